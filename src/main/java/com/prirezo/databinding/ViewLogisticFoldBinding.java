/*
 * Gives typed access to the fold layout's root ConstraintLayout and its single
 * DrawableCenterButton child. Inflating through either overload ends in bind. bind fails with an
 * exception naming folder_button if that child is absent; otherwise it casts the root and builds
 * the binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.DrawableCenterButton;

public final class ViewLogisticFoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableCenterButton folderButton;

  private ViewLogisticFoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableCenterButton folderButton) {
    this.rootView = rootView;
    this.folderButton = folderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLogisticFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLogisticFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only, so the returned view is the layout's own
    // root. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.view_logistic_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLogisticFoldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.folder_button;
      DrawableCenterButton folderButton = ViewBindings.findChildViewById(rootView, id);
      if (folderButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewLogisticFoldBinding((ConstraintLayout) rootView, folderButton);
    }
    // Only reachable when the button lookup broke out, so the message always names folder_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
