/*
 * Shows the user's point balance and a paged log of point changes in a pull-to-refresh list. The
 * activity owns the page counter and the list, and its inner PointListPresenter reads and updates
 * them directly. A refresh resets the page to zero and reloads both the balance and the first
 * page, while reaching the bottom of the list requests the next page. The load-more footer view
 * also serves as a busy flag, so scrolling starts at most one page request at a time.
 */
package com.prirezo.ui.point;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.prirezo.ui.adapter.PointListLogRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.model.PointLog;

public class PointListActivity extends SwipeBackBaseActivity<PointListActivity.PointListPresenter> implements OnRecyclerViewScrollLocationListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.activity_point_log_rl)
    RefreshLayout mListRl;
    @BindView(R.id.activity_point_log_rv)
    RecyclerView mListRv;
    @BindView(R.id.activity_point_log_empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.activity_account_change_point_tv)
    TextView pointTv;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.point_root)
    RelativeLayout pointRoot;
    private View loadMoreView;
    private PointListLogRvAdapter adapter;
    /**
     * Final and updated in place by renderPointLogs, then the adapter is notified.
     */
    private final List<PointLog> pointLogs = new ArrayList<>();
    /**
     * Index of the next page to request. It advances only when a non-empty page arrives, and
     * onRefresh resets it to zero.
     */
    private int pageIndex = 0;

    @Override
    public void onBottomWhenScrollIdle(RecyclerView rv) {
        // The footer's visibility is the guard: it is shown here and hidden again only when a page
        // reply or error arrives. Further bottom events while a request is pending are therefore
        // ignored.
        if (loadMoreView.getVisibility() == View.GONE) {
            loadMoreView.setVisibility(View.VISIBLE);
            presenter.loadPointLogs(false);
        }
    }

    @Override
    public void onTopWhenScrollIdle(RecyclerView rv) {

    }

    @Override
    public PointListPresenter createPresenter() {
        return new PointListPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_point);
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_red);
        setTitle(getString(R.string.my_integral));
        pointRoot.setBackgroundColor(ContextCompat.getColor(this, R.color._ff6868));
        // Inflated without a parent, so the full-width layout params are set by hand. It starts
        // hidden, which allows the first load-more.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        adapter = new PointListLogRvAdapter(this, pointLogs, loadMoreView);
        ABaseLinearLayoutManager manager = new ABaseLinearLayoutManager(this, ABaseLinearLayoutManager.VERTICAL, false);
        manager.setOnRecyclerViewScrollLocationListener(mListRv, this);
        mListRv.setLayoutManager(manager);
        mListRv.setAdapter(adapter);
        mListRv.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        mListRl.setOnRefreshListener(this);
        mListRl.finishRefresh(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            startActivity(WebCommonActivity.newIntent(getContext(), Constants.getPointUseTensoExplain()));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Set on every pause so that onResume reloads. It starts false, so the first onResume after
     * onCreate triggers no load from here.
     */
    private boolean needsRefresh = false;

    @Override
    protected void onPause() {
        super.onPause();
        // 再次回到此页时刷新
        needsRefresh = true;
    }

    @Override
    public void onRefresh() {
        // Resetting first makes the reply clear the list in renderPointLogs. It also turns any
        // pending load-more reply stale.
        pageIndex = 0;
        presenter.loadPointLogs(true);
        presenter.loadUserPoint();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            onRefresh();
        }
    }

    public class PointListPresenter extends BasePresenter {
        private static final String TAG = "PointListPresneter";

        void loadUserPoint() {
            addDisposable(RetrofitWrapper.getDefaultApi().getUserPoint().subscribe(response -> handlePointResponse(response), e -> handlePointError(e)));
        }

        private static void handlePointError(Throwable e) throws Exception {
            Logger.e(TAG, e);
        }

        private void handlePointResponse(PointResponse response) throws Exception {
            if (response.isSuccess()) {
                pointTv.setText(response.getPoint().toString());
            } else {
                view.showBottomToast(response.getError());
            }
        }

        void loadPointLogs(final boolean isReloading) {
            // Captures the page asked for, so a reply that arrives after pageIndex has moved is
            // dropped. Example: a load-more for page 2 is pending when the user pulls to refresh.
            // pageIndex becomes 0, so the page-2 reply fails the check 2 == 0 and is discarded,
            // while the reload reply passes because isReloading is true. Pages are requested 10
            // entries at a time.
            final int requestedPage = pageIndex;
            addDisposable(RetrofitWrapper.getDefaultApi().getPointList(pageIndex, 10)
                    .subscribe(response -> {
                        if (isReloading || requestedPage == pageIndex) {
                            handlePointLogResponse(isReloading, response);
                        }
                    }, e -> handlePointLogError(e)));
        }

        /**
         * The footer and the refresh spinner are cleared before success is checked, so a failed
         * reply still ends the loading state.
         */
        private void handlePointLogResponse(boolean isReloading, MultiPagerModel<PointLog> response) throws Exception {
            loadMoreView.setVisibility(View.GONE);
            mListRl.finishRefresh(false);
            if (response.isSuccess()) {
                List<PointLog> pointLogs = response.getContent();
                renderPointLogs(isReloading, pointLogs);
            } else {
                PointListActivity.this.showMessage(response.getError());
            }
        }

        /**
         * Does the same cleanup without advancing pageIndex, so the next bottom scroll retries the
         * same page.
         */
        private void handlePointLogError(Throwable e) throws Exception {
            RxBus.getInstance().post(new TextEvent(TAG));
            loadMoreView.setVisibility(View.GONE);
            mListRl.finishRefresh(false);
            PointListActivity.this.showBottomToast(ResponseHandlers.getNetworkErrorMessage(e));
            Logger.e(TAG, e);
        }

    }

    /**
     * An empty page changes the screen only on a reload, where the empty text replaces the list.
     * An empty load-more page leaves pageIndex unchanged, so the next bottom scroll asks for the
     * same page again. Example: a refresh after two pages resets pageIndex from 2 to 0, and the
     * reply then clears the list, adds page 0 and leaves pageIndex at 1.
     */
    private void renderPointLogs(boolean isReloading, List<PointLog> pointLogs) {
        if (ABTextUtil.isEmpty(pointLogs)) {
            if (isReloading) {
                mEmptyTv.setVisibility(View.VISIBLE);
                mListRl.setVisibility(View.GONE);
            }
        } else {
            if (pageIndex == 0) {
                this.pointLogs.clear();
            }
            pageIndex++;
            mEmptyTv.setVisibility(View.GONE);
            mListRl.setVisibility(View.VISIBLE);
            this.pointLogs.addAll(pointLogs);
            adapter.notifyDataSetChanged();
        }
    }
}
