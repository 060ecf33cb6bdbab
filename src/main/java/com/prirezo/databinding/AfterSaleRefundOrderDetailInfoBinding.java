/*
 * Inflates a refund-details form layout and binds its labels, input fields and help area to final
 * fields. inflate inflates the view detached, optionally adds it to a parent, then calls bind.
 * bind looks up fourteen children in a fixed order and hands them to the private constructor only
 * when all of them exist. The first missing one yields a NullPointerException with its resource
 * name. No field refers back to the root apart from rootView, and the root is cast to LinearLayout
 * only at construction.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class AfterSaleRefundOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the resource IDs that fill them, and the mapping exists only in bind;
   * for example, activity_after_sale_order_num_Tv becomes orderNumValue.
   */
  @NonNull
  public final EditText createTimeInput;

  @NonNull
  public final TextView createTimeTip;

  @NonNull
  public final TextView orderNumTip;

  @NonNull
  public final TextView orderNumValue;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final TextView reasonTip;

  @NonNull
  public final LinearLayout refundHelpLayout;

  @NonNull
  public final TextView refundHelpText;

  @NonNull
  public final EditText refundMethodInput;

  @NonNull
  public final TextView refundMethodTip;

  @NonNull
  public final EditText refundPriceInput;

  @NonNull
  public final TextView refundPriceTip;

  /**
   * Declared as EditText, so the view under its ID must be an EditText or a subclass; a plain
   * TextView there throws ClassCastException in bind.
   */
  @NonNull
  public final EditText refundPriceUnit;

  @NonNull
  public final TextView refundTips;

  /**
   * Called only from bind after all fourteen lookups returned views, so no field is null.
   */
  private AfterSaleRefundOrderDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText createTimeInput, @NonNull TextView createTimeTip,
      @NonNull TextView orderNumTip, @NonNull TextView orderNumValue, @NonNull EditText reasonInput,
      @NonNull TextView reasonTip, @NonNull LinearLayout refundHelpLayout,
      @NonNull TextView refundHelpText, @NonNull EditText refundMethodInput,
      @NonNull TextView refundMethodTip, @NonNull EditText refundPriceInput,
      @NonNull TextView refundPriceTip, @NonNull EditText refundPriceUnit,
      @NonNull TextView refundTips) {
    this.rootView = rootView;
    this.createTimeInput = createTimeInput;
    this.createTimeTip = createTimeTip;
    this.orderNumTip = orderNumTip;
    this.orderNumValue = orderNumValue;
    this.reasonInput = reasonInput;
    this.reasonTip = reasonTip;
    this.refundHelpLayout = refundHelpLayout;
    this.refundHelpText = refundHelpText;
    this.refundMethodInput = refundMethodInput;
    this.refundMethodTip = refundMethodTip;
    this.refundPriceInput = refundPriceInput;
    this.refundPriceTip = refundPriceTip;
    this.refundPriceUnit = refundPriceUnit;
    this.refundTips = refundTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleRefundOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleRefundOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.after_sale_refund_order_detail_info, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleRefundOrderDetailInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out with id still holding that view's ID for the message below. For
    // example, if activity_after_sale_refund_method_ev is absent, the eight lookups before it
    // succeed, the rest never run, and the exception names that resource.
    missingId: {
      id = R.id.activity_after_sale_createtime_ev;
      // findChildViewById returns null if no descendant has this ID, and its generic result is
      // cast to EditText at this assignment.
      EditText createTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (createTimeInput == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_createtime_tip_tv;
      TextView createTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTip == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_order_num_tip_tv;
      TextView orderNumTip = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTip == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_order_num_Tv;
      TextView orderNumValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNumValue == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_reason_ev;
      EditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_reason_tip_tv;
      TextView reasonTip = ViewBindings.findChildViewById(rootView, id);
      if (reasonTip == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_refund_help_ly;
      // The help container and its text are looked up separately, and each one is required.
      LinearLayout refundHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundHelpLayout == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_refund_help_tv;
      TextView refundHelpText = ViewBindings.findChildViewById(rootView, id);
      if (refundHelpText == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_refund_method_ev;
      EditText refundMethodInput = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodInput == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_refund_method_tip_tv;
      TextView refundMethodTip = ViewBindings.findChildViewById(rootView, id);
      if (refundMethodTip == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_refund_price_ev;
      EditText refundPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceInput == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_refund_price_tip_ev;
      TextView refundPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceTip == null) {
        break missingId;
      }

      id = R.id.activity_after_sale_refund_price_unit;
      EditText refundPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (refundPriceUnit == null) {
        break missingId;
      }

      id = R.id.refund_tips;
      TextView refundTips = ViewBindings.findChildViewById(rootView, id);
      if (refundTips == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all fourteen lookups, so a root of another
      // class passes every lookup and then throws ClassCastException.
      return new AfterSaleRefundOrderDetailInfoBinding((LinearLayout) rootView, createTimeInput,
          createTimeTip, orderNumTip, orderNumValue, reasonInput, reasonTip, refundHelpLayout,
          refundHelpText, refundMethodInput, refundMethodTip, refundPriceInput, refundPriceTip,
          refundPriceUnit, refundTips);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
