/*
 * Binds a layout whose root is a single CenterTextView and exposes it both as the root and as box.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;
import com.prirezo.ui.customviews.CenterTextView;

public final class ItemSpinnerBoxStyleBinding implements ViewBinding {
  @NonNull
  private final CenterTextView root;

  /**
   * The same object as root, stored under two names; a change made through either name is seen
   * through both.
   */
  @NonNull
  public final CenterTextView box;

  private ItemSpinnerBoxStyleBinding(@NonNull CenterTextView root, @NonNull CenterTextView box) {
    this.root = root;
    this.box = box;
  }

  @Override
  @NonNull
  public CenterTextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpinnerBoxStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBoxStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_box_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBoxStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root to CenterTextView throws ClassCastException for any other view class,
    // before the binding is built.
    CenterTextView box = (CenterTextView) rootView;

    return new ItemSpinnerBoxStyleBinding((CenterTextView) rootView, box);
  }
}
