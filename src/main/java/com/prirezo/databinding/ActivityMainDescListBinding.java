/*
 * Binds the activity_main_desc_list layout: a LinearLayout root holding the project's
 * RefreshLayout and a RecyclerView. inflate creates the tree and passes the root to bind. bind
 * looks up the refresh view, then the list, and throws naming the first missing id; otherwise it
 * builds the binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RefreshLayout;

public final class ActivityMainDescListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshLayout descListRefresh;

  @NonNull
  public final RecyclerView descList;

  private ActivityMainDescListBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLayout descListRefresh, @NonNull RecyclerView descList) {
    this.rootView = rootView;
    this.descListRefresh = descListRefresh;
    this.descList = descList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDescListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDescListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_desc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDescListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // id tracks the lookup in progress so the break reports it; if the refresh view is missing,
    // the list is never looked up.
    missingId: {
      id = R.id.activity_main_desc_list_rl;
      RefreshLayout descListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (descListRefresh == null) {
        break missingId;
      }

      id = R.id.activity_main_desc_list_rv;
      RecyclerView descList = ViewBindings.findChildViewById(rootView, id);
      if (descList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMainDescListBinding((LinearLayout) rootView, descListRefresh, descList);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
