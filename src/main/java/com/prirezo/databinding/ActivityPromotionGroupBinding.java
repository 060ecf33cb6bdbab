/*
 * Binds the activity_promotion_group layout, a LinearLayout root holding a RecyclerView and an
 * included toolbar. inflate inflates the layout and calls bind. bind finds both required ids below
 * the root, wraps the toolbar view in its own ToolbarWithBigTextBinding, and only then builds the
 * instance. A missing id ends in an exception naming it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityPromotionGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView promotionRoot;

    /**
     * Holds the binding object for the included toolbar rather than the raw view found under
     * R.id.toolbar.
     */
    @NonNull
    public final ToolbarWithBigTextBinding toolbar;

    private ActivityPromotionGroupBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView promotionRoot, @NonNull ToolbarWithBigTextBinding toolbar) {
        this.rootView = rootView;
        this.promotionRoot = promotionRoot;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromotionGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_promotion_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPromotionGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.promotion_root;
            RecyclerView promotionRoot = ViewBindings.findChildViewById(rootView, id);
            if (promotionRoot == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is only handed to
            // ToolbarWithBigTextBinding.bind. Any exception thrown by that call leaves bind
            // directly instead of going through the missing-id throw below.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarWithBigTextBinding binding_toolbar = ToolbarWithBigTextBinding.bind(toolbar);

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityPromotionGroupBinding((LinearLayout) rootView, promotionRoot,
                    binding_toolbar);
        }
        // id still holds the id of the failed lookup, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
