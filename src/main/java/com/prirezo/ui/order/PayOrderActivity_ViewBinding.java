/*
 * Binds a PayOrderActivity to its layout. The constructor finds every view by id, assigns it to
 * the activity's fields, and sends clicks from four views to the activity's shared
 * onClickCallbackSample handler. Every lookup here is required, so a layout missing any listed id
 * throws during construction instead of leaving a null field. unbind clears the fields and
 * detaches the listeners, and it may run only once. The class is open for extension, and any
 * override must call through to it.
 */
package com.prirezo.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.pay.PayTypeView;

public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it to mark the binding as cleared.
   */
  private PayOrderActivity target;

  /**
   * Click-source views are kept so that unbind can detach their listeners.
   */
  private View payBtnView;

  private View selectUseCoinView;

  private View domesticDetailView;

  private View domesticDescriptionView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Binds against the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is not the expected type, and the
    // quoted field name appears in the failure message.
    target.orderRoot = Utils.findRequiredViewAsType(source, R.id.order_root, "field 'orderRoot'", LinearLayout.class);
    target.mForeignInsuranceCb = Utils.findRequiredViewAsType(source, R.id.activity_pay_order_domestic_inter_cb, "field 'mForeignInsuranceCb'", CheckBox.class);
    target.mForeignInsuranceRl = Utils.findRequiredViewAsType(source, R.id.pay_order_domestic_inter_rl, "field 'mForeignInsuranceRl'", RelativeLayout.class);
    target.mTotalCountTv = Utils.findRequiredViewAsType(source, R.id.activity_pay_order_pay_total_tv, "field 'mTotalCountTv'", TextView.class);
    target.mTotalPointTv = Utils.findRequiredViewAsType(source, R.id.activity_pay_order_pay_total_point_tv, "field 'mTotalPointTv'", AppCompatTextView.class);
    target.mForeignInsuranceTv = Utils.findRequiredViewAsType(source, R.id.activity_pay_order_foreign_insurance_tv, "field 'mForeignInsuranceTv'", TextView.class);
    // The pay button is both a field and a click source, and the description string names both
    // uses, so a failure message points at each of them.
    view = Utils.findRequiredView(source, R.id.activity_pay_order_pay_btn, "field 'mPayBtn' and method 'onClickCallbackSample'");
    target.mPayBtn = Utils.castView(view, R.id.activity_pay_order_pay_btn, "field 'mPayBtn'", Button.class);
    payBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.mOrderListLl = Utils.findRequiredViewAsType(source, R.id.activity_pay_order_orders_list_ll, "field 'mOrderListLl'", LinearLayout.class);
    target.mOrderListRootLl = Utils.findRequiredViewAsType(source, R.id.order_list_root, "field 'mOrderListRootLl'", LinearLayout.class);
    target.payOrderTipsTv = Utils.findRequiredViewAsType(source, R.id.pay_order_tips_tv, "field 'payOrderTipsTv'", TextView.class);
    target.payTypeView = Utils.findRequiredViewAsType(source, R.id.pay_type_view, "field 'payTypeView'", PayTypeView.class);
    target.mInsurceRoot = Utils.findRequiredViewAsType(source, R.id.international_insurence_root, "field 'mInsurceRoot'", RelativeLayout.class);
    target.separateOrderTips = Utils.findRequiredViewAsType(source, R.id.pay_sprate_order_tips_tv, "field 'separateOrderTips'", TextView.class);
    target.areaNotAvailTv = Utils.findRequiredViewAsType(source, R.id.some_area_not_available_tv, "field 'areaNotAvailTv'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvTransportInsuranceFee = Utils.findRequiredViewAsType(source, R.id.tv_transport_insurance_fee, "field 'tvTransportInsuranceFee'", TextView.class);
    target.rlTransportInsuranceFee = Utils.findRequiredViewAsType(source, R.id.rl_transport_insurance_fee, "field 'rlTransportInsuranceFee'", RelativeLayout.class);
    target.rlUseCoinRoot = Utils.findRequiredViewAsType(source, R.id.rl_use_coin_root, "field 'rlUseCoinRoot'", RelativeLayout.class);
    target.tvCoinConvertTips = Utils.findRequiredViewAsType(source, R.id.tv_coin_convert_tips, "field 'tvCoinConvertTips'", TextView.class);
    // The coin toggle is also both a field and a click source, the same as the pay button.
    view = Utils.findRequiredView(source, R.id.tv_select_use_coin, "field 'tvSelectUseCoin' and method 'onClickCallbackSample'");
    target.tvSelectUseCoin = Utils.castView(view, R.id.tv_select_use_coin, "field 'tvSelectUseCoin'", TextView.class);
    selectUseCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.tvTotalProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_product_price, "field 'tvTotalProductPrice'", TextView.class);
    target.tvTotalDeduction = Utils.findRequiredViewAsType(source, R.id.tv_total_deduction, "field 'tvTotalDeduction'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.priceDetailRoot = Utils.findRequiredViewAsType(source, R.id.ll_price_detail_root, "field 'priceDetailRoot'", LinearLayout.class);
    // The domestic detail text and the description only forward clicks and have no activity field.
    view = Utils.findRequiredView(source, R.id.activity_pay_order_domestic_detail_tv, "method 'onClickCallbackSample'");
    domesticDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.domestic_description, "method 'onClickCallbackSample'");
    domesticDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
  }

  /**
   * Because of CallSuper, a subclass binding that overrides unbind must call this method, or the
   * activity's fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // A repeated call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views once unbound.
    target.orderRoot = null;
    target.mForeignInsuranceCb = null;
    target.mForeignInsuranceRl = null;
    target.mTotalCountTv = null;
    target.mTotalPointTv = null;
    target.mForeignInsuranceTv = null;
    target.mPayBtn = null;
    target.mOrderListLl = null;
    target.mOrderListRootLl = null;
    target.payOrderTipsTv = null;
    target.payTypeView = null;
    target.mInsurceRoot = null;
    target.separateOrderTips = null;
    target.areaNotAvailTv = null;
    target.tvProductPrice = null;
    target.tvTransportInsuranceFee = null;
    target.rlTransportInsuranceFee = null;
    target.rlUseCoinRoot = null;
    target.tvCoinConvertTips = null;
    target.tvSelectUseCoin = null;
    target.tvTotalProductPrice = null;
    target.tvTotalDeduction = null;
    target.scrollView = null;
    target.priceDetailRoot = null;

    // Detaching the listeners releases the anonymous classes that capture the activity. These
    // views came from required lookups, so none of them is null here.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    selectUseCoinView.setOnClickListener(null);
    selectUseCoinView = null;
    domesticDetailView.setOnClickListener(null);
    domesticDetailView = null;
    domesticDescriptionView.setOnClickListener(null);
    domesticDescriptionView = null;
  }
}
