/*
 * Shows the outcome of a payment, using an Intent that createResultIntent fills from a
 * PayResultResponse. For a "success" or "failure" result, onCreate sets the title, image and
 * button labels and adds rows of text. On success it also posts an order refresh event and asks
 * OrderPaySuccessViewModel for an activity message. When a first successful order number is
 * present, a separate request may show an event message. The paySucceeded and outTradeType values
 * set in onCreate decide where the right button leads, and the time between resume and pause is
 * logged as an event.
 */
package com.prirezo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.ContextCountEvent;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.mall.EmptyPlaceholder;
import com.prirezo.util.EventTracker;
import com.prirezo.util.RichTextUtil;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.http.response.RestfulResponse;

public class OrderPayResultActivity extends BaseActivity {

    @BindView(R.id.activity_pay_result_iv)
    ImageView mResultIv;
    @BindView(R.id.activity_pay_result_order_ll)
    LinearLayout mOrdersInfoLl;
    @BindView(R.id.activity_pay_result_left_btn)
    Button mLeftBtn;
    @BindView(R.id.activity_pay_result_right_btn)
    Button mRightBtn;

    /**
     * These extra keys are shared by createResultIntent and onCreate. Renaming a key on only one
     * side leaves its value unread.
     */
    private static final String TRADE_NO = "trade_no";
    private static final String OUT_TRADE_TYPE_VAL = "outTradeTypeVal";
    private static final String TIPS = "tips";
    private static final String FIRST_SUCCESS_ORDER_NO = "firstSuccessOrderNo";
    private static final String RESULT_TYPE = "result_type";
    private static final String PAY_TYPE = "pay_type";
    private static final String FAILURE_ORDERS = "failure_orders";
    @BindView(R.id.activity_message)
    TextView mActivityMessageTv;

    /**
     * Set only in the two result branches of onCreate. It stays false for any other result string,
     * which sends the right button down the failure path.
     */
    private boolean paySucceeded;
    private OrderPaySuccessViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are used further down, so this call must set the layout before any
        // of them is touched.
        setContentViewWithButterKnife(R.layout.activity_pay_result);
        Intent intent = getIntent();
        // With no Intent the screen closes at once, and nothing below runs.
        if (intent == null) {
            finish();
            return;
        }
        viewModel = new ViewModelProvider(this).get(OrderPaySuccessViewModel.class);
        ArrayList<String> failureOrders = intent.getStringArrayListExtra(FAILURE_ORDERS);
        String payType = intent.getStringExtra(PAY_TYPE);
        String result = intent.getStringExtra(RESULT_TYPE);
        String tradeNo = intent.getStringExtra(TRADE_NO);
        String tips = intent.getStringExtra(TIPS);
        // Defaults to -1 when the extra is absent. Only the value 8000 changes where the right
        // button leads.
        outTradeType = getIntent().getIntExtra(OUT_TRADE_TYPE_VAL, -1);
        setupDefaultToolbar();
        // Holds 5dp top and bottom margins and is shared by the tip rows in the branches below.
        // The order-number rows are added without it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        Adaptation.getInstance().setMargins(layoutParams, 0, ABTextUtil.dip2px(getContext(), 5), 0, ABTextUtil.dip2px(getContext(), 5), false);
        // Only the exact strings "success" and "failure" are handled. Any other value, including
        // null, leaves the layout's default title, image and button text.
        if (TextUtils.equals(result, "success")) {
            // Posts an empty payload under the "ORDER_REFRESH" tag on RxBus.
            RxBus.getInstance().post("ORDER_REFRESH", new EmptyPlaceholder());
            setTitle(getString(R.string.pay_success));
            mResultIv.setImageResource(R.drawable.icon_masa_happy);
            paySucceeded = true;
            mLeftBtn.setText(getString(R.string.continue_buy));
            mRightBtn.setText(R.string.go_order_center);
            // When there are failed order numbers, a tip row comes first, followed by one red row
            // per number in list order.
            if (!ABTextUtil.isEmpty(failureOrders)) {
                TextView tipView = new TextView(this);
                tipView.setText(R.string.repeat_order_on_below);
                mOrdersInfoLl.addView(tipView, layoutParams);
                for (String orderNo : failureOrders) {
                    TextView orderNoTextView = new TextView(this);
                    orderNoTextView.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                    orderNoTextView.setText(orderNo);
                    mOrdersInfoLl.addView(orderNoTextView);
                }
            }
            TextView tipView = new TextView(this);
            // String concatenation turns a null pay type or trade number into the text "null".
            tipView.setText(getString(R.string.yout_pay_type_is) + payType + getString(R.string.pay_no_is) + tradeNo);
            mOrdersInfoLl.addView(tipView, layoutParams);
            observePayResult(tradeNo);
        } else if (TextUtils.equals(result, "failure")) {
            setTitle(getString(R.string.failed_pay));
            mResultIv.setImageResource(R.drawable.icon_masa_sad);
            paySucceeded = false;
            mLeftBtn.setText(R.string.go_first_page);
            mRightBtn.setText(R.string.go_personal_center);
            TextView tipView = new TextView(this);
            tipView.setText(R.string.please_contact_with_servicer);
            mOrdersInfoLl.addView(tipView, layoutParams);
        }

        // Tips are added in red after the result rows, whatever the result type, using their own
        // params with the same margins.
        if (!TextUtils.isEmpty(tips)) {
            LinearLayout.LayoutParams tipsLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            Adaptation.getInstance().setMargins(tipsLayoutParams, 0, ABTextUtil.dip2px(getContext(), 5), 0, ABTextUtil.dip2px(getContext(), 5), false);
            TextView tipsTv = new TextView(this);
            tipsTv.setText(tips);
            tipsTv.setTextColor(getResources().getColor(R.color.red));

            mOrdersInfoLl.addView(tipsTv, tipsLayoutParams);
        }

