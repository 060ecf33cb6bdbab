/*
 * Gives typed, final references to the fourteen named views of the activity_mall layout under its
 * LinearLayout root, among them two RecyclerViews, a ViewPager banner, a SmartRefreshLayout, an
 * EmptyView and the search bar parts. Either inflate method builds the view tree and hands it to
 * bind. bind resolves each id in a fixed order and either returns a fully populated instance or
 * throws naming the first id it could not find. No field of a returned instance is null, so
 * callers need no null checks.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMallBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; the cast in bind is what makes it a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final TextView contextName;

  @NonNull
  public final LinearLayout initialRoot;

  @NonNull
  public final RecyclerView listRecommendProduct;

  @NonNull
  public final ImageButton mallNav;

  @NonNull
  public final TextView moreSearch;

  @NonNull
  public final EmptyView rEmpty;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout searchBlank;

  @NonNull
  public final LinearLayout searchContent;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView topOptions;

  @NonNull
  public final TextView udTitle;

  /**
   * Private: instances come only from bind, which has already null-checked every child argument.
   */
  private ActivityMallBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backArrow,
      @NonNull ViewPager banner, @NonNull TextView contextName, @NonNull LinearLayout initialRoot,
      @NonNull RecyclerView listRecommendProduct, @NonNull ImageButton mallNav,
      @NonNull TextView moreSearch, @NonNull EmptyView rEmpty, @NonNull SmartRefreshLayout refresh,
      @NonNull LinearLayout searchBlank, @NonNull LinearLayout searchContent,
      @NonNull EditText searchEdit, @NonNull RecyclerView topOptions, @NonNull TextView udTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.banner = banner;
    this.contextName = contextName;
    this.initialRoot = initialRoot;
    this.listRecommendProduct = listRecommendProduct;
    this.mallNav = mallNav;
    this.moreSearch = moreSearch;
    this.rEmpty = rEmpty;
    this.refresh = refresh;
    this.searchBlank = searchBlank;
    this.searchContent = searchContent;
    this.searchEdit = searchEdit;
    this.topOptions = topOptions;
    this.udTitle = udTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root then has no layout params from any parent until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent; passing parent still
    // lets the root's layout attributes become layout params.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // code after the block knows which view was missing. Example: if back_arrow and banner exist
    // but context_name does not, the third check breaks with id equal to R.id.context_name and no
    // later id is looked up.
    missingId: {
      id = R.id.back_arrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.banner;
      ViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.context_name;
      TextView contextName = ViewBindings.findChildViewById(rootView, id);
      if (contextName == null) {
        break missingId;
      }

      id = R.id.initial_root;
      LinearLayout initialRoot = ViewBindings.findChildViewById(rootView, id);
      if (initialRoot == null) {
        break missingId;
      }

      id = R.id.list_recommend_product;
      RecyclerView listRecommendProduct = ViewBindings.findChildViewById(rootView, id);
      if (listRecommendProduct == null) {
        break missingId;
      }

      id = R.id.mall_nav;
      ImageButton mallNav = ViewBindings.findChildViewById(rootView, id);
      if (mallNav == null) {
        break missingId;
      }

      id = R.id.more_search;
      TextView moreSearch = ViewBindings.findChildViewById(rootView, id);
      if (moreSearch == null) {
        break missingId;
      }

      id = R.id.r_empty;
      // Resolved the same way as the platform widgets; the view under this id must really be an
      // EmptyView, or the assignment throws ClassCastException instead of breaking out.
      EmptyView rEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rEmpty == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.top_options;
      RecyclerView topOptions = ViewBindings.findChildViewById(rootView, id);
      if (topOptions == null) {
        break missingId;
      }

      id = R.id.ud_title;
      TextView udTitle = ViewBindings.findChildViewById(rootView, id);
      if (udTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, only after all fourteen children were found.
      return new ActivityMallBinding((LinearLayout) rootView, backArrow, banner, contextName,
          initialRoot, listRecommendProduct, mallNav, moreSearch, rEmpty, refresh, searchBlank,
          searchContent, searchEdit, topOptions, udTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/context_name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
