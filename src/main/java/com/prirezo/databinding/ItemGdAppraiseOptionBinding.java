/*
 * Wraps the item_gd_appraise_option layout, whose root is a lone TextView. There are no child
 * lookups, and the view is reached through getRoot.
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

public final class ItemGdAppraiseOptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemGdAppraiseOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdAppraiseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdAppraiseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attaching happens only on request. That path needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_gd_appraise_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdAppraiseOptionBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null root fail immediately with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a TextView throws ClassCastException at this cast.
    return new ItemGdAppraiseOptionBinding((TextView) rootView);
  }
}
