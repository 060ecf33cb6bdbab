/*
 * Holds typed references to the views of a used-coupon item layout, so callers read them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by ID and builds the instance only when all five are present;
 * otherwise it throws, naming the first absent ID. Every field is final, so an instance stays tied
 * to the one view tree it was bound from.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemUsedCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout couponDetailRoot;

  @NonNull
  public final TextView couponDetailTimeTv;

  @NonNull
  public final TextView couponDetailTv;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView couponTitleKind;

  private ItemUsedCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout couponDetailRoot, @NonNull TextView couponDetailTimeTv,
      @NonNull TextView couponDetailTv, @NonNull TextView couponTitle,
      @NonNull TextView couponTitleKind) {
    this.rootView = rootView;
    this.couponDetailRoot = couponDetailRoot;
    this.couponDetailTimeTv = couponDetailTimeTv;
    this.couponDetailTv = couponDetailTv;
    this.couponTitle = couponTitle;
    this.couponTitleKind = couponTitleKind;
  }

  /**
   * Returns the RelativeLayout root so callers can place it in a hierarchy or hold it alongside
   * the child fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is neither attached nor given layout params from a container, so
    // the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // rather than the new root. The parent is still passed so the root's layout params are built
    // from it.
    View root = inflater.inflate(R.layout.item_used_coupon, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here so that root stays the inflated view, which is what bind
      // expects to receive.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedCouponBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported. For example, if coupon_detail_tv and coupon_title are both missing, the
      // exception names coupon_detail_tv.
      id = R.id.coupon_detail_root;
      LinearLayout couponDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailRoot == null) {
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

      id = R.id.coupon_title_kind;
      TextView couponTitleKind = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleKind == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemUsedCouponBinding((RelativeLayout) rootView, couponDetailRoot,
          couponDetailTimeTv, couponDetailTv, couponTitle, couponTitleKind);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
