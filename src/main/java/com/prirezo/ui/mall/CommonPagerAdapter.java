/*
 * Pager adapter over a list of views the caller supplies, where page i is the view at index i. The
 * adapter keeps the list it is given, so the page count follows the list's size. instantiateItem
 * returns the view itself, so isViewFromObject compares by identity.
 */
package com.prirezo.ui.mall;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CommonPagerAdapter extends PagerAdapter {

    private final List<View> views;


    public CommonPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Android's addView throws IllegalStateException if the view already has a different
        // parent.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes by position, so the list must not be reordered while its pages are attached.
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
