/*
 * Shows the orders being paid, works out the amount due and starts payment with the selected pay
 * type. onCreate reads the order ids from the intent and asks PayOrderPresenter for pay info;
 * showPayInfo then rebuilds one price view per order, merged-site groups first and plain orders
 * after. recalculatePrices sums those views into totalPrice, and refreshPriceDisplay shows that
 * total less the chosen coin deduction, as yen or converted by exchangeRate depending on region
 * and pay type. The insurance checkbox, the coin dialog and the pay-type selector each re-run that
 * two-step recalculation, and the pay button ends in submitPayment, which hands a PaymentOrderInfo
 * to PayTypeFactory.
 */
package com.prirezo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.prirezo.R;
import com.prirezo.payment.account.OrderBalancePayTask;
import com.prirezo.payment.alipay.OrderAlipayPayment;
import com.prirezo.payment.PaymentOrderInfo;
import com.prirezo.payment.PayTypeFactory;
import com.prirezo.site.JapanSiteId;
import com.prirezo.site.MercariSite;
import com.prirezo.site.YahooSite;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.FeesProductItemMergedView;
import com.prirezo.ui.customviews.MergedOrderItemView;
import com.prirezo.ui.customviews.OrderFeesProductItemMergedView;
import com.prirezo.ui.customviews.OrderFeesProductItemView;
import com.prirezo.ui.customviews.WarningView;
import com.prirezo.ui.customviews.guidebuyview.GuideBuyDialog;
import com.prirezo.ui.customviews.pay.PayTypeInitDelegate;
import com.prirezo.ui.customviews.pay.PayTypeView;
import com.prirezo.ui.home.dialog.CoinDeductSelectDialog;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.setting.ConsigneeAddressEditActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ActivityEXFKt;
import com.prirezo.util.EventTracker;
import com.prirezo.util.GuideViewUtil;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.ViewTouchDelegateUtils;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.CoinPayDTO;
import valrovik.com.provider.http.response.OrderPriceDetailDTO;
import valrovik.com.provider.http.response.PayOrderResponse;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.model.Order;
import valrovik.com.provider.model.OrderBySourceSite;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

/**
 * 支付订单
 */
public class PayOrderActivity extends BaseActivity<PayOrderPresenter> implements PayOrderView {


