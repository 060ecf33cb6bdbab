/*
 * Binds the cart_tool_bar_new layout, whose root is a Toolbar exposed both as the root and as
 * toolbar. It also exposes two radio buttons, a title TextView and the RadioGroup with id
 * top_select. inflate creates the tree and passes its root to bind. bind casts the root, then
 * finds the four children in order and either builds the binding or throws naming the first
 * missing one.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class CartToolBarNewBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;

    /**
     * Same instance as rootView; bind casts the root for both.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RadioButton oversea;

    @NonNull
    public final RadioButton selfMall;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final RadioGroup topSelect;

    private CartToolBarNewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar, @NonNull RadioButton oversea,
            @NonNull RadioButton selfMall, @NonNull TextView toolbarTitle, @NonNull RadioGroup topSelect) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.oversea = oversea;
        this.selfMall = selfMall;
        this.toolbarTitle = toolbarTitle;
        this.topSelect = topSelect;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static CartToolBarNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartToolBarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate returns the inflated Toolbar rather than parent only because attach is false
        // here. The optional addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.cart_tool_bar_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartToolBarNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Cast ahead of the lookups, so a root of another type raises ClassCastException
            // rather than the missing-view exception.
            Toolbar toolbar = (Toolbar) rootView;

            // oversea and self_mall are looked up on their own, separately from top_select, so
            // each is required by id wherever it sits inside the Toolbar. If oversea is absent,
            // the throw reports oversea before the rest are checked.
            id = R.id.oversea;
            RadioButton oversea = ViewBindings.findChildViewById(rootView, id);
            if (oversea == null) {
                break missingId;
            }

            id = R.id.self_mall;
            RadioButton selfMall = ViewBindings.findChildViewById(rootView, id);
            if (selfMall == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.top_select;
            RadioGroup topSelect = ViewBindings.findChildViewById(rootView, id);
            if (topSelect == null) {
                break missingId;
            }

            return new CartToolBarNewBinding((Toolbar) rootView, toolbar, oversea, selfMall, toolbarTitle, topSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
