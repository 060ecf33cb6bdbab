/*
 * Connects a ValrovikTabActivity's annotated fields and eleven click targets to views under a root
 * view. The constructor looks up each id once. It casts typed fields onto the target. For each
 * clickable view it keeps a private reference and installs a debounced listener that forwards to
 * target.onClickCallbackSample. unbind() uses those stored references to detach the listeners and
 * null the target's fields, so it may run only once per binding.
 */
package com.prirezo.ui.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.HomeBannerView;
import com.prirezo.ui.customviews.RefreshLayout;

/**
 * Binds ValrovikTabActivity's views and click handlers from a root view and clears them in
 * unbind(). Every lookup is required, so a layout missing any of these ids fails in the
 * constructor, not on first use.
 */
public class ValrovikTabActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); becoming null is what marks the bindings as cleared.
   */
  private ValrovikTabActivity target;

  /**
   * Private view references like this one exist only so unbind() can remove listeners. The
   * target's own fields are cleared separately.
   */
  private View indexAllView;

  private View amazonView;

  private View huxueView;

  private View junhewuView;

  private View miguaView;

  private View animView;

  private View boothView;

  private View movicView;

  private View horinView;

  private View tensoIndexView;

  private View gdIndexView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window. The content view must already be set, because a missing id throws here.
   */
  @UiThread
  public ValrovikTabActivity_ViewBinding(ValrovikTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same lookups can run against an inflated layout rather
   * than the window.
   */
  @UiThread
  public ValrovikTabActivity_ViewBinding(final ValrovikTabActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup before its reference is copied into the matching private
    // field.
    View view;
    // Each typed lookup both finds and casts the view. A view of another class fails with the
    // quoted field description in the error.
    target.mHomeBannerView = Utils.findRequiredViewAsType(source, R.id.tab_first_page_home_banner_view, "field 'mHomeBannerView'", HomeBannerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tab_first_page_srl, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mHomePageIndexProductsLl = Utils.findRequiredViewAsType(source, R.id.tab_first_page_index_products_ll, "field 'mHomePageIndexProductsLl'", LinearLayout.class);
    target.mJpRateTv = Utils.findRequiredViewAsType(source, R.id.tab_first_page_jp_rate_tv, "field 'mJpRateTv'", TextView.class);
    target.mTopicsLl = Utils.findRequiredViewAsType(source, R.id.tab_first_page_topics_ll, "field 'mTopicsLl'", LinearLayout.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.tab_first_page_topics_tV, "field 'topicTv'", RelativeLayout.class);
    target.mUsRateTv = Utils.findRequiredViewAsType(source, R.id.tab_first_page_us_rate_tv, "field 'mUsRateTv'", TextView.class);
    target.mRootll = Utils.findRequiredViewAsType(source, R.id.tab_first_page_root_ll, "field 'mRootll'", LinearLayout.class);
    // This id serves as both a field and a click target, so it is fetched once untyped and then
    // cast. A single lookup covers both roles.
    view = Utils.findRequiredView(source, R.id.tab_first_page_index_products_show_all_rl, "field 'indexAllR' and method 'onClickCallbackSample'");
    target.indexAllR = Utils.castView(view, R.id.tab_first_page_index_products_show_all_rl, "field 'indexAllR'", RelativeLayout.class);
    indexAllView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // runs on the main thread. A fast double tap therefore calls onClickCallbackSample once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // Views bound only for a click are not stored on the target. This private field is their sole
    // reference.
    view = Utils.findRequiredView(source, R.id.tab_first_page_amazon_iv, "method 'onClickCallbackSample'");
    amazonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_first_page_huxue_iv, "method 'onClickCallbackSample'");
    huxueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_first_page_junhewu_iv, "method 'onClickCallbackSample'");
    junhewuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_first_page_migua_iv, "method 'onClickCallbackSample'");
    miguaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_first_page_anim_iv, "method 'onClickCallbackSample'");
    animView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_first_page_booth_iv, "method 'onClickCallbackSample'");
    boothView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_first_page_movic_iv, "method 'onClickCallbackSample'");
    movicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_first_page_horin_iv, "method 'onClickCallbackSample'");
    horinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // These two ids lack the tab_first_page prefix but are searched in the same source tree and
    // follow the same required rule.
    view = Utils.findRequiredView(source, R.id.tenso_index_iv, "method 'onClickCallbackSample'");
    tensoIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gd_index_iv, "method 'onClickCallbackSample'");
    gdIndexView = view;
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
    // Reading and then nulling the field makes a second call throw instead of silently clearing
    // again.
    ValrovikTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to views from the bound layout.
    target.mHomeBannerView = null;
    target.mRefreshLayout = null;
    target.mHomePageIndexProductsLl = null;
    target.mJpRateTv = null;
    target.mTopicsLl = null;
    target.topicTv = null;
    target.mUsRateTv = null;
    target.mRootll = null;
    target.indexAllR = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so a view left with one would still reach the activity.
    indexAllView.setOnClickListener(null);
    indexAllView = null;
    amazonView.setOnClickListener(null);
    amazonView = null;
    huxueView.setOnClickListener(null);
    huxueView = null;
    junhewuView.setOnClickListener(null);
    junhewuView = null;
    miguaView.setOnClickListener(null);
    miguaView = null;
    animView.setOnClickListener(null);
    animView = null;
    boothView.setOnClickListener(null);
    boothView = null;
    movicView.setOnClickListener(null);
    movicView = null;
    horinView.setOnClickListener(null);
    horinView = null;
    tensoIndexView.setOnClickListener(null);
    tensoIndexView = null;
    gdIndexView.setOnClickListener(null);
    gdIndexView = null;
  }
}
