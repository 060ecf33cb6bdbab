/*
 * Holds typed references to the two date edit texts in the range_date_filter_item layout, whose
 * root must be a LinearLayout. inflate builds the layout and passes the root to bind, which finds
 * both fields by id and throws, naming the first one absent.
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

public final class RangeDateFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText endDateEditText;

  @NonNull
  public final AppCompatEditText startDateEditText;

  private RangeDateFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText endDateEditText, @NonNull AppCompatEditText startDateEditText) {
    this.rootView = rootView;
    this.endDateEditText = endDateEditText;
    this.startDateEditText = startDateEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDateFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDateFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind needs; parent only supplies layout
    // params here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.range_date_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDateFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The end field is looked up before the start field, so if both are missing the message
      // names dg_pro_end_date_et.
      id = R.id.dg_pro_end_date_et;
      AppCompatEditText endDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (endDateEditText == null) {
        break missingId;
      }

      id = R.id.dg_pro_start_date_et;
      AppCompatEditText startDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (startDateEditText == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root of the wrong type fails with
      // ClassCastException instead of the missing-view message.
      return new RangeDateFilterItemBinding((LinearLayout) rootView, endDateEditText,
          startDateEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
