/*
 * Supplies empty scroll callbacks, so a page-change listener needs to override only
 * onPageSelected.
 */
package com.prirezo.ui.user;

import androidx.viewpager.widget.ViewPager;

public abstract class PageSelecter implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
