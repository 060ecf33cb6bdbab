/*
 * Binds YahooProductListActivity's annotated fields and its click handler to the views under a
 * root view, and undoes this on unbind. The constructor looks up each id with the required-view
 * helpers, which throw when a view is missing or has the wrong type, and assigns each view
 * straight into the activity's fields. The four sort buttons also get debouncing click listeners
 * that forward to the activity's onClick. unbind clears the activity's fields, removes those
 * listeners and drops the target, so it may be called only once.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.prirezo.R;
import com.prirezo.ui.customviews.SearchView;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YahooProductListActivity_ViewBinding implements Unbinder {
  private YahooProductListActivity target;

  /**
   * The four sort buttons are kept here only so that unbind can remove their click listeners.
   */
  private View recommendSortView;
  private View priceSortView;
  private View statusSortView;
  private View justSortView;

  @UiThread
  public YahooProductListActivity_ViewBinding(YahooProductListActivity target) {
    // With no source given, views are looked up in the window's decor view, so this must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YahooProductListActivity_ViewBinding(final YahooProductListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_new, "field 'toolbar'", Toolbar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchView'", SearchView.class);
    target.topSelect = Utils.findRequiredViewAsType(source, R.id.top_select, "field 'topSelect'", RecyclerView.class);
    // One lookup serves both the field and the click binding, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.recommend_sort, "field 'recommendSort' and method 'onClick'");
    target.recommendSort = Utils.castView(view, R.id.recommend_sort, "field 'recommendSort'", TextView.class);
    recommendSortView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_sort, "field 'priceSort' and method 'onClick'");
    target.priceSort = Utils.castView(view, R.id.price_sort, "field 'priceSort'", TextView.class);
    priceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_sort, "field 'statusSort' and method 'onClick'");
    target.statusSort = Utils.castView(view, R.id.status_sort, "field 'statusSort'", TextView.class);
    statusSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.just_sort, "field 'justSort' and method 'onClick'");
    target.justSort = Utils.castView(view, R.id.just_sort, "field 'justSort'", TextView.class);
    justSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.products = Utils.findRequiredViewAsType(source, R.id.products, "field 'products'", RecyclerView.class);
    target.alphaCover = Utils.findRequiredViewAsType(source, R.id.alpha_cover, "field 'alphaCover'", RealtimeBlurView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.statusFunction = Utils.findRequiredViewAsType(source, R.id.sort_functions, "field 'statusFunction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YahooProductListActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchView = null;
    target.topSelect = null;
    target.recommendSort = null;
    target.priceSort = null;
    target.statusSort = null;
    target.justSort = null;
    target.products = null;
    target.alphaCover = null;
    target.refresh = null;
    target.emptyView = null;
    target.statusFunction = null;

    // Removing the listeners also drops their references to the activity.
    recommendSortView.setOnClickListener(null);
    recommendSortView = null;
    priceSortView.setOnClickListener(null);
    priceSortView = null;
    statusSortView.setOnClickListener(null);
    statusSortView = null;
    justSortView.setOnClickListener(null);
    justSortView = null;
  }
}
