/*
 * Wraps the views of the activity_yahoo_order_details layout in typed final fields, so callers
 * reach them without doing their own id lookups. Both inflate overloads end in bind, which fetches
 * 48 child views by id in a fixed order. If any of them is absent, bind stops at the first one and
 * throws a NullPointerException naming its resource id. Only when every lookup succeeds does bind
 * call the private constructor, which stores each view once; nothing is reassigned afterwards. The
 * root must be a LinearLayout, since bind casts it and getRoot returns it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through inflate or bind, because the constructor is private.
 */
public final class ActivityYahooOrderDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot, so the binding's
   * root type stays LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Public final fields give direct access to each child view; they are set once in the
   * constructor and cannot be swapped afterwards.
   */
  @NonNull
  public final TextView copy;

  @NonNull
  public final RelativeLayout deliveryTendencyRoot;

  /**
   * This field is declared as plain View, so only View members are available through it; the same
   * holds for the divider and line fields below.
   */
  @NonNull
  public final View devideLine;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView handleFee;

  @NonNull
  public final TextView hintCarriage;

  @NonNull
  public final TextView includeTaxes;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineLow;

  @NonNull
  public final View lineLower;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final View lowest;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ShapeableImageView previewProduct;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView returnChannel;

  @NonNull
  public final TextView returnPrice;

  @NonNull
  public final TextView returnTime;

  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final RelativeLayout rootHandleFee;

  @NonNull
  public final RelativeLayout rootIncludeTaxes;

  @NonNull
  public final LinearLayout rootOrderTrack;

  @NonNull
  public final RelativeLayout rootPrice;

  @NonNull
  public final RelativeLayout rootProduct;

  @NonNull
  public final LinearLayout rootReturn;

  @NonNull
  public final RelativeLayout rootTimeoutFee;

  @NonNull
  public final RelativeLayout rootTotalPrice;

  @NonNull
  public final TextView timeoutFee;

  @NonNull
  public final TextView titleAuctionNo;

  @NonNull
  public final TextView titleBuyType;

  @NonNull
  public final TextView titleDeliveryTendency;

  @NonNull
  public final TextView titleOrderTime;

  @NonNull
  public final TextView titleOrderTrack;

  @NonNull
  public final TextView titlePaidFees;

  @NonNull
  public final TextView titlePayType;

  @NonNull
  public final TextView titleProductName;

  @NonNull
  public final TextView titleProductPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView valueAuctionNo;

  @NonNull
  public final TextView valueBuyType;

  @NonNull
  public final TextView valueDeliveryTendency;

  @NonNull
  public final TextView valueOrderTime;

  @NonNull
  public final TextView valuePayType;

  @NonNull
  public final TextView valueProductName;

  /**
   * Takes every view already resolved by bind. The parameter order must match the single call in
   * bind exactly, because most arguments share the type TextView or View and a swap would still
   * compile.
   */
  private ActivityYahooOrderDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView copy, @NonNull RelativeLayout deliveryTendencyRoot,
      @NonNull View devideLine, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView handleFee, @NonNull TextView hintCarriage,
      @NonNull TextView includeTaxes, @NonNull View line1, @NonNull View lineLow,
      @NonNull View lineLower, @NonNull View lineMiddle, @NonNull View lowest,
      @NonNull TextView orderNo, @NonNull TextView orderStatus,
      @NonNull ShapeableImageView previewProduct, @NonNull TextView productPrice,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView returnChannel,
      @NonNull TextView returnPrice, @NonNull TextView returnTime, @NonNull LinearLayout rootContent,
      @NonNull RelativeLayout rootHandleFee, @NonNull RelativeLayout rootIncludeTaxes,
      @NonNull LinearLayout rootOrderTrack, @NonNull RelativeLayout rootPrice,
      @NonNull RelativeLayout rootProduct, @NonNull LinearLayout rootReturn,
      @NonNull RelativeLayout rootTimeoutFee, @NonNull RelativeLayout rootTotalPrice,
      @NonNull TextView timeoutFee, @NonNull TextView titleAuctionNo,
      @NonNull TextView titleBuyType, @NonNull TextView titleDeliveryTendency,
      @NonNull TextView titleOrderTime, @NonNull TextView titleOrderTrack,
      @NonNull TextView titlePaidFees, @NonNull TextView titlePayType,
      @NonNull TextView titleProductName, @NonNull TextView titleProductPrice,
      @NonNull TextView totalPrice, @NonNull TextView valueAuctionNo,
      @NonNull TextView valueBuyType, @NonNull TextView valueDeliveryTendency,
      @NonNull TextView valueOrderTime, @NonNull TextView valuePayType,
      @NonNull TextView valueProductName) {
    // The assignments only copy references; since the fields are final, each binding stays tied to
    // one inflated view tree for its lifetime.
    this.rootLayout = rootLayout;
    this.copy = copy;
    this.deliveryTendencyRoot = deliveryTendencyRoot;
    this.devideLine = devideLine;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.handleFee = handleFee;
    this.hintCarriage = hintCarriage;
    this.includeTaxes = includeTaxes;
    this.line1 = line1;
    this.lineLow = lineLow;
    this.lineLower = lineLower;
    this.lineMiddle = lineMiddle;
    this.lowest = lowest;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.previewProduct = previewProduct;
    this.productPrice = productPrice;
    this.refresh = refresh;
    this.returnChannel = returnChannel;
    this.returnPrice = returnPrice;
    this.returnTime = returnTime;
    this.rootContent = rootContent;
    this.rootHandleFee = rootHandleFee;
    this.rootIncludeTaxes = rootIncludeTaxes;
    this.rootOrderTrack = rootOrderTrack;
    this.rootPrice = rootPrice;
    this.rootProduct = rootProduct;
    this.rootReturn = rootReturn;
    this.rootTimeoutFee = rootTimeoutFee;
    this.rootTotalPrice = rootTotalPrice;
    this.timeoutFee = timeoutFee;
    this.titleAuctionNo = titleAuctionNo;
    this.titleBuyType = titleBuyType;
    this.titleDeliveryTendency = titleDeliveryTendency;
    this.titleOrderTime = titleOrderTime;
    this.titleOrderTrack = titleOrderTrack;
    this.titlePaidFees = titlePaidFees;
    this.titlePayType = titlePayType;
    this.titleProductName = titleProductName;
    this.titleProductPrice = titleProductPrice;
    this.totalPrice = totalPrice;
    this.valueAuctionNo = valueAuctionNo;
    this.valueBuyType = valueBuyType;
    this.valueDeliveryTendency = valueDeliveryTendency;
    this.valueOrderTime = valueOrderTime;
    this.valuePayType = valuePayType;
    this.valueProductName = valueProductName;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to place on screen, for
   * example by passing it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Convenience form for a binding with no parent: the root is inflated detached, and its layout
   * params are not resolved against any container.
   */
  @NonNull
  public static ActivityYahooOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; a view missing from the layout surfaces here as the
   * NullPointerException thrown by bind.
   */
  @NonNull
  public static ActivityYahooOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false always lets the inflater build layout params for parent's type
    // while leaving attachment to the next step. As a result, inflate returns the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_yahoo_order_details, parent, false);
    // A non-null parent is required when attachToParent is true, as parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is done on root, not parent, so the lookups stay inside this layout even when it has
    // just been added to a larger tree.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView and builds the binding. rootView must be a
   * LinearLayout, or the cast at the end throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static ActivityYahooOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block serves as a single exit for failures: any break skips the return and falls
    // through to the error path below, with id still holding the failed lookup's id.
    missingId: {
      // Lookups run in declaration order, so if several views are absent only the first in this
      // order is reported. For example, a layout lacking both copy and refresh reports copy.
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delivery_tendency_root;
      RelativeLayout deliveryTendencyRoot = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTendencyRoot == null) {
        break missingId;
      }

      id = R.id.devide_line;
      View devideLine = ViewBindings.findChildViewById(rootView, id);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.handle_fee;
      TextView handleFee = ViewBindings.findChildViewById(rootView, id);
      if (handleFee == null) {
        break missingId;
      }

      id = R.id.hint_carriage;
      TextView hintCarriage = ViewBindings.findChildViewById(rootView, id);
      if (hintCarriage == null) {
        break missingId;
      }

      id = R.id.include_taxes;
      TextView includeTaxes = ViewBindings.findChildViewById(rootView, id);
      if (includeTaxes == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_low;
      View lineLow = ViewBindings.findChildViewById(rootView, id);
      if (lineLow == null) {
        break missingId;
      }

      id = R.id.line_lower;
      View lineLower = ViewBindings.findChildViewById(rootView, id);
      if (lineLower == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.lowest;
      View lowest = ViewBindings.findChildViewById(rootView, id);
      if (lowest == null) {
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

      // The result is assigned to a ShapeableImageView variable. If a view with this id exists but
      // is of another class, bind fails here with ClassCastException instead of the missing-view
      // exception.
      id = R.id.preview_product;
      ShapeableImageView previewProduct = ViewBindings.findChildViewById(rootView, id);
      if (previewProduct == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // SmartRefreshLayout comes from the scwang smartrefresh library; its lookup and null check
      // work exactly like those for the Android widgets.
      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.return_channel;
      TextView returnChannel = ViewBindings.findChildViewById(rootView, id);
      if (returnChannel == null) {
        break missingId;
      }

      id = R.id.return_price;
      TextView returnPrice = ViewBindings.findChildViewById(rootView, id);
      if (returnPrice == null) {
        break missingId;
      }

      id = R.id.return_time;
      TextView returnTime = ViewBindings.findChildViewById(rootView, id);
      if (returnTime == null) {
        break missingId;
      }

      // rootContent is looked up like any child; it is distinct from rootLayout, which is the
      // rootView passed in and is never searched by id.
      id = R.id.root_content;
      LinearLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.root_handle_fee;
      RelativeLayout rootHandleFee = ViewBindings.findChildViewById(rootView, id);
      if (rootHandleFee == null) {
        break missingId;
      }

      id = R.id.root_include_taxes;
      RelativeLayout rootIncludeTaxes = ViewBindings.findChildViewById(rootView, id);
      if (rootIncludeTaxes == null) {
        break missingId;
      }

      id = R.id.root_order_track;
      LinearLayout rootOrderTrack = ViewBindings.findChildViewById(rootView, id);
      if (rootOrderTrack == null) {
        break missingId;
      }

      id = R.id.root_price;
      RelativeLayout rootPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootPrice == null) {
        break missingId;
      }

      id = R.id.root_product;
      RelativeLayout rootProduct = ViewBindings.findChildViewById(rootView, id);
      if (rootProduct == null) {
        break missingId;
      }

      id = R.id.root_return;
      LinearLayout rootReturn = ViewBindings.findChildViewById(rootView, id);
      if (rootReturn == null) {
        break missingId;
      }

      id = R.id.root_timeout_fee;
      RelativeLayout rootTimeoutFee = ViewBindings.findChildViewById(rootView, id);
      if (rootTimeoutFee == null) {
        break missingId;
      }

      id = R.id.root_total_price;
      RelativeLayout rootTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootTotalPrice == null) {
        break missingId;
      }

      id = R.id.timeout_fee;
      TextView timeoutFee = ViewBindings.findChildViewById(rootView, id);
      if (timeoutFee == null) {
        break missingId;
      }

      id = R.id.title_auction_no;
      TextView titleAuctionNo = ViewBindings.findChildViewById(rootView, id);
      if (titleAuctionNo == null) {
        break missingId;
      }

      id = R.id.title_buy_type;
      TextView titleBuyType = ViewBindings.findChildViewById(rootView, id);
      if (titleBuyType == null) {
        break missingId;
      }

      id = R.id.title_delivery_tendency;
      TextView titleDeliveryTendency = ViewBindings.findChildViewById(rootView, id);
      if (titleDeliveryTendency == null) {
        break missingId;
      }

      id = R.id.title_order_time;
      TextView titleOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderTime == null) {
        break missingId;
      }

      id = R.id.title_order_track;
      TextView titleOrderTrack = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderTrack == null) {
        break missingId;
      }

      id = R.id.title_paid_fees;
      TextView titlePaidFees = ViewBindings.findChildViewById(rootView, id);
      if (titlePaidFees == null) {
        break missingId;
      }

      id = R.id.title_pay_type;
      TextView titlePayType = ViewBindings.findChildViewById(rootView, id);
      if (titlePayType == null) {
        break missingId;
      }

      id = R.id.title_product_name;
      TextView titleProductName = ViewBindings.findChildViewById(rootView, id);
      if (titleProductName == null) {
        break missingId;
      }

      id = R.id.title_product_price;
      TextView titleProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleProductPrice == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.value_auction_no;
      TextView valueAuctionNo = ViewBindings.findChildViewById(rootView, id);
      if (valueAuctionNo == null) {
        break missingId;
      }

      id = R.id.value_buy_type;
      TextView valueBuyType = ViewBindings.findChildViewById(rootView, id);
      if (valueBuyType == null) {
        break missingId;
      }

      id = R.id.value_delivery_tendency;
      TextView valueDeliveryTendency = ViewBindings.findChildViewById(rootView, id);
      if (valueDeliveryTendency == null) {
        break missingId;
      }

      // The resource id value_orer_time feeds the field valueOrderTime, so renaming either side
      // means updating this pairing by hand, since the two names do not match.
      id = R.id.value_orer_time;
      TextView valueOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (valueOrderTime == null) {
        break missingId;
      }

      id = R.id.value_pay_type;
      TextView valuePayType = ViewBindings.findChildViewById(rootView, id);
      if (valuePayType == null) {
        break missingId;
      }

      // This is the last of 48 lookups; reaching the return below means none came back null, so
      // every @NonNull field will hold a view.
      id = R.id.value_product_name;
      TextView valueProductName = ViewBindings.findChildViewById(rootView, id);
      if (valueProductName == null) {
        break missingId;
      }

      // Passes the views in the constructor's parameter order. rootView is not looked up but cast,
      // so it is the only view here that is not checked by id.
      return new ActivityYahooOrderDetailsBinding((LinearLayout) rootView, copy,
          deliveryTendencyRoot, devideLine, divider1, divider2, divider3, handleFee, hintCarriage,
          includeTaxes, line1, lineLow, lineLower, lineMiddle, lowest, orderNo, orderStatus,
          previewProduct, productPrice, refresh, returnChannel, returnPrice, returnTime,
          rootContent, rootHandleFee, rootIncludeTaxes, rootOrderTrack, rootPrice, rootProduct,
          rootReturn, rootTimeoutFee, rootTotalPrice, timeoutFee, titleAuctionNo, titleBuyType,
          titleDeliveryTendency, titleOrderTime, titleOrderTrack, titlePaidFees, titlePayType,
          titleProductName, titleProductPrice, totalPrice, valueAuctionNo, valueBuyType,
          valueDeliveryTendency, valueOrderTime, valuePayType, valueProductName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object and need
    // no null check on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
