/*
 * Screen that starts a payment as soon as it opens and moves to the auction success screen once
 * payment completes. It runs from one of two launch forms: a ready-made query string, or a
 * PaymentOrderInfo together with an order id. onCreate closes the screen at once when neither is
 * present; otherwise it waits 500ms and then passes the inputs to OrderAlipayPayment. The query
 * string takes precedence when both are set.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.payment.OrderPayInfo;
import com.prirezo.payment.PaymentOrderInfo;
import com.prirezo.payment.alipay.OrderAlipayPayment;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.mall.SelfPayResultPresenter;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.PayResultResponse;

public class YahooWaitPayActivity extends BaseActivity<SelfPayResultPresenter> {

    /**
     * Passed to the order-info payment as the function that queries the result with the given
     * parameters.
     */
    private static Observable queryPayResult(Map params) {
        return RetrofitWrapper.getDefaultApi().getYahooPayQueryString(params);
    }

    private String orderId;
    private final String className = getClass().getName();

    /**
     * A non-empty query string wins; when neither input is set nothing is started.
     */
    private void dispatchPayment(String queryString, PaymentOrderInfo payParam) {
        if (!TextUtils.isEmpty(queryString)) {
            payWithQueryString(queryString);
        } else if (payParam != null) {
            payWithOrderInfo(payParam);
        }
    }

    /**
     * The response is not read; the success screen is opened with the stored orderId and this
     * screen closes so Back doesn't return to it.
     */
    private void navigateToSuccess(PayResultResponse response) {
        startActivity(YahooAuctionSuccessActivity.getStartIntent(this, orderId));
        finish();
    }

    /**
     * Success handler for the query-string path; it behaves the same as navigateToSuccess.
     */
    private void navigateToSuccessByQuery(PayResultResponse response) {
        startActivity(YahooAuctionSuccessActivity.getStartIntent(this, orderId));
        finish();
    }

    /**
     * Extras use the keys "pay_param" and "orderId", which onCreate reads back.
     */
    public static Intent createIntent(Context context, PaymentOrderInfo param, String orderId) {
        Intent intent = new Intent(context, YahooWaitPayActivity.class);
        intent.putExtra("pay_param", param);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    /**
     * Pays an order created on the order screen, in the form that YahooOrderListActivity gives
     * its orders (ids as product tags, ship type as price, pay type as point).
     */
    public static Intent createPayIntent(Context context, OrderPayInfo payInfo, String orderId) {
        // Exchange rate and terminal type are copied as they are; the other fields use the mapping
        // described above.
        PaymentOrderInfo param = new PaymentOrderInfo();
        param.setExchangeRate(payInfo.getExchangeRate());
        param.setNeedInvoice(payInfo.isForeignInsuredFlag());
        param.setPrice(payInfo.getShipType());
        param.setTerminalType(payInfo.getTerminalType());
        param.setProductTags(payInfo.getIds());
        param.setPoint(payInfo.getPayType());
        return createIntent(context, param, orderId);
    }

    /**
     * Carries no order id, so onCreate's orderId stays null for this launch form.
     */
    public static Intent createIntentWithQuery(Context context, String queryString) {
        Intent intent = new Intent(context, YahooWaitPayActivity.class);
        intent.putExtra("queryString", queryString);
        return intent;
    }

    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;

    private void payWithOrderInfo(PaymentOrderInfo payParam) {
        // A WeakReference hands the payment this activity without the payment keeping it
        // reachable.
        new OrderAlipayPayment(
                new WeakReference<>(this),
                payParam,
                YahooWaitPayActivity::queryPayResult,
                this::navigateToSuccess)
                .startPay();
    }

    private void payWithQueryString(String queryString) {
        // This path passes no order info and no query function, only the success handler.
        new OrderAlipayPayment(
                new WeakReference<>(this),
                null,
                null,
                this::navigateToSuccessByQuery)
                .startPayWithQueryString(queryString);
    }

    @Override
    public SelfPayResultPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read before any layout work, so an empty launch closes without inflating
        // views.
        PaymentOrderInfo payParam = (PaymentOrderInfo) getIntent().getSerializableExtra("pay_param");
        String queryString = getIntent().getStringExtra("queryString");
        if (payParam == null && TextUtils.isEmpty(queryString)) {
            finish();
            return;
        }
        setContentViewWithButterKnife(R.layout.activity_wait_pay);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        setTitle(getString(R.string.paying));
        orderId = getIntent().getStringExtra("orderId");
        // Payment starts 500ms after the layout is set, posted through the title view's handler on
        // the main thread.
        commonToolbarTitle.postDelayed(() ->
                dispatchPayment(queryString, payParam), 500);
    }
}
