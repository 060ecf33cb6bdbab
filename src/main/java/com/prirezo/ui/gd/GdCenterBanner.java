/*
 * Shows group delivery banners in a ViewPager with spaced pages and pages through them
 * automatically by posting a delayed task to itself. setBanners replaces any earlier adapter and
 * restarts the timer. stopAutoScroll cancels the pending task.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.ui.mall.BannerPagerAdapter;
import com.prirezo.util.UnLimitScrollUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.GdBanner;

public class GdCenterBanner extends ViewPager {

  /**
   * The scroll task receives this pager only as a WeakReference.
   */
  private final Runnable autoScrollTask = UnLimitScrollUtil.createAutoScrollTask(new WeakReference<>(this), null);

  public GdCenterBanner(@NonNull Context context) {
    super(context);
  }

  public GdCenterBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public void setBanners(List<GdBanner> banners) {
    Adaptation.getInstance().setMargins(this, -4692, 15, true);
    Adaptation.getInstance().setMargins(this, -4691, 15, true);
    setPageMargin(DisPlayUtils.dip2px(5F));
    // The old adapter is cleared before it is replaced; the cast expects any earlier adapter to be
    // a BannerPagerAdapter set by this method.
    BannerPagerAdapter adapter = (BannerPagerAdapter) getAdapter();
    if (adapter != null) {
      adapter.clear();
    }
    setAdapter(new BannerPagerAdapter<GdBanner>(banners, LayoutInflater.from(getContext()),
        GlideApp.with(getContext()), DisPlayUtils.dip2px(30F), 0.37391) {
      @Override
      public String getImageUrl(GdBanner banner) {
        return banner.getAppImgUrl();
      }

      @Override
      public boolean onItemClick(GdBanner banner) {
        // No banner consumes its click, so each link opens.
        return false;
      }

      @Override
      public String getLinkUrl(GdBanner banner) {
        return banner.getLinkUrl();
      }
    });
    startAutoScroll();
  }

  public void startAutoScroll() {
    // Removing first keeps at most one task pending, so repeated calls reset the delay instead of
    // stacking scrolls.
    removeCallbacks(autoScrollTask);
    postDelayed(autoScrollTask, Constants.BANNER_DURING);
  }

  public void stopAutoScroll() {
    removeCallbacks(autoScrollTask);
  }
}
