/*
 * One pager page: a pull-to-refresh list of orders filtered by status code, order type and
 * keyword, loaded from the mall server one page at a time. selectStatusTab and setKeyword start a
 * refresh that ends in onRefresh, which resets pageIndex to 0 and calls loadOrders. loadOrders
 * also requests the server time. onOrderListLoaded either replaces the list (first page) or
 * appends to it, then advances pageIndex. Requests share one CompositeDisposable, cleared on
 * refresh and by cancelRequests, and an OrderListDispatcher set through setDataSource pushes
 * single-order updates into the adapter.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.util.TransitionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.OrderListDTO;
import valrovik.com.provider.http.response.ServerTime;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BaseOrderListItemView extends FrameLayout {
    private RecyclerView recyclerView;
    private final String TAG = getClass().getName();
    /**
     * Zero-based index of the next page to request. While it is 0, the next result replaces the
     * list instead of appending.
     */
    private long pageIndex;
    private final String sortBy = "createTime,desc";
    private String keyword;

    /**
     * Maps localized tab titles to server status codes, with "all" mapped to an empty string. A
     * title not in the map gives a null statusCode.
     */
    private Map<String, String> statusCodes;
    private SmartRefreshLayout refreshLayout;
    private EmptyView emptyView;

    private String statusCode;
    private int orderType;
    private View.OnClickListener itemClickListener;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Empty until the server time loads. It is given to the adapter when the adapter is created
     * and pushed to it again on later loads.
     */
    private String serverTime = "";

    private void showRecycler() {
        if (emptyView != null) {
            TransitionUtils.setVisibility(emptyView, false, null);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Listener for OrderListDispatcher. It replaces one order's row in the current adapter and
     * does nothing before the first page has created an adapter.
     */
    private void refreshOrder(OrderListDTO orderListDTO) {
        CommonRvAdapter selfMallOrderListAdapter =
                (SelfMallOrderListAdapter) recyclerView.getAdapter();
        if (selfMallOrderListAdapter != null) {
            selfMallOrderListAdapter.refreshItem(orderListDTO);
        }
    }
    public BaseOrderListItemView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * An empty first page shows the empty view. An empty appended page still reaches the adapter.
     * The adapter is created lazily on the first non-empty result, using the serverTime known at
     * that moment, and later results go through updateList.
     */
    private void updateOrderList(List<OrderListDTO> dtoList, boolean append) {
        if ((dtoList == null || dtoList.size() == 0) && !append) {
            showEmpty();
            return;
        }
        showRecycler();
        SelfMallOrderListAdapter selfMallOrderListAdapter =
                (SelfMallOrderListAdapter) recyclerView.getAdapter();
        if (selfMallOrderListAdapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(false);
            recyclerView.setItemViewCacheSize(3);
            recyclerView.setAdapter(
                    new SelfMallOrderListAdapter(
                            getContext(), dtoList, itemClickListener, serverTime, orderType));
        } else {
            selfMallOrderListAdapter.updateList(dtoList, append);
        }
    }

    private void queryServerTime() {
        Disposable disposable =
                new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .build()
                        .getApi()
                        .queryServerTime()
                        .subscribe(
                                this::onServerTimeLoaded,
                                this::onServerTimeError
                        );
        compositeDisposable.add(disposable);
    }

    /**
     * Because of short-circuit evaluation, serverTime is reassigned only on a successful response.
     * The adapter is updated only when that time is non-empty.
     */
    private void onServerTimeLoaded(ServerTime response) throws Exception {
        if (response.isSuccess() && !TextUtils.isEmpty(serverTime = response.getTime())) {
            if (recyclerView != null) {
                SelfMallOrderListAdapter orderListAdapter =
                        (SelfMallOrderListAdapter) recyclerView.getAdapter();
                if (orderListAdapter != null) {
                    orderListAdapter.setServerTime(serverTime);
                }
            }
        }
    }

    /**
     * A server-time failure is only logged and the list keeps its previous time.
     */
    private void onServerTimeError(Throwable throwable) throws Exception {
        Logger.e(TAG, throwable.getMessage());
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.pager_item_order, this);
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.list);
        emptyView = findViewById(R.id.empty_view);
        // Keys are the same localized string resources used as tab titles, so selectStatusTab
        // finds a code only for a title built from these resources.
        statusCodes = new HashMap<>();
        statusCodes.put(getContext().getString(R.string.all), "");
        statusCodes.put(getContext().getString(R.string.wait_pay), "1000");
        statusCodes.put(getContext().getString(R.string.wait_re_pay), "1001");
        statusCodes.put(getContext().getString(R.string.wait_warehouse_receipt), "1002");
        statusCodes.put(getContext().getString(R.string.wait_send_product), "2000");
        statusCodes.put(getContext().getString(R.string.wait_receive_product), "3000");
        statusCodes.put(getContext().getString(R.string.completed), "4000");
        statusCodes.put(getContext().getString(R.string.closed), "10000");
        statusCodes.put(getContext().getString(R.string.refunded), "10001");
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public BaseOrderListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageIndex = 0;
        keyword = "";
        initViews();
    }

    /**
     * Lets the caller set the initial search keyword.
     */
    public BaseOrderListItemView(@NonNull Context context, String keyword, @Nullable AttributeSet attrs) {
        super(context, null);
        pageIndex = 0;
        this.keyword = keyword;
        initViews();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadOrders();
    }

    /**
     * Clearing the disposables drops in-flight page or time requests, so an old page cannot arrive
     * after pageIndex is reset to 0 and be treated as a first page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.setNoMoreData(false);
        compositeDisposable.clear();
        pageIndex = 0;
        loadOrders();
    }

    /**
     * Example: the first response arrives with pageIndex 0, replaces the list, and pageIndex
     * becomes 1; the next load-more appends page 1. Both finish calls are made because this
     * handler serves pull-to-refresh and load-more alike, and response.isLast() tells the layout
     * whether to stop offering load-more.
     */
    private void onOrderListLoaded(MultiPagerModel<OrderListDTO> response) throws Exception {
        if (response.isSuccess()) {
            updateOrderList(response.getContent(), 0 != pageIndex);
            pageIndex++;
        } else {
            showError();
        }
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(
                0,
                true,
                response.isLast());
    }

    /**
     * Both refresh and load-more are ended before the error view replaces the list.
     */
    private void onOrderListError(Throwable throwable) throws Exception {
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        showError();
        Logger.e(TAG, throwable.getMessage());
    }

    /**
     * Unlike showEmpty, this shows the empty view's button and the request-error text.
     */
    private void showError() {
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyView.setButtonVisible(true);
        emptyView.setEmptyText(getContext().getString(R.string.error_request));
    }

    /**
     * The server time is requested again on every page load. The order type is sent as a string,
     * and statusCode may be null for an unmapped tab.
     */
    private void loadOrders() {
        queryServerTime();
        Disposable disposable =
                new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .build()
                        .getApi()
                        .queryOrderList(
                                pageIndex,
                                8,
                                sortBy,
                                keyword,
                                null,
                                statusCode,
                                Integer.toString(orderType))
                        .subscribe(
                                this::onOrderListLoaded,
                                this::onOrderListError
                        );
        compositeDisposable.add(disposable);
    }

    private void showEmpty() {
        if (recyclerView != null) {
            TransitionUtils.setVisibility(recyclerView, false, null);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyText(getContext().getString(R.string.no_order_yet));
        }
    }

    /**
     * Both views are hidden until the new result decides between the list and the empty view.
     * autoRefresh then starts loading page 0 of the chosen status.
     */
    public void selectStatusTab(String name) {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        refreshLayout.setNoMoreData(false);
        pageIndex = 0;
        statusCode = statusCodes.get(name);
        refreshLayout.autoRefresh(0);
    }

    /**
     * Registers refreshOrder with the dispatcher and returns this for chaining.
     */
    public BaseOrderListItemView setDataSource(OrderListDispatcher orderListDispatcher) {
        orderListDispatcher.addListener(this::refreshOrder);
        return this;
    }

    /**
     * Disposes pending requests and ends any running refresh animation.
     */
    public void cancelRequests() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    public void releaseAdapter() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            ((SelfMallOrderListAdapter) recyclerView.getAdapter()).destroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public BaseOrderListItemView setItemClickListener(OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public BaseOrderListItemView setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    /**
     * The refresh that follows resets pageIndex through onRefresh, so results for the new keyword
     * start from the first page.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refreshLayout.autoRefresh();
    }
}
