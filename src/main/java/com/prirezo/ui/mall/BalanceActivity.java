/*
 * Runs the order confirmation (checkout) screen. Settle data comes from the launching Intent into
 * OrderSettleData, and the presenter then loads an address. Each address result goes through
 * showConsigneeAddress to loadLogistics, then showLogisticsTypes to loadFee, and showOrderFee
 * finishes by calling showEmpty, which decides whether submit is enabled. Several views double as
 * shared state: rootAddress's tag holds the chosen address, totalFormPriceValue's tag holds the
 * order price as a Double, and rootPhone's tag holds the user detail. The presenter keeps the
 * chosen logistics and certificate. Submitting runs onViewClicked, then onSubmitClicked, then
 * checkAndSubmit, and presenter.submitPay, whose success arrives in showNameAndCode.
 */
package com.prirezo.ui.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.rxevent.FlagToggleEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.ConfirmDialog;
import com.prirezo.ui.customviews.CustomContentEditViewNew;
import com.prirezo.ui.customviews.RoundBgSpan;
import com.prirezo.ui.customviews.SelfContentProductView;
import com.prirezo.ui.customviews.SelfIdentificationInfoView;
import com.prirezo.ui.mall.discount.BalanceVouchersDialog;
import com.prirezo.ui.mall.discount.CouponUseIntroductionDialog;
import com.prirezo.ui.order.OrderTextUtil;
import com.prirezo.ui.setting.ConsigneeAddressEditActivity;
import com.prirezo.ui.setting.ConsigneeAddressListActivity;
import com.prirezo.ui.setting.PhoneActivity;
import com.prirezo.ui.user.SelectIdentifierListActivity;
import com.prirezo.ui.user.UserIdentifierActivityNew;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ActivityEXFKt;
import com.prirezo.util.EventTracker;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.TransitionUtils;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.CouponSell;
import valrovik.com.provider.http.response.IdentifierItem;
import valrovik.com.provider.http.response.LogisticsTypeNew;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.OrderFee;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.UserDetailResponse;
import valrovik.com.provider.http.response.WarnClearCustomsLineResponse;
import valrovik.com.provider.model.CustomContentDTO;
import valrovik.com.provider.model.SelfConsigneeAddress;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

/**
 * 订单确认（结算）页面
 */
public class BalanceActivity extends BaseActivity<OrderConfirmPresenter> implements CheckoutView {
    /**
     * Holds the parsed settle request. The used-coupon array is indexed in step with
     * getCouponSells(), so slot i holds the coupon chosen for the i-th CouponSell, or null when
     * that slot uses none.
     */
    private final OrderSettleData orderParams = new OrderSettleData();
    /**
     * Starts at 1000 and is replaced in loadOrderData with 1000, 2000 or 3000, except in
     * lucky-draw mode. initToolbar runs first and hands the dialog the starting value;
     * loadOrderData later pushes the real mode through couponDialog.setMode.
     */
    private int orderType = 1000;
    /**
     * Maps a user coupon id to the CouponSell slot currently using it. It is passed to fillGroup
     * and bindCoupons so each slot's picker can see which coupons other slots already hold.
     */
    private final Map<Integer, CouponSell> selectedCoupons = new HashMap<>();
    private final View.OnClickListener identifierClickListener = this::onIdentifierBoxClick;
    private final SelfIdentificationInfoView.IdentifierItemListener identifierItemListener = this::openRefineIdentifier;
    /**
     * Filled only through showClearCustomsWarnings and read by refreshIdentifierView to find the
     * warning for the selected certificate's id.
     */
    private List<WarnClearCustomsLineResponse> warnLines = new ArrayList<>();
    /**
     * The four launchers are registered in onCreate, before the activity starts, as the Activity
     * Result API requires. Each routes its result to one private handler below.
     */
    private ActivityResultLauncher<Intent> consigneeEditLauncher;
    private ActivityResultLauncher<Intent> addressEditLauncher;
    private ActivityResultLauncher<Intent> identifierListLauncher;
    private ActivityResultLauncher<Intent> userIdentifierLauncher;

