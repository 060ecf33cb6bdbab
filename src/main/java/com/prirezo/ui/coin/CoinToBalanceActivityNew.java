/*
 * Converts the user's coins into an RMB or yen balance and previews the balance that would result,
 * with RMB chosen at start. onCreate reads the available coin count from the intent, forces RMB
 * mode, and asks the inner presenter for the current balance and the conversion rates. The
 * presenter's callbacks write into this activity's fields (rmbBalance, jpyBalance, rmbRate,
 * jpyRate, transferDetails) and views. updateLastBalance recomputes the preview after each edit,
 * balance load and rate load, but only once both rates exist. Submitting posts the typed amount;
 * on success CoinSuccessNewActivity opens and this screen finishes.
 */
package com.prirezo.ui.coin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.PriceCalculator;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.CoinRate;
import valrovik.com.provider.http.response.CoinResponse;
import valrovik.com.provider.http.response.CoinTransferResponse;
import valrovik.com.provider.http.response.RmbBalance;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

public class CoinToBalanceActivityNew extends BaseActivity<CoinToBalanceActivityNew.CoinToBalancePresenter> {
    /**
     * Non-static inner class, so the presenter reads and writes the activity's fields and views
     * directly. Every request is registered through addDisposable.
     */
    public class CoinToBalancePresenter extends BasePresenter{
        private static final String TAG = "CoinToBalancePresenter";

        /**
         * Only coinTv changes here. coinValue, the cap used by updateLastBalance, still holds the
         * intent extra.
         */
        private void onCoinLoaded(CoinResponse coinResponse) {
            if (coinResponse.isSuccess()) {
                coinTv.setText(coinResponse.getCoin().toString());
            } else {
                view.showBottomToast(coinResponse.getError());
            }
        }

        private static void onCoinLoadError(Throwable t) {
            Logger.e(TAG, t);
        }

        void loadUserCoin() {
            addDisposable(RetrofitWrapper.getDefaultApi().getUserCoin().subscribe(this::onCoinLoaded, CoinToBalancePresenter::onCoinLoadError));
        }

        /**
         * Results flagged for yen are dropped, so an RMB figure never lands in yen mode. The
         * cached string has two decimals, for example 12.5 becomes "12.50".
         */
        private void onRmbBalanceLoaded(boolean checkYen, RmbBalance rmbBalance) {
            if (rmbBalance.isSuccess()){
                if (checkYen){
                    return;
                }
                //用String.format控制小数点的位数
                String balance = String.format(Locale.ENGLISH, "%.2f", rmbBalance.getBalance());
                CoinToBalanceActivityNew.this.rmbBalance = balance;
                balanceTv.setText(String.format(getString(R.string.content_rmb_unit), balance));
                updateLastBalance(coinCet.getText().toString());
            }
        }

        private static void onRmbBalanceError(Throwable t) {
            Logger.e(TAG, t);
        }

        /**
         * The yen balance is cached exactly as the server returns it, with no rounding. This is
         * unlike the RMB path.
         */
        private void onYenBalanceLoaded(boolean checkYen, AccountBalanceResponse response) {
            if (response.isSuccess()) {
                if (!checkYen){
                    return;
                }
                jpyBalance = response.getJpyBalance();
                balanceTv.setText(String.format(getString(R.string.content_yen_unit), jpyBalance));
                updateLastBalance(coinCet.getText().toString());
            }
        }

        private static void onYenBalanceError(Throwable t) {
            Logger.e(TAG, t);
        }

        /**
         * A cached balance string is reused without a request, and neither cache is cleared here.
         * Yen comes from the default base URL, RMB from Constants.MALL_URL. Every path ends by
         * redrawing the preview from the current input.
         */
        void loadBalance(boolean checkYen){
            if (checkYen){
                if (!TextUtils.isEmpty(jpyBalance)){
                    balanceTv.setText(String.format(getString(R.string.content_yen_unit), jpyBalance));
                    updateLastBalance(coinCet.getText().toString());
                    return;
                }
                addDisposable(new RetrofitWrapper.Builder().build().getApi().getAccountBalance().subscribe(response -> onYenBalanceLoaded(checkYen,response), t -> onYenBalanceError(t)));
            } else {
                if (!TextUtils.isEmpty(rmbBalance)){
                    balanceTv.setText(String.format(getString(R.string.content_rmb_unit), rmbBalance));
                    updateLastBalance(coinCet.getText().toString());
                    return;
                }
                addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi().getAccountBalanceRmb().subscribe(response -> onRmbBalanceLoaded(checkYen,response), t -> onRmbBalanceError(t)));
            }
        }

