/*
 * Binds the view_cart_count_new layout, a LinearLayout root with a count text view and separate
 * decrease and increase views. inflate creates the tree and passes it to bind. bind finds the
 * three children by ID and, if one is absent, fails with the resource name of the first missing
 * ID.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * A view binding for a regular layout file.
 */
public final class ViewCartCountNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView countTv;

    /**
     * Declared as plain View, so the layout may use any view type for the decrease and increase
     * controls without a cast failing in bind.
     */
    @NonNull
    public final View decreaseView;

    @NonNull
    public final View increaseView;

    private ViewCartCountNewBinding(@NonNull LinearLayout root, @NonNull TextView countTv,
                                    @NonNull View decreaseView, @NonNull View increaseView) {
        this.root = root;
        this.countTv = countTv;
        this.decreaseView = decreaseView;
        this.increaseView = increaseView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewCartCountNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCartCountNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_cart_count_new, parent, false);
        // parent must be non-null when attachToParent is true; the inflate call above never
        // attaches on its own.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCartCountNewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup so the error after the block names the right view;
        // with count_tv present and decrease missing, the message names cart_count_view_decrease.
        missingId: {
            id = R.id.cart_count_view_count_tv;
            TextView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.cart_count_view_decrease;
            View decreaseView = ViewBindings.findChildViewById(rootView, id);
            if (decreaseView == null) {
                break missingId;
            }

            id = R.id.cart_count_view_increase;
            View increaseView = ViewBindings.findChildViewById(rootView, id);
            if (increaseView == null) {
                break missingId;
            }

            return new ViewCartCountNewBinding((LinearLayout) rootView, countTv, decreaseView,
                    increaseView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
