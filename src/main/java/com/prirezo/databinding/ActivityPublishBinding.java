/*
 * Binds the activity_publish layout, whose LinearLayout root contains a CheckBox and a
 * RecyclerView. The inflate overloads inflate the layout and delegate to bind. bind looks up both
 * ids below the root, throws with the resource name of the first missing one, and otherwise builds
 * the immutable binding through the private constructor.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityPublishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both public fields stay non-null for the instance's lifetime, because bind never constructs
     * one with a missing view.
     */
    @NonNull
    public final CheckBox checkAddWater;

    @NonNull
    public final RecyclerView rootPhotos;

    private ActivityPublishBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkAddWater, @NonNull RecyclerView rootPhotos) {
        this.rootView = rootView;
        this.checkAddWater = checkAddWater;
        this.rootPhotos = rootPhotos;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new root, not the parent.
        // Attaching, when requested, happens afterwards through addView on a parent that must then
        // be non-null.
        View root = inflater.inflate(R.layout.activity_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // check_add_water is looked up first, so if both ids are missing the message names
            // check_add_water and root_photos is never searched.
            id = R.id.check_add_water;
            CheckBox checkAddWater = ViewBindings.findChildViewById(rootView, id);
            if (checkAddWater == null) {
                break missingId;
            }

            id = R.id.root_photos;
            RecyclerView rootPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rootPhotos == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a LinearLayout.
            return new ActivityPublishBinding((LinearLayout) rootView, checkAddWater, rootPhotos);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