        String firstSuccessOrderNo = getIntent().getStringExtra(FIRST_SUCCESS_ORDER_NO);
        // This extra is present only when createResultIntent found at least one successful order.
        if (!TextUtils.isEmpty(firstSuccessOrderNo)) {
            requestDigitalOrderEvent(firstSuccessOrderNo);
        }
    }

    private void observePayResult(@Nullable String tradeNo) {
        // Registers the observer, with this activity as lifecycle owner, before the load starts.
        viewModel.getActivityMessage().observe(this, this::showPayMessage);
        viewModel.loadActivityMessage(tradeNo);
    }

    private void showPayMessage(RestfulResponse<String> response) {
        // Lets links in the formatted text respond to taps. An empty message hides the view
        // instead.
        mActivityMessageTv.setMovementMethod(LinkMovementMethod.getInstance());
        if (!TextUtils.isEmpty(response.getData())) {
            mActivityMessageTv.setVisibility(View.VISIBLE);
            mActivityMessageTv.setText(RichTextUtil.formatText(getContext(), ContextCompat.getColor(getContext(), R.color.blue), response.getData(), false));
        } else {
            mActivityMessageTv.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the event request subscription. It is disposed in onDestroy so a late response is not
     * handled after teardown.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private void requestDigitalOrderEvent(String firstSuccessOrderNo) {
        disposables.add(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(String.class))
                .build()
                .getApi()
                .getDigitalOrderEventMessage(firstSuccessOrderNo)
                .subscribe(this::handleDigitalOrderEvent, OrderPayResultActivity::handleEventError));
    }

    /**
     * Errors from the event request are ignored and the screen is left unchanged.
     */
    private static void handleEventError(Throwable throwable) throws Exception {
    }

    /**
     * Each branch shows something only when OrderTextUtil.isNotEmptyAndSpecificContent passes for
     * the data and "ok". A successful response shows its data formatted in blue; any other
     * response shows its message.
     */
    private void handleDigitalOrderEvent(RestfulResponse<String> response) throws Exception {
        if (response.isSuccess()) {
            if (OrderTextUtil.isNotEmptyAndSpecificContent(response.getData(), "ok")) {
                showMessage(RichTextUtil.formatText(this, ColorResolver.getColor(R.color.blue, this), response.getData(), false));
            }
        }else{
            if (OrderTextUtil.isNotEmptyAndSpecificContent(response.getData(), "ok")) {
                showMessage(response.getMessage());
            }
        }
    }

    /**
     * Maps a payment response onto the extras that onCreate reads. Failures are copied into a new
     * ArrayList, or an empty one when ABTextUtil.isEmpty reports none. The pay type name is first
     * passed through OrderTextUtil.updateOrderPayTypeName.
     */
    public static Intent createResultIntent(Context context, PayResultResponse payResultResponse) {
        Intent intent = new Intent(context, OrderPayResultActivity.class);
        intent.putExtra(RESULT_TYPE, payResultResponse.getResultType());
        intent.putStringArrayListExtra(FAILURE_ORDERS, new ArrayList<>(ABTextUtil.isEmpty(payResultResponse.getFailures()) ? Collections.emptyList() : payResultResponse.getFailures()));
        intent.putExtra(PAY_TYPE, OrderTextUtil.updateOrderPayTypeName(payResultResponse.getPayTypeName()));
        intent.putExtra(TRADE_NO, payResultResponse.getTradeNo());
        intent.putExtra(OUT_TRADE_TYPE_VAL, payResultResponse.getOutTradeTypeVal());
        intent.putExtra(TIPS, payResultResponse.getTips());
        // Only the first successful order number is passed on: for successes ["A1", "B2"] the
        // extra is "A1", and with none it is left out.
        if (!SetUtil.isEmpty(payResultResponse.getSuccesses())) {
            intent.putExtra(FIRST_SUCCESS_ORDER_NO, payResultResponse.getSuccesses().get(0));
        }
        return intent;
    }

    private int outTradeType;

    @Override
    @OnClick({R.id.activity_pay_result_left_btn, R.id.activity_pay_result_right_btn})
    public void onClickCallbackSample(View v) {
        // The left button only closes this screen. After a success, the right button opens
        // OrderListActivity with 60 when outTradeType is 8000 and with 10 otherwise. After a
        // failure, it posts a ContextCountEvent with 4. Each right-button path then finishes this
        // activity.
        switch (v.getId()) {
            case R.id.activity_pay_result_left_btn:
                finish();
                break;
            case R.id.activity_pay_result_right_btn:
                if (paySucceeded) {
                    if (outTradeType == 8000) {
                        startActivity(OrderListActivity.newIntent(getContext(), 60));
                    } else {
                        startActivity(OrderListActivity.newIntent(getContext(), 10));
                    }
                    finish();
                } else {
                    RxBus.getInstance().post(new ContextCountEvent(this, 4));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy, so a pending event request is cancelled first.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Wall-clock time in milliseconds of the last onResume. It is 0 until the first resume.
     */
    private long resumeTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        // Measures the time on screen since onResume. Resumed at 10000 ms and paused at 13500 ms
        // gives 3500, which is logged; a difference of zero or less is not logged.
        int tmTime = (int) (System.currentTimeMillis() - resumeTime);
        if (tmTime > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_pspaysuc_tp), tmTime, Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on each resume, so each pause logs only the latest visible stretch.
        resumeTime = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_pspaysuc_view));
    }
}
