/*
 * Shows one status tab of the digital order list in a pull-to-refresh layout, loading orders page
 * by page through the presenter passed to the constructor. The refresh and load-more callbacks
 * both go through requestOrders, which turns selectedStatus into a status string and subscribes to
 * the presenter's observable. handlePageResponse then fills the orders list it shares with the
 * adapter and switches between the list, empty and error views. pageNumber counts the pages
 * received, so each refresh resets it to 0. selectedStatus must be set through setStatusFilter or
 * switchStatus before any request, because requestOrders switches on it.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.adapter.DigitalOrderRvAdapter;
import com.prirezo.ui.digital.DigitalOrderDetailActivity;
import com.prirezo.ui.digital.DigitalOrderListPresenter;
import com.prirezo.util.TransitionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.DigitalOrderResponse;
import valrovik.com.provider.http.response.MultiPagerModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 数字商品订单列表页签视图, 负责分页加载、刷新和按状态筛选.
 */
public class DigitalOrderListItemView extends FrameLayout {
    /**
     * Runtime class name, used as the log tag in handleLoadError.
     */
    private final String TAG = getClass().getName();

    /**
     * Codes stored as values in statusMap and turned into request strings by requestOrders.
     */
    public static final int STATUS_ALL = 0;
    public static final int STATUS_WAIT_PAY = 1;
    public static final int STATUS_HAS_PAID = 2;
    public static final int STATUS_REFUND = 3;
    public static final int STATUS_CLOSED = 4;

    /**
     * Items asked for per page; only an empty page, not a short one, marks the end of the data in
     * handleLoadedOrders.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Holds every loadOrders subscription so cancelPending can drop them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;

    /**
     * The adapter built in setupAdapter holds this same list, so it is cleared and appended in
     * place rather than replaced.
     */
    private List<DigitalOrderResponse> orders;
    /**
     * Count of non-empty pages received since the last reset, which is also the page index sent
     * with the next request: 0 asks for the first page.
     */
    private int pageNumber = 0;

    /** 页签名称到状态编码的映射 */
    private Map<String, Integer> statusMap;
    /** 当前页签的状态编码 */
    private Integer selectedStatus;
    /**
     * Search text sent with every request; empty until search is called.
     */
    private String keyword = "";

    private DigitalOrderListPresenter orderFetcher;

    /**
     * Delegates to the inflating constructor first, so orderFetcher is still null while initViews
     * runs; it is set before any refresh listener can fire.
     */
    public DigitalOrderListItemView(@NonNull Context context, DigitalOrderListPresenter orderFetcher) {
        this(context, (AttributeSet) null);
        this.orderFetcher = orderFetcher;
    }

