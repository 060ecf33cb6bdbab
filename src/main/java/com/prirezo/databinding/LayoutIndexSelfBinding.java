/*
 * Binds the layout_index_self layout, whose only bound view is its LinearLayout root. inflate
 * creates and optionally attaches the tree, then bind checks the root for null and wraps it.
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

public final class LayoutIndexSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutIndexSelfBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout parameters
    // without attaching twice. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_index_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexSelfBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast are the only two ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than LinearLayout throws ClassCastException here.
    return new LayoutIndexSelfBinding((LinearLayout) rootView);
  }
}
