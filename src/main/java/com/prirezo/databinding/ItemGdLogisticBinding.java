/*
 * Binds the item_gd_logistic layout: a FrameLayout root holding one required CheckedTextView with
 * id logistic_name. The inflate overloads build the view tree and hand its root to bind. bind
 * finds the child, casts the root and returns the binding; when the child is absent it throws
 * NullPointerException rather than returning a binding with a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemGdLogisticBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id logistic_name below the root, and non-null on any binding that bind returns.
   */
  @NonNull
  public final CheckedTextView logisticName;

  private ItemGdLogisticBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView logisticName) {
    this.rootView = rootView;
    this.logisticName = logisticName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdLogisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdLogisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gd_logistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdLogisticBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding the view that was not found.
    int id;
    missingId: {
      id = R.id.logistic_name;
      CheckedTextView logisticName = ViewBindings.findChildViewById(rootView, id);
      if (logisticName == null) {
        break missingId;
      }

      return new ItemGdLogisticBinding((FrameLayout) rootView, logisticName);
    }
    // Converts the numeric id to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
