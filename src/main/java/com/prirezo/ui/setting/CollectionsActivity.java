/*
 * Shows the user's collection items in a pull-to-refresh list that pages through server results,
 * and lets the user unfavorite an item or open its link. The inner presenter sends the
 * Retrofit/RxJava requests and calls straight back into the activity, so the two share the
 * collectionItems list, pageIndex and the refresh layout. A refresh sets the page to zero and
 * replaces the list, load-more requests the current pageIndex and appends, and each successful
 * response advances pageIndex by one. A radio group switches between this list and a
 * SelfCollectView, which is refreshed in onResume and released in onPause.
 */
package com.prirezo.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.ui.adapter.CollectionsAdapter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import app.route.UrlRouter;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.CollectionItem;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Serves as the adapter's unfavorite listener and as the refresh layout's refresh and load-more
 * listener, so all user actions arrive here before going to the presenter.
 */
public class CollectionsActivity extends BaseActivity<CollectionsActivity.CollectionsActivityPresenter> implements CollectionsAdapter.OnCollectClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activity_collections_rv)
    RecyclerView mListRv;

    @BindView(R.id.empty_over)
    EmptyView overEmpty;
    @BindView(R.id.top_tools)
    LinearLayout topTools;
    @BindView(R.id.top_select)
    RadioGroup topRadio;
    @BindView(R.id.oversea)
    RadioButton oversea;
    @BindView(R.id.self_mall)
    RadioButton selfMall;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.self_collect)
    SelfCollectView selfCollectView;

    private static final String TAG = "CollectionsActivity";
    private final static int GRID_SPAN_COUNT = 2;
    private CollectionsAdapter adapter;
    /**
     * Handed to the adapter once at construction and then changed in place before each notify
     * call, so it must not be replaced by a new list.
     */
    private final List<CollectionItem> collectionItems = new ArrayList<>();
    /**
     * Zeroed by onRefresh and incremented once per successful page, so after a refresh returns
     * page 0 it is 1 and the next load-more asks for page 1.
     */
    private int pageIndex;
    private static final int PAGE_SIZE = 30;
    /**
     * Starts true, so onCreate checks the selfMall button and the initial tab shows
     * SelfCollectView instead of the refreshable list.
     */
    private boolean isSelfMallSelected = true;

    @Override
    public CollectionsActivityPresenter createPresenter() {
        return new CollectionsActivityPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_collections);
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationBack);
        adapter = new CollectionsAdapter(this, collectionItems, null);

        adapter.setOnItemClickListener(CollectionsActivity::openProductUrl);
        adapter.setListener(this);
        mListRv.setAdapter(adapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mListRv.setLayoutManager(linearLayoutManager);


        mListRv.addItemDecoration(new DividerItemDecoration(getContext(), 1));

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Starts the first load through onRefresh, which requests page 0.
        mRefreshLayout.autoRefresh();

        // Set before the buttons are checked below, so that checking a button can run
        // onTopTabChecked and apply the tab colours and visibility for the starting tab.
        topRadio.setOnCheckedChangeListener(this::onTopTabChecked);

        if (!isSelfMallSelected) {
            oversea.setChecked(true);
        } else {
            selfMall.setChecked(true);
        }
        // The tab bar is hidden and a plain title is shown, so the starting tab chosen above stays
        // in effect.
        topTools.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.collect);

        // While the self-collect view reloads, a progress dialog is shown and then dismissed when
        // it stops.
        selfCollectView.setSelfCollectRefreshHelper(new SelfCollectView.SelfCollectRefreshHelper() {
            @Override
            public void onRefreshStart() {
                showProgress(getString(R.string.loading));
            }

            @Override
            public void onRefreshStop() {
                dismissProgress();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the refresh in onResume, so the view is reloaded each time the screen
        // returns.
        if (selfCollectView != null) {
            selfCollectView.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (selfCollectView != null) {
            selfCollectView.refresh();
        }
    }

    private void onNavigationBack(View v) {
        onBackPressed();
    }

    private void onTopTabChecked(RadioGroup group, int checkedId) {
        // Any checked id other than self_mall counts as the other tab.
        isSelfMallSelected = checkedId == R.id.self_mall;
        ((RadioButton) group.findViewById(checkedId)).setTextColor(getResources().getColor(R.color.white));
        // Recolours every other radio button in the group; null children are skipped.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view == null) {
                continue;
            }
            if (checkedId != view.getId() && view instanceof RadioButton) {
                ((RadioButton) view).setTextColor(getResources().getColor(R.color._ff6868));
            }
        }
        // Exactly one of the two lists is visible, chosen by the selected tab.
        mRefreshLayout.setVisibility(isSelfMallSelected ? View.GONE : View.VISIBLE);
        selfCollectView.setVisibility(isSelfMallSelected ? View.VISIBLE : View.GONE);
    }

    /**
     * Items with a null or empty escape URL are ignored instead of being routed.
     */
    private static void openProductUrl(CollectionItem collectionItem) {
        String url = collectionItem.getEscapeUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        UrlRouter.getInstance().routeUrl(url);
    }

    @Override
    public void onCollect(CollectionItem item) {
        // The item stays in the list until the server confirms; removal happens in
        // handleUnfavoriteResponse.
        presenter.unfavorite(item);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Does not reset pageIndex, so the result is appended after the pages already loaded.
        presenter.loadCollectionItems(pageIndex, PAGE_SIZE, null, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 0;
        presenter.loadCollectionItems(pageIndex, PAGE_SIZE, null, true);
    }

    /**
     * Removes the first element equal to item and redraws the whole list.
     */
    private void removeItem(CollectionItem item) {
        collectionItems.remove(item);
        adapter.notifyDataSetChanged();
    }


    /**
     * pageIndex advances even when the page is empty; a refresh replaces the list or, when empty,
     * shows the empty view and disables load-more, while a load-more appends or, when empty, marks
     * that no more data exists.
     */
    private void showCollectionPage(List<CollectionItem> content, boolean isRefresh) {
        pageIndex++;
        overEmpty.setVisibility(View.GONE);
        if (isRefresh) {
            if (!ABTextUtil.isEmpty(content)) {
                mListRv.setVisibility(View.VISIBLE);
                collectionItems.clear();
                collectionItems.addAll(content);
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
            } else {
                overEmpty.setVisibility(View.VISIBLE);
                mListRv.setVisibility(View.GONE);
                showBottomToast(getString(R.string.you_have_no_favorites_yet));
                mRefreshLayout.finishRefreshWithNoMoreData();
            }
        } else {
            if (!ABTextUtil.isEmpty(content)) {
                // Captured before addAll, so with 30 items shown and 12 new ones the adapter is
                // told about positions 30 to 41.
                int pos = collectionItems.size();
                collectionItems.addAll(content);
                adapter.notifyItemRangeInserted(pos, content.size());
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * An inner class so it can reach the activity's views, list and showCollectionPage without
     * passing them in.
     */
    public class CollectionsActivityPresenter extends BasePresenter {
        public void loadCollectionItems(int pageIndex, int pageSize, String keywords, boolean isRefresh) {
            // Both callers pass null keywords; isRefresh is carried into the response handler to
            // pick replace or append.
            addDisposable(RetrofitWrapper.getDefaultApi().getCollectionItemList(pageIndex, pageSize, keywords)
                    .subscribe(multiPagerModel -> handleCollectionPage(isRefresh, multiPagerModel), this::handleListError));
        }

        private void handleListError(Throwable throwable) throws Exception {
            RxBus.getInstance().post("CollectionsActivity");
            // Both indicators are stopped because the handler does not know whether a refresh or a
            // load-more failed.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(className, throwable);
        }

        private void handleCollectionPage(boolean isRefresh, MultiPagerModel<CollectionItem> pagerModel) throws Exception {
            // On a server-side failure the list and pageIndex stay as they were, so the same page
            // is asked for again next time.
            if (!pagerModel.isSuccess()) {
                showBottomToast(pagerModel.getError());
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                return;
            }
            showCollectionPage(pagerModel.getContent(), isRefresh);
        }


        public void unfavorite(CollectionItem item) {
            addDisposable(new RetrofitWrapper.Builder().build().getApi().unFavoriteProduct(item.getId())
                    .subscribe(httpBaseResponse -> handleUnfavoriteResponse(item, httpBaseResponse), this::handleUnfavoriteError));
        }

        private void handleUnfavoriteError(Throwable throwable) throws Exception {
            RxBus.getInstance().post("CollectionsActivity");
            showBottomToast(ResponseHandlers.getNetworkErrorMessage(throwable));
            Logger.e(className, throwable);
        }

        /**
         * When the server reports failure the item stays in the list and only the error message is
         * shown.
         */
        private void handleUnfavoriteResponse(CollectionItem item, HttpBaseResponse httpBaseResponse) throws Exception {
            if (!httpBaseResponse.isSuccess()) {
                showBottomToast(httpBaseResponse.getError());
                return;
            }
            removeItem(item);
        }

    }

}
