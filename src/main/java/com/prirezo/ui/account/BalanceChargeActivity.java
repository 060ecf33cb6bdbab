/*
 * Runs the account balance top-up screen, in either RMB mode or the other-currency mode chosen by
 * the "isRmb" intent extra. onCreate reads that extra and uses it to set the input rules, the
 * length cap and the unit label, and to pick which balance the presenter loads. Typed text is
 * debounced, parsed into chargeAmount and shown through updateTotalPrice, which uses exchangeRate
 * and currentBalance; presenter and region callbacks fill those two in. On the pay button, RMB
 * mode asks the presenter for an order and then opens the cashier; otherwise it builds a
 * PaymentOrderInfo for PayTypeFactory, whose listener reports the result.
 */
package com.prirezo.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.prirezo.R;
import com.prirezo.payment.PayTypeFactory;
import com.prirezo.payment.PaymentOrderInfo;
import com.prirezo.payment.alipay.BalanceChargeAlipayTask;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.pay.PayTypeView;
import com.prirezo.ui.mall.CashierDesk;
import com.prirezo.util.PriceCalculator;
import com.wangjie.androidbucket.log.Logger;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 账户余额充值
 */
public class BalanceChargeActivity extends BaseActivity<BalanceChargePresenter> implements BalanceChargeView {
    private static final String TAG2 = "BalanceChargeActivity";

    /**
     * Set once from the intent in onCreate; true means decimal input, RMB units and the
     * presenter's RMB balance request.
     */
    private boolean isRmb;
    private ClearEditText inputEt;
    private TextView newBalanceTv;
    private TextView rateTv;
    private TextView totalCnTv;
    private TextView unitTv;
    /**
     * Multiplier from the typed amount to the shown total; 0 until a region callback sets it to 1
     * or showExchangeRate sets it, and whichever of these runs last wins.
     */
    private double exchangeRate;
    /**
     * Filled by showJpyBalance; stays at its previous value (0 at first) when the balance string
     * does not parse.
     */
    private double currentBalance;
    /**
     * Last successfully parsed input, reset to 0 on empty text; the pay button accepts it only
     * when it is above 0 and below Integer.MAX_VALUE.
     */
    private double chargeAmount;
    private TextView contentTv;
    @Deprecated
    private AppCompatTextView legacyTipTv;
    private TextView jpyTipTv;
    private PayTypeFactory payHelper;
    private PayTypeView payTypeView;
    private final boolean payTypeEnabled = true;

    PayTypeView.OnPayTypeSelectListener payTypeListener = new PayTypeView.OnPayTypeSelectListener() {
        @Override
        public void onPayTypeSelected(int i) {
            onPayTypeChanged();
        }
    };

    private void onPayTypeChanged() {
    }

    private void onPayTypeSelected(int type) {
        onPayTypeChanged();
    }

    /**
     * The flag travels as the "isRmb" extra, which onCreate reads with a default of false when
     * absent.
     */
    public static Intent createIntent(Context context, boolean isPayChinaType) {
        return new Intent(context, BalanceChargeActivity.class).putExtra("isRmb", isPayChinaType);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_balance_charge);
        isRmb = getIntent().getBooleanExtra("isRmb", false);
        this.inputEt = this.findViewById(R.id.activity_balance_charge_input_et);
        this.newBalanceTv = this.findViewById(R.id.activity_balance_charge_new_balance_tv);
        this.rateTv = this.findViewById(R.id.activity_balance_charge_rate_tv);
        this.totalCnTv = this.findViewById(R.id.activity_balance_charge_total_cn_tv);
        this.unitTv = this.findViewById(R.id.unit_charge);
        this.contentTv = this.findViewById(R.id.content_charge);
        this.jpyTipTv = this.findViewById(R.id.charge_jpy_tip);
        this.payTypeView = this.findViewById(R.id.pay_type_view);
        setupDefaultToolbar();
        setTitle(this.getString(R.string.account_recharge));

