/*
 * Keeps one order list view per status tab of a pager and loads a tab's orders only when that tab
 * is, or becomes, the selected one. instantiateItem builds and registers a page, marks it
 * unloaded, and loads it at once if it sits at selectedPosition. onPageSelected loads a registered
 * page that has not loaded yet. pages and loaded are both keyed by position and kept in step: each
 * gets an entry on instantiate and loses it on destroy or release. Every page reads through the
 * one shared dispatcher.
 */
package com.prirezo.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.prirezo.ui.mall.BaseOrderListItemView;
import com.prirezo.ui.mall.OrderListDispatcher;

import valrovik.com.provider.http.response.OrderListDTO;

/**
 * One order list page per status tab. A page loads its orders the first time it is the selected
 * tab. All pages share one order dispatcher.
 */
public class BaseOrderListPagerAdapter extends PagerAdapter {
    private final String[] tabTitles;
    private final int orderType;
    private final View.OnClickListener itemClickListener;
    private final OrderListDispatcher dispatcher = new OrderListDispatcher();
    private final SparseArray<BaseOrderListItemView> pages = new SparseArray<>();
    /**
     * Maps a position to whether its page has been given its tab; a missing entry counts as not
     * loaded.
     */
    private final SparseArray<Boolean> loaded = new SparseArray<>();
    /**
     * Starts at 0 so the first tab loads as soon as the pager creates it, before any selection
     * event arrives.
     */
    private int selectedPosition = 0;

    public BaseOrderListPagerAdapter(String[] tabTitles, int orderType, View.OnClickListener itemClickListener) {
        this.tabTitles = tabTitles == null ? new String[0] : tabTitles;
        this.orderType = orderType;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseOrderListItemView page = new BaseOrderListItemView(container.getContext())
                .setItemClickListener(itemClickListener)
                .setOrderType(orderType)
                .setDataSource(dispatcher);
        container.addView(page);
        pages.put(position, page);
        loaded.put(position, false);
        if (position == selectedPosition) {
            load(position);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        BaseOrderListItemView page = (BaseOrderListItemView) object;
        // Requests and the list adapter are let go before the view is removed. Both maps lose the
        // position, so a page built there later starts unloaded.
        page.cancelRequests();
        page.releaseAdapter();
        container.removeView(page);
        pages.remove(position);
        loaded.remove(position);
    }

    public void onPageSelected(int position) {
        selectedPosition = position;
        // Boolean.TRUE.equals treats a missing entry like false. If no page exists yet, load does
        // nothing, and instantiateItem loads the page later because selectedPosition now matches.
        if (!Boolean.TRUE.equals(loaded.get(position))) {
            load(position);
        }
    }

    private void load(int position) {
        BaseOrderListItemView page = pages.get(position);
        if (page != null) {
            // The page is marked only when it exists, so a call made before creation leaves the
            // tab to be loaded on instantiate; the page is then handed its tab's title.
            loaded.put(position, true);
            page.selectStatusTab(tabTitles[position]);
        }
    }

    /**
     * The order is gone on the server, so every loaded page loads its list again.
     */
    public void removeOrder(OrderListDTO order) {
        // Only pages already loaded are loaded again; the others load on their first selection
        // through onPageSelected.
        for (int i = 0; i < pages.size(); i++) {
            if (Boolean.TRUE.equals(loaded.get(pages.keyAt(i)))) {
                load(pages.keyAt(i));
            }
        }
    }

    public void release() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).cancelRequests();
            pages.valueAt(i).releaseAdapter();
        }
        pages.clear();
        loaded.clear();
    }
}
