/*
 * Wraps the load_more_footer layout: a FrameLayout root holding a progress bar and an EmptyView.
 * The inflate overloads create the view tree and pass it on to bind. bind looks up both children
 * by id once and keeps them in final fields beside the root. Callers then reach the children
 * through those fields and never search the tree again.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.EmptyView;

public final class LoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final EmptyView noDataView;

  private LoadMoreFooterBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadProgress,
      @NonNull EmptyView noDataView) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.noDataView = noDataView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // parameters. When attachToParent is true, parent is dereferenced, so it must not be null in
    // that case.
    View root = inflater.inflate(R.layout.load_more_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.load;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.no_data;
      // findChildViewById is generic, so the assignment alone fixes the EmptyView return type. A
      // view with this id but of another class fails with a ClassCastException.
      EmptyView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      return new LoadMoreFooterBinding((FrameLayout) rootView, loadProgress, noDataView);
    }
    // Only reached through a break, when id is either R.id.load or R.id.no_data. The exception
    // text appends that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
