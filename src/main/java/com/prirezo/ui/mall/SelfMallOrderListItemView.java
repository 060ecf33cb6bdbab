/*
 * Shows a paged, pull-to-refresh list of either orders or after-sale orders from the mall API, or
 * an empty or error state instead. Refresh clears pending requests and resets the page to 0.
 * Refresh and load-more both request the server time alongside the page. A response for page 0
 * replaces the list, later pages append, and the page number goes up by one after each successful
 * response. selectStatus maps a status label to a code, resets paging and refreshes. release drops
 * pending requests, and destroyAdapter stops the order adapter's countdowns.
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
import com.prirezo.ui.mall.refundableorder.adapters.RefundOrderListAdapter;
import com.prirezo.util.TransitionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AfterSaleOrder;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.OrderListDTO;
import valrovik.com.provider.http.response.ServerTime;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SelfMallOrderListItemView extends FrameLayout {
    private final String logTag = getClass().getName();

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private EmptyView emptyView;

    /**
     * Status code sent with order queries. It stays null until selectStatus runs, and the "all"
     * label maps to an empty code.
     */
    private String statusFilter;
    private String searchKeyword = "";
    private boolean isWaitReceive;
    private View.OnClickListener clickListener;

    private Map<String, String> statusMap;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Zero-based index of the next page to request. A value of 0 when a response arrives also
     * means the list is replaced, not appended.
     */
    private long page = 0L;

    /**
     * Chooses between the order API and the after-sale API in refreshData.
     */
    private boolean useOrderList = true;

    /**
     * Latest server time; given to each newly created adapter.
     */
    private String serverTime = "";

    /**
     * Requests newest orders first.
     */
    private final String sortOrder = "createTime,desc";

    public SelfMallOrderListItemView(@NonNull Context context) {
        // Defaults apply: the order list, an empty keyword, and no status filter until
        // selectStatus.
        this(context, (AttributeSet) null);

    }

    public SelfMallOrderListItemView(@NonNull Context context, boolean useOrderList) {
        super(context, null);
        this.useOrderList = useOrderList;
        initViews();
    }

    public SelfMallOrderListItemView(@NonNull Context context, @NonNull String searchKeyword, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.searchKeyword = searchKeyword;
        initViews();
    }

    public SelfMallOrderListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SelfMallOrderListItemView setUseOrderList(boolean useOrderList) {
        this.useOrderList = useOrderList;
        return this;
    }

    public SelfMallOrderListItemView setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public SelfMallOrderListItemView setWaitReceive(boolean isWaitReceive) {
        this.isWaitReceive = isWaitReceive;
        return this;
    }

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
        // autoRefresh runs onRefresh, which resets the page, so the new keyword starts from the
        // first page.
        refreshLayout.autoRefresh();
    }

    public void selectStatus(String status) {
        // Both views are hidden until the first response decides between list and empty state.
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        refreshLayout.setNoMoreData(false);
        page = 0L;
        // A label missing from the map gives a null filter.
        statusFilter = statusMap.get(status);
        resetLoadMore();
    }

    public SelfMallOrderListItemView setOnOrderUpdatedListener(OrderListDispatcher listener) {
        // An order reported by the dispatcher is removed from this list's adapter.
        listener.addListener(orderListDTO -> updateOrder(orderListDTO));
        return this;
    }


    private void updateOrder(OrderListDTO orderListDTO) {
        SelfMallOrderListAdapter adapter = (SelfMallOrderListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.removeItem(orderListDTO);
        }
    }

    public void release() {
        if (disposables != null) {
            // clear disposes pending requests but leaves the container usable for later ones.
            disposables.clear();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    public void destroyAdapter() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            ((SelfMallOrderListAdapter) recyclerView.getAdapter()).destroy();
        }
    }

    /**
     * Must run in every constructor because refresh, selection and the status map all depend on
     * what it sets up.
     */
    private void initViews() {
        inflate(getContext(), R.layout.pager_item_order, this);
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.list);
        emptyView = findViewById(R.id.empty_view);
        statusMap = new HashMap<>();
        // "All" maps to an empty code; each other label maps to a fixed numeric status code.
        statusMap.put(getContext().getString(R.string.all), "");
        statusMap.put(getContext().getString(R.string.wait_pay), String.valueOf(1000));
        statusMap.put(getContext().getString(R.string.wait_re_pay), String.valueOf(1001));
        statusMap.put(getContext().getString(R.string.wait_warehouse_receipt), String.valueOf(1002));
        statusMap.put(getContext().getString(R.string.wait_send_product), String.valueOf(2000));
        statusMap.put(getContext().getString(R.string.wait_receive_product), String.valueOf(3000));
        statusMap.put(getContext().getString(R.string.completed), String.valueOf(4000));
        statusMap.put(getContext().getString(R.string.closed), String.valueOf(10000));
        statusMap.put(getContext().getString(R.string.refunded), String.valueOf(10001));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    public void resetLoadMore() {
        // A zero delay starts the refresh at once, which runs onRefresh.
        refreshLayout.autoRefresh(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Fetches the current page without resetting it or clearing pending requests.
        refreshData();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clearing first drops any page still in flight, so an older response cannot land after
        // the reset.
        disposables.clear();
        refreshLayout.setNoMoreData(false);
        page = 0L;
        refreshData();
    }

    private void refreshData() {
        // The server time request runs alongside the list request, and its response may arrive
        // first or last.
        requestServerTime();
        if (useOrderList) {
            requestOrders();
        } else {
            requestAfterSaleOrders();
        }
    }

    private void showEmpty() {
        if (recyclerView != null) {
            TransitionUtils.setVisibility(recyclerView, false, null);
        }
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
            emptyView.setErrorMode(false);
            emptyView.setEmptyText(getContext().getString(R.string.no_order_yet));
        }
    }

    private void showError() {
        emptyView.setVisibility(VISIBLE);
        recyclerView.setVisibility(GONE);
        emptyView.setErrorMode(true);
        emptyView.setEmptyText(getContext().getString(R.string.error_request));
    }

    private void showOrderList(List<OrderListDTO> orders, boolean loadMore) {
        // Only an empty first page shows the empty state. An empty later page goes to the adapter
        // as an append of nothing.
        if ((orders == null || orders.size() == 0) && !loadMore) {
            showEmpty();
            return;
        }
        showList();
        // The adapter is reused only when it has the right type. Otherwise a new one is built with
        // its own layout manager and a view cache of 3. The order type is 3000 when waiting for
        // receipt, else 1000.
        SelfMallOrderListAdapter adapter = recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof SelfMallOrderListAdapter) ? null : (SelfMallOrderListAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(false);
            recyclerView.setItemViewCacheSize(3);
            recyclerView.setAdapter(new SelfMallOrderListAdapter(getContext(), orders, clickListener, serverTime, Integer.parseInt(isWaitReceive ? "3000" : "1000")));
        } else {
            adapter.updateList(orders, loadMore);
        }
    }

    private void showAfterSaleList(List<AfterSaleOrder> orders, boolean loadMore) {
        if ((orders == null || orders.size() == 0) && !loadMore) {
            showEmpty();
            return;
        }
        showList();
        RefundOrderListAdapter adapter = recyclerView.getAdapter() == null || !(recyclerView.getAdapter() instanceof RefundOrderListAdapter) ? null : (RefundOrderListAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(false);
            recyclerView.setItemViewCacheSize(3);
            recyclerView.setAdapter(new RefundOrderListAdapter(getContext(), orders, clickListener, serverTime));
        } else {
            adapter.updateOrders(orders, loadMore);
        }
    }

    private void showList() {
        if (emptyView != null) {
            TransitionUtils.setVisibility(emptyView, false, null);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void requestAfterSaleOrders() {
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build()
                .getApi()
                .queryAfterSaleOrderList(page, 8, isWaitReceive ? "3000" : "1000", sortOrder)
                .subscribe(multiPagerModel -> onAfterSalePage(multiPagerModel), throwable -> onAfterSaleError(throwable))
        );
    }

    private void requestOrders() {
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build()
                .getApi()
                .queryOrderList(page, 8, sortOrder, searchKeyword, null, statusFilter, isWaitReceive ? "3000" : "1000")
                .subscribe(multiPagerModel -> onOrderPage(multiPagerModel), throwable -> onOrderError(throwable))
        );
    }

    private void requestServerTime() {
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.MALL_URL).build()
                .getApi()
                .queryServerTime()
                .subscribe(serverTime -> onServerTime(serverTime), throwable -> onServerTimeError(throwable))
        );
    }

    private void onAfterSalePage(MultiPagerModel<AfterSaleOrder> afterSaleOrderMultiPagerModel) throws Exception {
        // The page advances only on success, and page != 0 decides append. For example, the first
        // response arrives at page 0, replaces the list and sets page to 1; the next load-more
        // sends 1 and appends. On failure the page stays, so a retry asks for the same page.
        if (afterSaleOrderMultiPagerModel.isSuccess()) {
            showAfterSaleList(afterSaleOrderMultiPagerModel.getContent(), 0L != page);
            this.page += 1L;
        } else {
            showError();
        }
        refreshLayout.finishRefresh(0);
        // Passing isLast marks the footer as having no more data once the final page arrives.
        refreshLayout.finishLoadMore(0, true, afterSaleOrderMultiPagerModel.isLast());
    }

    private void onAfterSaleError(Throwable throwable) throws Exception {
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        showError();
        Logger.e(logTag, throwable.getMessage());
    }

    private void onOrderPage(MultiPagerModel<OrderListDTO> orderListDTOMultiPagerModel) throws Exception {

        if (orderListDTOMultiPagerModel.isSuccess()) {
            showOrderList(orderListDTOMultiPagerModel.getContent(), 0L != page);
            this.page += 1L;
        } else {
            showError();
        }
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0, true, orderListDTOMultiPagerModel.isLast());
    }

    private void onOrderError(Throwable throwable) throws Exception {
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        showError();
        Logger.e(logTag, throwable.getMessage());
    }

    private void onServerTime(ServerTime serverTime) throws Exception {
        // The time is stored only when the response succeeds. An empty time is stored but not
        // pushed, and only an order adapter receives it.
        if (serverTime.isSuccess() && !TextUtils.isEmpty(this.serverTime = serverTime.getTime())) {
            if (recyclerView != null) {
                SelfMallOrderListAdapter adapter = (SelfMallOrderListAdapter) recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.setServerTime(this.serverTime);
                }
            }
        }
    }

    private void onServerTimeError(Throwable throwable) throws Exception {
        // The error is only logged; the last server time stays in use.
        Logger.e(logTag, throwable.getMessage());
    }
}
