/*
 * Wraps the activity_search_note layout: inflate builds the tree and passes it to bind, which
 * resolves seven required views under a LinearLayout root and constructs the binding only when
 * each is present. A missing view stops bind with a NullPointerException naming that view's
 * resource id, so any instance that exists has all its fields non-null.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivitySearchNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final AppCompatButton complete;

  @NonNull
  public final AppCompatButton deleteAll;

  @NonNull
  public final TextView historySearchTitle;

  @NonNull
  public final LinearLayout rootEdit;

  @NonNull
  public final ConstraintLayout rootSearchHistory;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Private and unchecked; bind is its only caller and supplies views it has already null-checked.
   */
  private ActivitySearchNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearHistory,
      @NonNull AppCompatButton complete, @NonNull AppCompatButton deleteAll,
      @NonNull TextView historySearchTitle, @NonNull LinearLayout rootEdit,
      @NonNull ConstraintLayout rootSearchHistory, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.complete = complete;
    this.deleteAll = deleteAll;
    this.historySearchTitle = historySearchTitle;
    this.rootEdit = rootEdit;
    this.rootSearchHistory = rootSearchHistory;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent, if any, only shapes the root's layout
   * params. attachToParent true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static ActivitySearchNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order here is clear_history, complete, delete_all, history_search_title, root_edit,
    // root_search_history, rv_history. With both clear_history and rv_history absent, only
    // clear_history is reported, because the first break ends the search.
    missingId: {
      id = R.id.clear_history;
      ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.complete;
      AppCompatButton complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.delete_all;
      AppCompatButton deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.history_search_title;
      TextView historySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (historySearchTitle == null) {
        break missingId;
      }

      id = R.id.root_edit;
      LinearLayout rootEdit = ViewBindings.findChildViewById(rootView, id);
      if (rootEdit == null) {
        break missingId;
      }

      id = R.id.root_search_history;
      ConstraintLayout rootSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rootSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast directly, so a root that is not a
      // LinearLayout throws ClassCastException here even after all seven lookups succeed.
      return new ActivitySearchNoteBinding((LinearLayout) rootView, clearHistory, complete,
          deleteAll, historySearchTitle, rootEdit, rootSearchHistory, rvHistory);
    }
    // getResourceName turns the int into a readable name such as "com.prirezo:id/rv_history" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
