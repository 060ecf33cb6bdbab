/*
 * Binds a layout whose whole content is a single TextView; the root and characteristicText are the
 * same view, so no child lookup can fail.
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

public final class ItemMercariCharacteristicBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView characteristicText;

  private ItemMercariCharacteristicBinding(@NonNull TextView rootView,
      @NonNull TextView characteristicText) {
    this.rootView = rootView;
    this.characteristicText = characteristicText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMercariCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMercariCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mercari_characteristic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMercariCharacteristicBinding bind(@NonNull View rootView) {
    // The one check bind makes: a null rootView throws NullPointerException with the message
    // "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here; otherwise this cast and the
    // one in the constructor call yield the same object.
    TextView characteristicText = (TextView)rootView;

    return new ItemMercariCharacteristicBinding((TextView) rootView, characteristicText);
  }
}
