/*
 * Binds the item_promotion_group layout: a RelativeLayout root with four TextViews and a
 * RecyclerView for the promotion's products. bind resolves the five children in a fixed order,
 * more_product_button first and promotion_title last, and throws naming the first missing one.
 * Both inflate overloads inflate the layout and pass its root to bind, and no adapter or layout
 * manager is set on the RecyclerView here.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemPromotionGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moreProductButton;

  @NonNull
  public final TextView promotionDescription;

  @NonNull
  public final TextView promotionDuring;

  /**
   * The binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView promotionProductList;

  @NonNull
  public final TextView promotionTitle;

  private ItemPromotionGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView moreProductButton, @NonNull TextView promotionDescription,
      @NonNull TextView promotionDuring, @NonNull RecyclerView promotionProductList,
      @NonNull TextView promotionTitle) {
    this.rootView = rootView;
    this.moreProductButton = moreProductButton;
    this.promotionDescription = promotionDescription;
    this.promotionDuring = promotionDuring;
    this.promotionProductList = promotionProductList;
    this.promotionTitle = promotionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout root, as bind expects; parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_promotion_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionGroupBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block with the id of the first one missing.
    int id;
    // Trace: if the first three lookups succeed and promotion_product_list is missing, id is
    // R.id.promotion_product_list at the break and promotion_title is not checked.
    missingId: {
      id = R.id.more_product_button;
      TextView moreProductButton = ViewBindings.findChildViewById(rootView, id);
      if (moreProductButton == null) {
        break missingId;
      }

      id = R.id.promotion_description;
      TextView promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = R.id.promotion_during;
      TextView promotionDuring = ViewBindings.findChildViewById(rootView, id);
      if (promotionDuring == null) {
        break missingId;
      }

      id = R.id.promotion_product_list;
      RecyclerView promotionProductList = ViewBindings.findChildViewById(rootView, id);
      if (promotionProductList == null) {
        break missingId;
      }

      id = R.id.promotion_title;
      TextView promotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which is alphabetical by field; the root must be
      // a RelativeLayout for the cast.
      return new ItemPromotionGroupBinding((RelativeLayout) rootView, moreProductButton,
          promotionDescription, promotionDuring, promotionProductList, promotionTitle);
    }
    // At this point id names exactly one of the five children, the first that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
