/*
 * Shows the details of one order, loaded by order number from the launching intent, and lets the
 * user act on it according to its status code. onCreate shows a skeleton placeholder and asks the
 * presenter for the detail. The presenter answers through showOrderDetail, which stores the detail
 * in orderDetail, fills each screen section and then requests the server time. showServerTime, the
 * click handler and several section helpers read orderDetail again later. The buttons send the
 * user to cancel, balance payment, receipt confirmation or payment, depending on the stored
 * status.
 */
package com.prirezo.ui.mall;

import valrovik.com.provider.dal.preferences.UserPreference;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.prirezo.R;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.PriceCalculator;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.ViewUtils;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.ABTimeUtil;

import java.util.List;

import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.http.response.CarriagePackage;
import valrovik.com.provider.http.response.MallProductDetails;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.OrderListDTO;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.ProductInfo;
import valrovik.com.provider.http.response.PromotionRuleType;
import valrovik.com.provider.http.response.SelfOrderCarriage;
import valrovik.com.provider.http.response.SelfOrderDetail;
import valrovik.com.provider.http.response.SelfOrderPaymentPhase;
import valrovik.com.provider.http.response.SelfOrderTrack;
import valrovik.com.provider.model.PayAdditionalDTO;

/**
 * Acts as the view for SelfOrderPresenter: the presenter makes the requests and reports back
 * through the SelfOrderView callbacks below, and the click handler calls into it.
 */
