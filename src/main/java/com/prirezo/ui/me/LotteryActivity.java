/*
 * Shows the user's lottery draw counts and daily limit, and lets them draw. onCreate binds the
 * views, sets up the toolbar and rule text, then starts two independent requests: the count
 * through communityApi and the limit through valrovikApi. A button tap runs drawLottery, which
 * shows a progress dialog and requests a draw. On success it shows the prize dialog and reloads
 * the count, so the button's enabled state follows the new usable number. Every subscription goes
 * into one CompositeDisposable that onDestroy clears, and request errors are only logged.
 */
package com.prirezo.ui.me;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ValrovikTextUtil;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;

import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.Lottery;
import valrovik.com.provider.http.response.LotteryCount;
import valrovik.com.provider.http.response.LottoryLimit;
import valrovik.com.provider.service.Api;

public class LotteryActivity extends SwipeBackBaseActivity {

    @BindView( R.id.common_toolbar )
    Toolbar toolbar;
    @BindView( R.id.enable_count )
    TextView enableCount;
    @BindView( R.id.today_count )
    TextView todayCount;
    @BindView( R.id.limit )
    TextView lotteryLimit;
    @BindView( R.id.rule )
    TextView rule;
    @BindView( R.id.try_lottery )
    AppCompatButton tryLottery;

    private final String tag = getClass().getName();
    /**
     * Each client is built lazily on first use. communityApi serves both the count and the draw,
     * and valrovikApi serves only the limit.
     */
    private Api valrovikApi;
    private Api communityApi;
    /**
     * Collects every request subscription so onDestroy can dispose them all in one call and no
     * callback runs after the activity is destroyed.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private void loadLotteryCount() {
        if (this.communityApi == null) {
            this.communityApi = new RetrofitWrapper
                    .Builder()
                    .baseUrl(Constants.COMMUNITY_URL)
                    .build()
                    .getApi();
        }

        // Only a successful response updates the views; a failed or unsuccessful one leaves the
        // previous counts and button state unchanged.
        disposables
                .add(this.communityApi.getLotteryCount()
                    .subscribe(this::onLotteryCountLoaded, throwable -> onCountError(throwable)));
    }

    private void loadLotteryLimit() {
        if (this.valrovikApi == null) {
            this.valrovikApi = new RetrofitWrapper
                    .Builder()
                    .baseUrl(Constants.VALROVIK_URL)
                    .build()
                    .getApi();
        }

        disposables
                .add(this.valrovikApi.lottoryLimit()
                    .subscribe(this::onLimitLoaded, throwable -> onLimitError(throwable)));
    }

    /**
     * Both requests run at once and may finish in either order; each updates its own views, except
     * that a successful limit response also rewrites the rule text.
     */
    private void loadData() {
        loadLotteryCount();
        loadLotteryLimit();
    }

    private void setupViews() {
        setupDefaultToolbar();
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setTitle(getString(R.string.praise_lottery));
        tryLottery.setOnClickListener(this::onTryLotteryClick);
        // Stays hidden until onLimitLoaded receives a successful limit, so a failed limit request
        // keeps it hidden.
        lotteryLimit.setVisibility(View.GONE);

        // LinkMovementMethod makes the links in the formatted rule text respond to taps; without
        // it they would show but do nothing.
        rule.setMovementMethod(LinkMovementMethod.getInstance());
        // The rule is formatted with 4 here, and onLimitLoaded replaces it with the same string
        // formatted with 5 after a successful limit response.
        rule.setText(ValrovikTextUtil.formatLinkText(getContext(), ContextCompat.getColor(getContext(), R.color.blue),
                String.format(getString(R.string.lottery_rule_5), 4), false));
    }

    private void onLotteryCountLoaded(LotteryCount res) throws Exception {
        if (res.isSuccess()) {
            showLotteryCount(res);
        }
    }

    private void onCountError(Throwable e) throws Exception {
        Logger.e(tag, "" + e.getMessage());
    }

    private void onLimitLoaded(LottoryLimit res) throws Exception {
        if (res.isSuccess()) {
            lotteryLimit.setVisibility(View.VISIBLE);
            lotteryLimit.setText(String.format(getString(R.string.lottery_rule_4), res.getLimit()));
            rule.setText(ValrovikTextUtil.formatLinkText(getContext(), ContextCompat.getColor(getContext(), R.color.blue),
                    String.format(getString(R.string.lottery_rule_5), 5), false));
        }
    }

    private void onLimitError(Throwable e) throws Exception {
        Logger.e(tag, "" + e.getMessage());
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onTryLotteryClick(View view) {
        drawLottery();
    }

    private void onLotteryResult(Lottery res) throws Exception {
        // Dismissing before the branch closes the progress for both outcomes; onLotteryError
        // closes it when the request itself fails.
        dismissProgress();
        if (res.isSuccess()) {
            showPrizeDialog(res);
        } else {
            showMessage(res.getError());
        }
    }

    private void onLotteryError(Throwable e) throws Exception {
        Logger.e(tag, "" + e.getMessage());
        dismissProgress();
    }

    private void showLotteryCount(LotteryCount res) {
        // Only a usable number of exactly 0 disables the button; for example 0 shows a disabled
        // button with "0", and any other value enables it.
        tryLottery.setEnabled(res.getUsableNum() != 0);
        enableCount.setText(String.valueOf(res.getUsableNum()));
        todayCount.setText(String.valueOf(res.getTodayNum()));
    }

    private void showPrizeDialog(Lottery res) {
        // If the prize type equals the coin string, the message is the lottery_get_coin template
        // filled with the prize value; otherwise the prize type text itself is shown.
        showCustomViewDialogWithoutAction(ValrovikApplication.getInstance().getString(R.string.hint), null,
                new EmptyView(this)
                        .setMessage(TextUtils.equals(getString(R.string.coin), res.getPrizeType()) ? String.format(getString(R.string.lottery_get_coin), res.getValue()) : res.getPrizeType())
                        .setSadIcon(false));
        // Refreshes the counts after each successful draw so the usable number, today's number and
        // the button state reflect it.
        loadLotteryCount();
    }

    private void drawLottery() {
        // A tap that ABAppUtil.isFastClick rejects returns here, before any progress dialog or
        // request.
        if (ABAppUtil.isFastClick()) {
            return;
        }

        // Uses the same lazy creation as loadLotteryCount, so whichever of the two runs first
        // builds the shared client.
        if (this.communityApi == null) {
            this.communityApi = new RetrofitWrapper
                    .Builder()
                    .baseUrl(Constants.COMMUNITY_URL)
                    .build()
                    .getApi();
        }

        showProgress(getString(R.string.exchanging));
        disposables
                .add(
                    this.communityApi.lottery()
                        .subscribe(this::onLotteryResult, e -> onLotteryError(e))
                );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_lottery);
        setupViews();
        loadData();
    }

    @Override
    public void onDestroy() {
        // Clearing before the superclass teardown disposes pending requests, so their result and
        // error handlers never run after this point.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null because this activity makes its requests directly and has no presenter.
        return null;
    }
}
