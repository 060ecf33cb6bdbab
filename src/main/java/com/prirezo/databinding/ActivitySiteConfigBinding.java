/*
 * Wraps the activity_site_config layout, a LinearLayout with a back ImageButton, a RecyclerView
 * list and an AppCompatButton for saving. Either inflate path produces a root view and passes it
 * to bind, which resolves the three children in order and builds the binding. If any child is
 * absent, bind throws instead of returning a partial binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivitySiteConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton back;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatButton save;

    private ActivitySiteConfigBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageButton back,
        @NonNull RecyclerView list,
        @NonNull AppCompatButton save
    ) {
        this.rootView = rootView;
        this.back = back;
        this.list = list;
        this.save = save;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySiteConfigBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // Shortcut for the common case of inflating with no parent, which leaves the returned root
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySiteConfigBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent is applied by hand below, never by the inflater, so the root is added at
        // most once.
        View root = inflater.inflate(R.layout.activity_site_config, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySiteConfigBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up, so when a lookup returns null the break leaves
        // the code below knowing which view was missing, for example R.id.list when back exists
        // but list does not.
        missingId: {
            id = R.id.back;
            ImageButton back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.save;
            AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivitySiteConfigBinding((LinearLayout) rootView, back, list, save);
        }
        // The resource name, not the raw integer, goes into the message so the failing view can be
        // read off directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
