/*
 * Connects the activity's seven annotated view fields to the inflated layout and sends each tap on
 * the five buttons to onClickCallbackSample. The one-argument constructor searches the window's
 * decor view, so it works only after the content view is set. unbind nulls every field and
 * listener, and it may run only once per binding.
 */
package com.prirezo.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.customviews.DgSitesContainer;
import com.prirezo.ui.customviews.HomeBannerView;
import com.prirezo.ui.customviews.RefreshLayout;

/**
 * Binds the views and click handlers of ValrovikTabActivityNew. Clickable views are kept in fields
 * so unbind can detach their listeners.
 */
public class ValrovikTabActivityNew_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks that the bindings were already released.
   */
  private ValrovikTabActivityNew target;

  private View backView;

  private View searchContentView;

  private View toClassView;

  private View carriageCalculatorView;

  private View gdIndexView;

  @UiThread
  public ValrovikTabActivityNew_ViewBinding(ValrovikTabActivityNew target) {
    // Looks up views under the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValrovikTabActivityNew_ViewBinding(final ValrovikTabActivityNew target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mHomeBannerView = Utils.findRequiredViewAsType(source, R.id.tab_first_page_home_banner_view, "field 'mHomeBannerView'", HomeBannerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tab_first_page_srl, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRootll = Utils.findRequiredViewAsType(source, R.id.tab_first_page_root_ll, "field 'mRootll'", LinearLayout.class);
    target.rateRmb = Utils.findRequiredViewAsType(source, R.id.rate_rmb, "field 'rateRmb'", TextView.class);
    target.rateUs = Utils.findRequiredViewAsType(source, R.id.rate_us, "field 'rateUs'", TextView.class);
    target.overseaList = Utils.findRequiredViewAsType(source, R.id.list_over_sea_description, "field 'overseaList'", RecyclerView.class);
    target.dgSitesContainer = Utils.findRequiredViewAsType(source, R.id.dg_site_container, "field 'dgSitesContainer'", DgSitesContainer.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickCallbackSample'");
    backView = view;
    // Debounced so a rapid double tap does not run onClickCallbackSample twice. All five targets
    // share this one handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_content, "method 'onClickCallbackSample'");
    searchContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_class, "method 'onClickCallbackSample'");
    toClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.carriage_calculator, "method 'onClickCallbackSample'");
    carriageCalculatorView = view;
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
    ValrovikTabActivityNew target = this.target;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's views are null, and only the null checks on mHomeBannerView,
    // mRefreshLayout and dgSitesContainer guard later calls.
    target.mHomeBannerView = null;
    target.mRefreshLayout = null;
    target.mRootll = null;
    target.rateRmb = null;
    target.rateUs = null;
    target.overseaList = null;
    target.dgSitesContainer = null;

    // The listeners capture target, so clearing them removes each view's reference back to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    searchContentView.setOnClickListener(null);
    searchContentView = null;
    toClassView.setOnClickListener(null);
    toClassView = null;
    carriageCalculatorView.setOnClickListener(null);
    carriageCalculatorView = null;
    gdIndexView.setOnClickListener(null);
    gdIndexView = null;
  }
}
