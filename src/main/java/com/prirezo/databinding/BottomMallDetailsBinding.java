/*
 * Gives typed access to the root RelativeLayout of the bottom_mall_details layout and four of its
 * children. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id and constructs the binding only when all of them are found. bind can
 * also wrap a view that was inflated elsewhere, and every field is final and assigned once.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class BottomMallDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton addBucket;

    @NonNull
    public final TextView amountCart;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatButton buyNow;

    @NonNull
    public final ImageView cart;

    private BottomMallDetailsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton addBucket,
            @NonNull TextView amountCart, @NonNull RelativeLayout container, @NonNull AppCompatButton buyNow,
            @NonNull ImageView cart) {
        this.rootView = rootView;
        this.addBucket = addBucket;
        this.amountCart = amountCart;
        this.container = container;
        this.buyNow = buyNow;
        this.cart = cart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomMallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false returns the new root instead of parent, while parent
        // still supplies layout params. The root is then added by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_mall_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomMallDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        // The id of each view is stored before its lookup, so a break leaves id on the first
        // missing view. For example, if add_bucket is found but amount_cart is not, the throw
        // reports amount_cart.
        missingId: {
            id = R.id.add_bucket;
            AppCompatButton addBucket = ViewBindings.findChildViewById(rootView, id);
            if (addBucket == null) {
                break missingId;
            }

            id = R.id.amount_cart;
            TextView amountCart = ViewBindings.findChildViewById(rootView, id);
            if (amountCart == null) {
                break missingId;
            }

            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.buy_now;
            AppCompatButton buyNow = ViewBindings.findChildViewById(rootView, id);
            if (buyNow == null) {
                break missingId;
            }

            id = R.id.cart;
            ImageView cart = ViewBindings.findChildViewById(rootView, id);
            if (cart == null) {
                break missingId;
            }

            return new BottomMallDetailsBinding((RelativeLayout) rootView, addBucket, amountCart, container, buyNow,
                    cart);
        }
        // The resource name, in package:type/entry form, identifies the absent view in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
