/*
 * Connects the views of one inflated cart row layout to a typed holder object, with a field for
 * each required child. You get an instance in one of two ways: inflate the layout and hand the new
 * root to bind, or call bind directly on a view that is already inflated. bind looks up each child
 * id in a fixed order and stops at the first one it cannot find, throwing an exception that names
 * the missing resource. A returned binding holds final references into a single view tree and
 * keeps no other state.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

/**
 * Instances exist only through bind, because the constructor is private, so every public field
 * refers to a view that was confirmed to exist in the tree under getRoot().
 */
public final class TaxesCartProductItemNewBinding implements ViewBinding {
    /**
     * Root of the row, returned by getRoot(); bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cartItemCount;

    /**
     * This is the same object as rootView, taken from the cast in bind rather than from a child
     * lookup, so changes made through it affect the root itself.
     */
    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final ImageView nyaaPlusExp;

    @NonNull
    public final Guideline productItemIdGuideLine;

    @NonNull
    public final CheckedTextView taxesCartProductItemCb;

    @NonNull
    public final ShapeableImageView taxesCartProductItemIv;

    @NonNull
    public final TextView taxesCartProductItemNameTv;

    @NonNull
    public final TextView taxesCartProductItemPriceCnTv;

    @NonNull
    public final TextView taxesCartProductItemPriceTv;

    @NonNull
    public final LinearLayout taxesCartProductItemSourcesLl;

    @NonNull
    public final LinearLayout taxesCartProductThirdPartyLl;

    /**
     * Only bind calls this, after every lookup has succeeded, and the argument order has to match
     * the order in bind's return statement.
     */
    private TaxesCartProductItemNewBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView cartItemCount, @NonNull ConstraintLayout itemContainer,
                                           @NonNull ImageView nyaaPlusExp, @NonNull Guideline productItemIdGuideLine,
                                           @NonNull CheckedTextView taxesCartProductItemCb,
                                           @NonNull ShapeableImageView taxesCartProductItemIv,
                                           @NonNull TextView taxesCartProductItemNameTv,
                                           @NonNull TextView taxesCartProductItemPriceCnTv,
                                           @NonNull TextView taxesCartProductItemPriceTv,
                                           @NonNull LinearLayout taxesCartProductItemSourcesLl,
                                           @NonNull LinearLayout taxesCartProductThirdPartyLl) {
        this.rootView = rootView;
        this.cartItemCount = cartItemCount;
        this.itemContainer = itemContainer;
        this.nyaaPlusExp = nyaaPlusExp;
        this.productItemIdGuideLine = productItemIdGuideLine;
        this.taxesCartProductItemCb = taxesCartProductItemCb;
        this.taxesCartProductItemIv = taxesCartProductItemIv;
        this.taxesCartProductItemNameTv = taxesCartProductItemNameTv;
        this.taxesCartProductItemPriceCnTv = taxesCartProductItemPriceCnTv;
        this.taxesCartProductItemPriceTv = taxesCartProductItemPriceTv;
        this.taxesCartProductItemSourcesLl = taxesCartProductItemSourcesLl;
        this.taxesCartProductThirdPartyLl = taxesCartProductThirdPartyLl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater has nothing from which to build layout params for the
     * root's layout attributes, and the row is not attached anywhere.
     */
    @NonNull
    public static TaxesCartProductItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxesCartProductItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the row root rather than the
        // parent; the parent is used only to build layout params, and attaching is done below so
        // that bind always receives the row itself.
        View root = inflater.inflate(R.layout.taxes_cart_product_item_new, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxesCartProductItemNewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup breaks out it still holds the id of the
        // view that was not found.
        int id;
        // Any missing view leaves this block through break and falls through to the shared error
        // path; reaching the return means all lookups succeeded.
        missingId: {
            id = R.id.cart_item_count;
            TextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
            if (cartItemCount == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ConstraintLayout; this cast runs
            // after the cart_item_count check, so a missing count view is reported first.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;
            id = R.id.nyaa_plus_exp;
            ImageView nyaaPlusExp = ViewBindings.findChildViewById(rootView, id);
            if (nyaaPlusExp == null) {
                break missingId;
            }
            id = R.id.product_item_id_guide_line;
            Guideline productItemIdGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (productItemIdGuideLine == null) {
                break missingId;
            }
            id = R.id.taxes_cart_product_item_cb;
            CheckedTextView taxesCartProductItemCb = ViewBindings.findChildViewById(rootView, id);
            if (taxesCartProductItemCb == null) {
                break missingId;
            }
            id = R.id.taxes_cart_product_item_iv;
            ShapeableImageView taxesCartProductItemIv = ViewBindings.findChildViewById(rootView, id);
            if (taxesCartProductItemIv == null) {
                break missingId;
            }
            id = R.id.taxes_cart_product_item_name_tv;
            TextView taxesCartProductItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (taxesCartProductItemNameTv == null) {
                break missingId;
            }
            id = R.id.taxes_cart_product_item_price_cn_tv;
            TextView taxesCartProductItemPriceCnTv = ViewBindings.findChildViewById(rootView, id);
            if (taxesCartProductItemPriceCnTv == null) {
                break missingId;
            }
            id = R.id.taxes_cart_product_item_price_tv;
            TextView taxesCartProductItemPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (taxesCartProductItemPriceTv == null) {
                break missingId;
            }
            id = R.id.taxes_cart_product_item_sources_ll;
            LinearLayout taxesCartProductItemSourcesLl = ViewBindings.findChildViewById(rootView, id);
            if (taxesCartProductItemSourcesLl == null) {
                break missingId;
            }
            id = R.id.taxes_cart_product_third_party_ll;
            LinearLayout taxesCartProductThirdPartyLl = ViewBindings.findChildViewById(rootView, id);
            if (taxesCartProductThirdPartyLl == null) {
                break missingId;
            }

            return new TaxesCartProductItemNewBinding((ConstraintLayout) rootView, cartItemCount,
                    itemContainer, nyaaPlusExp, productItemIdGuideLine, taxesCartProductItemCb,
                    taxesCartProductItemIv, taxesCartProductItemNameTv, taxesCartProductItemPriceCnTv,
                    taxesCartProductItemPriceTv, taxesCartProductItemSourcesLl, taxesCartProductThirdPartyLl);
        }
        // Converts the numeric id into its resource name. For example, if nyaa_plus_exp is absent,
        // id still equals R.id.nyaa_plus_exp and the message ends with a name of the form
        // package:id/nyaa_plus_exp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
