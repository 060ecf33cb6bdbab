/*
 * Binds the carriage_cart_product_item_calculate layout: a ConstraintLayout root, also exposed as
 * container, with four text views and three divider views. inflate builds the tree and hands the
 * root to bind. bind casts the root first, then looks up seven children in a fixed order. It
 * constructs the binding only when every one of them is found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CarriageCartProductItemCalculateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root itself, cast again in bind, rather than a nested child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView carriageFeeTv;

    /**
     * Typed as a plain View, so callers get no widget-specific methods; the lookup only needs the
     * id to exist.
     */
    @NonNull
    public final View divideLine1;

    @NonNull
    public final View divideLine2;

    @NonNull
    public final View divideLine3;

    @NonNull
    public final TextView logisticTypeTv;

    @NonNull
    public final TextView packageWeightTv;

    @NonNull
    public final TextView totalWeightTv;

    private CarriageCartProductItemCalculateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView carriageFeeTv, @NonNull View divideLine1,
            @NonNull View divideLine2, @NonNull View divideLine3, @NonNull TextView logisticTypeTv,
            @NonNull TextView packageWeightTv, @NonNull TextView totalWeightTv) {
        this.rootView = rootView;
        this.container = container;
        this.carriageFeeTv = carriageFeeTv;
        this.divideLine1 = divideLine1;
        this.divideLine2 = divideLine2;
        this.divideLine3 = divideLine3;
        this.logisticTypeTv = logisticTypeTv;
        this.packageWeightTv = packageWeightTv;
        this.totalWeightTv = totalWeightTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarriageCartProductItemCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarriageCartProductItemCalculateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns this layout's root, not parent, and bind receives
        // that root. When attachToParent is true the root is added afterwards, so parent must be
        // non-null.
        View root = inflater.inflate(R.layout.carriage_cart_product_item_calculate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarriageCartProductItemCalculateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // Each break out of this block carries the last assigned id to the throw below, so the
        // reported view is the first missing one in lookup order.
        missingId: {
            // A root that is not a ConstraintLayout fails here with ClassCastException before any
            // child is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.carriage_fee_tv;
            TextView carriageFeeTv = ViewBindings.findChildViewById(rootView, id);
            if (carriageFeeTv == null) {
                break missingId;
            }

            // The dividers are required just like the text views: if any of them is removed or
            // renamed in the layout, bind throws instead of leaving the field null.
            id = R.id.divide_line_1;
            View divideLine1 = ViewBindings.findChildViewById(rootView, id);
            if (divideLine1 == null) {
                break missingId;
            }

            id = R.id.divide_line_2;
            View divideLine2 = ViewBindings.findChildViewById(rootView, id);
            if (divideLine2 == null) {
                break missingId;
            }

            id = R.id.divide_line_3;
            View divideLine3 = ViewBindings.findChildViewById(rootView, id);
            if (divideLine3 == null) {
                break missingId;
            }

            id = R.id.logistic_type_tv;
            TextView logisticTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (logisticTypeTv == null) {
                break missingId;
            }

            id = R.id.package_weight_tv;
            TextView packageWeightTv = ViewBindings.findChildViewById(rootView, id);
            if (packageWeightTv == null) {
                break missingId;
            }

            // Last lookup: if only total_weight_tv is missing, all six earlier lookups succeed and
            // the message names total_weight_tv.
            id = R.id.total_weight_tv;
            TextView totalWeightTv = ViewBindings.findChildViewById(rootView, id);
            if (totalWeightTv == null) {
                break missingId;
            }

            return new CarriageCartProductItemCalculateBinding((ConstraintLayout) rootView, container, carriageFeeTv,
                    divideLine1, divideLine2, divideLine3, logisticTypeTv, packageWeightTv, totalWeightTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
