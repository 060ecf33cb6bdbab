/*
 * Gives typed access to the views of the item_balance_use_coupon layout. The inflate overloads
 * build that layout and pass its root to bind. bind looks up nine required children by id and
 * hands them, with the root cast to RelativeLayout, to the private constructor. A binding object
 * exists only when every one of those views was found; the first absent one ends bind with a
 * NullPointerException naming it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemBalanceUseCouponBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final CheckBox useCoupon;

  private ItemBalanceUseCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonRoot, @NonNull ImageView couponCheckBackground,
      @NonNull ImageView couponDetailBackground, @NonNull TextView couponDetailTimeTv,
      @NonNull TextView couponDetailTv, @NonNull TextView couponTitle,
      @NonNull ImageView couponTitleBackground, @NonNull TextView couponTitleKind,
      @NonNull CheckBox useCoupon) {
    this.rootView = rootView;
    this.buttonRoot = buttonRoot;
    this.couponCheckBackground = couponCheckBackground;
    this.couponDetailBackground = couponDetailBackground;
    this.couponDetailTimeTv = couponDetailTimeTv;
    this.couponDetailTv = couponDetailTv;
    this.couponTitle = couponTitle;
    this.couponTitleBackground = couponTitleBackground;
    this.couponTitleKind = couponTitleKind;
    this.useCoupon = useCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching, and the addView below
    // attaches only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_balance_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceUseCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any failed lookup the break leaves id holding that view's id, so the lines after this
    // block run only on failure and report just the first absent view in this order.
    missingId: {
      id = R.id.button_root;
      // The lookup searches beneath rootView and its result is cast to the declared type on
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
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

      id = R.id.use_coupon;
      CheckBox useCoupon = ViewBindings.findChildViewById(rootView, id);
      if (useCoupon == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ItemBalanceUseCouponBinding((RelativeLayout) rootView, buttonRoot,
          couponCheckBackground, couponDetailBackground, couponDetailTimeTv, couponDetailTv,
          couponTitle, couponTitleBackground, couponTitleKind, useCoupon);
    }
    // getResourceName gives the package:id/name form; for example, when coupon_detail_tv is absent
    // the first four lookups pass, the fifth breaks out, and the message names coupon_detail_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
