/*
 * Wraps the simple_spinner_item_left layout, whose root is one TextView. bind checks for null,
 * casts the root and keeps it as both rootView and text. Both fields therefore point at the same
 * view returned by getRoot.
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

public final class SimpleSpinnerItemLeftBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private SimpleSpinnerItemLeftBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSpinnerItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleSpinnerItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout parameters. Attaching is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.simple_spinner_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSpinnerItemLeftBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding from holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is any type other than TextView.
    TextView text = (TextView) rootView;

    return new SimpleSpinnerItemLeftBinding((TextView) rootView, text);
  }
}
