/*
 * Binds the jungle layout to typed references for its toolbar, blur cover, drawer, tab list, sort
 * controls, refreshable product list and empty view. inflate inflates the layout without attaching
 * it, optionally adds it to a parent, and passes the root to bind. bind finds each required id
 * beneath the root in a fixed order and exits at the first miss with a NullPointerException naming
 * that resource. Otherwise it calls the private constructor, so every field of a binding is
 * non-null. The outer LinearLayout is exposed twice, through getRoot() and through the root field.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final, so a binding keeps pointing at the same views for its whole life.
 */
public final class ActivityJungleBinding implements ViewBinding {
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
  public final DrawerLayout fragmentChildDomainDrawer;

  @NonNull
  public final RecyclerView fragmentChildDomainTabRv;

  @NonNull
  public final TextView kinds;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView recommendSort;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Same object as rootView and as getRoot(); it is the outer view, not a child found by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout sortFunctions;

  /**
   * Private so that bind is the sole caller, which guarantees each argument was found before it is
   * stored.
   */
  private ActivityJungleBinding(@NonNull LinearLayout rootView,
      @NonNull RealtimeBlurView alphaCover, @NonNull Toolbar commonToolbarNew,
      @NonNull ImageView commonToolbarTitle, @NonNull EmptyView emptyView,
      @NonNull DrawerLayout fragmentChildDomainDrawer,
      @NonNull RecyclerView fragmentChildDomainTabRv, @NonNull TextView kinds,
      @NonNull RecyclerView products, @NonNull TextView recommendSort,
      @NonNull SmartRefreshLayout refresh, @NonNull LinearLayout root, @NonNull TextView search,
      @NonNull LinearLayout sortFunctions) {
    this.rootView = rootView;
    this.alphaCover = alphaCover;
    this.commonToolbarNew = commonToolbarNew;
    this.commonToolbarTitle = commonToolbarTitle;
    this.emptyView = emptyView;
    this.fragmentChildDomainDrawer = fragmentChildDomainDrawer;
    this.fragmentChildDomainTabRv = fragmentChildDomainTabRv;
    this.kinds = kinds;
    this.products = products;
    this.recommendSort = recommendSort;
    this.refresh = refresh;
    this.root = root;
    this.search = search;
    this.sortFunctions = sortFunctions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJungleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJungleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's root rather than parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_jungle, parent, false);
    // A true attachToParent needs a non-null parent; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go only through rootView's descendants and return the first match in child order; a
   * root that is not a ViewGroup therefore fails at alpha_cover, the first id.
   */
  @NonNull
  public static ActivityJungleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with refresh and search both missing, the block breaks at refresh, so the message
    // names refresh and search is never looked up.
    missingId: {
      id = R.id.alpha_cover;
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

      id = R.id.fragment_child_domain_drawer;
      DrawerLayout fragmentChildDomainDrawer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildDomainDrawer == null) {
        break missingId;
      }

      id = R.id.fragment_child_domain_tab_rv;
      RecyclerView fragmentChildDomainTabRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildDomainTabRv == null) {
        break missingId;
      }

      id = R.id.kinds;
      TextView kinds = ViewBindings.findChildViewById(rootView, id);
      if (kinds == null) {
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

      // The root needs no lookup: the search never returns rootView itself, so it is taken by cast
      // instead, and id is left unchanged because this step cannot report a miss.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sort_functions;
      LinearLayout sortFunctions = ViewBindings.findChildViewById(rootView, id);
      if (sortFunctions == null) {
        break missingId;
      }

      // rootView and root are the same cast object; a root that is not a LinearLayout has already
      // failed with ClassCastException at the cast above, after refresh was found.
      return new ActivityJungleBinding((LinearLayout) rootView, alphaCover, commonToolbarNew,
          commonToolbarTitle, emptyView, fragmentChildDomainDrawer, fragmentChildDomainTabRv, kinds,
          products, recommendSort, refresh, root, search, sortFunctions);
    }
    // Reached only by a break, with id set to the first missing view's id, which getResourceName
    // turns into readable package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
