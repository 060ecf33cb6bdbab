/*
 * Shows one status-filtered, paged list of Yahoo orders, with pull-to-refresh, load-more and an
 * empty view. setStatusFilter maps a tab title to a numeric status and starts an automatic
 * refresh. The refresh callback resets page to 0 and requests the first page, and load-more
 * requests the current page. Each result goes through onOrdersLoaded into appendOrders, which
 * replaces or appends rows and advances page only when the result is non-empty. updateOrder and
 * onOrderChanged let the owner patch single orders into the loaded list, checking each order
 * against the active status. disposeRequests and releaseAdapter are teardown hooks for the owner.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.customviews.LayoutScroller;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.YahooOrderVO;
import valrovik.com.provider.service.Api;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class YahooOrderItemView extends FrameLayout {
    private final String TAG = getClass().getName();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    private View.OnClickListener clickListener;

    /**
     * Number of orders asked for per request; it goes with page on every call to
     * loadYahooOrderList.
     */
    private static final int pageSize = 8;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Api api;
    /**
     * A null status means no filter; the "all" title maps to null in statusMap.
     */
    private Integer status;
    /**
     * Index of the next page to request: 0 after a refresh, plus one after each non-empty result.
     */
    private int page = 0;
    private Map<String,Integer> statusMap;

    public YahooOrderItemView(@NonNull Context context) {
        this(context, null);
    }

    public YahooOrderItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public YahooOrderItemView setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public void showToast(String toast) {
        MasaToastUtil.showBottomToast(toast);
    }

    private void requestOrders() {
        // page is not advanced here, so a load-more after an empty page asks for the same page
        // again. The subscription is kept in disposables so disposeRequests can cancel it.
        disposables.add(api.loadYahooOrderList(status, page, pageSize, null)
                .subscribe(this::onOrdersLoaded, this::onLoadError));
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    private void initViews() {
        inflate(getContext(), R.layout.pager_item_order, this);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        emptyView = findViewById(R.id.empty_view);
        statusMap = new HashMap<>();
        // A HashMap accepts a null value, so "all" maps to null, and any title not in the map also
        // yields null from get and behaves like "all".
        statusMap.put(getContext().getString(R.string.all),null);
        statusMap.put(getContext().getString(R.string.auctioning),1000);
        statusMap.put(getContext().getString(R.string.auctioned),2000);
        statusMap.put(getContext().getString(R.string.unauction),3000);
        statusMap.put(getContext().getString(R.string.cancel_or_return),4000);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        api = RetrofitWrapper.getDefaultApi();
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.setNoMoreData(false);
        page = 0;
        // The scroll is posted so it runs after any pending layout pass of the list.
        recyclerView.post(this::scrollToTop);
        requestOrders();
    }

    private void scrollToTop() {
        LayoutScroller.getInstance().scrollTo(this.getContext(), 0, recyclerView.getLayoutManager());
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        requestOrders();
    }

    /**
     * 需要手动停止 刷新控件的状态
     */
    private void onOrdersLoaded(MultiPagerModel<YahooOrderVO> orderList) throws Exception {
        if (orderList.isSuccess()) {
            List<YahooOrderVO> orders =  orderList.getContent();
            // page is still 0 only when this response answers a refresh, so the rows are replaced;
            // any other value means load-more, so they are appended.
            boolean loadMore = !(page == 0);
            appendOrders(orders, loadMore);
        } else {
            showToast(orderList.getError());
        }
        // Both indicators are stopped at once with no delay, so whichever one started the request
        // stops, whether it succeeded or not.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable);
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        // On a failed request the list is hidden and the "no order yet" message is shown, even if
        // rows were loaded earlier.
        showEmpty();
        showToast(getContext().getString(R.string.error_request));
    }

    private void appendOrders(List<YahooOrderVO> orders, boolean loadMore) {
        // An empty result on the first page shows the empty view; on a later page it sets
        // no-more-data so the footer stops asking for pages.
        if (SetUtil.isEmpty(orders)) {
            if (!loadMore) {
                showEmpty();
            } else {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            // Example: a refresh returns 8 orders, page goes from 0 to 1, and the next load-more
            // requests page 1.
            page++;
            showList();
            // The adapter is created lazily on the first non-empty result, so earlier updateOrder
            // or onOrderChanged calls find no adapter and return.
            YahooOrderListAdapter adapter = (YahooOrderListAdapter) recyclerView.getAdapter();
            if (adapter == null) {
                adapter = ensureAdapter();
            }
            adapter.updateItems(orders, loadMore);
        }
        // An order parked by updateOrder before the list existed is applied after a first-page
        // load. If that page was empty, updateOrder finds no rows and the order stays parked.
        if (pendingOrder != null && !loadMore) {
            updateOrder(pendingOrder);
        }
    }

    private void showList() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setMessage(getContext().getString(R.string.no_order_yet));
        }
    }

    /**
     * Returns without reloading only when an adapter already exists and the status is unchanged
     * (both null, or equal). A fresh view with no adapter always loads. Example: choosing "all"
     * twice on a loaded view does nothing the second time.
     */
    public void setStatusFilter(String title) {
        YahooOrderListAdapter adapter = (YahooOrderListAdapter) recyclerView.getAdapter();
        Integer status = statusMap.get(title);
        if (adapter != null && (status == null && this.status == null || status != null && status.equals(this.status))) {
            return;
        }
        // Both views stay hidden until the reload shows either the list or the empty view.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.clearItems();
        }
        this.status = status;
        refreshLayout.setNoMoreData(false);
        // autoRefresh fires the onRefresh listener, which resets page and sends the request.
        refreshLayout.autoRefresh(0);
    }

    private YahooOrderListAdapter ensureAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemViewCacheSize(3);
        // The adapter starts with an empty list and gets the owner's click listener.
        // setClickListener must therefore run before the first load, or rows get whatever listener
        // was set then.
        YahooOrderListAdapter productAdapter = new YahooOrderListAdapter(this.getContext(), new ArrayList<>(), clickListener);
        recyclerView.setAdapter(productAdapter);
        return productAdapter;
    }

    /**
     * An order held by updateOrder until this view has rows to merge it into; it is cleared once
     * applied or rejected.
     */
    private YahooOrderVO pendingOrder;

    /**
     * An order whose page status conflicts with the active filter is dropped and clears any parked
     * order. Otherwise it is parked unless another one is already waiting, so the first one waits.
     * When rows exist, it is inserted at the top if no row has the same auction id, or the list
     * scrolls to the matching row.
     */
    public void updateOrder(YahooOrderVO order) {
        if (status != null && order.orderPageStatus() != null
                && !order.orderPageStatus().equals(status)) {
            pendingOrder = null;
            return;
        }
        if (pendingOrder == null) {
            pendingOrder = order;
        }
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getAdapter() == null) {
            return;
        }
        YahooOrderListAdapter adapter = (YahooOrderListAdapter) recyclerView.getAdapter();
        List<YahooOrderVO> yahooOrderVOList = adapter.getItems();

        if (SetUtil.isEmpty(yahooOrderVOList)) {
            return;
        }
        YahooOrderVO toChange = SetUtil.filterItem(yahooOrderVOList, v -> isSameAuction(order, v));
        if (toChange == null) {
            // New orders go to index 0, and notifyItemInserted(0) animates only that row instead
            // of rebinding the whole list.
            yahooOrderVOList.add(0, order);
            adapter.notifyItemInserted(0);
        } else {
            int pos = yahooOrderVOList.indexOf(toChange);
            if (-1 != pos) {
                recyclerView.post(() -> scrollToPosition(pos));
            }
        }
        pendingOrder = null;
    }

    private static boolean isSameAuction(YahooOrderVO order, YahooOrderVO v) throws Exception {
        return order.getAuctionId() == v.getAuctionId();
    }

    private void scrollToPosition(int pos) {
        LayoutScroller.getInstance().scrollTo(this.getContext(), pos, recyclerView.getLayoutManager());
    }

    /**
     * Unlike updateOrder, nothing is parked: a call with no adapter or no rows is dropped. The
     * incoming order replaces the row with the same auction id, is inserted at the top if no row
     * matches, or is removed when its status no longer matches the filter.
     */
    public void onOrderChanged(YahooOrderVO yahooOrder) {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getAdapter() == null) {
            return;
        }
        YahooOrderListAdapter adapter = (YahooOrderListAdapter) recyclerView.getAdapter();
        List<YahooOrderVO> yahooOrderVOList = adapter.getItems();

        if (SetUtil.isEmpty(yahooOrderVOList)) {
            return;
        }
        YahooOrderVO toChange = SetUtil.filterItem(yahooOrderVOList, v -> isSameAuctionReversed(yahooOrder, v));
        // Example: the filter is 1000 and the order now reports 2000, so the order left this tab
        // and its row is removed.
        if (status != null
                && yahooOrder.orderPageStatus() != null
                && !yahooOrder.orderPageStatus().equals(status)) {
            if (toChange != null) {
                int pos = yahooOrderVOList.indexOf(toChange);
                if (-1 != pos) {
                    yahooOrderVOList.remove(toChange);
                    adapter.notifyItemRemoved(pos);
                    // When the last row is removed, the empty view is shown without setting its
                    // message again, so it keeps whatever text it had before.
                    if (SetUtil.isEmpty(yahooOrderVOList) && emptyView != null) {
                        recyclerView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }
            return;
        }
        // With a filter active and no status on the order, membership cannot be decided, so the
        // list is left unchanged.
        if (status != null
                && (yahooOrder.orderPageStatus() == null)) {
            return;
        }
        if (toChange != null) {
            int pos = yahooOrderVOList.indexOf(toChange);
            if (-1 != pos) {
                // set keeps the row's position; notifyItemChanged rebinds only that row.
                yahooOrderVOList.set(pos, yahooOrder);
                adapter.notifyItemChanged(pos);
                recyclerView.post(() -> scrollToPositionAfterUpdate(pos));
            }
        } else {
            yahooOrderVOList.add(0, yahooOrder);
            adapter.notifyItemInserted(0);
            recyclerView.post(this::scrollToTopAfterInsert);
        }
    }

    private void scrollToPositionAfterUpdate(int pos) {
        LayoutScroller.getInstance().scrollTo(this.getContext(), pos, recyclerView.getLayoutManager());
    }

    private void scrollToTopAfterInsert() {
        LayoutScroller.getInstance().scrollTo(this.getContext(), 0, recyclerView.getLayoutManager());
    }

    private static boolean isSameAuctionReversed(YahooOrderVO order, YahooOrderVO v) throws Exception {
        return v.getAuctionId() == order.getAuctionId();
    }

    /**
     * CompositeDisposable.clear disposes the current requests but still accepts new ones, so this
     * view can load again later. The indicators are stopped because the cancelled requests will
     * never reach onOrdersLoaded or onLoadError.
     */
    public void disposeRequests() {
        if (disposables != null) {
            disposables.clear();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
            refreshLayout.finishLoadMore(0);
        }
    }

    /**
     * Called by the pager when this page is destroyed; does nothing if no data ever arrived and no
     * adapter was created.
     */
    public void releaseAdapter() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            ((YahooOrderListAdapter) recyclerView.getAdapter()).destroy();
        }
    }
}
