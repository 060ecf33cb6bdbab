/*
 * Shows an unpaid digital order and starts its payment. onCreate reads the order number and
 * disables the pay button, then the presenter fetches the order and, in parallel, a promotional
 * message for the pay screen. When the order arrives, showOrder stores the price and exchange
 * rate, hides the account-balance option, selects the second payment method and enables the pay
 * button; it also starts a balance request whose result only updates text. The pay button hands an
 * order info object to one of two payment tasks, chosen by payByAlipay. The presenter is an inner
 * class and calls back into this activity's fields and methods directly.
 */
package com.prirezo.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.payment.PaymentOrderInfo;
import com.prirezo.payment.account.DigitalOrderBalancePay;
import com.prirezo.payment.alipay.DigitalOrderAlipayTask;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.ProductItemView;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.DigitalOrderResponse;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.CurrencyType;

public class PayDigitalOrderActivity extends BaseActivity<PayDigitalOrderActivity.PayDigitalOrderPresenter> {

    /**
     * Values passed to selectPayType; they are not sent to the server (submitPayment sends 1000 or
     * 500 instead).
     */
    private static final int PAY_TYPE_ACCOUNT = 0;
    private static final int PAY_TYPE_ALIPAY = 1;

    private static final String ORDER_NO_EXTRA = "order_no";

    @BindView(R.id.activity_digital_pay_order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.activity_digital_pay_order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.activity_digital_pay_order_account_balance_ll)
    LinearLayout accountBalanceLl;
    @BindView(R.id.alipay_event_tip_tv)
    AppCompatTextView alipayEventTipTv;

    @BindView(R.id.activity_digital_pay_order_account_pay_ll)
    LinearLayout accountLl;
    @BindView(R.id.activity_digital_pay_order_account_pay_cb)
    CheckBox mAccoutPayCb;
    @BindView(R.id.activity_digital_pay_order_account_notice_tv)
    TextView mAccountRestTv;
    @BindView(R.id.activity_digital_pay_order_account_balance_tv)
    TextView mAccountBalanceTv;
    @BindView(R.id.activity_digital_pay_order_alipay_ll)
    LinearLayout alipayLl;
    @BindView(R.id.activity_digital_pay_order_alipay_cb)
    CheckBox mAliPayCb;
    @BindView(R.id.activity_digital_pay_order_rate_tv)
    TextView mRateTv;
    @BindView(R.id.activity_digital_pay_order_pay_total_tv)
    TextView mTotalCountTv;
    @BindView(R.id.activity_digital_pay_order_pay_btn)
    Button mPayBtn;
    @BindView(R.id.activity_digital_pay_order_pay_total_point_tv)
    TextView mTotalPointTv;

    private String orderNo;
    private int accountBalance;
    /**
     * Order price, set in showOrder before any code that reads it. The balance texts label it with
     * the yen unit.
     */
    private int price;
    /**
     * Stays 0.0 if the order response carries an empty rate.
     */
    private double exchangeRate;
    /**
     * Null until selectPayType first runs, which happens in showOrder before the pay button is
     * enabled.
     */
    private Boolean payByAlipay;
    /**
     * Time in milliseconds of the last accepted pay-button tap, used to ignore repeat taps.
     */
    private long lastClickTime=0;
    //判断是否是人民币类型
    private Boolean isCnyOrder = false;

    public static Intent getStartIntent(Context context, String orderNumber) {
        Intent intent = new Intent(context, PayDigitalOrderActivity.class);
        intent.putExtra(ORDER_NO_EXTRA, orderNumber);
        return intent;
    }

    @Override
    public PayDigitalOrderPresenter createPresenter() {
        return new PayDigitalOrderPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_digital_pay_order);
        setupDefaultToolbar();
        setTitle(getString(R.string.order_paid));
        // Stays disabled until showOrder has set the price, the rate and the pay type, so
        // submitPayment never runs on a half-loaded order.
        mPayBtn.setEnabled(false);