    /**
     * Intent extra keys shared by createIntentWithAccount and onCreate, so both sides read and
     * write the same names.
     */
    private static final String ORDER_IDS_EXTRA = "order_ids";
    private static final String IS_PAID_BY_ACCOUNT_EXTRA = "is_paid_by_account";
    /**
     * Built in onCreate; its listener opens the result screen or shows a network toast, and
     * submitPayment gives it the order info, amounts and payment tasks before each pay call.
     */
    private PayTypeFactory paymentHelper;
    private List<Long> mergedIds;
    private ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Created on the first tap of the coin row and then reused, so it keeps the coinPayInfo it was
     * built with even after later loads replace that field.
     */
    private CoinDeductSelectDialog coinDeductDialog = null;
    //使用的金币数量
    private Integer useCoinAmount=0;
    /**
     * Sum of getTotalPrice over every item view, set only by recalculatePrices; the coin deduction
     * is never stored in it but subtracted wherever it is shown or paid.
     */
    private int totalPrice;
    //需要兑换的账户余额
    private int totalAccount;
    /**
     * Multiplies the yen total into the amount shown by showTotalInCny; it also goes into
     * PaymentOrderInfo and into each item view's bindOrderWithTips.
     */
    private double exchangeRate;
    //国际运保费率
    private double foreignInsuredRate;
    //国际运保费最低额
    private int minForeignInsuredValue = 0;
    private boolean insuranceEnabled;
    private static final int FLAG_YES = 1;
    private static final int FLAG_NO = 0;
    private List<String> orderIds;
    /**
     * Rebuilt from scratch in each showPayInfo call and walked by recalculatePrices; only views in
     * these two lists count towards totalPrice.
     */
    private final List<OrderFeesProductItemView> domesticItemViews = new ArrayList<>();
    private final List<OrderFeesProductItemView> mergedItemViews=new ArrayList<>();
    private List<Order> domesticOrders;
    private List<OrderBySourceSite> sourceSiteOrders;
    @BindView(R.id.order_root)
    LinearLayout orderRoot;
    @BindView(R.id.activity_pay_order_orders_list_ll)
    LinearLayout mOrderListLl;
    @BindView(R.id.activity_pay_order_pay_btn)
    Button mPayBtn;
    @BindView(R.id.activity_pay_order_pay_total_tv)
    TextView mTotalCountTv;
    @BindView(R.id.pay_type_view)
    PayTypeView payTypeView;
    @BindView(R.id.international_insurence_root)
    RelativeLayout mInsurceRoot;
    @BindView(R.id.pay_order_domestic_inter_rl)
    RelativeLayout mForeignInsuranceRl;
    @BindView(R.id.activity_pay_order_domestic_inter_cb)
    CheckBox mForeignInsuranceCb;
    @BindView(R.id.activity_pay_order_foreign_insurance_tv)
    TextView mForeignInsuranceTv;
    @BindView(R.id.order_list_root)
    LinearLayout mOrderListRootLl;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.activity_pay_order_pay_total_point_tv)
    AppCompatTextView mTotalPointTv;
    @BindView(R.id.pay_order_tips_tv)
    TextView payOrderTipsTv;
    @BindView(R.id.pay_sprate_order_tips_tv)
    TextView separateOrderTips;
    @BindView(R.id.tv_select_use_coin)
    TextView tvSelectUseCoin;
    @BindView(R.id.rl_use_coin_root)
    RelativeLayout rlUseCoinRoot;
    @BindView(R.id.rl_transport_insurance_fee)
    RelativeLayout rlTransportInsuranceFee;
    @BindView(R.id.tv_transport_insurance_fee)
    TextView tvTransportInsuranceFee;
    @BindView(R.id.ll_price_detail_root)
    LinearLayout priceDetailRoot;
    @BindView(R.id.tv_total_product_price)
    TextView tvTotalProductPrice;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_total_deduction)
    TextView tvTotalDeduction;
    @BindView(R.id.tv_coin_convert_tips)
    TextView tvCoinConvertTips;
    @BindView(R.id.some_area_not_available_tv)
    TextView areaNotAvailTv;

    /**
     * Coin rules from the last pay info load; while it is null, taps on the coin row do nothing.
     */
    private CoinPayDTO coinPayInfo = null;

    /**
     * Same intent as createIntentWithAccount with the balance flag set to false, so no pay type is
     * preselected.
     */
    public static Intent createIntent(Context context,ArrayList<String> orderIds) {
        return createIntentWithAccount(context,orderIds, false);
    }

    /**
     * The order id list is required: onCreate iterates it without a null check and passes it to
     * the presenter.
     */
    public static Intent createIntentWithAccount(Context context, ArrayList<String> orderIds, boolean payWithAccount) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putStringArrayListExtra(ORDER_IDS_EXTRA, orderIds);
        intent.putExtra(IS_PAID_BY_ACCOUNT_EXTRA, payWithAccount);
        return intent;
    }

    /**
     * Changing pay type changes only what is shown, not totalPrice, because the currency switch in
     * showTotalInCny depends on the selected type.
     */
    PayTypeView.OnPayTypeSelectListener payTypeSelectListener = new PayTypeView.OnPayTypeSelectListener() {
        @Override
        public void onPayTypeSelected(int type) {
            refreshPriceDisplay();
        }
    };

    /**
     * 设置使用的金币
     *
     * @param useCoin 使用的金币数量
     */
    private void setUseCoin(Integer useCoin) {
        // A null argument is stored first and then replaced by 0 in the else branch, so
        // useCoinAmount is never left null for the subtractions that follow.
        this.useCoinAmount = useCoin;
        // Zero counts as no coin use: the row reads "not used", goes back to the normal colour and
        // the deduction line is hidden.
        if (useCoin != null && useCoin != 0) {
            tvSelectUseCoin.setText(String.format(getString(R.string.deduct_jpy), String.valueOf(useCoinAmount)));
            tvSelectUseCoin.setTextColor(ContextCompat.getColor(getContext(), R.color._ff6868));
            tvTotalDeduction.setVisibility(View.VISIBLE);
        } else {
            useCoinAmount = 0;
            tvSelectUseCoin.setText(getString(R.string.not_use));
            tvSelectUseCoin.setTextColor(ContextCompat.getColor(getContext(), R.color._333333));
            tvTotalDeduction.setVisibility(View.GONE);
        }
        //设置总金额需要重算价格,实际计算价格 totalPrice - useCoinAmount
        //计算得到总价后,处理是否展示元,和 实际支付的日元
        recalculatePrices();
        // Runs after recalculatePrices so the shown total and the balance passed to payTypeView
        // use the fresh sum minus the new deduction; the deduction label is written last and is
        // hidden anyway when no coins are used.
        refreshPriceDisplay();
        tvTotalDeduction.setText(String.format(getString(R.string.total_deduction_price), String.valueOf(useCoinAmount)));
    }

    /**
     * The view and z come from the checkbox listener; z is the new checked state, logged as "1"
     * when checked and "2" when unchecked.
     */
    private void onForeignInsuranceToggled(List orderIds, CompoundButton view, boolean z) {
        EventTracker.logEventWithParams(getContext(), getString(R.string.event_pspay_transfer), Pair.create("result", z ? "1" : "2"));

        // When pay type 1100 is offered, prices are fetched again from the presenter with the
        // second argument true, and the refresh then arrives through showPayInfo; otherwise totals
        // are recomputed locally from the rate already loaded.
        if (payTypeView.getMAvailableTypeList().contains(1100)) {
            presenter.loadPayInfo(orderIds,true);
        } else {
            recalculatePrices();
            refreshPriceDisplay();
        }

        // The transport insurance fee row is shown only while the box is checked.
        if (z) {
            rlTransportInsuranceFee.setVisibility(View.VISIBLE);
        } else {
            rlTransportInsuranceFee.setVisibility(View.GONE);
        }
    }

    /**
     * Passed to AreaFunctions as a Kotlin function, so it returns Unit; it fills the tip with the
     * two Constants links in the pay_order_tip2 text.
     */
    private Unit showJapanFeeTips() {
        payOrderTipsTv.setText(MasaTextUtil.buildSiteLinkText(this
                , ContextCompat.getColor(this, R.color.blue)
                , String.format(getString(R.string.pay_order_tip2), Constants.getJapanFeeIntro(), Constants.getTransNeed())
                , false));
        return Unit.INSTANCE;
    }

    private Unit showOverseaFeeTips(){
        payOrderTipsTv.setText(MasaTextUtil.buildSiteLinkText(this
                , ContextCompat.getColor(this, R.color.blue)
                , String.format(getString(R.string.pay_order_tip2_oversea), Constants.getJapanFeeIntro(), Constants.getTransNeed())
                , false));
        return Unit.INSTANCE;
    }


    /**
     * Compares by value with Long.compare, so a boxed site id matches whenever its number equals
     * the JapanSiteId id.
     */
    private static boolean isJapanSiteOrder(OrderBySourceSite siteOrder) throws Exception {
        return Long.compare(siteOrder.getSourceSite().getId(), new JapanSiteId().getSiteId()) == 0;
    }

    private static boolean isJapanSiteItem(Order order) throws Exception {
        return Long.compare(order.getSourceSite().getId(), new JapanSiteId().getSiteId()) == 0;
    }

    /**
     * Called with server data or, when not logged in, with mock data; the same response refreshes
     * coins, pay types, warnings, points, insurance rates, balance and the order list, and ends
     * with the price recalculation.
     */
    @Override
    public void showPayInfo(PayOrderResponse payOrderResponse) {
        // A null response leaves the screen as it was: buttons stay disabled and no totals change.
        if(payOrderResponse==null){
            return;
        }

        //显示使用金币的金额
        OrderPriceDetailDTO orderPriceDetailDTO = payOrderResponse.getOrderPriceDetailDTO();
        // The coin and price-detail parts are skipped when the response has no price detail; the
        // rest still runs.
        if (orderPriceDetailDTO != null) {
            this.coinPayInfo = orderPriceDetailDTO.getCoinPayDTO();
            // Without coin info the coin row keeps its previous state and coinPayInfo is left
            // null, which blocks the coin dialog.
            if (coinPayInfo != null) {
                tvCoinConvertTips.setText(coinPayInfo.getConvertTips());
                //useFlag 兑换提示
                //true为h开始显示兑换区域,  false兑换区域隐藏
                //maxUseCoin（可以使用的币）<miniUseCoin（最小兑换枚数） || 钱包总枚数<miniUseCoin, “兑换不可提示”，然后选择金币这一行变灰色
                if (Boolean.TRUE.equals(coinPayInfo.getUseFlag())) {
                    rlUseCoinRoot.setVisibility(View.VISIBLE);
                    // Coins are unusable when the maximum usable count or the wallet total is
                    // below the minimum, e.g. maxUseCoin 50 with miniUseCoin 100; the row turns
                    // grey, loses its arrow and is disabled.
                    if (coinPayInfo.getMaxUseCoin() < coinPayInfo.getMiniUseCoin() || coinPayInfo.getTotalCoin() < coinPayInfo.getMiniUseCoin()) {
                        tvSelectUseCoin.setText(getString(R.string.not_available));
                        tvSelectUseCoin.setCompoundDrawables(null, null, null, null);
                        tvSelectUseCoin.setTextColor(ContextCompat.getColor(getContext(), R.color._999999));
                        tvSelectUseCoin.setEnabled(false);
                    } else {
                        tvSelectUseCoin.setText(getString(R.string.not_use));
                        tvSelectUseCoin.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_arrow_right_coin), null);
                        tvSelectUseCoin.setTextColor(ContextCompat.getColor(getContext(), R.color._333333));
                        tvSelectUseCoin.setEnabled(true);
                        // Each load that reaches this branch resets the deduction to zero, so a
                        // reload started by the insurance box clears an earlier coin choice.
                        setUseCoin(0);
                    }
                } else {
                    rlUseCoinRoot.setVisibility(View.GONE);
                }
            }
            //商品总价 日元
            tvProductPrice.setText(String.format(getString(R.string.string_with_jpy), String.valueOf(orderPriceDetailDTO.getRealPayAmount())));
            //運輸保険料
            tvTransportInsuranceFee.setText(String.format(getString(R.string.string_with_jpy), String.valueOf(orderPriceDetailDTO.getForeignInsuredFee())));

        }


        //根据接口返回设置支付方式
        PayTypeInitDelegate.setPayOrderPayTypeViewEnabledType(payTypeView, payOrderResponse);

        if (payOrderResponse.isQuantityLimitSortFlag()) {
            //数量限定品调整支付方式排序
            payTypeView.sortPayTypes(ListHelper.wrapInList(500));
        }

        //已添加警告则不再添加
        if (payOrderResponse.getWarningVO() != null && orderRoot.findViewById(R.id.warning_root_warning) == null) {
            final WarningView warningView = new WarningView(PayOrderActivity.this);
            warningView.attachWarning(orderRoot, payOrderResponse.getWarningVO());
        }

        // Stored before the item views are built below, since each view receives the rate in
        // bindOrderWithTips.
        exchangeRate = payOrderResponse.getExchangeRate();
        //积分
        Integer point = payOrderResponse.getPoint();
        // A null point count hides the points line; otherwise it gets a clickable link built from
        // the explanation text and the count.
        if (point == null) {
            mTotalPointTv.setVisibility(View.GONE);
        } else {
            mTotalPointTv.setVisibility(View.VISIBLE);
            mTotalPointTv.setMovementMethod(LinkMovementMethod.getInstance());
            mTotalPointTv.setText(MasaTextUtil.buildSiteLinkText(getContext(),
                    ContextCompat.getColor(getContext(), R.color._999999),
                    String.format(getString(R.string.point_explain), Constants.getPointUseTensoExplain(),String.valueOf(point)),
                    true));
        }

        //国际运保费率
        foreignInsuredRate = payOrderResponse.getForeignInsuredRate();
        // Both insurance values are kept for recalculatePrices, which passes the rate to the item
        // views only while the box is checked and the minimum every time.
        minForeignInsuredValue = payOrderResponse.getMinforeignInsuredValue();

        mForeignInsuranceTv.setText(payOrderResponse.getForeignInsuredTips());
        //待兑换的账户钱包的总余额，单位日元
        totalAccount = payOrderResponse.getTotalAccount();
        //设置支付余额
        payTypeView.setAccountLeft(payOrderResponse.getTotalAccount());
        //国内运单
        domesticOrders = payOrderResponse.getDomesticVOs();
        //合并商品运单
        sourceSiteOrders = payOrderResponse.getSourceSiteDomesticOrderVOs();
        //是否需要转送, 按日本境内商品转送校验
        final boolean showTransTips = SetUtil.filterItem(sourceSiteOrders, PayOrderActivity::isJapanSiteOrder) != null
                || SetUtil.filterItem(domesticOrders, PayOrderActivity::isJapanSiteItem) != null;
        if (showTransTips) {
            final String queueTips = getString(R.string.pay_order_tip2) + "<br/>" + getString(R.string.junhe_balance_tips);
            payOrderTipsTv.setText(MasaTextUtil.buildSiteLinkText(
                    PayOrderActivity.this
                    , ContextCompat.getColor(PayOrderActivity.this, R.color.blue)
                    , String.format(queueTips, Constants.getJapanFeeIntro(), Constants.getTransNeed())
                    , false));
        }

        // When both lists are empty, the order list is not rebuilt and the pay button and
        // insurance box keep their earlier enabled state, which on the first load is disabled from
        // onCreate.
        if (!ABTextUtil.isEmpty(sourceSiteOrders) || !ABTextUtil.isEmpty(domesticOrders)) {
            mOrderListLl.removeAllViews();
            mPayBtn.setEnabled(true);
            mForeignInsuranceCb.setEnabled(true);
            // Starts as true and is set to false by any merged group or plain order whose site id
            // matches either of the two sites checked below; the insurance row is shown only if no
            // order matched.
            boolean hasForeignInsurance;
            //合并商品排在前面
            mergedItemViews.clear();
            // Every order in a merged group gets its own price view, collected in mergedItemViews
            // and nested inside the group's MergedOrderItemView.
            if (!ABTextUtil.isEmpty(sourceSiteOrders)) {
                hasForeignInsurance = true;
                for (OrderBySourceSite orderBySourceSite : sourceSiteOrders) {
                    MergedOrderItemView mergedOrderItemView = new MergedOrderItemView(getContext());
                    for (Order order : orderBySourceSite.getDomesticVOs()) {
                        OrderFeesProductItemMergedView feesProductItemView = new OrderFeesProductItemMergedView(getContext());
                        feesProductItemView.setCurrencyVersion(order.getVersion());
                        mergedItemViews.add(feesProductItemView);
                        feesProductItemView.bindOrderWithTips(order, exchangeRate, true);
                        mergedOrderItemView.getOrderFeesViewList().addView(feesProductItemView);
                    }
                    // The group's site id is narrowed to int to pick its tip; sites without a case
                    // in bindMergedOrderTip keep an unbound group view.
                    bindMergedOrderTip(orderBySourceSite.getSourceSite().getId().intValue(), mergedOrderItemView);
                    mOrderListLl.addView(mergedOrderItemView);
                    // For merged groups only the group's own site id is checked, not the site ids
                    // of the orders inside it.
                    if (orderBySourceSite.getSourceSite().getId() == new MercariSite().getSiteId()
                            || orderBySourceSite.getSourceSite().getId() == new YahooSite().getSiteId()) {
                        hasForeignInsurance = false;
                    }
                }
            } else {
                hasForeignInsurance = true;
            }
            // Runs before the plain orders are added, so the order title is hidden only when at
            // least one merged group was added.
            if (mOrderListLl.getChildCount() != 0) {
                findViewById(R.id.order_title_tv).setVisibility(View.GONE);
            }
            //国内运单在后面
            domesticItemViews.clear();
            // Plain orders go directly into the list after the merged groups, one
            // OrderFeesProductItemView each, tracked in domesticItemViews.
            if (!ABTextUtil.isEmpty(domesticOrders)) {
                for (Order order : domesticOrders) {
                    OrderFeesProductItemView feesProductItemView = new OrderFeesProductItemView(getContext());
                    feesProductItemView.setCurrencyVersion(order.getVersion());
                    domesticItemViews.add(feesProductItemView);
                    feesProductItemView.bindOrderWithTips(order, exchangeRate, true);
                    mOrderListLl.addView(feesProductItemView);
                    if (order.getSourceSite().getId() == new MercariSite().getSiteId()
                            || order.getSourceSite().getId() == new YahooSite().getSiteId()) {
                        hasForeignInsurance = false;
                    }
                }
            }
            // Recalculation runs after both view lists are rebuilt; the setUseCoin call above ran
            // on the old lists, so only this sum reflects the new orders.
            mForeignInsuranceRl.setVisibility(hasForeignInsurance ? View.VISIBLE : View.GONE);
            recalculatePrices();
            refreshPriceDisplay();
        }
    }

    @Override
    public boolean isForeignInsured() {
        // Null-checked because the presenter may ask before ButterKnife has bound the checkbox; an
        // unbound box counts as not insured.
        return mForeignInsuranceCb != null && mForeignInsuranceCb.isChecked();
    }

    @Override
    public void showNotLoggedIn() {
        //未登录时显示mock数据, 隐藏区域提示和价格信息
        areaNotAvailTv.setVisibility(View.GONE);
        // Reads prices from the bundled mock file so the guide has a filled screen to point at;
        // the region decides which guide is shown afterwards.
        priceDetailRoot.setVisibility(View.GONE);
        new AreaFunctions.Builder()
                .setChina(this::loadMockPriceForInsurance)
                .setElse(this::loadMockPriceForPayType)
                .build().invoke();
    }

    @Override
    public PayOrderPresenter createPresenter() {
        return new PayOrderPresenter();
    }

    @Override
    @OnClick({R.id.activity_pay_order_domestic_detail_tv, R.id.activity_pay_order_pay_btn, R.id.domestic_description, R.id.tv_select_use_coin})
    public void onClickCallbackSample(View v) {
        // One handler for four views bound by ButterKnife: two dialogs, the pay button and the
        // coin row.
        switch (v.getId()) {
            case R.id.activity_pay_order_domestic_detail_tv:
                new MaterialDialog(this)
                        .setMessage(R.string.pay_order_domestic_detail_tips)
                        .setNegativeButton(getString(R.string.close), null)
                        .setPositiveButton(getString(R.string.open_insured_clause), this::openInsuranceClause)
                        .show();
                break;
            case R.id.activity_pay_order_pay_btn:
                // Repeated rapid taps are dropped. Users in China pay at once; elsewhere the
                // consignee addresses are loaded first, and showConsignees then submits payment
                // while showEmptyConsignees offers to add an address.
                if (ABAppUtil.isFastClick()) {
                    return;
                }
                //非中国地区需先查询收货地址
                new AreaFunctions.Builder()
                        .setChina(this::submitPaymentAfterRegion)
                        .setElse(this::reloadOrders)
                        .build().invoke();
                EventTracker.logEventWithParams(getContext()
                        , getString(R.string.event_pspay_sub)
                        , Pair.create("method", payTypeView.getAnalyticValue()));
                break;
            case R.id.domestic_description:
                new MaterialDialog(this)
                        .setMessage(getString(R.string.pay_order_domestic_send_description))
                        .setTitle(R.string.send_type)
                        .setNegativeButton(getString(R.string.close), null)
                        .setPositiveButton(getString(R.string.check_send_type), this::openSendTypeDetail)
                        .show();
                break;
            case R.id.tv_select_use_coin:
                // Nothing happens until a pay info load has supplied coin rules.
                if (coinPayInfo == null) {
                    return;
                }
                // The dialog is built once, but the listener is set again on every tap; a chosen
                // amount goes through setUseCoin, which recomputes and redraws the totals.
                if (coinDeductDialog == null) {
                    coinDeductDialog = new CoinDeductSelectDialog(this, coinPayInfo);
                }
                coinDeductDialog.setOnClickListener(useCoin -> setUseCoin(useCoin));
                if (!coinDeductDialog.isShowing()) {
                    coinDeductDialog.show();
                }
                break;
        }
    }

    /**
     * 查询收货地址
     */
    private Unit reloadOrders() {
        // Returns Unit because it is also used as an AreaFunctions branch; without a presenter it
        // does nothing.
        if(presenter!=null){
            presenter.loadConsigneeAddresses();
        }
        return Unit.INSTANCE;
    }

    private Unit submitPaymentAfterRegion() {
        submitPayment();
        return Unit.INSTANCE;
    }

    private Unit showForeignInsuranceArea(){
        mInsurceRoot.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    private Unit hideForeignInsuranceArea(){
        mInsurceRoot.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    private void setupRegionInsurance(){
        // The region chooses whether the whole international insurance block is shown; it is
        // called once from onCreate.
        CountryDataRepository.invokeRegionFunction(
                new AreaFunctions.Builder()
                        .setChina(this::showForeignInsuranceArea)
                        .setElse(this::hideForeignInsuranceArea)
                        .build()
        );
    }


    @Override
    public void showEmptyConsignees() {
        // The positive button opens the address editor through resultLauncher, whose result
        // triggers another address load.
        showDialogWithAction(getString(R.string.hint)
                , getString(R.string.oversea_user_pay_need_address_tip)
                , getString(R.string.go_add_adress)
                , getString(R.string.cancel)
                ,this::openAddressEdit);
    }

    @Override
    public void showAlipayEventMessage(@Nullable String message) {
        payTypeView.setAliPayEventTip(message);
    }

    private Unit showTotalInYen(){
        SpanUtils.with(mTotalCountTv)
                .append(getString(R.string.total_colon))
                .append(String.format(getString(R.string.string_with_jpy), String.valueOf(this.totalPrice - useCoinAmount)))
                .setForegroundColor(ContextCompat.getColor(getContext(), R.color._ff6868))
                .create();
        return Unit.INSTANCE;
    }

    private Unit showTotalInCny(){
        final int currentPayType = payTypeView.getCurrentPayType();
        // Pay types 1000 and 1100 show yuan rounded up, e.g. (3200 − 200) × 0.0475 = 142.5, shown
        // as 143; type 500 shows the yen amount; any other type leaves the text unchanged.
        switch (currentPayType) {
            case 1000:
            case 1100:
                //按汇率换算成人民币显示
                final int cnyTotal = (int) Math.ceil((this.totalPrice - useCoinAmount) * exchangeRate);
                SpanUtils.with(mTotalCountTv)
                        .append(getString(R.string.total_colon))
                        .append(String.format(getString(R.string.string_with_cny), String.valueOf(cnyTotal)))
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color._ff6868))
                        .create();
                break;
            case 500:
                SpanUtils.with(mTotalCountTv)
                        .append(getString(R.string.total_colon))
                        .append(String.format(getString(R.string.string_with_jpy), String.valueOf(this.totalPrice - useCoinAmount)))
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color._ff6868))
                        .create();
                break;
        }
        return Unit.INSTANCE;
    }

    private void refreshPriceDisplay() {
        //点券待抵扣金额（传给支付组件） = 钱包总点券 - 实付款
        int accountLeft = this.totalAccount - this.totalPrice + useCoinAmount;
        // Balance left after paying, counting coins as part of the payment, e.g. 5000 − 3200 + 200
        // = 2000; it can be negative when the balance does not cover the total.
        payTypeView.setPayLeft(accountLeft);
        CountryDataRepository.invokeRegionFunction(
                new AreaFunctions.Builder()
                        .setChina(this::showTotalInCny)
                        .setElse(this::showTotalInYen)
                        .build()
        );

        //商品总价
        tvTotalProductPrice.setText(String.format(getString(R.string.string_with_jpy), String.valueOf(this.totalPrice - useCoinAmount)));

    }

    /**
     * Called only when the reload that a toggle of the insurance box started has failed: the box
     * goes back to what the shown prices were loaded with, without starting another reload.
     */
    @Override
    public void hideProgress() {
        // The listener is removed first so that flipping the box back does not call
        // onForeignInsuranceToggled again; the fee row follows the restored state, and the same
        // toggle handler is then put back.
        mForeignInsuranceCb.setOnCheckedChangeListener(null);
        mForeignInsuranceCb.setChecked(!mForeignInsuranceCb.isChecked());
        rlTransportInsuranceFee.setVisibility(mForeignInsuranceCb.isChecked() ? View.VISIBLE : View.GONE);
        mForeignInsuranceCb.setOnCheckedChangeListener((view, z) -> onForeignInsuranceToggled(orderIds, view, z));
    }

    @Override
    public void showConsignees() {
        submitPayment();
    }

    private void openGuideHowToBuy() {
        getContext().startActivity(MainActivity.createGuideIntent(getContext(), GuideBuyDialog.GuideClass.GuideHowToBuy));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_pay_order);
        // When the address editor returns a non-null result, addresses are loaded again so the
        // pending payment can go on.
        resultLauncher = ActivityEXFKt.registerNormalIntentResultLauncher(this, new ActivityResultCallback<Intent>() {
            @Override
            public void onActivityResult(Intent result) {
                if(result!=null){
                    reloadOrders();
                }
            }
        });
        paymentHelper = new PayTypeFactory(this);
        paymentHelper.setOnPayListener(new PayTypeFactory.OnPayListener() {
            @Override
            public void onSuccess(@Nullable  Object... results) {
                onFailed(results);
            }

            @Override
            public void onFailed(@Nullable  Object... results) {
                // An empty or null result array only shows the network error toast and keeps the
                // screen open.
                if(!SetUtil.isEmpty(results)){
                    startActivity(OrderPayResultActivity.createResultIntent(getContext(), (PayResultResponse) results[0]));
                    finish();
                } else {
                    showToastResId(R.string.common_network_exception);
                }
            }

        });
        payTypeView.setTitleText(getString(R.string.select_pay_type));
        payTypeView.setOnItemSelectListener(payTypeSelectListener);
        setupToolbarWithTitle(getString(R.string.order_paid));
        setupRegionInsurance();
        areaNotAvailTv.setMovementMethod(LinkMovementMethod.getInstance());
        areaNotAvailTv.setText(MasaTextUtil.buildSiteLinkText(getContext()
                , ColorResolver.getColor(R.color.blue, getContext())
                , String.format(getString(R.string.some_area_not_available_tip), Constants.getCountryPackageStatus()), false));
        //扩大保险勾选框的点击区域
        ViewTouchDelegateUtils.setStandardViewDelegate(new WeakReference<>(mForeignInsuranceCb));
        // The pay button and insurance box stay disabled until showPayInfo gets at least one
        // order.
        mForeignInsuranceCb.setEnabled(false);
        mPayBtn.setEnabled(false);
        Intent intent = getIntent();
        // With the balance flag set in the intent, account pay is preselected before the first
        // price display.
        if (intent.getBooleanExtra(IS_PAID_BY_ACCOUNT_EXTRA, false)) {
            //默认选择余额支付
            payTypeView.selectAccountPay();
        }
        // Runs with totalPrice, totalAccount and useCoinAmount still at zero, so the first display
        // shows zero until the pay info arrives.
        refreshPriceDisplay();
        ArrayList<String> orderIds = intent.getStringArrayListExtra(ORDER_IDS_EXTRA);
        for (String orderId : orderIds) {}
        this.orderIds = orderIds;
        presenter.loadPayInfo(orderIds, false);
        // The box is unchecked before the listener is attached, so this setup does not log an
        // event or reload prices.
        mForeignInsuranceCb.setChecked(false);
        // The lambda captures the local id list; the same list is stored in the orderIds field,
        // which hideProgress uses when it puts the listener back.
        mForeignInsuranceCb.setOnCheckedChangeListener((view, z) -> onForeignInsuranceToggled(orderIds,view, z));
        payOrderTipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        payOrderTipsTv.setText(MasaTextUtil.buildSiteLinkText(this
                , ContextCompat.getColor(this, R.color.blue)
                , String.format(getString(R.string.pay_order_tip2), Constants.getJapanFeeIntro(), Constants.getTransNeed())
                , false));
        //如果是中国地区用户, 提示日本境内转送的现状
        new AreaFunctions.Builder()
                .setChina(this::showJapanFeeTips)
                .setElse(this::showOverseaFeeTips)
                .build().invoke();

    }

    private long resumeTimeMillis = 0L;

    @Override
    protected void onPause() {
        super.onPause();
        // Time on the page since the last onResume, in milliseconds cast to int; it is logged only
        // when positive.
        final int residence = (int) (System.currentTimeMillis() - resumeTimeMillis);
        if (residence > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_pspay_tp), residence,
                    Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarted on every resume, so each pause logs only the latest visible stretch.
        resumeTimeMillis = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_pspay_view));
    }

    private void openPayResult(PayResultResponse response) {
        startActivity(OrderPayResultActivity.createResultIntent(getContext(), response));
        finish();
    }

    private void openAddressEdit(View anyview) {
        resultLauncher.launch(ConsigneeAddressEditActivity.newIntent(this, null));
    }

    private void openInsuranceClause(View view) {
        startActivity(WebCommonActivity.newIntent(PayOrderActivity.this, Constants.getParcelInsuranceTerm()));
    }

    private void openSendTypeDetail(View v) {
        startActivity(WebCommonActivity.newIntent(this, Constants.getTransNeed()));
    }

    /**
     * 组装支付参数并发起支付
     */
    private void submitPayment() {
        // Collects the pay parameters from the pay-type view, the checkbox, the coin choice and
        // the merged ids, then lets PayTypeFactory run the selected pay type.
        final PaymentOrderInfo orderInfo = new PaymentOrderInfo();
        final String currentCardNumber = payTypeView.getCurrentCardNumber();
        // With no card number from the pay-type view, the method returns and no payment is
        // started.
        if (currentCardNumber == null) {
            return;
        }
        orderInfo.setRemark(currentCardNumber);
        orderInfo.setExchangeRate(exchangeRate);
        //外貨運送保険
        orderInfo.setNeedInvoice(mForeignInsuranceCb.isChecked());
        orderInfo.setPrice(1000);
        orderInfo.setTerminalType("ANDROID");
        orderInfo.setProductTags(orderIds);
        final int currentPayType = payTypeView.getCurrentPayType();
        orderInfo.setPayTypeVal(currentPayType);
        orderInfo.setOrderIds(getMergedIds());
        // The coin count is set only when positive; with no coins used that field is left unset.
        if (useCoinAmount > 0) {
            orderInfo.setServiceFee(useCoinAmount);
        }

        //信用卡分期
        if (currentPayType == 1100 && payTypeView.getCurrentInstallment() != null) {
            // Set only for pay type 1100 and only when an installment option is selected.
            orderInfo.setCouponId(payTypeView.getCurrentInstallment().getNum());
        }
        // Both amounts given to the helper and the balance task are the total after the coin
        // deduction, e.g. 3200 − 200 = 3000, together with the full account balance.
        paymentHelper.setOrderInfo(orderInfo);
        paymentHelper.setPayAmount(this.totalPrice - useCoinAmount);
        paymentHelper.setAccountBalance(this.totalAccount);
        // The balance task queries payment status through queryPayBuilt and the Alipay payment
        // through queryPayDefault; the Alipay one also gets openPayResult for showing the result.
        final OrderBalancePayTask rechargePayTask =
                new OrderBalancePayTask(new WeakReference<>(this), this.totalPrice - useCoinAmount, this.totalAccount, orderInfo, PayOrderActivity::queryPayBuilt);
        final OrderAlipayPayment alipayPayment = new OrderAlipayPayment(new WeakReference<>(this),
                orderInfo, PayOrderActivity::queryPayDefault, PayOrderActivity.this::openPayResult);
        paymentHelper.setBalancePayTask(rechargePayTask);
        paymentHelper.setAlipayPayment(alipayPayment);
        // The pay type is read again here, so the type that runs is the one selected at the moment
        // of the call.
        paymentHelper.pay(this.payTypeView.getCurrentPayType());
    }

    /**
     * Fills the merged group header with tip text, colours and an introduction for three site ids;
     * any other id returns early and the group view is left unbound.
     */
    private void bindMergedOrderTip(int sourceSite, MergedOrderItemView mergedOrderItemView) {
        MergedOrderItemView.MergedOrderItemData data = new MergedOrderItemView.MergedOrderItemData();
        // Only id 9 also shows the separate-order tip, and its background colour is set twice, so
        // the animate_pay_blue colour is the one kept.
        switch (sourceSite) {
            case 9:
                separateOrderTips.setVisibility(View.VISIBLE);
                data.setTipResId(R.string.animate_combined_order);
                data.setBackgroundColor(ColorResolver.getColor(R.color._00b9ef, getContext()));
                data.setIntroduction(MasaTextUtil.buildSiteLinkText(getContext()
                        , getResources().getColor(R.color.light_colorprimary)
                        , String.format(getContext().getString(R.string.animate_merged)
                                , "https://www.animate-onlineshop.jp/corner/cc/matome/cd/881/"
                                , "https://www.animate-onlineshop.jp/faq/detail.php?id=1017"
                                , "https://www.animate-onlineshop.jp/faq/detail.php?id=1017"
                                , Constants.getSiteCarriageFee("#animate"))
                        , false));
                data.setBackgroundColor(getResources().getColor(R.color.animate_pay_blue));
                break;
            case 31:
                data.setTipResId(R.string.lashinbang_order_introduction);
                data.setBackgroundColor(ColorResolver.getColor(R.color._00b9ef, getContext()));
                data.setIntroduction(MasaTextUtil.buildSiteLinkText(getContext()
                        , getResources().getColor(R.color.animate_pay_blue)
                        , getString(R.string.lashinbang_merged)
                        , false));
                break;
            case 8:
                data.setTipResId(R.string.booth_combined_order);
                data.setBackgroundColor(ColorResolver.getColor(R.color.booth_pay_red, getContext()));
                data.setIntroduction(MasaTextUtil.buildSiteLinkText(getContext()
                        , getResources().getColor(R.color.blue)
                        , String.format(getContext().getString(R.string.booth_merged),Constants.getWarningTransferExplain())
                        , false));
                break;
            default:
                return;
        }
        mergedOrderItemView.bind(data);
    }

    /**
     * Depth-first walk of the view tree: each FeesProductItemMergedView adds its merged id when it
     * is not null and is not searched further, while other view groups are searched recursively.
     */
    public void collectMergedIds(List<Long> ids, ViewGroup view) {
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            View viewAt = view.getChildAt(i);
            if (viewAt instanceof FeesProductItemMergedView) {
                FeesProductItemMergedView fomv =
                        ((FeesProductItemMergedView) viewAt);
                if (fomv.getMergedId() != null) {
                    ids.add(fomv.getMergedId());
                }
            } else if (viewAt instanceof ViewGroup) {
                collectMergedIds(ids, ((ViewGroup) viewAt));
            }
        }
    }

    /**
     * Ids are read from the views now in the order list, in layout order, so they match the last
     * rebuilt list; when no such view exists the list is empty.
     */
    public List<Long> getMergedIds() {
        ArrayList<Long> ids  = new ArrayList<>();
        collectMergedIds(ids, mOrderListLl);
        return ids;
    }

    /**
     * 计算总价格
     */
    private void recalculatePrices() {
        // Reset before summing so repeated calls do not add up; with no item views the total stays
        // 0.
        this.totalPrice = 0;
        for (OrderFeesProductItemView domesticItemView : domesticItemViews) {
            // Each view is updated before its total is read, with the insurance rate only while
            // the box is checked, e.g. views totalling 1200 and 2000 give 3200.
            domesticItemView.updatePrices(minForeignInsuredValue,
                    mForeignInsuranceCb.isChecked() ? foreignInsuredRate : 0.0,
                    domesticItemView.getCurrencyVersion());
            this.totalPrice += domesticItemView.getTotalPrice();
        }
        for (OrderFeesProductItemView oneMerged : mergedItemViews) {
            oneMerged.updatePrices(minForeignInsuredValue, mForeignInsuranceCb.isChecked() ? foreignInsuredRate : 0.0,
                    oneMerged.getCurrencyVersion());
            this.totalPrice += oneMerged.getTotalPrice();
        }
    }

    /**
     * If the mock file cannot be read, nothing is shown and no guide starts.
     */
    private Unit loadMockPriceForInsurance() {
        PayOrderResponse payOrderInfo = GuideViewUtil.getMockData(getContext(), "mock/payment.json", PayOrderResponse.class);
        if (payOrderInfo == null) return Unit.INSTANCE;
        PayOrderActivity.this.showPayInfo(payOrderInfo);
        // Posted so that the guide runs after the pending layout pass, when the insurance row has
        // the measured size the guide's offset relies on.
        mForeignInsuranceRl.post(PayOrderActivity.this::showForeignInsuranceGuide);
        return Unit.INSTANCE;
    }

    private Unit loadMockPriceForPayType() {
        PayOrderResponse payOrderInfo = GuideViewUtil.getMockData(getContext(), "mock/payment.json", PayOrderResponse.class);
        if (payOrderInfo == null) {
            return Unit.INSTANCE;
        }
        PayOrderActivity.this.showPayInfo(payOrderInfo);
        // Posted for the same reason as the insurance guide, so the pay-type view is laid out
        // before the guide targets it.
        payTypeView.post(PayOrderActivity.this::showPayTypeGuide);
        return Unit.INSTANCE;
    }

    private void showForeignInsuranceGuide() {
        scrollView.fullScroll(View.FOCUS_DOWN);
        ArrayMap guideViewMap = new ArrayMap<>();
        // Offset in pixels: guide line height minus 10dp plus the row height plus a quarter of the
        // insurance drawable height scaled to the row width, e.g. 120 − 30 + 150 + 1000 × (1080 /
        // 2500) / 4 = 348.
        int height = (int) (ColorResolver.getDrawableHeight(R.drawable.icon_pay_order_guide_line_1, this)
                - DisPlayUtils.dip2px(10.0F)
                + mForeignInsuranceRl.getHeight()
                + ColorResolver.getDrawableHeight(R.drawable.icon_pay_order_guide_insurance, this) * ((float) mForeignInsuranceRl.getWidth() / ColorResolver.getDrawableWidth(R.drawable.icon_pay_order_guide_insurance, this)) / 4.0F);
        // The pixel height is turned into dips and negated, which places the guide above the
        // insurance row; tapping it opens the how-to-buy guide.
        GuideViewUtil.putSingleCenterTarget(guideViewMap, mForeignInsuranceRl, R.layout.guide_pay_order_1, -5, -DisPlayUtils.px2dip(height), 4, 32, PayOrderActivity.this::openGuideHowToBuy);
        showMultiTargetGuide(guideViewMap);
    }

    private void showPayTypeGuide() {
        scrollView.fullScroll(View.FOCUS_DOWN);
        ArrayMap guideViewMap = new ArrayMap<>();
        ColorResolver.getDrawableHeight(R.drawable.icon_pay_order_guide_pay_type, this);
        GuideViewUtil.putSingleCenterTarget(guideViewMap, payTypeView, R.layout.guide_pay_order_other_2, 0, 0, 5, 32, this::openGuideHowToBuyFromPayType);
        showMultiTargetGuide(guideViewMap);
    }

    private void openGuideHowToBuyFromPayType() {
        getContext().startActivity(MainActivity.createGuideIntent(getContext(), GuideBuyDialog.GuideClass.GuideHowToBuy));

    }

    /**
     * Status query through RetrofitWrapper's default API, given to OrderAlipayPayment in
     * submitPayment.
     */
    private static Observable queryPayDefault(Map request) {
        return RetrofitWrapper.getDefaultApi().getPayQueryString(request);
    }

    /**
     * Same query through a newly built RetrofitWrapper, given to OrderBalancePayTask in
     * submitPayment.
     */
    private static Observable queryPayBuilt(Map request) {
        return new RetrofitWrapper.Builder().build().getApi().getPayQueryString(request);
    }

}
