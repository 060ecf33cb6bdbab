/*
 * Binds the item_mall_detail_coupon layout: a RelativeLayout root holding a nested RelativeLayout,
 * three ImageViews and five TextViews. Both inflate overloads hand the new tree to bind. bind
 * resolves the nine ids in field order and throws NullPointerException naming the first one it
 * cannot find. Otherwise the private constructor stores every view in a final field, so a returned
 * holder always has all nine references set and they never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemMallDetailCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * A nested RelativeLayout separate from the root. Both have the same type, but this one is found
   * by id while the root is the view passed to bind.
   */
  @NonNull
  public final RelativeLayout buttonRoot;

  @NonNull
  public final ImageView couponCheckBackground;

  @NonNull
  public final ImageView couponDetailBackground;

  @NonNull
  public final TextView couponDetailTimeTv;

  @NonNull
  public final TextView couponDetailTv;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final ImageView couponTitleBackground;

  @NonNull
  public final TextView couponTitleKind;

  @NonNull
  public final TextView useCouponButton;

  /**
   * Private, so the only route to an instance is bind after its nine lookups succeed.
   */
  private ItemMallDetailCouponBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout buttonRoot, @NonNull ImageView couponCheckBackground,
      @NonNull ImageView couponDetailBackground, @NonNull TextView couponDetailTimeTv,
      @NonNull TextView couponDetailTv, @NonNull TextView couponTitle,
      @NonNull ImageView couponTitleBackground, @NonNull TextView couponTitleKind,
      @NonNull TextView useCouponButton) {
    this.root = root;
    this.buttonRoot = buttonRoot;
    this.couponCheckBackground = couponCheckBackground;
    this.couponDetailBackground = couponDetailBackground;
    this.couponDetailTimeTv = couponDetailTimeTv;
    this.couponDetailTv = couponDetailTv;
    this.couponTitle = couponTitle;
    this.couponTitleBackground = couponTitleBackground;
    this.couponTitleKind = couponTitleKind;
    this.useCouponButton = useCouponButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMallDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is detached and uses default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallDetailCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control: the parent only provides layout
    // params, and the addView below runs only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mall_detail_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallDetailCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records which lookup is in progress. If coupon_title is missing, for example, id equals
    // R.id.coupon_title at the break, so that name is reported and the last three ids are never
    // searched.
    missingId: {
      id = R.id.button_root;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of being treated as missing.
      RelativeLayout buttonRoot = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoot == null) {
        break missingId;
      }

      id = R.id.coupon_check_background;
      ImageView couponCheckBackground = ViewBindings.findChildViewById(rootView, id);
      if (couponCheckBackground == null) {
        break missingId;
      }

      id = R.id.coupon_detail_background;
      ImageView couponDetailBackground = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailBackground == null) {
        break missingId;
      }

      id = R.id.coupon_detail_time_tv;
      TextView couponDetailTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailTimeTv == null) {
        break missingId;
      }

      id = R.id.coupon_detail_tv;
      TextView couponDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailTv == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      // If the layout repeats this id, the first match found while walking the root's children is
      // the one bound.
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.coupon_title_background;
      ImageView couponTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleBackground == null) {
        break missingId;
      }

      id = R.id.coupon_title_kind;
      TextView couponTitleKind = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleKind == null) {
        break missingId;
      }

      id = R.id.use_coupon_button;
      TextView useCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (useCouponButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must itself be a RelativeLayout or
      // the cast throws.
      return new ItemMallDetailCouponBinding((RelativeLayout) rootView, buttonRoot,
          couponCheckBackground, couponDetailBackground, couponDetailTimeTv, couponDetailTv,
          couponTitle, couponTitleBackground, couponTitleKind, useCouponButton);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
