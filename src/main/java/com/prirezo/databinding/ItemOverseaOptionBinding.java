/*
 * Binds the item_oversea_option layout, whose LinearLayout root must hold two TextViews,
 * bottom_option and top_option. inflate builds the tree and passes it to bind. bind checks
 * bottom_option first and then top_option, so when both are missing the exception names
 * bottom_option.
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

public final class ItemOverseaOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomOption;

  @NonNull
  public final TextView topOption;

  /**
   * Private and reached only from bind after both lookups succeed, so neither field is ever null.
   */
  private ItemOverseaOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomOption, @NonNull TextView topOption) {
    this.rootView = rootView;
    this.bottomOption = bottomOption;
    this.topOption = topOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverseaOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverseaOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies its LayoutParams type to the inflated root; attachment is handled
    // separately below.
    View root = inflater.inflate(R.layout.item_oversea_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverseaOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_option;
      TextView bottomOption = ViewBindings.findChildViewById(rootView, id);
      if (bottomOption == null) {
        break missingId;
      }

      id = R.id.top_option;
      TextView topOption = ViewBindings.findChildViewById(rootView, id);
      if (topOption == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class with both children present fails here
      // with ClassCastException.
      return new ItemOverseaOptionBinding((LinearLayout) rootView, bottomOption, topOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
