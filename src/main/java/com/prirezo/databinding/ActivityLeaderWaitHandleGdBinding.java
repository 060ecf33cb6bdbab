/*
 * Binds the leader wait-handle layout to its RecyclerView list and SmartRefreshLayout. inflate
 * inflates without attaching, optionally appends the root to a parent, and hands it to bind. bind
 * finds list and then refresh beneath the root and throws a NullPointerException naming the first
 * missing id, so a binding exists only when both are found.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLeaderWaitHandleGdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityLeaderWaitHandleGdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderWaitHandleGdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderWaitHandleGdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leader_wait_handle_gd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderWaitHandleGdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if list is missing, the message names list even when refresh is missing too; a root
    // that is not a ViewGroup also fails at list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new ActivityLeaderWaitHandleGdBinding((LinearLayout) rootView, list, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
