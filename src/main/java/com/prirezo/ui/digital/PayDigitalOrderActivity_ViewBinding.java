/*
 * Wires a PayDigitalOrderActivity's fields to views in its layout and routes clicks on the pay
 * button and the two payment-method rows to the activity's onClickCallbackSample. The constructor
 * looks up each view by id and assigns it straight into the activity's fields, keeping the three
 * clickable views so their listeners can be removed later. unbind reverses this and may run only
 * once per binding.
 */
package com.prirezo.ui.digital;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class PayDigitalOrderActivity_ViewBinding implements Unbinder {
  private PayDigitalOrderActivity target;

  private View payBtnView;

  private View accountPayView;

  private View alipayView;

  @UiThread
  public PayDigitalOrderActivity_ViewBinding(PayDigitalOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDigitalOrderActivity_ViewBinding(final PayDigitalOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message;
    // castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.activity_digital_pay_order_pay_btn, "field 'mPayBtn' and method 'onClickCallbackSample'");
    target.mPayBtn = Utils.castView(view, R.id.activity_digital_pay_order_pay_btn, "field 'mPayBtn'", Button.class);
    // Kept in this binding so unbind can still clear the listener after the activity's field has
    // been nulled.
    payBtnView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, which guards
    // against a double tap on pay. All three clickable views call the same method, so it must tell
    // them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.mAccountRestTv = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_account_notice_tv, "field 'mAccountRestTv'", TextView.class);
    target.mAccountBalanceTv = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_account_balance_tv, "field 'mAccountBalanceTv'", TextView.class);
    target.mTotalCountTv = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_pay_total_tv, "field 'mTotalCountTv'", TextView.class);
    target.mTotalPointTv = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_pay_total_point_tv, "field 'mTotalPointTv'", TextView.class);
    target.mAccoutPayCb = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_account_pay_cb, "field 'mAccoutPayCb'", CheckBox.class);
    target.mAliPayCb = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_alipay_cb, "field 'mAliPayCb'", CheckBox.class);
    target.mRateTv = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_rate_tv, "field 'mRateTv'", TextView.class);
    // The two payment-method rows repeat the pay button's pattern: required lookup, cast, stored
    // view and a debounced click into onClickCallbackSample.
    view = Utils.findRequiredView(source, R.id.activity_digital_pay_order_account_pay_ll, "field 'accountLl' and method 'onClickCallbackSample'");
    target.accountLl = Utils.castView(view, R.id.activity_digital_pay_order_account_pay_ll, "field 'accountLl'", LinearLayout.class);
    accountPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_digital_pay_order_alipay_ll, "field 'alipayLl' and method 'onClickCallbackSample'");
    target.alipayLl = Utils.castView(view, R.id.activity_digital_pay_order_alipay_ll, "field 'alipayLl'", LinearLayout.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.accountBalanceLl = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_account_balance_ll, "field 'accountBalanceLl'", LinearLayout.class);
    target.alipayEventTipTv = Utils.findRequiredViewAsType(source, R.id.alipay_event_tip_tv, "field 'alipayEventTipTv'", AppCompatTextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_no_tv, "field 'orderNoTv'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.activity_digital_pay_order_status_tv, "field 'orderStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDigitalOrderActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of clearing twice.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      // Nulling each bound field drops the activity's references to its views.
      target.mPayBtn = null;
      target.mAccountRestTv = null;
      target.mAccountBalanceTv = null;
      target.mTotalCountTv = null;
      target.mTotalPointTv = null;
      target.mAccoutPayCb = null;
      target.mAliPayCb = null;
      target.mRateTv = null;
      target.accountLl = null;
      target.alipayLl = null;
      target.accountBalanceLl = null;
      target.alipayEventTipTv = null;
      target.orderNoTv = null;
      target.orderStatusTv = null;
      // Listeners are removed before the view references go, since each anonymous listener holds
      // the activity as its target.
      payBtnView.setOnClickListener(null);
      payBtnView = null;
      accountPayView.setOnClickListener(null);
      accountPayView = null;
      alipayView.setOnClickListener(null);
      alipayView = null;
    }
  }
}
