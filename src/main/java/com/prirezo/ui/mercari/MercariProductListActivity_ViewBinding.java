/*
 * Connects the product list screen's views to its activity. Twelve activity fields are filled by
 * id lookup, and the four sort buttons are also stored here, each with a debounced listener that
 * calls the activity's onClick. unbind clears the fields and those listeners, and may be called
 * only once.
 */
package com.prirezo.ui.mercari;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mmin18.widget.RealtimeBlurView;
import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MercariProductListActivity_ViewBinding implements Unbinder {
  private MercariProductListActivity target;

  /**
   * One of four sort-button references kept here so unbind can still reach them after it has
   * cleared the activity's own fields.
   */
  private View recommendSortView;

  private View priceSortView;

  private View statusSortView;

  private View justSortView;

  @UiThread
  public MercariProductListActivity_ViewBinding(MercariProductListActivity target) {
    // Searches the whole window, so the activity's content view must be set before this runs, or
    // the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MercariProductListActivity_ViewBinding(final MercariProductListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is absent or the view has another
    // class. A layout change that drops or retypes one of these views therefore fails here, at
    // bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar_new, "field 'toolbar'", Toolbar.class);
    target.searchTitle = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'searchTitle'", TextView.class);
    target.topSelect = Utils.findRequiredViewAsType(source, R.id.top_select, "field 'topSelect'", RecyclerView.class);
    // Each sort button is found once, cast to TextView for the activity's field, and given the
    // listener on that same instance.
    view = Utils.findRequiredView(source, R.id.recommend_sort, "field 'recommendSort' and method 'onClick'");
    target.recommendSort = Utils.castView(view, R.id.recommend_sort, "field 'recommendSort'", TextView.class);
    recommendSortView = view;
    // Debounced: after one tap, further quick taps on any debounced view are ignored until the
    // main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_sort, "field 'priceSort' and method 'onClick'");
    target.priceSort = Utils.castView(view, R.id.price_sort, "field 'priceSort'", TextView.class);
    priceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_sort, "field 'statusSort' and method 'onClick'");
    target.statusSort = Utils.castView(view, R.id.status_sort, "field 'statusSort'", TextView.class);
    statusSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.just_sort, "field 'justSort' and method 'onClick'");
    target.justSort = Utils.castView(view, R.id.just_sort, "field 'justSort'", TextView.class);
    justSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.products = Utils.findRequiredViewAsType(source, R.id.products, "field 'products'", RecyclerView.class);
    target.alphaCover = Utils.findRequiredViewAsType(source, R.id.alpha_cover, "field 'alphaCover'", RealtimeBlurView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    // statusFunction is bound from sort_functions, and emptyView expects the project's EmptyView
    // class, so a plain view at that id fails the cast.
    target.statusFunction = Utils.findRequiredViewAsType(source, R.id.sort_functions, "field 'statusFunction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first while the activity's fields can still be
    // nulled.
    MercariProductListActivity target = this.target;
    // Thrown on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchTitle = null;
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

    // The listeners capture target, so they are removed to stop a view that outlives the activity
    // from still calling it.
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
