/*
 * Shows one tab of a paged order list, fetching its own pages from the presenter and appending
 * them to a list of checkable orders that backs the adapter. A tab label picks a status index,
 * loadPage turns that index into a status string, and each successful page raises pageIndex, which
 * is also the page number sent next. An order event from the bus updates or removes one row in
 * place. In mock mode a bundled JSON page is loaded once and guide overlays are placed over the
 * first two rows. Pending requests are dropped by cancelRequests, bus subscriptions by release.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.RxBusAnnotationManager;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;
import com.prirezo.R;
import com.prirezo.rxevent.OrderEvent;
import com.prirezo.rxevent.TextEvent;
import com.prirezo.ui.adapter.OrderRvAdapter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.me.PushConfigActivity;
import com.prirezo.ui.order.OrderActionDelegate;
import com.prirezo.ui.order.OrderDetailActivity;
import com.prirezo.ui.order.OrderPresenter;
import com.prirezo.util.GuideViewUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import app.cart.CheckableOrder;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.model.Order;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 用于 ViewPager的 单个 Item
 * 每个 Item 负责拉取自己的 OrderList数据
 */

public class OrderListItemView extends FrameLayout {

    private static final int PAGE_SIZE = 10;
    /**
     * Uses the runtime class name as the log tag.
     */
    private final String logTag = getClass().getName();

    /**
     * Holds every request subscription and is also handed to the adapter's action delegate.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;
    /**
     * Shared with the adapter; appendOrders and onRxEventRReceived change it and then notify the
     * adapter.
     */
    private List<CheckableOrder> items;

    /**
     * Number of non-empty pages loaded since the last reset, which also makes it the zero-based
     * page asked for next.
     */
    private int pageIndex = 0;

    private Map<String, Integer> statusCodes;
    /**
     * Boxed because statusCodes.get returns null for an unknown tab label; loadPage then treats
     * null as 0.
     */
    private Integer statusIndex = 0;

    private RxBusAnnotationManager busManager;
    private boolean mockEnabled = false;
    private String keyword = "";
    private boolean mockLoaded = false;
    private OrderPresenter dataSource;

    /**
     * Both fields are set after the chained constructor has already inflated the views and
     * subscribed to the bus.
     */
    public OrderListItemView(@NonNull Context context, OrderPresenter dataSource, boolean mockEnabled) {
        this(context, null);
        this.dataSource = dataSource;
        this.mockEnabled = mockEnabled;
    }

