/*
 * Connects a PayCarriageActivity to its layout. The constructor looks up each view by resource id
 * and stores it in the activity's fields. It also sends clicks from seven views to the activity's
 * single onClickCallbackSample handler, and unbind later reverses all of this. Most views are
 * looked up as optional, so a layout without them leaves the field null. The seven clickable ones
 * are required, and construction fails if any is absent. The binding must be created on the UI
 * thread after the content view is set, and unbound at most once.
 */
package com.prirezo.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.pay.PayTypeView;

public final class PayCarriageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PayCarriageActivity target;

  /**
   * Each view given a click listener is kept here, even when the activity has no field for it, so
   * that unbind can remove the listener.
   */
  private View payBtnView;

  private View rootIdentifierView;

  private View selectUseCoinView;

  private View stockFeeTextView;

  private View taxesFeeTextView;

  private View rootAddressView;

  private View subtitleIdentifierView;

  @UiThread
  public PayCarriageActivity_ViewBinding(PayCarriageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCarriageActivity_ViewBinding(final PayCarriageActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is absent from the layout, so
    // the activity must null-check toolbar and the other optional fields before using them.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.topRoot = Utils.findOptionalViewAsType(source, R.id.root_express_root, "field 'topRoot'", LinearLayout.class);
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.pay_carriage_content_nscrollview, "field 'scrollView'", NestedScrollView.class);
    target.guiLy = Utils.findOptionalViewAsType(source, R.id.guide_carriage_ly, "field 'guiLy'", LinearLayout.class);
    target.guideContentIv = Utils.findOptionalViewAsType(source, R.id.content_guide_pay_iv, "field 'guideContentIv'", ImageView.class);
    target.mAddressReceiverTv = Utils.findOptionalViewAsType(source, R.id.activity_pay_carriage_receiver_tv, "field 'mAddressReceiverTv'", TextView.class);
    target.mAddressPhoneTv = Utils.findOptionalViewAsType(source, R.id.activity_pay_carriage_phone_tv, "field 'mAddressPhoneTv'", TextView.class);
    target.mAddressInfoTv = Utils.findOptionalViewAsType(source, R.id.activity_pay_carriage_address_tv, "field 'mAddressInfoTv'", TextView.class);
    target.mAddressDefaultTv = Utils.findOptionalViewAsType(source, R.id.activity_pay_carriage_default_tv, "field 'mAddressDefaultTv'", TextView.class);
    target.mTotalFeeTv = Utils.findOptionalViewAsType(source, R.id.activity_pay_carriage_total_fee_tv, "field 'mTotalFeeTv'", TextView.class);
    // Required lookup: a layout without this id throws here. The pay button both fills mPayBtn and
    // routes taps to onClickCallbackSample, and the activity tells the seven click sources apart
    // by the view passed in.
    view = Utils.findRequiredView(source, R.id.activity_pay_carriage_pay_btn, "method 'onClickCallbackSample'");
    target.mPayBtn = Utils.castView(view, R.id.activity_pay_carriage_pay_btn, "field 'mPayBtn'", Button.class);
    payBtnView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap on
    // pay reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The identifier card follows the same pattern as the pay button: it is cast into
    // rootIdentifier and routed to the shared handler.
    view = Utils.findRequiredView(source, R.id.root_identifier, "method 'onClickCallbackSample'");
    target.rootIdentifier = Utils.castView(view, R.id.root_identifier, "field 'rootIdentifier'", CardView.class);
    rootIdentifierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.noneIdentifier = Utils.findOptionalViewAsType(source, R.id.identifier_none, "field 'noneIdentifier'", RelativeLayout.class);
    target.msgIdentifier = Utils.findOptionalViewAsType(source, R.id.identifier_msg, "field 'msgIdentifier'", RelativeLayout.class);
    target.identifierName = Utils.findOptionalViewAsType(source, R.id.identifier_name, "field 'identifierName'", TextView.class);
    target.identifierCode = Utils.findOptionalViewAsType(source, R.id.title_identifier_code, "field 'identifierCode'", TextView.class);
    target.packageNum = Utils.findOptionalViewAsType(source, R.id.package_num, "field 'packageNum'", TextView.class);
    target.mCustomContentEditView = Utils.findOptionalViewAsType(source, R.id.acitivy_pay_carriage_custom_content_editview, "field 'mCustomContentEditView'", CustomContentEditViewNew.class);
    target.payTypeView = Utils.findOptionalViewAsType(source, R.id.pay_type_view, "field 'payTypeView'", PayTypeView.class);
    target.rvLogisticsSelect = Utils.findOptionalViewAsType(source, R.id.rv_logistics_select, "field 'rvLogisticsSelect'", RecyclerView.class);
    target.tvCarriageDomesticFee = Utils.findOptionalViewAsType(source, R.id.tv_carriage_domestic_fee, "field 'tvCarriageDomesticFee'", TextView.class);
    target.tvCarriageOverseaFee = Utils.findOptionalViewAsType(source, R.id.tv_carriage_oversea_fee, "field 'tvCarriageOverseaFee'", TextView.class);
    target.rlUseCoinRoot = Utils.findOptionalViewAsType(source, R.id.rl_use_coin_root, "field 'rlUseCoinRoot'", RelativeLayout.class);
    target.tvCoinConvertTips = Utils.findOptionalViewAsType(source, R.id.tv_coin_convert_tips, "field 'tvCoinConvertTips'", TextView.class);
    // The coin toggle, the stock fee label and the taxes fee label are each both a field and a
    // click source, so each one also gets a stored view reference for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_use_coin, "method 'onClickCallbackSample'");
    target.tvSelectUseCoin = Utils.castView(view, R.id.tv_select_use_coin, "field 'tvSelectUseCoin'", TextView.class);
    selectUseCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.rlStockFeeRoot = Utils.findOptionalViewAsType(source, R.id.rl_stock_fee_root, "field 'rlStockFeeRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_stock_fee_text, "method 'onClickCallbackSample'");
    target.tvStockFeeText = Utils.castView(view, R.id.tv_stock_fee_text, "field 'tvStockFeeText'", TextView.class);
    stockFeeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.tvStockFee = Utils.findOptionalViewAsType(source, R.id.tv_stock_fee, "field 'tvStockFee'", TextView.class);
    target.llTaxesFeeRoot = Utils.findOptionalViewAsType(source, R.id.ll_taxes_fee_root, "field 'llTaxesFeeRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_taxes_fee_text, "method 'onClickCallbackSample'");
    target.tvTaxesFeeText = Utils.castView(view, R.id.tv_taxes_fee_text, "field 'tvTaxesFeeText'", TextView.class);
    taxesFeeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.rlTaxesDeductionRoot = Utils.findOptionalViewAsType(source, R.id.rl_taxes_deduction_root, "field 'rlTaxesDeductionRoot'", RelativeLayout.class);
    target.tvTaxesFee = Utils.findOptionalViewAsType(source, R.id.tv_taxes_fee, "field 'tvTaxesFee'", TextView.class);
    target.tvTaxesDeduction = Utils.findOptionalViewAsType(source, R.id.tv_taxes_deduction, "field 'tvTaxesDeduction'", TextView.class);
    target.tvTotalCarriagePrice = Utils.findOptionalViewAsType(source, R.id.tv_total_carriage_price, "field 'tvTotalCarriagePrice'", TextView.class);
    target.tvTotalDeduction = Utils.findOptionalViewAsType(source, R.id.tv_total_deduction, "field 'tvTotalDeduction'", TextView.class);
    target.llAdditionalFee = Utils.findOptionalViewAsType(source, R.id.ll_additional_fee, "field 'llAdditionalFee'", LinearLayout.class);
    target.tvPriceExpand = Utils.findOptionalViewAsType(source, R.id.tv_price_expand, "field 'tvPriceExpand'", TextView.class);
    // The address root and the identifier subtitle only forward clicks and have no activity field,
    // so the stored view is the binding's only reference to them.
    view = Utils.findRequiredView(source, R.id.root_address, "method 'onClickCallbackSample'");
    rootAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtitle_title_identifier, "method 'onClickCallbackSample'");
    subtitleIdentifierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the rest of the method can still
    // clear the activity's views.
    PayCarriageActivity target = this.target;
    // A second unbind sees the null target and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding on to its views after it is
    // unbound; any code that reads these fields afterwards sees null.
    target.toolbar = null;
    target.topRoot = null;
    target.scrollView = null;
    target.guiLy = null;
    target.guideContentIv = null;
    target.mAddressReceiverTv = null;
    target.mAddressPhoneTv = null;
    target.mAddressInfoTv = null;
    target.mAddressDefaultTv = null;
    target.mTotalFeeTv = null;
    target.mPayBtn = null;
    target.rootIdentifier = null;
    target.noneIdentifier = null;
    target.msgIdentifier = null;
    target.identifierName = null;
    target.identifierCode = null;
    target.packageNum = null;
    target.mCustomContentEditView = null;
    target.payTypeView = null;
    target.rvLogisticsSelect = null;
    target.tvCarriageDomesticFee = null;
    target.tvCarriageOverseaFee = null;
    target.rlUseCoinRoot = null;
    target.tvCoinConvertTips = null;
    target.tvSelectUseCoin = null;
    target.rlStockFeeRoot = null;
    target.tvStockFeeText = null;
    target.tvStockFee = null;
    target.llTaxesFeeRoot = null;
    target.tvTaxesFeeText = null;
    target.rlTaxesDeductionRoot = null;
    target.tvTaxesFee = null;
    target.tvTaxesDeduction = null;
    target.tvTotalCarriagePrice = null;
    target.tvTotalDeduction = null;
    target.llAdditionalFee = null;
    target.tvPriceExpand = null;

    // Each listener is an anonymous class that captures the activity, so removing it breaks the
    // link from view to activity. No null check is needed because all seven views came from
    // required lookups, which would have thrown in the constructor.
    payBtnView.setOnClickListener(null);
    payBtnView = null;
    rootIdentifierView.setOnClickListener(null);
    rootIdentifierView = null;
    selectUseCoinView.setOnClickListener(null);
    selectUseCoinView = null;
    stockFeeTextView.setOnClickListener(null);
    stockFeeTextView = null;
    taxesFeeTextView.setOnClickListener(null);
    taxesFeeTextView = null;
    rootAddressView.setOnClickListener(null);
    rootAddressView = null;
    subtitleIdentifierView.setOnClickListener(null);
    subtitleIdentifierView = null;
  }
}