    /**
     * Used on its own, this leaves orderFetcher null, and refresh and requestOrders both call
     * methods on it.
     */
    public DigitalOrderListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.pager_item_order, this);
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.list);
        emptyView = findViewById(R.id.empty_view);

        // Keys are the localised tab titles, so switchStatus must be given the exact text the tabs
        // show; any other string maps to null.
        statusMap = new HashMap<>();
        statusMap.put(getContext().getString(R.string.all), STATUS_ALL);
        statusMap.put(getContext().getString(R.string.wait_pay), STATUS_WAIT_PAY);
        statusMap.put(getContext().getString(R.string.has_paid), STATUS_HAS_PAID);
        statusMap.put(getContext().getString(R.string.refund), STATUS_REFUND);
        statusMap.put(getContext().getString(R.string.closed), STATUS_CLOSED);

        refreshLayout.setOnLoadMoreListener(this::loadMore);
        refreshLayout.setOnRefreshListener(this::refresh);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        requestOrders();
    }

    private void refresh(RefreshLayout refreshLayout) {
        // Turns load-more back on after an earlier empty page switched it off, updates the unpaid
        // count, then restarts from page 0.
        refreshLayout.setNoMoreData(false);
        orderFetcher.loadWaitPayCount();
        pageNumber = 0;
        requestOrders();
    }

    private void requestOrders() {
        String status;
        // A code outside the five constants falls to the default and sends an empty status string.
        switch (selectedStatus) {
            case STATUS_ALL:
                status = "all";
                break;
            case STATUS_WAIT_PAY:
                status = "waitPay";
                break;
            case STATUS_HAS_PAID:
                status = "finishedPay";
                break;
            case STATUS_REFUND:
                status = "refund";
                break;
            case STATUS_CLOSED:
                status = "closed";
                break;
            default:
                status = "";
                break;
        }

        Observable<MultiPagerModel<DigitalOrderResponse>> observable =
                orderFetcher.loadOrders(pageNumber, PAGE_SIZE, keyword, status);

        // The subscription is kept in disposables so cancelPending can clear it; success and
        // failure each go to their own handler.
        disposables.add(observable
                .subscribe(response -> handlePageResponse(response),
                        error -> handleLoadError(error)));
    }

    private void handlePageResponse(MultiPagerModel<DigitalOrderResponse> response) throws Exception {
        // A response that arrives but reports failure is shown in the same way as a network error.
        if (response.isSuccess()) {
            handleLoadedOrders(response.getContent());
        } else {
            showError();
        }
        // Both spinners are stopped because this one request path serves both refresh and
        // load-more.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }

    private void handleLoadedOrders(List<DigitalOrderResponse> loadedOrders) {
        // Example: after a refresh pageNumber is 0, so a non-empty first page raises it to 1 and
        // replaces orders. A second page of 10 raises it to 2 and is inserted at position 10.
        if (!ABTextUtil.isEmpty(loadedOrders)) {
            pageNumber++;
            showList();
            // Null until the first non-empty page, when setupAdapter creates it.
            DigitalOrderRvAdapter adapter = (DigitalOrderRvAdapter) recyclerView.getAdapter();
            if (orders == null) {
                orders = new ArrayList<>();
            }
            if (1 == pageNumber) {
                orders.clear();
                orders.addAll(loadedOrders);
                if (adapter == null) {
                    adapter = setupAdapter();
                }
                adapter.notifyDataSetChanged();
            } else {
                int insertAt = orders.size();
                orders.addAll(loadedOrders);
                adapter.notifyItemRangeInserted(insertAt, loadedOrders.size());
            }
        } else if (pageNumber == 0) {
            // Empty result before any page was received: the empty message takes the place of the
            // list.
            showEmpty();
        } else {
            // Empty result after at least one page: marks the end so further load-more pulls stop.
            refreshLayout.setNoMoreData(true);
        }
    }

    private void handleLoadError(Throwable error) throws Exception {
        // pageNumber is left unchanged, so a retry asks for the same page again.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        showError();
        Logger.e(TAG, error);
    }

    /**
     * Hides the empty view with a transition but shows the list at once.
     */
    private void showList() {
        if (emptyView != null) {
            TransitionUtils.setVisibility(emptyView, false, null);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void showEmpty() {
        if (recyclerView != null) {
            TransitionUtils.setVisibility(recyclerView, false, null);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setErrorMode(false);
            emptyView.setMessage(getContext().getString(R.string.no_order_yet));
        }
    }

    /**
     * Unlike showList and showEmpty, this does not check the views for null; it also shows a
     * bottom toast.
     */
    private void showError() {
        showToast(getContext().getString(R.string.error_request));
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setErrorMode(true);
        emptyView.setMessage(getContext().getString(R.string.error_request));
    }

    /**
     * Runs once, on the first non-empty page; later pages reuse the adapter it sets.
     */
    private DigitalOrderRvAdapter setupAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemViewCacheSize(3);
        // Passes the shared orders list, so later changes made in handleLoadedOrders show up after
        // the notify calls.
        DigitalOrderRvAdapter adapter = new DigitalOrderRvAdapter(getContext(), orders, orderFetcher, null);
        adapter.setOnItemClickListener(this::openOrderDetail);
        adapter.setListener(this::handleItemEvent);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private void openOrderDetail(DigitalOrderResponse order) {
        // Opens the detail screen keyed by the tapped order's digital order number.
        getContext().startActivity(DigitalOrderDetailActivity.getStartIntent(getContext(), order.getDigitalOrderNo()));
    }

    private void handleItemEvent(String type, int position) {
        handleEvent(type, position);
    }

    /**
     * 切换到指定页签对应的状态并重置列表.
     *
     * @param status 页签名称, 经 statusMap 映射为状态编码
     */
    public void switchStatus(String status) {
        // Both views are hidden so the old tab's content is not seen while autoRefresh reloads
        // from page 0.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        refreshLayout.setNoMoreData(false);
        pageNumber = 0;
        selectedStatus = statusMap.get(status);
        refreshLayout.autoRefresh(0);
    }

    /**
     * 设置指定状态过滤, 当 {@code execute} 为 true 时通过 switchStatus 切换并重置列表.
     */
    public DigitalOrderListItemView setStatusFilter(String status, boolean execute) {
        // Returns this so calls can be chained; when execute is false only selectedStatus changes
        // and nothing is reloaded.
        if (statusMap == null) {
            return this;
        }
        if (execute) {
            switchStatus(status);
        } else {
            selectedStatus = statusMap.get(status);
        }
        return this;
    }

    /**
     * Ends a refresh still shown, keeping any load in flight.
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    /**
     * Drops every pending subscription, so late responses no longer update the views, and stops
     * any refresh spinner.
     */
    public void cancelPending() {
        if (disposables != null) {
            disposables.clear();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    /**
     * Calls destroy on the adapter if one has been set.
     */
    public void releaseAdapter() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            ((DigitalOrderRvAdapter) recyclerView.getAdapter()).destroy();
        }
    }

    /**
     * Every item event leads to a full refresh, whatever its type or position.
     */
    public void handleEvent(String type, int position) {
        autoRefresh();
    }

    /**
     * Runs the refresh listener, which resets paging and reloads the first page.
     */
    public void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    public void applyListPadding() {
        if (recyclerView != null) {
            // Adds 10dp of top padding; with clipToPadding off, items scroll through the padded
            // area.
            recyclerView.setPadding(0, DisPlayUtils.dip2px(10f), 0, 0);
            recyclerView.setClipToPadding(false);
        }
    }

    /**
     * The new keyword takes effect through the refresh, so the results start again from page 0.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        autoRefresh();
    }

    public void showToast(String messageRes) {
        MasaToastUtil.showBottomToast(messageRes);
    }
}
