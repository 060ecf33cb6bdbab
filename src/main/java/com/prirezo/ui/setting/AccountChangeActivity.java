/*
 * Shows the balance of either an RMB or a JPY account, with a paged list of its balance changes
 * that supports pull-to-refresh and loading more at the bottom. The account kind arrives as an
 * intent extra and goes to the presenter and to each load call, which pick one of two endpoints
 * for the balance and for the log. The inner presenter updates the activity's views and reads its
 * page counter: it requests the current page, and showLogs advances the counter only when a page
 * brings items. A refresh resets the page to zero, and coming back after a pause triggers one.
 */
package com.prirezo.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.account.BalanceChargeActivity;
import com.prirezo.ui.adapter.AccountChangeLogRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ErrorMessageUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AccountBalanceResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.RmbBalance;
import valrovik.com.provider.model.AccountChangeLog;

/**
 * Activity showing the user's account balance and its change log.
 */

public class AccountChangeActivity extends SwipeBackBaseActivity<AccountChangeActivity.AccountChangePresenter> implements OnRecyclerViewScrollLocationListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.activity_account_change_log_rl)
    RefreshLayout mListRl;
    @BindView(R.id.activity_account_change_log_rv)
    RecyclerView mListRv;
    @BindView(R.id.activity_account_change_log_empty_tv)
    TextView mEmptyTv;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter is then notified,
     * so it must stay the same instance.
     */
    private final List<AccountChangeLog> logs = new ArrayList<>();
    private AccountChangeLogRvAdapter adapter;
    /**
     * Footer row whose visibility also serves as an in-flight flag for load-more requests.
     */
    private View loadMoreView;
    /**
     * Zero-based index of the next page to request; it counts only pages that brought at least one
     * item.
     */
    private int page = 0;
    //refresh on resume
    private boolean refreshOnResume = false;
    @BindView(R.id.activity_account_change_balance_tv)
    TextView balanceTv;
    @BindView(R.id.content_account)
    TextView contentAccount;
    @BindView(R.id.activity_account_change_balance_btn)
    Button button;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.balance_root)
    RelativeLayout balanceRoot;
    /**
     * Account type: true = RMB account; false = JPY account
     */
    private boolean rmb;

    /**
     * Builds the launch intent; onCreate reads the flag back under the same "rmb" key, and a
     * missing extra means the JPY account.
     */
    public static Intent createIntent(Context context, boolean rmb) {
        Intent intent = new Intent(context, AccountChangeActivity.class);
        intent.putExtra("rmb", rmb);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_account_change);
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_red);
        setTitle(getString(R.string.my_balance));
        rmb = getIntent().getBooleanExtra("rmb", false);
        page = 0;//Reset page
        // The presenter needs the account kind before loadBalance runs, because that method
        // branches on its own copy rather than on a parameter.
        presenter.setRmb(rmb);
        contentAccount.setText(getString(rmb ? R.string.account_balance_in_rmb : R.string.account_deposit_jpy));
        balanceRoot.setBackgroundColor(ContextCompat.getColor(this, R.color._ff6868));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the charge screen for the same account kind; leaving pauses this activity,
                // so coming back refreshes both balance and log.
                startActivity(BalanceChargeActivity.createIntent(getContext(), rmb));
            }
        });
        // Inflated without a parent, so the root's layout params are not applied; they are set by
        // hand to fill the width.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // onBottomWhenScrollIdle treats GONE as the sign that no page request is pending.
        loadMoreView.setVisibility(View.GONE);
        adapter = new AccountChangeLogRvAdapter(this, logs, loadMoreView, rmb);
        final ABaseLinearLayoutManager manager = new ABaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        manager.setOnRecyclerViewScrollLocationListener(mListRv, this);
        mListRv.setLayoutManager(manager);
        mListRv.setAdapter(adapter);
        mListRv.addItemDecoration(new DividerItemDecoration(this, 1));
        mListRl.setOnRefreshListener(this);
        mListRl.finishRefresh(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, such as opening the charge screen, arms a refresh for the next resume; the
        // first resume after creation does not refresh because the flag starts false.
        refreshOnResume = true;
    }

    @Override
    public void onTopWhenScrollIdle(RecyclerView recyclerView) {

    }

    @Override
    public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
        // Showing the footer before the request blocks further bottom-of-list events from sending
        // duplicate requests until a success or error handler hides it again.
        if (loadMoreView.getVisibility() == View.GONE) {
            loadMoreView.setVisibility(View.VISIBLE);
            presenter.loadChangeLogs(false, rmb);
        }
    }

    @Override
    public void onRefresh() {
        // Start over from the first page; showLogs clears the old items when the first non-empty
        // page arrives.
        page = 0;
        presenter.loadChangeLogs(true, rmb);
        //update balance as well
        presenter.loadBalance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshOnResume) {
            //refresh when coming back from another activity, such as the balance charge activity
            refreshOnResume = false;
            onRefresh();
        }
    }

    /**
     * Display the loaded change logs.
     */
    private void showLogs(boolean refresh, List<AccountChangeLog> logs) {
        // An empty page on refresh swaps the list for the empty-state text; an empty page on
        // load-more changes nothing and leaves page as it was, so the next scroll to the bottom
        // asks for the same page again.
        if (ABTextUtil.isEmpty(logs)) {
            if (refresh) {
                mEmptyTv.setVisibility(View.VISIBLE);
                mListRl.setVisibility(View.GONE);
            }
        } else {
            // Clear only when the first page lands, so old items stay visible while a refresh is
            // in flight. Example: after two pages of 10 items page is 2; a refresh sets it to 0,
            // the new first page replaces all 20 items, and page becomes 1.
            if (page == 0) {
                this.logs.clear();
            }
            page++;
            mEmptyTv.setVisibility(View.GONE);
            mListRl.setVisibility(View.VISIBLE);
            this.logs.addAll(logs);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public AccountChangePresenter createPresenter() {
        return new AccountChangePresenter();
    }

    /**
     * Non-static inner class, so it can reach the activity's views, its page counter and showLogs
     * directly; every subscription is registered through addDisposable.
     */
    public class AccountChangePresenter extends BasePresenter {

        private static final String TAG = "AccountChangePresneter";
        /**
         * Account kind used by loadBalance, set from onCreate through setRmb.
         */
        private boolean rmb;

        void loadBalance() {
            // The RMB balance comes from the mall base URL, while the JPY balance uses the
            // builder's default base URL.
            if (rmb) {
                addDisposable(
                        new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build()
                                .getApi().getAccountBalanceRmb()
                                .subscribe(
                                        balance -> {
                                            showRmbBalance(balance);
                                        },
                                        e -> {
                                            logError(e);
                                        }));
            } else {
                addDisposable(
                        new RetrofitWrapper.Builder().build().getApi()
                                .getAccountBalance().filter(
                                        response ->
                                                checkBalanceResponse(
                                                        response)
                                )
                                .subscribe(
                                        response ->
                                                showJpyBalance(response)
                                        ,
                                        e -> {
                                            onBalanceError(e);
                                        }));
            }
        }

        void loadChangeLogs(final boolean refresh, boolean rmb) {
            if (rmb) {
                // Both branches request the activity's current page with a page size of 10; the
                // RMB log uses the mall base URL.
                addDisposable(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build()
                        .getApi().rmbChangeLog(page, 10).subscribe(
                                model -> {
                                    onRmbChangeLogLoaded(refresh, model);
                                },
                                e -> {
                                    onRmbChangeLogError(e);
                                }));
            } else {
                // Also passes a sort of newest change first and a fixed filter value.
                addDisposable(RetrofitWrapper.getDefaultApi().loadAccountChangeLogs(
                                page, 10, "changeTime,desc",
                                "5"
                        )
                        .subscribe(
                                model ->
                                        onChangeLogLoaded(refresh, model),
                                e -> {
                                    onChangeLogError(e);
                                }));
            }
        }

        private void onChangeLogError(Throwable e) throws Exception {
            // Posts a TextEvent tagged with this activity's name on the RxBus, then resets the
            // footer and refresh state so load-more can start again after a failure.
            RxBus.getInstance().post(new TextEvent("AccountChangeActivity"));
            loadMoreView.setVisibility(View.GONE);
            mListRl.finishRefresh(false);
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
            Logger.e(TAG, e);
        }

        private void onChangeLogLoaded(boolean refresh, MultiPagerModel
                model) throws Exception {
            // The footer and refresh indicator are reset whether or not the server reports
            // success, so another load can start.
            loadMoreView.setVisibility(View.GONE);
            mListRl.finishRefresh(false);
            if (model.isSuccess()) {
                List<AccountChangeLog> change = model.getContent();
                showLogs(refresh, change);
            } else {
                // On a server-side failure the page counter is left alone, so a retry asks for the
                // same page.
                showMessage(model.getError());
            }
        }

        private boolean checkBalanceResponse(AccountBalanceResponse response) throws
                Exception {
            // Returning false makes the filter in loadBalance drop this response after the error
            // has been shown.
            if (!response.isSuccess()) {
                ErrorMessageUtil.showError(response.getError());
                return false;
            }
            return true;
        }

        private void showJpyBalance(AccountBalanceResponse response) throws Exception {
            balanceTv.setText(response.getJpyBalance());
        }

        /**
         * Balance failures only post the bus event and log; the balance text keeps its previous
         * value.
         */
        private static void onBalanceError(Throwable e) throws Exception {
            RxBus.getInstance().post(new TextEvent("AccountChangeActivity"));
            Logger.e(TAG, e);
        }

        private void showRmbBalance(RmbBalance balance) throws Exception {
            if (balance.isSuccess()) {
                // Formats to two decimals, so 1234.5 becomes 1234.50; an unsuccessful response
                // leaves the text as it was.
                balanceTv.setText(String.format("%.2f", balance.getBalance()));
            }
        }

        /**
         * Same handling as onChangeLogLoaded, reached from the RMB endpoint.
         */
        private void onRmbChangeLogLoaded(boolean refresh, MultiPagerModel model) throws
                Exception {
            loadMoreView.setVisibility(View.GONE);
            mListRl.finishRefresh(false);
            if (model.isSuccess()) {
                List<AccountChangeLog> logs = model.getContent();
                showLogs(refresh, logs);
            } else {
                showMessage(model.getError());
            }
        }

        private void onRmbChangeLogError(Throwable e) throws Exception {
            RxBus.getInstance().post(new TextEvent("AccountChangeActivity"));
            loadMoreView.setVisibility(View.GONE);
            mListRl.finishRefresh(false);
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
            Logger.e(TAG, e);
        }

        /**
         * Used for RMB balance errors, which are only logged, unlike JPY balance errors, which
         * also post the bus event.
         */
        private static void logError(Throwable throwable) throws Exception {
            Logger.e(TAG, throwable);
        }

        public void setRmb(boolean rmb) {
            this.rmb = rmb;
        }

    }
}
