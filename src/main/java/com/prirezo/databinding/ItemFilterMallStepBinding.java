/*
 * Wraps the item_filter_mall_step layout, whose root is a lone TextView. There are no child
 * fields, so getRoot is the only way to reach the view.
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

public final class ItemFilterMallStepBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFilterMallStepBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterMallStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterMallStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_filter_mall_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterMallStepBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly. The cast below would pass null through and leave rootView null
    // despite its NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemFilterMallStepBinding((TextView) rootView);
  }
}
