/*
 * Binds the mercari_product_detail_top layout, whose root is a LinearLayout, to nineteen public
 * view fields. Eighteen of them are resolved by id, and rootLayout is the root itself. Both
 * inflate overloads produce a root, attached or detached, and hand it to bind. bind resolves each
 * id in turn and stops at the first one that cannot be found. Because rootLayout is taken from the
 * root rather than looked up, rootLayout and getRoot return the same object.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class MercariProductDetailTopBinding implements ViewBinding {
  /**
   * Same object as the public rootLayout field. Both are filled from the root cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dislikeSeller;

  @NonNull
  public final ImageView ivGoodsTagHelp;

  @NonNull
  public final ImageView ivSellerTagHelp;

  @NonNull
  public final TextView likeSeller;

  @NonNull
  public final LinearLayout llGoodsTag;

  @NonNull
  public final LinearLayout llGoodsTagList;

  @NonNull
  public final LinearLayout llSellerTag;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView rmbNowPrice;

  /**
   * Not a child view: it holds the layout root, so a caller can reach the root through this field
   * or through getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rootNowPrice;

  @NonNull
  public final TextView seller;

  /**
   * Typed as androidx.legacy.widget.Space. A view of any other class under space_seller_tag raises
   * a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final Space spaceSellerTag;

  @NonNull
  public final TextView taxesDirectPrice;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView tvBugSumHelp;

  @NonNull
  public final TextView tvSellerAuthentication;

  @NonNull
  public final TextView tvSellerFastDelivery;

  /**
   * Parameters follow the field order with rootView first. Most of them share the TextView type,
   * so swapping two in a call would still compile but bind the wrong views.
   */
  private MercariProductDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dislikeSeller, @NonNull ImageView ivGoodsTagHelp,
      @NonNull ImageView ivSellerTagHelp, @NonNull TextView likeSeller,
      @NonNull LinearLayout llGoodsTag, @NonNull LinearLayout llGoodsTagList,
      @NonNull LinearLayout llSellerTag, @NonNull TextView lookMore, @NonNull TextView nowPrice,
      @NonNull TextView rmbNowPrice, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout rootNowPrice, @NonNull TextView seller, @NonNull Space spaceSellerTag,
      @NonNull TextView taxesDirectPrice, @NonNull TextView titleProduct,
      @NonNull TextView tvBugSumHelp, @NonNull TextView tvSellerAuthentication,
      @NonNull TextView tvSellerFastDelivery) {
    this.rootView = rootView;
    this.dislikeSeller = dislikeSeller;
    this.ivGoodsTagHelp = ivGoodsTagHelp;
    this.ivSellerTagHelp = ivSellerTagHelp;
    this.likeSeller = likeSeller;
    this.llGoodsTag = llGoodsTag;
    this.llGoodsTagList = llGoodsTagList;
    this.llSellerTag = llSellerTag;
    this.lookMore = lookMore;
    this.nowPrice = nowPrice;
    this.rmbNowPrice = rmbNowPrice;
    this.rootLayout = rootLayout;
    this.rootNowPrice = rootNowPrice;
    this.seller = seller;
    this.spaceSellerTag = spaceSellerTag;
    this.taxesDirectPrice = taxesDirectPrice;
    this.titleProduct = titleProduct;
    this.tvBugSumHelp = tvBugSumHelp;
    this.tvSellerAuthentication = tvSellerAuthentication;
    this.tvSellerFastDelivery = tvSellerFastDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MercariProductDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params. The
    // caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MercariProductDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root and not parent. A non-null parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.mercari_product_detail_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MercariProductDetailTopBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the id of the first view that was
    // not found.
    int id;
    // Labelled block used as a forward jump. A failed lookup breaks to the error path, and only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.dislike_seller;
      TextView dislikeSeller = ViewBindings.findChildViewById(rootView, id);
      if (dislikeSeller == null) {
        break missingId;
      }

      id = R.id.iv_goods_tag_help;
      ImageView ivGoodsTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsTagHelp == null) {
        break missingId;
      }

      id = R.id.iv_seller_tag_help;
      ImageView ivSellerTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerTagHelp == null) {
        break missingId;
      }

      id = R.id.like_seller;
      TextView likeSeller = ViewBindings.findChildViewById(rootView, id);
      if (likeSeller == null) {
        break missingId;
      }

      id = R.id.ll_goods_tag;
      LinearLayout llGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTag == null) {
        break missingId;
      }

      id = R.id.ll_goods_tag_list;
      LinearLayout llGoodsTagList = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsTagList == null) {
        break missingId;
      }

      id = R.id.ll_seller_tag;
      LinearLayout llSellerTag = ViewBindings.findChildViewById(rootView, id);
      if (llSellerTag == null) {
        break missingId;
      }

      id = R.id.look_more;
      TextView lookMore = ViewBindings.findChildViewById(rootView, id);
      if (lookMore == null) {
        break missingId;
      }

      id = R.id.now_price;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.rmb_now_price;
      TextView rmbNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (rmbNowPrice == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, in the middle of the lookup order. A root that is
      // not a LinearLayout throws ClassCastException here, outside the missingId path, because no
      // break is involved.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.root_now_price;
      RelativeLayout rootNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootNowPrice == null) {
        break missingId;
      }

      id = R.id.seller;
      TextView seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      id = R.id.space_seller_tag;
      Space spaceSellerTag = ViewBindings.findChildViewById(rootView, id);
      if (spaceSellerTag == null) {
        break missingId;
      }

      id = R.id.taxes_direct_price;
      TextView taxesDirectPrice = ViewBindings.findChildViewById(rootView, id);
      if (taxesDirectPrice == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      id = R.id.tv_bug_sum_help;
      TextView tvBugSumHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBugSumHelp == null) {
        break missingId;
      }

      id = R.id.tv_seller_authentication;
      TextView tvSellerAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_seller_fast_delivery;
      TextView tvSellerFastDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerFastDelivery == null) {
        break missingId;
      }

      // rootView is cast again for the private field and is the same object as rootLayout.
      return new MercariProductDetailTopBinding((LinearLayout) rootView, dislikeSeller,
          ivGoodsTagHelp, ivSellerTagHelp, likeSeller, llGoodsTag, llGoodsTagList, llSellerTag,
          lookMore, nowPrice, rmbNowPrice, rootLayout, rootNowPrice, seller, spaceSellerTag,
          taxesDirectPrice, titleProduct, tvBugSumHelp, tvSellerAuthentication,
          tvSellerFastDelivery);
    }
    // Example: if every view is present except seller, lookups pass through root_now_price, the
    // seller lookup breaks with id set to R.id.seller, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
