/*
 * Holds typed references to the views of the search dialog layout: a RelativeLayout root with a
 * back button, a clear icon, a SearchEditText, an extra button, a list with its header and
 * container, and a title text. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by id and either returns an instance with every field set or throws, naming the first id
 * it could not find.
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

public final class ViewSearchDialogBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which gives callers the concrete RelativeLayout type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final SearchEditText contentSearch;

  @NonNull
  public final ImageButton extraFun;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final View listHeader;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final ListView searchBarList;

  @NonNull
  public final RelativeLayout searchContent;

  @NonNull
  public final FrameLayout searchContentFrame;

  @NonNull
  public final TextView titleSearch;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewSearchDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backArrow,
      @NonNull ImageView clearIcon, @NonNull SearchEditText contentSearch,
      @NonNull ImageButton extraFun, @NonNull LinearLayout listContainer,
      @NonNull View listHeader, @NonNull FrameLayout searchLayout, @NonNull ListView searchBarList,
      @NonNull RelativeLayout searchContent, @NonNull FrameLayout searchContentFrame,
      @NonNull TextView titleSearch) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.clearIcon = clearIcon;
    this.contentSearch = contentSearch;
    this.extraFun = extraFun;
    this.listContainer = listContainer;
    this.listHeader = listHeader;
    this.searchLayout = searchLayout;
    this.searchBarList = searchBarList;
    this.searchContent = searchContent;
    this.searchContentFrame = searchContentFrame;
    this.titleSearch = titleSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so bind receives the layout's own root rather than the parent. Attaching happens
    // in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Each miss breaks out with id still
    // holding the id that failed, so the message below names that view. Lookups run in
    // alphabetical order of the id names and stop at the first miss, so only one missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.back_arrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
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
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_bar_list;
      ListView searchBarList = ViewBindings.findChildViewById(rootView, id);
      if (searchBarList == null) {
        break missingId;
      }

      id = R.id.search_content;
      RelativeLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_content_fra;
      FrameLayout searchContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchContentFrame == null) {
        break missingId;
      }

      id = R.id.title_search;
      TextView titleSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleSearch == null) {
        break missingId;
      }

      // This point is reached only when all eleven lookups succeeded. The cast requires the layout
      // root to be a RelativeLayout; any other root type throws ClassCastException here.
      return new ViewSearchDialogBinding((RelativeLayout) rootView, backArrow, clearIcon,
          contentSearch, extraFun, listContainer, listHeader, searchLayout, searchBarList,
          searchContent, searchContentFrame, titleSearch);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // entry, such as back_arrow, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
