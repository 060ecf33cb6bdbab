/*
 * Binds item_communtiy_tag, whose root is itself a TextView with no named children. bind therefore
 * only checks the root for null and casts it, and inflate reads the layout and passes its root to
 * bind.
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

public final class ItemCommuntiyTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCommuntiyTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommuntiyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommuntiyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view the TextView itself, which the cast in bind
    // relies on.
    View root = inflater.inflate(R.layout.item_communtiy_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommuntiyTagBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message; a null root fails here with the fixed
    // text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCommuntiyTagBinding((TextView) rootView);
  }
}
