/*
 * Inflates a selectable list row and binds its root LinearLayout with a checkbox and a text view
 * for the option's name. inflate creates the view tree and hands it to bind, which resolves both
 * children by ID and throws a NullPointerException naming the first missing one.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AppCompat checkbox, so the view in the layout must be that class or a subclass of
   * it.
   */
  @NonNull
  public final AppCompatCheckBox checkStatus;

  @NonNull
  public final TextView selectName;

  private ItemSelectBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkStatus,
      @NonNull TextView selectName) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.selectName = selectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment; a non-null parent only supplies layout parameters until
    // addView runs below.
    View root = inflater.inflate(R.layout.item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // check_status is searched before select_name, so when both are absent the exception names
    // check_status.
    missingId: {
      id = R.id.check_status;
      AppCompatCheckBox checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemSelectBinding((LinearLayout) rootView, checkStatus, selectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
