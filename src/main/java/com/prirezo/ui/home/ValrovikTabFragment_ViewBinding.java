/*
 * Connects a home-tab fragment to its inflated layout using the Butter Knife library. The
 * constructor looks up eight views by resource id, stores them in the fragment's fields, and
 * attaches a debounced click listener to eleven clickable views, each forwarding to the fragment's
 * onClickCallbackSample. unbind reverses this: it clears the fragment's fields and detaches every
 * listener. It must be called at most once, after construction, and the fragment should not touch
 * its bound fields afterwards.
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

public class ValrovikTabFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ValrovikTabFragment target;

  /**
   * Each click view is kept in a field only so unbind can remove its listener; the fragment itself
   * never receives these references.
   */
  private View amazonView;

  private View huxueView;

  private View junhewuView;

  private View miguaView;

  private View animView;

  private View boothView;

  private View movicView;

  private View horinView;

  private View showAllView;

  private View tensoView;

  private View gdView;

  /**
   * Must run on the main thread, since it reads views from the hierarchy and installs listeners on
   * them.
   */
  @UiThread
  public ValrovikTabFragment_ViewBinding(final ValrovikTabFragment target, View source) {
    this.target = target;

    // Reused as a scratch holder for each click view in turn before it is copied into its own
    // field.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.mHomeBannerView = Utils.findRequiredViewAsType(source, R.id.tab_first_page_home_banner_view, "field 'mHomeBannerView'", HomeBannerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tab_first_page_srl, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mHomePageIndexProductsLl = Utils.findRequiredViewAsType(source, R.id.tab_first_page_index_products_ll, "field 'mHomePageIndexProductsLl'", LinearLayout.class);
    target.mJpRateTv = Utils.findRequiredViewAsType(source, R.id.tab_first_page_jp_rate_tv, "field 'mJpRateTv'", TextView.class);
    target.mTopicsLl = Utils.findRequiredViewAsType(source, R.id.tab_first_page_topics_ll, "field 'mTopicsLl'", LinearLayout.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.tab_first_page_topics_tV, "field 'topicTv'", RelativeLayout.class);
    target.mUsRateTv = Utils.findRequiredViewAsType(source, R.id.tab_first_page_us_rate_tv, "field 'mUsRateTv'", TextView.class);
    target.mRootll = Utils.findRequiredViewAsType(source, R.id.tab_first_page_root_ll, "field 'mRootll'", LinearLayout.class);
    // Click views are only located, not cast, because the handler takes a plain View; the quoted
    // text names the handler in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.tab_first_page_amazon_iv, "method 'onClickCallbackSample'");
    amazonView = view;
    // The debouncing listener drops rapid repeat taps, so one fast double tap leads to a single
    // onClickCallbackSample call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click view shares this handler, so the fragment must tell them apart with the View
        // it receives, for example by its id.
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
    // This target is a whole row container rather than an icon, yet it uses the same handler as
    // the icons.
    view = Utils.findRequiredView(source, R.id.tab_first_page_index_products_show_all_rl, "method 'onClickCallbackSample'");
    showAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tenso_index_iv, "method 'onClickCallbackSample'");
    tensoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gd_index_iv, "method 'onClickCallbackSample'");
    gdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields and
   * listeners would stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    ValrovikTabFragment target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call is rejected even if this one throws partway
    // through.
    this.target = null;

    // Clearing these lets the fragment drop its references to the view hierarchy once the views
    // are destroyed.
    target.mHomeBannerView = null;
    target.mRefreshLayout = null;
    target.mHomePageIndexProductsLl = null;
    target.mJpRateTv = null;
    target.mTopicsLl = null;
    target.topicTv = null;
    target.mUsRateTv = null;
    target.mRootll = null;

    // Detaching each listener breaks the link from the view back to the fragment held by the
    // anonymous listener, and the field is then nulled so this binding holds no view either.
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
    showAllView.setOnClickListener(null);
    showAllView = null;
    tensoView.setOnClickListener(null);
    tensoView = null;
    gdView.setOnClickListener(null);
    gdView = null;
  }
}