        /**
         * On failure the server's error is toasted and the screen stays open, so the user can
         * retry with the same input.
         */
        private void onRmbTransferResult(String coin,CoinTransferResponse response) {
            dismissProgress();
            if (response.isSuccess()) {
                Intent intent = new Intent(CoinToBalanceActivityNew.this, CoinSuccessNewActivity.class);
                intent.putExtra("coinSuccess", coin);
                intent.putExtra("yen", false);
                startActivity(intent);
                finish();
            } else {
                view.showBottomToast(response.getError());
            }
        }

        /**
         * dismissProgress runs first, so the spinner opened in transferToRmb also closes when the
         * request fails.
         */
        private void onRmbTransferError(Throwable throwable) {
            dismissProgress();
            Logger.e(TAG, throwable);
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
        }

        /**
         * Needs rmbRate from loadRate, and until it arrives a toast is shown and the rate is
         * requested again. Input that does not parse as an int counts as 0.
         */
        void transferToRmb(String coin) {
            if (rmbRate == null) {
                showToastResId(R.string.get_rate_now);
                loadRate();
                return;
            }
            int r = 0;
            try {
                r = Integer.parseInt(coin);
            } catch (Exception ignored) {

            }
            // If the coins-times-rate product at scale 2 is zero, the request is never sent and a
            // dialog asks for new input. Unparsable text counts as 0, so it always lands here.
            if (0 == PriceCalculator.multiply(r, rmbRate, 2)) {
                showDialogWithAction(getString(R.string.hint), getString(R.string.transfered_rmb_zero), getString(R.string.empty), getString(R.string.input_again), null );
            } else {
                showProgress(getString(R.string.transfering));
                Map<String, String> body = new HashMap<>();
                // The trimmed text is posted as typed, not the parsed int r.
                body.put("coin", coin);
                addDisposable(RetrofitWrapper
                        .getDefaultApi()
                        .getCoinToRmb(body)
                        .subscribe(response -> onRmbTransferResult(coin,response), t -> onRmbTransferError(t)));
            }
        }

        /**
         * A failed response leaves both rates null, so the preview stays blank. rateString builds
         * the two strings later formatted into detailTransfer. setRates stores the converted rates
         * and redraws.
         */
        private void onRateLoaded(CoinRate coinRate) {
            if (coinRate.isSuccess()) {
                transferDetails = ABTextUtil.rateString(coinRate.coinToRMB, coinRate.coinToJPY);
                setRates(ABTextUtil.coinToCashRate(coinRate.coinToRMB),  ABTextUtil.coinToCashRate(coinRate.coinToJPY));
            }
        }

        /**
         * Rate errors are logged. rmbRate stays null, so transferToRmb shows the waiting toast and
         * requests the rate again, and no preview is drawn.
         */
        private static void onRateError(Throwable ignore) {
            Logger.e(TAG, ignore);
        }

        void loadRate() {
            addDisposable(RetrofitWrapper
                    .getDefaultApi()
                    .getCoinRate()
                    .subscribe(CoinToBalancePresenter.this::onRateLoaded, t -> onRateError(t)));
        }

        /**
         * Mirrors onRmbTransferResult, but tells the success screen yen=true.
         */
        private void onYenTransferResult(String coin,CoinTransferResponse response) {
            dismissProgress();
            if (response.isSuccess()) {
                Intent intent = new Intent(CoinToBalanceActivityNew.this, CoinSuccessNewActivity.class);
                intent.putExtra("coinSuccess", coin);
                intent.putExtra("yen", true);
                startActivity(intent);
                finish();
            } else {
                view.showBottomToast(response.getError());
            }
        }

        private void onYenTransferError(Throwable t) {
            dismissProgress();
            Logger.e(TAG, t);
            view.showBottomToast(ResponseHandlers.getNetworkErrorMessage(t));
        }

