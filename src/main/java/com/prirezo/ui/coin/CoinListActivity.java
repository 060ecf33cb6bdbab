/*
 * Shows the user's coin balance, the expected coin amount and a paged list of coin log entries,
 * with an exchange button and a help and explanation entry. A pull-to-refresh, or returning to the
 * screen after it was paused, resets paging to page 0 and reloads the list, the balance and the
 * expected coin together. Scrolling to the bottom loads the next page. The inner presenter makes
 * the network calls and writes the results straight into this activity's views and fields.
 * pageIndex is shared state: the presenter reads it when it builds a request, and showLogs
 * advances it only after a non-empty page arrives.
 */
package com.prirezo.ui.coin;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.adapter.CoinListLogRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.model.CoinLog;

/**
 * 代币列表
 * <p>
 */
public class CoinListActivity extends SwipeBackBaseActivity<CoinListActivity.CoinListPresneter> implements OnRecyclerViewScrollLocationListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.activity_coin_log_rl)
    RefreshLayout mListRl;
    @BindView(R.id.activity_coin_log_rv)
    RecyclerView mListRv;
    @BindView(R.id.activity_coin_log_empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.activity_account_change_coin_tv)
    TextView coinTv;
    @BindView(R.id.activity_account_change_coin_btn)
    Button coinBtn;
    @BindView(R.id.activity_account_change_coin_expected_explain_tv)
    TextView explainTv;//代币说明
    @BindView(R.id.activity_account_change_coin_expected_tv)
    TextView expectedTv;//期望获得
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.coin_root)
    ConstraintLayout coinRoot;
    @BindView(R.id.expected_coin_root_rl)
    RelativeLayout expectedCoinRootRl;

    private CoinListLogRvAdapter adapter;
    private View loadMoreView;

    //当前剩余多少货币
    private String coinValue;
    /**
     * The same list instance is handed to the adapter when it is built, so showLogs clears and
     * appends to it in place, never replaces it, and then notifies the adapter.
     */
    private final List<CoinLog> coinLogs = new ArrayList<>();
    /**
     * Page number the next log request asks for; 0 also tells showLogs to replace the list instead
     * of appending. After two loaded pages it is 2, and a refresh sets it back to 0.
     */
    private int pageIndex = 0;
    /**
     * Starts false, so the first onResume after creation does not trigger onRefresh; only a resume
     * that follows a pause reloads the screen.
     */
    private boolean needsRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_coin);
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        setTitle(getString(R.string.my_coins));

        coinRoot.setBackgroundColor(ContextCompat.getColor(this, R.color._ff6868));
        // Inflating with a null parent drops the layout's root params, so width and height are set
        // explicitly just below.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadMoreView.setLayoutParams(layoutParams);
        // The footer's visibility doubles as the in-flight flag for paging: GONE means no page
        // request is pending.
        loadMoreView.setVisibility(View.GONE);
        adapter = new CoinListLogRvAdapter(this, coinLogs, loadMoreView);
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // 列表滚动监听
        layoutManager.setOnRecyclerViewScrollLocationListener(mListRv, this);
        mListRv.setLayoutManager(layoutManager);
        mListRv.setAdapter(adapter);
        mListRv.addItemDecoration(new DividerItemDecoration(this, 1));
        // 下拉刷新
        mListRl.setOnRefreshListener(this);
        mListRl.finishRefresh(true);
        // coinValue is still null if the balance request has not succeeded yet, and that null is
        // what gets passed on.
        coinBtn.setOnClickListener(v -> {
            //跳转去兑换余额
            startActivity(CoinToBalanceActivityNew.createIntent(getContext(), coinValue));
        });
        //说明
        explainTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        explainTv.setOnClickListener(v -> {
            new MaterialDialog(this).setMessage(R.string.coin_explain)
                    .setNegativeButton(CoinListActivity.this.getString(R.string.close), null).show();
        });
        expectedCoinRootRl.setVisibility(View.GONE);
        // Only the exchange flag is fetched here; the list, balance and expected coin are loaded
        // by onRefresh.
        presenter.requestCoinExchangeFlag();
    }

    @Override
    public CoinListPresneter createPresenter() {
        return new CoinListPresneter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //帮助
        if (item.getItemId() == R.id.help) {
            startActivity(WebCommonActivity.newIntent(getContext(), Constants.getCoinExplain()));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        needsRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // 下拉刷新 请求列表、余额和预计代币
        pageIndex = 0;
        presenter.loadCoinLogs(true);
        presenter.requestUserCoin();
        presenter.requestExpectedCoin();
    }

    @Override
    public void onTopWhenScrollIdle(RecyclerView recyclerView) {

    }

    @Override
    public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
        // 触底加载
        if (loadMoreView.getVisibility() == View.GONE) {
            loadMoreView.setVisibility(View.VISIBLE);
            presenter.loadCoinLogs(false);
        }
    }

    public class CoinListPresneter extends BasePresenter {

        private static final String TAG = "CoinListPresneter";

        //获取代币日志
        void loadCoinLogs(boolean onRefresh) {

            // Requests 30 entries per page, using whatever pageIndex holds at the time of the
            // call.
            addDisposable(RetrofitWrapper.getDefaultApi().getCoinList(pageIndex, 30)
                    .subscribe(multiPagerModel -> {
                        // The footer and the refresh indicator are cleared before the success
                        // check, so a failed response also ends the loading state and allows a
                        // retry.
                        loadMoreView.setVisibility(View.GONE);
                        mListRl.finishRefresh(false);
                        if (multiPagerModel.isSuccess()) {
                            showLogs(onRefresh, multiPagerModel.getContent());
                        } else
                            showMessage(multiPagerModel.getError());
                    }, throwable -> {
                        // Posts a TextEvent tagged with this presenter's TAG before the UI is
                        // reset and a toast is shown.
                        RxBus.getInstance().post(new TextEvent(TAG));
                        loadMoreView.setVisibility(View.GONE);
                        mListRl.finishRefresh(false);
                        showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
                        Logger.e(TAG, throwable);
                    }));
        }

        //请求代币余额
        void requestUserCoin() {

            addDisposable(RetrofitWrapper.getDefaultApi().getUserCoin()
                    .subscribe(coinResponse -> {
                        if (coinResponse.isSuccess()) {
                            coinTv.setText(coinResponse.getCoin().toString());
                            // coinValue changes only on success, so on failure the exchange button
                            // keeps passing the last good value, or null.
                            coinValue = coinResponse.getCoin().toString();
                        } else {
                            view.showBottomToast(coinResponse.getError());
                        }
                    }, throwable -> {
                        Logger.e(TAG, throwable);
                    }));
        }

        //请求是否可兑换
        void requestCoinExchangeFlag() {

            addDisposable(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(Boolean.class))
                    .build().getApi().coinExchangeFlag()
                    .subscribe(coinResponse -> {
                        // The button is shown only when the call succeeds and the data is true. On
                        // a network error its visibility is left exactly as it was.
                        if (coinResponse.isSuccess() && coinResponse.getData())
                            coinBtn.setVisibility(View.VISIBLE);
                        else
                            coinBtn.setVisibility(View.GONE);
                    }, throwable -> {
                        Logger.e(TAG, throwable);
                    }));
        }

        //请求预计获得的代币
        void requestExpectedCoin() {
            addDisposable(RetrofitWrapper.getDefaultApi().getExpectedCoin()
                    .subscribe(coinResponse -> {
                        if (coinResponse.isSuccess()) {
                            // Appending "" turns whatever getCoin returns into display text.
                            expectedTv.setText(coinResponse.getCoin() + "");
                        } else {
                            view.showBottomToast(coinResponse.getError());
                        }
                    }, throwable -> {
                        Logger.e(TAG, throwable);
                    }));
        }
    }

    /**
     * On an empty page during refresh, the empty text is shown and the list hidden, while coinLogs
     * keeps its old entries. On an empty load-more nothing changes and pageIndex stays put, so the
     * next bottom scroll asks for the same page again. Example: a refresh returns 30 entries,
     * giving 30 shown and pageIndex 1; a load-more then returns 12, giving 42 shown and pageIndex
     * 2.
     */
    private void showLogs(boolean onRefresh, List<CoinLog> pageLogs) {
        if (ABTextUtil.isEmpty(pageLogs)) {
            if (onRefresh) {
                mEmptyTv.setVisibility(View.VISIBLE);
                mListRl.setVisibility(View.GONE);
            }
        } else {
            if (pageIndex == 0) {
                coinLogs.clear();
            }
            pageIndex++;
            mEmptyTv.setVisibility(View.GONE);
            mListRl.setVisibility(View.VISIBLE);
            coinLogs.addAll(pageLogs);
            adapter.notifyDataSetChanged();
        }
    }
}
