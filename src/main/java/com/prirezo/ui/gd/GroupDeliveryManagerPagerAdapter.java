/*
 * Supplies a fixed two-page pager whose pages are GroupDeliveryManagerView instances built up
 * front, with types 1 and 2 and titles from application strings. When a page is instantiated, its
 * view is added to the container and given a result callback. Any result a page reports goes to
 * dispatchData, which appends it to the page with the matching type, so one page can fill the
 * other. refreshViews clears those callbacks.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;

import java.util.List;

public class GroupDeliveryManagerPagerAdapter extends PagerAdapter {

    private final String className = this.getClass().getName();
    private final GroupDeliveryManagerView[] pageViews;
    private final String[] pageTitles;

    GroupDeliveryManagerPagerAdapter(Context context) {
        pageViews = new GroupDeliveryManagerView[2];
        pageViews[0] = new GroupDeliveryManagerView(context).setType(1);
        pageViews[1] = new GroupDeliveryManagerView(context).setType(2);
        pageTitles = new String[]{
                ValrovikApplication.getInstance().getString(R.string.wait_detal_gd_order),
                ValrovikApplication.getInstance().getString(R.string.dealed_gd_order)
        };
    }

    /**
     * Example: a callback with type 2 appends source only to pageViews[1]; a type other than 1 or
     * 2 is dropped.
     */
    private void dispatchData(List source, int type) {
        for (GroupDeliveryManagerView managerView : pageViews){
            if (type == managerView.getType()) {
                managerView.appendItems(source);
            }
        }
    }

    public void refreshViews() {
        for (GroupDeliveryManagerView managerView : pageViews) {
            managerView.clearCallback();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public int getCount() {
        // Must match the lengths of pageViews and pageTitles, which are indexed by position.
        return 2;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(final int position) {
        return pageTitles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pageViews[position]);
        // The value returned by setResultCallback becomes the page key. destroyItem casts it to
        // View and isViewFromObject compares it with the page view, so it must be that same view.
        return pageViews[position].setResultCallback((source, type)
                -> dispatchData(source, type));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == ((View)object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }
}
