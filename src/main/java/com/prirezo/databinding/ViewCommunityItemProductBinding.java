/*
 * Binds the R.layout.view_community_item_product layout: a RelativeLayout root and nine required
 * children, mostly TextViews plus a ShapeableImageView, an ImageView and a LinearLayout. Each
 * inflate overload ends in bind, which looks up the children one at a time in the order the fields
 * are declared. It stops at the first absent ID and reports it by resource name; otherwise it
 * passes all ten references to the private constructor. Callers get a binding whose public fields
 * are final and non-null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ViewCommunityItemProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bannerProduct;

  @NonNull
  public final TextView buyPlusAuditTime;

  @NonNull
  public final TextView buyPlusSiteName;

  @NonNull
  public final ImageView iconSupportNyaaPlus;

  @NonNull
  public final TextView priceProduct;

  @NonNull
  public final TextView productPresentLabel;

  @NonNull
  public final TextView productSourceLabel;

  @NonNull
  public final LinearLayout productSourceLy;

  @NonNull
  public final TextView titleProduct;

  private ViewCommunityItemProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView bannerProduct, @NonNull TextView buyPlusAuditTime,
      @NonNull TextView buyPlusSiteName, @NonNull ImageView iconSupportNyaaPlus,
      @NonNull TextView priceProduct, @NonNull TextView productPresentLabel,
      @NonNull TextView productSourceLabel, @NonNull LinearLayout productSourceLy,
      @NonNull TextView titleProduct) {
    this.rootView = rootView;
    this.bannerProduct = bannerProduct;
    this.buyPlusAuditTime = buyPlusAuditTime;
    this.buyPlusSiteName = buyPlusSiteName;
    this.iconSupportNyaaPlus = iconSupportNyaaPlus;
    this.priceProduct = priceProduct;
    this.productPresentLabel = productPresentLabel;
    this.productSourceLabel = productSourceLabel;
    this.productSourceLy = productSourceLy;
    this.titleProduct = titleProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attaching is deferred to addView, which must
    // get a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_community_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityItemProductBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // Each step assigns id before the lookup so that, after a break, id still holds the ID that
      // failed.
      id = R.id.banner_product;
      // The lookup result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of taking the missing-ID path.
      ShapeableImageView bannerProduct = ViewBindings.findChildViewById(rootView, id);
      if (bannerProduct == null) {
        break missingId;
      }

      id = R.id.buy_plus_audit_time;
      TextView buyPlusAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (buyPlusAuditTime == null) {
        break missingId;
      }

      id = R.id.buy_plus_site_name;
      TextView buyPlusSiteName = ViewBindings.findChildViewById(rootView, id);
      if (buyPlusSiteName == null) {
        break missingId;
      }

      // If only icon_support_nyaa_plus were absent, the break here skips all later lookups and the
      // message names that ID.
      id = R.id.icon_support_nyaa_plus;
      ImageView iconSupportNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconSupportNyaaPlus == null) {
        break missingId;
      }

      id = R.id.price_product;
      TextView priceProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceProduct == null) {
        break missingId;
      }

      id = R.id.product_present_label;
      TextView productPresentLabel = ViewBindings.findChildViewById(rootView, id);
      if (productPresentLabel == null) {
        break missingId;
      }

      id = R.id.product_source_label;
      TextView productSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (productSourceLabel == null) {
        break missingId;
      }

      id = R.id.product_source_ly;
      LinearLayout productSourceLy = ViewBindings.findChildViewById(rootView, id);
      if (productSourceLy == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout root is not a RelativeLayout;
      // this happens only after all nine children are found.
      return new ViewCommunityItemProductBinding((RelativeLayout) rootView, bannerProduct,
          buyPlusAuditTime, buyPlusSiteName, iconSupportNyaaPlus, priceProduct,
          productPresentLabel, productSourceLabel, productSourceLy, titleProduct);
    }
    // Converts the failing ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
