/*
 * Binds the item_semitar_label layout, whose root is itself a TextView, so bind does no child
 * lookups and only checks the root for null before wrapping it.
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

public final class ItemSemitarLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSemitarLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSemitarLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSemitarLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_semitar_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSemitarLabelBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, this explicit check makes a null argument fail at once with
    // the message rootView, so a null root is never stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemSemitarLabelBinding((TextView) rootView);
  }
}
