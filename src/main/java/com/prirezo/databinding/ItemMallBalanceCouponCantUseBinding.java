/*
 * Binds item_mall_balance_coupon_cant_use, whose RelativeLayout root holds six TextViews. Views
 * come from either inflate overload and are passed to bind, which resolves the six ids one after
 * another. The first id that cannot be found ends the search, and its resource name goes into a
 * NullPointerException. On success the private constructor stores the root and all six views in
 * final fields, so the instance never changes after creation.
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

import com.prirezo.R;

public final class ItemMallBalanceCouponCantUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView couponCondition;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponNotUseReason;

  @NonNull
  public final TextView couponTimeAndPlatform;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView goAddItem;

  /**
   * Private so that instances only come from bind, which has already ensured every argument is
   * non-null.
   */
  private ItemMallBalanceCouponCantUseBinding(@NonNull RelativeLayout root,
      @NonNull TextView couponCondition, @NonNull TextView couponName,
      @NonNull TextView couponNotUseReason, @NonNull TextView couponTimeAndPlatform,
      @NonNull TextView couponTitle, @NonNull TextView goAddItem) {
    this.root = root;
    this.couponCondition = couponCondition;
    this.couponName = couponName;
    this.couponNotUseReason = couponNotUseReason;
    this.couponTimeAndPlatform = couponTimeAndPlatform;
    this.couponTitle = couponTitle;
    this.goAddItem = goAddItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMallBalanceCouponCantUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallBalanceCouponCantUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The addView below does it, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mall_balance_coupon_cant_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallBalanceCouponCantUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. A miss at coupon_time_and_platform, for example, leaves
    // id at R.id.coupon_time_and_platform, so that name is reported and coupon_title and
    // go_add_item are never searched.
    missingId: {
      id = R.id.coupon_condition;
      // findChildViewById casts to the variable's type, so a view with this id that is not a
      // TextView raises ClassCastException here rather than returning null.
      TextView couponCondition = ViewBindings.findChildViewById(rootView, id);
      if (couponCondition == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_not_use_reason;
      TextView couponNotUseReason = ViewBindings.findChildViewById(rootView, id);
      if (couponNotUseReason == null) {
        break missingId;
      }

      id = R.id.coupon_time_and_platform;
      TextView couponTimeAndPlatform = ViewBindings.findChildViewById(rootView, id);
      if (couponTimeAndPlatform == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.go_add_item;
      TextView goAddItem = ViewBindings.findChildViewById(rootView, id);
      if (goAddItem == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ItemMallBalanceCouponCantUseBinding((RelativeLayout) rootView, couponCondition,
          couponName, couponNotUseReason, couponTimeAndPlatform, couponTitle, goAddItem);
    }
    // The name comes from the single id left in id, so only one missing view is ever reported even
    // if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
