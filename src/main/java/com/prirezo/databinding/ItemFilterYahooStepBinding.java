/*
 * Wraps the item_filter_yahoo_step layout, whose root is a single TextView with no child lookups.
 * The binding exposes it only through getRoot.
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

public final class ItemFilterYahooStepBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFilterYahooStepBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterYahooStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterYahooStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. Any attach happens below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_yahoo_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterYahooStepBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is "rootView", since casting null
    // would otherwise succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated or supplied root to be a TextView.
    return new ItemFilterYahooStepBinding((TextView) rootView);
  }
}
