/*
 * Binds a date tab item made of a LinearLayout root with a dot image and two texts for day and
 * month. inflate builds the tree, and bind looks each child up by ID, creating the holder only
 * when the dot, day and month views all exist.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemDailyRvDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from iv_tab_dot; the field names here mirror the IDs in camel case.
     */
    @NonNull
    public final ImageView ivTabDot;

    @NonNull
    public final TextView tvTabDay;

    @NonNull
    public final TextView tvTabMonth;

    private ItemDailyRvDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabDot,
                                   @NonNull TextView tvTabDay, @NonNull TextView tvTabMonth) {
        this.rootView = rootView;
        this.ivTabDot = ivTabDot;
        this.tvTabDay = tvTabDay;
        this.tvTabMonth = tvTabMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyRvDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyRvDateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout parameters;
        // attachment follows through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_daily_rv_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyRvDateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any null lookup jump straight to the throw with id naming that
        // view; a missing tv_tab_month skips the constructor and reports tv_tab_month.
        missingId: {
            id = R.id.iv_tab_dot;
            ImageView ivTabDot = ViewBindings.findChildViewById(rootView, id);
            if (ivTabDot == null) {
                break missingId;
            }

            id = R.id.tv_tab_day;
            TextView tvTabDay = ViewBindings.findChildViewById(rootView, id);
            if (tvTabDay == null) {
                break missingId;
            }

            id = R.id.tv_tab_month;
            TextView tvTabMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvTabMonth == null) {
                break missingId;
            }

            // The cast comes after the lookups, and a root other than LinearLayout throws
            // ClassCastException.
            return new ItemDailyRvDateBinding((LinearLayout) rootView, ivTabDot, tvTabDay,
                    tvTabMonth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
