/*
 * Binds the mall base search layout, a RelativeLayout root holding ten views that callers reach
 * through public final fields. The views are back and extra image buttons, a clear image, a
 * SearchEditText input, a list container with its header, a frame around the search, a nested
 * LinearLayout, a ListView and a title text view. Both inflate overloads end in bind, which looks
 * up the ten views in a fixed order. The first view that is absent stops the lookup and throws an
 * exception naming it. The views match ViewMallSearchBinding except that contentSearch is a
 * SearchEditText here, and titleSearch exists only in this binding.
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

public final class ViewMallBaseSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final SearchEditText contentSearch;

  @NonNull
  public final ImageButton extraFunButton;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Typed as plain View, so a view of any class that carries list_header satisfies the lookup.
   */
  @NonNull
  public final View listHeader;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final LinearLayout rootSearch;

  @NonNull
  public final ListView searchBarList;

  @NonNull
  public final TextView titleSearch;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ViewMallBaseSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backArrow, @NonNull ImageView clearButton,
      @NonNull SearchEditText contentSearch, @NonNull ImageButton extraFunButton,
      @NonNull LinearLayout listContainer, @NonNull View listHeader,
      @NonNull FrameLayout searchContainer, @NonNull LinearLayout rootSearch,
      @NonNull ListView searchBarList, @NonNull TextView titleSearch) {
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
    this.titleSearch = titleSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it. The
    // returned view is therefore the layout's own root, and any attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.view_mall_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallBaseSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The field name and the id differ: clearButton is found under R.id.clear, extraFunButton
      // under R.id.extra_fun and searchContainer under R.id.ll_search. Renaming a field therefore
      // does not change which id bind searches for.
      id = R.id.clear;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.content_search;
      // findChildViewById returns a generic type, so a view with this id of another class raises
      // ClassCastException at this assignment rather than yielding null.
      SearchEditText contentSearch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title_search;
      TextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ViewMallBaseSearchBinding((RelativeLayout) rootView, backArrow, clearButton,
          contentSearch, extraFunButton, listContainer, listHeader, searchContainer, rootSearch,
          searchBarList, titleSearch);
    }
    // Reached only after a break. The id of the first view not found is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
