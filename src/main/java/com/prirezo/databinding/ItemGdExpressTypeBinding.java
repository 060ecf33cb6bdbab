/*
 * Wraps the item_gd_express_type layout, whose root is itself a CheckBox, so the binding exposes
 * only that root through getRoot. Both inflate overloads build the view and pass it to bind, which
 * does no child lookups: it rejects null and casts the root.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ItemGdExpressTypeBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ItemGdExpressTypeBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdExpressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdExpressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so layout params come from the parent while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_gd_express_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdExpressTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View type fails here with ClassCastException.
    return new ItemGdExpressTypeBinding((CheckBox) rootView);
  }
}
