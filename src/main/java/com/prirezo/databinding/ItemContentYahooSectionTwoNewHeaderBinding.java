/*
 * Wraps the header variant of the item layout: a LinearLayout root with an empty spacer view and a
 * name text, with the root also exposed as option. Its fields and bind steps match
 * ItemContentYahooSectionTwoNewBinding, and only the inflated layout resource differs, so this
 * layout must also declare empty_blank and name.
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

public final class ItemContentYahooSectionTwoNewHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View emptyBlank;

    @NonNull
    public final TextView name;

    /**
     * An alias of rootView set in bind, not a separate child, so a change to one is a change to
     * the other.
     */
    @NonNull
    public final LinearLayout option;

    private ItemContentYahooSectionTwoNewHeaderBinding(@NonNull LinearLayout rootView,
                                                       @NonNull View emptyBlank, @NonNull TextView name, @NonNull LinearLayout option) {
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
    public static ItemContentYahooSectionTwoNewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContentYahooSectionTwoNewHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation instead of by the inflater, so a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_content_yahoo_section_two_new_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContentYahooSectionTwoNewHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to that view's ID,
        // which skips the constructor and reaches the throw.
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

            LinearLayout option = (LinearLayout) rootView;

            return new ItemContentYahooSectionTwoNewHeaderBinding((LinearLayout) rootView,
                    emptyBlank, name, option);
        }
        // getResourceName turns the int ID into a package:type/entry name, so the exception names
        // the view, for example ending in id/empty_blank if that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
