/*
 * Pager adapter with a fixed two pages: position 0 is the overseas cart view and any other
 * position is the self cart view. Views passed to the constructor are reused, and a null one is
 * created on first instantiation and kept in its field. A page removed by destroyItem therefore
 * comes back as the same instance. instantiateItem returns the view itself, so isViewFromObject
 * compares by identity.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class CartPagerAdapter extends PagerAdapter {
    private OverSeaCartView overSeaCartView;
    private SelfCartView selfCartView;

    private final Context context;

    public CartPagerAdapter(Context context, OverSeaCartView overSeaCartView, SelfCartView selfCartView) {
        this.overSeaCartView = overSeaCartView;
        this.selfCartView = selfCartView;
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (0 == position) {
            // Created once and cached, so later instantiations re-add this instance.
            if (null == overSeaCartView) {
                overSeaCartView = new OverSeaCartView(context);
            }
            container.addView(overSeaCartView);
            return overSeaCartView;
        } else {
            if (null == selfCartView) {
                selfCartView = new SelfCartView(context);
            }
            container.addView(selfCartView);
            return selfCartView;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The position alone picks the view to remove, and the passed object is ignored.
        if (0 == position) {
            container.removeView(overSeaCartView);
        } else {
            container.removeView(selfCartView);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
