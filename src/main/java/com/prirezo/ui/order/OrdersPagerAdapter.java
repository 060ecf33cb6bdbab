package com.prirezo.ui.order;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager of order lists, one page view per title. Each page view is tagged with its position, so a
 * screen finds it with findViewWithTag(position). Selecting a page binds its view to the page's
 * title again. A subclass says how a page view is made, bound and released; the screens name these
 * steps createView/bindView/destroyView, createItem/bindItem/releaseItem or
 * createItemView/updateItemView/destroyItemView, and override one of the three.
 */
public abstract class OrdersPagerAdapter<V extends View> extends PagerAdapter {

    /** Runs an action on a page view. */
    public interface ViewAction<V> {
        void apply(V view);
    }

    private final String[] titles;
    private final SparseArray<V> views = new SparseArray<>();

    public OrdersPagerAdapter(String[] titles) {
        this.titles = titles == null ? new String[0] : titles;
    }

    protected V createView(String title, int position) {
        return createItem(title, position);
    }

    protected V createItem(String title, int position) {
        return createItemView(title, position);
    }

    protected V createItemView(String title, int position) {
        throw new IllegalStateException(getClass().getName() + " makes no page view");
    }

    protected void bindView(V view, String title) {
        bindItem(view, title);
    }

    protected void bindItem(V view, String title) {
        updateItemView(view, title);
    }

    protected void updateItemView(V view, String title) {
    }

    protected void destroyView(V view) {
        releaseItem(view);
    }

    protected void releaseItem(V view) {
        destroyItemView(view);
    }

    protected void destroyItemView(V view) {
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
        V view = views.get(position);
        if (view == null) {
            view = createView(titles[position], position);
            view.setTag(position);
            views.put(position, view);
        }
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        V view = views.get(position);
        container.removeView((View) object);
        if (view != null) {
            views.remove(position);
            destroyView(view);
        }
    }

    /** Binds the page view at this position to its title again. */
    public void refreshView(int position, V view) {
        if (view == null || position < 0 || position >= titles.length) return;
        bindView(view, titles[position]);
    }

    public void selectPage(int position, V view) {
        refreshView(position, view);
    }

    public void selectItem(int position, V view) {
        refreshView(position, view);
    }

    public void onItemSelected(int position, V view) {
        refreshView(position, view);
    }

    public void forEachView(ViewAction<? super V> action) {
        for (int i = 0; i < views.size(); i++) {
            action.apply(views.valueAt(i));
        }
    }

    /** Releases every page view that was made; the pager's views are left to the pager. */
    public void clear() {
        for (int i = 0; i < views.size(); i++) {
            destroyView(views.valueAt(i));
        }
        views.clear();
    }

    public void clearItems() {
        clear();
    }

    public void release() {
        clear();
    }

    public void releaseAll() {
        clear();
    }
}
