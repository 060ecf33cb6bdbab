/*
 * Wraps a layout whose root is itself a ViewStub and exposes that stub as both the root and the
 * stub field. bind does no child lookups. It checks for null and casts the root.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ViewMallSpecialBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  @NonNull
  public final ViewStub stub;

  private ViewMallSpecialBinding(@NonNull ViewStub rootView, @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.stub = stub;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMallSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the stub is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMallSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mall_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMallSpecialBinding bind(@NonNull View rootView) {
    // This null check is the only check bind makes. A root that is not a ViewStub still fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ViewStub stub = (ViewStub) rootView;

    // The same stub fills both rootView and the public stub field.
    return new ViewMallSpecialBinding(stub, stub);
  }
}
