/*
 * Binds the layout_grid_item_skeleton layout. It has no child views with ids, so the binding holds
 * only its LinearLayout root. inflate creates the tree, attaches it only when asked, and calls
 * bind, which checks for null and casts.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class LayoutGridItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutGridItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here, but addView does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_grid_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemSkeletonBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this null check is its only failure path apart from the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null View is accepted, but one that is not a LinearLayout throws ClassCastException
    // at this cast.
    return new LayoutGridItemSkeletonBinding((LinearLayout) rootView);
  }
}
