/*
 * Binds the views of the balance screen's layout into fields of a YahooBalanceActivity and routes
 * taps on five of them to its onClick(View). The constructor looks up each view by resource id
 * through Butter Knife's Utils. A required id that is missing, or a view of the wrong widget type,
 * fails at bind time with the quoted field name in the message. It also keeps the clickable views
 * in its own fields. unbind undoes both parts: it nulls every field it set on the activity and
 * removes the five click listeners, and it may run only once per binding.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;

public class YahooBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; set in the constructor and nulled by the first unbind,
   * which is how a second unbind is detected.
   */
  private YahooBalanceActivity target;

  /**
   * Clickable views are held here as well as on the activity so unbind can detach their listeners;
   * rootMineAuctionPriceView has no activity field and is reachable only through this binding.
   */
  private View auctionTypeView;

  private View payView;

  private View japanDeliveryTendencyView;

  private View rootMineAuctionPriceView;

  private View selectPayTypeView;

  /**
   * Searches the activity's window decor view, so the content view must already be set; otherwise
   * the first required lookup throws.
   */
  @UiThread
  public YahooBalanceActivity_ViewBinding(YahooBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view to search; every lookup below is required, so the layout under
   * source must contain each listed id.
   */
  @UiThread
  public YahooBalanceActivity_ViewBinding(final YahooBalanceActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds the view and checks it against the given class; the
    // quoted string only names the field in the exception message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_new, "field 'toolBar'", Toolbar.class);
    target.productBanner = Utils.findRequiredViewAsType(source, R.id.product_banner, "field 'productBanner'", ImageView.class);
    target.productTitle = Utils.findRequiredViewAsType(source, R.id.product_title, "field 'productTitle'", TextView.class);
    target.buyTypeValue = Utils.findRequiredViewAsType(source, R.id.buy_type, "field 'buyTypeValue'", TextView.class);
    target.priceProduct = Utils.findRequiredViewAsType(source, R.id.price_product, "field 'priceProduct'", TextView.class);
    target.taxesDirect = Utils.findRequiredViewAsType(source, R.id.taxes_direct_jp, "field 'taxesDirect'", TextView.class);
    target.seckillProduct = Utils.findRequiredViewAsType(source, R.id.seckill_product, "field 'seckillProduct'", TextView.class);
    target.rootDirectBuy = Utils.findRequiredViewAsType(source, R.id.root_direct_buy, "field 'rootDirectBuy'", LinearLayout.class);
    // Clickable views are found first as plain Views and then cast for the field, so the same
    // object is stored on the activity and kept here for unbinding.
    View view = Utils.findRequiredView(source, R.id.auction_type, "field 'auctionType' and method 'onClick'");
    target.auctionType = Utils.castView(view, R.id.auction_type, "field 'auctionType'", TextView.class);
    auctionTypeView = view;
    // The debouncing listener ignores clicks until the main thread has run its posted re-enable
    // step, and that gate is shared by all debouncing listeners, not just this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view itself, so the activity's onClick must branch on
        // its id to tell the auction type, pay, pay type, delivery and bid price taps apart.
        target.onClick(p0);
      }
    });
    target.mineAuctionPrice = Utils.findRequiredViewAsType(source, R.id.mine_auction_price, "field 'mineAuctionPrice'", TextView.class);
    target.taxesAuction = Utils.findRequiredViewAsType(source, R.id.taxes_auction_jp, "field 'taxesAuction'", TextView.class);
    target.seckillCommision = Utils.findRequiredViewAsType(source, R.id.seckill_commision, "field 'seckillCommision'", TextView.class);
    target.rootAuction = Utils.findRequiredViewAsType(source, R.id.root_auction, "field 'rootAuction'", LinearLayout.class);
    target.titlePayType = Utils.findRequiredViewAsType(source, R.id.title_pay_type, "field 'titlePayType'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onClick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", AppCompatButton.class);
    payView = view;
    // With the shared gate, a fast double tap on pay reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.valueNowPrice = Utils.findRequiredViewAsType(source, R.id.value_now_price, "field 'valueNowPrice'", TextView.class);
    target.orderPayAuctionType = Utils.findRequiredViewAsType(source, R.id.order_pay_auction_type, "field 'orderPayAuctionType'", TextView.class);
    target.orderPayMyAuctionBid = Utils.findRequiredViewAsType(source, R.id.order_pay_my_auction_bid, "field 'orderPayMyAuctionBid'", TextView.class);
    // Field name and resource id differ here, as they do for minePriceValue, so renaming either
    // side means editing this line by hand.
    target.titleAuctionTitlePay = Utils.findRequiredViewAsType(source, R.id.title_yahoo_auction_price, "field 'titleAuctionTitlePay'", TextView.class);
    target.orderPayTaxesJp = Utils.findRequiredViewAsType(source, R.id.order_pay_taxes_jp, "field 'orderPayTaxesJp'", TextView.class);
    target.orderPayActualBidFee = Utils.findRequiredViewAsType(source, R.id.order_pay_actual_bid_fee, "field 'orderPayActualBidFee'", TextView.class);
    target.orderPayActualBidTaxes = Utils.findRequiredViewAsType(source, R.id.order_pay_actual_bid_taxes, "field 'orderPayActualBidTaxes'", TextView.class);
    target.orderPayReturnedFee = Utils.findRequiredViewAsType(source, R.id.order_pay_returned_fee, "field 'orderPayReturnedFee'", TextView.class);
    target.orderPayWaitPayTitleBalanceAcution = Utils.findRequiredViewAsType(source, R.id.order_pay_wait_pay_title_balance_acution, "field 'orderPayWaitPayTitleBalanceAcution'", LinearLayout.class);
    target.orderPaySeckillProduct = Utils.findRequiredViewAsType(source, R.id.order_pay_seckill_product, "field 'orderPaySeckillProduct'", TextView.class);
    target.orderPayTimeOutFee = Utils.findRequiredViewAsType(source, R.id.order_pay_time_out_fee, "field 'orderPayTimeOutFee'", TextView.class);
    target.orderPayBottomPayTypeRoot = Utils.findRequiredViewAsType(source, R.id.order_pay_bottom_pay_type_root, "field 'orderPayBottomPayTypeRoot'", RelativeLayout.class);
    target.rootOrderPay = Utils.findRequiredViewAsType(source, R.id.root_order_pay, "field 'rootOrderPay'", LinearLayout.class);
    target.rootOrderAuctionPayType = Utils.findRequiredViewAsType(source, R.id.root_order_pay_auction_pay_type, "field 'rootOrderAuctionPayType'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    target.checkRoot = Utils.findRequiredViewAsType(source, R.id.check_root, "field 'checkRoot'", RelativeLayout.class);
    target.hintPayType = Utils.findRequiredViewAsType(source, R.id.hint_pay_type, "field 'hintPayType'", TextView.class);
    target.minePriceValue = Utils.findRequiredViewAsType(source, R.id.value_mine_price, "field 'minePriceValue'", TextView.class);
    target.orderPayBottomPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.order_pay_title_bottom_pay_type, "field 'orderPayBottomPayTypeTitle'", TextView.class);
    target.orderPayBottomPayType = Utils.findRequiredViewAsType(source, R.id.order_pay_bottom_pay_type, "field 'orderPayBottomPayType'", TextView.class);
    target.orderPayWaitPayTitleCreditAcution = Utils.findRequiredViewAsType(source, R.id.order_pay_wait_pay_title_credit_acution, "field 'orderPayWaitPayTitleCreditAcution'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_pay_type, "field 'selectPayType' and method 'onClick'");
    target.selectPayType = Utils.castView(view, R.id.select_pay_type, "field 'selectPayType'", TextView.class);
    selectPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alipayEventTipTv = Utils.findRequiredViewAsType(source, R.id.alipay_event_tip_tv, "field 'alipayEventTipTv'", AppCompatTextView.class);
    target.titleJapanDeliveryTendency = Utils.findRequiredViewAsType(source, R.id.title_japan_delivery_tendency, "field 'titleJapanDeliveryTendency'", TextView.class);
    target.needToKnowContentTv = Utils.findRequiredViewAsType(source, R.id.yahoo_balance_need_to_know_content_tv, "field 'needToKnowContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.japan_delivery_tendency, "field 'japanDeliveryTendencyTv' and method 'onClick'");
    target.japanDeliveryTendencyTv = Utils.castView(view, R.id.japan_delivery_tendency, "field 'japanDeliveryTendencyTv'", TextView.class);
    japanDeliveryTendencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no type check, so the divider may be any widget class in the
    // layout.
    target.japanDeliveryDivide = Utils.findRequiredView(source, R.id.japan_delivery_tendency_divider, "field 'japanDeliveryDivide'");
    target.japanDeliverySecondTitle = Utils.findRequiredViewAsType(source, R.id.second_title_japan_delivery_tendency, "field 'japanDeliverySecondTitle'", TextView.class);
    target.orderWaitPayTip = Utils.findRequiredViewAsType(source, R.id.order_wait_pay_tip, "field 'orderWaitPayTip'", TextView.class);
    target.payTypeRoot = Utils.findRequiredViewAsType(source, R.id.pay_type_root_ly, "field 'payTypeRoot'", LinearLayout.class);
    // Only a click target: the container is not stored on the activity, so this binding's field is
    // the single reference used to clear its listener later.
    view = Utils.findRequiredView(source, R.id.root_mine_auction_price, "method 'onClick'");
    rootMineAuctionPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields so the activity no longer holds the views, then detaches the
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    YahooBalanceActivity target = this.target;
    // A second call finds target already null and throws, so callers must call unbind at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any later call hits the check above.
    this.target = null;

    target.toolBar = null;
    target.productBanner = null;
    target.productTitle = null;
    target.buyTypeValue = null;
    target.priceProduct = null;
    target.taxesDirect = null;
    target.seckillProduct = null;
    target.rootDirectBuy = null;
    target.auctionType = null;
    target.mineAuctionPrice = null;
    target.taxesAuction = null;
    target.seckillCommision = null;
    target.rootAuction = null;
    target.titlePayType = null;
    target.totalPrice = null;
    target.pay = null;
    target.valueNowPrice = null;
    target.orderPayAuctionType = null;
    target.orderPayMyAuctionBid = null;
    target.titleAuctionTitlePay = null;
    target.orderPayTaxesJp = null;
    target.orderPayActualBidFee = null;
    target.orderPayActualBidTaxes = null;
    target.orderPayReturnedFee = null;
    target.orderPayWaitPayTitleBalanceAcution = null;
    target.orderPaySeckillProduct = null;
    target.orderPayTimeOutFee = null;
    target.orderPayBottomPayTypeRoot = null;
    target.rootOrderPay = null;
    target.rootOrderAuctionPayType = null;
    target.checkBox = null;
    target.checkRoot = null;
    target.hintPayType = null;
    target.minePriceValue = null;
    target.orderPayBottomPayTypeTitle = null;
    target.orderPayBottomPayType = null;
    target.orderPayWaitPayTitleCreditAcution = null;
    target.selectPayType = null;
    target.alipayEventTipTv = null;
    target.titleJapanDeliveryTendency = null;
    target.needToKnowContentTv = null;
    target.japanDeliveryTendencyTv = null;
    target.japanDeliveryDivide = null;
    target.japanDeliverySecondTitle = null;
    target.orderWaitPayTip = null;
    target.payTypeRoot = null;

    // Listeners are removed after the fields are nulled; each anonymous listener holds the
    // activity, and leaving them attached would keep the activity reachable from the views and let
    // a tap call onClick on an unbound activity.
    auctionTypeView.setOnClickListener(null);
    auctionTypeView = null;
    payView.setOnClickListener(null);
    payView = null;
    japanDeliveryTendencyView.setOnClickListener(null);
    japanDeliveryTendencyView = null;
    rootMineAuctionPriceView.setOnClickListener(null);
    rootMineAuctionPriceView = null;
    selectPayTypeView.setOnClickListener(null);
    selectPayTypeView = null;
  }
}
