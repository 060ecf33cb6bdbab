/*
 * Wraps a layout whose only view is a TextView, so bind does no child lookups and simply casts the
 * root. rootView and text refer to the same view.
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

public final class ItemMoreSiteMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemMoreSiteMenuBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreSiteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreSiteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_site_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, parent must be non-null for this add.
    return bind(root);
  }

  @NonNull
  public static ItemMoreSiteMenuBinding bind(@NonNull View rootView) {
    // The explicit null check fails fast with a named message, since no lookup would reach the
    // root first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root view is a TextView.
    TextView text = (TextView) rootView;

    return new ItemMoreSiteMenuBinding((TextView) rootView, text);
  }
}
