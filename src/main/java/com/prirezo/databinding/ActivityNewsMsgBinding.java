/*
 * Binds the activity_news_msg layout, rooted at a LinearLayout, to a RefreshLayout and a
 * RecyclerView. inflate builds the views and hands the root to bind. bind looks both children up
 * by ID and either returns the binding or throws naming the first missing ID.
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

public final class ActivityNewsMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from the view with ID activity_news_msg_rl.
   */
  @NonNull
  public final RefreshLayout msgRefreshLayout;

  /**
   * Filled from the view with ID activity_news_msg_rv.
   */
  @NonNull
  public final RecyclerView msgList;

  private ActivityNewsMsgBinding(@NonNull LinearLayout rootLayout,
      @NonNull RefreshLayout msgRefreshLayout, @NonNull RecyclerView msgList) {
    this.rootLayout = rootLayout;
    this.msgRefreshLayout = msgRefreshLayout;
    this.msgList = msgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNewsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent makes the code call addView on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_news_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup. For example, if activity_news_msg_rl is found but
      // activity_news_msg_rv is not, the exception names activity_news_msg_rv.
      id = R.id.activity_news_msg_rl;
      RefreshLayout msgRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgRefreshLayout == null) {
        break missingId;
      }

      id = R.id.activity_news_msg_rv;
      RecyclerView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityNewsMsgBinding((LinearLayout) rootView, msgRefreshLayout, msgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
