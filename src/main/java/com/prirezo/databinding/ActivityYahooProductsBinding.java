/*
 * Inflates the product-list screen layout and gathers its toolbar, search box, sort labels,
 * refresh layout, two lists and empty view as final fields of one object. Both inflate methods
 * inflate the layout detached, optionally add it to a parent, then pass the root to bind. bind
 * looks up each required child by ID in a fixed order and builds the object only when every lookup
 * succeeds. The first missing ID ends bind with a NullPointerException that names that resource,
 * and the root must be a LinearLayout because bind casts it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.prirezo.R;
import com.prirezo.ui.customviews.SearchView;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityYahooProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RealtimeBlurView alphaCover;

  @NonNull
  public final Toolbar commonToolbarNew;

  @NonNull
  public final ImageView commonToolbarTitle;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView justSort;

  @NonNull
  public final TextView priceSort;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView recommendSort;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Not looked up by ID: bind fills it with the root cast to LinearLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout sortFunctions;

  @NonNull
  public final TextView statusSort;

  @NonNull
  public final RecyclerView topSelect;

  /**
   * Private and called only from bind after all lookups succeed, so every field holds a found
   * view.
   */
  private ActivityYahooProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RealtimeBlurView alphaCover, @NonNull Toolbar commonToolbarNew,
      @NonNull ImageView commonToolbarTitle, @NonNull EmptyView emptyView,
      @NonNull TextView justSort, @NonNull TextView priceSort, @NonNull RecyclerView products,
      @NonNull TextView recommendSort, @NonNull SmartRefreshLayout refresh,
      @NonNull LinearLayout contentLayout, @NonNull SearchView searchView,
      @NonNull LinearLayout sortFunctions, @NonNull TextView statusSort,
      @NonNull RecyclerView topSelect) {
    this.rootView = rootView;
    this.alphaCover = alphaCover;
    this.commonToolbarNew = commonToolbarNew;
    this.commonToolbarTitle = commonToolbarTitle;
    this.emptyView = emptyView;
    this.justSort = justSort;
    this.priceSort = priceSort;
    this.products = products;
    this.recommendSort = recommendSort;
    this.refresh = refresh;
    this.contentLayout = contentLayout;
    this.searchView = searchView;
    this.sortFunctions = sortFunctions;
    this.statusSort = statusSort;
    this.topSelect = topSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYahooProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to generate its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYahooProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. A non-null parent still supplies layout params, and
    // attaching is done by hand below so that it happens before bind.
    View root = inflater.inflate(R.layout.activity_yahoo_products, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYahooProductsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still set to
    // that view's ID, while a full pass returns from inside. For example, if R.id.products is
    // absent, the six lookups before it succeed, id is left at R.id.products, and the message
    // names that resource.
    missingId: {
      id = R.id.alpha_cover;
      // findChildViewById returns null when no descendant has the ID. Its generic result is cast
      // to the declared type, so a view of another class with this ID throws ClassCastException
      // instead.
      RealtimeBlurView alphaCover = ViewBindings.findChildViewById(rootView, id);
      if (alphaCover == null) {
        break missingId;
      }

      id = R.id.common_toolbar_new;
      Toolbar commonToolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarNew == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      ImageView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.just_sort;
      TextView justSort = ViewBindings.findChildViewById(rootView, id);
      if (justSort == null) {
        break missingId;
      }

      id = R.id.price_sort;
      TextView priceSort = ViewBindings.findChildViewById(rootView, id);
      if (priceSort == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.recommend_sort;
      TextView recommendSort = ViewBindings.findChildViewById(rootView, id);
      if (recommendSort == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // This cast follows nine lookups and sits outside the missing-ID path, so a root that is not
      // a LinearLayout fails here with a ClassCastException.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.search;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sort_functions;
      LinearLayout sortFunctions = ViewBindings.findChildViewById(rootView, id);
      if (sortFunctions == null) {
        break missingId;
      }

      id = R.id.status_sort;
      TextView statusSort = ViewBindings.findChildViewById(rootView, id);
      if (statusSort == null) {
        break missingId;
      }

      id = R.id.top_select;
      RecyclerView topSelect = ViewBindings.findChildViewById(rootView, id);
      if (topSelect == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; rootView and content are the same
      // object passed in two roles.
      return new ActivityYahooProductsBinding((LinearLayout) rootView, alphaCover,
          commonToolbarNew, commonToolbarTitle, emptyView, justSort, priceSort, products,
          recommendSort, refresh, content, searchView, sortFunctions, statusSort, topSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