        if(!isRmb){
            // Digits only, with no sign and no decimal point, so the Integer.parseInt below
            // normally succeeds.
            this.inputEt.setKeyListener(new DigitsKeyListener(false, false));
            jpyTipTv.setVisibility(View.VISIBLE);
            jpyTipTv.setText(getString(R.string.payment_is_zero));
        }else{
            //RMB输入框允许输入带符号的小数
            this.inputEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // The cap counts every character, so in RMB mode a "." or sign uses one of the 5; in the
        // other mode the input can be at most 999999.
        int maxLength = isRmb ? 5 : 6;
        this.inputEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Each burst of typing waits 100 ms of quiet on the main thread, so only the last text is
        // parsed; empty text never reaches the parser but resets chargeAmount to 0 and redraws the
        // totals directly.
        RxTextView.textChanges(this.inputEt).debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).
                filter(text -> {
                    if (TextUtils.isEmpty(text)) {
                        chargeAmount = 0;
                        updateTotalPrice(chargeAmount);
                        return false;
                    }
                    return true;
                })
                .subscribe(text -> {
                    if (isRmb) {
                        //RMB情况下输入任意 显示的就是多少 价格
                        try {
                            // Text such as "." or "-" fails to parse; the catch then toasts and
                            // logs, and chargeAmount keeps its previous value.
                            chargeAmount = Double.parseDouble(text.toString());
                            updateTotalPrice(chargeAmount);
                        } catch (Exception e) {
                            showBottomToast(getString(R.string.please_input_legal_value));
                            Logger.e(TAG2, e);
                        }
                    } else {
                        try {
                            // The int result is widened into the double field.
                            chargeAmount = Integer.parseInt(text.toString());
                            updateTotalPrice(chargeAmount);
                        } catch (Exception e) {
                            showBottomToast(getString(R.string.please_input_legal_value));
                            Logger.e(TAG2, e);
                        }
                    }
                }, e -> Logger.e(TAG2, e));
        this.totalCnTv.setText(this.getString(R.string.payment_is_zero));
        this.unitTv.setText(this.getString(isRmb ? R.string.unit_rmb : R.string.unit_jpy));

