/*
 * Binds the fragment_yahoo_index layout to public final fields. Its LinearLayout root contains a
 * DrawerLayout, a SmartRefreshLayout, a NestedScrollView, three RecyclerViews, two LinearLayouts,
 * four TextViews and an ImageView. The inflate overloads build the tree, and bind resolves all
 * thirteen children by ID in alphabetical order of ID name. The holder is constructed only after
 * every lookup succeeds. The first missing ID in that order is the one the NullPointerException
 * reports, and getRoot returns the root typed as LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentYahooIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView classLookMore;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final RecyclerView fragmentChildDomainTabRv;

  @NonNull
  public final RecyclerView popularClasses;

  @NonNull
  public final RecyclerView recentCollects;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * searchBlank and searchContent are both LinearLayouts, bound from R.id.search_blank and
   * R.id.search_content, and are separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout searchBlank;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final TextView searchRoot;

  @NonNull
  public final TextView titleRecentCollect;

  @NonNull
  public final TextView yahooKnowsMsg;

  private FragmentYahooIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView classLookMore, @NonNull DrawerLayout drawer,
      @NonNull RecyclerView fragmentChildDomainTabRv, @NonNull RecyclerView popularClasses,
      @NonNull RecyclerView recentCollects, @NonNull SmartRefreshLayout refresh,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout searchBlank,
      @NonNull LinearLayout searchContent, @NonNull TextView searchRoot,
      @NonNull TextView titleRecentCollect, @NonNull TextView yahooKnowsMsg) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.classLookMore = classLookMore;
    this.drawer = drawer;
    this.fragmentChildDomainTabRv = fragmentChildDomainTabRv;
    this.popularClasses = popularClasses;
    this.recentCollects = recentCollects;
    this.refresh = refresh;
    this.scroll = scroll;
    this.searchBlank = searchBlank;
    this.searchContent = searchContent;
    this.searchRoot = searchRoot;
    this.titleRecentCollect = titleRecentCollect;
    this.yahooKnowsMsg = yahooKnowsMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYahooIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYahooIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root, not the parent. addView then
    // attaches it only on request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_yahoo_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYahooIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.class_look_more;
      TextView classLookMore = ViewBindings.findChildViewById(rootView, id);
      if (classLookMore == null) {
        break missingId;
      }

      id = R.id.fragment_child_domain_drawer;
      // This assignment casts the found view to DrawerLayout, so a view of another class under
      // this ID throws ClassCastException rather than breaking out.
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.fragment_child_domain_tab_rv;
      RecyclerView fragmentChildDomainTabRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChildDomainTabRv == null) {
        break missingId;
      }

      id = R.id.popular_classes;
      RecyclerView popularClasses = ViewBindings.findChildViewById(rootView, id);
      if (popularClasses == null) {
        break missingId;
      }

      id = R.id.recent_collects;
      RecyclerView recentCollects = ViewBindings.findChildViewById(rootView, id);
      if (recentCollects == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.search_blank;
      LinearLayout searchBlank = ViewBindings.findChildViewById(rootView, id);
      if (searchBlank == null) {
        break missingId;
      }

      id = R.id.search_content;
      LinearLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_root;
      TextView searchRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchRoot == null) {
        break missingId;
      }

      id = R.id.title_recent_collect;
      TextView titleRecentCollect = ViewBindings.findChildViewById(rootView, id);
      if (titleRecentCollect == null) {
        break missingId;
      }

      id = R.id.yahoo_knows_msg;
      TextView yahooKnowsMsg = ViewBindings.findChildViewById(rootView, id);
      if (yahooKnowsMsg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // four TextViews, so a swap would compile and bind fields to the wrong views.
      return new FragmentYahooIndexBinding((LinearLayout) rootView, backButton, classLookMore,
          drawer, fragmentChildDomainTabRv, popularClasses, recentCollects, refresh, scroll,
          searchBlank, searchContent, searchRoot, titleRecentCollect, yahooKnowsMsg);
    }
    // Example: with back_button through recent_collects present but refresh absent, id is
    // R.id.refresh here. The message names that entry even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
