/*
 * Binds the activity_news layout, rooted at a LinearLayout, to its RefreshLayout and a
 * RecyclerView. inflate creates the views and passes the root to bind. bind finds both children by
 * ID and builds the binding, or throws naming the first ID it could not find.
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

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from the view with ID activity_news_rl.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Filled from the view with ID activity_news_rv.
   */
  @NonNull
  public final RecyclerView newsList;

  private ActivityNewsBinding(@NonNull LinearLayout rootLayout,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView newsList) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.newsList = newsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params, but the inflater never attaches. The root is added below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If activity_news_rl is missing, the break leaves id at that value and the second lookup is
      // never tried.
      id = R.id.activity_news_rl;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.activity_news_rv;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws if the root is not a LinearLayout.
      return new ActivityNewsBinding((LinearLayout) rootView, refreshLayout, newsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
