/*
 * Wraps the item_textview_header layout, whose root is itself a single TextView; the binding holds
 * only that root and has no child fields or id lookups.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ItemTextviewHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTextviewHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; the view is added only if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_textview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks for null explicitly because there is no child lookup that could fail first; a root that
   * is not a TextView fails the cast with a ClassCastException.
   */
  @NonNull
  public static ItemTextviewHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTextviewHeaderBinding((TextView) rootView);
  }
}
