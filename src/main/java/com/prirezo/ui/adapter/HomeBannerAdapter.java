/*
 * Feeds a ViewPager from a fixed list of ready-made views. The adapter keeps its own copy of the
 * list. When a page is created, it adds the view at that position to the container, and it removes
 * the view when the page is destroyed. The view itself is the page key.
 */
package com.prirezo.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {

  private List<View> views = new ArrayList<>();

  public HomeBannerAdapter(@NonNull List<View> views) {
    this.views.clear();
    this.views.addAll(views);
  }

  public void setViews(@NonNull List<View> views) {
    this.views.clear();
    this.views.addAll(views);
    notifyDataSetChanged();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public int getCount() {
    return views.size();
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // A view can have only one parent, so the same instance must not appear twice in the list or
    // already be attached elsewhere.
    container.addView(views.get(position));
    return views.get(position);
  }

  public HomeBannerAdapter(View... views) {
    if (!ABTextUtil.isEmpty(views)) {
      this.views.clear();
      for (View view : views) {
        this.views.add(view);
      }
    }
  }
}
