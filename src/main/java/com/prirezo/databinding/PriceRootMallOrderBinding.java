/*
 * Holds typed references to the views of the price_root_mall_order layout, so callers can read and
 * set them without looking each one up again. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind on a view
 * already inflated from that layout. bind finds every child by id and builds the object only once
 * all of them are found, so every public field is non-null afterward. The root view must be a
 * RelativeLayout, because bind casts it to one.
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

/**
 * Each instance is fixed once built: every field is final and is set only by the private
 * constructor that bind calls.
 */
public final class PriceRootMallOrderBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carriageValue;

  @NonNull
  public final RelativeLayout contentArea;

  @NonNull
  public final TextView couponPreferential;

  @NonNull
  public final TextView couponPreferentialValue;

  @NonNull
  public final TextView labelTaxEvent;

  /**
   * Typed as a plain View, so any view class placed under price_divider in the layout satisfies
   * the lookup.
   */
  @NonNull
  public final View priceDivider;

  @NonNull
  public final TextView promotionPreferential;

  @NonNull
  public final TextView promotionPreferentialValue;

  @NonNull
  public final RelativeLayout rootTaxes;

  @NonNull
  public final RelativeLayout rootTaxesMinus;

  @NonNull
  public final TextView shallPrice;

  @NonNull
  public final TextView taxesMinusValue;

  @NonNull
  public final TextView taxesValue;

  @NonNull
  public final TextView titleCarriage;

  @NonNull
  public final TextView titleShallPrice;

  @NonNull
  public final TextView titleTaxes;

  @NonNull
  public final TextView titleTaxesMinus;

  @NonNull
  public final TextView titleTotalPrice;

  @NonNull
  public final TextView totalPriceValue;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * references is null.
   */
  private PriceRootMallOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView carriageValue,
      @NonNull RelativeLayout contentArea, @NonNull TextView couponPreferential,
      @NonNull TextView couponPreferentialValue, @NonNull TextView labelTaxEvent,
      @NonNull View priceDivider, @NonNull TextView promotionPreferential,
      @NonNull TextView promotionPreferentialValue, @NonNull RelativeLayout rootTaxes,
      @NonNull RelativeLayout rootTaxesMinus, @NonNull TextView shallPrice,
      @NonNull TextView taxesMinusValue, @NonNull TextView taxesValue,
      @NonNull TextView titleCarriage, @NonNull TextView titleShallPrice,
      @NonNull TextView titleTaxes, @NonNull TextView titleTaxesMinus,
      @NonNull TextView titleTotalPrice, @NonNull TextView totalPriceValue) {
    this.rootView = rootView;
    this.carriageValue = carriageValue;
    this.contentArea = contentArea;
    this.couponPreferential = couponPreferential;
    this.couponPreferentialValue = couponPreferentialValue;
    this.labelTaxEvent = labelTaxEvent;
    this.priceDivider = priceDivider;
    this.promotionPreferential = promotionPreferential;
    this.promotionPreferentialValue = promotionPreferentialValue;
    this.rootTaxes = rootTaxes;
    this.rootTaxesMinus = rootTaxesMinus;
    this.shallPrice = shallPrice;
    this.taxesMinusValue = taxesMinusValue;
    this.taxesValue = taxesValue;
    this.titleCarriage = titleCarriage;
    this.titleShallPrice = titleShallPrice;
    this.titleTaxes = titleTaxes;
    this.titleTaxesMinus = titleTaxesMinus;
    this.titleTotalPrice = titleTotalPrice;
    this.totalPriceValue = totalPriceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, with a narrower return type than
    // ViewBinding so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PriceRootMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceRootMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning the inflated layout root; with true it would return parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.price_root_mall_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so a layout missing one of these ids fails here
    // rather than at first use of the field.
    return bind(root);
  }

  @NonNull
  public static PriceRootMallOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // id that was not found. Lookups run in field order: if both title_taxes and total_price_value
    // were absent, title_taxes would be reported because it is checked first.
    missingId: {
      id = R.id.carriage_value;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // that id; the result is assigned to a TextView, so a view of another class under this id
      // fails with ClassCastException rather than taking the null path.
      TextView carriageValue = ViewBindings.findChildViewById(rootView, id);
      if (carriageValue == null) {
        break missingId;
      }

      id = R.id.content_area;
      RelativeLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.coupon_preferential;
      TextView couponPreferential = ViewBindings.findChildViewById(rootView, id);
      if (couponPreferential == null) {
        break missingId;
      }

      id = R.id.coupon_preferential_value;
      TextView couponPreferentialValue = ViewBindings.findChildViewById(rootView, id);
      if (couponPreferentialValue == null) {
        break missingId;
      }

      id = R.id.label_tax_event;
      TextView labelTaxEvent = ViewBindings.findChildViewById(rootView, id);
      if (labelTaxEvent == null) {
        break missingId;
      }

      id = R.id.price_divider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.promotion_preferential;
      TextView promotionPreferential = ViewBindings.findChildViewById(rootView, id);
      if (promotionPreferential == null) {
        break missingId;
      }

      id = R.id.promotion_preferential_value;
      TextView promotionPreferentialValue = ViewBindings.findChildViewById(rootView, id);
      if (promotionPreferentialValue == null) {
        break missingId;
      }

      id = R.id.root_taxes;
      RelativeLayout rootTaxes = ViewBindings.findChildViewById(rootView, id);
      if (rootTaxes == null) {
        break missingId;
      }

      id = R.id.root_taxes_minus;
      RelativeLayout rootTaxesMinus = ViewBindings.findChildViewById(rootView, id);
      if (rootTaxesMinus == null) {
        break missingId;
      }

      id = R.id.shall_price;
      TextView shallPrice = ViewBindings.findChildViewById(rootView, id);
      if (shallPrice == null) {
        break missingId;
      }

      id = R.id.taxes_minus_value;
      TextView taxesMinusValue = ViewBindings.findChildViewById(rootView, id);
      if (taxesMinusValue == null) {
        break missingId;
      }

      id = R.id.taxes_value;
      TextView taxesValue = ViewBindings.findChildViewById(rootView, id);
      if (taxesValue == null) {
        break missingId;
      }

      id = R.id.title_carriage;
      TextView titleCarriage = ViewBindings.findChildViewById(rootView, id);
      if (titleCarriage == null) {
        break missingId;
      }

      id = R.id.title_shall_price;
      TextView titleShallPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleShallPrice == null) {
        break missingId;
      }

      id = R.id.title_taxes;
      TextView titleTaxes = ViewBindings.findChildViewById(rootView, id);
      if (titleTaxes == null) {
        break missingId;
      }

      id = R.id.title_taxes_minus;
      TextView titleTaxesMinus = ViewBindings.findChildViewById(rootView, id);
      if (titleTaxesMinus == null) {
        break missingId;
      }

      id = R.id.title_total_price;
      TextView titleTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_value;
      TextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValue == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new PriceRootMallOrderBinding((RelativeLayout) rootView, carriageValue, contentArea,
          couponPreferential, couponPreferentialValue, labelTaxEvent, priceDivider,
          promotionPreferential, promotionPreferentialValue, rootTaxes, rootTaxesMinus, shallPrice,
          taxesMinusValue, taxesValue, titleCarriage, titleShallPrice, titleTaxes, titleTaxesMinus,
          titleTotalPrice, totalPriceValue);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view in readable form instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
