/*
 * Binds a coupon row made of a LinearLayout root holding seven TextViews. inflate creates the
 * tree, and bind resolves each text by ID in a fixed order, building the holder only when all
 * seven are present. Field names are shorter than the layout IDs, so a search of the layout by
 * field name will not find them.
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

public final class ItemCouponCenterCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from coupon_available_time_tv; the coupon_ prefix of the IDs is dropped in the field
     * names.
     */
    @NonNull
    public final TextView availableTimeTv;

    @NonNull
    public final TextView discountTv;

    @NonNull
    public final TextView limitTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView useConditionTv;

    /**
     * Bound from item_coupon_button_tv; it is typed as TextView, not Button.
     */
    @NonNull
    public final TextView buttonTv;

    /**
     * Bound from sign_for_coupon_tv.
     */
    @NonNull
    public final TextView signTv;

    private ItemCouponCenterCouponBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView availableTimeTv,
                                          @NonNull TextView discountTv,
                                          @NonNull TextView limitTv,
                                          @NonNull TextView nameTv,
                                          @NonNull TextView useConditionTv,
                                          @NonNull TextView buttonTv,
                                          @NonNull TextView signTv) {
        this.rootView = rootView;
        this.availableTimeTv = availableTimeTv;
        this.discountTv = discountTv;
        this.limitTv = limitTv;
        this.nameTv = nameTv;
        this.useConditionTv = useConditionTv;
        this.buttonTv = buttonTv;
        this.signTv = signTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponCenterCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponCenterCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only lends layout parameters, and addView below
        // attaches when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_coupon_center_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponCenterCouponBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first null, and id holds the ID of the lookup
        // in progress, so the throw after the block reports exactly that one. If both
        // coupon_limit_tv and sign_for_coupon_tv are missing, only coupon_limit_tv is named.
        missingId: {
            id = R.id.coupon_available_time_tv;
            TextView couponAvailableTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (couponAvailableTimeTv == null) {
                break missingId;
            }

            id = R.id.coupon_discount_tv;
            TextView couponDiscountTv = ViewBindings.findChildViewById(rootView, id);
            if (couponDiscountTv == null) {
                break missingId;
            }

            id = R.id.coupon_limit_tv;
            TextView couponLimitTv = ViewBindings.findChildViewById(rootView, id);
            if (couponLimitTv == null) {
                break missingId;
            }

            id = R.id.coupon_name_tv;
            TextView couponNameTv = ViewBindings.findChildViewById(rootView, id);
            if (couponNameTv == null) {
                break missingId;
            }

            id = R.id.coupon_use_condition_tv;
            TextView couponUseConditionTv = ViewBindings.findChildViewById(rootView, id);
            if (couponUseConditionTv == null) {
                break missingId;
            }

            id = R.id.item_coupon_button_tv;
            TextView itemCouponButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (itemCouponButtonTv == null) {
                break missingId;
            }

            id = R.id.sign_for_coupon_tv;
            TextView signForCouponTv = ViewBindings.findChildViewById(rootView, id);
            if (signForCouponTv == null) {
                break missingId;
            }

            // The root cast runs last, after all seven lookups succeed, and a root that is not a
            // LinearLayout throws ClassCastException here.
            return new ItemCouponCenterCouponBinding((LinearLayout) rootView, couponAvailableTimeTv,
                    couponDiscountTv, couponLimitTv, couponNameTv, couponUseConditionTv,
                    itemCouponButtonTv,
                    signForCouponTv);
        }
        // Reached only through break; the resource name gives a readable ID, such as one ending in
        // id/coupon_name_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
