/*
 * Binds one item_yahoo_order layout, giving typed access to twenty-five named child views and the
 * root. The inflate overloads create the view tree and delegate to bind. bind resolves each ID in
 * a fixed order and throws, naming the first ID it cannot find. Otherwise it hands every view to
 * the private constructor in one call. All fields are final, so a binding remains valid for as
 * long as its view tree does.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemYahooOrderBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auctionPriceHint;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView currAuctionPrice;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView hintTip;

  @NonNull
  public final AppCompatButton leftFunction;

  @NonNull
  public final TextView myAuctionPrice;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ShapeableImageView previewProduct;

  @NonNull
  public final TextView priceHint;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AppCompatButton rightFunction;

  /**
   * These three areas are ConstraintLayouts nested below the root and found by ID, so they are
   * distinct views from rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootAuctionArea;

  @NonNull
  public final ConstraintLayout rootPriceArea;

  @NonNull
  public final RelativeLayout rootProduct;

  @NonNull
  public final ConstraintLayout rootSameSitePriceArea;

  @NonNull
  public final TextView sameSitePriceHint;

  @NonNull
  public final TextView titleCurrAuctionPrice;

  @NonNull
  public final TextView titleEndAuction;

  @NonNull
  public final TextView titleMyAuctionPrice;

  @NonNull
  public final TextView titleSameSitePrice;

  @NonNull
  public final TextView valueEndAuction;

  @NonNull
  public final TextView valueSameSitePrice;

  /**
   * Unlike the other fields, this one is filled by casting the root itself, so it is identical to
   * the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor is private so that only bind creates instances. The argument order must match
   * the call in bind exactly: most arguments share the TextView type, so a swapped pair would
   * still compile but bind the wrong views.
   */
  private ItemYahooOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auctionPriceHint, @NonNull TextView copy,
      @NonNull TextView currAuctionPrice, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView hintTip, @NonNull AppCompatButton leftFunction,
      @NonNull TextView myAuctionPrice, @NonNull TextView orderNo, @NonNull TextView orderStatus,
      @NonNull ShapeableImageView previewProduct, @NonNull TextView priceHint,
      @NonNull TextView productName, @NonNull AppCompatButton rightFunction,
      @NonNull ConstraintLayout rootAuctionArea, @NonNull ConstraintLayout rootPriceArea,
      @NonNull RelativeLayout rootProduct, @NonNull ConstraintLayout rootSameSitePriceArea,
      @NonNull TextView sameSitePriceHint, @NonNull TextView titleCurrAuctionPrice,
      @NonNull TextView titleEndAuction, @NonNull TextView titleMyAuctionPrice,
      @NonNull TextView titleSameSitePrice, @NonNull TextView valueEndAuction,
      @NonNull TextView valueSameSitePrice, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.auctionPriceHint = auctionPriceHint;
    this.copy = copy;
    this.currAuctionPrice = currAuctionPrice;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.hintTip = hintTip;
    this.leftFunction = leftFunction;
    this.myAuctionPrice = myAuctionPrice;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.previewProduct = previewProduct;
    this.priceHint = priceHint;
    this.productName = productName;
    this.rightFunction = rightFunction;
    this.rootAuctionArea = rootAuctionArea;
    this.rootPriceArea = rootPriceArea;
    this.rootProduct = rootProduct;
    this.rootSameSitePriceArea = rootSameSitePriceArea;
    this.sameSitePriceHint = sameSitePriceHint;
    this.titleCurrAuctionPrice = titleCurrAuctionPrice;
    this.titleEndAuction = titleEndAuction;
    this.titleMyAuctionPrice = titleMyAuctionPrice;
    this.titleSameSitePrice = titleSameSitePrice;
    this.valueEndAuction = valueEndAuction;
    this.valueSameSitePrice = valueSameSitePrice;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the root given to bind, which is the inflated layout even when it was attached to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemYahooOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemYahooOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from
    // parent while returning the item root itself. The optional attach is done separately below.
    View root = inflater.inflate(R.layout.item_yahoo_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any existing view with this layout's IDs. The root must be a ConstraintLayout, which
   * is checked only after all child lookups succeed.
   */
  @NonNull
  public static ItemYahooOrderBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block, skipping the return, and id still holds the ID that
    // failed. For example, if copy and order_no are both absent, copy is named because it is
    // checked earlier.
    missingId: {
      id = R.id.auction_price_hint;
      // The found view is cast to the declared field type on assignment. A view of another type
      // under this ID therefore throws ClassCastException before the null check runs.
      TextView auctionPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (auctionPriceHint == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.curr_auction_price;
      TextView currAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (currAuctionPrice == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.hint_tip;
      TextView hintTip = ViewBindings.findChildViewById(rootView, id);
      if (hintTip == null) {
        break missingId;
      }

      id = R.id.left_function;
      AppCompatButton leftFunction = ViewBindings.findChildViewById(rootView, id);
      if (leftFunction == null) {
        break missingId;
      }

      id = R.id.my_auction_price;
      TextView myAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (myAuctionPrice == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.preview_product;
      ShapeableImageView previewProduct = ViewBindings.findChildViewById(rootView, id);
      if (previewProduct == null) {
        break missingId;
      }

      id = R.id.price_hint;
      TextView priceHint = ViewBindings.findChildViewById(rootView, id);
      if (priceHint == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.right_function;
      AppCompatButton rightFunction = ViewBindings.findChildViewById(rootView, id);
      if (rightFunction == null) {
        break missingId;
      }

      id = R.id.root_auction_area;
      ConstraintLayout rootAuctionArea = ViewBindings.findChildViewById(rootView, id);
      if (rootAuctionArea == null) {
        break missingId;
      }

      id = R.id.root_price_area;
      ConstraintLayout rootPriceArea = ViewBindings.findChildViewById(rootView, id);
      if (rootPriceArea == null) {
        break missingId;
      }

      id = R.id.root_product;
      RelativeLayout rootProduct = ViewBindings.findChildViewById(rootView, id);
      if (rootProduct == null) {
        break missingId;
      }

      id = R.id.root_same_site_price_area;
      ConstraintLayout rootSameSitePriceArea = ViewBindings.findChildViewById(rootView, id);
      if (rootSameSitePriceArea == null) {
        break missingId;
      }

      id = R.id.same_site_price_hint;
      TextView sameSitePriceHint = ViewBindings.findChildViewById(rootView, id);
      if (sameSitePriceHint == null) {
        break missingId;
      }

      id = R.id.title_curr_auction_price;
      TextView titleCurrAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleCurrAuctionPrice == null) {
        break missingId;
      }

      id = R.id.title_end_auction;
      TextView titleEndAuction = ViewBindings.findChildViewById(rootView, id);
      if (titleEndAuction == null) {
        break missingId;
      }

      id = R.id.title_my_auction_price;
      TextView titleMyAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleMyAuctionPrice == null) {
        break missingId;
      }

      id = R.id.title_same_site_price;
      TextView titleSameSitePrice = ViewBindings.findChildViewById(rootView, id);
      if (titleSameSitePrice == null) {
        break missingId;
      }

      id = R.id.value_end_auction;
      TextView valueEndAuction = ViewBindings.findChildViewById(rootView, id);
      if (valueEndAuction == null) {
        break missingId;
      }

      id = R.id.value_same_site_price;
      TextView valueSameSitePrice = ViewBindings.findChildViewById(rootView, id);
      if (valueSameSitePrice == null) {
        break missingId;
      }

      // Because the root is cast only after every lookup succeeds, a missing child is reported
      // before a wrong root type would be.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // rootLayout is passed twice: first as the private root and last as the public rootLayout
      // field.
      return new ItemYahooOrderBinding(rootLayout, auctionPriceHint, copy,
          currAuctionPrice, divider2, divider3, hintTip, leftFunction, myAuctionPrice, orderNo,
          orderStatus, previewProduct, priceHint, productName, rightFunction, rootAuctionArea,
          rootPriceArea, rootProduct, rootSameSitePriceArea, sameSitePriceHint, titleCurrAuctionPrice,
          titleEndAuction, titleMyAuctionPrice, titleSameSitePrice, valueEndAuction, valueSameSitePrice,
          rootLayout);
    }
    // Resolves the failed ID to its package:type/entry resource name, so a missing product_name
    // view produces a message ending in :id/product_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
