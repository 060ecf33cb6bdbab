/*
 * Binds the search layout: inflate builds the view tree, and bind finds ten required child views
 * by id and hands them with the cast root to a private constructor. Lookups stop at the first
 * missing id, whose resource name is placed in a thrown NullPointerException. The fields expose
 * the back and extra buttons, the clear icon, the SearchEditText input, and the list container
 * with its header and ListView.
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

/**
 * Instances are only made by bind, so every public field is non-null for the life of the object.
 */
public final class ViewYahooBaseSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final SearchEditText contentSearch;

  @NonNull
  public final ImageButton extraFun;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Typed as a plain View, so callers needing a specific subtype must cast it themselves.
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

  /**
   * Parameter order must match the arguments in bind. backArrow and extraFun are both ImageButton,
   * and listContainer and rootSearch are both LinearLayout, so swapping either pair would still
   * compile and bind the wrong view.
   */
  private ViewYahooBaseSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backArrow, @NonNull ImageView clear,
      @NonNull SearchEditText contentSearch, @NonNull ImageButton extraFun,
      @NonNull LinearLayout listContainer, @NonNull View listHeader, @NonNull FrameLayout llSearch,
      @NonNull LinearLayout rootSearch, @NonNull ListView searchBarList,
      @NonNull TextView titleSearch) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clear = clear;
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
  public static ViewYahooBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYahooBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root. Adding it manually
    // keeps that return value, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_yahoo_base_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYahooBaseSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and leaving id at
    // the failing id for the message below.
    missingId: {
      id = R.id.back_arrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.content_search;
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

      // The cast is not checked against an id. If the root is not a RelativeLayout, it throws a
      // ClassCastException rather than the missing-view exception.
      return new ViewYahooBaseSearchBinding((RelativeLayout) rootView, backArrow, clear,
          contentSearch, extraFun, listContainer, listHeader, llSearch, rootSearch, searchBarList,
          titleSearch);
    }
    // If, for example, content_search is absent, back_arrow and clear have already been found, id
    // holds R.id.content_search, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
