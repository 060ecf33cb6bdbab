/*
 * Shows the result of a coin-to-balance conversion. The converted amount comes in through the
 * "coinSuccess" extra, and the presenter fetches the current coin count and yen balance and writes
 * them straight into the bound TextViews. The back button returns result 1111 and closes this
 * screen, and the CoinToBalanceActivity that launched it then closes as well. The other button
 * opens the account change screen on top and leaves this one open.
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

import valrovik.com.provider.http.RetrofitWrapper;

public class CoinSuccessActivity extends BaseActivity {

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
        // Views must be bound here before the TextViews below are touched, or they would still be
        // null.
        setContentViewWithButterKnife(R.layout.activity_coin_to_balance_success);
        setupDefaultToolbar();
        setTitle("转换成功");
        // A missing extra gives null, which the concatenation below prints as the text null.
        String coin = getIntent().getStringExtra("coinSuccess");
        coinSuccessTv.setText("本次转换了"+coin+"硬币");
        ((CoinSuccessPresenter) presenter).loadCoin();
        ((CoinSuccessPresenter) presenter).loadBalance();
        backCoinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CoinSuccessActivity.this,CoinToBalanceActivity.class);
                // The caller finishes itself whenever its request 1111 returns, whatever the
                // result code, so any way of leaving this screen also closes the conversion
                // screen.
                setResult(1111,intent);
                finish();
            }
        });
        toBalanceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CoinSuccessActivity.this, AccountChangeActivity.class));
            }
        });
    }

    /**
     * This is an inner class so its callbacks can write straight to this activity's TextViews.
     * Each request goes through addDisposable.
     */
    public class CoinSuccessPresenter extends BasePresenter {

        private static final String TAG = "CoinSuccessPresenter";

        void loadCoin() {
            addDisposable(RetrofitWrapper.getDefaultApi().getUserCoin()
                    .subscribe(userHoldCoinResponse -> {
                        if (userHoldCoinResponse.isSuccess()) {
                            // On failure the server's error text is shown instead, and the coin
                            // TextView keeps its layout text.
                            nowCoinTv.setText(userHoldCoinResponse.getCoin().toString());
                        } else {
                            view.showMessage(userHoldCoinResponse.getError());
                        }
                    }, throwable -> Logger.e(TAG, throwable)));
        }

        void loadBalance() {
            addDisposable(new RetrofitWrapper.Builder()
                    .build().getApi().getAccountBalance()
                    .subscribe(response -> nowBalanceTv.setText(response.getJpyBalance()), throwable -> Logger.e(TAG, throwable)));
        }
    }


    @Override
    public CoinSuccessPresenter createPresenter() {
        return new CoinSuccessPresenter();
    }

}
