/*
 * Binds the views of the order detail screen to fields of OrderDetailActivity and later clears
 * them. The constructor looks up each view by id under a source view and stores it in the matching
 * field of the activity, failing at once if an id cannot be found. unbind sets each of those
 * fields back to null and drops this object's link to the activity. One instance serves one bind
 * and then one unbind, and the field lists in both methods have to be kept in step whenever the
 * layout or the activity's fields change.
 */
package com.prirezo.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release every view bound here through a
 * single unbind call.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set back to null by unbind, which is how a second
   * unbind call is detected.
   */
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills each field from the source tree. Utils.findRequiredViewAsType throws an
   * IllegalStateException carrying the quoted field description when the id is absent or the view
   * is not of the given class. A layout change therefore fails here instead of showing up later as
   * a null field.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Fields are bound in the same order that unbind clears them. Add or remove a view in both
    // places together.
    target.topRoot = Utils.findRequiredViewAsType(source, R.id.top_detail_root, "field 'topRoot'", LinearLayout.class);
    target.mBehalfGroupLl = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_behalf_group_ll, "field 'mBehalfGroupLl'", LinearLayout.class);
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_root_ll, "field 'mRootLl'", LinearLayout.class);
    target.merchantLl = Utils.findRequiredViewAsType(source, R.id.activity_order_detail_merchant_ll, "field 'merchantLl'", LinearLayout.class);
    target.rootStockFee = Utils.findRequiredViewAsType(source, R.id.root_stock_fee, "field 'rootStockFee'", LinearLayout.class);
    // The id, not the field name, decides which view lands in a field: rootStoreOutdate receives
    // the view with id root_store_fee.
    target.rootStoreOutdate = Utils.findRequiredViewAsType(source, R.id.root_store_fee, "field 'rootStoreOutdate'", LinearLayout.class);
    target.titleStoreFee = Utils.findRequiredViewAsType(source, R.id.title_store_fee, "field 'titleStoreFee'", TextView.class);
    target.valueOutdateFee = Utils.findRequiredViewAsType(source, R.id.value_outdate_fee, "field 'valueOutdateFee'", TextView.class);
    target.tvFreeDateText = Utils.findRequiredViewAsType(source, R.id.tv_free_store_date_text, "field 'tvFreeDateText'", TextView.class);
    target.tvPayDateText = Utils.findRequiredViewAsType(source, R.id.tv_pay_store_date_text, "field 'tvPayDateText'", TextView.class);
    // Likewise, freeStoreFee and outdateStoreFee take the views with ids free_store_date and
    // pay_store_date.
    target.freeStoreFee = Utils.findRequiredViewAsType(source, R.id.free_store_date, "field 'freeStoreFee'", TextView.class);
    target.outdateStoreFee = Utils.findRequiredViewAsType(source, R.id.pay_store_date, "field 'outdateStoreFee'", TextView.class);
    target.requestNyaaPlusLl = Utils.findRequiredViewAsType(source, R.id.request_nyaa_plus_status_ll, "field 'requestNyaaPlusLl'", LinearLayout.class);
    target.titleNyaaPlus = Utils.findRequiredViewAsType(source, R.id.title_request_nyaa_plus_status, "field 'titleNyaaPlus'", TextView.class);
    target.rootNyaaPlus = Utils.findRequiredViewAsType(source, R.id.root_order_detail_nyaa_plus, "field 'rootNyaaPlus'", LinearLayout.class);
    target.statusNyaaPlus = Utils.findRequiredViewAsType(source, R.id.status_request_nyaa_plus, "field 'statusNyaaPlus'", TextView.class);
    target.rootNyaaPlusFailedProducts = Utils.findRequiredViewAsType(source, R.id.nya_plus_failed_products, "field 'rootNyaaPlusFailedProducts'", LinearLayout.class);
    target.internationalInsurenceRoot = Utils.findRequiredViewAsType(source, R.id.international_insurence_root, "field 'internationalInsurenceRoot'", RelativeLayout.class);
    target.orderPriceTotalRoot = Utils.findRequiredViewAsType(source, R.id.order_price_total_root, "field 'orderPriceTotalRoot'", RelativeLayout.class);
    // The divider is only checked for presence and kept as a plain View, so a view of any type
    // under that id is accepted.
    target.orderPriceTotalDivider = Utils.findRequiredView(source, R.id.order_price_total_divider, "field 'orderPriceTotalDivider'");
    target.orderTimeLl = Utils.findRequiredViewAsType(source, R.id.order_time_ll, "field 'orderTimeLl'", LinearLayout.class);
    target.sourceSiteLl = Utils.findRequiredViewAsType(source, R.id.source_site_ll, "field 'sourceSiteLl'", LinearLayout.class);
    target.merchantNameLl = Utils.findRequiredViewAsType(source, R.id.merchant_name_ll, "field 'merchantNameLl'", LinearLayout.class);
    target.merchantNameTitleTv = Utils.findRequiredViewAsType(source, R.id.merchant_name_title_tv, "field 'merchantNameTitleTv'", TextView.class);
    target.domesticTypeLl = Utils.findRequiredViewAsType(source, R.id.domestic_type_ll, "field 'domesticTypeLl'", LinearLayout.class);
    target.payTypeLl = Utils.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'payTypeLl'", LinearLayout.class);
    target.orderFailLl = Utils.findRequiredViewAsType(source, R.id.order_fail_ll, "field 'orderFailLl'", LinearLayout.class);
    target.behalfSendFailLl = Utils.findRequiredViewAsType(source, R.id.behalf_send_fail_ll, "field 'behalfSendFailLl'", LinearLayout.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.sourceSiteTv = Utils.findRequiredViewAsType(source, R.id.source_site_tv, "field 'sourceSiteTv'", TextView.class);
    target.merchantNameTv = Utils.findRequiredViewAsType(source, R.id.merchant_name_tv, "field 'merchantNameTv'", TextView.class);
    target.domesticTypeTv = Utils.findRequiredViewAsType(source, R.id.domestic_type_tv, "field 'domesticTypeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.orderFailTv = Utils.findRequiredViewAsType(source, R.id.order_fail_tv, "field 'orderFailTv'", TextView.class);
    target.behalfSendFailTitleTv = Utils.findRequiredViewAsType(source, R.id.behalf_send_fail_title_tv, "field 'behalfSendFailTitleTv'", TextView.class);
    target.behalfSendFailTv = Utils.findRequiredViewAsType(source, R.id.behalf_send_fail_tv, "field 'behalfSendFailTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.order_refund_ll, "field 'refundLl'", LinearLayout.class);
    target.refundMoneyLl = Utils.findRequiredViewAsType(source, R.id.refund_money_ll, "field 'refundMoneyLl'", LinearLayout.class);
    target.refundTypeLl = Utils.findRequiredViewAsType(source, R.id.refund_type_ll, "field 'refundTypeLl'", LinearLayout.class);
    target.refundIntroductionLl = Utils.findRequiredViewAsType(source, R.id.refund_introduction_ll, "field 'refundIntroductionLl'", LinearLayout.class);
    target.refundMoneyTv = Utils.findRequiredViewAsType(source, R.id.refund_money_tv, "field 'refundMoneyTv'", TextView.class);
    target.refundTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refundTypeTv'", TextView.class);
    target.refundIntroductionTv = Utils.findRequiredViewAsType(source, R.id.refund_introduction_tv, "field 'refundIntroductionTv'", TextView.class);
    // Only the field is bound. No click listener is attached to this button in this class.
    target.selectRefundBtn = Utils.findRequiredViewAsType(source, R.id.select_refund_type_btn, "field 'selectRefundBtn'", Button.class);
    target.tvCoinDeduction = Utils.findRequiredViewAsType(source, R.id.tv_coin_deduction, "field 'tvCoinDeduction'", TextView.class);
    target.tvCoinDeductionMore = Utils.findRequiredViewAsType(source, R.id.tv_coin_deduction_more, "field 'tvCoinDeductionMore'", TextView.class);
    target.rlCoinDeductionRoot = Utils.findRequiredViewAsType(source, R.id.rl_coin_deduction_root, "field 'rlCoinDeductionRoot'", RelativeLayout.class);
    // The RecyclerView fields are only bound here; no adapter or layout manager is set on them in
    // this class.
    target.rvCoinDeduction = Utils.findRequiredViewAsType(source, R.id.rv_coin_deduction, "field 'rvCoinDeduction'", RecyclerView.class);
    target.tvCoinRefund = Utils.findRequiredViewAsType(source, R.id.tv_coin_refund, "field 'tvCoinRefund'", TextView.class);
    target.tvCoinRefundMore = Utils.findRequiredViewAsType(source, R.id.tv_coin_refund_more, "field 'tvCoinRefundMore'", TextView.class);
    target.rlCoinRefundRoot = Utils.findRequiredViewAsType(source, R.id.rl_coin_refund_root, "field 'rlCoinRefundRoot'", RelativeLayout.class);
    target.rvCoinRefund = Utils.findRequiredViewAsType(source, R.id.rv_coin_refund, "field 'rvCoinRefund'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding itself also stops pointing at the
    // activity.
    this.target = null;

    // Resets fields in the order they were bound. A field left out here keeps its view reachable
    // from the activity after unbind.
    target.topRoot = null;
    target.mBehalfGroupLl = null;
    target.mRootLl = null;
    target.merchantLl = null;
    target.rootStockFee = null;
    target.rootStoreOutdate = null;
    target.titleStoreFee = null;
    target.valueOutdateFee = null;
    target.tvFreeDateText = null;
    target.tvPayDateText = null;
    target.freeStoreFee = null;
    target.outdateStoreFee = null;
    target.requestNyaaPlusLl = null;
    target.titleNyaaPlus = null;
    target.rootNyaaPlus = null;
    target.statusNyaaPlus = null;
    target.rootNyaaPlusFailedProducts = null;
    target.internationalInsurenceRoot = null;
    target.orderPriceTotalRoot = null;
    target.orderPriceTotalDivider = null;
    target.orderTimeLl = null;
    target.sourceSiteLl = null;
    target.merchantNameLl = null;
    target.merchantNameTitleTv = null;
    target.domesticTypeLl = null;
    target.payTypeLl = null;
    target.orderFailLl = null;
    target.behalfSendFailLl = null;
    target.orderTimeTv = null;
    target.sourceSiteTv = null;
    target.merchantNameTv = null;
    target.domesticTypeTv = null;
    target.payTypeTv = null;
    target.orderFailTv = null;
    target.behalfSendFailTitleTv = null;
    target.behalfSendFailTv = null;
    target.refundLl = null;
    target.refundMoneyLl = null;
    target.refundTypeLl = null;
    target.refundIntroductionLl = null;
    target.refundMoneyTv = null;
    target.refundTypeTv = null;
    target.refundIntroductionTv = null;
    target.selectRefundBtn = null;
    target.tvCoinDeduction = null;
    target.tvCoinDeductionMore = null;
    target.rlCoinDeductionRoot = null;
    target.rvCoinDeduction = null;
    target.tvCoinRefund = null;
    target.tvCoinRefundMore = null;
    target.rlCoinRefundRoot = null;
    target.rvCoinRefund = null;
  }
}