    public OrderListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void showList() {
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(VISIBLE);
        }
    }

    /**
     * Created only by appendOrders on the first page, once items exists, so the adapter is built
     * around the filled list.
     */
    private OrderRvAdapter createAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemViewCacheSize(3);
        OrderRvAdapter adapter = new OrderRvAdapter(
                getContext(),
                items,
                null,
                false,
                new OrderActionDelegate(getContext(), "OverseaOrderListFragment", disposables)
        );
        adapter.setSourceType(statusIndex);
        adapter.setOnItemClickListener(this::openOrderDetail);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    private void appendOrders(List<Order> orders) {
        if (!ABTextUtil.isEmpty(orders)) {
            // Incremented before the first-page check, so the first page after a reset is seen as
            // pageIndex 1.
            pageIndex++;
            showList();
            OrderRvAdapter adapter = (OrderRvAdapter) recyclerView.getAdapter();
            // The first page replaces the list wholesale and does a full refresh, which covers a
            // reset after rows were already shown.
            if (1 == pageIndex) {
                // 第一页数据 直接刷新
                List<CheckableOrder> checkableItems = new ArrayList<>();
                for (Order item : orders) {
                    checkableItems.add(new CheckableOrder(item));
                }
                if (items == null) {
                    items = new ArrayList<>();
                }
                items.clear();
                items.addAll(checkableItems);
                if (adapter == null) {
                    adapter = createAdapter();
                }
                adapter.notifyDataSetChanged();
            } else {
                int itemCount = items.size();
                for (Order item : orders) {
                    items.add(new CheckableOrder(item));
                }
                // Example: with 10 rows already listed and 10 new orders, rows 10 to 19 are
                // reported as inserted.
                adapter.notifyItemRangeInserted(itemCount, orders.size());
            }
        } else if (0 == pageIndex) {
            showEmpty();
        } else {
            refreshLayout.setNoMoreData(true);
        }
    }

    private void initView() {
        View.inflate(getContext(), R.layout.pager_item_order, this);
        refreshLayout = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.list);
        emptyView = findViewById(R.id.empty_view);
        // Maps each tab label to the index that loadPage turns into a status string.
        statusCodes = new HashMap<>();
        statusCodes.put(getContext().getString(R.string.all), 0);
        statusCodes.put(getContext().getString(R.string.wait_send_to_store), 1);
        statusCodes.put(getContext().getString(R.string.shipped), 2);

        // Pulling up to load more calls onRefresh, which fetches page pageIndex; the pull-down
        // refresh calls onLoadMore, which resets to the first page first.
        refreshLayout.setOnLoadMoreListener(this::onRefresh);
        refreshLayout.setOnRefreshListener(this::onLoadMore);
        busManager = new RxBusAnnotationManager();
        // The bus subscription made here routes OrderEvent posts to onRxEventRReceived until
        // release clears it.
        busManager.subscribeRxBus(this);
    }

    private void openOrderDetail(CheckableOrder order) {
        getContext().startActivity(OrderDetailActivity.newIntent(getContext(), order.getOrder().getDomesticOrderNo()));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Clears the end-of-data flag so loading more works again after a reset.
        refreshLayout.setNoMoreData(false);
        pageIndex = 0;
        loadPage();
    }

    private void onOrdersLoaded(MultiPagerModel<Order> pagerModel) throws Exception {
        appendOrders(pagerModel.getContent());
        // Both indicators are stopped because either gesture may have started the request.
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
    }

    /**
     * A failure replaces the list with the empty view even when earlier pages loaded, and
     * pageIndex is left as it was.
     */
    private void onLoadError(Throwable e) throws Exception {
        RxBus.getInstance().post(new TextEvent("OrderActivity"));
        Logger.e(logTag, e);
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore(0);
        showEmpty();
        showToast(getContext().getString(R.string.error_request));
    }


    private void openPushConfig() {
        getContext().startActivity(GuideViewUtil.newGuideIntent(PushConfigActivity.newIntent(getContext())));
    }

    private void showGuides(ArrayMap guideMap) {
        // Needs at least two laid-out rows, which is why it runs posted to the RecyclerView after
        // mock data is bound.
        View guideItem = recyclerView.getLayoutManager().getChildAt(0).findViewById(R.id.order_item_view_order_status_tv);
        if (guideItem != null) {
            GuideViewUtil.putSingleCenterTarget(
                    guideMap,
                    guideItem,
                    R.layout.guide_wait_store_1,
                    10,
                    -DisPlayUtils.px2dip(DisPlayUtils.dip2px(64)),
                    4,
                    Gravity.TOP
            );
        }
        View guideItemTwo = recyclerView.getLayoutManager().getChildAt(1).findViewById(R.id.order_item_view_order_status_tv);
        if (guideItemTwo != null) {
            // Only the second guide carries a click action, which opens the push settings screen
            // inside a guide intent.
            GuideViewUtil.putSingleCenterTarget(
                    guideMap,
                    guideItemTwo,
                    R.layout.guide_wait_store_2,
                    10,
                    -DisPlayUtils.px2dip(DisPlayUtils.dip2px(96)),
                    4,
                    Gravity.TOP,
                    this::openPushConfig
            );
        }
        // Guides are shown only when the context is a BaseActivity; otherwise the collected
        // targets are dropped.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).showMultiTargetGuide(guideMap);
        }
    }

    private void loadPage() {
        if (statusIndex == null) {
            statusIndex = 0;
        }
        String status = "";
        // Index 0, 1 and 2 follow the statusCodes map; any other value sends an empty status
        // string.
        switch (statusIndex) {
            case 0:
                status = "all";
                break;
            case 1:
                status = "waitForeignDeliver";
                break;
            case 2:
                status = "delivered";
                break;
            default:
                break;
        }
        Observable<MultiPagerModel<Order>> requestObservable = dataSource.queryOrders(status, pageIndex, PAGE_SIZE, keyword);
        // A null observable means no request is made and the refresh indicators are not stopped
        // here.
        if (requestObservable == null) return;
        disposables.add(requestObservable.subscribe(this::onOrdersLoaded, this::onLoadError));
    }

    private void showEmpty() {
        if (recyclerView != null) {
            recyclerView.setVisibility(GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(VISIBLE);
            emptyView.setEmptyText(getContext().getString(R.string.no_order_yet));
        }
    }

    /**
     * Runs once per view; mockLoaded stays true even if the JSON cannot be read, so it is never
     * retried.
     */
    private void loadMockData() {
        if (mockLoaded) return;
        mockLoaded = true;
        Type pagerType = new TypeToken<MultiPagerModel<Order>>() {
        }.getType();
        MultiPagerModel<Order> pagerModel = (MultiPagerModel<Order>) GuideViewUtil.getMockData(getContext(), "mock/orderStockList.json", pagerType);
        if (pagerModel == null) return;
        appendOrders(pagerModel.getContent());
        ArrayMap guideMap = new ArrayMap<>();
        recyclerView.post(() -> showGuides(guideMap));
    }

    public void showToast(String msg) {
        MasaToastUtil.showBottomToast(msg);
    }

    /**
     * 设置关键字搜索
     */
    public void setKeyword(String keyword) {
        // Any keyword change triggers a pull-down refresh, which restarts at the first page.
        this.keyword = keyword;
        autoRefresh();
    }

    /**
     * VP 滑动 选择 当前 Item、切 Adapter 数据源
     */
    public void selectTab(String tag) {
        // Both views are hidden while loading, so neither the old list nor the empty view shows
        // until the reply arrives.
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(GONE);
        }
        refreshLayout.setNoMoreData(false);
        pageIndex = 0;
        // An unknown tag gives null here, and loadPage then falls back to the "all" status.
        statusIndex = statusCodes.get(tag);
        // The view's tag is set to the status index, so callers can find it by tab.
        setTag(statusIndex);
        OrderRvAdapter adapter = (OrderRvAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setSourceType(statusIndex);
        }
        if (mockEnabled) {
            loadMockData();
        } else {
            // The refresh animation fires the pull-down listener, which resets and loads the first
            // page.
            refreshLayout.autoRefresh(0);
        }
    }

    /**
     * With loadData false only the status index is stored; nothing is reloaded or cleared.
     */
    public OrderListItemView setStatusFilter(String tag, boolean loadData) {
        if (statusCodes == null) return this;
        if (loadData) {
            selectTab(tag);
            return this;
        }
        statusIndex = statusCodes.get(tag);
        return this;
    }

    public void cancelRequests() {
        // clear drops the current subscriptions and keeps the container usable, unlike dispose.
        if (disposables != null) {
            //取消所有在做的请求
            disposables.clear();
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
        }
    }

    /**
     * 资源回收
     */
    public void release() {
        // Request subscriptions are not touched here; cancelRequests handles those.
        if (busManager != null) {
            busManager.clearAll();
        }
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            ((OrderRvAdapter) recyclerView.getAdapter()).destroy();
        }
    }

    @RxSubscribe(subscribeTypes = {
            @RxSubscribeType(clazz = OrderEvent.class, tag = "OrderListItemView")
    })
    public void onRxEventRReceived(Object source, OrderEvent event) {
        if (recyclerView == null) return;
        OrderRvAdapter adapter = (OrderRvAdapter) recyclerView.getAdapter();
        if (adapter == null || event == null) {
            return;
        }
        // The event count is used as the row position; a position past the end of the list is
        // ignored.
        if (event.getId() == null) return;
        Order newData = event.getOrder();
        int position = event.getCount();
        //为空或者大小不一直，则不进行改变
        if (items == null || position >= items.size()) {
            return;
        }
        //newData为null或者id为null,证明该条需要被删除
        if (newData == null || newData.getId() == null) {
            items.remove(position);
            adapter.notifyItemRemoved(position);
        } else {
            CheckableOrder item = items.get(position);
            Order data = item.getOrder();
            if (data == null) {
                return;
            }
            // The row is updated only when the replacement has the same id as the order already
            // there, guarding against a position that no longer matches.
            if (newData.getId() != null && newData.getId().equals(data.getId())) {
                item.setOrder(newData);
                adapter.notifyItemChanged(position);
            }
        }

    }

    public void autoRefresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Adds a 10dp top inset, and turning clipping off lets rows scroll through that inset.
     */
    public void applyListPadding() {
        if (recyclerView != null) {
            recyclerView.setPadding(0, DisPlayUtils.dip2px(10), 0, 0);
            recyclerView.setClipToPadding(false);
        }
    }

}
