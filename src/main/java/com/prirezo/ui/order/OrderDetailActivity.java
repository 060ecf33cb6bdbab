/*
 * Shows one order in full and lets the user act on it. onCreate reads the order number from the
 * intent and asks OrderDetailPresenter to load it, and the presenter answers through the
 * OrderDetailView callbacks. The main callback, showOrderDetail, rebuilds every section from the
 * response: status tips, product rows, info rows, refund data, status history, price totals, coin
 * deduction, extra charges, storage fees and the request status block. Product rows are built on
 * Rx streams that add each row's fees into shared running sums, and those sums feed the totals
 * drawn later in the same call. User actions go back to the presenter, which mostly answers by
 * reloading the detail: refund and cancel dialogs, third-party info, additional charge payment,
 * and behalf actions arriving on RxBus.
 */
package com.prirezo.ui.order;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;
import com.prirezo.R;
import com.prirezo.payment.account.AdditionalBalancePay;
import com.prirezo.rxevent.OrderActionEvent;
import com.prirezo.site.AkibaSofmapSite;
import com.prirezo.site.AmiamiSite;
import com.prirezo.site.AnimateSite;
import com.prirezo.site.BoothSite;
import com.prirezo.site.HuxueSite;
import com.prirezo.site.RakutenSite;
import com.prirezo.site.SiteRegistry;
import com.prirezo.ui.customviews.AdditionalChargeItemView;
import com.prirezo.ui.customviews.CancelBuyDialogView;
import com.prirezo.ui.customviews.OrderDetailProductItemView;
import com.prirezo.ui.customviews.OrderDetailProductItemView.ProductActionListener;
import com.prirezo.ui.customviews.OrderDetailProductItemView.ProductItemData;
import com.prirezo.ui.customviews.ThirdPartyTipsView;
import com.prirezo.ui.customviews.ThirdPartyTipsViewText;
import com.prirezo.ui.customviews.WarningView;
import com.prirezo.ui.home.SiteOtherProductListActivity;
import com.prirezo.ui.home.SiteProductDetailActivity;
import com.prirezo.ui.mall.EmptyPlaceholder;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.route.UrlRouter;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.AdditionPayResponse;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.OrderDetailResponse;
import valrovik.com.provider.http.response.OrderThirdPartyProductInfoResponse;
import valrovik.com.provider.http.response.ProductDeductDetailDTOs;
import valrovik.com.provider.http.response.RefundVOResponse;
import valrovik.com.provider.model.AdditionalCharge;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderStatus;
import valrovik.com.provider.model.OrderStatusTrack;
import valrovik.com.provider.model.OrderThirdPartyProductInfo;
import valrovik.com.provider.model.Product;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * 订单详情
 */
