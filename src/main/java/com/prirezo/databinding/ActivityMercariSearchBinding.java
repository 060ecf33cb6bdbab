/*
 * Holds typed references to the views of the activity_mercari_search layout, whose root is a
 * NestedScrollView. Callers get an instance in one of two ways: either inflate builds the layout
 * and hands its root to bind, or they call bind on a view they inflated themselves. bind looks up
 * all eighteen child views by ID in a fixed order. It either builds the binding or throws an
 * exception naming the first ID it could not find. Once built, the binding only exposes those
 * views and keeps no other state.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;

public final class ActivityMercariSearchBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot. bind fills it by casting the view it
   * was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final NestedScrollView scrollRoot;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearHistory;

  /**
   * Filled from the view with ID clear_txt, which does not match the field name.
   */
  @NonNull
  public final ImageView clearText;

  @NonNull
  public final AppCompatButton complete;

  @NonNull
  public final RelativeLayout containerPopular;

  @NonNull
  public final AppCompatButton deleteAll;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final View guideDummy;

  @NonNull
  public final TextView historySearchTitle;

  /**
   * Filled from the view with ID historys.
   */
  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final EditText mainEdit;

  /**
   * Filled from the view with ID popular_tags_rv.
   */
  @NonNull
  public final RecyclerView popularTagsList;

  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final LinearLayout rootCopyBoard;

  @NonNull
  public final LinearLayout rootEdit;

  @NonNull
  public final LinearLayout rootSearch;

  @NonNull
  public final TextView titlePopular;

  @NonNull
  public final TextView txtCopy;

  /**
   * Private, so instances come only from bind, after every view has been found. It only stores the
   * references it is given.
   */
  private ActivityMercariSearchBinding(@NonNull NestedScrollView scrollRoot,
      @NonNull TextView cancel, @NonNull ImageView clearHistory, @NonNull ImageView clearText,
      @NonNull AppCompatButton complete, @NonNull RelativeLayout containerPopular,
      @NonNull AppCompatButton deleteAll, @NonNull EmptyView empty, @NonNull View guideDummy,
      @NonNull TextView historySearchTitle, @NonNull RecyclerView historyList,
      @NonNull EditText mainEdit, @NonNull RecyclerView popularTagsList,
      @NonNull RelativeLayout rootContent, @NonNull LinearLayout rootCopyBoard,
      @NonNull LinearLayout rootEdit, @NonNull LinearLayout rootSearch,
      @NonNull TextView titlePopular, @NonNull TextView txtCopy) {
    this.scrollRoot = scrollRoot;
    this.cancel = cancel;
    this.clearHistory = clearHistory;
    this.clearText = clearText;
    this.complete = complete;
    this.containerPopular = containerPopular;
    this.deleteAll = deleteAll;
    this.empty = empty;
    this.guideDummy = guideDummy;
    this.historySearchTitle = historySearchTitle;
    this.historyList = historyList;
    this.mainEdit = mainEdit;
    this.popularTagsList = popularTagsList;
    this.rootContent = rootContent;
    this.rootCopyBoard = rootCopyBoard;
    this.rootEdit = rootEdit;
    this.rootSearch = rootSearch;
    this.titlePopular = titlePopular;
    this.txtCopy = txtCopy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollRoot;
  }

  @NonNull
  public static ActivityMercariSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a container and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMercariSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Parent is passed
    // only so the root gets layout params that fit it, and any attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_mercari_search, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception comes after the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMercariSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the first null ends the block. For example, if
      // cancel and clear_history are found but clear_txt is not, the break leaves id at
      // R.id.clear_txt and the message names that ID.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear_history;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.clear_txt;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.complete;
      AppCompatButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.container_popular;
      RelativeLayout containerPopular = ViewBindings.findChildViewById(rootView, id);
      if (containerPopular == null) {
        break missingId;
      }

      id = R.id.delete_all;
      AppCompatButton deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.guide_dummy;
      View guideDummy = ViewBindings.findChildViewById(rootView, id);
      if (guideDummy == null) {
        break missingId;
      }

      id = R.id.history_search_title;
      TextView historySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (historySearchTitle == null) {
        break missingId;
      }

      id = R.id.historys;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.main_edit;
      EditText mainEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainEdit == null) {
        break missingId;
      }

      id = R.id.popular_tags_rv;
      RecyclerView popularTagsList = ViewBindings.findChildViewById(rootView, id);
      if (popularTagsList == null) {
        break missingId;
      }

      id = R.id.root_content;
      RelativeLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.root_copy_board;
      LinearLayout rootCopyBoard = ViewBindings.findChildViewById(rootView, id);
      if (rootCopyBoard == null) {
        break missingId;
      }

      id = R.id.root_edit;
      LinearLayout rootEdit = ViewBindings.findChildViewById(rootView, id);
      if (rootEdit == null) {
        break missingId;
      }

      id = R.id.root_search;
      LinearLayout rootSearch = ViewBindings.findChildViewById(rootView, id);
      if (rootSearch == null) {
        break missingId;
      }

      id = R.id.title_popular;
      TextView titlePopular = ViewBindings.findChildViewById(rootView, id);
      if (titlePopular == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes the root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new ActivityMercariSearchBinding((NestedScrollView) rootView, cancel, clearHistory,
          clearText, complete, containerPopular, deleteAll, empty, guideDummy, historySearchTitle,
          historyList, mainEdit, popularTagsList, rootContent, rootCopyBoard, rootEdit, rootSearch,
          titlePopular, txtCopy);
    }
    // Turns the failing ID into its full resource name, in package:type/entry form. The local may
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout lacking any required view ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
