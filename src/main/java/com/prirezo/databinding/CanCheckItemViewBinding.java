/*
 * Binds the can_check_item_view layout, whose ConstraintLayout root holds an ImageView and a
 * TextView looked up by id. inflate creates the tree and passes its root to bind. bind verifies
 * both children and returns the binding, or throws naming the first child it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CanCheckItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tipIv;

    @NonNull
    public final TextView tipTv;

    private CanCheckItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tipIv,
            @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.tipIv = tipIv;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CanCheckItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CanCheckItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so the new root, not parent, comes back for bind. parent still
        // supplies layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.can_check_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CanCheckItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // id tracks the lookup in progress. If tip_iv exists and tip_tv does not, the break leaves
        // id at R.id.tip_tv and the message names tip_tv.
        missingId: {
            id = R.id.tip_iv;
            ImageView tipIv = ViewBindings.findChildViewById(rootView, id);
            if (tipIv == null) {
                break missingId;
            }

            id = R.id.tip_tv;
            TextView tipTv = ViewBindings.findChildViewById(rootView, id);
            if (tipTv == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root cast fails if the layout root is
            // not a ConstraintLayout.
            return new CanCheckItemViewBinding((ConstraintLayout) rootView, tipIv, tipTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
