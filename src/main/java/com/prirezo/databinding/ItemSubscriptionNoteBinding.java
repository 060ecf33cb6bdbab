/*
 * Wraps the item_subscription_note layout, whose root is a single TextView with no children to
 * look up, so the binding holds only that root. The inflate overloads inflate the layout,
 * optionally add it to parent, and pass the root to bind, which builds the instance.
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

public final class ItemSubscriptionNoteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSubscriptionNoteBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscription_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionNoteBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; a non-null root that is
    // not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSubscriptionNoteBinding((TextView) rootView);
  }
}
