/*
 * Binds a layout whose LinearLayout root doubles as the exposed contentLayout. bind performs no
 * child-id lookups, so the only failures are a null root or a root of another type.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class SketlonWebBinding implements ViewBinding {
  /**
   * contentLayout holds this same reference. It is not a separate child view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private SketlonWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SketlonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SketlonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only if requested, so a true flag with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.sketlon_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SketlonWebBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView is cast twice to the same type, so contentLayout and getRoot() are one object.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new SketlonWebBinding((LinearLayout) rootView, contentLayout);
  }
}
