/*
 * Shows a pull-to-refresh, paged list of group delivery items waiting to be handled for the sid
 * passed in the launching Intent. onCreate binds the views, builds the Api, reads the sid and
 * calls initRecyclerView, which sets up the adapter and requests page 0. Pull-to-refresh asks for
 * page 0 again and replaces the list. Reaching the bottom while the footer is hidden shows the
 * footer and asks for the current page, whose results are appended. Subscriptions are collected in
 * disposables so that onDestroy can cancel the requests still pending.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.adapter.GroupDeliveryListRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.GroupDeliveryItem;
import valrovik.com.provider.service.Api;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WaitHandleGdActivity extends SwipeBackActivity implements OnRefreshListener {
    @BindView(R.id.common_toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.list)
    RecyclerView mListRv;
    @BindView(R.id.refresh)
    SmartRefreshLayout mListRl;
    GroupDeliveryListRvAdapter adapter;

    /**
     * Counts the pages that returned at least one item. It is the next page number to request and
     * goes back to 0 on refresh.
     */
    private int page = 0;
    private static final int PAGE_SIZE = 10;
    private final List<GroupDeliveryItem> items = new ArrayList<>();
    private Api api;
    private CompositeDisposable disposables = new CompositeDisposable();
    private View loadMoreView;
    private String sid;

    /**
     * Failures delivered as errors go to handleError, and a non-success model goes to showError.
     */
    private void requestData(final int pageNo, final boolean isLoadMore) {
        // isLoadMore is passed to both callbacks so each knows whether to append or replace the
        // rows and whether to hide the footer.
        disposables.add(api.loadLeaderWaitDeal(sid, PAGE_SIZE, pageNo).subscribe(multiPagerModel -> handleResult(isLoadMore, multiPagerModel), throwable -> handleError(isLoadMore, throwable)));
    }

    private void handleError(boolean isLoadMore, Throwable throwable) {
        if (isLoadMore) {
            // Hiding the footer again lets the bottom-scroll trigger fire on a later scroll.
            loadMoreView.setVisibility(View.GONE);
        }
        showError(ResponseHandlers.getNetworkErrorMessage(throwable));
    }

    private void initRecyclerView() {
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        layoutManager.setOnRecyclerViewScrollLocationListener(mListRv, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                // The footer's visibility acts as the in-flight flag: while it is visible, no
                // second load-more request starts.
                if (loadMoreView.getVisibility() == View.GONE) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    // Asks for the current page number. For example, after the first load returns
                    // 10 items, page is 1, so page 1 is requested.
                    requestData(WaitHandleGdActivity.this.page, true);
                }
            }
        });
        mListRv.setLayoutManager(layoutManager);
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        // The footer view is given to the adapter together with the activity's items list, which
        // showItems later changes before calling notifyDataSetChanged.
        adapter = new GroupDeliveryListRvAdapter(getContext(), items, null, loadMoreView);
        adapter.setOnItemClickListener(this::onItemClicked);
        mListRv.setAdapter(adapter);
        mListRl.setOnRefreshListener(this);
        page = 0;
        // The first request runs only after the adapter and refresh listener are set, so its
        // result has somewhere to go.
        requestData(page, false);
    }

    private void handleResult(boolean isLoadMore, MultiPagerModel<GroupDeliveryItem> model) throws Exception {
        if (model.isSuccess()) {
            showItems(model.getContent(), isLoadMore);
        } else {
            // A non-success model only ends the refresh and shows the error toast; the footer's
            // visibility is left as it was.
            showError(model.getError());
        }
    }

    private void onItemClicked(GroupDeliveryItem item) {
        // The detail screen is opened with the item's info number.
        this.getContext().startActivity(GroupDeliveryDetailActivity.newIntent(getContext(), item.getInfoNo()));
    }

    private void onNavigationClicked(View v) {
        onBackPressed();
    }

    public static Intent createIntent(Context context, String sid) {
        Intent intent = new Intent(context, WaitHandleGdActivity.class);
        // The key "sid" must match the one onCreate reads.
        intent.putExtra("sid", sid);
        return intent;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    public void showError(String errorMsg) {
        // The refresh indicator is stopped on both the error and success paths.
        mListRl.finishRefresh();
        showBottomToast(errorMsg);
    }

    public void showItems(List<GroupDeliveryItem> items, boolean isLoadMore) {
        mListRl.finishRefresh();
        if (!ABTextUtil.isEmpty(items)) {
            mListRl.setVisibility(View.VISIBLE);
            // page moves forward only when the response has items. An empty load-more therefore
            // leaves page unchanged, and the next bottom scroll asks for the same page again.
            page++;
            if (isLoadMore) {
                this.items.addAll(items);
                adapter.notifyDataSetChanged();
            } else {
                this.items.clear();
                this.items.addAll(items);
                adapter.notifyDataSetChanged();
            }
        } else if (!isLoadMore) {
            // An empty reply to a first load or refresh hides the whole refresh layout. An empty
            // load-more keeps the rows already shown.
            mListRl.setVisibility(View.GONE);
        }
        if (isLoadMore) {
            // The footer is hidden after every load-more result, empty or not, so the next bottom
            // scroll can start another request.
            loadMoreView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_leader_wait_handle_gd);
        commonToolbar.setNavigationIcon(R.drawable.icon_back_black);
        commonToolbar.setNavigationOnClickListener(this::onNavigationClicked);
        toolbarTitle.setText(R.string.wait_handle_leader_gd);
        api = new RetrofitWrapper.Builder().baseUrl(Constants.GD_URL).build().getApi();
        sid = getIntent().getStringExtra("sid");
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing cancels the requests still pending, so their callbacks do not reach views that
        // are being torn down.
        disposables.clear();
        disposables = null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page to 0 makes the result replace the list instead of adding to it.
        page = 0;
        requestData(page, false);
    }
}
