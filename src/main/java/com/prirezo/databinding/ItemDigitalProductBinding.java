/*
 * Binds a product card made of a RelativeLayout root, a shaped banner image, a price text and a
 * title text. inflate builds the tree, and bind finds the three children by ID, throwing
 * NullPointerException with the resource name of the first one missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemDigitalProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeableImageView banner;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView title;

    private ItemDigitalProductBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ShapeableImageView banner, @NonNull TextView price,
                                      @NonNull TextView title) {
        this.rootView = rootView;
        this.banner = banner;
        this.price = price;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDigitalProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDigitalProductBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the parent gives layout parameters, and addView runs only
        // if attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_digital_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDigitalProductBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the ID of the failed lookup for the error;
        // the lookups run banner, price, title.
        missingId: {
            id = R.id.banner;
            // The result must be a ShapeableImageView, or the generic assignment throws
            // ClassCastException.
            ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, and any other root type throws ClassCastException
            // on this cast.
            return new ItemDigitalProductBinding((RelativeLayout) rootView, banner, price, title);
        }
        // Reached only through break; for a missing price, the message ends with the resource name
        // of price, id/price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
