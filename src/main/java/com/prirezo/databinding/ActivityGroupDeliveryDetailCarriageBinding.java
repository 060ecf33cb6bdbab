/*
 * Gives typed access to the views of the group delivery detail carriage layout, whose root is a
 * LinearLayout. inflate builds the tree from R.layout.activity_group_delivery_detail_carriage,
 * adds it to a parent only when asked, and passes the root to bind. bind looks up each required
 * child in a fixed order, stops at the first one that is absent and throws with its resource name;
 * only when all are present does it build the binding through the private constructor. Three of
 * the children are app view classes (CustomContentEditViewNew, CreateFormFileView and
 * RefreshLayout), so the layout must declare those exact types at their ids.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CreateFormFileView;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.RefreshLayout;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a caller
 * never sees a partly filled binding. The views themselves stay mutable and remain tied to the
 * tree that was bound.
 */
public final class ActivityGroupDeliveryDetailCarriageBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. A layout whose root is another type
   * fails in bind with ClassCastException after all the child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressNameText;

  @NonNull
  public final TextView addressPhoneText;

  @NonNull
  public final ImageView bottomFlagImage;

  @NonNull
  public final RelativeLayout contentAddressLayout;

  /**
   * The field is typed as the app's CustomContentEditViewNew. bind assigns the found view to this
   * type, so a view of another class at that id throws ClassCastException rather than producing
   * null.
   */
  @NonNull
  public final CustomContentEditViewNew contentProductMsgView;

  /**
   * CreateFormFileView carries the same type requirement as contentProductMsgView.
   */
  @NonNull
  public final CreateFormFileView createFormFileView;

  @NonNull
  public final TextView detailAddressText;

  /**
   * RefreshLayout is also an app class, with the same type requirement as contentProductMsgView.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootAddressLayout;

  @NonNull
  public final LinearLayout rootExpressNoLayout;

  @NonNull
  public final LinearLayout rootMsgExpressLayout;

  @NonNull
  public final RelativeLayout rootStockFeeLayout;

  /**
   * The title and value fields pair up by suffix for seven items: carriage domestic, carriage
   * oversea, stock fee, total carriage, total weight, weight product and weight product pack. Each
   * pair is two separate TextViews, and this binding keeps no link between them.
   */
  @NonNull
  public final TextView titleCarriageDomesticText;

  @NonNull
  public final TextView titleCarriageOverseaText;

  @NonNull
  public final TextView titleStockFeeText;

  @NonNull
  public final TextView titleTotalCarriageText;

  @NonNull
  public final TextView titleTotalWeightText;

  @NonNull
  public final TextView titleWeightProductText;

  @NonNull
  public final TextView titleWeightProductPackText;

  @NonNull
  public final AppCompatButton trackingDomesticButton;

  @NonNull
  public final AppCompatButton trackingOverseaButton;

  @NonNull
  public final TextView valueCarriageDomesticText;

  @NonNull
  public final TextView valueCarriageOverseaText;

  /**
   * These value views (express no, express status, express type, send date and send type) have no
   * matching title field in this binding.
   */
  @NonNull
  public final TextView valueExpressNoText;

  @NonNull
  public final TextView valueExpressStatusText;

  @NonNull
  public final TextView valueExpressTypeText;

  @NonNull
  public final TextView valueSendDateText;

  @NonNull
  public final TextView valueSendTypeText;

  @NonNull
  public final TextView valueStockFeeText;

  @NonNull
  public final TextView valueTotalCarriageText;

  @NonNull
  public final TextView valueTotalWeightText;

  @NonNull
  public final TextView valueWeightProductText;

  @NonNull
  public final TextView valueWeightProductPackText;

  /**
   * The parameter order must match the argument list in bind exactly. Many TextView parameters sit
   * side by side, so swapping two of them still compiles and wires a field to the wrong view.
   */
  private ActivityGroupDeliveryDetailCarriageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressNameText, @NonNull TextView addressPhoneText,
      @NonNull ImageView bottomFlagImage, @NonNull RelativeLayout contentAddressLayout,
      @NonNull CustomContentEditViewNew contentProductMsgView,
      @NonNull CreateFormFileView createFormFileView, @NonNull TextView detailAddressText,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rootAddressLayout,
      @NonNull LinearLayout rootExpressNoLayout, @NonNull LinearLayout rootMsgExpressLayout,
      @NonNull RelativeLayout rootStockFeeLayout, @NonNull TextView titleCarriageDomesticText,
      @NonNull TextView titleCarriageOverseaText, @NonNull TextView titleStockFeeText,
      @NonNull TextView titleTotalCarriageText, @NonNull TextView titleTotalWeightText,
      @NonNull TextView titleWeightProductText, @NonNull TextView titleWeightProductPackText,
      @NonNull AppCompatButton trackingDomesticButton,
      @NonNull AppCompatButton trackingOverseaButton,
      @NonNull TextView valueCarriageDomesticText, @NonNull TextView valueCarriageOverseaText,
      @NonNull TextView valueExpressNoText, @NonNull TextView valueExpressStatusText,
      @NonNull TextView valueExpressTypeText, @NonNull TextView valueSendDateText,
      @NonNull TextView valueSendTypeText, @NonNull TextView valueStockFeeText,
      @NonNull TextView valueTotalCarriageText, @NonNull TextView valueTotalWeightText,
      @NonNull TextView valueWeightProductText, @NonNull TextView valueWeightProductPackText) {
    this.rootView = rootView;
    this.addressNameText = addressNameText;
    this.addressPhoneText = addressPhoneText;
    this.bottomFlagImage = bottomFlagImage;
    this.contentAddressLayout = contentAddressLayout;
    this.contentProductMsgView = contentProductMsgView;
    this.createFormFileView = createFormFileView;
    this.detailAddressText = detailAddressText;
    this.refreshLayout = refreshLayout;
    this.rootAddressLayout = rootAddressLayout;
    this.rootExpressNoLayout = rootExpressNoLayout;
    this.rootMsgExpressLayout = rootMsgExpressLayout;
    this.rootStockFeeLayout = rootStockFeeLayout;
    this.titleCarriageDomesticText = titleCarriageDomesticText;
    this.titleCarriageOverseaText = titleCarriageOverseaText;
    this.titleStockFeeText = titleStockFeeText;
    this.titleTotalCarriageText = titleTotalCarriageText;
    this.titleTotalWeightText = titleTotalWeightText;
    this.titleWeightProductText = titleWeightProductText;
    this.titleWeightProductPackText = titleWeightProductPackText;
    this.trackingDomesticButton = trackingDomesticButton;
    this.trackingOverseaButton = trackingOverseaButton;
    this.valueCarriageDomesticText = valueCarriageDomesticText;
    this.valueCarriageOverseaText = valueCarriageOverseaText;
    this.valueExpressNoText = valueExpressNoText;
    this.valueExpressStatusText = valueExpressStatusText;
    this.valueExpressTypeText = valueExpressTypeText;
    this.valueSendDateText = valueSendDateText;
    this.valueSendTypeText = valueSendTypeText;
    this.valueStockFeeText = valueStockFeeText;
    this.valueTotalCarriageText = valueTotalCarriageText;
    this.valueTotalWeightText = valueTotalWeightText;
    this.valueWeightProductText = valueWeightProductText;
    this.valueWeightProductPackText = valueWeightProductPackText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the top of the bound tree; every other field is one of its descendants, found
    // beneath it by bind.
    return rootView;
  }

  @NonNull
  public static ActivityGroupDeliveryDetailCarriageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false). The root is built with no parent, so no
    // LayoutParams are generated for it from the layout's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDeliveryDetailCarriageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because inflating with attach set returns the
    // parent instead of the layout root, and bind must receive the root. Here the parent only
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_group_delivery_detail_carriage, parent, false);
    // Passing true with a null parent ends in a NullPointerException at addView, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDeliveryDetailCarriageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one. For example, a layout missing both address_phone and refresh reports
      // address_phone.
      id = R.id.address_name;
      TextView addressNameText = ViewBindings.findChildViewById(rootView, id);
      if (addressNameText == null) {
        break missingId;
      }

      id = R.id.address_phone;
      TextView addressPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (addressPhoneText == null) {
        break missingId;
      }

      id = R.id.bottom_flag;
      ImageView bottomFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlagImage == null) {
        break missingId;
      }

      id = R.id.content_address;
      RelativeLayout contentAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentAddressLayout == null) {
        break missingId;
      }

      id = R.id.content_product_msg;
      // If a view with this id exists but is not a CustomContentEditViewNew, the assignment throws
      // ClassCastException here. The missing-view branch below covers only the null case.
      CustomContentEditViewNew contentProductMsgView = ViewBindings.findChildViewById(rootView, id);
      if (contentProductMsgView == null) {
        break missingId;
      }

      id = R.id.create_form_file_view;
      // The same type check applies here for CreateFormFileView, and below for RefreshLayout.
      CreateFormFileView createFormFileView = ViewBindings.findChildViewById(rootView, id);
      if (createFormFileView == null) {
        break missingId;
      }

      id = R.id.detail_address;
      TextView detailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (detailAddressText == null) {
        break missingId;
      }

      id = R.id.refresh;
      // A view found at R.id.refresh must be a RefreshLayout, or this assignment throws before the
      // null check is reached.
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root_address;
      RelativeLayout rootAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootAddressLayout == null) {
        break missingId;
      }

      id = R.id.root_express_no;
      LinearLayout rootExpressNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootExpressNoLayout == null) {
        break missingId;
      }

      id = R.id.root_msg_express;
      LinearLayout rootMsgExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootMsgExpressLayout == null) {
        break missingId;
      }

      id = R.id.root_stock_fee;
      RelativeLayout rootStockFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootStockFeeLayout == null) {
        break missingId;
      }

      id = R.id.title_carriage_domestic;
      TextView titleCarriageDomesticText = ViewBindings.findChildViewById(rootView, id);
      if (titleCarriageDomesticText == null) {
        break missingId;
      }

      id = R.id.title_carriage_oversea;
      TextView titleCarriageOverseaText = ViewBindings.findChildViewById(rootView, id);
      if (titleCarriageOverseaText == null) {
        break missingId;
      }

      id = R.id.title_stock_fee;
      TextView titleStockFeeText = ViewBindings.findChildViewById(rootView, id);
      if (titleStockFeeText == null) {
        break missingId;
      }

      id = R.id.title_total_carriage;
      TextView titleTotalCarriageText = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalCarriageText == null) {
        break missingId;
      }

      id = R.id.title_total_weight;
      TextView titleTotalWeightText = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalWeightText == null) {
        break missingId;
      }

      id = R.id.title_weight_product;
      TextView titleWeightProductText = ViewBindings.findChildViewById(rootView, id);
      if (titleWeightProductText == null) {
        break missingId;
      }

      id = R.id.title_weight_product_pack;
      TextView titleWeightProductPackText = ViewBindings.findChildViewById(rootView, id);
      if (titleWeightProductPackText == null) {
        break missingId;
      }

      id = R.id.tracking_domestic;
      AppCompatButton trackingDomesticButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingDomesticButton == null) {
        break missingId;
      }

      id = R.id.tracking_oversea;
      AppCompatButton trackingOverseaButton = ViewBindings.findChildViewById(rootView, id);
      if (trackingOverseaButton == null) {
        break missingId;
      }

      id = R.id.value_carriage_domestic;
      TextView valueCarriageDomesticText = ViewBindings.findChildViewById(rootView, id);
      if (valueCarriageDomesticText == null) {
        break missingId;
      }

      id = R.id.value_carriage_oversea;
      TextView valueCarriageOverseaText = ViewBindings.findChildViewById(rootView, id);
      if (valueCarriageOverseaText == null) {
        break missingId;
      }

      id = R.id.value_express_no;
      TextView valueExpressNoText = ViewBindings.findChildViewById(rootView, id);
      if (valueExpressNoText == null) {
        break missingId;
      }

      id = R.id.value_express_status;
      TextView valueExpressStatusText = ViewBindings.findChildViewById(rootView, id);
      if (valueExpressStatusText == null) {
        break missingId;
      }

      id = R.id.value_express_type;
      TextView valueExpressTypeText = ViewBindings.findChildViewById(rootView, id);
      if (valueExpressTypeText == null) {
        break missingId;
      }

      id = R.id.value_send_date;
      TextView valueSendDateText = ViewBindings.findChildViewById(rootView, id);
      if (valueSendDateText == null) {
        break missingId;
      }

      id = R.id.value_send_type;
      TextView valueSendTypeText = ViewBindings.findChildViewById(rootView, id);
      if (valueSendTypeText == null) {
        break missingId;
      }

      id = R.id.value_stock_fee;
      TextView valueStockFeeText = ViewBindings.findChildViewById(rootView, id);
      if (valueStockFeeText == null) {
        break missingId;
      }

      id = R.id.value_total_carriage;
      TextView valueTotalCarriageText = ViewBindings.findChildViewById(rootView, id);
      if (valueTotalCarriageText == null) {
        break missingId;
      }

      id = R.id.value_total_weight;
      TextView valueTotalWeightText = ViewBindings.findChildViewById(rootView, id);
      if (valueTotalWeightText == null) {
        break missingId;
      }

      id = R.id.value_weight_product;
      TextView valueWeightProductText = ViewBindings.findChildViewById(rootView, id);
      if (valueWeightProductText == null) {
        break missingId;
      }

      id = R.id.value_weight_product_pack;
      TextView valueWeightProductPackText = ViewBindings.findChildViewById(rootView, id);
      if (valueWeightProductPackText == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null, so all arguments meet @NonNull.
      // The argument order mirrors the constructor's parameter list, and the cast requires a
      // LinearLayout root.
      return new ActivityGroupDeliveryDetailCarriageBinding((LinearLayout) rootView,
          addressNameText, addressPhoneText, bottomFlagImage, contentAddressLayout,
          contentProductMsgView, createFormFileView, detailAddressText, refreshLayout,
          rootAddressLayout, rootExpressNoLayout, rootMsgExpressLayout, rootStockFeeLayout,
          titleCarriageDomesticText, titleCarriageOverseaText, titleStockFeeText,
          titleTotalCarriageText, titleTotalWeightText, titleWeightProductText,
          titleWeightProductPackText, trackingDomesticButton, trackingOverseaButton,
          valueCarriageDomesticText, valueCarriageOverseaText, valueExpressNoText,
          valueExpressStatusText, valueExpressTypeText, valueSendDateText, valueSendTypeText,
          valueStockFeeText, valueTotalCarriageText, valueTotalWeightText, valueWeightProductText,
          valueWeightProductPackText);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message ends in
    // something like id/value_stock_fee instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks any listed view is caught when binding, never later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
