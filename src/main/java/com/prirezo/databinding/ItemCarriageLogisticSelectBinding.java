/*
 * Gives typed access to the item_carriage_logistic_select layout: a FrameLayout root wrapping a
 * single CheckBox. Both inflate overloads defer to bind, which finds the CheckBox by ID or throws
 * naming the missing ID.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemCarriageLogisticSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox logisticCheckBox;

  private ItemCarriageLogisticSelectBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox logisticCheckBox) {
    this.rootView = rootView;
    this.logisticCheckBox = logisticCheckBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarriageLogisticSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarriageLogisticSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without attaching; a true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_carriage_logistic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarriageLogisticSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, control leaves the block with id set to this ID.
      id = R.id.cb_logistic_name;
      CheckBox logisticCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (logisticCheckBox == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ItemCarriageLogisticSelectBinding((FrameLayout) rootView, logisticCheckBox);
    }
    // Reports the resource name, not the raw int, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