        orderNo = getIntent().getStringExtra(ORDER_NO_EXTRA);
        if (TextUtils.isEmpty(orderNo)) {
            showBottomToast(getString(R.string.order_no_invalid));
            finish();
            return;
        }
        presenter.loadOrder(orderNo);
    }

    /**
     * The remaining balance is balance minus price and can go negative. For example, a balance of
     * 500 and a price of 800 shows -300.
     */
    private void updateBalanceText() {
        mAccountBalanceTv.setText(getString(R.string.current_account_left) + ": " + accountBalance + getString(R.string.unit_jpy));
        int rest = accountBalance - price;
        mAccountRestTv.setText(getString(R.string.paid_then_account_left) + ": " + rest + getString(R.string.unit_jpy));
    }

    /**
     * Keeps the two checkboxes mutually exclusive and sets payByAlipay to match. It also swaps the
     * balance panel, the rate line and the total text between the two methods.
     */
    private void selectPayType(int type) {
        boolean isAccountType = type == PAY_TYPE_ACCOUNT;
        mAccoutPayCb.setChecked(isAccountType);
        mAliPayCb.setChecked(!isAccountType);
        mRateTv.setVisibility(isAccountType ? View.GONE : View.VISIBLE);
        // The rate text is rebuilt on every call, but it is visible only for the non-account
        // method on non-CNY orders.
        mRateTv.setText(getString(R.string.current_rate_detail).replace("%s", String.valueOf(exchangeRate)));
        payByAlipay = !isAccountType;
        if (!isAccountType) {
            accountBalanceLl.setVisibility(View.GONE);
            // A CNY-priced order needs no conversion: the rate line is hidden and the price is
            // shown as it is.
            if(isCnyOrder){
                mRateTv.setVisibility(View.GONE);
                mTotalCountTv.setText(Html.fromHtml(String.format(getString(R.string.digital_order_pay_in_cny_tip), price)));
            }else {
                // The converted total is rounded up. For example, a price of 1234 at a rate of
                // 0.0648 gives 79.9632, which is shown as 80.
                int total = (int) Math.ceil(((double) price * exchangeRate));
                mTotalCountTv.setText(Html.fromHtml(String.format(getString(R.string.digital_order_pay_in_cny_tip), total)));
            }
        } else {
            accountBalanceLl.setVisibility(View.VISIBLE);
            mTotalCountTv.setText(Html.fromHtml(String.format(getString(R.string.digital_order_pay_in_jpy_tip), price)));
        }
    }

    @Override
    @OnClick({R.id.activity_digital_pay_order_account_pay_ll, R.id.activity_digital_pay_order_alipay_ll,
            R.id.activity_digital_pay_order_pay_btn})
    public void onClickCallbackSample(View view) {
        switch (view.getId()) {
            case R.id.activity_digital_pay_order_account_pay_ll:
                // Tapping an already-selected row does nothing, which avoids rebuilding the same
                // texts.
                if (!mAccoutPayCb.isChecked()) {
                    selectPayType(PAY_TYPE_ACCOUNT);
                }
                break;
            case R.id.activity_digital_pay_order_alipay_ll:
                if (!mAliPayCb.isChecked()) {
                    selectPayType(PAY_TYPE_ALIPAY);
                }
                break;
            case R.id.activity_digital_pay_order_pay_btn:
                //1秒内的重复点击不处理
                long currentTimeMillis = System.currentTimeMillis();
                // A tap within 1000 ms of the last accepted tap is dropped. For example, taps at t
                // and t + 800 start only one payment; a tap at t + 1001 is accepted.
                if (currentTimeMillis - lastClickTime <= 1000) {
                    return;
                }
                lastClickTime = currentTimeMillis;
                submitPayment();
                break;
            default:
                break;
        }
    }

    /**
     * 展示订单完整信息
     */
    void showOrder(DigitalOrderResponse order) {
        // Set first because the balance callback and selectPayType below both read price.
        price = order.getPrice();
        // The balance arrives asynchronously. onBalanceLoaded later calls updateBalanceText with
        // the price already stored above.
        presenter.loadAccountBalance();
        // 订单号
        orderNoTv.setText(order.getDigitalOrderNo());
        // 状态
        orderStatusTv.setText(order.getDigitalOrderStatusE());
        // 商品信息
        LinearLayout orderProductsLl = findViewById(R.id.activity_digital_pay_order_product_list_ll);
        orderProductsLl.removeAllViews();

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ProductItemView itemView = new ProductItemView(this);

        itemView.setLayoutParams(lp);
        itemView.bindDigitalOrder((order));
        orderProductsLl.addView(itemView);
        
        
        //积分
        Integer vipPoint=order.getPoint();
        // With no point value, the points line is hidden. Otherwise it is filled with clickable
        // link text, which is why a LinkMovementMethod is set.
        if(vipPoint==null){
            mTotalPointTv.setVisibility(View.GONE);
        }else {
            mTotalPointTv.setVisibility(View.VISIBLE);
            mTotalPointTv.setMovementMethod(LinkMovementMethod.getInstance());
            mTotalPointTv.setText(MasaTextUtil.buildSiteLinkText(getContext(), ContextCompat.getColor(getContext(), R.color._ff6868),
                    String.format(getResources().getString(R.string.point_explain), Constants.getPointUseTensoExplain(), vipPoint), true));
        }
        // Without a rate, exchangeRate keeps its previous value, which is 0.0 on the first load.
        if (!TextUtils.isEmpty(order.getExchangeRate())) {
            exchangeRate = Double.parseDouble(order.getExchangeRate());
        }

        // Must be set before selectPayType, which reads it to decide between showing the CNY price
        // directly and converting it.
        isCnyOrder = order.getDigitalProductSimpleVO().getCurrencyType().equals(CurrencyType.人民币.getValue())?true:false;
        // 隐藏账户余额支付
        accountLl.setVisibility(View.GONE);
        selectPayType(PAY_TYPE_ALIPAY);
        mPayBtn.setEnabled(true);
    }

    public void showAlipayEventTip(String content) {
        alipayEventTipTv.setText(content);
    }

    /**
     * The pay type value sent is 1000 when payByAlipay is true and 500 otherwise. The same flag
     * picks the task class. Both tasks get a weak reference to this activity, and the balance task
     * also gets the price and the loaded balance.
     */
    private void submitPayment() {
        PaymentOrderInfo paymentOrderInfo = new PaymentOrderInfo();
        paymentOrderInfo.setExchangeRate(exchangeRate);
        paymentOrderInfo.setTerminalType("ANDROID");
        paymentOrderInfo.setDigitalOrderNo(orderNo);
        paymentOrderInfo.setPayTypeVal(payByAlipay ? 1000 : 500);

        (payByAlipay
                ? new DigitalOrderAlipayTask(new WeakReference<>(this), paymentOrderInfo)
                : new DigitalOrderBalancePay(new WeakReference<>(this), price, accountBalance, paymentOrderInfo))
                .startPay();
    }


    /**
     * Inner presenter that calls the enclosing activity's methods and fields directly, without
     * going through a view interface.
     */
    public class PayDigitalOrderPresenter extends BasePresenter {

        private static final String TAG = "PayDigitalOrderPresenter";
        /**
         * The response data is cast to String, matching the String converter set up in
         * loadAlipayEventMessage. On failure the tip text is set to null, which empties it.
         */
        private void onAlipayEventMessage(RestfulResponse<? extends Object> response) throws Exception {
            if (response.isSuccess()) {
                showAlipayEventTip((String) response.getData());
            } else {
                showAlipayEventTip(null);
            }
        }

        private void onAlipayEventError(Throwable throwable) throws Exception {
            showAlipayEventTip(null);
        }

        /**
         * A response that is not successful closes the screen after showing its error. A
         * successful one fills the screen and enables payment.
         */
        private void onOrderLoaded(DigitalOrderResponse order) throws Exception {
            if (order.isSuccess()) {
                showOrder(order);
            } else {
                PayDigitalOrderActivity.this.showBottomToast(order.getError());
                PayDigitalOrderActivity.this.finish();
            }
        }

        /**
         * After a network error the activity stays open with the pay button still disabled.
         */
        private void onOrderError(Throwable error) throws Exception {
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(error));
            Logger.e(TAG, error);
        }

        /**
         * The yen balance is parsed from the response's string field before the balance texts are
         * redrawn.
         */
        private void onBalanceLoaded(AccountBalanceResponse response) throws Exception {
            accountBalance = Integer.valueOf(response.getJpyBalance());
            updateBalanceText();
        }

        /**
         * A balance failure is only logged, so the balance texts stay at their layout defaults.
         */
        private static void onBalanceError(Throwable error) throws Exception {
            Logger.e(TAG, error);
        }

        public void loadAlipayEventMessage() {
            addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(String.class))
                    .build()
                    .getApi().getAlipayEventMessage()
                    .subscribe(this::onAlipayEventMessage, this::onAlipayEventError));
        }

        /**
         * Sends two independent requests, the promotional message and the order, and either may
         * finish first.
         */
        public void loadOrder(String orderNumber) {
            loadAlipayEventMessage();
            addDisposable(new RetrofitWrapper.Builder()
                    .build()
                    .getApi().getDigitalOrder(orderNumber)
                    .subscribe(this::onOrderLoaded, this::onOrderError));
        }

        /**
         * Called from showOrder, so it runs once per successful order load.
         */
        void loadAccountBalance() {
            addDisposable(new RetrofitWrapper.Builder()
                    .build()
                    .getApi().getAccountBalance()
                    .subscribe(this::onBalanceLoaded, PayDigitalOrderActivity.PayDigitalOrderPresenter::onBalanceError));
        }

    }
}
