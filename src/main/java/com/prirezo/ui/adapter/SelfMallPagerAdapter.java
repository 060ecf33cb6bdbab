/*
 * Pages are made in instantiateItem and kept by position in pages, each with a loaded flag.
 * destroyItem frees one page, and release frees all of them. selectPage records the selected tab
 * and loads its page if it exists and has not loaded, while a page created at the selected
 * position loads at once. Every page gets the shared dispatcher as its order-updated listener, so
 * removeOrder reaches each live page.
 */
package com.prirezo.ui.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.prirezo.R;
import com.prirezo.ui.mall.OrderListDispatcher;
import com.prirezo.ui.mall.SelfMallOrderListItemView;

import valrovik.com.provider.http.response.OrderListDTO;

/**
 * Self-mall (or TP-mall) order tabs, one SelfMallOrderListItemView per status title. The
 * "wait refund" tab lists after-sale orders instead of orders. A page loads the first time it is
 * the selected tab; a removed order leaves every live page through one dispatcher.
 */
public class SelfMallPagerAdapter extends PagerAdapter {
    private final String[] titles;
    private final boolean isTp;
    private final View.OnClickListener clickListener;
    private final OrderListDispatcher dispatcher = new OrderListDispatcher();
    private final SparseArray<SelfMallOrderListItemView> pages = new SparseArray<>();
    /**
     * Cleared together with the page in destroyItem, so a page recreated after leaving the pager
     * loads again when selected.
     */
    private final SparseArray<Boolean> loaded = new SparseArray<>();
    /**
     * Starts at 0, so the first tab loads as soon as its page is made, without a selectPage call.
     */
    private int selectedPosition = 0;

    public SelfMallPagerAdapter(String[] titles, boolean isTp, View.OnClickListener clickListener) {
        // Null titles become an empty array, which gives zero pages.
        this.titles = titles == null ? new String[0] : titles;
        this.isTp = isTp;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The page kind is chosen by exact text match between the title and the
        // wait_refund_product string.
        boolean afterSale = TextUtils.equals(container.getContext().getString(R.string.wait_refund_product), titles[position]);
        SelfMallOrderListItemView page = new SelfMallOrderListItemView(container.getContext(), !afterSale)
                .setWaitReceive(isTp)
                .setClickListener(clickListener)
                .setOnOrderUpdatedListener(dispatcher);
        container.addView(page);
        pages.put(position, page);
        loaded.put(position, false);
        // If selectPage ran before this page existed, load found no page and left it unloaded.
        // This call loads it now.
        if (position == selectedPosition) {
            load(position);
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        SelfMallOrderListItemView page = (SelfMallOrderListItemView) object;
        page.release();
        page.destroyAdapter();
        container.removeView(page);
        pages.remove(position);
        loaded.remove(position);
    }

    public void selectPage(int position) {
        selectedPosition = position;
        if (!Boolean.TRUE.equals(loaded.get(position))) {
            load(position);
        }
    }

    private void load(int position) {
        SelfMallOrderListItemView page = pages.get(position);
        // With no page yet, loaded stays false and nothing is requested.
        if (page != null) {
            loaded.put(position, true);
            page.selectStatus(titles[position]);
        }
    }

    /**
     * Takes the order out of every page that lists it.
     */
    public void removeOrder(OrderListDTO order) {
        dispatcher.notifyOrderListChanged(order);
    }

    /**
     * Frees and forgets every live page. selectedPosition is left unchanged.
     */
    public void release() {
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).release();
            pages.valueAt(i).destroyAdapter();
        }
        pages.clear();
        loaded.clear();
    }
}
