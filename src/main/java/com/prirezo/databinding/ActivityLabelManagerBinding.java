/*
 * Binds the label-manager layout to typed references for its search field, close and cancel
 * controls, edit toggle, empty-label text, hot and personal label lists, and page containers.
 * inflate inflates without attaching, optionally appends the root to a parent, and passes it to
 * bind. bind looks up each required id beneath the root in a set order and throws a
 * NullPointerException naming the first missing resource. Only a complete set of views reaches the
 * private constructor.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityLabelManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelLabel;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText contentSearch;

  @NonNull
  public final TextView editOrConfirm;

  @NonNull
  public final TextView emptyMyLabel;

  @NonNull
  public final RecyclerView hotLabels;

  /**
   * Found by id beneath the root, and the search never returns the root itself, so this is an
   * inner LinearLayout distinct from getRoot().
   */
  @NonNull
  public final LinearLayout managerPage;

  @NonNull
  public final RecyclerView myLabelList;

  @NonNull
  public final LinearLayout rootSearch;

  /**
   * Private, so every instance comes from bind with all nine views already found.
   */
  private ActivityLabelManagerBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelLabel, @NonNull ImageButton close, @NonNull EditText contentSearch,
      @NonNull TextView editOrConfirm, @NonNull TextView emptyMyLabel,
      @NonNull RecyclerView hotLabels, @NonNull LinearLayout managerPage,
      @NonNull RecyclerView myLabelList, @NonNull LinearLayout rootSearch) {
    this.rootView = rootView;
    this.cancelLabel = cancelLabel;
    this.close = close;
    this.contentSearch = contentSearch;
    this.editOrConfirm = editOrConfirm;
    this.emptyMyLabel = emptyMyLabel;
    this.hotLabels = hotLabels;
    this.managerPage = managerPage;
    this.myLabelList = myLabelList;
    this.rootSearch = rootSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent; parent, if
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_label_manager, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root containing these ids; the search skips rootView itself, and a root that is
   * not a ViewGroup fails at cancel_label, the first id.
   */
  @NonNull
  public static ActivityLabelManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if close and hot_labels are both absent, the block stops at close and hot_labels is
    // never searched.
    missingId: {
      id = R.id.cancel_label;
      Button cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_search;
      EditText contentSearch = ViewBindings.findChildViewById(rootView, id);
      if (contentSearch == null) {
        break missingId;
      }

      id = R.id.edit_or_confirm;
      TextView editOrConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editOrConfirm == null) {
        break missingId;
      }

      id = R.id.empty_my_label;
      TextView emptyMyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyMyLabel == null) {
        break missingId;
      }

      id = R.id.hot_labels;
      RecyclerView hotLabels = ViewBindings.findChildViewById(rootView, id);
      if (hotLabels == null) {
        break missingId;
      }

      id = R.id.manager_page;
      LinearLayout managerPage = ViewBindings.findChildViewById(rootView, id);
      if (managerPage == null) {
        break missingId;
      }

      id = R.id.my_label_list;
      RecyclerView myLabelList = ViewBindings.findChildViewById(rootView, id);
      if (myLabelList == null) {
        break missingId;
      }

      id = R.id.root_search;
      LinearLayout rootSearch = ViewBindings.findChildViewById(rootView, id);
      if (rootSearch == null) {
        break missingId;
      }

      // A root other than a LinearLayout passes the lookups and then fails this cast with
      // ClassCastException.
      return new ActivityLabelManagerBinding((LinearLayout) rootView, cancelLabel, close,
          contentSearch, editOrConfirm, emptyMyLabel, hotLabels, managerPage, myLabelList,
          rootSearch);
    }
    // id holds the first missing view's id; getResourceName renders it as package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
