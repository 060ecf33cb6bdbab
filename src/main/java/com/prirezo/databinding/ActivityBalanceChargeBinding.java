/*
 * Wraps the balance charge screen's inflated layout and holds typed references to its nine child
 * views, so callers use fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind is the one path that looks up every view and calls the
 * private constructor. It either returns a binding with every view present or throws naming the
 * first id it could not find, so no field is ever null.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.pay.PayTypeView;

public final class ActivityBalanceChargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText chargeInput;

  @NonNull
  public final TextView newBalanceText;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView totalCnText;

  @NonNull
  public final TextView chargeJpyTip;

  @NonNull
  public final TextView contentCharge;

  @NonNull
  public final PayTypeView payTypeView;

  @NonNull
  public final TextView unitCharge;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored as is.
   */
  private ActivityBalanceChargeBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText chargeInput, @NonNull TextView newBalanceText,
      @NonNull Button payButton, @NonNull TextView rateText, @NonNull TextView totalCnText,
      @NonNull TextView chargeJpyTip, @NonNull TextView contentCharge,
      @NonNull PayTypeView payTypeView, @NonNull TextView unitCharge) {
    this.rootView = rootView;
    this.chargeInput = chargeInput;
    this.newBalanceText = newBalanceText;
    this.payButton = payButton;
    this.rateText = rateText;
    this.totalCnText = totalCnText;
    this.chargeJpyTip = chargeJpyTip;
    this.contentCharge = contentCharge;
    this.payTypeView = payTypeView;
    this.unitCharge = unitCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's layout_ attributes are not resolved against
   * any parent and the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static ActivityBalanceChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attach set to true the inflater would return
    // parent rather than the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_balance_charge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceChargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_balance_charge_input_et;
      ClearEditText chargeInput = ViewBindings.findChildViewById(rootView, id);
      if (chargeInput == null) {
        break missingId;
      }

      id = R.id.activity_balance_charge_new_balance_tv;
      TextView newBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (newBalanceText == null) {
        break missingId;
      }

      // For example, if the first two views exist but the pay button does not, id is still
      // activity_balance_charge_pay_btn when the block is left, and the exception names that
      // resource.
      id = R.id.activity_balance_charge_pay_btn;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.activity_balance_charge_rate_tv;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.activity_balance_charge_total_cn_tv;
      TextView totalCnText = ViewBindings.findChildViewById(rootView, id);
      if (totalCnText == null) {
        break missingId;
      }

      id = R.id.charge_jpy_tip;
      TextView chargeJpyTip = ViewBindings.findChildViewById(rootView, id);
      if (chargeJpyTip == null) {
        break missingId;
      }

      id = R.id.content_charge;
      TextView contentCharge = ViewBindings.findChildViewById(rootView, id);
      if (contentCharge == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.unit_charge;
      TextView unitCharge = ViewBindings.findChildViewById(rootView, id);
      if (unitCharge == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityBalanceChargeBinding((LinearLayout) rootView, chargeInput, newBalanceText,
          payButton, rateText, totalCnText, chargeJpyTip, contentCharge, payTypeView, unitCharge);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
