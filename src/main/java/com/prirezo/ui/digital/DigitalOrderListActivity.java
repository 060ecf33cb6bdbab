/*
 * Sets up a screen with a toolbar, a tab strip and a swipeable pager of digital-order lists, with
 * one page per status title. onCreate binds the views, styles the toolbar and status bar, then
 * builds the pager. The presenter made in createPresenter is handed to every page and to
 * onRefresh. currentPage changes when a page is selected and decides which page onResume finishes
 * refreshing and which index the search screen opens with. onDestroy releases the pages, empties
 * the tabs and removes the window's decor view from the transition map.
 */
package com.prirezo.ui.digital;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.mall.DigitalOrderListItemView;
import com.prirezo.ui.order.OrdersPagerAdapter;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.StatusBarUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import valrovik.com.provider.http.response.WaitPayCountDigitalResponse;

/**
 * Hosts the five digital-order tabs. The presenter is also kept in orderListPresenter so that each
 * page view and onRefresh can share it.
 */
public class DigitalOrderListActivity extends SwipeBackBaseActivity<DigitalOrderListPresenter> implements DigitalOrderListView{
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.pager_orders)
    ViewPager pages;

    /**
     * Replaced wholesale by setupViewPager; released in onDestroy but not set to null there.
     */
    private OrdersPagerAdapter<DigitalOrderListItemView> adapter;
    private DigitalOrderListPresenter orderListPresenter;

    /**
     * Starts at 0 and changes only in onPageSelected, so onResume and the search menu see the
     * first page until the user switches.
     */
    private int currentPage;

    private void setupViewPager(){
        // Any earlier adapter's pages are released before a new adapter is installed.
        if (adapter != null) {
            adapter.releaseAll();
            adapter = null;
        }
        pages.setAdapter(adapter = new OrdersPagerAdapter<DigitalOrderListItemView>(new String[]{"全部", "待付款", "已付款", "退款", "已关闭"}) {
            @Override protected void releaseItem(DigitalOrderListItemView item) {
                item.releaseAdapter();
            }

            @Override protected DigitalOrderListItemView createItem(String title, int position) {
                // Every page shares the activity's presenter; only position 0 passes true as the
                // second filter argument, which sets it apart from the four status pages.
                return new DigitalOrderListItemView(DigitalOrderListActivity.this, orderListPresenter).setStatusFilter(title, position == 0);

            }

            @Override protected void bindItem(DigitalOrderListItemView item, String title) {
                // Order matters: the page's pending work is cancelled before it switches to the
                // new title.
                item.cancelPending();
                item.switchStatus(title);
            }
        });
        // Tab titles come from the adapter, so this must follow setAdapter.
        tabs.setupWithViewPager(pages);
        pages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrollStateChanged(int state) {}

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override public void onPageSelected(int position) {
                currentPage = position;
                if(pages != null && adapter != null){
                    // The page view is found by a tag equal to the position as a boxed Integer; if
                    // no view carries that tag, the adapter is not told of the selection.
                    DigitalOrderListItemView itemView = pages.findViewWithTag(currentPage);
                    if (itemView != null){
                        adapter.onItemSelected(position, itemView);
                    }
                }
            }
        });
    }

    private void onBackClick(View v){
        onBackPressed();
    }

    private static void clearTransitionLeak(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        // Remove this activity's decor view from TransitionManager's running transitions map.
        try {
            // Reads the private static field by reflection. A missing field ends in
            // NoSuchFieldException, which is only printed, so onDestroy still goes on.
            Field runningTransitionsFiled = TransitionManager.class.getDeclaredField("sRunningTransitions");
            runningTransitionsFiled.setAccessible(true);
            // The field is static, so the argument to get is ignored; the ThreadLocal is read for
            // the calling thread, which is the main thread when called from onDestroy.
            ThreadLocal runningTransitions = (ThreadLocal) runningTransitionsFiled.get(TransitionManager.class);
            // Returns early when this thread has no map or its weak reference has been cleared.
            if (runningTransitions.get() == null || ((WeakReference) runningTransitions.get()).get() == null) {
                return;
            }
            SimpleArrayMap map = (ArrayMap) ((WeakReference) runningTransitions.get()).get();
            View decorView = activity.getWindow().getDecorView();
            // Removing the decor view key drops the map's reference to this activity's window.
            if (map.containsKey(decorView)) {
                map.remove(decorView);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public DigitalOrderListPresenter createPresenter() {
        // The same instance serves the page views and onRefresh, so onRefresh needs this to have
        // run first.
        orderListPresenter = new DigitalOrderListPresenter();
        return orderListPresenter;
    }

    @Override
    public void showWaitPayCount(WaitPayCountDigitalResponse response) {
        // tabs is null after onDestroy, so a count that arrives late is ignored.
        if (tabs == null){
            return;
        }

        TabLayout.Tab tab = tabs.getTabAt(1);
        if (tab != null){
            // Tab 1 is the awaiting-payment page. A count of 3 appends (3) to its title, while
            // zero or a negative count restores the plain title.
            if (response.getWaitPayCount() > 0){
                tab.setText("待付款(" + response.getWaitPayCount()  + ")");
            }else {
                tab.setText("待付款");
            }
        }
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, since toolbar, tabs and pages stay null until it runs.
        setContentViewWithButterKnife(R.layout.activity_digital_order);
        setupDefaultToolbar();
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(view -> {
            onBackClick(view);
        });
        this.setTitle("所有订单");
        setupViewPager();
        SwipeBackLayout layout = getSwipeBackLayout();
        if(layout != null){
            // Hands the pager to the swipe-back layout; this is skipped when the base class
            // supplies no layout.
            layout.setmViewPager(pages);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        if(adapter != null){
            // Every page is released before the tabs are cleared.
            adapter.releaseAll();
        }
        if(tabs != null){
            tabs.removeAllTabs();
            tabs = null;
        }
        // Clears the decor view from the transition map before the base teardown runs.
        clearTransitionLeak(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_search){
            // Maps pages 0 to 4 to the same index; any other currentPage leaves -1. For example,
            // page 3 opens search with index 3.
            int index = -1;
            switch (currentPage){
                case 0:
                    index = 0;
                    break;
                case 1:
                    index = 1;
                    break;
                case 2:
                    index = 2;
                    break;
                case 3:
                    index = 3;
                    break;
                case 4:
                    index = 4;
                    break;
            }

            startActivity(DigitalOrderSearchActivity.createIntent(this, index));
        }

        // Always defers to the base class, even after starting search, so the base class's result
        // is what the menu system receives.
        return super.onOptionsItemSelected(item);
    }

    public void onRefresh(){
        orderListPresenter.loadWaitPayCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(adapter != null){
            if(pages != null){
                // Only the visible page, found by its position tag, finishes its refresh; the
                // other pages are left as they are.
                DigitalOrderListItemView itemView = pages.findViewWithTag(currentPage);
                if (itemView != null){
                    itemView.finishRefresh();
                }
            }
        }
    }
}
