/*
 * Binds the item_type_drawer layout, whose root is a CheckBox; the same object is exposed both as
 * the root and as the public name field.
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

public final class ItemTypeDrawerBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox name;

  private ItemTypeDrawerBinding(@NonNull CheckBox rootView, @NonNull CheckBox name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_type_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeDrawerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name is the root itself rather than a child found by id, so no lookup can fail; a root that
    // is not a CheckBox throws ClassCastException here.
    CheckBox name = (CheckBox) rootView;

    return new ItemTypeDrawerBinding((CheckBox) rootView, name);
  }
}
