/*
 * Binds the views of the activity_gd_search layout, whose root is a RelativeLayout, to six typed
 * public fields. The inflate overloads inflate the layout without letting the inflater attach it,
 * attach it only when asked, and then call bind. bind looks up each child by ID in order and
 * throws a NullPointerException naming the first ID it cannot find, so a returned binding always
 * has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * All fields are final and non-null; the only way to create an instance is through bind.
 */
public final class ActivityGdSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView clearHistory;

  @NonNull
  public final TextView historySearchTitle;

  @NonNull
  public final RecyclerView historys;

  @NonNull
  public final EditText mainEdit;

  @NonNull
  public final LinearLayout rootSearch;

  private ActivityGdSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView clearHistory, @NonNull TextView historySearchTitle,
      @NonNull RecyclerView historys, @NonNull EditText mainEdit,
      @NonNull LinearLayout rootSearch) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clearHistory = clearHistory;
    this.historySearchTitle = historySearchTitle;
    this.historys = historys;
    this.mainEdit = mainEdit;
    this.rootSearch = rootSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller is responsible for placing
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params type apply to the root even though attachToParent
    // decides separately whether it is added.
    View root = inflater.inflate(R.layout.activity_gd_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdSearchBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the child that was missing.
    int id;
    // Lookups run in a fixed order, so when several children are missing only the first in this
    // order is reported.
    missingId: {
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

      id = R.id.history_search_title;
      TextView historySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (historySearchTitle == null) {
        break missingId;
      }

      id = R.id.historys;
      RecyclerView historys = ViewBindings.findChildViewById(rootView, id);
      if (historys == null) {
        break missingId;
      }

      id = R.id.main_edit;
      EditText mainEdit = ViewBindings.findChildViewById(rootView, id);
      if (mainEdit == null) {
        break missingId;
      }

      id = R.id.root_search;
      LinearLayout rootSearch = ViewBindings.findChildViewById(rootView, id);
      if (rootSearch == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivityGdSearchBinding((RelativeLayout) rootView, cancel, clearHistory,
          historySearchTitle, historys, mainEdit, rootSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
