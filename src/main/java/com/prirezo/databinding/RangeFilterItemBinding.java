/*
 * Holds typed references to the two price edit texts in the range_filter_item layout, rooted at a
 * LinearLayout. Either inflate overload inflates the layout and passes the root to bind, which
 * looks both fields up by id and throws, naming the first one it cannot find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class RangeFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText endPriceEditText;

  @NonNull
  public final AppCompatEditText startPriceEditText;

  private RangeFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText endPriceEditText, @NonNull AppCompatEditText startPriceEditText) {
    this.rootView = rootView;
    this.endPriceEditText = endPriceEditText;
    this.startPriceEditText = startPriceEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root for bind; attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.range_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked before the start field, so with both absent the reported id is
      // dg_pro_end_price_et.
      id = R.id.dg_pro_end_price_et;
      AppCompatEditText endPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (endPriceEditText == null) {
        break missingId;
      }

      id = R.id.dg_pro_start_price_et;
      AppCompatEditText startPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (startPriceEditText == null) {
        break missingId;
      }

      // Casting the root only here means a non-LinearLayout root throws ClassCastException even
      // when both children exist.
      return new RangeFilterItemBinding((LinearLayout) rootView, endPriceEditText,
          startPriceEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
