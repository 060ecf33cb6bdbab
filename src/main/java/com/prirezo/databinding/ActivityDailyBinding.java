/*
 * Binds the daily layout, which holds two recycler lists, an empty view and a refresh container
 * under a LinearLayout root. inflate turns the layout resource into a view tree and hands its root
 * to bind. bind resolves each child by id and returns them in one immutable holder, and getRoot
 * supplies the tree to the host.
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
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the daily_date id, while list below comes from daily_list.
   */
  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityDailyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dateList,
      @NonNull RecyclerView list, @NonNull EmptyView emptyView,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.dateList = dateList;
    this.list = list;
    this.emptyView = emptyView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent size the root without adding it. The addView
    // below attaches it only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The four ids are checked in field order, and the block exits at the first missing one. With
    // daily_date and daily_list present but empty absent, the error names empty and refresh is
    // never looked up.
    missingId: {
      id = R.id.daily_date;
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.daily_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a LinearLayout.
      return new ActivityDailyBinding((LinearLayout) rootView, dateList, list, emptyView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
