/*
 * Binds the mall search layout, a RelativeLayout root with nine child views exposed as public
 * final fields. Both inflate overloads end in bind. bind looks up each view in a fixed order and
 * throws an exception naming the first one that is absent. It has the same ids as
 * ViewMallBaseSearchBinding except title_search, and it types contentSearch as EditText.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewMallSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final EditText contentSearch;

  @NonNull
  public final ImageButton extraFunButton;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Declared as plain View, so any view class carrying list_header is accepted.
   */
  @NonNull
  public final View listHeader;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final LinearLayout rootSearch;

  @NonNull
  public final ListView searchBarList;

  /**
   * Private so that instances are built only by bind, once all nine lookups have succeeded.
   */
  private ViewMallSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backArrow,
      @NonNull ImageView clearButton, @NonNull EditText contentSearch,
      @NonNull ImageButton extraFunButton, @NonNull LinearLayout listContainer,
      @NonNull View listHeader, @NonNull FrameLayout searchContainer,
      @NonNull LinearLayout rootSearch, @NonNull ListView searchBarList) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clearButton = clearButton;
    this.contentSearch = contentSearch;
    this.extraFunButton = extraFunButton;
    this.listContainer = listContainer;
    this.listHeader = listHeader;
    this.searchContainer = searchContainer;
    this.rootSearch = rootSearch;
    this.searchBarList = searchBarList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to obtain layout params, so bind always gets the layout's root.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_mall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null and jump past the constructor to the error below. For
    // example, if clear is absent, id still holds R.id.clear, so the message names it and the
    // remaining seven lookups never run.
    missingId: {
      id = R.id.back_arrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.content_search;
      // Declared as EditText, so any EditText subclass found under content_search is accepted.
      EditText contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.extra_fun;
      ImageButton extraFunButton = ViewBindings.findChildViewById(rootView, id);
      if (extraFunButton == null) {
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
      FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewMallSearchBinding((RelativeLayout) rootView, backArrow, clearButton,
          contentSearch, extraFunButton, listContainer, listHeader, searchContainer, rootSearch,
          searchBarList);
    }
    // Only reachable through a break, so id always holds a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