        if (this.isRmb) {
            this.contentTv.setText(Html.fromHtml(getString(R.string.charge_rmb_content_new_in_lite)));
        } else {
            this.contentTv.setVisibility(View.GONE);
        }
        // The presenter answers asynchronously through showJpyBalance, showExchangeRate or
        // hideRateView.
        presenter.loadBalance(isRmb);
        payHelper = new PayTypeFactory(this);
        // A failure toasts only when it is reported with null params; a success returns RESULT_OK
        // to the caller and closes the screen.
        payHelper.setOnPayListener(new PayTypeFactory.OnPayListener() {
            @Override
            public void onPayFailed(@Nullable Object... params) {
                if (params == null) {
                    showBottomToast(getContext().getString(R.string.charge_failed));
                }
            }

            @Override
            public void onPaySuccess(@Nullable Object... params) {
                showBottomToast(getContext().getString(R.string.recharge_success));
                setResult(RESULT_OK);
                finish();
            }
        });
        payTypeView.setOnItemSelectListener(this::onPayTypeSelected);
        // The China region gets the RMB pay types; Asia and every other region get the forex list.
        new AreaFunctions.Builder()
                .setChina(this::showRmbPayTypes)
                .setAsia(this::showForexPayTypes)
                .setElse(this::showForexPayTypes)
                .build().invoke();
    }

    /**
     * Forces the rate to 1 and offers one pay-type code; it returns Unit because AreaFunctions
     * takes Kotlin functions.
     */
    private Unit showForexPayTypes() {
        exchangeRate = 1;
        payTypeView.setPayTypes(SingletonListUtil.of(4000));
        return Unit.INSTANCE;
    }

    private Unit showRmbPayTypes() {
        // Only RMB mode hides the rate line and fixes the rate at 1; the other mode keeps whatever
        // rate showExchangeRate supplies.
        if (isRmb) {
            rateTv.setVisibility(View.GONE);
            exchangeRate = 1;
        }
        payTypeView.setPayTypes(ObjectListUtil.of(1000));
        return Unit.INSTANCE;
    }

    @Override
    protected boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /**
     * priceYen is the typed amount in either currency. RMB mode shows it as typed. The other mode
     * shows the scaled value rounded up, so a product of 5.05 appears as 6.
     */
    private void updateTotalPrice(double priceYen) {
        String newBalanceJpy;
        NumberFormat instance = NumberFormat.getInstance();
        // Up to 8 fraction digits and no grouping, so 12345.5 prints as "12345.5" rather than
        // "12,345.5".
        instance.setMaximumFractionDigits(8);
        instance.setGroupingUsed(false);
        // Zero or negative input skips the multiplication and yields 0.
        double tempCarry = priceYen > 0 ? PriceCalculator.multiply(priceYen, exchangeRate) : 0;
        int totalCnWithPayFee = (int) Math.ceil(tempCarry);
        //余额余额充值，RMB总金额 + RMB余额  日元则还是日元 +日元余额
        this.totalCnTv.setText(Html.fromHtml(String.format(CountryDataRepository.formatPriceUnitByUserLocale(this.getString(R.string.balance_total_price_already)),
                "<font color='red'>" + instance.format(isRmb ? priceYen : totalCnWithPayFee) + "</font>")));
        // RMB keeps fractions in the new balance. The other mode truncates both numbers to int
        // before adding, so a balance of 1000.9 plus 50 shows 1050.
        if (this.isRmb) {
            newBalanceJpy = instance.format(currentBalance + priceYen);
        } else {
            // The other mode also mirrors the total text into the tip view under the input.
            jpyTipTv.setText(Html.fromHtml(String.format(CountryDataRepository.formatPriceUnitByUserLocale(this.getString(R.string.balance_total_price_already)),
                    "<font color='red'>" + instance.format(isRmb ? priceYen : totalCnWithPayFee) + "</font>")));
            newBalanceJpy = String.format(Locale.ENGLISH, "%s", instance.format((int) currentBalance + (int) priceYen));
        }
        this.newBalanceTv.setText(MessageFormat.format(this.getString(R.string.message_account_balance_after_recharge),
                newBalanceJpy, getString(this.isRmb ? R.string.unit_rmb : R.string.unit_jpy)));
    }

    @OnClick(R.id.activity_balance_charge_pay_btn)
    @Override
    public void onClickCallbackSample(View view) {
        // Only the pay button may trigger a payment, and the amount must pass the range check
        // first.
        if(view.getId() != R.id.activity_balance_charge_pay_btn){
            return;
        }
        if (chargeAmount <= 0f || chargeAmount >= Integer.MAX_VALUE) {
            showBottomToast(getString(R.string.please_enter_a_valid_amount));
            return;
        }
        if (isRmb) {
            //RMB情况下，chargeAmount为实际金额
            showProgress(this.getString(R.string.loading));
            presenter.payCharges(chargeAmount);
        } else {
            PaymentOrderInfo paymentOrderInfo = new PaymentOrderInfo();
            String currentCardNumber = this.payTypeView.getCurrentCardNumber();
            // Without a selected card number the click does nothing.
            if (currentCardNumber == null) return;
            paymentOrderInfo.setRemark(currentCardNumber);
            paymentOrderInfo.setExchangeRate(exchangeRate);
            paymentOrderInfo.setTerminalType("ANDROID");
            paymentOrderInfo.setPoint(payTypeView.getCurrentPayType());
            // The amount travels as an int in sourceType; point carries the selected pay type.
            paymentOrderInfo.setSourceType((int) chargeAmount);
            payHelper.setPayOrderParams(paymentOrderInfo);
            // The order params, and in China the Alipay task, must be attached before
            // payHelper.pay runs; other regions attach nothing extra.
            new AreaFunctions.Builder()
                    .setChina(this::startAlipayPayment)
                    .setElse(this::doNothing)
                    .build().invoke();
            payHelper.pay(payTypeView.getCurrentPayType());
        }
    }

    private Unit startAlipayPayment() {
        // The task holds this activity only through a WeakReference and gets the amount as an int,
        // a fixed code and the current rate.
        BalanceChargeAlipayTask task = new BalanceChargeAlipayTask(new WeakReference<>(this), "ANDROID",
                (int) chargeAmount,
                1000,
                exchangeRate,
                "FOREX_ALIPAY"
        );
        payHelper.setAlipay(task);
        return Unit.INSTANCE;
    }

    private Unit doNothing() {
        return Unit.INSTANCE;
    }


    @Override
    public void showJpyBalance(String balanceJpy) {
        try {
            // Shared by both currencies; a string that does not parse is still displayed, but
            // currentBalance then keeps its old value.
            currentBalance = Double.parseDouble(balanceJpy);
        } catch (NumberFormatException e) {
        }
        this.newBalanceTv.setText(MessageFormat.format(this.getString(R.string.message_account_balance_after_recharge),
                balanceJpy,
                this.getString(this.isRmb ? R.string.unit_rmb : R.string.unit_jpy)));
    }

    @Override
    public void showExchangeRate(String rateJpy) {
        // Not caught here, so a malformed rate string throws NumberFormatException.
        exchangeRate = Double.parseDouble(rateJpy);
        this.rateTv.setText(MessageFormat.format(this.getString(R.string.message_current_exchange_rate), rateJpy));
    }

    @Override
    public BalanceChargePresenter createPresenter() {
        return new BalanceChargePresenter();
    }

    @Override
    public void showAlipayEventMessage(String message) {
    }

    @Override
    public void openCashier(String tradeNo, String price) {
        // Hands the trade number and price to the cashier and finishes, so Back skips this screen.
        this.startActivity(CashierDesk.createIntent(this, tradeNo, null, price, 3));
        this.finish();
    }

    @Override
    public void hideRateView() {
        this.rateTv.setVisibility(View.GONE);
    }
}
