package com.prirezo.ui.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.ui.gd.GdProductListItemView;
import com.prirezo.ui.gd.GroupDeliveryItemView;
import com.prirezo.ui.gd.NewGdProductAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import valrovik.com.provider.model.GdProduct;

/**
 * Pages of the user's group deliveries, one {@link GroupDeliveryItemView} per status tab. The
 * page type (created 0, joined 1, collected 2) is the page view's mode, and the tab title is its
 * tag, from which the page picks its status filter. A page loads the first time it is shown. All
 * pages share one pool of product views.
 */
public class GroupDeliveryPagerAdapter extends PagerAdapter {

    private final int pageType;
    private final String[] pageTitles;
    private final NewGdProductAdapter.SelectionListener selectionListener;
    private final LinkedList<GdProductListItemView> cacheViews = new LinkedList<>();
    private final SparseArray<GroupDeliveryItemView> pageViews = new SparseArray<>();
    /**
     * Positions whose current page view has been configured, and so has loaded.
     */
    private final Set<Integer> loadedPages = new HashSet<>();
    private int currentPosition = 0;

    public GroupDeliveryPagerAdapter(int pageType, String[] pageTitles, NewGdProductAdapter.SelectionListener selectionListener) {
        this.pageType = pageType;
        this.pageTitles = pageTitles;
        this.selectionListener = selectionListener;
    }

    /**
     * The page view at the position, or null while that page is not in the pager.
     */
    @Nullable
    private GroupDeliveryItemView pageAt(ViewPager pager, int position) {
        GroupDeliveryItemView pageView = pageViews.get(position);
        return pageView != null && pageView.getParent() == pager ? pageView : null;
    }

    private void loadPage(int position) {
        GroupDeliveryItemView pageView = pageViews.get(position);
        if (pageView != null && !loadedPages.contains(position)) {
            loadedPages.add(position);
            pageView.configure(pageTitles[position], pageType, selectionListener);
        }
    }

    /**
     * The status filter of the page, e.g. "2000" for the joined list's tab of products waiting to
     * be received; null while the page is not loaded.
     */
    public String getStatus(ViewPager pager, int position) {
        GroupDeliveryItemView pageView = pageAt(pager, position);
        return pageView != null ? pageView.getStatus() : null;
    }

    public boolean isAllChecked(ViewPager pager, int position) {
        GroupDeliveryItemView pageView = pageAt(pager, position);
        return pageView != null && pageView.isAllSelected();
    }

    public boolean hasCheckedProducts(ViewPager pager, int position) {
        GroupDeliveryItemView pageView = pageAt(pager, position);
        return pageView != null && pageView.hasSelection();
    }

    /**
     * A copy of the page's checked products, so later checks on the page don't change a list
     * already sent; empty when nothing is checked.
     */
    public List<GdProduct> getCheckedProducts(ViewPager pager, int position) {
        GroupDeliveryItemView pageView = pageAt(pager, position);
        List<GdProduct> selected = pageView != null ? pageView.getSelectedProducts() : null;
        return selected != null ? new ArrayList<>(selected) : new ArrayList<>();
    }

    public void setAllChecked(ViewPager pager, int position, boolean checked) {
        GroupDeliveryItemView pageView = pageAt(pager, position);
        if (pageView != null) {
            pageView.setAllSelected(checked);
        }
    }

    /**
     * The confirmed (or reported) products leave the page, with the group deliveries that held
     * only them.
     */
    public void onProductsConfirmed(ViewPager pager, int position, List<GdProduct> products) {
        GroupDeliveryItemView pageView = pageAt(pager, position);
        if (pageView != null) {
            pageView.updateProducts(products);
        }
    }

    /**
     * Reloads the page from its first page.
     */
    public void refresh(ViewPager pager, int position) {
        GroupDeliveryItemView pageView = pageAt(pager, position);
        if (pageView != null) {
            pageView.finishRefreshing();
        }
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        loadPage(position);
    }

    /**
     * Drops the page views and the shared pool of product views.
     */
    public void release() {
        pageViews.clear();
        loadedPages.clear();
        cacheViews.clear();
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GroupDeliveryItemView pageView = new GroupDeliveryItemView(container.getContext());
        pageView.setTag(pageTitles[position]);
        pageView.setCacheViews(cacheViews);
        container.addView(pageView);
        pageViews.put(position, pageView);
        loadedPages.remove(position);
        if (position == currentPosition) {
            loadPage(position);
        }
        return pageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        if (pageViews.get(position) == object) {
            pageViews.remove(position);
            loadedPages.remove(position);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