        /**
         * Only text equal to the zero string resource is rejected here. No rate is needed, and the
         * amount is not parsed before it is posted.
         */
        void transferToYen(String coin) {
            if (TextUtils.equals(getString(R.string.zero), coin)) {
                showToastResId(R.string.transfered_yen_zero);
            } else {
                showProgress(getString(R.string.transfering));
                Map<String, String> body = new HashMap<>();
                body.put("coin", coin);
                addDisposable(RetrofitWrapper
                        .getDefaultApi()
                        .getCoinToJpy(body)
                        .subscribe(response -> onYenTransferResult(coin,response), t -> onYenTransferError(t)));
            }
        }
    }
    @BindView(R.id.activity_coin_to_balance_tv)
    TextView coinTv;
    @BindView(R.id.title_current_cash)
    TextView currentCashTitle;
    @BindView(R.id.title_transfer_cash)
    TextView transferCashTitle;
    @BindView(R.id.activity_balance_tv)
    TextView balanceTv;
    @BindView(R.id.activity_balance_last_tv)
    TextView lastBalanceTv;
    @BindView(R.id.activity_coin_to_balance_cet)
    ClearEditText coinCet;
    @BindView(R.id.activity_coin_to_balance_btn)
    Button submitBtn;
    @BindView(R.id.content_transfer)
    TextView contentTransfer;
    @BindView(R.id.detail_content_transfer)
    TextView detailTransfer;

    @BindView(R.id.to_balance_tip)
    TextView toBalanceTipTv ;
    @BindView(R.id.activity_code_to_balance_tip_tv)
    TextView codeToBalanceTipTv;
    @BindView(R.id.to_yen)
    AppCompatButton toYen;
    @BindView(R.id.to_rmb)
    AppCompatButton toRmb;

    @BindView(R.id.root_select_type)
    RelativeLayout rootSelector;

    /**
     * Null until a rate response succeeds. refreshViews does nothing while it is null, and
     * elements [0] and [1] fill detailTransfer.
     */
    private String[] transferDetails;
    /**
     * Picks the currency for the balance, preview, titles, tip and submit.
     */
    private boolean isYen = true;
    /**
     * Available coins from the intent. It caps the typed amount in updateLastBalance, and a
     * missing or non-numeric value makes that cap 0.
     */
    String coinValue;
    /**
     * Null means not loaded yet: loadBalance then fetches, and updateLastBalance treats the
     * balance as 0.
     */
    String jpyBalance = null;
    String rmbBalance = null;
    /**
     * Boxed so that null can mean "not loaded". transferToRmb and updateLastBalance both wait on
     * these.
     */
    Double rmbRate = null;
    Double jpyRate = null;


    /**
     * Builds the launch intent, storing the available coin count under EXTRA_COIN.
     */
    public static Intent createIntent(Context context, String value) {
        Intent intent = new Intent(context, CoinToBalanceActivityNew.class);
        intent.putExtra(EXTRA_COIN, value);
        return intent;
    }

    public static String EXTRA_COIN = "coin";


    @Override
    public CoinToBalancePresenter createPresenter() {
        return new CoinToBalancePresenter();
    }

    /**
     * Reached from onRateLoaded. It recomputes the preview for the current text first, then
     * redraws the region and title views now that transferDetails is set.
     */
    public void setRates(double rmbRate, double jpyRate) {
        this.rmbRate = rmbRate;
        this.jpyRate = jpyRate;
        updateLastBalance(coinCet.getText().toString());
        refreshViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_coin_to_balance_new);
        setupDefaultToolbar();
        setTitle(getString(R.string.coins_convert_to_balance));
        coinValue = getIntent().getStringExtra(EXTRA_COIN);

        rootSelector.setVisibility(View.GONE);
        contentTransfer.setVisibility(View.GONE);
        coinTv.setText(coinValue);
        // The preview is recomputed on every change, including the rewrite made when input is
        // clamped.
        coinCet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLastBalance(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // RMB mode is forced before the first load. refreshViews returns early here because
        // transferDetails is still null.
        isYen = false;
        refreshViews();
        // The balance and rate requests run side by side. Because each callback calls
        // updateLastBalance, the preview is correct whichever one finishes last.
        presenter.loadBalance(isYen);
        presenter.loadRate();
        submitBtn.setOnClickListener(v -> {
            // Only empty text is caught here. Whitespace-only input passes and reaches the
            // presenter as an empty string after trim.
            if (TextUtils.isEmpty(coinCet.getText().toString())) {
                showBottomToast(getString(R.string.please_input_convert_coins_number));
                return;
            }
            if (isYen) {
                presenter.transferToYen(coinCet.getText().toString().trim());
            } else {
                presenter.transferToRmb(coinCet.getText().toString().trim());
            }
        });

        // Sets the initial tip text with the RMB balance label.
        codeToBalanceTipTv.setText(String.format(getString(R.string.coin_transform_tips),  getString(R.string.mall_refund_type_rmb_balance)));

    }

    /**
     * The selected state and text colours follow the clicked button. isYen is then set, and the
     * titles and balance are redrawn for that currency.
     */
    private final View.OnClickListener currencyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toYen.setSelected(v.getId() == R.id.to_yen);
            toRmb.setSelected(v.getId() != R.id.to_yen);
            toYen.setTextColor(getResources().getColor(v.getId() == R.id.to_yen ? R.color.white : R.color._ff6868));
            toRmb.setTextColor(getResources().getColor(v.getId() == R.id.to_yen ? R.color._ff6868 : R.color.white));
            isYen = v.getId() == R.id.to_yen;
            refreshViews();
            presenter.loadBalance(isYen);
        }
    };

    /**
     * Region-specific parts are redrawn first (toRmb visibility and the detail text), then the
     * titles and tip chosen by isYen.
     */
    private void refreshViews(){
        if(transferDetails == null){
            return;
        }
        AreaFunctions builder = new AreaFunctions.Builder()
                .setChina(() -> showChinaRegion())
                .setElse(() ->showOtherRegion())
                .build();
        // The builder pairs showChinaRegion with China and showOtherRegion with every other
        // region. CountryDataRepository decides which one runs.
        CountryDataRepository.invokeRegionFunction(builder);

        currentCashTitle.setText(String.format(getString(R.string.transfer_current_cash_title),isYen ? getString(R.string.jp_content) : getString(R.string.rmb_content)));

        transferCashTitle.setText(String.format(getString(R.string.transfer_transfer_cash_title),isYen ? getString(R.string.jp_content) : getString(R.string.rmb_content)));

        toBalanceTipTv.setText(getString(isYen ? R.string.yen_balance_use_tip : R.string.rmb_balance_use_tip ));
    }

    //中国区域变更后的变化和其他地区变化
    private Unit showChinaRegion(){
        toRmb.setVisibility(View.VISIBLE);
        if (transferDetails != null) {
            detailTransfer.setText(String.format(getString(R.string.not_has_type_transfer_details), transferDetails[0], transferDetails[1]));
        }
        return Unit.INSTANCE;
    }

    /**
     * Rewrites the conversion tip with the payment label from yahoo_pay_type_2.
     */
    private Unit showYahooPayTip(){
        codeToBalanceTipTv.setText(String.format(getString(R.string.coin_transform_tips),  getString(R.string.yahoo_pay_type_2)));
        return Unit.INSTANCE;
    }

    /**
     * Rewrites the conversion tip with the global China placeholder label.
     */
    private Unit showGlobalChinaTip(){
        codeToBalanceTipTv.setText(String.format(getString(R.string.coin_transform_tips),  getString(R.string.coin_transfer_global_china_placeholder)));
        return Unit.INSTANCE;
    }

    /**
     * Outside China the RMB choice is hidden, and the same two-rate detail text is shown.
     */
    private Unit showOtherRegion(){
        toRmb.setVisibility(View.GONE);
        if (transferDetails != null) {
            detailTransfer.setText(String.format(getString(R.string.not_has_type_transfer_details), transferDetails[0], transferDetails[1]));
        }
        return Unit.INSTANCE;
    }

    /**
     * Computes the balance after conversion from the cached balance string, the typed coins
     * (capped at coinValue) and the current currency's rate.
     */
    public void updateLastBalance(String coinText) {
        if (jpyRate == null || rmbRate == null) {
            return;
        }
        int availableCoins = 0;
        int inputCoin = 0;
        int typedCoin = 0;
        try {
            availableCoins = Integer.parseInt(coinValue);
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(coinText)) {
            try {
                inputCoin = typedCoin = Integer.parseInt(coinText);
            } catch (Exception ignored) {
            }

        }
        // Input above the available coins is clamped and the field is rewritten. setText fires
        // onTextChanged again, but that pass has typedCoin equal to availableCoins, so it stops
        // there. For example, with "100" available, typing "150" resets the field to "100".
        if (typedCoin > availableCoins) {
            inputCoin = availableCoins;
            coinCet.setText(coinValue);
        }
        // Uses the default locale, no grouping and up to 8 fraction digits. For example 12345.5
        // prints as "12345.5", not "12,345.5".
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(8);
        format.setGroupingUsed(false);
        //本来的余额 + 本次转入
        double balance = 0;
        try {
            // A null or unparsable cached balance falls back to 0.
            balance = Double.parseDouble(isYen ? jpyBalance : rmbBalance);
        } catch (Exception ignored) {

        }
        // In yen mode the product at scale 0 is added and the sum cut to an int: balance 1000 plus
        // a product of 75 shows "1075". In RMB mode the product is taken at scale 2: 12.50 plus
        // 1.50 gives 14.0, which prints as "14".
        String lastBalance = isYen ? format.format((int) (balance + PriceCalculator.multiply(inputCoin, jpyRate, 0))) : format.format(balance + PriceCalculator.multiplyToScale(inputCoin, rmbRate, 2));

        lastBalanceTv.setText(String.format(getString(isYen ? R.string.content_yen_unit : R.string.content_rmb_unit), lastBalance));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens the coin explanation page in a web view, then still returns the superclass result.
        if (item.getItemId() == R.id.help) {
            startActivity(WebCommonActivity.newIntent(getContext(), Constants.getCoinExplain()));
        }
        return super.onOptionsItemSelected(item);
    }
}
