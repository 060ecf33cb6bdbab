/*
 * Binds R.layout.title_digital_product, whose root must itself be a TextView; with no child
 * lookups, the binding is just that TextView returned with its type from getRoot.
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

public final class TitleDigitalProductBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TitleDigitalProductBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDigitalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDigitalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below when it is requested.
    View root = inflater.inflate(R.layout.title_digital_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDigitalProductBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view, or the root the layout inflates to, is any
    // other view type.
    return new TitleDigitalProductBinding((TextView) rootView);
  }
}
