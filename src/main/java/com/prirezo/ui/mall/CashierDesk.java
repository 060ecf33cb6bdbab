/*
 * Cashier screen that reads the trade number, amount text and a request type from its intent. It
 * asks SelfPayPresenter for the payment types and, in the China branch, for the balance, then
 * submits payment for the chosen method. AreaFunctions picks the branch. The China branch pays by
 * Alipay, Alipay installment, or balance behind a password dialog. Every other branch pays with
 * the selected card through PayTypeFactory. Presenter results return through the SelfPayView
 * callbacks, which either open a result or wait-pay screen and finish, or show a dialog.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.payment.PayTypeFactory;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.pay.PayTypeInitDelegate;
import com.prirezo.ui.customviews.pay.PayTypeView;
import com.prirezo.ui.login.VerifyCodeActivity;
import com.prirezo.ui.setting.PhoneActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.ViewClickUtils;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import kotlin.Unit;

import valrovik.com.provider.http.response.InstallmentListDTO;
import valrovik.com.provider.http.response.PayResultResponse;
import valrovik.com.provider.http.response.SelfPayResultResponse;
import valrovik.com.provider.http.response.SelfPayType;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

public class CashierDesk extends BaseActivity<SelfPayPresenter> implements SelfPayView {

    /**
     * Intent key for the logistic type. A missing extra reads as 1 in both
     * createIntentWithLogisticType and onCreate.
     */
    private static final String LOGISTIC_TYPE_KEY = "localLogisticType";
    /**
     * Created by either initChinaPayment or initAsiaPayment during initViews; showCardPayInfo
     * relies on it.
     */
    private PayTypeFactory payment;

    //顶部Bar
    @BindView(R.id.common_toolbar_title)
    TextView commonToolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    //顶部Bar结束

    //收银台整体金额
    @BindView(R.id.value_cashier)
    TextView leftCashier;
    @BindView(R.id.should_pay)
    TextView shouldPay;
    @BindView(R.id.warning_not_enough)
    TextView warning;
    @BindView(R.id.content_pay)
    TextView contentPay;
    @BindView(R.id.submit_order)
    AppCompatButton submit;
    @BindView(R.id.pay_type_view)
    PayTypeView payTypeView;

    /**
     * Read from the intent and passed to every pay request.
     */
    private String tradeNo;
    /**
     * Set in onResume and read in onPause to measure time on the page.
     */
    private long pageStartTime = 0;

    /**
     * Stays null until showPayTypes runs. When present, its out-trade type is forwarded to the
     * result screens.
     */
    @Nullable
    SelfPayType selfPayType;

    /**
     * Built once on first use and reused afterwards; onDestroy dismisses it.
     */
    private AccountPayDialog payPasswordDialog;
    private int logisticType;

    @Override
    public SelfPayPresenter createPresenter() {
        return new SelfPayPresenter();
    }

    /**
     * Used for the Asia and else branches. Success opens SelfMallResultPayActivity with the trade
     * number and finishes this screen. Returns Unit so it fits the AreaFunctions builder.
     */
    private Unit initAsiaPayment() {
        payment = new PayTypeFactory(this, true);
        payment.setOnPayListener(new PayTypeFactory.OnPayListener() {
            @Override
            public void onSuccess(@Nullable Object... params) {
                showBottomToast(getContext().getString(R.string.pay_success));
                // params[0] must be a PayResultResponse; any other type or an empty array throws
                // here.
                PayResultResponse response = (PayResultResponse) params[0];
                Intent i = new Intent(getContext(), SelfMallResultPayActivity.class);
                i.putExtra("tradeNo", response.getTradeNo());
                if (null != selfPayType) {
                    i.putExtra("outTradeType", selfPayType.getOutTradeType());
                }
                startActivity(i);
                finish();
            }

            @Override
            public void onFailed(@Nullable Object... params) {
                // PayTypeFactory has already hidden the progress and shown the failure's message, if any;
                // the cashier stays open for another try.
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * No pay listener is set in this branch; pay-type selections go to onPayTypeChanged instead.
     */
    private Unit initChinaPayment() {
        payment = new PayTypeFactory(this, true);
        payTypeView.setOnItemSelectListener(this::onPayTypeChanged);
        return Unit.INSTANCE;
    }

    //=================initDatas=================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_cashierdesk);
        logisticType = getIntent().getIntExtra(LOGISTIC_TYPE_KEY, 1);
        // initViews runs first because it calls payTypeView.init(), and loadIntentData may then
        // select a default type in that view.
        initViews();
        loadIntentData();
    }

    private void loadIntentData() {
        tradeNo = getIntent().getStringExtra("tradeNo");
        String cashierPay = getIntent().getStringExtra("cashierPay");
        // Request type 2 preselects balance payment.
        if (2 == getIntent().getIntExtra("type", 0)) {
            selectDefaultPayType();
        }
        presenter.setAmountText(cashierPay);
        presenter.loadPayTypes(tradeNo);
        // Only the China branch loads the balance at start-up.
        new AreaFunctions.Builder().setChina(this::refreshCashierBalance).build().invoke();
    }

    private void initViews() {
        setupDefaultToolbar();
        commonToolbarTitle.setText(R.string.cashier_desk);
        commonToolbarTitle.setTextColor(getResources().getColor(R.color._333333));
        commonToolbar.setNavigationIcon(R.drawable.icon_back_black);
        commonToolbar.setBackgroundColor(Color.WHITE);
        String contentTitle = getIntent().getStringExtra("content_title");
        if (!TextUtils.isEmpty(contentTitle)) {
            contentPay.setText(contentTitle);
        }
        payTypeView.init();
        // The Asia and else branches both use the card setup.
        new AreaFunctions.Builder().setChina(this::initChinaPayment).setAsia(this::initAsiaPayment).setElse(this::initAsiaPayment).build().invoke();

        ViewClickUtils.setOnClickListener(submit, this::onSubmitClicked);
    }

    /**
     * When balance is picked, submit stays enabled only if the balance is already loaded, and a
     * reload follows; showBalance later decides the button from the amounts. Any other type hides
     * the warning and enables submit.
     */
    private void onPayTypeChanged(int payType) {
        if (PayTypeView.TYPE_BALANCE == payType) {
            if (presenter != null) {
                submit.setEnabled(presenter.isBalanceLoaded());
                presenter.loadBalance();
            }
        } else {
            warning.setVisibility(View.GONE);
            submit.setEnabled(true);
        }
    }

    /**
     * 刷新余额
     */
    private Unit refreshCashierBalance() {
        presenter.loadBalance();
        return Unit.INSTANCE;
    }

    /**
     * 提交大陆订单
     */
    private Unit submitChinaOrder() {
        submit();
        return Unit.INSTANCE;
    }

    //=================initDatas=================
    private void onSubmitClicked(View v) {
        new AreaFunctions.Builder()
                .setChina(this::submitChinaOrder)
                .setElse(this::payWithCard)
                .build().invoke();
        EventTracker.logEventWithParams(getContext(), getString(R.string.event_cash_sub), Pair.create("method", payTypeView.getAnalyticValue()));
    }

    private void onBindPhoneClicked(View v) {
        startActivity(PhoneActivity.createIntent(getContext(), null, "+86"));
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * loadIntentData reads these extras; a type of 2 preselects balance payment.
     */
    public static Intent createIntent(Context context, String tradeNo, String queryString, String cashierPay, int type) {
        Intent intent = new Intent(context, CashierDesk.class);
        intent.putExtra("tradeNo", tradeNo);
        intent.putExtra("queryString", queryString);
        intent.putExtra("cashierPay", cashierPay);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent createIntentWithLogisticType(Context context, String tradeNo, String queryString, String cashierPay, int type, @Nullable Integer localLogisticType) {
        Intent intent = createIntent(context, tradeNo, queryString, cashierPay, type);
        // A null value becomes 1, the same default onCreate uses.
        intent.putExtra(LOGISTIC_TYPE_KEY, null == localLogisticType ? Integer.valueOf(1) : localLogisticType);
        return intent;
    }

    /**
     * The price is taken from the presenter on each show, so a reused dialog never shows a stale
     * amount.
     */
    private void showPayPasswordDialog() {
        if (payPasswordDialog == null) {
            payPasswordDialog = new AccountPayDialog(this, new AccountPayDialog.AccountPayListener() {
                @Override
                public void onForgotPassword() {
                    if (presenter == null) {
                        return;
                    }
                    EventTracker.logPageView(getContext(), getString(R.string.event_bpay_forget));
                    // Loads the user detail; the result arrives in showMobilePhone, which either
                    // starts verification or asks the user to bind a phone.
                    presenter.loadUserDetail();
                    payPasswordDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    String paySecret = payPasswordDialog.getPassword();
                    // An empty password keeps the dialog open and only shows a toast.
                    if (TextUtils.isEmpty(paySecret)) {
                        if (getContext() != null) {
                            MasaToastUtil.showBottomToast(R.string.input_pass_plz);
                        }
                        return;
                    }
                    // The dialog closes and progress shows before the request; the outcome arrives
                    // through the view callbacks.
                    payPasswordDialog.dismiss();
                    showProgress(getString(R.string.payment_ongoing));
                    presenter.requestMskPay(tradeNo, paySecret);
                }

                @Override
                public void onCancel() {
                    payPasswordDialog.dismiss();
                    EventTracker.logPageView(getContext(), getString(R.string.event_bpay_cancel));
                }
            }).setPrice(presenter.getAmount());
        } else {
            payPasswordDialog.setPrice(presenter.getAmount());
        }

        payPasswordDialog.show();
    }

    private Unit payWithCard() {
        String currentCardNumber = payTypeView.getCurrentCardNumber();

        // With no card selected nothing happens: no progress and no request.
        if (currentCardNumber == null) {
            return Unit.INSTANCE;
        }

        showProgress(getString(R.string.loading));
        presenter.requestCardPay(tradeNo, currentCardNumber);
        return Unit.INSTANCE;
    }

    private void selectDefaultPayType() {
        payTypeView.selectPayTypes(ListFactory.toList(PayTypeView.TYPE_BALANCE));
    }

    /**
     * 提交订单
     */
    private void submit() {
        // Only Alipay installment, balance and Alipay are handled; any other type does nothing.
        if (presenter == null) return;

        int currentPayType = payTypeView.getCurrentPayType();
        switch (currentPayType) {
            case PayTypeView.TYPE_ALIPAY_INSTALLMENT: {
                InstallmentListDTO currentInstallment = payTypeView.getCurrentInstallment();
                // An installment payment needs a chosen plan, and without one submit returns
                // silently.
                if (currentInstallment == null) return;
                presenter.requestInstallmentPay(tradeNo, currentInstallment.getNum());
                break;
            }
            case PayTypeView.TYPE_BALANCE:
                showPayPasswordDialog();
                break;
            case PayTypeView.TYPE_ALIPAY:
                presenter.requestOrderPay(tradeNo);
                break;
        }
    }

    @Override
    public void showCardPayInfo(String queryString) {
        // The outcome reaches the OnPayListener that only initAsiaPayment installs.
        payment.setQueryString(queryString);
        payment.pay(3000);
    }

    @Override
    public void showPayResult(SelfPayResultResponse entity) {
        Intent i = new Intent(getContext(), SelfMallResultPayActivity.class);
        // Passes the whole response along with its out-trade number as the trade number.
        i.putExtra("alvo", entity);
        i.putExtra("tradeNo", entity.getOutTradeNo());
        if (null != selfPayType) {
            i.putExtra("outTradeType", selfPayType.getOutTradeType());
        }
        startActivity(i);

        finish();
    }

    @Override
    public void showBalance(double balance, double totalAmount) {
        payTypeView.setCashierBalanceLeft(balance);
        if (payTypeView.getCurrentPayType() == PayTypeView.TYPE_BALANCE) {
            warning.setVisibility(totalAmount - balance > 0 ? View.VISIBLE : View.GONE);
            submit.setEnabled(totalAmount - balance <= 0);
        }
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    @Override
    public void showError(String msg) {
        // The dialog's button finishes the cashier.
        showSingleButtonDialog(null, MasaTextUtil.convertHtmlToBbcode(msg), getString(R.string.confirm), this::onBackClicked);
    }

    @Override
    public void showMobilePhone(String phone) {
        // With no phone bound, the user is asked to bind one first. Otherwise VerifyCodeActivity
        // opens with the pay flag and the phone.
        if (TextUtils.isEmpty(phone)) {
            showTwoButtonDialog(getString(R.string.hint),
                    getString(R.string.bind_phone_first_thenreset),
                    getString(R.string.go_bind),
                    getString(R.string.cancel),
                    this::onBindPhoneClicked,
                    null);
        } else {
            Intent intent = new Intent(this, VerifyCodeActivity.class);
            intent.putExtra("pay", true);
            intent.putExtra("phone", phone);
            startActivity(intent);
        }
    }

    @Override
    public void showPaySuccess(String tradeNo, String outTradeNo) {
        // An empty string is sent when the pay types never loaded.
        String outTradeType = "";
        if (null != selfPayType) {
            outTradeType = selfPayType.getOutTradeType();
        }
        startActivity(SelfMallWaitPayActivity.newIntent(this, tradeNo, outTradeNo, outTradeType));
        finish();
    }

    @Override
    public void showPayTypes(SelfPayType entity) {
        // Stored even when null; a null entity leaves the submit button as it was.
        this.selfPayType = entity;
        if (entity == null) {
            return;
        }
        submit.setEnabled(true);

        // The total is formatted to two decimals, put into the currency string, then adjusted to
        // the user's locale.
        shouldPay.setText(CountryDataRepository.formatPriceUnitByUserLocale(String.format(getString(R.string.content_rmb_unit), ABTextUtil.formatPriceInTwoDecimalPlaces(String.valueOf(entity.getTotalAmount())))));

        // With no pay types, PayTypeView keeps the state it had after init.
        if (SetUtil.isEmpty(entity.getPayTypes())) {
            return;
        }
        PayTypeInitDelegate.setCashierPayTypeViewEnabledType(payTypeView, entity.getTotalAmount(), entity.getPayTypes());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Time in ms since the last onResume; values of zero or less are not logged.
        int timeCost = (int) (System.currentTimeMillis() - pageStartTime);
        if (timeCost > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_cash_tp), timeCost, Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_cash_view));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so it does not outlive the activity window.
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
        }
    }
}
