/*
 * Binds the item_oversea_option_single_row layout: a LinearLayout root with one required TextView,
 * top_option, and no bottom_option field. inflate passes the inflated tree to bind, which returns
 * the binding or throws naming top_option.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Has the same topOption field name as ItemOverseaOptionBinding, but the two classes share no type
 * beyond ViewBinding, so code handling both must know which binding it holds.
 */
public final class ItemOverseaOptionSingleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topOption;

  private ItemOverseaOptionSingleRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topOption) {
    this.rootView = rootView;
    this.topOption = topOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverseaOptionSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverseaOptionSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_oversea_option_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverseaOptionSingleRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // With a single lookup, the break path can only ever report top_option.
    missingId: {
      id = R.id.top_option;
      TextView topOption = ViewBindings.findChildViewById(rootView, id);
      if (topOption == null) {
        break missingId;
      }

      return new ItemOverseaOptionSingleRowBinding((LinearLayout) rootView, topOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
