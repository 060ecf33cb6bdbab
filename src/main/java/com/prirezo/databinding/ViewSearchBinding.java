/*
 * Binds the search view layout: a SearchEditText field, a clear icon, an extra image button, a
 * title, and a list container with a header and a ListView. The two inflate overloads inflate the
 * layout detached and optionally add it to parent. bind then checks nine child IDs in a fixed
 * order before building the wrapper. If any one is absent, the checks stop and it throws with that
 * view's resource name, so later IDs go unchecked. The root is cast to RelativeLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.SearchEditText;

public final class ViewSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final SearchEditText contentSearch;

  @NonNull
  public final ImageButton extraFun;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Typed as plain View, so a view of any class carrying list_header satisfies the lookup.
   */
  @NonNull
  public final View listHeader;

  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final LinearLayout rootSearch;

  @NonNull
  public final ListView searchBarList;

  @NonNull
  public final TextView titleSearch;

  private ViewSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearIcon,
      @NonNull SearchEditText contentSearch, @NonNull ImageButton extraFun,
      @NonNull LinearLayout listContainer, @NonNull View listHeader, @NonNull FrameLayout llSearch,
      @NonNull LinearLayout rootSearch, @NonNull ListView searchBarList,
      @NonNull TextView titleSearch) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.contentSearch = contentSearch;
    this.extraFun = extraFun;
    this.listContainer = listContainer;
    this.listHeader = listHeader;
    this.llSearch = llSearch;
    this.rootSearch = rootSearch;
    this.searchBarList = searchBarList;
    this.titleSearch = titleSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and a false flag, so the returned root is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent determine the root's layout params without attaching
    // it. Attaching by hand afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the current lookup. For example, if clear and content_search are present but
    // extra_fun is missing, the break leaves id at R.id.extra_fun and the six later IDs are never
    // checked.
    missingId: {
      id = R.id.clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.content_search;
      // The found view must be a SearchEditText; the generic result is cast on assignment, so a
      // different view class with this ID throws ClassCastException.
      SearchEditText contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.extra_fun;
      ImageButton extraFun = ViewBindings.findChildViewById(rootView, id);
      if (extraFun == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.list_header;
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.ll_search;
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.root_search;
      LinearLayout rootSearch = ViewBindings.findChildViewById(rootView, id);
      if (rootSearch == null) {
        break missingId;
      }

      id = R.id.search_bar_list;
      ListView searchBarList = ViewBindings.findChildViewById(rootView, id);
      if (searchBarList == null) {
        break missingId;
      }

      id = R.id.title_search;
      TextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; all nine children are confirmed present before it
      // runs.
      return new ViewSearchBinding((RelativeLayout) rootView, clearIcon, contentSearch, extraFun,
          listContainer, listHeader, llSearch, rootSearch, searchBarList, titleSearch);
    }
    // Resources.getResourceName gives the package:type/entry form, for example one ending in
    // id/extra_fun in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
