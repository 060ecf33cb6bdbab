/*
 * Wires ProductDetailActivity's views by id: nine activity fields are filled from the source view.
 * Five views (favorite, buy, retry, icon, cart) send clicks to onClickCallbackSample through
 * debouncing listeners. Those five views are also held here, so unbind can detach their listeners
 * after clearing the activity's fields. unbind may run only once per binding.
 */
package com.prirezo.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * Click-bound views are kept only so unbind can remove their listeners; the icon and cart views
   * have no field in the activity.
   */
  private View favoriteView;

  private View buyView;

  private View retryView;

  private View iconView;

  private View cartView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // With no explicit root, binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolTab = Utils.findRequiredViewAsType(source, R.id.activity_product_detail_toolbar_tab, "field 'mToolTab'", TabLayout.class);
    target.mContentVp = Utils.findRequiredViewAsType(source, R.id.activity_product_detail_content_vp, "field 'mContentVp'", ViewPager.class);
    // Looked up once as a plain View, so it serves both as the typed field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.activity_product_detail_favorite_iv, "field 'mFavoriteIv' and method 'onClickCallbackSample'");
    target.mFavoriteIv = Utils.castView(view, R.id.activity_product_detail_favorite_iv, "field 'mFavoriteIv'", ImageView.class);
    favoriteView = view;
    // ButterKnife's debouncing listener drops further clicks until its re-enable runs on the main
    // thread, so a double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_product_detail_buy_btn, "field 'mBuyBtn' and method 'onClickCallbackSample'");
    target.mBuyBtn = Utils.castView(view, R.id.activity_product_detail_buy_btn, "field 'mBuyBtn'", Button.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.mCartCountTv = Utils.findRequiredViewAsType(source, R.id.activity_product_detail_cart_count_tv, "field 'mCartCountTv'", TextView.class);
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.activity_product_detail_content_ll, "field 'mContentLl'", LinearLayout.class);
    target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.activity_product_detail_content_pb, "field 'mLoadingPb'", ProgressBar.class);
    target.r18Info = Utils.findRequiredViewAsType(source, R.id.activity_product_detail_r18cannotbuy_tv, "field 'r18Info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_product_detail_retry_tv, "field 'mRetryTv' and method 'onClickCallbackSample'");
    target.mRetryTv = Utils.castView(view, R.id.activity_product_detail_retry_tv, "field 'mRetryTv'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // Only the click handler is bound for the icon and the cart; the activity keeps no reference
    // to them.
    view = Utils.findRequiredView(source, R.id.activity_product_detail_icon_iv, "method 'onClickCallbackSample'");
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_product_detail_cart_rl, "method 'onClickCallbackSample'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind hits the check above.
    this.target = null;

    target.mToolTab = null;
    target.mContentVp = null;
    target.mFavoriteIv = null;
    target.mBuyBtn = null;
    target.mCartCountTv = null;
    target.mContentLl = null;
    target.mLoadingPb = null;
    target.r18Info = null;
    target.mRetryTv = null;

    // Each listener is removed so the views no longer reach the activity through the anonymous
    // classes that captured it.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
