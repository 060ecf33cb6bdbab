/*
 * Binds a description section made of a LinearLayout root and two texts, a title and a body.
 * inflate builds the tree, and bind requires both texts by ID, throwing NullPointerException for
 * the first missing one.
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

public final class ItemDigitalProductDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from tv_text; both fields drop the tv_ prefix of their IDs.
     */
    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    private ItemDigitalProductDescriptionBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView text, @NonNull TextView title) {
        this.rootView = rootView;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDigitalProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDigitalProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Nothing is attached during inflation, so the parent only shapes layout parameters;
        // addView attaches below when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_digital_product_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDigitalProductDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // tv_text is checked before tv_title, so if both are absent only tv_text is reported.
        missingId: {
            id = R.id.tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs after both lookups succeed, and a root other than LinearLayout throws
            // ClassCastException.
            return new ItemDigitalProductDescriptionBinding((LinearLayout) rootView, text, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a resource error, signals that the layout and this class do
        // not match.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
