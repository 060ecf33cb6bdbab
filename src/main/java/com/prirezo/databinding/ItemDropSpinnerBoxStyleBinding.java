/*
 * Wraps the item_drop_spinner_box_style layout, whose root is itself a single TextView, so there
 * are no child lookups: bind only checks for null and casts.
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

public final class ItemDropSpinnerBoxStyleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView instance as rootView, since the root is the only view in the
   * layout.
   */
  @NonNull
  public final TextView text;

  private ItemDropSpinnerBoxStyleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropSpinnerBoxStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropSpinnerBoxStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drop_spinner_box_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropSpinnerBoxStyleBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException whose message is "rootView". Without this
    // check, the casts below would pass null through and produce a binding whose NonNull fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new ItemDropSpinnerBoxStyleBinding((TextView) rootView, text);
  }
}
