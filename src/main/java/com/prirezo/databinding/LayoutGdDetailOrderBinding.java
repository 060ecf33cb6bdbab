/*
 * Binds layout_gd_detail_order: a LinearLayout root with an all_check CheckBox and a
 * container_product LinearLayout, exposed as final fields. inflate builds the tree and calls bind,
 * which requires both children and throws with the resource name of the first one missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutGdDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final LinearLayout containerProduct;

  private LayoutGdDetailOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allCheck,
      @NonNull LinearLayout containerProduct) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.containerProduct = containerProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; whether to attach is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.layout_gd_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdDetailOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // all_check is looked up before container_product, so when both are absent only all_check is
      // reported.
      id = R.id.all_check;
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.container_product;
      LinearLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different type throws ClassCastException.
      return new LayoutGdDetailOrderBinding((LinearLayout) rootView, allCheck, containerProduct);
    }
    // id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