public class SelfOrderDetailsActivity extends SwipeBackBaseActivity<SelfOrderPresenter> implements SelfOrderView {


    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.icon_locate)
    ImageView iconLocate;
    @BindView(R.id.root_address)
    RelativeLayout rootAddress;
    @BindView(R.id.name_address)
    TextView nameAddress;
    @BindView(R.id.phone_address)
    TextView phoneAddress;
    @BindView(R.id.detail_address)
    TextView detailAddress;
    @BindView(R.id.expand_price)
    RelativeLayout rootExpandPrice;
    @BindView(R.id.total_price_value)
    TextView totalPriceValue;
    @BindView(R.id.taxes_value)
    TextView taxesValue;
    @BindView(R.id.taxes_minus_value)
    TextView taxesMinusValue;
    @BindView(R.id.title_total_price)
    TextView titleTotalPrice;
    @BindView(R.id.root_order_status)
    LinearLayout rootOrderStatus;
    @BindView(R.id.pay_status)
    TextView payStatus;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.bottom_order_sheet)
    RelativeLayout bottomOrderSheet;
    @BindView(R.id.root_product_preview)
    LinearLayout rootProductPreview;
    @BindView(R.id.shall_price)
    TextView shallPrice;
    @BindView(R.id.no_order)
    TextView noOrder;
    @BindView(R.id.date_order)
    TextView dateOrder;
    @BindView(R.id.self_mall_name)
    TextView selfMallName;
    @BindView(R.id.icon_status)
    ImageView iconStatus;
    @BindView(R.id.value_first_phase)
    TextView valueFirst;
    @BindView(R.id.value_second_phase)
    TextView valueSecond;
    @BindView(R.id.carriage_value)
    TextView valueCarriage;
    @BindView(R.id.price_divider)
    View priceDivider;
    @BindView(R.id.pay_status_description)
    TextView payStatusDescription;
    @BindView(R.id.cancel_order)
    AppCompatButton cancelOrder;
    @BindView(R.id.buy_now)
    AppCompatButton buyNow;
    @BindView(R.id.no_express)
    TextView noExpress;
    @BindView(R.id.express_type)
    TextView expressType;
    @BindView(R.id.title_shall_price)
    TextView titleShallPrice;
    @BindView(R.id.root_no_list)
    LinearLayout rootNoExpressList;
    @BindView(R.id.root_no_express)
    LinearLayout rootNoExpress;
    @BindView(R.id.root_taxes)
    RelativeLayout rootTaxes;
    @BindView(R.id.root_taxes_minus)
    RelativeLayout rootTaxesMinus;
    @BindView(R.id.promotion_preferential)
    TextView promotionPreferentialTitle;
    @BindView(R.id.promotion_preferential_value)
    TextView promotionPreferentialValue;
    @BindView(R.id.coupon_preferential)
    TextView coupon_preferentialTitle;
    @BindView(R.id.coupon_preferential_value)
    TextView couponPreferentialValue;
    @BindView(R.id.root_order_tracking)
    RelativeLayout rootStatusTracking;
    @BindView(R.id.track_list_preview)
    TextView trackListPreview;
    @BindView(R.id.icon_arrow_trace_status)
    ImageView iconArrowTraceStatus;
    @BindView(R.id.title_carriage)
    TextView titleCarriage;
    @BindView(R.id.refund_status)
    TextView refundStatus;
    @BindView(R.id.addition_pay)
    AdditionPayView additionPayView;
    @BindView(R.id.root_content)
    LinearLayout rootContent;
    /**
     * Created in initSkeleton only when onCreate found an order number. showOrderDetail hides it,
     * so that callback depends on onCreate having passed its early finish.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Set only in showOrderDetail. showServerTime, showCarriage, showProducts and confirmReceive
     * read it without a null check, so they must run after it is assigned; only the click handler
     * guards against null.
     */
    private SelfOrderDetail orderDetail;
    private OrderStatusTrackingDialog trackingDialog;
    /**
     * Amount due as last computed by showPriceInfo, handed to the cashier in showPayResult; it
     * stays empty until a detail has been shown or when formatting failed.
     */
    String shallPriceText = "";

    /**
     * Covers rootContent with a non-shimmering placeholder layout until showOrderDetail hides it;
     * the white toolbar background is applied only on API 21 and above.
     */
    private void initSkeleton() {
        skeletonScreen = Skeleton.bind(rootContent).shimmer(false).load(R.layout.sketlon_order_detail).show();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            commonToolbar.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Takes a View so it can be passed as a method reference for the confirm dialog's positive
     * action; shows a progress message before asking the presenter to cancel.
     */
    private void cancelOrderRequest(View v) {
        showProgress(getString(R.string.cancelling_order));
        presenter.cancelOrder();
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    /**
     * Closes the dialog first, then asks the presenter to confirm receipt of the stored order;
     * onReceiveConfirmed closes the screen afterwards.
     */
    private void confirmReceive(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.confirmReceive(orderDetail.getOrderNo());
    }

    /**
     * Uses a dialog with no action buttons whose custom EmptyView repeats the same message with
     * the non-sad icon.
     */
    @Override
    public void showError(String errorMsg) {
        showCustomViewDialogWithoutAction(getString(R.string.hint), errorMsg,
                new EmptyView(this).setMessage(errorMsg).setSadIcon(false));
    }

    /**
     * Overloads the private showOrderInfo(SelfOrderDetail) and is selected by parameter type. It
     * opens BalanceActivity with the "append" flag set and the response under "son_product".
     */
    @Override
    public void showOrderInfo(OrderDTOResponse response) {
        Intent sonBalance = new Intent(this, BalanceActivity.class);
        sonBalance.putExtra("append", true);
        sonBalance.putExtra("son_product", response);
        startActivity(sonBalance);
    }

    /**
     * Order matters: orderDetail is assigned before the section helpers because showCarriage and
     * showProducts read the field rather than their arguments. The server-time request goes out
     * first, but its answer comes back later through showServerTime.
     */
    @Override
    public void showOrderDetail(SelfOrderDetail detail) {
        skeletonScreen.hide();
        this.orderDetail = detail;
        presenter.queryServerTime();
        showOrderStatus(detail);
        showCarriage(detail.getOrderCarriage(), detail.getUsedCoupon());
        showProducts(detail.getProductInfoList());
        showOrderInfo(detail);
        showPriceInfo(detail);
        showAdditionPay(detail.getPayAdditionalDTOS());
    }

    /**
     * Acts only on status "1001". It hides the cancel button, then decides between the buy button
     * and the refundStatus text by comparing server time with the root product's last sale window.
     */
    @Override
    public void showServerTime(String serverTime) {
        if (serverTime == null) return;
        if (TextUtils.equals("1001", orderDetail.getOrderStatus())) {
            cancelOrder.setVisibility(View.GONE);
            MallProductDetails details = null;
            // Any failure here, such as an empty product list or missing product data, is
            // swallowed and leaves details null. That gives empty bounds and falls into the
            // undetermined branch below.
            try {
                ProductInfo productInfo = orderDetail.getProductInfoList().get(0);
                details = productInfo.getProductData().getRootProduct();
            } catch (Exception ignored) {

            }
            String lastSaleStartDate = details == null ? "" : details.getLastSaleStartDate();
            String lastSaleEndDate = details == null ? "" : details.getLastSaleEndDate();
            // Both bounds must be non-empty; if either one is missing, the else branch hides the
            // button.
            if (!TextUtils.isEmpty(lastSaleStartDate) && !TextUtils.isEmpty(lastSaleEndDate)) {
                int startTime = ABTimeUtil.compareDateStr(serverTime, lastSaleStartDate);
                int endTime = ABTimeUtil.compareDateStr(serverTime, lastSaleEndDate);
                // The buy button appears only when the start comparison returns 1 and the end
                // comparison returns -1. Every other pair hides it and shows refundStatus instead.
                if (1 == startTime && -1 == endTime) {
                    buyNow.setVisibility(View.VISIBLE);
                    refundStatus.setVisibility(View.GONE);
                } else {
                    buyNow.setVisibility(View.GONE);
                    refundStatus.setVisibility(View.VISIBLE);
                }
                // A start result of -1 or 0 shows the start date, parsed with Long.parseLong so it
                // must be a numeric millisecond string, followed by fixed text. Otherwise an end
                // result of 1 shows fixed text, and anything else leaves it blank. Example: start
                // 1 and end 0 hides the button and shows an empty refundStatus.
                refundStatus.setText((-1 == startTime || 0 == startTime) ? ABTimeUtil.millisToStringDate(Long.parseLong(lastSaleStartDate), "yyyy-MM-dd  HH:mm") + " 开始补款" :
                        (1 == endTime ? "补款时间已过" : ""));
            } else {
                // With no sale window, the button is hidden and refundStatus shows a fixed
                // undetermined message.
                buyNow.setVisibility(View.GONE);
                refundStatus.setVisibility(View.VISIBLE);
                refundStatus.setText("补款时间未定");
            }
        }
    }

    @Override
    public void showPhoneRequired() {
        showMessage(getString(R.string.bind_phone_plz));
    }


    /**
     * Creates the dialog once and reuses it, and does nothing while it is already showing, so
     * repeated taps never stack dialogs.
     */
    public void showTrackDialog(List<SelfOrderTrack> tracks) {
        if (trackingDialog == null) {
            trackingDialog = new OrderStatusTrackingDialog(this);
        }
        if (!trackingDialog.isShowing()) {
            trackingDialog.showTracking(tracks);
        }
    }

    /**
     * Opens the cashier with the app id and the amount computed in showPriceInfo, then finishes so
     * that back navigation does not return to this stale order.
     */
    @Override
    public void showPayResult(String appId, String partnerId) {
        Intent intent = CashierDesk.createIntent(this, appId, null, shallPriceText, 0);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCancelSuccess() {
        // Reports result code 3325 to the calling screen before closing.
        setResult(3325);
        finish();
    }

    @Override
    public void onReceiveConfirmed() {
        finish();
    }

    @Override
    public SelfOrderPresenter createPresenter() {
        return new SelfOrderPresenter();
    }

    @Override
    public long getLoginUserId() {
        return UserPreference.getUserId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife binds the fields when the content view is set, so the toolbar
        // and the bound views are usable only after this point.
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setTranslucentStatusBar(this);
        setContentViewWithButterKnife(R.layout.activity_self_order);
        setupDefaultToolbar();
        //返回导航箭头
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        //标题
        setTitle(getString(R.string.details_order));
        setupViews();
        // The order number comes from the serialized "order" extra when present, otherwise from
        // the "orderNo" string. With neither one, the screen closes before the skeleton or the
        // presenter is touched.
        OrderListDTO orderView = (OrderListDTO) getIntent().getSerializableExtra("order");
        String orderNo = getIntent().getStringExtra("orderNo");
        if (orderView == null && TextUtils.isEmpty(orderNo)) {
            finish();
            return;
        }
        initSkeleton();
        if (presenter != null) {
            presenter.loadOrderDetail(orderView != null ? orderView.getOrderNo() : orderNo);
        }
    }

    private void setupViews() {
    }

    /**
     * Fills only the "orderNo" string extra, so onCreate takes its string path for intents built
     * here.
     */
    public static Intent newIntent(Context context, String orderNo) {
        Intent intent = new Intent(context, SelfOrderDetailsActivity.class);
        intent.putExtra("orderNo", orderNo);
        return intent;
    }

    /**
     * Runs after the delay set in showOrderStatus and makes the status block visible. The
     * description text is filled only for status "1000"; every other status gets the empty string
     * resource.
     */
    private void showPayDescription(SelfOrderDetail detail) {
        if (rootOrderStatus != null) {
            ViewUtils.setVisible(rootOrderStatus, true, null);
            payStatusDescription.setText(TextUtils.equals("1000",detail.getOrderStatus())?R.string.wait_pay_description_details:R.string.empty);
        }
    }


    private void showAdditionPay(List<PayAdditionalDTO> payAdditionalDTOS) {
        // Passes the list straight through, so handling of a null or empty list rests with
        // AdditionPayView.
        additionPayView.setAdditionalPays(payAdditionalDTOS);
    }


    /**
     * Clears the package rows first so repeated calls do not duplicate them. Carriage fee and
     * address are hidden when there is no carriage or the status is "1001".
     */
    private void showCarriage(SelfOrderCarriage orderCarriage, ProductCouponInfo couponInfo) {
        rootNoExpressList.removeAllViews();
        if (orderCarriage == null || TextUtils.equals("1001", orderDetail.getOrderStatus())) {
            ViewUtils.setVisible(titleCarriage, false, null);
            valueCarriage.setVisibility(View.GONE);
            rootAddress.setVisibility(View.GONE);
        } else {
            rootAddress.setVisibility(View.VISIBLE);
            nameAddress.setText(orderCarriage.getContactName());
            phoneAddress.setText(orderCarriage.getMobilePhone());
            valueCarriage.setText(String.format(getString(R.string.content_rmb_unit),
                    ABTextUtil.formatPrice(orderCarriage.getCarriageFee())));

            // The fee is drawn in the highlight colour only when the used coupon is of type
            // SHIPPING_FREE; otherwise it uses the dark default.
            if (couponInfo != null && couponInfo.getCouponType() == PromotionRuleType.SHIPPING_FREE) {
                valueCarriage.setTextColor(ContextCompat.getColor(getContext(), R.color._ff6868));
            } else {
                valueCarriage.setTextColor(ContextCompat.getColor(getContext(), R.color._333333));
            }
            // Area parts are joined with no separator and then followed by the street address,
            // e.g. ["A","B"] with "C" gives "ABC". When the area array is null, detailAddress is
            // left unchanged.
            StringBuilder address = new StringBuilder();
            if (orderCarriage.getAreaDescription() != null) {
                String[] carriageArea = orderCarriage.getAreaDescription();
                for (int i = 0; i < carriageArea.length; i++) {
                    address.append(carriageArea[i]);
                }
                address.append(orderCarriage.getAddress());
                detailAddress.setText(address);
            }
            expressType.setText(getString(R.string.express_type_colon) + orderCarriage.getLogisticsName());
            // A null or empty package list shows the "no express" text. Otherwise there is one
            // TransferSelfOrderView row per package.
            if (orderCarriage.getCarriagePackageList() == null || orderCarriage.getCarriagePackageList().size() == 0) {
                noExpress.setVisibility(View.VISIBLE);
                rootNoExpress.setVisibility(View.GONE);
                noExpress.setText(getString(R.string.no_express) + getString(R.string.none_yet));
            } else {
                noExpress.setVisibility(View.GONE);
                rootNoExpress.setVisibility(View.VISIBLE);
                for (CarriagePackage carriagePackage : orderCarriage.getCarriagePackageList()) {
                    rootNoExpressList.addView(new TransferSelfOrderView(this).bindLogistics(null, carriagePackage, null));
                }
            }
        }
    }

    private void showOrderInfo(SelfOrderDetail detail) {

        switch (detail.getSourceType()) {
            case ProductSourceType.TP_MALL:
                selfMallName.setText(R.string.valrovik_tp_self_mall);
                break;
            case ProductSourceType.LOTTERY:
                selfMallName.setText(R.string.valrovik_lucky_draw);
                break;
            default:
                selfMallName.setText(R.string.valrovik_self_mall);
                break;
        }
        // expressType is hidden for status "1001", and for statuses "1000" or "10000" when the buy
        // type is "2000"; it is shown in all other cases.
        expressType.setVisibility(TextUtils.equals("1001", detail.getOrderStatus())
                || (TextUtils.equals("1000", detail.getOrderStatus()) && TextUtils.equals("2000", detail.getBuyType()))
                || (TextUtils.equals("10000", detail.getOrderStatus()) && TextUtils.equals("2000", detail.getBuyType()))
                ? View.GONE : View.VISIBLE);
        // This runs after showCarriage and overrides its choice: the package block shows only for
        // statuses "3000" and "4000".
        rootNoExpress.setVisibility(TextUtils.equals("3000", detail.getOrderStatus())
                || TextUtils.equals("4000", detail.getOrderStatus()) ? View.VISIBLE : View.GONE);
        // The track list is stored on the view so that the click handler can cast it back when the
        // tracking row is tapped.
        rootStatusTracking.setTag(detail.getOrderTrackList());
        noOrder.setText(String.format("%s%s", getString(R.string.order_no), detail.getOrderNo()));
        dateOrder.setText(String.format("%s%s", getString(R.string.order_date), ABTimeUtil.millisToStringDate(detail.getCreateTime()
                , getString(R.string.year_month_day_hour_minute_pattern))));
        // The preview uses the last track only. Example: with three tracks it takes index 2 and
        // shows its create time, two spaces and its status text. It stays empty when the list is
        // null or empty or the last track has no status.
        String trackDes = detail.getOrderTrackList() == null || detail.getOrderTrackList().size() == 0 || detail.getOrderTrackList().get(detail.getOrderTrackList().size() - 1).getTrackStatus() == null ?
                "" : ABTimeUtil.millisToStringDate(detail.getOrderTrackList().get(detail.getOrderTrackList().size() - 1).getCreateTime(), getString(R.string.year_month_day_hour_minute_pattern))
                + "  " + detail.getOrderTrackList().get(detail.getOrderTrackList().size() - 1).getTrackStatus().getText();
        trackListPreview.setText(String.format("%s%s", getString(R.string.track_list_preview), trackDes));
        // The second payment phase takes precedence over the first. When both are null, the
        // payment type view is not touched at all.
        SelfOrderPaymentPhase paymentPhase = detail.getSecondOrderPaymentPhase() == null ?
                detail.getFirstOrderPaymentPhase() : detail.getSecondOrderPaymentPhase();
        if (paymentPhase != null) {
            // The view is hidden when the pay type is empty, but its text is still set. "1000" and
            // "2000" map to their own strings, and any other value shows the "other" label.
            payType.setVisibility(TextUtils.isEmpty(paymentPhase.getPayType()) ? View.GONE : View.VISIBLE);
            payType.setText(String.format("%s%s", getString(R.string.pay_type_colon), TextUtils.equals("1000", paymentPhase.getPayType()) ? getString(R.string.ali_pay) :
                    (TextUtils.equals("2000", paymentPhase.getPayType()) ? getString(R.string.cash_pay) : getString(R.string.other))));
        }
        // The label follows the same status split as the buy_now branch in onViewClicked: "1001",
        // "3000", and everything else.
        buyNow.setText(TextUtils.equals("1001", detail.getOrderStatus()) ? "去补款" : TextUtils.equals("3000", detail.getOrderStatus()) ?
                getString(R.string.confirm_receive) : "去付款");
    }

    private void showPriceInfo(SelfOrderDetail detail) {
        String price;
        String unreachable = "未定";
        // Buy type "2000" sums the two phase prices as floats and shows the per-phase breakdown.
        // The summed total goes through String.valueOf rather than formatPrice, unlike the
        // single-phase branch.
        if (TextUtils.equals("2000", detail.getBuyType())) {
            price = String.valueOf(PriceCalculator.add(ABTextUtil.transferFloat(detail.getPriceFirstPhase()),
                    ABTextUtil.transferFloat(detail.getPriceSecondPhase())));
            ViewUtils.setVisible(rootExpandPrice, true, null);
            valueFirst.setText(String.format(getString(R.string.rmb_patern), ABTextUtil.formatPrice(detail.getPriceFirstPhase())));
            // An empty second-phase price shows the undetermined text instead of an amount.
            valueSecond.setText(TextUtils.isEmpty(detail.getPriceSecondPhase()) ? "未定" : String.format(getString(R.string.rmb_patern), ABTextUtil.formatPrice(detail.getPriceSecondPhase())));
        } else {
            ViewUtils.setVisible(rootExpandPrice, false, null);
            price = ABTextUtil.formatPrice(detail.getPriceFirstPhase());
        }

        // The total also reads as undetermined when a two-phase order has no second-phase price
        // yet.
        totalPriceValue.setText(TextUtils.equals("2000", detail.getBuyType()) && TextUtils.isEmpty(detail.getPriceSecondPhase()) ? unreachable : String.format("%s%s", price, getString(R.string.rmb)));
        // A discount row is hidden when its value is null or zero, but its text below is still
        // written. Nothing in this method makes a hidden row visible again.
        if (detail.getPromotionDiscount() == null || detail.getPromotionDiscount() == 0d) {
            promotionPreferentialValue.setVisibility(View.GONE);
            promotionPreferentialTitle.setVisibility(View.GONE);
        }
        if (detail.getCouponDiscount() == null || detail.getCouponDiscount() == 0d) {
            couponPreferentialValue.setVisibility(View.GONE);
            coupon_preferentialTitle.setVisibility(View.GONE);
        }
        promotionPreferentialValue.setText(String.format("- %s%s", ABTextUtil.formatPrice(String.valueOf(detail.getPromotionDiscount())), getString(R.string.rmb)));
        couponPreferentialValue.setText(String.format("- %s%s", ABTextUtil.formatPrice(String.valueOf(detail.getCouponDiscount())), getString(R.string.rmb)));
        if (!TextUtils.isEmpty(detail.getTaxesPrice())) {
            rootTaxes.setVisibility(View.VISIBLE);
            taxesValue.setText(String.format("%s%s", ABTextUtil.formatPrice(String.valueOf(detail.getTaxesPrice())), getString(R.string.rmb)));
        } else {
            rootTaxes.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detail.getDiscountTaxesPrice())) {
            rootTaxesMinus.setVisibility(View.VISIBLE);
            // A minus sign is prefixed unless the discounted tax is exactly "0".
            taxesMinusValue.setText(String.format(TextUtils.equals("0",detail.getDiscountTaxesPrice())?"%s%s":"- %s%s", ABTextUtil.formatPrice(String.valueOf(detail.getDiscountTaxesPrice())), getString(R.string.rmb)));
        } else {
            rootTaxesMinus.setVisibility(View.GONE);
        }

        String finalPrice = "";
        try {
            // Status "1001" shows the second-phase price; every other status shows the pay price.
            // A formatting failure is swallowed and leaves the value empty, which both shows
            // undetermined and reaches the cashier as empty.
            finalPrice = !TextUtils.equals("1001", detail.getOrderStatus()) ?
                    ABTextUtil.formatPrice(detail.getPayPrice()) : ABTextUtil.formatPrice(detail.getPriceSecondPhase());
        } catch (Exception ignored) {
        }
        shallPriceText = finalPrice;
        titleShallPrice.setText(TextUtils.equals("1001", detail.getOrderStatus()) ? R.string.shall_pay_price_pre_price : R.string.shall_pay_price);
        shallPrice.setText(String.format("%s", TextUtils.isEmpty(finalPrice) ? unreachable : finalPrice + getString(R.string.rmb)));
    }

    /**
     * Rebuilds the product rows from scratch. Price highlighting is off for status "1001"; this
     * reads the orderDetail field, so it must be assigned before the call.
     */
    private void showProducts(List<ProductInfo> productList) {
        rootProductPreview.removeAllViews();
        if (productList != null) {
            for (ProductInfo item : productList) {
                OrderProductDetailsView orderProductDetailsView = new OrderProductDetailsView(this)
                        .setRootBackground(R.drawable.ripple_bg_white)
                        .setContentTopMargin(0)
                        .setTransitionEnabled(true)
                        .bindProductInfo(item)
                        .setPriceHighlight(!TextUtils.equals("1001", orderDetail.getOrderStatus()));
                rootProductPreview.addView(orderProductDetailsView);
            }
        }
    }

    private void showOrderStatus(SelfOrderDetail detail) {
        // The pay description is filled 600 ms later through the status view's message queue. The
        // lambda captures this detail rather than reading the field.
        rootOrderStatus.postDelayed(() -> showPayDescription(detail),600);
        // The bottom action sheet shows only for statuses "1000", "1001" and "3000". Cancel is
        // hidden here for "3000", and for "1001" it is hidden later in showServerTime.
        bottomOrderSheet.setVisibility(TextUtils.equals("1000", detail.getOrderStatus()) ||
                TextUtils.equals("1001", detail.getOrderStatus())
                || TextUtils.equals("3000", detail.getOrderStatus())? View.VISIBLE : View.GONE);
        if (TextUtils.equals("3000", detail.getOrderStatus())) {
            cancelOrder.setVisibility(View.GONE);
        }
        // Any status not listed here falls back to the valrovik_happy icon.
        iconStatus.setImageResource(TextUtils.equals("1000", detail.getOrderStatus()) ||
                TextUtils.equals("1001", detail.getOrderStatus()) ? R.drawable.wait_pay_p :
                TextUtils.equals("2000", detail.getOrderStatus()) ||
                        TextUtils.equals("1002", detail.getOrderStatus()) ? R.drawable.wait_send_p :
                        TextUtils.equals("3000", detail.getOrderStatus()) ? R.drawable.already_send_p :
                                TextUtils.equals("4000", detail.getOrderStatus()) ? R.drawable.refund_success
                                        :TextUtils.equals("10000", detail.getOrderStatus())?R.drawable.closed_p:
                                        TextUtils.equals("10001", detail.getOrderStatus())?R.drawable.refund_success: R.drawable.valrovik_happy);
        payStatus.setText(detail.getOrderStatusE());
        // The description view is visible only for status "1000", matching the text that
        // showPayDescription later writes.
        ViewUtils.setVisible(payStatusDescription,TextUtils.equals("1000",detail.getOrderStatus()),null);
    }

    @OnClick({R.id.cancel_order, R.id.buy_now, R.id.root_order_tracking})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.cancel_order:
                if (orderDetail == null) return;
                if (presenter != null) {
                    showConfirmDialog(getString(R.string.hint), getString(R.string.confirm_cancel_order), getString(R.string.cancel), getString(R.string.confirm),
                            dialog -> {

                            },
                            this::cancelOrderRequest);
                }
                break;
            case R.id.buy_now:
                if (orderDetail == null) return;
                if (presenter != null) {
                    // Status "1001" asks the presenter for balance payment, "3000" asks for
                    // receipt confirmation, and any other status shows progress and starts
                    // payment.
                    if (TextUtils.equals("1001", orderDetail.getOrderStatus())) {
                        if (presenter != null) {
                            presenter.payBalanceNow(orderDetail.getOrderNo());
                        }
                    } else if (TextUtils.equals("3000", orderDetail.getOrderStatus())) {
                        showSingleAlertDialog(getString(R.string.hint), getString(R.string.msg_receive_self), getString(R.string.confirm)
                                , getString(R.string.cancel)
                                , (dialog, which) -> confirmReceive(dialog, which));
                    } else {
                        showProgress(getString(R.string.submitting_order));
                        presenter.payOrder();
                    }
                }
                break;
            case R.id.root_order_tracking:
                // The tag is set in showOrderInfo; before a detail has loaded it is null, and null
                // is passed on to the dialog.
                showTrackDialog((List<SelfOrderTrack>) v.getTag());
                break;
        }
    }


}
