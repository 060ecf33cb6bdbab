/*
 * Binds R.layout.activity_user_relations, a LinearLayout root holding a TextView, a RecyclerView
 * and a SmartRefreshLayout, to typed final fields. The inflate overloads build the tree and
 * forward to bind. bind looks up the three children by id in order and throws a
 * NullPointerException naming the first missing one, so a returned binding has no null fields.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserRelationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refresh;

    private ActivityUserRelationsBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
            @NonNull RecyclerView list, @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.list = list;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserRelationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserRelationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. Attaching is done by addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_user_relations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserRelationsBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so a break leaves it on the missing view for the
        // message below.
        missingId: {
            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
            if (list == null) {
                break missingId;
            }

            id = R.id.refresh;
            // Here the refresh layout is a child found by id, not the root, so a missing refresh
            // view is reported like any other.
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
            if (refresh == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException.
            return new ActivityUserRelationsBinding((LinearLayout) rootView, emptyText, list,
                    refresh);
        }
        // For example, if list is absent, the message ends in com.prirezo:id/list and refresh is
        // not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
