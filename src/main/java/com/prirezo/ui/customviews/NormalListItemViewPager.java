/*
 * Wraps a ViewPager2 that fills the frame and forwards adapter, page and callback calls to it
 * unchanged; getViewPager gives direct access for anything else.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages of a list screen: holds a horizontal pager and passes its adapter, current page and page
 * callbacks through.
 */
public class NormalListItemViewPager extends FrameLayout {

    /**
     * Created once in the constructor and never replaced.
     */
    private final ViewPager2 pager;

    public NormalListItemViewPager(@NonNull Context context) {
        this(context, null);
    }

    public NormalListItemViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Layout inflation uses this two-argument constructor; no style-attribute constructor is
        // declared.
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager() {
        return pager;
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getAdapter() {
        return pager.getAdapter();
    }

    @SuppressWarnings("rawtypes")
    public void setAdapter(RecyclerView.Adapter adapter) {
        // The raw adapter type is accepted, so callers may pass adapters of any view-holder type.
        pager.setAdapter(adapter);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    public void setCurrentItem(int item) {
        // ViewPager2 animates this change with a smooth scroll by default.
        pager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }
}
