/*
 * Inflates or wraps a list-item layout whose root is a LinearLayout, and exposes its banner image,
 * name text and padding text as typed fields. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required child and builds the holder, so either path fails the
 * same way when the layout lacks a view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemContentSectionTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView itemBanner;

    /**
     * This is the same object as rootView, because bind casts the root itself into this field
     * instead of looking it up.
     */
    @NonNull
    public final LinearLayout itemContentSectionTwoLl;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView padding;

    private ItemContentSectionTwoBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout itemContentSectionTwoLl,
                                         @NonNull ShapeableImageView itemBanner, @NonNull TextView itemName,
                                         @NonNull TextView padding) {
        this.rootView = rootView;
        this.itemBanner = itemBanner;
        this.itemContentSectionTwoLl = itemContentSectionTwoLl;
        this.itemName = itemName;
        this.padding = padding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentSectionTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentSectionTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout parameters;
        // attaching happens below, and attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_content_section_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentSectionTwoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and the block is left, id
        // still holds the ID that was missing.
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            LinearLayout itemContentSectionTwoLl = (LinearLayout) rootView;

            id = R.id.item_banner;
            ShapeableImageView itemBanner = ViewBindings.findChildViewById(rootView, id);
            if (itemBanner == null) {
                break missingId;
            }

            id = R.id.item_name;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.padding;
            TextView padding = ViewBindings.findChildViewById(rootView, id);
            if (padding == null) {
                break missingId;
            }

            return new ItemContentSectionTwoBinding((LinearLayout) rootView, itemContentSectionTwoLl,
                    itemBanner, itemName, padding);
        }
        // Only the first missing ID in lookup order is reported; a layout without item_name gives
        // a message ending in its full resource name, id/item_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
