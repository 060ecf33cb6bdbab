/*
 * Binds the collect_self layout, whose root is a SmartRefreshLayout containing an EmptyView and a
 * RecyclerView. inflate creates the layout and delegates to bind. bind looks up the two children
 * by id and reuses the root itself as the refreshLayout field. A missing child leads to an
 * exception naming its id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CollectSelfBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Points at the same object as rootView, because bind assigns the root here rather than looking
   * up a child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private CollectSelfBinding(@NonNull SmartRefreshLayout rootView, @NonNull EmptyView emptyView,
      @NonNull RecyclerView listView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. With attachToParent true, the root is added to the
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.collect_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectSelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty id must resolve to an EmptyView. A view of another type under that id fails with
      // ClassCastException on assignment.
      id = R.id.empty;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // No lookup is needed here, because the refresh layout is the root view. This cast fails
      // only if the root is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new CollectSelfBinding((SmartRefreshLayout) rootView, emptyView, listView,
          refreshLayout);
    }
    // Reached only through a break, with id set to the empty or list id, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
