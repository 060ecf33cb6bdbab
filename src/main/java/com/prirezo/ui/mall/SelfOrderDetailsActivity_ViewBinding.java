/*
 * Uses ButterKnife's lookups against the given root view. Every lookup here is required, so a
 * missing id or a view of the wrong class throws during construction and the activity never runs
 * with a half-bound screen. Field and click bindings are independent passes. The tracking row and
 * the buy and cancel buttons are looked up twice, once as typed fields and once as click sources.
 * The share and carriage buttons exist only as click sources. unbind may be called once; it
 * detaches the listeners kept in the five view fields and drops the target.
 */
package com.prirezo.ui.mall;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

/**
 * Binds SelfOrderDetailsActivity's view fields and wires five click targets to onViewClicked.
 */
public final class SelfOrderDetailsActivity_ViewBinding implements Unbinder {
  private SelfOrderDetailsActivity target;

  /**
   * These keep the click sources so unbind can remove their listeners later. Each is filled only
   * in the constructor.
   */
  private View rootOrderTrackingView;
  private View buyNowView;
  private View cancelOrderView;
  private View shareView;
  private View carriageView;

  @UiThread
  public SelfOrderDetailsActivity_ViewBinding(SelfOrderDetailsActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfOrderDetailsActivity_ViewBinding(final SelfOrderDetailsActivity target, View source) {
    this.target = target;
    // The activity's view fields.
    target.priceDivider = Utils.findRequiredView(source, R.id.price_divider, "field 'priceDivider'");
    // findRequiredViewAsType casts to the given class and throws if the layout's view has another
    // class. The same buy and cancel buttons get click listeners again further down.
    target.cancelOrder = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancelOrder'", androidx.appcompat.widget.AppCompatButton.class);
    target.buyNow = Utils.findRequiredViewAsType(source, R.id.buy_now, "field 'buyNow'", androidx.appcompat.widget.AppCompatButton.class);
    // The field name differs from the id. This row is the root_order_tracking view that is also a
    // click source below.
    target.rootStatusTracking = Utils.findRequiredViewAsType(source, R.id.root_order_tracking, "field 'rootStatusTracking'", android.widget.RelativeLayout.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", androidx.appcompat.widget.Toolbar.class);
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", android.widget.TextView.class);
    target.iconLocate = Utils.findRequiredViewAsType(source, R.id.icon_locate, "field 'iconLocate'", android.widget.ImageView.class);
    target.rootAddress = Utils.findRequiredViewAsType(source, R.id.root_address, "field 'rootAddress'", android.widget.RelativeLayout.class);
    target.nameAddress = Utils.findRequiredViewAsType(source, R.id.name_address, "field 'nameAddress'", android.widget.TextView.class);
    target.phoneAddress = Utils.findRequiredViewAsType(source, R.id.phone_address, "field 'phoneAddress'", android.widget.TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detailAddress'", android.widget.TextView.class);
    // Field and id names differ here: rootExpandPrice is the view with id expand_price.
    target.rootExpandPrice = Utils.findRequiredViewAsType(source, R.id.expand_price, "field 'rootExpandPrice'", android.widget.RelativeLayout.class);
    target.totalPriceValue = Utils.findRequiredViewAsType(source, R.id.total_price_value, "field 'totalPriceValue'", android.widget.TextView.class);
    target.taxesValue = Utils.findRequiredViewAsType(source, R.id.taxes_value, "field 'taxesValue'", android.widget.TextView.class);
    target.taxesMinusValue = Utils.findRequiredViewAsType(source, R.id.taxes_minus_value, "field 'taxesMinusValue'", android.widget.TextView.class);
    target.titleTotalPrice = Utils.findRequiredViewAsType(source, R.id.title_total_price, "field 'titleTotalPrice'", android.widget.TextView.class);
    target.rootOrderStatus = Utils.findRequiredViewAsType(source, R.id.root_order_status, "field 'rootOrderStatus'", android.widget.LinearLayout.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", android.widget.TextView.class);
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", android.widget.TextView.class);
    target.bottomOrderSheet = Utils.findRequiredViewAsType(source, R.id.bottom_order_sheet, "field 'bottomOrderSheet'", android.widget.RelativeLayout.class);
    target.rootProductPreview = Utils.findRequiredViewAsType(source, R.id.root_product_preview, "field 'rootProductPreview'", android.widget.LinearLayout.class);
    target.shallPrice = Utils.findRequiredViewAsType(source, R.id.shall_price, "field 'shallPrice'", android.widget.TextView.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", android.widget.TextView.class);
    target.dateOrder = Utils.findRequiredViewAsType(source, R.id.date_order, "field 'dateOrder'", android.widget.TextView.class);
    target.selfMallName = Utils.findRequiredViewAsType(source, R.id.self_mall_name, "field 'selfMallName'", android.widget.TextView.class);
    target.iconStatus = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'iconStatus'", android.widget.ImageView.class);
    // valueFirst and valueSecond map to the ids value_first_phase and value_second_phase, and
    // valueCarriage maps to carriage_value.
    target.valueFirst = Utils.findRequiredViewAsType(source, R.id.value_first_phase, "field 'valueFirst'", android.widget.TextView.class);
    target.valueSecond = Utils.findRequiredViewAsType(source, R.id.value_second_phase, "field 'valueSecond'", android.widget.TextView.class);
    target.valueCarriage = Utils.findRequiredViewAsType(source, R.id.carriage_value, "field 'valueCarriage'", android.widget.TextView.class);
    target.payStatusDescription = Utils.findRequiredViewAsType(source, R.id.pay_status_description, "field 'payStatusDescription'", android.widget.TextView.class);
    target.noExpress = Utils.findRequiredViewAsType(source, R.id.no_express, "field 'noExpress'", android.widget.TextView.class);
    target.expressType = Utils.findRequiredViewAsType(source, R.id.express_type, "field 'expressType'", android.widget.TextView.class);
    target.titleShallPrice = Utils.findRequiredViewAsType(source, R.id.title_shall_price, "field 'titleShallPrice'", android.widget.TextView.class);
    // rootNoExpressList is bound to root_no_list, while rootNoExpress is bound to root_no_express.
    target.rootNoExpressList = Utils.findRequiredViewAsType(source, R.id.root_no_list, "field 'rootNoExpressList'", android.widget.LinearLayout.class);
    target.rootNoExpress = Utils.findRequiredViewAsType(source, R.id.root_no_express, "field 'rootNoExpress'", android.widget.LinearLayout.class);
    target.rootTaxes = Utils.findRequiredViewAsType(source, R.id.root_taxes, "field 'rootTaxes'", android.widget.RelativeLayout.class);
    target.rootTaxesMinus = Utils.findRequiredViewAsType(source, R.id.root_taxes_minus, "field 'rootTaxesMinus'", android.widget.RelativeLayout.class);
    // The title fields map to ids without the "Title" suffix: promotion_preferential and
    // coupon_preferential.
    target.promotionPreferentialTitle = Utils.findRequiredViewAsType(source, R.id.promotion_preferential, "field 'promotionPreferentialTitle'", android.widget.TextView.class);
    target.promotionPreferentialValue = Utils.findRequiredViewAsType(source, R.id.promotion_preferential_value, "field 'promotionPreferentialValue'", android.widget.TextView.class);
    target.coupon_preferentialTitle = Utils.findRequiredViewAsType(source, R.id.coupon_preferential, "field 'coupon_preferentialTitle'", android.widget.TextView.class);
    target.couponPreferentialValue = Utils.findRequiredViewAsType(source, R.id.coupon_preferential_value, "field 'couponPreferentialValue'", android.widget.TextView.class);
    target.trackListPreview = Utils.findRequiredViewAsType(source, R.id.track_list_preview, "field 'trackListPreview'", android.widget.TextView.class);
    target.iconArrowTraceStatus = Utils.findRequiredViewAsType(source, R.id.icon_arrow_trace_status, "field 'iconArrowTraceStatus'", android.widget.ImageView.class);
    target.titleCarriage = Utils.findRequiredViewAsType(source, R.id.title_carriage, "field 'titleCarriage'", android.widget.TextView.class);
    target.refundStatus = Utils.findRequiredViewAsType(source, R.id.refund_status, "field 'refundStatus'", android.widget.TextView.class);
    // The layout must hold an AdditionPayView under id addition_pay, or the type check fails.
    target.additionPayView = Utils.findRequiredViewAsType(source, R.id.addition_pay, "field 'additionPayView'", AdditionPayView.class);
    target.rootContent = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'rootContent'", android.widget.LinearLayout.class);

    View view;
    // The description "method 'onViewClicked'" is what the thrown error names if this id is
    // missing.
    view = Utils.findRequiredView(source, R.id.root_order_tracking, "method 'onViewClicked'");
    rootOrderTrackingView = view;
    // All five listeners forward to the same onViewClicked, which tells them apart by the clicked
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_now, "method 'onViewClicked'");
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "method 'onViewClicked'");
    cancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share button has no field in the activity. It is reached only through this listener and
    // the stored shareView.
    view = Utils.findRequiredView(source, R.id.order_item_view_share_btn, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The carriage button is likewise bound only as a click source.
    view = Utils.findRequiredView(source, R.id.order_item_view_carriage_acb, "method 'onViewClicked'");
    carriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener removes the views' references to the anonymous listeners, which
    // capture the activity. Each stored view is then dropped.
    rootOrderTrackingView.setOnClickListener(null);
    rootOrderTrackingView = null;
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    carriageView.setOnClickListener(null);
    carriageView = null;
  }
}
