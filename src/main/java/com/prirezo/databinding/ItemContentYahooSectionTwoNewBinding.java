/*
 * Binds a list-item layout rooted in a LinearLayout, exposing an empty spacer view, a name text
 * and the root again as option. inflate builds the tree and hands it to bind. bind requires both
 * children by ID and throws NullPointerException naming the first one absent.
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

public final class ItemContentYahooSectionTwoNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View emptyBlank;

    @NonNull
    public final TextView name;

    /**
     * Holds the root view itself, because bind assigns the cast root here, so option and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout option;

    private ItemContentYahooSectionTwoNewBinding(@NonNull LinearLayout rootView, @NonNull View emptyBlank,
                                                 @NonNull TextView name, @NonNull LinearLayout option) {
        this.rootView = rootView;
        this.emptyBlank = emptyBlank;
        this.name = name;
        this.option = option;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContentYahooSectionTwoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentYahooSectionTwoNewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the parent is used for layout parameters only, and
        // addView runs afterwards when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_content_yahoo_section_two_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentYahooSectionTwoNewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this block leaves
        // the missing ID ready for the error message.
        missingId: {
            id = R.id.empty_blank;
            View emptyBlank = ViewBindings.findChildViewById(rootView, id);
            if (emptyBlank == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The root cast happens only after both children are found, so a wrong root type
            // surfaces as ClassCastException only for an otherwise complete layout.
            LinearLayout option = (LinearLayout) rootView;

            return new ItemContentYahooSectionTwoNewBinding((LinearLayout) rootView, emptyBlank, name,
                    option);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
