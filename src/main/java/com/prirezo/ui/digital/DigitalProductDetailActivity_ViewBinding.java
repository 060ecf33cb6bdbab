/*
 * Looks up the activity's views by id in a root view and assigns them to its bound fields. It
 * routes clicks on the favorite, buy, cart, retry and icon views through debouncing listeners to
 * onClickCallbackSample. Each required lookup throws, naming the field, when the id is missing or
 * has the wrong type. unbind clears the fields and detaches every listener; calling it a second
 * time throws IllegalStateException.
 */
package com.prirezo.ui.digital;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public class DigitalProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DigitalProductDetailActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. The icon view has no
   * activity field, so this is its only reference.
   */
  private View viewFavoriteIv;

  private View viewBuyBtn;

  private View viewCartRl;

  private View viewRetryTv;

  private View viewIconIv;

  @UiThread
  public DigitalProductDetailActivity_ViewBinding(DigitalProductDetailActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalProductDetailActivity_ViewBinding(final DigitalProductDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolTab = Utils.findRequiredViewAsType(source, R.id.activity_digital_product_detail_toolbar_tab, "field 'mToolTab'", TabLayout.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.activity_digital_product_detail_content_vp, "field 'mContentVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.activity_digital_product_detail_favorite_iv, "field 'mFavoriteIv' and method 'onClickCallbackSample'");
    target.mFavoriteIv = Utils.castView(view, R.id.activity_digital_product_detail_favorite_iv, "field 'mFavoriteIv'", ImageView.class);
    viewFavoriteIv = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_digital_product_detail_buy_btn, "field 'mBuyBtn' and method 'onClickCallbackSample'");
    target.mBuyBtn = Utils.castView(view, R.id.activity_digital_product_detail_buy_btn, "field 'mBuyBtn'", Button.class);
    viewBuyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_digital_product_detail_cart_rl, "field 'cartRl' and method 'onClickCallbackSample'");
    target.cartRl = Utils.castView(view, R.id.activity_digital_product_detail_cart_rl, "field 'cartRl'", RelativeLayout.class);
    viewCartRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.activity_digital_product_detail_content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.activity_digital_product_detail_content_pb, "field 'mLoadingPb'", ProgressBar.class);
    target.r18Info = Utils.findRequiredViewAsType(source, R.id.activity_digital_product_detail_r18cannotbuy_tv, "field 'r18Info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_digital_product_detail_retry_tv, "field 'mRetryTv' and method 'onClickCallbackSample'");
    target.mRetryTv = Utils.castView(view, R.id.activity_digital_product_detail_retry_tv, "field 'mRetryTv'", TextView.class);
    viewRetryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
    // Bound for its click only. The activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.activity_digital_product_detail_icon_iv, "method 'onClickCallbackSample'");
    viewIconIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallbackSample(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DigitalProductDetailActivity target = this.target;
    // Fails fast on a second unbind rather than touching a target that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolTab = null;
    target.mContentVp = null;
    target.mFavoriteIv = null;
    target.mBuyBtn = null;
    target.cartRl = null;
    target.mContentLl = null;
    target.mLoadingPb = null;
    target.r18Info = null;
    target.mRetryTv = null;

    // Detaching the listeners drops their references to the activity. Each saved view is then
    // cleared as well.
    viewFavoriteIv.setOnClickListener(null);
    viewFavoriteIv = null;
    viewBuyBtn.setOnClickListener(null);
    viewBuyBtn = null;
    viewCartRl.setOnClickListener(null);
    viewCartRl = null;
    viewRetryTv.setOnClickListener(null);
    viewRetryTv = null;
    viewIconIv.setOnClickListener(null);
    viewIconIv = null;
  }
}
