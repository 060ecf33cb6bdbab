/*
 * Shows the outcome of converting coins: the converted amount from the "coinSuccess" intent extra,
 * the current coin balance, and either a yen or an RMB balance, chosen by the "yen" extra. The
 * presenter fetches the balances and writes them straight into the text views. One button closes
 * the screen, and the other opens AccountChangeActivity with an "rmb" flag set to the opposite of
 * "yen".
 */
package com.prirezo.ui.coin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.setting.AccountChangeActivity;
import com.wangjie.androidbucket.log.Logger;

import java.util.Locale;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;

/**
 * 代币兑换余额成功
 * <p>
 */
public class CoinSuccessNewActivity extends BaseActivity<CoinSuccessNewActivity.CoinSuccessPresenter> {


    @BindView(R.id.activity_coin_to_balance_success_tv)
    TextView coinSuccessTv;
    @BindView(R.id.now_coin)
    TextView nowCoinTv;
    @BindView(R.id.now_balance)
    TextView nowBalanceTv;
    @BindView(R.id.back_coin_btn)
    Button backCoinBtn;
    @BindView(R.id.to_balance_btn)
    Button toBalanceBtn;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_coin_to_balance_success);
        setupDefaultToolbar();
        setTitle(getString(R.string.conversion_successful));
        String coin = getIntent().getStringExtra("coinSuccess");
        // When the extra is absent, the screen defaults to the yen branch and the yen balance.
        final boolean yen = getIntent().getBooleanExtra("yen", true);

        coinSuccessTv.setText(String.format(getString(R.string.converted_those_coins), coin));
        presenter.requestUserCoin();
        // Only one balance request is made, so nowBalanceTv shows either yen or RMB and never
        // both.
        if (yen) presenter.requestAccountBalance();
        else presenter.requestRmbBalance();
        backCoinBtn.setOnClickListener(v -> {
            onBackClick(v);
        });
        toBalanceBtn.setOnClickListener(v -> {
            onToBalanceClick(yen, v);
        });
    }

    @Override
    public CoinSuccessPresenter createPresenter() {
        return new CoinSuccessPresenter();
    }

    class CoinSuccessPresenter extends BasePresenter {
        private static final String TAG = "CoinSuccessPresenter";

        //获取用户代币余额
        void requestUserCoin() {

            addDisposable(RetrofitWrapper.getDefaultApi().getUserCoin()
                    .subscribe(coinResponse -> {
                        if (coinResponse.isSuccess()) {
                            nowCoinTv.setText(String.format(Locale.ENGLISH, "%s", coinResponse.getCoin().toString()));
                        } else {
                            // On a failed response the coin text keeps its layout value and the
                            // error goes to a toast; a network error is only logged.
                            view.showBottomToast(coinResponse.getError());
                        }
                    }, throwable -> {
                        Logger.e(TAG, throwable);
                    }));
        }

        //请求日元余额
        void requestAccountBalance() {

            addDisposable(new RetrofitWrapper.Builder().build().getApi().getAccountBalance()
                    .subscribe(accountBalanceResponse -> {

                        // The JPY balance is placed into the yen-unit format string.
                        nowBalanceTv.setText(String.format(getString(R.string.content_yen_unit), accountBalanceResponse.getJpyBalance()));
                    }, throwable -> {
                        Logger.e(TAG, throwable);
                    }));
        }

        //请求人民币余额
        void requestRmbBalance() {

            // The RMB balance comes from a client built on the MALL_URL base URL, not the default
            // API used for the other calls.
            addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build().getApi().getAccountBalanceRmb()
                    .subscribe(balanceRmb -> {
                        // On an unsuccessful response nothing is shown or toasted, and the balance
                        // text stays unchanged.
                        if (balanceRmb.isSuccess()) {
                            nowBalanceTv.setText(String.format(getString(R.string.content_rmb_unit),
                                    String.format(Locale.ENGLISH, "%.2f", balanceRmb.getBalance())));
                        }
                    }, throwable -> {
                        Logger.e(TAG, throwable);
                    }));
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onToBalanceClick(boolean yen, View v) {
        Intent intent = new Intent(this, AccountChangeActivity.class);
        // "rmb" is the inverse of yen, so a yen result opens the account screen with rmb false.
        intent.putExtra("rmb", !yen);
        startActivity(intent);
    }
}
