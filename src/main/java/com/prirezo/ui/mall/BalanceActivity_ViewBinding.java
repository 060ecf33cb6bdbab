// Generated code from Butter Knife. Do not modify!
package com.prirezo.ui.mall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.prirezo.R;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.SelfContentProductView;
import com.prirezo.ui.customviews.SelfIdentificationInfoView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects BalanceActivity's view fields and its one click handler to the inflated layout. The
 * constructor finds and casts every view and hooks six clickable ones to onViewClicked; unbind
 * undoes all of it. Create it after the activity's content view is set, and call unbind once
 * before the views are dropped.
 */
public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; the null value is what makes a
   * second unbind throw.
   */
  private BalanceActivity target;

  /**
   * Holds a clickable view so unbind can detach its listener; the five view fields below play the
   * same role for their own clickable views.
   */
  private View view7f0d0d07;

  private View view7f0d0b22;

  private View view7f0d0b2f;

  private View view7f0d0b5e;

  private View view7f0d0b3d;

  private View view7f0d0cb7;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // Uses the window's decor view as the search root, so every id below must be reachable from
    // the activity's current content; a missing view throws at once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    // A scratch local reused for each clickable view, which needs both a field and a listener.
    View view;
    // findRequiredViewAsType looks up the id under source and casts the result. If the id is
    // absent or the view has another type, it throws an error naming the field from the quoted
    // text.
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.commonToolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'commonToolbarTitle'", TextView.class);
    target.valueExpress = Utils.findRequiredViewAsType(source, R.id.value_express, "field 'valueExpress'", TextView.class);
    target.valueVouchers = Utils.findRequiredViewAsType(source, R.id.value_oupon, "field 'valueVouchers'", TextView.class);
    target.valuePhone = Utils.findRequiredViewAsType(source, R.id.value_phone, "field 'valuePhone'", TextView.class);
    target.vouchersPrice = Utils.findRequiredViewAsType(source, R.id.vouchers_price, "field 'vouchersPrice'", TextView.class);
    target.vouchersPriceValue = Utils.findRequiredViewAsType(source, R.id.vouchers_price_value, "field 'vouchersPriceValue'", TextView.class);
    target.expressPrice = Utils.findRequiredViewAsType(source, R.id.express_price, "field 'expressPrice'", TextView.class);
    target.expressPriceValue = Utils.findRequiredViewAsType(source, R.id.express_price_value, "field 'expressPriceValue'", TextView.class);
    target.promotionOffers = Utils.findRequiredViewAsType(source, R.id.promotion_offers, "field 'promotionOffers'", TextView.class);
    target.promotionOffersValue = Utils.findRequiredViewAsType(source, R.id.promotion_offers_price, "field 'promotionOffersValue'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.totalFormPrice = Utils.findRequiredViewAsType(source, R.id.total_form_price, "field 'totalFormPrice'", TextView.class);
    target.totalFormPriceValue = Utils.findRequiredViewAsType(source, R.id.total_form_price_value, "field 'totalFormPriceValue'", TextView.class);
    target.taxesPrice = Utils.findRequiredViewAsType(source, R.id.taxes_price_value, "field 'taxesPrice'", TextView.class);
    target.minusTaxesPrice = Utils.findRequiredViewAsType(source, R.id.minus_taxes_price_value, "field 'minusTaxesPrice'", TextView.class);
    target.taxessPriceTv = Utils.findRequiredViewAsType(source, R.id.taxess_price, "field 'taxessPriceTv'", TextView.class);
    // Clickable views take two steps: findRequiredView gets the plain View, castView types it for
    // the field, and the untyped copy is kept for unbind.
    view = Utils.findRequiredView(source, R.id.taxess_price_icon, "field 'taxessPriceIv' and method 'onViewClicked'");
    target.taxessPriceIv = Utils.castView(view, R.id.taxess_price_icon, "field 'taxessPriceIv'", ImageView.class);
    view7f0d0d07 = view;
    // Butter Knife's debouncing listener ignores clicks until a re-enable post it queues on the
    // main thread has run. Its flag is shared, so a click here also blocks an immediate click on
    // any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onViewClicked, so that method must tell them
        // apart, for example by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // This is a ConstraintLayout Group, so its visibility applies to all the views it references.
    target.logisticFreeShippingGroup = Utils.findRequiredViewAsType(source, R.id.free_shipping_group, "field 'logisticFreeShippingGroup'", Group.class);
    target.logisticFreeShippingTv = Utils.findRequiredViewAsType(source, R.id.free_shipping_tips, "field 'logisticFreeShippingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root_address, "field 'rootAddress' and method 'onViewClicked'");
    // Bound as RelativeLayout; if the layout changes this row's type, castView throws here instead
    // of a cast failing later.
    target.rootAddress = Utils.castView(view, R.id.root_address, "field 'rootAddress'", RelativeLayout.class);
    view7f0d0b22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is only bound, not clickable. Of the fields named root, only rootAddress,
    // rootCoupon, rootPhone and rootExpress get listeners.
    target.rootVouchers = Utils.findRequiredViewAsType(source, R.id.root_vouchers, "field 'rootVouchers'", RelativeLayout.class);
    target.rootTotalPrice = Utils.findRequiredViewAsType(source, R.id.root_product_total_price, "field 'rootTotalPrice'", RelativeLayout.class);
    // The field name and the id differ here, so search by the id when tracing this row in the
    // layout.
    view = Utils.findRequiredView(source, R.id.root_charge_certificate, "field 'rootCoupon' and method 'onViewClicked'");
    target.rootCoupon = Utils.castView(view, R.id.root_charge_certificate, "field 'rootCoupon'", RelativeLayout.class);
    view7f0d0b2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootExpressPrice = Utils.findRequiredViewAsType(source, R.id.root_express_price, "field 'rootExpressPrice'", RelativeLayout.class);
    target.rootTaxes = Utils.findRequiredViewAsType(source, R.id.root_taxes, "field 'rootTaxes'", RelativeLayout.class);
    target.rootMinusTaxes = Utils.findRequiredViewAsType(source, R.id.root_minus_taxes, "field 'rootMinusTaxes'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.root_notificate_phone, "field 'rootPhone' and method 'onViewClicked'");
    target.rootPhone = Utils.castView(view, R.id.root_notificate_phone, "field 'rootPhone'", RelativeLayout.class);
    view7f0d0b5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.promotionRoot = Utils.findRequiredViewAsType(source, R.id.root_promotions, "field 'promotionRoot'", RelativeLayout.class);
    // The layout's view at this id must be a SelfIdentificationInfoView or a subclass of it, or
    // the type check throws.
    target.selfIdentificationInfoView = Utils.findRequiredViewAsType(source, R.id.identifier_root, "field 'selfIdentificationInfoView'", SelfIdentificationInfoView.class);
    target.contentAddress = Utils.findRequiredViewAsType(source, R.id.content_address, "field 'contentAddress'", RelativeLayout.class);
    target.bottomFlag = Utils.findRequiredViewAsType(source, R.id.bottom_flag, "field 'bottomFlag'", ImageView.class);
    target.titleAddress = Utils.findRequiredViewAsType(source, R.id.title_add_address, "field 'titleAddress'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'addressDetail'", TextView.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'addressLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root_express, "field 'rootExpress' and method 'onViewClicked'");
    target.rootExpress = Utils.castView(view, R.id.root_express, "field 'rootExpress'", RelativeLayout.class);
    view7f0d0b3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button is bound as AppCompatButton, and its clicks share onViewClicked with the
    // rows above.
    view = Utils.findRequiredView(source, R.id.submit_order, "field 'submitOrder' and method 'onViewClicked'");
    target.submitOrder = Utils.castView(view, R.id.submit_order, "field 'submitOrder'", AppCompatButton.class);
    view7f0d0cb7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.desFirstRefund = Utils.findRequiredViewAsType(source, R.id.description_first_refund, "field 'desFirstRefund'", TextView.class);
    target.phoneTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_phone_tips, "field 'phoneTipsTv'", TextView.class);
    target.contentProductView = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'contentProductView'", SelfContentProductView.class);
    target.rootProducts = Utils.findRequiredViewAsType(source, R.id.root_products, "field 'rootProducts'", LinearLayout.class);
    target.newTypeTv = Utils.findRequiredViewAsType(source, R.id.new_type_tip_tv, "field 'newTypeTv'", TextView.class);
    target.contentEditViewNew = Utils.findRequiredViewAsType(source, R.id.acitivy_balance_custom_content_editview, "field 'contentEditViewNew'", CustomContentEditViewNew.class);
    target.nyaaDescription = Utils.findRequiredViewAsType(source, R.id.nyaa_des, "field 'nyaaDescription'", TextView.class);
    target.llShippingFreeTips = Utils.findRequiredViewAsType(source, R.id.ll_shipping_free_tips, "field 'llShippingFreeTips'", LinearLayout.class);
    target.tvShippingFreeTips = Utils.findRequiredViewAsType(source, R.id.tv_shipping_free_tips, "field 'tvShippingFreeTips'", TextView.class);
    target.tvAddProduct = Utils.findRequiredViewAsType(source, R.id.tv_add_product, "field 'tvAddProduct'", TextView.class);
    target.bcMustKnownRoot = Utils.findRequiredViewAsType(source, R.id.bc_type_must_known_root, "field 'bcMustKnownRoot'", LinearLayout.class);
    target.bcKnownTipTV = Utils.findRequiredViewAsType(source, R.id.bc_type_must_known_tv, "field 'bcKnownTipTV'", TextView.class);
    // The CheckBox is bound without a listener in this class, so any use of its checked state is
    // up to the activity.
    target.bcKnownCb = Utils.findRequiredViewAsType(source, R.id.bc_type_must_known_cb, "field 'bcKnownCb'", CheckBox.class);
    // This is the last lookup. The constructor throws midway without rolling back, so views bound
    // before a failing lookup stay assigned.
    target.labelTaxEventTv = Utils.findRequiredViewAsType(source, R.id.label_tax_event, "field 'labelTaxEventTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared after this.target is nulled.
    BalanceActivity target = this.target;
    // A second call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer reaches the activity even if a later
    // line throws.
    this.target = null;

    // Nulling each view field lets the activity drop the view tree after unbinding; the activity
    // must not touch these fields afterwards.
    target.commonToolbar = null;
    target.commonToolbarTitle = null;
    target.valueExpress = null;
    target.valueVouchers = null;
    target.valuePhone = null;
    target.vouchersPrice = null;
    target.vouchersPriceValue = null;
    target.expressPrice = null;
    target.expressPriceValue = null;
    target.promotionOffers = null;
    target.promotionOffersValue = null;
    target.totalPrice = null;
    target.totalFormPrice = null;
    target.totalFormPriceValue = null;
    target.taxesPrice = null;
    target.minusTaxesPrice = null;
    target.taxessPriceTv = null;
    target.taxessPriceIv = null;
    target.logisticFreeShippingGroup = null;
    target.logisticFreeShippingTv = null;
    target.rootAddress = null;
    target.rootVouchers = null;
    target.rootTotalPrice = null;
    target.rootCoupon = null;
    target.rootExpressPrice = null;
    target.rootTaxes = null;
    target.rootMinusTaxes = null;
    target.rootPhone = null;
    target.promotionRoot = null;
    target.selfIdentificationInfoView = null;
    target.contentAddress = null;
    target.bottomFlag = null;
    target.titleAddress = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressDetail = null;
    target.addressLabel = null;
    target.rootExpress = null;
    target.submitOrder = null;
    target.desFirstRefund = null;
    target.phoneTipsTv = null;
    target.contentProductView = null;
    target.rootProducts = null;
    target.newTypeTv = null;
    target.contentEditViewNew = null;
    target.nyaaDescription = null;
    target.llShippingFreeTips = null;
    target.tvShippingFreeTips = null;
    target.tvAddProduct = null;
    target.bcMustKnownRoot = null;
    target.bcKnownTipTV = null;
    target.bcKnownCb = null;
    target.labelTaxEventTv = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity link.
    // The field is then nulled so this binding drops the view as well.
    view7f0d0d07.setOnClickListener(null);
    view7f0d0d07 = null;
    view7f0d0b22.setOnClickListener(null);
    view7f0d0b22 = null;
    view7f0d0b2f.setOnClickListener(null);
    view7f0d0b2f = null;
    view7f0d0b5e.setOnClickListener(null);
    view7f0d0b5e = null;
    view7f0d0b3d.setOnClickListener(null);
    view7f0d0b3d = null;
    view7f0d0cb7.setOnClickListener(null);
    view7f0d0cb7 = null;
  }
}
