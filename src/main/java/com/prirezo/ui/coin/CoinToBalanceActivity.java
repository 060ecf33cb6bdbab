/*
 * Lets the user turn coins into yen balance. The coin count arrives as a string extra set by
 * createIntent, and the presenter loads the current yen balance. Each edit of the amount field
 * runs updateLastBalance, which caps the entry at the coins held and previews the resulting
 * balance. Submitting sends the trimmed amount to the server and, on success, opens
 * CoinSuccessActivity for result; this screen finishes whenever that request returns.
 */
package com.prirezo.ui.coin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;

import valrovik.com.provider.http.RetrofitWrapper;

public class CoinToBalanceActivity extends BaseActivity {

    public static String coinExtraKey = "coin";
    /**
     * Both are kept as raw strings and parsed on each preview, so missing or bad values count as
     * zero there.
     */
    String coinAmount, jpyBalance;
    @BindView(R.id.activity_coin_to_balance_tv)
    TextView coinTv;
    @BindView(R.id.activity_balance_tv)
    TextView balanceTv;
    @BindView(R.id.activity_balance_last_tv)
    TextView lastBalanceTv;
    @BindView(R.id.activity_coin_to_balance_cet)
    ClearEditText coinCet;
    @BindView(R.id.activity_coin_to_balance_btn)
    Button submitBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_coin_to_balance);
        setupDefaultToolbar();
        setTitle("硬币转余额");
        coinAmount = getIntent().getStringExtra(coinExtraKey);
        coinTv.setText(coinAmount);
        coinCet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every keystroke, possibly before the balance has arrived;
                // updateLastBalance copes with a null jpyBalance.
                updateLastBalance(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ((CoinToBalancePresenter) presenter).loadBalance();
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(coinCet.getText().toString())) {
                    showMessage("请输入需要转换的硬币数量");
                } else {
                    ((CoinToBalancePresenter) presenter).convertCoin(coinCet.getText().toString().trim());
                }
            }
        });

    }


    public class CoinToBalancePresenter extends BasePresenter {

        private static final String TAG = "CoinToBalancePresenter";

        void convertCoin(String coin) {
            // The amount is sent as a one-entry map under the key coin, and the same string goes
            // on to the success screen for display.
            addDisposable(RetrofitWrapper.getDefaultApi().getCoinToJpy(java.util.Collections.singletonMap("coin", coin))
                    .subscribe(coinToJpyResponse -> {
                        if (coinToJpyResponse.isSuccess()) {
                            Intent intent = new Intent(CoinToBalanceActivity.this, CoinSuccessActivity.class);
                            intent.putExtra("coinSuccess", coin);
                            // Request code 1111 is what onActivityResult checks to close this
                            // screen after the success screen returns.
                            startActivityForResult(intent, 1111);
                        } else {
                            view.showMessage(coinToJpyResponse.getError());
                        }
                    }, throwable -> {
                        Logger.e(TAG, throwable);
                        view.showMessage(ResponseHandlers.getNetworkErrorMessage(throwable));
                    }));
        }

        void loadCoin() {
            addDisposable(RetrofitWrapper.getDefaultApi().getUserCoin()
                    .subscribe(userHoldCoinResponse -> {
                        if (userHoldCoinResponse.isSuccess()) {
                            coinTv.setText(userHoldCoinResponse.getCoin().toString());
                        } else {
                            view.showMessage(userHoldCoinResponse.getError());
                        }
                    }, throwable -> Logger.e(TAG, throwable)));
        }

        void loadBalance() {
            addDisposable(new RetrofitWrapper.Builder()
                    .build().getApi().getAccountBalance()
                    .subscribe(response -> {
                        balanceTv.setText(response.getJpyBalance() + " 円");
                        jpyBalance = response.getJpyBalance();
                        // Re-running the preview here fills in the balance for any amount typed
                        // before the response arrived.
                        updateLastBalance(coinCet.getText().toString());
                    }, throwable -> Logger.e(TAG, throwable)));
        }
    }


    @Override
    public CoinToBalancePresenter createPresenter() {
        return new CoinToBalancePresenter();
    }

    /**
     * The preview is yen balance plus entered coins, one yen per coin. For example, with
     * coinAmount "50" and jpyBalance "200", typing "30" shows 230 円, while typing "80" caps the
     * field to 50 and shows 250 円.
     */
    public void updateLastBalance(String coinText) {
        int availableCoins = 0;
        int yenBalance = 0;
        try {
            // Any parse failure, including a null extra, leaves availableCoins at 0, so every
            // positive entry gets capped.
            availableCoins = Integer.parseInt(coinAmount);
        } catch (Exception e) {

        }
        int inputCoin = 0;
        if (!TextUtils.isEmpty(coinText)) {
            try {
                inputCoin = Integer.parseInt(coinText);
            } catch (Exception e) {
                inputCoin = 0;
            }
        }

        // The entered amount cannot exceed the coins the user holds
        if (inputCoin > availableCoins) {
            inputCoin = availableCoins;
            // setText fires onTextChanged, which calls this method again with the capped text.
            // That text parses to availableCoins, so inputCoin > availableCoins is false and the
            // nesting stops after one level.
            coinCet.setText(coinAmount);
        }
        try {
            // jpyBalance is null until loadBalance succeeds; the failed parse leaves yenBalance at
            // 0, so the preview then shows only the entered coins.
            yenBalance = Integer.parseInt(jpyBalance);
        } catch (Exception e) {

        }
        lastBalanceTv.setText(String.valueOf((yenBalance + inputCoin)) + " 円");
    }


    /**
     * Pairs with onCreate, which reads the coin count back as text with getStringExtra under
     * coinExtraKey.
     */
    public static Intent createIntent(Context context, String coin) {
        Intent intent = new Intent(context, CoinToBalanceActivity.class);
        intent.putExtra(coinExtraKey, coin);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so returning from the success screen by any route finishes
        // this activity.
        if (requestCode == 1111) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
