/*
 * Binds the item_lottery_product_list layout, whose root is a FrameLayout, to twelve typed child
 * views. The inflate overloads build the tree and pass it to bind. bind checks each child by id
 * and hands them to the private constructor only when all twelve exist. Fields are public and
 * final, so callers read them directly but cannot swap them after construction.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemLotteryProductListBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final TextView boxCounts;

  @NonNull
  public final TextView boxDescription;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cutLayer;

  @NonNull
  public final View divideLine;

  @NonNull
  public final LinearLayout lotteryProductRoot;

  @NonNull
  public final TextView onSaleDate;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView saleTypeTip;

  @NonNull
  public final TextView sourceTypeTip;

  @NonNull
  public final ImageView statusBg;

  @NonNull
  public final TextView statusTips;

  private ItemLotteryProductListBinding(@NonNull FrameLayout root, @NonNull ShapeableImageView banner,
      @NonNull TextView boxCounts, @NonNull TextView boxDescription, @NonNull View cutLayer,
      @NonNull View divideLine, @NonNull LinearLayout lotteryProductRoot,
      @NonNull TextView onSaleDate, @NonNull TextView productTitle, @NonNull TextView saleTypeTip,
      @NonNull TextView sourceTypeTip, @NonNull ImageView statusBg, @NonNull TextView statusTips) {
    this.root = root;
    this.banner = banner;
    this.boxCounts = boxCounts;
    this.boxDescription = boxDescription;
    this.cutLayer = cutLayer;
    this.divideLine = divideLine;
    this.lotteryProductRoot = lotteryProductRoot;
    this.onSaleDate = onSaleDate;
    this.productTitle = productTitle;
    this.saleTypeTip = saleTypeTip;
    this.sourceTypeTip = sourceTypeTip;
    this.statusBg = statusBg;
    this.statusTips = statusTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLotteryProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller is left to add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; the parent, when given, only lends layout
    // params. The addView below does the attaching, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.item_lottery_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryProductListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Twelve lookups run in alphabetical order of resource name, each setting id before it, so a
    // break leaves id on the first absent child. If banner is found but box_counts and status_tips
    // are both missing, the throw names box_counts and status_tips is never checked.
    missingId: {
      id = R.id.banner;
      // The result is assigned straight to the declared type, so a view with this id of a
      // different class fails with ClassCastException instead of the missing-view message.
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.box_counts;
      TextView boxCounts = ViewBindings.findChildViewById(rootView, id);
      if (boxCounts == null) {
        break missingId;
      }

      id = R.id.box_description;
      TextView boxDescription = ViewBindings.findChildViewById(rootView, id);
      if (boxDescription == null) {
        break missingId;
      }

      id = R.id.cut_layer;
      View cutLayer = ViewBindings.findChildViewById(rootView, id);
      if (cutLayer == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.lottery_product_root;
      LinearLayout lotteryProductRoot = ViewBindings.findChildViewById(rootView, id);
      if (lotteryProductRoot == null) {
        break missingId;
      }

      id = R.id.on_sale_date;
      TextView onSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (onSaleDate == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.sale_type_tip;
      TextView saleTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (saleTypeTip == null) {
        break missingId;
      }

      id = R.id.source_type_tip;
      TextView sourceTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (sourceTypeTip == null) {
        break missingId;
      }

      id = R.id.status_bg;
      ImageView statusBg = ViewBindings.findChildViewById(rootView, id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.status_tips;
      TextView statusTips = ViewBindings.findChildViewById(rootView, id);
      if (statusTips == null) {
        break missingId;
      }

      // Only reached after all twelve non-null checks pass; the root cast to FrameLayout happens
      // here, last.
      return new ItemLotteryProductListBinding((FrameLayout) rootView, banner, boxCounts,
          boxDescription, cutLayer, divideLine, lotteryProductRoot, onSaleDate, productTitle,
          saleTypeTip, sourceTypeTip, statusBg, statusTips);
    }
    // Turns the numeric id into its resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
