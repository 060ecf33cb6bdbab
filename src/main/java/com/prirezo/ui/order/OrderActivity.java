/*
 * Shows the user's orders as a ViewPager of five status tabs, each page an OrderListItemView built
 * by an OrdersPagerAdapter and handed the shared OrderPresenter. Tab changes update currentTab,
 * which decides what the search menu opens and which page an ORDER_REFRESH event reloads. Order
 * actions arrive as OrderActionEvent on RxBus under the tag "OrderActivity"; the handler records
 * the target tab in pendingPosition and calls the matching presenter method. Results come back
 * through showOrderResult, which reposts them under the tag "OrderListItemView" so list views can
 * update. onDestroy releases subscriptions, adapters and tabs, then strips this window's running
 * transitions out of TransitionManager's internal map.
 */
package com.prirezo.ui.order;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;
import com.prirezo.R;
import com.prirezo.rxevent.OrderEvent;
import com.prirezo.rxevent.OrderActionEvent;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.mall.OrderListItemView;
import com.prirezo.ui.mall.EmptyPlaceholder;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.util.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

import valrovik.com.provider.model.Order;

public class OrderActivity extends SwipeOrderProcessActivity implements OrderProcessTextView {
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager_orders)
    ViewPager pages;
    /**
     * Index of the selected page, 0 until a page change is reported; it matches the order of the
     * titles array in setupPages.
     */
    private int currentTab;
    private OrdersPagerAdapter pagerAdapter;
    private CompositeDisposable disposables = new CompositeDisposable();
    private OrderPresenter orderPresenter;
    /**
     * Stays null until the first action event, and showOrderResult posts nothing while it is null.
     */
    private Integer pendingPosition;

    /**
     * Releases any previous adapter first, so a second call does not leave the old page views
     * alive next to the new ones.
     */
    private void setupPages() {
        if (pagerAdapter != null) {
            pagerAdapter.release();
            pagerAdapter = null;
        }
        // Array order fixes each tab's position 0 to 4, and only position 0 gets true from
        // setStatusFilter.
        pagerAdapter = new OrdersPagerAdapter<OrderListItemView>(new String[]{"全部", "待送达仓库", "已发货", "下单失败", "已关闭"}) {

            @Override
            protected OrderListItemView createItemView(String title, int position) {
                // orderPresenter is passed to every page, so createPresenter must have run before
                // setupPages.
                return new OrderListItemView(OrderActivity.this, orderPresenter, false)
                        .setStatusFilter(title, position == 0);
            }

            @Override
            protected void updateItemView(OrderListItemView view, String title) {
                // Cancels the page's in-flight requests before pointing it at another title.
                view.cancelRequests();
                view.selectTab(title);
            }

            @Override
            protected void destroyItemView(OrderListItemView view) {
                view.release();
            }
        };
        pages.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(pages);
        pages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                if (pages != null && pagerAdapter != null) {
                    // Pages are looked up by a tag equal to their position as an Integer; if no
                    // view carries that tag, no page is selected.
                    OrderListItemView view = pages.findViewWithTag(currentTab);
                    if (view != null) {
                        pagerAdapter.selectItem(position, view);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * Reads the private static sRunningTransitions field of TransitionManager by reflection: a
     * per-thread, weakly held map from scene root to its running transitions. Removing the decor
     * view's entry drops the map's references to this activity's view tree. Reflection failures
     * are only printed.
     */
    private static void clearRunningTransitions(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) return;
        try {
            // 反射读取 TransitionManager 中记录的正在运行的 Transition
            Field field = TransitionManager.class.getDeclaredField("sRunningTransitions");
            field.setAccessible(true);
            ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>
                    transitionMapThreadLocal = (ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>) field.get(TransitionManager.class);
            // Either no map was ever created on this thread, or its weak reference has already
            // been cleared.
            if (transitionMapThreadLocal.get() == null) return;
            if (transitionMapThreadLocal.get().get() == null) return;
            ArrayMap<ViewGroup, ArrayList<Transition>> transitionMap = transitionMapThreadLocal.get().get();
            View decorView = activity.getWindow().getDecorView();
            if (transitionMap.containsKey(decorView)) {
                transitionMap.remove(decorView);// 清除根布局对应的所有 Transition 动画效果
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean isStatusBarOverridden() {
        // True, as onCreate sets the status bar colour and icon shade itself.
        return true;
    }

    @Override
    public OrderProcessPresenter createPresenter() {
        // Kept in orderPresenter so every page view built in setupPages gets this same instance.
        orderPresenter = new OrderPresenter(this);
        return orderPresenter;
    }

    @Override
    public void showOrderResult(Order data, int index) {
        if (pendingPosition != null) {
            OrderEvent orderItemInfo = new OrderEvent();
            orderItemInfo.setId(pendingPosition);
            orderItemInfo.setOrder(data);
            orderItemInfo.setCount(index);
            RxBus.getInstance().post("OrderListItemView", orderItemInfo);
        }
    }

    @Override
    public void showText(String msg) {
        showToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_order);
        initCommonToolbar();
        // A white status bar needs dark icons to stay visible; the toolbar is then made
        // transparent over it.
        StatusBarHelper.setStatusBarColor(this, 0xffffffff);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        toolbar.setBackgroundColor(this.getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);

        setTitle("代购订单");
        setupPages();
        // The swipe-back layout is given the pager; the null check covers a base class that has no
        // swipe-back layout.
        SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
        if (swipeBackLayout != null) {
            swipeBackLayout.setmViewPager(pages);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed first so no callback reaches views that the later steps
        // release.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
        if (orderAdapter != null) {
            orderAdapter.destroy();
        }
        if (pagerAdapter != null) {
            pagerAdapter.release();
        }
        if (tabs != null) {
            tabs.removeAllTabs();
            tabs = null;
        }
        // Runs before super.onDestroy, while getWindow still returns this activity's decor view.
        clearRunningTransitions(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            int selection = -1;
            // Maps the tab index to the search selection one to one; e.g. on tab 2 the search
            // opens with 2, and any index outside 0 to 4 leaves -1.
            switch (currentTab) {
                case 0:
                    selection = 0;
                    break;
                case 1:
                    selection = 1;
                    break;
                case 2:
                    selection = 2;
                    break;
                case 3:
                    selection = 3;
                    break;
                case 4:
                    selection = 4;
                    break;
            }
            startActivity(OrderSearchActivity.createIntent(this, selection));
        }
        // Every item, the search item included, still goes on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @RxSubscribe(subscribeTypes = {@RxSubscribeType(clazz = OrderActionEvent.class, tag = "OrderActivity")})
    public void onRxEventReceived(Object sender, OrderActionEvent statusInfo) {
        // A null status falls back to the open tab; e.g. status null while tab 1 is shown sets
        // pendingPosition to 1.
        pendingPosition = statusInfo.getStatus() == null ? currentTab : statusInfo.getStatus();
        OrderActionEvent.OrderAction action = statusInfo.getAction();
        // Each action maps to one presenter call with the order id, and all but THIRD_PARTY also
        // pass count. Actions that are not listed are ignored.
        switch (action) {
            case CLOSE://关闭订单
                presenter.closeOrder(statusInfo.getId(), statusInfo.getCount());
                break;
            case REPAY://重新发起支付
                presenter.repayOrder(statusInfo.getId(), statusInfo.getCount());
                break;
            case REPAY_SHIPMENT://支付运费
                presenter.recPayOrder(statusInfo.getId(), statusInfo.getCount());
                break;
            case APPLY_BEHALF://申请代发
                presenter.applyForDelivery(statusInfo.getId(), statusInfo.getRemark(), statusInfo.getIds(),
                        statusInfo.getCount());
                break;
            case CANCEL_APPLY_BEHALF://取消代发
                presenter.cancelApplyForDelivery(statusInfo.getId(), statusInfo.getCount());
                break;
            case APPLY_CANCEL_CONFIRMED_BEHALF://申请撤销代发
                presenter.revocationApply(statusInfo.getId(), statusInfo.getCount());
                break;
            case CANCEL_APPLY_CANCEL_CONFIRMED_BEHALF://取消撤销代发
                presenter.cancelRevocationApply(statusInfo.getId(), statusInfo.getCount());
                break;
            case CONFIRM_BEHALF_APPLY://确认代发
                // Confirm variants pass ACTION_CONFIRM with no text; deny variants pass
                // ACTION_CANCEL with the user's note or message.
                presenter.handleApply(statusInfo.getId(), ACTION_CONFIRM, null, statusInfo.getCount());
                break;
            case DENY_BEHALF_APPLY://拒绝代发
                presenter.handleApply(statusInfo.getId(), ACTION_CANCEL, statusInfo.getNote(), statusInfo.getCount());
                break;
            case CANCEL_CONFIRMED_APPLY_BEHALF:
                presenter.revocationDeliver(statusInfo.getId(), statusInfo.getReason(), statusInfo.getCount());
                break;
            case CONFIRM_REVOCATION_BEHALF_APPLY://同意申请
                presenter.handleRevocationApply(statusInfo.getId(), ACTION_CONFIRM, null, statusInfo.getCount());
                break;
            case DENY_REVOCATION_BEHALF_APPLY://拒绝申请
                presenter.handleRevocationApply(statusInfo.getId(), ACTION_CANCEL, statusInfo.getMessage(), statusInfo.getCount());
                break;
            case THIRD_PARTY:
                presenter.getOrderThirdPartyInfo(statusInfo.getId());
                break;
            case RECYCLE:
                presenter.recycleOrder(statusInfo.getId(), statusInfo.getCount());
                break;
            case REQUEST_NYAA_PLUS:
                presenter.fetchNyaaRequestResult(statusInfo.getId(), statusInfo.getName(), statusInfo.getCount());
                break;
            default:
                break;
        }
    }

    //收货地址选择回来
    @RxSubscribe(subscribeTypes = {@RxSubscribeType(clazz = EmptyPlaceholder.class, tag = "ORDER_REFRESH")})
    public void onSelectedConsigneeAddress(Object sender, EmptyPlaceholder refreshEvent) {
        // Only the visible page reloads; pages on other tabs keep their current data.
        if (pagerAdapter != null && pages != null) {
            OrderListItemView view = pages.findViewWithTag(currentTab);
            if (view != null) {
                view.autoRefresh();
            }
        }
    }

    @Override
    protected boolean isRxBusEnabled() {
        // True, so this activity takes part in the RxBus handling its base class offers, which the
        // annotated handlers here depend on.
        return true;
    }

    @Override
    protected void setupViews() {

    }
}