public class OrderDetailActivity extends SwipeBackBaseActivity<OrderDetailPresenter>
        implements OrderDetailView, ProductActionListener {
    /**
     * Also the tag of the RxBus subscription on onRxEventReceived, so an OrderActionEvent must be
     * posted with this same tag to reach this screen.
     */
    private static final String TAG = "OrderDetailActivity";
    /**
     * Key under which newIntent stores the order number and onCreate reads it back.
     */
    private static final String EXTRA_ORDER_NO = "order_no";
    private static final String EXTRA_TRANSPORT_FEES = "transport_fees";
    @BindView(R.id.activity_order_detail_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.top_detail_root)
    LinearLayout topRoot;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.source_site_tv)
    TextView sourceSiteTv;
    @BindView(R.id.source_site_ll)
    LinearLayout sourceSiteLl;
    @BindView(R.id.merchant_name_title_tv)
    TextView merchantNameTitleTv;
    @BindView(R.id.merchant_name_tv)
    TextView merchantNameTv;
    @BindView(R.id.merchant_name_ll)
    LinearLayout merchantNameLl;
    @BindView(R.id.domestic_type_tv)
    TextView domesticTypeTv;
    @BindView(R.id.domestic_type_ll)
    LinearLayout domesticTypeLl;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_type_ll)
    LinearLayout payTypeLl;
    @BindView(R.id.order_time_ll)
    LinearLayout orderTimeLl;
    @BindView(R.id.order_fail_tv)
    TextView orderFailTv;
    @BindView(R.id.order_fail_ll)
    LinearLayout orderFailLl;
    @BindView(R.id.activity_order_detail_merchant_ll)
    LinearLayout merchantLl;
    @BindView(R.id.behalf_send_fail_title_tv)
    TextView behalfSendFailTitleTv;
    @BindView(R.id.behalf_send_fail_tv)
    TextView behalfSendFailTv;
    @BindView(R.id.behalf_send_fail_ll)
    LinearLayout behalfSendFailLl;
    /**
     * Holds either the free-storage notice or the overdue notice, both with tappable rule links
     * built in showOrderDetail.
     */
    @BindView(R.id.free_store_date)
    TextView freeStoreFee;
    /**
     * Shows the paid-storage start date and unit fee, and is made visible only in the branch where
     * a stock fee begin time is set.
     */
    @BindView(R.id.pay_store_date)
    TextView outdateStoreFee;
    @BindView(R.id.value_outdate_fee)
    TextView valueOutdateFee;
    @BindView(R.id.root_store_fee)
    LinearLayout rootStoreOutdate;
    @BindView(R.id.title_store_fee)
    TextView titleStoreFee;
    @BindView(R.id.title_request_nyaa_plus_status)
    TextView titleNyaaPlus;
    @BindView(R.id.request_nyaa_plus_status_ll)
    LinearLayout requestNyaaPlusLl;
    @BindView(R.id.status_request_nyaa_plus)
    TextView statusNyaaPlus;
    @BindView(R.id.nya_plus_failed_products)
    LinearLayout rootNyaaPlusFailedProducts;
    @BindView(R.id.root_stock_fee)
    LinearLayout rootStockFee;
    @BindView(R.id.tv_pay_store_date_text)
    TextView tvPayDateText;
    @BindView(R.id.tv_free_store_date_text)
    TextView tvFreeDateText;
    @BindView(R.id.root_order_detail_nyaa_plus)
    LinearLayout rootNyaaPlus;
    @BindView(R.id.international_insurence_root)
    RelativeLayout internationalInsurenceRoot;
    @BindView(R.id.rl_coin_refund_root)
    RelativeLayout rlCoinRefundRoot;
    @BindView(R.id.tv_coin_refund)
    TextView tvCoinRefund;
    @BindView(R.id.tv_coin_refund_more)
    TextView tvCoinRefundMore;
    @BindView(R.id.rv_coin_refund)
    RecyclerView rvCoinRefund;

    @BindView(R.id.rl_coin_deduction_root)
    RelativeLayout rlCoinDeductionRoot;
    @BindView(R.id.tv_coin_deduction)
    TextView tvCoinDeduction;
    @BindView(R.id.tv_coin_deduction_more)
    TextView tvCoinDeductionMore;
    @BindView(R.id.rv_coin_deduction)
    RecyclerView rvCoinDeduction;

    /**
     * Both adapters live as long as the activity and are reattached on each render, and submitList
     * swaps in the new list. The refund adapter is built with true and the deduction adapter with
     * the default constructor.
     */
    private final ProductCoinDeductionAdapter coinDeductionAdapter=new ProductCoinDeductionAdapter();
    private final ProductCoinDeductionAdapter coinRefundAdapter=new ProductCoinDeductionAdapter(true);
    @BindView(R.id.order_price_total_root)
    RelativeLayout orderPriceTotalRoot;
    @BindView(R.id.order_price_total_divider)
    View orderPriceTotalDivider;
    @BindView(R.id.select_refund_type_btn)
    Button selectRefundBtn;

    /**
     * Parsed in showJpyRate and passed to each ProductItemData. It is also used for the RMB coin
     * deduction, and while it is still 0 that deduction comes out as 0.
     */
    private double exchangeRate;
    /**
     * Replaced on each showOrderDetail, together with order below. copyOrderInfo, the refund
     * actions and productToThirdPartyMapper read them.
     */
    private OrderDetailResponse orderDetail;
    private String orderNo;
    /**
     * Running totals filled by addProductView. They are reset to 0 at the start of each
     * showOrderDetail, so a reload doesn't add to the previous sums.
     */
    private int orderPriceSum;
    private int transportFeeSum;
    private int summaryFeeSum;
    private boolean pendingFlag;

    /**
     * Parsed from the string given to showJpyBalance and handed to AdditionalBalancePay when an
     * additional charge is paid.
     */
    private int shippingType;
    private Order order;

    /**
     * Decision codes passed to presenter.handleApply when a behalf request is confirmed or denied.
     */
    private static final int TYPE_CANCEL = 0;
    private static final int TYPE_CONFIRM = 1;

    /**
     * Decision codes passed to presenter.handleRevocationApply when a revocation is accepted or
     * rejected.
     */
    private static final int TYPE_DISABLED = 0;
    private static final int TYPE_ENABLED = 1;
    /**
     * Shared by updateCoinDeduction and updateCoinRefund, and each of them zeroes and refills it.
     * showOrderDetail reads it for the totals right after updateCoinDeduction has recomputed it.
     * Example: deductions of 100 and 50 give 150.
     */
    Integer coinDeductionTotal=0;
    /**
     * 跳转订单号
     */
    public static Intent newIntent(Context context, String orderNo) {
        // Carries only the order number, and everything else on the screen comes from the
        // presenter's response.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        return intent;
    }

    /**
     * Holds the activity's own Rx subscriptions for product rows, history lines, extra charges and
     * failed products, and is disposed in onDestroy. The user-id lookup in updateOrderTips is
     * registered with the presenter instead.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Shows the request status row only when canApplyNyaaPlus passes, and hides it otherwise. It
     * must run after order is set, because both the check and the status text read that field.
     */
    private void updateNyaaPlusStatus() {
        final boolean canApply = canApplyNyaaPlus(order);
        requestNyaaPlusLl.setVisibility(canApply ? VISIBLE : GONE);
        if (canApply) {
            // Cleared first because showOrderDetail runs again after each reload, and the
            // failed-product rows would otherwise pile up.
            rootNyaaPlusFailedProducts.removeAllViews();
            // Maps the apply info code to text: "1000" gives didnt_apply, "2000" apply_in_review
            // and "3000" reviewed_and_success. "4000" gives reviewed_but_failed, plus
            // order_not_support_nyaa_plus when failed products exist. Any other value, null
            // included, falls to none_yet, and the result fills the status template.
            statusNyaaPlus.setText(String.format(getString(R.string.request_nyaa_plus_status_template), TextUtils.equals(order.getNyaaApplyInfo(), "1000") ? getString(R.string.didnt_apply) :
                    TextUtils.equals(order.getNyaaApplyInfo(), "2000") ? getString(R.string.apply_in_review) :
                            TextUtils.equals(order.getNyaaApplyInfo(), "3000") ? getString(R.string.reviewed_and_success) :
                                    TextUtils.equals(order.getNyaaApplyInfo(), "4000") ? getString(R.string.reviewed_but_failed) + (!ABTextUtil.isEmpty(order.getFailApplyProducts()) ? getString(R.string.order_not_support_nyaa_plus) : "") : getString(R.string.none_yet)));
            if (!ABTextUtil.isEmpty(order.getFailApplyProducts())) {
                // The version is read once so every failed row uses the same one. Each product
                // goes through productToThirdPartyMapper and is drawn by addProductView into the
                // failed-products container, which also adds to the running price sums.
                final Integer version = order.getVersion();
                disposables.add(Observable.fromIterable(order.getFailApplyProducts())
                        .flatMap(productToThirdPartyMapper)
                        .subscribe(productItemData -> addNyaaFailedProduct(version, productItemData),
                                OrderDetailActivity::logNyaaError));
            }
        }
    }

    /**
     * Gets each third-party lookup from the product stream. A tip is added only when the response
     * succeeded and has a non-empty merchant name other than the one name compared exactly here,
     * so failures and empty names add nothing.
     */
    private void showThirdPartyInfo(OrderThirdPartyProductInfoResponse orderThirdPartyProductInfoResponse) throws Exception {
        if (orderThirdPartyProductInfoResponse.isSuccess() && !TextUtils.isEmpty(orderThirdPartyProductInfoResponse.getMerchantName()) &&
                !TextUtils.equals("Amazon.co.jp", orderThirdPartyProductInfoResponse.getMerchantName()))
            addThirdPartyTips(new OrderThirdPartyProductInfo(orderThirdPartyProductInfoResponse));
    }

    /**
     * Each stream has its own error handler so log lines can be told apart by method. All of them
     * log under TAG, and the stream that failed stops without crashing the screen.
     */
    private static void logThirdPartyError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    private static void logUserIdError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    private static void logNyaaError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    private static void logTrackError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }

    @BindView(R.id.activity_order_detail_behalf_group_ll)
    LinearLayout mBehalfGroupLl;
    /**
     * Wraps a product for display. showActions is true only when the order is waiting to be
     * ordered and its payment is confirmed. The order field is read at call time, so the mapper
     * must only run after order is set.
     */
    private final Function<Product, io.reactivex.Observable<ProductItemData>> productToThirdPartyMapper = (product) -> {
        final boolean showActions = order.getLogisticsStatus().getId() == Constants.OrderLogisticsStatus.WAIT_ORDER && order.getPayStatus().getId() == Constants.OrderPayStatus.PAID_CONFIRMED;
        ProductItemData ProductItemData = new ProductItemData(product, exchangeRate, showActions);
        return io.reactivex.Observable.just(ProductItemData);
    };
    private final Function<ProductItemData, io.reactivex.Observable<?>> emptyProductMapper = (product) -> {
        return null;
    };

    // Behalf-delivery failure tips are only shown to the order owner
    private void updateBehalfSendFail(OrderStatus payStatus, OrderStatus logisticsStatus, Order order, Long ownerId, OrderStatus behalfDeliveryStatus, TextView behalfSendDescriptionTv, LinearLayout dataRootLl, LinearLayout.LayoutParams params, Long currentUserId) throws Exception {
        // The failure block appears only when payment is confirmed, the order waits for foreign
        // depot delivery, a fail reason exists and the current user owns the order; a null ownerId
        // makes equals return false. A null behalf status uses tips_22 with the failed title,
        // BEHALF_CONFIRMED uses tips_21 with the cancel-failed title, and any other status leaves
        // the block untouched.
        if (payStatus.getId() == Constants.OrderPayStatus.PAID_CONFIRMED && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_FOREIGN_DEPOT_DELIVERY && !TextUtils.isEmpty(order.getBehalfDeliveryFailReason())
                && currentUserId.equals(ownerId)) {
            if (behalfDeliveryStatus == null) {
                behalfSendDescriptionTv.setText(getString(R.string.order_detail_order_tips_22));
                behalfSendFailTitleTv.setText(getString(R.string.behalf_send_failed));
                behalfSendFailTv.setText(this.order.getBehalfDeliveryFailReason());
                behalfSendFailLl.setVisibility(VISIBLE);
            } else if (behalfDeliveryStatus.getId() == Constants.OrderBehalfStatus.BEHALF_CONFIRMED) {
                behalfSendDescriptionTv.setText(getString(R.string.order_detail_order_tips_21));
                behalfSendFailTitleTv.setText(getString(R.string.cancel_failed_reason));
                behalfSendFailTv.setText(this.order.getBehalfDeliveryFailReason());
                behalfSendFailLl.setVisibility(VISIBLE);
            }
        }
        // This runs later than the other tips, once the user id arrives on the main thread, so
        // this tip lands after the status and partial-product tips. An empty text view is not
        // added.
        if (!TextUtils.isEmpty(behalfSendDescriptionTv.getText()))
            dataRootLl.addView(behalfSendDescriptionTv, params);
    }

    /**
     * Sums the non-null coin deductions and shows the total as a JPY amount; for example, 100,
     * null and 50 give 150. With a null or empty list it removes the arrow icon, sets no toggle
     * listener and shows 0.
     */
    private void updateCoinDeduction(@Nullable List<ProductDeductDetailDTOs> coinDeductionInfos) {
        coinDeductionTotal = 0;
        if (coinDeductionInfos != null && !coinDeductionInfos.isEmpty()) {
            for (ProductDeductDetailDTOs productDeductDetailDTO : coinDeductionInfos) {
                if (productDeductDetailDTO.getCoinDeduction() != null) {
                    coinDeductionTotal = coinDeductionTotal + productDeductDetailDTO.getCoinDeduction();
                }
            }
            tvCoinDeductionMore.setOnClickListener(this::toggleCoinDeductionList);
            rvCoinDeduction.setLayoutManager(new LinearLayoutManager(this));
            rvCoinDeduction.setAdapter(coinDeductionAdapter);
            coinDeductionAdapter.submitList(coinDeductionInfos);
        } else {
            tvCoinDeductionMore.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        tvCoinDeduction.setText(String.format(getString(R.string.deduct_jpy),String.valueOf(coinDeductionTotal)));
    }
    /**
     * Does the same summing as updateCoinDeduction but shows the plain number and fills the refund
     * list. It also overwrites coinDeductionTotal, and since both methods sum the same list from
     * the order, updateCoinDeduction later arrives at the same value.
     */
    private void updateCoinRefund(@Nullable List<ProductDeductDetailDTOs> coinDeductionInfos) {


        coinDeductionTotal = 0;
        if (coinDeductionInfos != null && !coinDeductionInfos.isEmpty()) {
            for (ProductDeductDetailDTOs productDeductDetailDTO : coinDeductionInfos) {
                if (productDeductDetailDTO.getCoinDeduction() != null) {
                    coinDeductionTotal = coinDeductionTotal + productDeductDetailDTO.getCoinDeduction();
                }
            }
            tvCoinRefundMore.setOnClickListener(this::toggleCoinRefundList);
            rvCoinRefund.setLayoutManager(new LinearLayoutManager(this));
            rvCoinRefund.setAdapter(coinRefundAdapter);
            coinRefundAdapter.submitList(coinDeductionInfos);
        } else {
            tvCoinRefundMore.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
        tvCoinRefund.setText(String.valueOf(coinDeductionTotal));
    }

    /**
     * Flips the deduction list between shown and hidden, with the arrow pointing up when shown and
     * down when hidden. The starting visibility comes from the layout.
     */
    private void toggleCoinDeductionList(View view){
        if(rvCoinDeduction.getVisibility()!=View.VISIBLE){
            rvCoinDeduction.setVisibility(View.VISIBLE);
            tvCoinDeductionMore.setCompoundDrawablesWithIntrinsicBounds(null,null, ColorResolver.getDrawable(R.drawable.icon_arrow_up_coin,this),null);
        }else {
            tvCoinDeductionMore.setCompoundDrawablesWithIntrinsicBounds(null,null, ColorResolver.getDrawable(R.drawable.icon_arrow_down_coin,this),null);
            rvCoinDeduction.setVisibility(View.GONE);
        }
    }

    /**
     * Works like toggleCoinDeductionList, but for the refund list and its arrow.
     */
    private void toggleCoinRefundList(View view){
        if(rvCoinRefund.getVisibility()!=View.VISIBLE){
            rvCoinRefund.setVisibility(View.VISIBLE);
            tvCoinRefundMore.setCompoundDrawablesWithIntrinsicBounds(null,null,ColorResolver.getDrawable(R.drawable.icon_arrow_up_coin,this),null);
        }else {
            tvCoinRefundMore.setCompoundDrawablesWithIntrinsicBounds(null,null,ColorResolver.getDrawable(R.drawable.icon_arrow_down_coin,this),null);
            rvCoinRefund.setVisibility(View.GONE);
        }
    }

    /**
     * Returns Unit so it can be handed to AreaFunctions.Builder as a function. It is used in the
     * China branch when the order has no refund type.
     */
    private Unit showRefundTypeTip() {
        refundTypeTv.setText(R.string.refund_type_select_tip);
        return Unit.INSTANCE;
    }

    /**
     * The else-branch counterpart of showRefundTypeTip: it shows the ninen string when no refund
     * type is set.
     */
    private Unit showRefundTypeDefault() {
        refundTypeTv.setText(getString(R.string.ninen));
        return Unit.INSTANCE;
    }

    /**
     * Shows the select button and wires it to openRefundSelect only while no refund type exists.
     * When a type is set, the button's visibility is left as it was.
     */
    private Unit showSelectRefundButton(Integer refundType) {
        if (refundType == null) {
            selectRefundBtn.setVisibility(View.VISIBLE);
            selectRefundBtn.setOnClickListener(this::openRefundSelect);
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the whole current order to the presenter so it can load the refund choices for it.
     */
    private void openRefundSelect(View view) {
        presenter.loadRefundInfo(order);
    }

    private Unit hideSelectRefundButton() {
        selectRefundBtn.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Rebuilds the red tip boxes above the order. It clears the container, creates three tip views
     * and fills them from the pay and logistics status, the source site and the product counts.
     * Only views with text are added, each at full width with 15dp margins on the left, top and
     * right.
     */
    private void updateOrderTips(Order order, LinearLayout dataRootLl) {
        int margin15 = ABTextUtil.dip2px(this, 15);
        dataRootLl.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Adaptation.getInstance().setMargins(params, margin15, margin15, margin15, 0, false);
        OrderStatus payStatus = order.getPayStatus();
        OrderStatus logisticsStatus = order.getLogisticsStatus();
        Long sourceSiteId = order.getSourceSite().getId();
        String showSiteName = order.getShowSiteName();

        int shipType = order.getShipType();
        OrderStatus behalfDeliveryStatus = order.getBehalfDeliveryStatus();
        List<Product> products = order.getProducts();
        int nyaaProductCount = 0;
        int separateProductCount = 0;
        // The topic type is taken from the first product only, so the order must hold at least one
        // product; an empty list throws here.
        int topicType = products.get(0).getTopicType();
        int productTotalCount = products.size();
        // Counts products with reservation type 2000 and products flagged for a separate foreign
        // order, and the counts pick which tips appear. Example: 3 products with 1 separate gives
        // the separate tip plus a partial tip for the other 2, on sites that show it.
        for (Product product : products) {
            if (product.getReservationType() == 2000) {
                nyaaProductCount++;
            }
            if (product.isSeparateForeignOrder()) {
                separateProductCount++;
            }
        }
        TextView orderStatusDescriptionTv = createTipView();
        TextView orderPartialProductTipsTV = createTipView();
        TextView behalfSendDescriptionTv = createTipView();
        // The status branches are checked in order and at most one matches. The last one also
        // matches a receipt failure whatever the pay status is.
        if (payStatus.getId() == Constants.OrderPayStatus.PAID_UN_CONFIRMED && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_ORDER) {
            orderStatusDescriptionTv.setText(getString(R.string.order_detail_paid_unconfirmed_tips));
        } else if (payStatus.getId() == Constants.OrderPayStatus.PAID_CONFIRMED && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_ORDER) {
            // The site name replaces %s by plain text substitution, not through String.format.
            orderStatusDescriptionTv.setText(getString(R.string.order_detail_wait_order_tips).replace("%s", showSiteName));
            // For the first site id compared, an order with separate products gets an HTML tip
            // appended after the waiting text. Two other site ids get a shared appended tip
            // instead.
            if (new HuxueSite().getSiteId() == sourceSiteId && separateProductCount > 0) {
                orderStatusDescriptionTv.append(Html.fromHtml(getString(R.string.huxue_order_separately_tips)));
            } else if (new BoothSite().getSiteId() == sourceSiteId || new AkibaSofmapSite().getSiteId() == sourceSiteId) {
                orderStatusDescriptionTv.append(getString(R.string.order_detail_order_tips_for_akibasofmap_and_booth));
            } else {
                if (new RakutenSite().getSiteId() == sourceSiteId || new AnimateSite().getSiteId() == sourceSiteId) {
                    // The text stays set, so the view is still added below because it is
                    // non-empty, but it is hidden.
                    orderStatusDescriptionTv.setVisibility(View.GONE);
                } else {
                    // Site 23 shows no tips here
                    if (23 != sourceSiteId) {
                        if (nyaaProductCount > 0) {
                            if (separateProductCount > 0) {
                                orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips));
                            }
                            // The partial tip is shown only when some products are not separate.
                            // For the site id checked here it is left empty, so it is not added.
                            if (productTotalCount > separateProductCount) {
                                if (sourceSiteId == new AmiamiSite().getSiteId()) {
                                    orderPartialProductTipsTV.setText("");
                                } else
                                    orderPartialProductTipsTV.setText(getString(R.string.order_detail_order_tips_2));
                            }
                        } else {
                            if (separateProductCount > 0) {
                                orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips));
                            }
                            if (productTotalCount > separateProductCount) {
                                if (sourceSiteId != new AmiamiSite().getSiteId() ) {
                                    orderPartialProductTipsTV.setText(getString(R.string.order_detail_order_tips_3).replace("%s", showSiteName));
                                }

                            }
                        }
                    }
                }
            }
        } else if (payStatus.getId() == Constants.OrderPayStatus.PAID_CONFIRMED && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_FOREIGN_SHOP_DELIVERY) {
            // Site ids 1 to 5 each get their own text, and the String.format calls pass the site
            // name twice to fill two placeholders. For id 2 with no counted reservation products,
            // topic types 1000, 2000 and 3000 pick the text, and any other topic type leaves the
            // tip empty.
            if (sourceSiteId == 1) {
                if (nyaaProductCount > 0) {
                    orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips_4).replace("%s", showSiteName));
                } else {
                    orderStatusDescriptionTv.setText(String.format(getString(R.string.order_detail_order_tips_5), showSiteName, showSiteName));
                }
            } else if (sourceSiteId == 2) {
                if (nyaaProductCount > 0) {
                    orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips_4).replace("%s", showSiteName));
                } else {
                    if (topicType == 1000) {
                        orderStatusDescriptionTv.setText(String.format(getString(R.string.order_detail_order_tips_7), showSiteName, showSiteName));
                    } else if (topicType == 2000) {
                        orderStatusDescriptionTv.setText(String.format(getString(R.string.order_detail_order_tips_8), showSiteName, showSiteName));
                    } else if (topicType == 3000) {
                        orderStatusDescriptionTv.setText(String.format(getString(R.string.order_detail_order_tips_9), showSiteName, showSiteName));
                    }

                }
            } else if (sourceSiteId == 3) {
                orderStatusDescriptionTv.setText(String.format(getString(R.string.order_detail_order_tips_10), showSiteName, showSiteName));
            } else if (sourceSiteId == 4) {
                orderStatusDescriptionTv.setText(String.format(getString(R.string.order_detail_order_tips_11), showSiteName, showSiteName));
                // The text is set but the view is hidden, so it is added to the layout without
                // being shown.
                orderStatusDescriptionTv.setVisibility(View.GONE);
            } else if (sourceSiteId == 5) {
                orderStatusDescriptionTv.setText(String.format(getString(R.string.order_detail_order_tips_12), showSiteName, showSiteName));
            } else {
                orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips_13));
            }
        } else if (payStatus.getId() == Constants.OrderPayStatus.PAID_CONFIRMED && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_FOREIGN_DEPOT_RECIPT) {
            // Direct shipping, ship type 2000 and every other ship type each get their own
            // depot-receipt tip. Only the 2000 case names the site.
            if (shipType == Constants.DIRECT_SHIP_TYPE) {
                orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips_14));
            } else if (shipType == 2000) {
                orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips_15).replace("%s", showSiteName));
            } else {
                orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips_16));
            }
        } else if (payStatus.getId() == Constants.OrderPayStatus.PAID_CONFIRMED && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_FOREIGN_DEPOT_DELIVERY) {
            orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips_17));
        } else if (payStatus.getId() == Constants.OrderPayStatus.SHIPMENT_PAID_UN_CONFIRMED && logisticsStatus.getId() == Constants.OrderLogisticsStatus.WAIT_FOREIGN_DEPOT_DELIVERY) {
            orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips_18));
        } else if ((payStatus.getId() == Constants.OrderPayStatus.REFUND_CONFIRMED && logisticsStatus.getId() == Constants.OrderLogisticsStatus.ORDER_FAILED) || logisticsStatus.getId() == Constants.OrderLogisticsStatus.RECEIPT_FALIED) {
            orderStatusDescriptionTv.setText(getString(R.string.order_detail_order_tips_19));
        }
        // Empty tip views are skipped so no empty box appears.
        if (!TextUtils.isEmpty(orderStatusDescriptionTv.getText()))
            dataRootLl.addView(orderStatusDescriptionTv, params);
        if (!TextUtils.isEmpty(orderPartialProductTipsTV.getText()))
            dataRootLl.addView(orderPartialProductTipsTV, params);
        final Long ownerId = order.getOwner().getId();
        // The current user id is read from preferences on a new thread, with -1 returned when no
        // id is stored, and is then compared on the main thread. This subscription is held by the
        // presenter rather than by the activity.
        presenter.addDisposable(Observable.create((ObservableOnSubscribe<Long>) e -> {
                    e.onNext(UserPreference.getInstance().getLong("user_id", -1L));
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(currentUserId -> updateBehalfSendFail(payStatus, logisticsStatus, order, ownerId, behalfDeliveryStatus, behalfSendDescriptionTv, dataRootLl, params, currentUserId), OrderDetailActivity::logUserIdError));
    }

    // Maps the order's pay type to the refund type code sent with a cancel request
    private Integer mapPayTypeToCode() {
        // Returns null when there is no order or the pay type is not listed. Otherwise 1000 and
        // 2000 map to 2000, 500 to 1000 and 4000 to 3000, and the result goes straight into
        // presenter.cancelBuy in showElseRefund.
        if (order == null) {
            return null;
        }
        int payType = order.getPayType();
        switch (payType) {
            case 2000:
            case 1000:
                return 2000;
            case 500:
                return 1000;
            case 4000:
                return 3000;
            default:
                return null;
        }
    }

    /**
     * Builds one product row and hooks up its third-party link, action buttons and row click. It
     * then adds the row's order price, transport fee and summary fee to the running sums before
     * attaching it. The totals drawn later in showOrderDetail depend on these sums.
     */
    private void addProductView(ProductItemData data, Integer versionNo, LinearLayout ordersll) {
        OrderDetailProductItemView productItemView = new OrderDetailProductItemView(OrderDetailActivity.this);
        // The clicked URL is not used, because openThirdPartyPage only sends the id to the
        // presenter.
        productItemView.getFiv().setOnThirdPartyTvClickListener((id, productUrl) -> {
            openThirdPartyPage(id, productUrl);
        });
        productItemView.setOnClickBtnListener(OrderDetailActivity.this);
        productItemView.bindProduct(data, versionNo);
        productItemView.setOnClickListener((v) -> onProductClick(data, v));
        orderPriceSum += productItemView.getOrderPrice();

        transportFeeSum += productItemView.getTransportFee();

        summaryFeeSum += productItemView.getSummaryFee();
        ordersll.addView(productItemView);
    }

    /**
     * Returns true only for an order that is paid and confirmed, allowed to apply, waiting for
     * foreign depot delivery, sent direct and holding products. It must also have either no behalf
     * status or a confirmed behalf delivered by the current user. Finally, no product may have a
     * non-zero content rating, and at least one must lack NyaaExpPlus support.
     */
    private boolean canApplyNyaaPlus(Order order) {
        if (order == null) {
            return false;
        }
        if (order.getPayStatus() == null || order.getPayStatus().getId() != Constants.OrderPayStatus.PAID_CONFIRMED || !order.isEnableNyaaApply()) {
            return false;
        }
        if (order.getLogisticsStatus() == null || order.getLogisticsStatus().getId() != Constants.OrderLogisticsStatus.WAIT_FOREIGN_DEPOT_DELIVERY) {
            return false;
        }
        if (order.getShipType() != Constants.DIRECT_SHIP_TYPE) {
            return false;
        }

        // A behalf status blocks the request unless it is BEHALF_CONFIRMED and the deliverer's id
        // equals the stored user id. A null deliverer or deliverer id also blocks it.
        if (order.getBehalfDeliveryStatus() != null &&
                !(order.getBehalfDeliveryStatus().getId() == Constants.OrderBehalfStatus.BEHALF_CONFIRMED && order.getDeliverer() != null && order.getDeliverer().getId() != null && order.getDeliverer().getId().equals(UserPreference.getUserId()))) {
            return false;
        }

        if (ABTextUtil.isEmpty(order.getProducts())) {
            return false;
        }
        if (order.getSourceSite() != null) {
            if (order.getSourceSite().getId() == 12) {
                // Site 12 is excluded
                return false;
            }
        }
        boolean containsEroProduct = false;
        boolean containsUnsupportNyaaProduct = false;
        for (Product product : order.getProducts()) {
            if (product.getContentRating() != 0) {
                containsEroProduct = true;
            }
            if (!product.isSupportNyaaExpPlus()) {
                containsUnsupportNyaaProduct = true;
            }
        }
        // Example: two products with rating 0, one of them without support, give true. Any product
        // with a non-zero rating gives false whatever the support flags say.
        if (!containsEroProduct && containsUnsupportNyaaProduct) {
            return true;
        }
        return false;
    }

    /**
     * Builds one tip box with 10dp padding, a bordered red-tinted background and red medium text
     * at 12dp. Each call returns a new view, so the tips can be filled and added independently.
     */
    private TextView createTipView() {
        int margin10 = DisPlayUtils.dip2px(10);
        TextView orderStatusDescriptionTv = new TextView(this);
        orderStatusDescriptionTv.setPadding(margin10, margin10, margin10, margin10);
        orderStatusDescriptionTv.setBackground(ContextCompat.getDrawable(this,
                R.drawable.border_ff6868_bg_ffecec_corner_4));
        orderStatusDescriptionTv.setTextColor(ContextCompat.getColor(this, R.color._ff6868));
        orderStatusDescriptionTv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        orderStatusDescriptionTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        return orderStatusDescriptionTv;
    }

    /**
     * Draws one history line as the timestamp, two spaces, then the track text, at 14dp with 10dp
     * top padding.
     */
    private void addTrackItem(List<OrderStatusTrack> trackStatusVOS, LinearLayout trackContainerLl, OrderStatusTrack track) throws Exception {
        String timestampStr = ABTimeUtil.millisToSimpleStringDate(track.getTrackTime());
        String trackText = track.getTrackText();
        TextView trackItemTv = new TextView(this);
        trackItemTv.setTextColor(ContextCompat.getColor(this, R.color._999999));
        trackItemTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        trackItemTv.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        trackItemTv.setPadding(0, DisPlayUtils.dip2px(10), 0, 0);
        SpannableString spannableString = new SpannableString(timestampStr + "  " + (trackText));
        // The latest track is highlighted
        if (track == trackStatusVOS.get(trackStatusVOS.size() - 1)) {
            // The color span starts right after the timestamp, so it covers the two spaces and the
            // text while the timestamp keeps the grey base color. Example: a 16-character
            // timestamp gives a span from 16 to the end. The comparison is by reference, so only
            // the list's actual last element turns red.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._ff6868)), timestampStr.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color._333333)), timestampStr.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        trackItemTv.setText(spannableString);
        trackContainerLl.addView(trackItemTv);
    }

    /**
     * Called from onCreate only when an order number exists. The copy itself works only after the
     * detail has loaded.
     */
    private void bindCopyButton() {
        TextView copyBtn = findViewById(R.id.activity_order_detail_copy_orderinfo_btn);
        copyBtn.setOnClickListener(this::copyOrderInfo);
    }

    /**
     * Builds a plain-text summary: order number, status, date and site, a ship line only for
     * direct shipping, the pay type, then one line per history entry with its time and text.
     * Before the detail loads, both fields are null and a toast is shown instead.
     */
    private void copyOrderInfo(View view) {
        if (order == null || orderDetail == null) {
            showBottomToast(getString(R.string.order_info_invalid));
            return;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(getString(R.string.order_no_with_colon) + order.getDomesticOrderNo() + "\n");
        buffer.append(getString(R.string.order_status_with_colon) + order.getOrderStatusText() + "\n");
        buffer.append(getString(R.string.order_date) + ABTimeUtil.millisToSimpleStringDate(order.getCreateTime()) + "\n");
        buffer.append(getString(R.string.source_site_address_with_colon) + order.getShowSiteName() + "\n");
        if (order.getShipType() == Constants.DIRECT_SHIP_TYPE) {
            buffer.append(getString(R.string.send_type_with_colon) + getString(R.string.direct_send) + "\n");
        }
        buffer.append(getString(R.string.pay_type_with_colon) + OrderTextUtil.getOrderPayTypeE(order.getPayType()) + "\n");
        buffer.append(getString(R.string.order_status_type) + "\n");
        List<OrderStatusTrack> trackStatusVOs = orderDetail.getTrackStatusVOS();
        if (!ABTextUtil.isEmpty(trackStatusVOs)) {
            for (OrderStatusTrack track : trackStatusVOs) {
                buffer.append(ABTimeUtil.millisToSimpleStringDate(track.getTrackTime()) + " ");
                buffer.append(track.getTrackText() + "\n");
            }
        }
        MasaTextUtil.copyTextToClipboard(buffer.toString(), getContext());
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    /**
     * Picks a destination in this order. Offer-listing URLs open the merchant's other-products
     * list. Next comes routeUrl, which handles the URL itself when it returns true, then routable
     * product URLs, then site 23, and finally the generic detail page with the site type from
     * SiteRegistry. The escape URL must be non-null because contains is called on it.
     */
    private void onProductClick(ProductItemData data, View view) {
        Product product = data.getProduct();
        String url = product.getEscapeUrl();
        if (product.getEscapeUrl().contains("/offer-listing/")) {
            startActivity(SiteOtherProductListActivity.newIntent(this, product.getMerchantName(), url));
        } else if (UrlRouter.getInstance().routeUrl(url)) {
            // routeUrl has already opened the link in the app.
        } else if (UrlRouter.getInstance().isRoutableUrl(url)) {
            UrlRouter.getInstance().routeProductUrl(url);
        } else if (product.getSourceSite().getId() == 23) {
            // The path is BUY_PLUS_SHARE, then the char '/', then the product id. The char is
            // joined as text because the left side is already a String.
            UrlRouter.getInstance().routeUrl(Constants.BUY_PLUS_SHARE + '/' + product.getId());
        } else {
            Integer siteId = SiteRegistry.getSiteType(product.getSourceSite().getId().intValue());
            startActivity(SiteProductDetailActivity.newIntent(this, url, siteId));
        }
    }

    private void openThirdPartyPage(long id, String thirdPartyUrl) {
        presenter.getOrderThirdPartyInfo(id);
    }

    /**
     * Without an order number the screen shows a toast and closes. Otherwise it binds the copy
     * button and asks the presenter to load the detail.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_order_detail);
        setupDefaultToolbar();
        setTitle(getString(R.string.details_order));

        orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        if (TextUtils.isEmpty(orderNo)) {
            showBottomToast(getString(R.string.order_no_invalid));
            this.finish();
        } else {
            bindCopyButton();
            presenter.loadOrderDetail(orderNo);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the product, history, charge and failed-product streams that are still
        // running when the screen closes.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    /**
     * Adds a third-party tip below the product list.
     */
    public void addThirdPartyTips(OrderThirdPartyProductInfo thirdPartyInfo) {
        // Null info is ignored. The tip goes into the same container as the product rows, after
        // the rows already there.
        if (thirdPartyInfo == null) {
            return;
        }
        ThirdPartyTipsViewText thirdPartyTipsViewText = new ThirdPartyTipsViewText(this);
        thirdPartyTipsViewText.bindProductInfo(thirdPartyInfo);
        ((LinearLayout) findViewById(R.id.activity_order_detail_orders_ll)).addView(thirdPartyTipsViewText);
    }

    /**
     * Sends only the product id to be split. onSeparateOrderSuccess reloads the detail by orderNo.
     */
    @Override
    public void onSeparateConfirmed(Product product) {
        presenter.separateOrder(product.getId());
    }

    /**
     * On failure, the error is split at the first '*': "Title*Body" gives the title "Title" and
     * the message "Body", and the error must be non-null for indexOf. On success, a confirm dialog
     * leads to checkNyaaRequestConfirm with the same ids and topic type.
     */
    @Override
    public void showDeliverDialog(long orderId, String orderNo, CommonListResponse<String> result, int topicType) {
        if (!result.isSuccess()) {
            // Text before '*' is the title, the rest is the message
            String message = result.getError();
            int index = message.indexOf("*");
            String title = "";
            if (-1 != index) {
                title = message.substring(0, message.indexOf("*"));
                message = message.substring(index + 1);
            }
            showMessageDialog(title, message);
        } else {
            showDialogWithAction(getString(R.string.confirm_request_nyaa_plus),
                    getString(R.string.confirm_apply_for_nyaa_plus_tip),
                    getString(R.string.confirm_in_lottery),
                    getString(R.string.cancel),
                    (v) -> confirmNyaaPlusApply(orderId, orderNo, topicType, v));
        }
    }

    private void confirmNyaaPlusApply(long orderId, String orderNo, int topicType, View v) {
        presenter.checkNyaaRequestConfirm(orderId, orderNo, topicType);
    }

    /**
     * Switches the screen to the given order number before reloading, so later reloads use that
     * number too.
     */
    @Override
    public void showCancelledOrder(String orderNo) {
        this.orderNo = orderNo;
        presenter.loadOrderDetail(orderNo);
    }


    /**
     * The points option is offered only when it is neither disabled nor timed out, and a time-out
     * takes precedence over disabled for the remark. Confirming calls cancelBuy with 2000 when
     * points are chosen and 1000 otherwise, plus the remark and the product's modify time. The
     * dialog's own buttons are hidden because the custom view's listener closes it, and outside
     * taps do not.
     */
    @Override
    public void showChinaRefund(Product product, RefundVOResponse refundInfo) {
        final MaterialDialog dialog = new MaterialDialog(this).setCanceledOnTouchOutside(false);
        CancelBuyDialogView cancelDialogView = new CancelBuyDialogView(this);
        cancelDialogView.bind(refundInfo.getRefundAccount(),
                !refundInfo.isAlipayDisabled() && !refundInfo.isAlipayTimeOut(), new CancelBuyDialogView.CancelBuyListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(boolean useAlipayPoints, String remark) {
                        dialog.dismiss();
                        presenter.cancelBuy(product.getId(), product.getModifyTime(), useAlipayPoints ? 2000 : 1000, remark);
                    }
                }, true);
        if (refundInfo.isAlipayTimeOut()) {
            cancelDialogView.setRemarkContent(getString(R.string.cancel_buy_disable_alipay_tips2));
        } else if (refundInfo.isAlipayDisabled()) {
            cancelDialogView.setRemarkContent(getString(R.string.cancel_buy_disable_alipay_tips));
        }
        dialog.setTitle(getString(R.string.tui_kuan_que_ren));
        dialog.setContentView(cancelDialogView);
        dialog.getNegativeButton().setVisibility(View.GONE);
        dialog.getPositiveButton().setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Works like showChinaRefund but offers no points choice. The refund code comes from
     * mapPayTypeToCode and is null for pay types it does not list.
     */
    @Override
    public void showElseRefund(Product product, RefundVOResponse refundInfo) {
        final MaterialDialog dialog = new MaterialDialog(this).setCanceledOnTouchOutside(false);
        CancelBuyDialogView cancelDialogView = new CancelBuyDialogView(this);
        cancelDialogView.bindOversea(refundInfo.getRefundAccount(), new CancelBuyDialogView.CancelBuyListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(boolean useAlipayPoints, String remark) {
                dialog.dismiss();
                presenter.cancelBuy(product.getId(), product.getModifyTime(), mapPayTypeToCode(), remark);
            }
        }, true);
        dialog.setTitle(getString(R.string.tui_kuan_que_ren));
        dialog.setContentView(cancelDialogView);
        dialog.getNegativeButton().setVisibility(View.GONE);
        dialog.getPositiveButton().setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * A read-only info dialog: confirm just closes it, and so does a tap outside.
     */
    @Override
    public void showThirdPartyProduct(OrderThirdPartyProductInfo productInfo) {
        ThirdPartyTipsView tipsView = new ThirdPartyTipsView(this);
        tipsView.bindProductInfo(productInfo);
        new MaterialDialog(this)
                .setTitle(getString(R.string.third_party_info))
                .setContentView(tipsView)
                .setPositiveButton(getString(R.string.confirm), null)
                .setCanceledOnTouchOutside(true)
                .show();
    }

    /**
     * Confirming calls editRefundInfo on the given order with 2000 for points and 1000 otherwise.
     * Unlike the two cancel dialogs, this one keeps its own buttons visible and binds the view
     * with false.
     */
    @Override
    public void showRefundInfo(Order refundOrder, RefundVOResponse refundInfo) {
        final MaterialDialog dialog = new MaterialDialog(this).setCanceledOnTouchOutside(false);
        CancelBuyDialogView cancelDialogView = new CancelBuyDialogView(this);
        cancelDialogView.bind(refundInfo.getRefundAccount(),
                !refundInfo.isAlipayDisabled() && !refundInfo.isAlipayTimeOut(), new CancelBuyDialogView.CancelBuyListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(boolean useAlipayPoints, String remark) {
                        dialog.dismiss();
                        presenter.editRefundInfo(refundOrder.getId(), refundOrder.getModifyTime(), useAlipayPoints ? 2000 : 1000);

                    }
                }, false);
        if (refundInfo.isAlipayTimeOut()) {
            cancelDialogView.setRemarkContent(getString(R.string.cancel_buy_disable_alipay_tips2));
        } else if (refundInfo.isAlipayDisabled()) {
            cancelDialogView.setRemarkContent(getString(R.string.cancel_buy_disable_alipay_tips));
        }
        dialog.setTitle(getString(R.string.tui_kuan_que_ren));
        dialog.setContentView(cancelDialogView);
        dialog.show();
    }

    /**
     * A null response is ignored and the old screen stays. Otherwise the sums are reset and the
     * sections are redrawn in an order that matters: tips, header, product rows with their sums,
     * info rows, refund block, history, prices, coin deduction, totals, extra charges, storage
     * fees, then the request status.
     */
    @Override
    public void showOrderDetail(OrderDetailResponse orderDetail) {

        if (orderDetail == null)
            return;
        summaryFeeSum = 0;
        orderPriceSum= 0;
        transportFeeSum = 0;
        if(orderDetail.getWarningVO()!=null){
            // Checks for the warning's root id so repeated renders do not stack a second banner. A
            // banner that already exists is kept as it is.
            if(topRoot.findViewById(R.id.warning_root_warning)==null){
                new WarningView(this).attachWarning(topRoot,orderDetail.getWarningVO());
            }
        }
        mRootLl.setVisibility(View.VISIBLE);
        this.orderDetail = orderDetail;
        // order must be set here, before updateOrderTips and the product mapper, because both read
        // it.
        this.order = orderDetail.getDomesticVO();
        TextView orderNoTv = findViewById(R.id.activity_order_detail_order_no_tv);
        TextView statusTv = findViewById(R.id.activity_order_detail_status_tv);
        LinearLayout tipsLl = findViewById(R.id.activity_order_detail_pay_tips_ll);
        updateOrderTips(order, tipsLl);
        orderNoTv.setText(orderNo);
        statusTv.setText(order.getOrderStatusText());
        LinearLayout ordersll = findViewById(R.id.activity_order_detail_orders_ll);
        // Product rows are cleared so a reload replaces them rather than appending.
        ordersll.removeAllViews();
        List<Product> products = order.getProducts();
        Integer versionNo = order.getVersion();

        if(!ABTextUtil.isEmpty(products)){
            // fromIterable emits on the calling thread and flatMap calls its mapper on each
            // emission, so every row and its fees are added before the totals below are drawn.
            // Each row then yields a third-party lookup whose result goes to showThirdPartyInfo.
            disposables.add(Observable.fromIterable(products)
                            .flatMap(productToThirdPartyMapper)
                            .flatMap(productItemData -> addProductAndFetchThirdPartyInfo(versionNo,ordersll,productItemData))
                            .subscribe(this::showThirdPartyInfo,OrderDetailActivity::logThirdPartyError));
        }

        orderTimeTv.setText(ABTimeUtil.millisToSimpleStringDate(order.getCreateTime()));
        if (!TextUtils.isEmpty(order.getShowSiteName())) {
            sourceSiteTv.setText(order.getShowSiteName());
            sourceSiteLl.setVisibility(VISIBLE);
        } else {
            sourceSiteLl.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(order.getMerchantName())) {
            // The title is purchasing_web for site 23 and shop_name for every other site.
            merchantNameTitleTv.setText(getString(order.getSourceSite().getId() != 23 ? R.string.shop_name : R.string.purchasing_web));
            merchantNameTv.setText(order.getMerchantName());
            merchantNameLl.setVisibility(VISIBLE);
        } else {
            merchantNameLl.setVisibility(GONE);
        }
        if (order.getShipType() == Constants.DIRECT_SHIP_TYPE) {
            domesticTypeTv.setText(getString(R.string.direct_send));
            domesticTypeLl.setVisibility(VISIBLE);
        } else {
            domesticTypeLl.setVisibility(GONE);
        }
        String payTypeText = OrderTextUtil.getOrderPayTypeE(order.getPayType());
        if (!TextUtils.isEmpty(payTypeText)) {
            payTypeTv.setText(payTypeText);
            payTypeLl.setVisibility(VISIBLE);
        } else {
            payTypeLl.setVisibility(GONE);
        }
        String foreignFailReason = order.getForeignFailReason();
        if (!TextUtils.isEmpty(foreignFailReason)) {
            orderFailTv.setText(foreignFailReason);
            orderFailLl.setVisibility(VISIBLE);
        } else {
            orderFailLl.setVisibility(GONE);
        }

        order.getPayStatus().getId();
        OrderStatus logisticsStatus = order.getLogisticsStatus();
        // The refund block is filled only for the order-failed and receipt-failed logistics
        // states. For other states it keeps whatever visibility it already had.
        if (logisticsStatus.getId() == Constants.OrderLogisticsStatus.ORDER_FAILED
                || logisticsStatus.getId() == Constants.OrderLogisticsStatus.RECEIPT_FALIED) {
            showRefundDetails();
        }

        View domesticStatusRl = findViewById(R.id.activity_order_detail_domestic_status_rl);
        LinearLayout domesticStatusll = findViewById(R.id.activity_order_detail_domestic_status_ll);
        domesticStatusll.removeAllViews();
        List<OrderStatusTrack> trackStatusVOS = orderDetail.getTrackStatusVOS();
        if (!ABTextUtil.isEmpty(trackStatusVOS)) {
            domesticStatusRl.setVisibility(VISIBLE);
            // History items are emitted synchronously in list order, and addTrackItem highlights
            // the list's last element.
            disposables.add(
                    Observable.fromIterable(trackStatusVOS)
                            .subscribe((orderStatusHistory) -> addTrackItem(trackStatusVOS, domesticStatusll, orderStatusHistory),
                                    OrderDetailActivity::logTrackError)
            );

        } else {
            domesticStatusRl.setVisibility(GONE);
        }
        TextView itemPriceTv =  findViewById(R.id.activity_order_detail_order_price_tv);


        // Version 2 uses the JPY unit label and every other version uses RMB. versionNo is unboxed
        // here, so the order must carry a version.
        if (versionNo == 2) {
            itemPriceTv.setText(Html.fromHtml("<font color='#333333'>" + orderPriceSum + getContext().getString(R.string.font_label_with_unit_jpy)));

        } else {
            itemPriceTv.setText(Html.fromHtml("<font color='#333333'>" + orderPriceSum + getContext().getString(R.string.font_label_with_unit_rmb)));

        }
        // Recomputes coinDeductionTotal from the same list, so the totals below get the deduction
        // figure even after showRefundDetails reset it.
        updateCoinDeduction(order.getProductDeductDetailDTOs());
        // Shows the insurance row in the China branch and hides it otherwise.
        new AreaFunctions.Builder().setChina(this::showInternationalInsurance).setElse(this::hideInternationalInsurance).build().invoke();

        TextView itemExpressTv = findViewById(R.id.activity_order_detail_order_transf_tv);
        TextView totlePriceTv = findViewById(R.id.activity_order_detail_order_total_tv);


        if (versionNo == 2) {
            itemPriceTv.setText(Html.fromHtml("<font color='#333333'>" + orderPriceSum + getContext().getString(R.string.font_label_with_unit_jpy)));
            itemExpressTv.setText(Html.fromHtml("<font color='#333333'>" + transportFeeSum + getContext().getString(R.string.font_label_with_unit_jpy)));
            // The JPY total subtracts the coins directly: a summaryFeeSum of 5000 with 300 coins
            // shows 4700.
            totlePriceTv.setText(Html.fromHtml("<font color='#ff6868'>" + (summaryFeeSum-coinDeductionTotal) + getContext().getString(R.string.font_label_with_unit_jpy)));
        } else {
            itemPriceTv.setText(Html.fromHtml("<font color='#333333'>" + orderPriceSum + getContext().getString(R.string.font_label_with_unit_rmb)));
            itemExpressTv.setText(Html.fromHtml("<font color='#333333'>" + transportFeeSum + getContext().getString(R.string.font_label_with_unit_rmb)));
            // Coins are converted at exchangeRate and rounded up: 150 coins at 0.048 is 7.2, which
            // rounds up to 8, so a summary of 100 shows 92. While exchangeRate is still 0 the
            // deduction is 0.
            int deductRmb= (int) Math.ceil(coinDeductionTotal*exchangeRate);
            totlePriceTv.setText(Html.fromHtml("<font color='#ff6868'>" + (summaryFeeSum-deductRmb) + getContext().getString(R.string.font_label_with_unit_rmb)));
        }


        List<AdditionalCharge> additionalCharges = orderDetail.getAdditionalCharges();
        LinearLayout additionalChargeLl = findViewById(R.id.activity_order_detail_additional_charge_ll);
        additionalChargeLl.removeAllViews();
        LinearLayout priceTvLl = findViewById(R.id.activity_order_detail_additional_charge_tv_ll);
        // The header for extra charges is hidden when there are none. Each charge then gets its
        // own row with a pay button.
        priceTvLl.setVisibility(ABTextUtil.isEmpty(additionalCharges) ? GONE : VISIBLE);
        if (!ABTextUtil.isEmpty(additionalCharges)) {
            disposables.add(
                    Observable.fromIterable(additionalCharges)
                            .subscribe((charge) -> addAdditionalChargeView(additionalChargeLl, charge),
                                    OrderDetailActivity::logAdditionalChargeError));
        }
        // The storage block shows when a carriage stock fee other than "0" exists or a stock fee
        // begin time is set. The three branches below are checked in that order of priority.
        rootStoreOutdate.setVisibility(((!TextUtils.isEmpty(order.getCarriageStockFee()) && !TextUtils.equals("0", order.getCarriageStockFee())) ||
                0 != order.getStockFeeBeginTime()) ? VISIBLE : GONE);
        // A carriage stock fee shows only the fee line, titled title_store_fee_al. The fee string
        // is parsed with transferFloat and formatted as a grey price.
        if (!TextUtils.isEmpty(order.getCarriageStockFee()) && !TextUtils.equals("0", order.getCarriageStockFee())) {
            rootStockFee.setVisibility(VISIBLE);
            freeStoreFee.setVisibility(GONE);
            tvFreeDateText.setVisibility(GONE);
            outdateStoreFee.setVisibility(GONE);
            tvPayDateText.setVisibility(GONE);
            titleStoreFee.setText(getString(R.string.title_store_fee_al));
            String outDateFeeValue = ABTextUtil.formatPrice(String.valueOf(ABTextUtil.transferFloat(order.getCarriageStockFee())));
            valueOutdateFee.setText(Html.fromHtml(String.format(getString(R.string.color_different_str) + getString(R.string.unit_jpy), "#333333", outDateFeeValue)));
        } else if (order.isStockInvalid()) {
            rootStockFee.setVisibility(GONE);
            freeStoreFee.setVisibility(VISIBLE);
            tvFreeDateText.setVisibility(VISIBLE);
            outdateStoreFee.setVisibility(GONE);
            tvPayDateText.setVisibility(GONE);
            freeStoreFee.setMovementMethod(LinkMovementMethod.getInstance());
            String storeInvalidStr = String.format(getString(R.string.store_overdue_tip), Constants.getOrderStoreExplain(), "   " + getString(R.string.store_rule));
            freeStoreFee.setText(MasaTextUtil.buildLinkText(this, getResources().getColor(R.color.blue), storeInvalidStr, false));
        } else if (0 != order.getStockFeeBeginTime()) {
            rootStockFee.setVisibility(VISIBLE);
            freeStoreFee.setVisibility(VISIBLE);
            tvFreeDateText.setVisibility(VISIBLE);
            outdateStoreFee.setVisibility(VISIBLE);
            tvPayDateText.setVisibility(VISIBLE);
            titleStoreFee.setText(getString(R.string.title_store_fee));
            String outDateFeePrice = ABTextUtil.formatPrice(String.valueOf(ABTextUtil.transferFloat(order.getStockFee())));
            valueOutdateFee.setText(Html.fromHtml(String.format(getString(R.string.color_different_str) + getString(R.string.unit_jpy), "#333333", outDateFeePrice)));

            String countryTime = CountryDataRepository.getCountryTimezoneStr();
            tvFreeDateText.setText(String.format(getString(R.string.free_storage_period), countryTime));
            tvPayDateText.setText(String.format(getString(R.string.charge_storage_period), countryTime));
            String storeFreeTimeStr = String.format(getString(R.string.free_store_time_tip), ABTimeUtil.millisToStringDate(order.getStockFreeEndTime(), getString(R.string.year_month_day_pattern_no_s)), Constants.getOrderStoreExplain(), "   " + getString(R.string.store_rule));
            freeStoreFee.setMovementMethod(LinkMovementMethod.getInstance());
            freeStoreFee.setText(MasaTextUtil.buildLinkText(this, getResources().getColor(R.color.blue), storeFreeTimeStr, false));
            String storeOutDataFeeStr = String.format(getString(R.string.store_time_overdue_pay_tip), ABTimeUtil.millisToStringDate(order.getStockFeeBeginTime(), getString(R.string.year_month_day_pattern_no_s)), order.getStockUnitFee());
            outdateStoreFee.setText(storeOutDataFeeStr);
        }
        // Runs last, after order has been replaced, so the apply check sees the new data.
        updateNyaaPlusStatus();
    }

    @Override
    public void showOrderHint(String message) {
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        // Text before '*' is the title, the rest is the message
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Example: "Error*Try later" becomes the title "Error" and the body "Try later". Text
        // without '*' is shown with an empty title.
        int index = message.indexOf("*");
        String title = "";
        if (-1 != index) {
            title = message.substring(0, message.indexOf("*"));
            message = message.substring(index + 1);
        }
        showMessageDialog(title, message);
    }

    /**
     * Shows a success toast, then reloads so the split order appears.
     */
    @Override
    public void onSeparateOrderSuccess() {
        showBottomToast(getString(R.string.work_success));
        presenter.loadOrderDetail(orderNo);
    }

    /**
     * A refund confirmed from a product row asks the presenter for that product's refund info.
     */
    @Override
    public void onRefundConfirmed(Product product) {
        presenter.loadProductRefundInfo(product);
    }

    /**
     * Throws NumberFormatException for non-numeric text, and in that case the previous rate stays.
     */
    @Override
    public void showJpyRate(String jpyRate) {
        exchangeRate = Double.parseDouble(jpyRate);
    }

    /**
     * Parses the text to an int, and non-numeric text throws.
     */
    @Override
    public void showJpyBalance(String countryId) {
        shippingType = Integer.parseInt(countryId);
    }

    @BindView(R.id.refund_type_ll)
    LinearLayout refundTypeLl;
    @BindView(R.id.refund_type_tv)
    TextView refundTypeTv;
    @BindView(R.id.refund_money_ll)
    LinearLayout refundMoneyLl;
    @BindView(R.id.refund_money_tv)
    TextView refundMoneyTv;
    @BindView(R.id.refund_introduction_ll)
    LinearLayout refundIntroductionLl;
    @BindView(R.id.refund_introduction_tv)
    TextView refundIntroductionTv;
    @BindView(R.id.order_refund_ll)
    LinearLayout refundLl;

    /**
     * Fills the refund block: the amount in JPY when present, the refund type text or an
     * area-specific default when missing, the remark when present, and the coin refund list. In
     * the China branch it also shows the select button while no type is set.
     */
    public void showRefundDetails() {
        refundLl.setVisibility(VISIBLE);
        Integer refundAccount = order.getRefundAccount();
        if (refundAccount != null) {
            refundMoneyTv.setText(String.format(getString(R.string.string_with_jpy), String.valueOf(refundAccount)));
            refundMoneyLl.setVisibility(VISIBLE);
        } else {
            refundMoneyLl.setVisibility(GONE);
        }
        Integer refundType = order.getRefundType();
        if(refundType==null){
            new AreaFunctions.Builder()
                    .setChina(this::showRefundTypeTip)
                    .setElse(this::showRefundTypeDefault)
                    .build().invoke();
        }else {
            refundTypeTv.setText(OrderTextUtil.getOrderRefundTypeE(order.getRefundType()));

        }
        if (!TextUtils.isEmpty(order.getRefundRemark())) {
            refundIntroductionTv.setText(order.getRefundRemark());
            refundIntroductionLl.setVisibility(VISIBLE);
        } else {
            refundIntroductionLl.setVisibility(GONE);
        }
        // Also sets coinDeductionTotal from this list, and showOrderDetail recomputes it
        // afterwards.
        updateCoinRefund(order.getProductDeductDetailDTOs());
        // The lambda captures the refundType read above, so the button decision uses that value.
        new AreaFunctions.Builder()
                .setChina(()-> showSelectRefundButton(refundType))
                .setElse(this::hideSelectRefundButton)
                .build().invoke();
    }

    /**
     * Shows a confirmation, posts ORDER_REFRESH so listeners on that tag can reload, then closes
     * this screen.
     */
    @Override
    public void onDeliverRevoked() {
        showBottomToast(getString(R.string.cancel_behalf_request_success));
        // Refresh the order list page
        RxBus.getInstance().post("ORDER_REFRESH", new EmptyPlaceholder());
        finish();
    }

    @Override
    public void onEditRefundSuccess() {
        showBottomToast(getString(R.string.update_success));
        presenter.loadOrderDetail(orderNo);
    }

    /**
     * Each row's pay button opens a confirm dialog, and confirming it starts the balance payment
     * for that charge.
     */
    private void addAdditionalChargeView(LinearLayout additionalChargeLl, AdditionalCharge additionalCharge) throws Exception {
        AdditionalChargeItemView additionalChargeItemView = new AdditionalChargeItemView(this);
        additionalChargeItemView.setCharge(additionalCharge);
        additionalChargeItemView.setOnPayBtnClickListener((view) -> {
            showAdditionalChargePayDialog(additionalCharge, additionalChargeItemView, view);
        });
        additionalChargeLl.addView(additionalChargeItemView);
    }

    private void showAdditionalChargePayDialog(AdditionalCharge additionalCharge, AdditionalChargeItemView additionalChargeItemView, View view) {
        new MaterialDialog(this).setTitle(getString(R.string.hint)).setMessage(R.string.additional_price_pay_tips).setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.confirm), (vw) -> {
            payAdditionalCharge(additionalCharge, additionalChargeItemView, vw);
        }).show();
    }

    private void payAdditionalCharge(AdditionalCharge additionalCharge, AdditionalChargeItemView additionalChargeItemView, View view) {
        // Pays from the balance with the charge's amount, id and modify time plus shippingType.
        // The activity is handed over through a WeakReference.
        new AdditionalBalancePay(new WeakReference<>(this), additionalCharge.getAmount(), shippingType, additionalCharge.getId(), additionalCharge.getModifyTime(), (result) -> onAdditionalChargePaid(additionalCharge, additionalChargeItemView, result)).startPay();

    }

    /**
     * On success the charge is marked 2000 locally without a reload. The charge date text is
     * parsed with "yy-MM-dd HH:mm"; if parsing fails the error is only logged and the row's status
     * view is not refreshed, because that update sits inside the try.
     */
    private void onAdditionalChargePaid(AdditionalCharge additionalCharge, AdditionalChargeItemView additionalChargeItemView, AdditionPayResponse result) {
        showBottomToast(getString(R.string.pay_success));
        additionalCharge.setChargeStatus(2000);
        additionalCharge.setChargeStatusE(result.getChargeStatusE());
        String payResultDateStr = String.valueOf(result.getChargeDate());
        DateFormat formatter = ABTimeUtil.getDateFormat("yy-MM-dd HH:mm");
        Date payTime = null;
        try {
            payTime = formatter.parse(payResultDateStr);
            additionalCharge.setChargeTime(payTime.getTime());
            additionalChargeItemView.updatePayStatus(additionalCharge);
        } catch (ParseException e) {
            Logger.e(TAG, e);
            e.printStackTrace();
        }
    }

    /**
     * The subscription is keyed by the event class and TAG, so only OrderActionEvent posts
     * carrying this screen's tag arrive here.
     */
    @RxSubscribe(
            subscribeTypes = {@RxSubscribeType(clazz = OrderActionEvent.class, tag = TAG)}
    )
    public void onRxEventReceived(Object target, OrderActionEvent actionEvent) {
        // Routes behalf actions to the presenter with the event's id and count. Confirm and deny
        // pass TYPE_CONFIRM or TYPE_CANCEL with the note, and revocation decisions pass
        // TYPE_ENABLED or TYPE_DISABLED with the message. Unknown actions are ignored.
        switch (actionEvent.getAction()) {
            case CANCEL_APPLY_BEHALF:
                presenter.cancelApplyForDelivery(actionEvent.getId(),actionEvent.getCount());
                break;
            case CANCEL_APPLY_CANCEL_CONFIRMED_BEHALF:
                presenter.cancelRevocationApply(actionEvent.getId(),actionEvent.getCount());
                break;
            case APPLY_CANCEL_CONFIRMED_BEHALF:
                presenter.revocationApply(actionEvent.getId(),actionEvent.getCount());
                break;
            case APPLY_BEHALF:
                presenter.applyForDelivery(actionEvent.getId(),actionEvent.getRemark(), actionEvent.getIds(),actionEvent.getCount());
                break;
            case CONFIRM_BEHALF_APPLY:
                presenter.handleApply(actionEvent.getId(), TYPE_CONFIRM, null,actionEvent.getCount());
                break;
            case DENY_BEHALF_APPLY:
                presenter.handleApply(actionEvent.getId(), TYPE_CANCEL, actionEvent.getNote(),actionEvent.getCount());
                break;
            case CANCEL_CONFIRMED_APPLY_BEHALF:
                presenter.revocationDeliver(actionEvent.getId(), actionEvent.getReason(),actionEvent.getCount());
                break;
            case CONFIRM_REVOCATION_BEHALF_APPLY:
                presenter.handleRevocationApply(actionEvent.getId(), TYPE_ENABLED, null,actionEvent.getCount());
                break;
            case DENY_REVOCATION_BEHALF_APPLY:
                presenter.handleRevocationApply(actionEvent.getId(), TYPE_DISABLED, actionEvent.getMessage(),actionEvent.getCount());
                break;
            default:
                break;
        }


    }

    /**
     * Ignores both arguments and reloads the whole detail by the current order number.
     */
    @Override
    public void updateOrder(Order order, int productsCount) {
        presenter.loadOrderDetail(orderNo);
    }

    /**
     * Returns Unit so it can be passed to AreaFunctions.Builder, as can hideInternationalInsurance
     * below.
     */
    private Unit showInternationalInsurance() {
        internationalInsurenceRoot.setVisibility(VISIBLE);
        return Unit.INSTANCE;
    }

    private Unit hideInternationalInsurance() {
        internationalInsurenceRoot.setVisibility(GONE);
        return Unit.INSTANCE;
    }

    /**
     * Failed-product rows reuse the normal row building, so they get the same click handlers and
     * also add to the running sums.
     */
    private void addNyaaFailedProduct(Integer version, ProductItemData data) throws Exception {
        addProductView(data,version,rootNyaaPlusFailedProducts);
    }
    /**
     * Draws the row first, then returns the third-party lookup for its product id. flatMap merges
     * all these lookups into the showThirdPartyInfo subscriber.
     */
    private ObservableSource<OrderThirdPartyProductInfoResponse> addProductAndFetchThirdPartyInfo(Integer version, LinearLayout ordersll, ProductItemData data) throws Exception {
        addProductView(data, version, ordersll);
        return presenter.observeThirdPartyInfo(data.getProduct().getId());
    }

    private static void logAdditionalChargeError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
    }
}