    /*UI*/
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.value_express)
    TextView valueExpress;
    @BindView(R.id.value_oupon)
    TextView valueVouchers;
    @BindView(R.id.value_phone)
    TextView valuePhone;
    @BindView(R.id.vouchers_price)
    TextView vouchersPrice;
    @BindView(R.id.vouchers_price_value)
    TextView vouchersPriceValue;
    @BindView(R.id.express_price)
    TextView expressPrice;
    @BindView(R.id.express_price_value)
    TextView expressPriceValue;
    @BindView(R.id.promotion_offers)
    TextView promotionOffers;
    @BindView(R.id.promotion_offers_price)
    TextView promotionOffersValue;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.total_form_price)
    TextView totalFormPrice;
    @BindView(R.id.total_form_price_value)
    TextView totalFormPriceValue;
    @BindView(R.id.taxes_price_value)
    TextView taxesPrice;
    @BindView(R.id.minus_taxes_price_value)
    TextView minusTaxesPrice;
    @BindView(R.id.taxess_price)
    TextView taxessPriceTv;
    @BindView(R.id.taxess_price_icon)
    ImageView taxessPriceIv;
    @BindView(R.id.free_shipping_group)
    Group logisticFreeShippingGroup;
    @BindView(R.id.free_shipping_tips)
    TextView logisticFreeShippingTv;
    @BindView(R.id.root_address)
    RelativeLayout rootAddress;
    @BindView(R.id.root_vouchers)
    RelativeLayout rootVouchers;
    @BindView(R.id.root_product_total_price)
    RelativeLayout rootTotalPrice;
    @BindView( R.id.root_charge_certificate )
    RelativeLayout rootCoupon;
    @BindView(R.id.root_express_price)
    RelativeLayout rootExpressPrice;
    @BindView(R.id.root_taxes)
    RelativeLayout rootTaxes;
    @BindView(R.id.root_minus_taxes)
    RelativeLayout rootMinusTaxes;
    @BindView(R.id.root_notificate_phone)
    RelativeLayout rootPhone;
    @BindView(R.id.root_promotions)
    RelativeLayout promotionRoot;
    @BindView(R.id.identifier_root)
    SelfIdentificationInfoView selfIdentificationInfoView;
    @BindView(R.id.content_address)
    RelativeLayout contentAddress;
    @BindView(R.id.bottom_flag)
    ImageView bottomFlag;
    @BindView(R.id.title_add_address)
    TextView titleAddress;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.detail_address)
    TextView addressDetail;
    @BindView(R.id.label)
    TextView addressLabel;
    @BindView(R.id.root_express)
    RelativeLayout rootExpress;
    @BindView(R.id.submit_order)
    AppCompatButton submitOrder;
    @BindView(R.id.description_first_refund)
    TextView desFirstRefund;
    @BindView(R.id.tv_phone_tips)
    TextView phoneTipsTv;
    @BindView(R.id.product_content)
    SelfContentProductView contentProductView;
    @BindView(R.id.root_products)
    LinearLayout rootProducts;
    @BindView(R.id.new_type_tip_tv)
    TextView newTypeTv;
    @BindView(R.id.acitivy_balance_custom_content_editview)
    CustomContentEditViewNew contentEditViewNew;
    @BindView(R.id.nyaa_des)
    TextView nyaaDescription;
    @BindView(R.id.ll_shipping_free_tips)
    LinearLayout llShippingFreeTips;
    @BindView(R.id.tv_shipping_free_tips)
    TextView tvShippingFreeTips;
    @BindView(R.id.tv_add_product)
    TextView tvAddProduct;

    @BindView(R.id.bc_type_must_known_root)
    LinearLayout bcMustKnownRoot;
    @BindView(R.id.bc_type_must_known_tv)
    TextView bcKnownTipTV;
    @BindView(R.id.bc_type_must_known_cb)
    CheckBox bcKnownCb;
    @BindView(R.id.label_tax_event)
    TextView labelTaxEventTv;

    /**
     * Dialogs are built lazily or once and reused. logisticsTypeDialog is set back to null when a
     * new address event arrives, so the next open rebuilds it.
     */
    private BalanceVouchersDialog couponDialog;
    private BalanceSelectDialog logisticsTypeDialog;
    private CouponUseIntroductionDialog tipDialog;
    private MaterialDialog materialDialog;
    private ConfirmDialog confirmDialog;
    /**
     * Formatted pay price from the last showOrderFee. It is handed to the cashier screen in
     * showNameAndCode and stays empty if no fee ever arrived.
     */
    String payPriceText = "";

    /**
     * Set in onResume and read in onPause to measure time spent on the page, in milliseconds.
     */
    private long pageStartTime = 0;


    @Override
    public OrderConfirmPresenter createPresenter() {
        return new OrderConfirmPresenter();
    }

    @Override
    public void showLoading() {
    	// Loading only disables submit; it is enabled again later by showEmpty, for example at the
    	// end of showOrderFee.
    	if( submitOrder != null ) {
    		submitOrder.setEnabled( false );
		}
    }

    @Override
    public void hideLoading() {
        // After dismissing progress this always opens the add-address prompt with hasAddress
        // false, so confirming it launches the editor through consigneeEditLauncher and its result
        // retries submission.
        dismissProgress();
        showAddressRequiredDialog(false);
    }

    @Override
    public void showLogisticsTypes(List<LogisticsTypeNew> logisticsTypes, boolean isReload) {
        // A reload comes from tapping the express row; it only opens the picker with code 1, and
        // no fee request is made until the user picks a type.
        if (isReload) {
            showLogisticsDialog(1, logisticsTypes);
        } else if (null != logisticsTypes && !logisticsTypes.isEmpty()) {
            // Without a reload, the first type is taken as the default. It is shown as selected
            // only when an address is present, but the fee is still requested with that type's
            // freight template id and a null address id.
            LogisticsTypeNew target = logisticsTypes.get(0);
            if (presenter != null) {
                SelfConsigneeAddress address = (SelfConsigneeAddress) rootAddress.getTag();
                showLogisticsInfo(null == address ? null : target);
                presenter.loadFee(
                        null == address ? null : String.valueOf(address.getId()),
                        String.valueOf(logisticsTypes.get(0).getFreightTemplateId()),
                        orderParams.getUsedCoupons(),
                        orderParams.isOrderListMode(),
                        orderParams.getExtraParams()
                );
            }
        }
        // Runs for any non-null list, reload or not, so custom content is requested whenever at
        // least one offered type needs it.
        if (null != logisticsTypes) {
            checkCustomContentNeeded(logisticsTypes);
        }
    }

    @Override
    public void showCustomContents(List<CustomContentDTO> contents) {
        // Visibility and help flags are reset from the current logistics before the new contents
        // are bound.
        refreshCustomContent();
        contentEditViewNew.setContentFromCustomDtos(contents);
    }

    @Override
    public void showClearCustomsWarnings(List<WarnClearCustomsLineResponse> warnLines) {
        // The list is cleared first, so a null or empty response leaves no warnings instead of
        // stale ones from an earlier certificate.
        this.warnLines.clear();
        if (!SetUtil.isEmpty( warnLines )) {
            this.warnLines.addAll(warnLines);
        }
    }

    @Override
    public void showUserDetail(UserDetailResponse response) {
        if (rootPhone != null) {
            // The masked number is shown only when masking produced text. The whole response is
            // kept as the row's tag for the phone-change dialog in onViewClicked.
            String starPhone = ABTextUtil.starPhone(response.getMobilePhone());
            if (!TextUtils.isEmpty(starPhone)) {
                valuePhone.setText(starPhone);
            }
            rootPhone.setTag(response);
        }
    }

    @Override
    public void showNameAndCode(String id, String code) {
        // The pay price, order type and logistics type go to the cashier. The toggle event is
        // posted and this screen finished so Back does not return to an already submitted order.
        startActivity(CashierDesk.createIntentWithLogisticType(this, id, code, payPriceText,
                OrderTextUtil.getOrderType(orderParams.getSourceType()),
                presenter.getLogisticsType()));
        RxBus.getInstance().post(new FlagToggleEvent(true));
        finish();
    }

    @Override
    public void showMessage(String msg) {
        // The message is matched against the localized string for a short gift quantity; only then
        // is a refresh event posted. The hint dialog is shown for every message.
        if(TextUtils.equals(getString(R.string.present_num_not_enough),msg)){
            //赠品数量不足时通知刷新
            RxBus.getInstance().post(new FlagToggleEvent());
        }
            showMessageDialog(getString(R.string.hint), msg);
    }

    @Override
    public void showOrderFee(OrderFee fee) {
        // In lucky-draw mode the product total and voucher rows are hidden and the total label is
        // not rewritten.
        rootTotalPrice.setVisibility( orderParams.isLuckyDrawMode() ? View.GONE : View.VISIBLE );
        rootVouchers.setVisibility( orderParams.isLuckyDrawMode() ? View.GONE : View.VISIBLE );
        if( !orderParams.isLuckyDrawMode() ) {
	        // The label word is "product" when buy type or sale type is "1000"; otherwise it is
	        // second_price in order-list mode and pre_pay outside it.
	        totalFormPrice.setText( MessageFormat.format( getString( R.string.message_total_price ),
			        orderParams.getQuantityTotal(),
			        getString( TextUtils.equals( "1000", orderParams.getBuyType() ) || TextUtils.equals("1000",orderParams.getSaleType()) ? R.string.product : ( orderParams.isOrderListMode() ? R.string.second_price : R.string.pre_pay ) ) ) );
        }
        // The formatted price is parsed back and stored as a Double tag; checkAndSubmit compares
        // that tag with 5000 for local logistics. For example "5200.50" becomes 5200.5 and blocks
        // local submission.
        String priceString = ABTextUtil.formatPrice(fee.getOrderPrice());
        Double orderPrice = Double.parseDouble(priceString);
        totalFormPriceValue.setTag(orderPrice);
        totalFormPriceValue.setText(CountryDataRepository.formatPriceUnitByUserLocale(String.format("%s%s", priceString, getString(R.string.rmb))));
        LogisticsTypeNew typeNew = presenter.getLogistics();

        updateNyaaDescription(typeNew, fee.getOrderPrice(), String.valueOf(fee.getQuantity()));

        // The express row is shown only when a carriage price is present. For lucky draw or buy
        // type "2000" it is then narrowed: it stays visible in order-list mode or lucky draw, so
        // buy type "2000" outside list mode hides it.
        if (!TextUtils.isEmpty(fee.getCarriagePrice())) {
            rootExpressPrice.setVisibility(View.VISIBLE);
            if( orderParams.isLuckyDrawMode() || TextUtils.equals( "2000", orderParams.getBuyType() ) ) {
            	rootExpressPrice.setVisibility( orderParams.isOrderListMode() || orderParams.isLuckyDrawMode() ? View.VISIBLE : View.GONE
	            );
            }
            // Unit type "2000" uses the per-quantity label filled with fee.getQuantity(); any
            // other unit type uses the plain express label.
            if (TextUtils.equals("2000", fee.getUnitType())) {
                expressPrice.setText(String.format(getString(R.string.fee_express_num), fee.getQuantity()));
            } else {
                expressPrice.setText(R.string.fee_express);
            }
            expressPriceValue.setText(CountryDataRepository.formatPriceUnitByUserLocale(String.format("%s%s", ABTextUtil.formatPrice(fee.getCarriagePrice()), getString(R.string.rmb))));
            // Red marks free shipping, but never in lucky-draw mode, where the default dark color
            // is used.
            if (fee.isShippingFree() && !orderParams.isLuckyDrawMode()) {
                expressPriceValue.setTextColor(ContextCompat.getColor(getContext(), R.color._ff6868));
            } else {
                expressPriceValue.setTextColor(ContextCompat.getColor(getContext(), R.color._333333));
            }
        }
        // Hides the voucher row again even though it was made visible above when not in lucky
        // draw. An empty string or a value parsing to 0.0, such as "0.00", counts as no discount.
        if (TextUtils.isEmpty( fee.getCouponPrice() ) || Double.parseDouble( fee.getCouponPrice() ) == 0.0 ) {
            //没有可用的优惠券
            rootVouchers.setVisibility(View.GONE);
        } else {
            vouchersPriceValue.setText( CountryDataRepository.formatPriceUnitByUserLocale( String.format( "- %s%s", ABTextUtil.formatPrice( fee.getCouponPrice() ), getString( R.string.rmb ) ) ) );
        }

        // getPromotionPrice is a number here, not a string, so only an exact 0 hides the row.
        if (fee.getPromotionPrice() == 0) {
            promotionRoot.setVisibility(View.GONE);
        } else {
            promotionRoot.setVisibility(View.VISIBLE);
            promotionOffersValue.setText(CountryDataRepository
                    .formatPriceUnitByUserLocale(String.format("- %s%s", ABTextUtil.formatPrice(Double.toString(fee.getPromotionPrice())), getString(R.string.rmb))));
        }



        if (!TextUtils.isEmpty(fee.getTaxesPrice())) {
            rootTaxes.setVisibility(View.VISIBLE);
            taxesPrice.setText(String.format("%s%s", ABTextUtil.formatPrice(fee.getTaxesPrice()), getString(R.string.rmb)));
        } else {
            rootTaxes.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(fee.getDiscountTaxesPrice())) {
            taxessPriceIv.setVisibility(View.VISIBLE);
            rootMinusTaxes.setVisibility(View.VISIBLE);
            // The minus sign is added unless the formatted discount is exactly "0". A discount of
            // "12.5" shows "- 12.5" plus the currency text, while "0" shows "0" plus the currency
            // text with no sign.
            String taxesPriceStr = !TextUtils.equals("0", ABTextUtil.formatPrice(fee.getDiscountTaxesPrice())) ? "- %s%s" : "%s%s";
            minusTaxesPrice.setText(String.format(taxesPriceStr, ABTextUtil.formatPrice(fee.getDiscountTaxesPrice()), getString(R.string.rmb)));
        } else {
            taxessPriceIv.setVisibility(View.GONE);
            rootMinusTaxes.setVisibility(View.GONE);
        }



        String text = getString(R.string.actual_payment);
        payPriceText = ABTextUtil.formatPrice(fee.getPayPrice());
        // Without an address tag the payable amount is replaced by the wait-calculate text. Both
        // branches color the value #ff6868 through the color_different_str template rendered as
        // HTML.
        if (null == rootAddress.getTag()) {
            totalPrice.setText(Html.fromHtml(CountryDataRepository.formatPriceUnitByUserLocale(String.format(text, String.format(getString(R.string.color_different_str), "#ff6868", getString(R.string.wait_calculate))))));
        } else {
            text = String.format(text, String.format(getString(R.string.color_different_str), "#ff6868",
                    ABTextUtil.formatPrice(fee.getPayPrice()) + getString(R.string.rmb)));
            totalPrice.setText(Html.fromHtml(CountryDataRepository.formatPriceUnitByUserLocale(text)));
        }
        if (fee.getProductContent() != null) {
            contentProductView.setVisibility(View.VISIBLE);
            contentProductView.bindContentModel(fee.getProductContent());
        } else {
            contentProductView.setVisibility(View.GONE);
        }
        // Every fee refresh recomputes whether submit may be enabled.
        showEmpty();

        // The free-shipping tip bar follows the fee: shown with the server text when present,
        // hidden otherwise.
        if(!TextUtils.isEmpty( fee.getShippingFreeTips() )){
            llShippingFreeTips.setVisibility(View.VISIBLE);
            tvShippingFreeTips.setText(fee.getShippingFreeTips());
        }else{
            llShippingFreeTips.setVisibility(View.GONE);
        }
    }



    @Override
    public void showIdentifier(IdentifierItem identifierItem) {
        // The certificate is stored in the presenter first, because refreshIdentifierView and
        // showEmpty both read it from there.
        presenter.setSelectedCert(identifierItem);
        refreshIdentifierView();
    }

    @Override
    public void showEmpty() {
        // Pre-sale orders skip logistics and certificate checks and always allow submit.
        if (orderParams.isPreSaleItem()) {
            submitOrder.setEnabled(true);
            return;
        }
        LogisticsTypeNew typeNew = presenter.getLogistics();
        // With no logistics chosen the button keeps whatever state it had, so one disabled by
        // showLoading stays disabled.
        if (typeNew == null) {
            return;
        }
        if (typeNew.isNeedUserCert()) {
            //未选择证件时不限制提交，提交时再提示添加
            if (null == presenter.getSelectedCert()) {
                submitOrder.setEnabled(true);
                return;
            }
            //本地物流或拿款物流需要大陆认证
            boolean isMustMainland = presenter.isLocalLogistic() || presenter.getLogistics().isHappoFlag();
            // A user identity other than 0 fails the mainland rule, and that rule applies only to
            // local or Happo-flagged logistics.
            boolean isNotMainland = isMustMainland && (presenter.getSelectedCert().getUserIdentity() != 0);
            boolean hasRealNameFBD = presenter.getSelectedCert().verifyFailed();
            boolean passport = presenter.getLogistics().isHappoFlag() && presenter.getSelectedCert()
                    .verifyInfoImageFailed();
            boolean noHappoAuth = presenter.getLogistics().isHappoFlag() && presenter.getSelectedCert()
                    .needRefine();
            // Submit is disabled if any of the four certificate problems holds. These are the same
            // cases refreshIdentifierView reports to the user.
            submitOrder.setEnabled(!(isNotMainland || hasRealNameFBD || passport || noHappoAuth));
        } else {
            submitOrder.setEnabled(true);
        }
    }

    @Override
    public void showRetry() {
        // Retrying runs the whole validation chain again instead of calling submitPay directly.
        checkAndSubmit();
    }

    @Override
    public void showConsigneeAddress(SelfConsigneeAddress address) {
        // A null address first resets the price area to local totals. showAddress(null) then hides
        // the address card, and logistics are still reloaded with a null address id.
        if (null == address) {
            showNoData();
        }
        showAddress(address);
        if (presenter != null) {
            SelfConsigneeAddress selfAddress = (SelfConsigneeAddress) rootAddress.getTag();
            LogisticsTypeNew logisticsTypeNew = presenter.getLogistics();
            // Any earlier logistics choice is cleared before reloading, so showLogisticsTypes can
            // select the first type for the new address.
            if (logisticsTypeNew != null) {
                showLogisticsInfo(null);
            }
            presenter.loadLogistics(
                    false,
                    selfAddress == null ? null : String.valueOf(selfAddress.getId()),
                    orderParams.getUsedCoupons(),
                    orderParams.isOrderListMode(),
                    orderParams.getExtraParams()
            );
        }
    }

    @Override
    public void showError(String msg) {
        showBottomToast(null == msg ? getString(R.string.common_network_exception) : msg);
    }

    @Override
    public void showNoData() {
        // rootCoupon is a bound view, so this early return covers calls made before views are
        // bound.
        if (null == rootCoupon) {
            return;
        }
        // Only the first coupon slot is considered here, so the used-coupon array must have at
        // least one element.
        ProductCouponInfo useCoupon = orderParams.getUsedCoupons()[0];
        if( !orderParams.isLuckyDrawMode() ) {
	        // Unlike showOrderFee, the non-product label here is always pre_pay, with no
	        // order-list branch.
	        totalFormPrice.setText( MessageFormat.format( getString( R.string.message_total_price ),
			        orderParams.getQuantityTotal(),
			        getString( TextUtils.equals( "1000", orderParams.getBuyType() ) || TextUtils.equals("1000",orderParams.getSaleType())? R.string.product : R.string.pre_pay ) ) );
        }
        // The total comes from locally known order data, since no fee response is available
        // without an address.
        totalFormPriceValue.setText(String.format("%s%s", ABTextUtil.formatPrice(String.valueOf(orderParams.getPriceTotal())), getString(R.string.rmb)));
        rootExpressPrice.setVisibility(View.GONE);

        if (useCoupon == null || null == useCoupon.getValue() || useCoupon.getValue() == 0) {
            //没有可用的优惠券
            rootVouchers.setVisibility(View.GONE);
        } else {
            vouchersPriceValue.setText(CountryDataRepository
                    .formatPriceUnitByUserLocale(String.format("- %s%s", ABTextUtil.formatPrice(Double.toString(useCoupon.getValue())), getString(R.string.rmb))));
        }
        String text = getString(R.string.actual_payment);
        totalPrice.setText(Html.fromHtml(CountryDataRepository
                .formatPriceUnitByUserLocale(String.format(text, String.format(getString(R.string.color_different_str), "#ff6868", getString(R.string.wait_calculate))))));
    }


    @Override
    public void showSuccess() {

    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_balance);
        // Registration must precede initToolbar and loadOrderData. The launchers must exist before
        // the activity starts, and loadOrderData can lead straight to presenter calls.
        consigneeEditLauncher = ActivityEXFKt.registerNormalIntentResultLauncher(this, it -> onCheckoutResult(it));
        addressEditLauncher = ActivityEXFKt.registerNormalIntentResultLauncher(this, it -> onAddressSavedResult(it));
        // Only a result code of 500 from the certificate list reaches onIdentifierPicked.
        identifierListLauncher = ActivityEXFKt.registerCustomCodeResultLauncher(this, 500, it -> onIdentifierPicked(it));
        userIdentifierLauncher = ActivityEXFKt.registerNormalIntentResultLauncher(this, it -> onUserCertResult(it));
        initToolbar();
        loadOrderData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the last onResume; only positive values are logged.
        int timeElapse = (int) (System.currentTimeMillis() - pageStartTime);
        if (timeElapse > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_conf_tp), timeElapse, Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_conf_view));
    }

    @RxSubscribe(subscribeTypes = {@RxSubscribeType(clazz = SelfConsigneeAddress.class, tag = "ConsigneeAddressEditPresenter")})
    public void onSelectedConsigneeAddress(Object sender, SelfConsigneeAddress address) {
        // A new address can change the offered logistics, so the cached picker is dropped and
        // rebuilt on next open.
        logisticsTypeDialog = null;
        // An event with no address, area or id falls back to reloading the default address instead
        // of showing partial data.
        if (address == null || address.getArea() == null || address.getId() == null) {
            if (presenter != null) {
                presenter.loadDefaultAddress();
            }
        } else {
            presenter.setAreaId(String.valueOf(address.getArea().getId()));
            // The consignee name is kept as the remark. For non-local logistics, checkAndSubmit
            // requires it to equal the certificate name after trimming.
            presenter.setRemark(String.valueOf(address.getConsignee()));
            showConsigneeAddress(address);
        }
    }

    private void initToolbar() {
        setSupportActionBar(commonToolbar);
        commonToolbarTitle.setText(R.string.confirm_order);
        commonToolbarTitle.setTextColor(getResources().getColor(R.color._333333));
        commonToolbar.setNavigationIcon(R.drawable.icon_back_black);
        commonToolbar.setBackgroundColor(Color.WHITE);
        // The coupon dialog must exist before loadOrderData, which calls setMode on it and passes
        // its listener to fillGroup.
        couponDialog = new BalanceVouchersDialog(this, new BalanceVouchersDialog.OnCouponSelectedListener() {
            @Override
            public void onCouponSelected(ProductCouponInfo productCouponInfo, CouponSell sell) {
                // The slot is found by position in the CouponSell list; a sell that is not in the
                // list is ignored.
                int index = orderParams.getCouponSells().indexOf(sell);
                if (index == -1) {
                    return;
                }
                // The coupon previously in this slot is released from selectedCoupons before the
                // new one, if any, is recorded. Switching coupon A to B in one slot leaves only B
                // mapped.
                if (null != orderParams.getUsedCoupons()[index]) {
                    selectedCoupons.remove(orderParams.getUsedCoupons()[index].getUserCouponId());
                }
                if (null != productCouponInfo) {
                    valueVouchers.setText(productCouponInfo.getCouponName());
                    selectedCoupons.put(productCouponInfo.getUserCouponId(), sell);
                } else {
                    valueVouchers.setText(getString(R.string.balance_available_coupons_but_not_use));
                }
                // A null choice means the slot uses no coupon. The fee is then reloaded with the
                // current address and logistics, either of which may be null.
                orderParams.getUsedCoupons()[index] = productCouponInfo;
                SelfConsigneeAddress addressNew = (SelfConsigneeAddress) rootAddress.getTag();
                LogisticsTypeNew logisticsTypeNew = presenter.getLogistics();
                presenter.loadFee(null == addressNew ? null : String.valueOf(addressNew.getId()), null == logisticsTypeNew ? null : String.valueOf(logisticsTypeNew.getFreightTemplateId()), orderParams.getUsedCoupons(), orderParams.isOrderListMode(), orderParams.getExtraParams());
                refreshCustomContent();

            }

            @Override
            public void onIntroductionClick() {
                showTipDialog();
            }
        }, orderType);
        Spannable spannable = new SpannableString(getString(R.string.tips) + getString(R.string.please_check_your_phone_number_carefully_for_ship));
        // The rounded red badge spans characters 0 to 3, the start of the text where the
        // R.string.tips prefix sits.
        spannable.setSpan(new RoundBgSpan(ColorResolver.resolve(R.color._ff6868, getContext()), ColorResolver.resolve(R.color.white, getContext()), DisPlayUtils.dip2px(8), DisPlayUtils.dip2px(9), DisPlayUtils.dip2px(6), null, null), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        phoneTipsTv.setText(spannable);
    }

    private void showAddress( SelfConsigneeAddress address ) {
        // This tag is the single record of the chosen address. The fee, total, express and submit
        // paths all read it back from rootAddress.
        rootAddress.setTag( address );
        //是否有地址
        if (null == address) {
            contentAddress.setVisibility(View.GONE);
            titleAddress.setVisibility(View.VISIBLE);
            bottomFlag.setVisibility(View.GONE);
        } else {
            // Showing an address also resets the presenter remark to its consignee, which is later
            // compared with the certificate name.
            presenter.setRemark(String.valueOf(address.getConsignee()));
            bottomFlag.setVisibility(View.VISIBLE);
            titleAddress.setVisibility(View.GONE);
            contentAddress.setVisibility(View.VISIBLE);
            addressName.setText(address.getConsignee());
            addressPhone.setText(address.getMobilePhone());
            addressLabel.setVisibility(address.isDefaultFlag() ? View.VISIBLE : View.GONE);
            StringBuilder fullAddress = new StringBuilder();
            // Area parts and the detail are joined with no separator. Parts {"A","B"} and detail
            // "C" give "ABC".
            if (address.getArea() != null && address.getArea().getAreaDescription() != null) {
                String[] areaParts = address.getArea().getAreaDescription();
                for (String areaPart : areaParts) {
                    fullAddress.append(areaPart);
                }
            }

            if (!TextUtils.isEmpty(address.getDetailAddress())) {
                fullAddress.append(address.getDetailAddress());
            }
            addressDetail.setText(fullAddress.toString());
        }
    }

    private boolean matchesUserCert( WarnClearCustomsLineResponse response ) throws Exception {
    	// Reads the selected certificate without a null check; refreshIdentifierView returns
    	// before using this when no certificate is selected.
    	return (response != null && response.getUserCertId() != null && Long.compare( response.getUserCertId(), presenter.getSelectedCert().getId() ) == 0);
    }

    private void refreshIdentifierView() {
        // The view is bound even when no certificate is selected, so it can offer adding one
        // through the click listeners.
        selfIdentificationInfoView.setVisibility(View.VISIBLE);
        selfIdentificationInfoView.bindData(presenter.getSelectedCert(), presenter.getLogistics(),
                identifierClickListener, identifierItemListener);

        showEmpty();

        if (presenter.getSelectedCert() == null) {
            return;
        }
        // Problems are reported in a fixed priority with one message each: the mainland rule, then
        // a failed verification, then a failed Happo image, then a Happo refine prompt.
        boolean mustMainland = presenter.isLocalLogistic() || presenter.getLogistics().isHappoFlag();
        if (mustMainland && (presenter.getSelectedCert().getUserIdentity() != 0)) {
            showBottomToast(getString(R.string.must_mainland_identification));
            return;
        }
        if (presenter.getSelectedCert().verifyFailed()) {
            showBottomToast(getString(R.string.identification_failed_tip));
            return;
        }
        if (presenter.getLogistics().isHappoFlag()) {
            if (presenter.getSelectedCert().verifyInfoImageFailed()) {
                showBottomToast(getString(R.string.identification_failed_tip));
                return;
            }
            if (presenter.getSelectedCert().needRefine()) {
            	// The refine dialog's confirm opens the editor for the selected certificate, and
            	// the result returns through onUserCertResult.
            	showDialogWithAction(
            			getString( R.string.hint ),
			            getString( R.string.express_happo_identifier_warning_info ),
			            getString( R.string.go_refine ),
			            getString( R.string.cancel ),
			            this::openRefineSelectedCert
	            );
                return;
            }
        }

        // Customs warnings apply only to local logistics; other types clear the tip.
        if(!presenter.isLocalLogistic()){
            selfIdentificationInfoView.setAlarmTip("");
            return;
        }

        //查找当前证件对应的清关提示
        WarnClearCustomsLineResponse warnLine = SetUtil.filterItem( warnLines, this::matchesUserCert );
        if (warnLine != null) {
            selfIdentificationInfoView.setAlarmTip(warnLine.getWarnStr());
        } else {
            selfIdentificationInfoView.setAlarmTip("");
        }
    }

    private void openRefineSelectedCert( View view ) {
        userIdentifierLauncher.launch( UserIdentifierActivityNew.newIntentWithSelect( this, UserIdentifierActivityNew.PageType.REFINE, presenter.getSelectedCert().getId() ) );
    }

    private void openRefineIdentifier( IdentifierItem item ) {
        userIdentifierLauncher.launch( UserIdentifierActivityNew.newIntentWithSelect( this, UserIdentifierActivityNew.PageType.REFINE, item.getId() ) );
    }

    private void onIdentifierBoxClick( View view ) {
        openIdentifierSelect();
    }

    private Spanned formatPriceHtml(String text, String price) {
        // The price is wrapped in a #ff6868 font tag followed by the currency text, and the whole
        // piece fills the first placeholder of the given template.
        return Html.fromHtml( CountryDataRepository.formatPriceUnitByUserLocale(
                String.format( text,
                        String.format( "<font color=\\'%1$s\\'>%2$s</font>%3$s", "#ff6868", ABTextUtil.formatPrice( price ), getString( R.string.rmb ) ) ) ) );
    }

    /**
     * Used as the negative button listener, so pressing it does nothing beyond what the dialog
     * does itself.
     */
    private static void onNoOpClick( View view ) {

    }

    private void openPhoneSetting( UserDetailResponse detailResponse, View view ) {
        // Both the phone and the country code are required here; the click handler checks them
        // before offering this.
        startActivity( PhoneActivity.createIntent( getContext(), detailResponse.getPhone(), detailResponse.getCountryCode() ) );
    }

    private Intent buildAddressEditIntent() {
        // A null address asks the editor for a new entry, and the isSelf extra is always set.
        return ConsigneeAddressEditActivity.newIntent(this,null).putExtra("isSelf", true);
    }

    private void onLogisticsPicked( Object item, int code ) {
        // Only code 1 replaces the selected logistics. Any other code just recomputes the fee and
        // custom content with the presenter's current logistics.
        if (1 == code) {
            showLogisticsInfo((LogisticsTypeNew) item);
        }
        if (presenter != null) {
            SelfConsigneeAddress address = (SelfConsigneeAddress) rootAddress.getTag();
            LogisticsTypeNew logistics = presenter.getLogistics();
            presenter.loadFee(
                    null == address ? null : String.valueOf(address.getId()),
                    null == logistics ? null : String.valueOf(logistics.getFreightTemplateId()),
                    orderParams.getUsedCoupons(),
                    orderParams.isOrderListMode(),
                    orderParams.getExtraParams()
            );
            refreshCustomContent();
        }
    }

    /**
     * Returns Unit so it can be passed as a Kotlin function to AreaFunctions. Each failed check
     * dismisses progress or shows a message and stops before submitPay.
     */
    private Unit checkAndSubmit() {
        int checkFlag = 1;
        LogisticsTypeNew logisticsType = presenter.getLogistics();
        // Without logistics, the order is submitted with no content, certificate or
        // local-logistics checks.
        if( logisticsType == null ) {
	        presenter.submitPay();
            return Unit.INSTANCE;
        }
        // A logistics type that needs custom content blocks submission until its instructions are
        // confirmed.
        if( logisticsType.isNeedHasCustomContent() && contentEditViewNew.needsInstructionConfirm() ) {
            dismissProgress( );
            showBottomToast( getString( R.string.please_confirm_instructions ) );
            return Unit.INSTANCE;
        }
        // A checkFlag of 0 means the certificate checks apply: the type needs a certificate and
        // the identifier view is visible.
        if( logisticsType.isNeedUserCert() && selfIdentificationInfoView.getVisibility() == View.VISIBLE ) {
            checkFlag = 0;
        }
        if( checkFlag == 0 ) {
            if( presenter.getSelectedCert() == null ) {
                dismissProgress( );
                showDialogWithAction( getString( R.string.hint ),
                        getString( R.string.turn_to_add_identification ),
                        getString( R.string.add_identifier_msg_now ),
                        getString( R.string.not_add_identifier_msg_yet ),
                        this::onAddIdentifierClick );
                return Unit.INSTANCE;
            }
            if( !presenter.isLocalLogistic() ) {
                // For non-local logistics the certificate name must equal the consignee remark
                // after trimming spaces. "Li " and "Li" match, while "Li" and "Lee" stop with a
                // hint.
                if( !TextUtils.equals( presenter.getSelectedCert().getName().trim(), presenter.getRemark().trim() ) ) {
                    dismissProgress( );
                    showMessageDialog( getString( R.string.hint ), getString( R.string.self_balance_identifier_msg_name_diff ) );
                    return Unit.INSTANCE;
                }
                // A certificate already bound to other shipments asks for confirmation. Go-ahead
                // submits through onLogisticsConfirmed; the other button reopens certificate
                // selection.
                if( presenter.getSelectedCert().getBindingCarriages() != 0 ) {
                    dismissProgress( );
                    showTwoButtonDialog(
                            getString( R.string.hint ),
                            String.format( getString( R.string.more_1_msg_identifier ), presenter.getSelectedCert().getBindingCarriages() + "" ),
                            getString( R.string.go_ahead_pay ),
                            getString( R.string.select_other_msg ),
                            view -> onLogisticsConfirmed( logisticsType, view ),
                            this::onSelectOtherIdentifier
                    );
                    return Unit.INSTANCE;
                }
            }
        }
        if( presenter.isLocalLogistic() ) {
            // The price tag set in showOrderFee must exceed 5000 to block. Exactly 5000 passes,
            // because Double.compare(5000, 5000) is 0, while 5000.01 is refused.
            if( Double.compare( 5000d, ( (Double) totalFormPriceValue.getTag() ) ) < 0 ) {
                showBottomToast( getString( R.string.bc_logistic_order_price_limit_warning ) );
                return Unit.INSTANCE;
            } else if( !bcKnownCb.isChecked() ) {
                showBottomToast( getString( R.string.please_confirm_instructions_2 ) );
                return Unit.INSTANCE;
            }
        }
        // The certificate is written into the submit parameters only when the certificate checks
        // applied.
        if( checkFlag == 0 ) {
            presenter.applyCertToParams( logisticsType );
        }
        presenter.submitPay();
        return Unit.INSTANCE;
    }

    private void openNayaaHelp( View view ) {
        startActivity( WebCommonActivity.newIntent( this, Constants.getNayaaPlusHelpCenter() ) );
    }

    private void onSelectOtherIdentifier( View view ) {
        openIdentifierSelect();
    }

    private void openIdentifierSelect() {
        // Local logistics with no certificate go straight to creating one, and its result arrives
        // in onUserCertResult. Otherwise the list picker opens with the current certificate id, or
        // 0 when none is set.
        if( presenter.isLocalLogistic() && presenter.getSelectedCert() == null ) {
            userIdentifierLauncher.launch( UserIdentifierActivityNew.newSelectIntent( getContext(), 0 ) );
        } else {
            // This branch reads getLogistics().isHappoFlag() and needs a selected logistics.
            identifierListLauncher.launch( SelectIdentifierListActivity.buildIntentWithLogistic( getContext(), presenter.getSelectedCert() == null ? 0 : presenter.getSelectedCert().getId(), presenter.getLogisticsType(), presenter.getLogistics().isHappoFlag() ) );
        }
    }

    private void onLogisticsConfirmed( LogisticsTypeNew logisticsType, View view ) {
        presenter.applyCertToParams( logisticsType );
        presenter.submitPay();
    }

    private Unit onSubmitClicked() {
        // For pre-sale this path only reloads addresses and never submits; the China branch in
        // onViewClicked submits pre-sale orders directly through checkAndSubmit.
        if( orderParams.isPreSaleItem() ) {
	        if( presenter != null ) {
		        presenter.loadAddresses();
	        }
            return Unit.INSTANCE;
        }
        if( rootAddress == null ) {
        	return Unit.INSTANCE;
        }

        SelfConsigneeAddress address = (SelfConsigneeAddress) rootAddress.getTag();
        if (null == address) {
            showMessageDialog(getString(R.string.hint), getString(R.string.please_select_address_first));
        } else {
        	// A consignee longer than 40 characters or a detail longer than 80 blocks submission.
        	// A 41-character name stops here, and empty fields pass.
        	if( (!TextUtils.isEmpty( address.getConsignee() ) && address.getConsignee().length() > 40) || (!TextUtils.isEmpty( address.getDetailAddress() ) && address.getDetailAddress().length() > 80) ) {
            	showMessageDialog( getString( R.string.hint ), getString( R.string.select_address_content_too_long ) );
            	return Unit.INSTANCE;
            }
            checkAndSubmit();
        }
        return Unit.INSTANCE;
    }

    private void onCheckoutResult( Intent data ) {
        // A result from the new-address editor resumes the interrupted submission.
        if( data != null ) {
            checkAndSubmit();
        }
    }

    private void onAddressSavedResult( Intent data ) {
        // A saved address triggers a reload of the default address, with a progress indicator
        // shown meanwhile.
        if( data != null && presenter != null ) {
            showProgress( getString( R.string.loading ) );
            presenter.loadDefaultAddress();
        }
    }

    private void onIdentifierPicked( Intent data ) {
        if( data != null ) {
            // A result without an "identifier" extra falls back to reloading the default
            // certificates.
            IdentifierItem result = (IdentifierItem) data.getSerializableExtra( "identifier" );
            if( result == null ) {
                presenter.loadDefaultCerts();
            } else {
                showIdentifier( result );
            }
        }
    }

    private void onUserCertResult( Intent data ) {
        if( data != null ) {
            // Type 1 reloads the full certificate list with true; any other type, or a missing
            // type that reads as 0, reloads the default certificate.
            if( data.getIntExtra( "type", 0 ) == 1 ) {
                presenter.loadCerts( true );
            } else {
                //重新获取默认身份证
                presenter.loadDefaultCerts();
            }
        }
    }

    private void onAddIdentifierClick( View view ) {
        openIdentifierSelect();
    }

    private void openAddProduct( LogisticsTypeNew logisticsTypeNew, View click ) {
        // The logistics template id comes from the type bound in showLogisticsInfo, not from
        // whatever is selected at click time.
        getContext().startActivity(
                MallStepActivity.createMallIntent( getContext(),
                        String.valueOf( orderParams.getSourceType() ),
                        String.valueOf( orderParams.getStoreId() ),
                        logisticsTypeNew.getLogisticsTemplateId() )
        );
    }

    private void loadOrderData() {
        // When the "son_product" extra cannot be loaded as settle data, the screen closes at once.
        if( !orderParams.loadSettle( (OrderDTOResponse) getIntent().getSerializableExtra( "son_product" ), getIntent().getBooleanExtra( "append", false ) ) ) {
            finish();
            return;
        }
        updateCouponVisibility( );
        if( !orderParams.isLuckyDrawMode() ) {
	        // Buy type "1000" maps to mode 1000. Otherwise order-list mode gives 3000 and anything
	        // else 2000. Lucky draw keeps the starting 1000.
	        int mode = TextUtils.equals( "1000", orderParams.getBuyType() )
                    ? 1000
                    : ( orderParams.isOrderListMode() ? 3000 : 2000 );
	        orderType = mode;
	        couponDialog.setMode( mode );
        }
        // Must run after orderType is set, since fillGroup receives it.
        refreshCoupons( );
        if( orderParams.isLuckyDrawMode() ) {
	        presenter.loadDefaultAddress();
        } else if( orderParams.isPreSaleItem() ) {
	        // Pre-sale asks for the fee with no address and no logistics, and loads user detail
	        // for the notification phone row.
	        presenter.loadFee( null, null, orderParams.getUsedCoupons(), orderParams.isOrderListMode(), orderParams.getExtraParams() );
	        presenter.loadUserDetail();
        } else {
	        presenter.loadDefaultAddress();
        }
    }

    private void updateCouponVisibility() {
        // Lucky draw hides coupons entirely and skips the buy-type "2000" layout below.
        if( orderParams.isLuckyDrawMode() ) {
        	rootCoupon.setVisibility( View.GONE );
        	return;
        } else {
	        rootCoupon.setVisibility( View.VISIBLE );
        }
        if( TextUtils.equals( "2000", orderParams.getBuyType() ) ) {
	        // For buy type "2000", order-list mode shows the address, express and express-price
	        // rows and hides the phone row. Outside list mode the reverse holds, with the refund
	        // note shown and the coupon row animated away.
	        if(!orderParams.isOrderListMode()) TransitionUtils.setVisibility(rootCoupon,false,null);
            rootAddress.setVisibility( orderParams.isOrderListMode() ? View.VISIBLE : View.GONE );
            phoneTipsTv.setVisibility( orderParams.isOrderListMode() ? View.VISIBLE : View.GONE );
            rootExpress.setVisibility( orderParams.isOrderListMode() ? View.VISIBLE : View.GONE );
            rootPhone.setVisibility( orderParams.isOrderListMode() ? View.GONE : View.VISIBLE );
            desFirstRefund.setVisibility( orderParams.isOrderListMode() ? View.INVISIBLE : View.VISIBLE );
            rootExpressPrice.setVisibility( orderParams.isOrderListMode() ? View.VISIBLE : View.GONE );
        }
    }

    private void refreshCustomContent() {
        LogisticsTypeNew logisticsType = presenter.getLogistics();
        // Without a chosen logistics type the editor keeps its current state.
        if( logisticsType == null ) {
        	return;
        }
        List<CustomContentDTO> customContents = presenter.getCustomContents();
        if( customContents == null ) {
	        contentEditViewNew.setVisibility( View.GONE );
            return;
        }
        // The editor shows only when contents exist and the chosen type needs them. The need-know
        // check is enabled only by the China branch of AreaFunctions.
        contentEditViewNew.setVisibility( logisticsType.isNeedHasCustomContent() ? View.VISIBLE : View.GONE );
        contentEditViewNew.setIsEditHide(true);
        contentEditViewNew.setHelpTipVisible(false);
        new AreaFunctions.Builder().setChina(this::showCustomContentNeedKnow).build().invoke();
    }

    //任一物流需要自定义内容时加载自定义内容
    private void checkCustomContentNeeded( List<LogisticsTypeNew> logisticsTypes ) {
        // Stops at the first type that needs custom content, so contents are requested once per
        // list, using the order's product quantities.
        for( LogisticsTypeNew typeNew : logisticsTypes ) {
            if( typeNew.isNeedHasCustomContent() ) {
                presenter.loadCustomContents( orderParams.getProductQuantities() );
                break;
            }
        }
    }

    /**
     * Returns Unit so it fits the Kotlin builder's setChina callback.
     */
    private Unit showCustomContentNeedKnow ( ) {
        contentEditViewNew.setNeedCheckToShowNeedKnow(true);
        return Unit.INSTANCE;
    }

    private void launchAddressEdit( boolean hasAddress, View view ) {
        // Both branches launch the same editor, but results differ. With an address, the result
        // reloads the default address; without one, the result resumes submission through
        // onCheckoutResult.
        if( hasAddress ) {
            addressEditLauncher.launch( buildAddressEditIntent( ) );
        } else {
            consigneeEditLauncher.launch( buildAddressEditIntent( ) );
        }
    }

    private void showAddressRequiredDialog(boolean hasAddress) {
        // Pre-sale orders get a different message explaining that an address is still needed.
        String message = getString( orderParams.isPreSaleItem() ? R.string.oversea_user_pay_self_need_address_tip : R.string.add_address_first);
        showDialogWithAction( getString( R.string.hint ), message, getString( R.string.confirm ), getString( R.string.cancel ), view -> launchAddressEdit( hasAddress, view ) );
    }

    private void updateNyaaDescription(LogisticsTypeNew logisticsTypeNew, String price, String num) {
        if (logisticsTypeNew == null || TextUtils.isEmpty(num)) {
            return;
        }
        // The note shows only for group 2000, customs clear type 3000, a price above 1000 and more
        // than one item. Price "1200" with quantity "2" shows it; quantity "1" hides it.
        boolean validNyaa = (2000 == logisticsTypeNew.getLogisticsGroup() && 3000 == logisticsTypeNew.getCustomsClearType() && ABTextUtil.transferFloat(price) > 1000 && Integer.parseInt(num) > 1);
        if (validNyaa) {
            nyaaDescription.setText(String.format(getString(R.string.express_des_template), "1000"));
            nyaaDescription.setVisibility(View.VISIBLE);
        } else {
            nyaaDescription.setVisibility(View.GONE);
        }
    }

    private void showTipDialog() {
        if (null == tipDialog) {
            // Built once with mode 0 and reused; a dialog already on screen is not shown again.
            tipDialog = new CouponUseIntroductionDialog(this, 0);
        }
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    private void showCouponDialog(CouponSell couponSell) {
        // The dialog gets the slot's current coupon, found by the sell's position, and the shared
        // selection map. Nothing is rebound while it is already showing.
        if (!couponDialog.isShowing()) {
            couponDialog.bindCoupons(
                    couponSell,
                    orderParams.getUsedCoupons()[orderParams.getCouponSells().indexOf(couponSell)],
                    selectedCoupons,
                    0
            );
        }
    }

    private void refreshCoupons() {
        // Builds the product rows into rootProducts, each wired to the coupon dialog's listener,
        // the shared selection map and the current order type.
        orderParams.fillGroup( rootProducts, this, couponDialog.getListener(), selectedCoupons, orderType);
        // No coupon infos shows the first used coupon's name in order-list mode, or "none yet"
        // otherwise. Any coupon infos show the "available but not used" text.
        if( (orderParams.getCouponInfos() == null || orderParams.getCouponInfos().size() == 0) ) {
            if( orderParams.isOrderListMode() && orderParams.getUsedCoupons() != null && orderParams.getUsedCoupons()[0] != null ) {
            	valueVouchers.setText( orderParams.getUsedCoupons()[0].getCouponName() );
            } else {
	            valueVouchers.setText( R.string.none_yet );
            }
        } else {
	        valueVouchers.setText( getString( R.string.balance_available_coupons_but_not_use ) );
        }
    }

    private void showLogisticsInfo( LogisticsTypeNew data ) {
        // The choice, including null, is recorded in the presenter before any view is updated.
        presenter.setSelectedLogistics( data );
        if( data == null ) {
	        valueExpress.setText( getString( R.string.please_select_shipping_method ) );
        } else {
            // Local logistics show the must-know row with a clickable link. The text is built from
            // the clear_bc_must_known_tip template with a help address and the personal
            // cross-border quota.
            if(presenter.isLocalLogistic()){
                bcMustKnownRoot.setVisibility(View.VISIBLE);
                bcKnownTipTV.setMovementMethod(LinkMovementMethod.getInstance());
                bcKnownTipTV.setText( MasaTextUtil.buildSiteLinkText(getContext(),
                        ColorResolver.resolve(R.color.blue,getContext()),
                        String.format(getString(R.string.clear_bc_must_known_tip),
                                "https://help.shop.example/31",Constants.getPersonalCrossBorderQuota()),false));
            }else{
                // Switching to a non-local type unticks the box, so returning to a local type
                // needs a fresh confirmation.
                bcKnownCb.setChecked(false);
                bcMustKnownRoot.setVisibility(View.GONE);
            }
	        valueExpress.setText( data.getLogisticsTemplateName() );
	        // The free-shipping promotion shows only when the text is present and the order is not
	        // a lucky draw.
	        if(TextUtils.isEmpty(data.getFreeShippingPromotion())){
	            logisticFreeShippingGroup.setVisibility( View.GONE );
            }else if(orderParams.isLuckyDrawMode()){
                logisticFreeShippingGroup.setVisibility( View.GONE );
            }else {
                logisticFreeShippingGroup.setVisibility( View.VISIBLE );
                logisticFreeShippingTv.setText(data.getFreeShippingPromotion());
            }
	        checkUserCert( data );
            // The add-product link is rebound for each new logistics type so it opens the mall for
            // that type's template.
            tvAddProduct.setOnClickListener( click -> openAddProduct( data, click ) );
        }
    }

    private void checkUserCert( LogisticsTypeNew data ) {
        // Types that need a certificate load the default one when none is selected. A Happo type
        // present in the presenter reloads the full list; otherwise the current certificate is
        // revalidated.
        if( data.isNeedUserCert() ) {
	        if( presenter.getSelectedCert() == null ) {
		        presenter.loadDefaultCerts();
	        } else {
		        if( presenter.hasHappoLogistics() ) {
			        presenter.loadCerts( true );
		        } else {
			        refreshIdentifierView();
		        }
	        }
        } else {
	        selfIdentificationInfoView.setVisibility( View.GONE );
        }
    }


    private void showLogisticsDialog( int code, Object data ) {
        // Created lazily with onLogisticsPicked as its callback. Repeated calls toggle it: one
        // already showing is dismissed instead of refreshed.
        if( logisticsTypeDialog == null ) {
	        logisticsTypeDialog = new BalanceSelectDialog( this, this::onLogisticsPicked );
        }
        if( logisticsTypeDialog.isShowing() ) {
	        logisticsTypeDialog.dismiss( );
        } else {
	        logisticsTypeDialog.setContent( code, data, orderParams.getSourceType() );
        }
    }

    @OnClick({
            R.id.root_address,
            R.id.root_charge_certificate,
            R.id.root_express,
            R.id.root_notificate_phone,
            R.id.submit_order,
            R.id.taxess_price_icon
    })
    public void onViewClicked( View view ) {
        switch (view.getId()) {
            case R.id.root_address:
                // The presenter must have loaded address data before the row opens anything; until
                // then a tap retries the default-address load.
                if( presenter == null ) {
                	return;
                }
                EventTracker.logPageView( getContext(), getString( R.string.event_conf_add ) );
                if( !presenter.isLoaded() ) {
	                if( presenter != null ) {
		                presenter.loadDefaultAddress();
	                }
                    return;
                }
                // The clicked view is rootAddress, so its tag is the address set by showAddress.
                SelfConsigneeAddress address = (SelfConsigneeAddress) view.getTag();
                //如果没有，跳转到新增
                if (address == null) {
	                // With no address the editor opens, and its result reloads the default
	                // address. With one, the address list opens, marked for self-address
	                // selection.
	                addressEditLauncher.launch( buildAddressEditIntent() );
                } else {
                    Intent intent = ConsigneeAddressListActivity.newIntent(this,address.getId(), true);
                    intent.putExtra( "self_address", true )
		                    .putExtra( "self_balance", true );
                    startActivity(intent);
                }
                break;
            case R.id.submit_order:
                EventTracker.logPageView(getContext(), getString(R.string.event_conf_sub));
                if (presenter != null) {
                    // A visible product content view must pass addCustomContent before anything is
                    // submitted.
                    if (contentProductView.getVisibility() == View.VISIBLE) {
                        if (!orderParams.addCustomContent(contentProductView.getContentModel())) {
                            break;
                        }
                    }
                    if (orderParams.isPreSaleItem()) {
                        // Pre-sale orders in the China area go straight to validation. Elsewhere
                        // onSubmitClicked reloads addresses instead.
                        new AreaFunctions.Builder().setChina(this::checkAndSubmit).setElse(this::onSubmitClicked).build().invoke();
                    } else {
                        onSubmitClicked();
                    }
                }
                break;
            case R.id.root_charge_certificate:
                EventTracker.logPageView(getContext(), getString(R.string.event_conf_coupon));
                // Only the first CouponSell is offered from this row, so the list must not be
                // empty.
                showCouponDialog(orderParams.getCouponSells().get(0));
                break;
            case R.id.root_express:
                if (rootAddress.getTag() == null) {
                    showMessageDialog(getString(R.string.hint), getString(R.string.please_select_address_first));
                } else {
                    // Logistics types already cached by the presenter open the picker directly.
                    // Otherwise a store id and an area id are both required before logistics are
                    // reloaded with isReload true, which opens the picker in showLogisticsTypes.
                    if (presenter != null
                            && !ABTextUtil.isEmpty(presenter.getLogisticsTypes())) {
                        showLogisticsDialog(1, presenter.getLogisticsTypes());
                    } else {
                        if (presenter != null && orderParams.getStoreId() == null) {
                            return;
                        }
                        if( presenter != null ) {
                            if( TextUtils.isEmpty( presenter.getAreaId() ) ) {
                                showCustomViewDialogWithoutAction(ValrovikApplication.getInstance().getString(R.string.hint)
                                        , ValrovikApplication.getInstance().getString(R.string.select_area_first)
                                        , new MasaHintView(ValrovikApplication.getInstance()));
                               return;
                            }
                        	SelfConsigneeAddress tag = (SelfConsigneeAddress) rootAddress.getTag();
                        	presenter.loadLogistics( true, tag == null ? null : String.valueOf( tag.getId() ), orderParams.getUsedCoupons(), orderParams.isOrderListMode(), orderParams.getExtraParams() );
                        }
                    }
                }
                break;
            case R.id.root_notificate_phone:
                UserDetailResponse detailResponse = (UserDetailResponse) view.getTag();
                // A missing tag, phone or country code reloads user detail instead of opening the
                // change dialog.
                if (detailResponse == null || TextUtils.isEmpty(detailResponse.getPhone()) || TextUtils.isEmpty(detailResponse.getCountryCode())) {
                    if (presenter != null) {
                        presenter.loadUserDetail();
                    }
                } else {
                    showViewDialog(
                    		getString( R.string.hint ),
                            getString( R.string.refund_notification_phone ),
		                    new MasaHintView(this).setHintText(  getString( R.string.hint_change_refund_notify_phone ) ),
                            getString( R.string.go_modify ),
                            getString( R.string.no_thx ),
                            v -> openPhoneSetting( detailResponse, v ),
                            BalanceActivity::onNoOpClick
                    );
                }
                break;
            case R.id.taxess_price_icon:
            	// The tax icon opens an explanation whose first button opens the help page in a
            	// web view.
            	showDialogWithAction( getString( R.string.tax_event ), getString( R.string.rule_taxes_nyaa ), getString( R.string.learn_more ), getString( R.string.confirm ), this::openNayaaHelp );
                break;
            default:
                break;
        }
    }

    @Override
	public void showSingleButtonDialog( String title, CharSequence msg, String btn, View.OnClickListener click ) {
		// A single dialog instance is reused. Its content is replaced only while it is hidden, so
		// a call made while it is showing leaves the visible dialog unchanged.
		if( materialDialog == null ) {
			materialDialog = new MaterialDialog( this )
					.setTitle( title )
					.setMessage( msg )
					.setPositiveButton( btn, click );
		}
		if( !materialDialog.isShow( ) ) {
			materialDialog.setTitle( title )
					.setMessage( msg )
					.setPositiveButton( btn, click );
			materialDialog.show( );
		}
	}

	/**
	 * The signature matches onLogisticsPicked, with the picked item and an int code, where 1 means
	 * a logistics type was chosen.
	 */
	interface LogisticsPickListener {
		void onPicked( Object data, int code );
	}
}
