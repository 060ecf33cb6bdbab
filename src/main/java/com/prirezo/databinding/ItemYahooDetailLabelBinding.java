/*
 * Wraps an item_yahoo_detail_label layout whose root is a single TextView, so the binding holds no
 * child references and getRoot returns the text view directly.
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

public final class ItemYahooDetailLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemYahooDetailLabelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYahooDetailLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYahooDetailLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yahoo_detail_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYahooDetailLabelBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, despite the annotation. Without this check, a null would
    // produce a binding with a null root instead of an exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemYahooDetailLabelBinding((TextView) rootView);
  }
}
