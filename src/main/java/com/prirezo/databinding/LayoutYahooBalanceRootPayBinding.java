/*
 * Looks up the views of one order-payment layout once and keeps them in final fields, so callers
 * reach each view without searching the tree again. Either inflate overload inflates the layout,
 * may attach it to a parent, and then passes the root to bind. bind resolves each required id in a
 * fixed order and hands the results to the private constructor. A tree missing any required id
 * makes bind throw instead of returning a half-filled object, so every public field is non-null
 * once an instance exists.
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

public final class LayoutYahooBalanceRootPayBinding implements ViewBinding {
  /**
   * Same object as rootContainer; getRoot returns it, and only the constructor writes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualBidFee;

  @NonNull
  public final TextView actualBidTaxes;

  @NonNull
  public final TextView auctionType;

  @NonNull
  public final RelativeLayout bottomPayTypeRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView myAuctionBid;

  @NonNull
  public final TextView returnedFee;

  @NonNull
  public final TextView seckillProduct;

  @NonNull
  public final TextView taxesJp;

  @NonNull
  public final TextView timeOutFee;

  @NonNull
  public final LinearLayout waitPayTitleBalanceAuction;

  @NonNull
  public final TextView waitPayTip;

  /**
   * The root LinearLayout itself, not a child of it; bind gets it by casting the root, so it is
   * the same instance as rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout auctionPayTypeRoot;

  @NonNull
  public final TextView selectPayCard;

  @NonNull
  public final TextView titleYahooAuctionPrice;

  private LayoutYahooBalanceRootPayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualBidFee, @NonNull TextView actualBidTaxes, @NonNull TextView auctionType,
      @NonNull RelativeLayout bottomPayTypeRoot, @NonNull View divider,
      @NonNull TextView myAuctionBid, @NonNull TextView returnedFee, @NonNull TextView seckillProduct,
      @NonNull TextView taxesJp, @NonNull TextView timeOutFee,
      @NonNull LinearLayout waitPayTitleBalanceAuction, @NonNull TextView waitPayTip,
      @NonNull LinearLayout rootContainer, @NonNull RelativeLayout auctionPayTypeRoot,
      @NonNull TextView selectPayCard, @NonNull TextView titleYahooAuctionPrice) {
    this.rootView = rootView;
    this.actualBidFee = actualBidFee;
    this.actualBidTaxes = actualBidTaxes;
    this.auctionType = auctionType;
    this.bottomPayTypeRoot = bottomPayTypeRoot;
    this.divider = divider;
    this.myAuctionBid = myAuctionBid;
    this.returnedFee = returnedFee;
    this.seckillProduct = seckillProduct;
    this.taxesJp = taxesJp;
    this.timeOutFee = timeOutFee;
    this.waitPayTitleBalanceAuction = waitPayTitleBalanceAuction;
    this.waitPayTip = waitPayTip;
    this.rootContainer = rootContainer;
    this.auctionPayTypeRoot = auctionPayTypeRoot;
    this.selectPayCard = selectPayCard;
    this.titleYahooAuctionPrice = titleYahooAuctionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutYahooBalanceRootPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static LayoutYahooBalanceRootPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent's type, while the add itself is left to the next step.
    View root = inflater.inflate(R.layout.layout_yahoo_balance_root_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as every required id is present below
   * rootView.
   */
  @NonNull
  public static LayoutYahooBalanceRootPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if order_pay_divider is absent, the four lookups before it succeed, id is left at
    // R.id.order_pay_divider, and the break skips the constructor and goes straight to the throw.
    missingId: {
      id = R.id.order_pay_actual_bid_fee;
      // The result is cast to the declared type, so a view with the right id but an unrelated
      // class fails with ClassCastException instead of the missing-view error.
      TextView actualBidFee = ViewBindings.findChildViewById(rootView, id);
      if (actualBidFee == null) {
        break missingId;
      }

      id = R.id.order_pay_actual_bid_taxes;
      TextView actualBidTaxes = ViewBindings.findChildViewById(rootView, id);
      if (actualBidTaxes == null) {
        break missingId;
      }

      id = R.id.order_pay_auction_type;
      TextView auctionType = ViewBindings.findChildViewById(rootView, id);
      if (auctionType == null) {
        break missingId;
      }

      id = R.id.order_pay_bottom_pay_type_root;
      RelativeLayout bottomPayTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayTypeRoot == null) {
        break missingId;
      }

      id = R.id.order_pay_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_pay_my_auction_bid;
      TextView myAuctionBid = ViewBindings.findChildViewById(rootView, id);
      if (myAuctionBid == null) {
        break missingId;
      }

      id = R.id.order_pay_returned_fee;
      TextView returnedFee = ViewBindings.findChildViewById(rootView, id);
      if (returnedFee == null) {
        break missingId;
      }

      id = R.id.order_pay_seckill_product;
      TextView seckillProduct = ViewBindings.findChildViewById(rootView, id);
      if (seckillProduct == null) {
        break missingId;
      }

      id = R.id.order_pay_taxes_jp;
      TextView taxesJp = ViewBindings.findChildViewById(rootView, id);
      if (taxesJp == null) {
        break missingId;
      }

      id = R.id.order_pay_time_out_fee;
      TextView timeOutFee = ViewBindings.findChildViewById(rootView, id);
      if (timeOutFee == null) {
        break missingId;
      }

      id = R.id.order_pay_wait_pay_title_balance_acution;
      LinearLayout waitPayTitleBalanceAuction = ViewBindings.findChildViewById(rootView, id);
      if (waitPayTitleBalanceAuction == null) {
        break missingId;
      }

      id = R.id.order_wait_pay_tip;
      TextView waitPayTip = ViewBindings.findChildViewById(rootView, id);
      if (waitPayTip == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast; a root that
      // is not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.root_order_pay_auction_pay_type;
      RelativeLayout auctionPayTypeRoot = ViewBindings.findChildViewById(rootView, id);
      if (auctionPayTypeRoot == null) {
        break missingId;
      }

      id = R.id.select_pay_card;
      TextView selectPayCard = ViewBindings.findChildViewById(rootView, id);
      if (selectPayCard == null) {
        break missingId;
      }

      id = R.id.title_yahoo_auction_price;
      TextView titleYahooAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleYahooAuctionPrice == null) {
        break missingId;
      }

      // The second cast of rootView feeds the rootView field, so rootView and rootContainer end up
      // as one object.
      return new LayoutYahooBalanceRootPayBinding((LinearLayout) rootView, actualBidFee,
          actualBidTaxes, auctionType, bottomPayTypeRoot, divider, myAuctionBid, returnedFee,
          seckillProduct, taxesJp, timeOutFee, waitPayTitleBalanceAuction, waitPayTip,
          rootContainer, auctionPayTypeRoot, selectPayCard, titleYahooAuctionPrice);
    }
    // getResourceName gives package:type/entry, for example
    // "com.prirezo:id/order_wait_pay_tip", so the crash log shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id raises the same exception type; the message is the only thing that tells
    // them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
