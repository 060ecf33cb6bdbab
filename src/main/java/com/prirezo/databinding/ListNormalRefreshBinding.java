/*
 * Binds a pull-to-refresh list layout whose root is a SmartRefreshLayout holding a RecyclerView
 * and an EmptyView. Both inflate overloads end in bind, which finds the two children by id or
 * throws, then builds the instance with the root exposed twice, as rootView and as rootContainer.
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

public final class ListNormalRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView listRoot;

  /**
   * The root SmartRefreshLayout itself, the same instance that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout rootContainer;

  private ListNormalRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView listRoot,
      @NonNull SmartRefreshLayout rootContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listRoot = listRoot;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNormalRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNormalRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_normal_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNormalRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // empty_view is checked before list_root, so if both are missing the error names empty_view.
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_root;
      RecyclerView listRoot = ViewBindings.findChildViewById(rootView, id);
      if (listRoot == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by cast; a root of
      // another class throws ClassCastException here.
      SmartRefreshLayout rootContainer = (SmartRefreshLayout) rootView;

      return new ListNormalRefreshBinding((SmartRefreshLayout) rootView, emptyView, listRoot,
          rootContainer);
    }
    // The lookup gives the full resource name of the first missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
