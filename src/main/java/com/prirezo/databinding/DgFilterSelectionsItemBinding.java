/*
 * Inflates the dg_filter_selections_item layout and keeps a typed reference to its
 * ConstraintLayout root and its one TextView. The inflate overloads end in bind, which either
 * finds selection_tv and builds the binding or throws with that id's resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DgFilterSelectionsItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectionText;

  /**
   * Private, so instances come only from bind after selection_tv was found.
   */
  private DgFilterSelectionsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectionText) {
    this.rootView = rootView;
    this.selectionText = selectionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgFilterSelectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgFilterSelectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item's own root; parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dg_filter_selections_item, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgFilterSelectionsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.selection_tv;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DgFilterSelectionsItemBinding((ConstraintLayout) rootView, selectionText);
    }
    // Example message: "Missing required view with ID: com.prirezo:id/selection_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
