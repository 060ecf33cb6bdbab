/*
 * Inflates the dg_fliter_selection_each_item_layout layout and keeps typed references to its
 * LinearLayout root and its one TextView. Both inflate overloads end in bind, which either finds
 * selection_tv and builds the binding or throws a NullPointerException naming that id.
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

public final class DgFliterSelectionEachItemLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectionText;

  /**
   * Private, so only bind can construct it, after checking selection_tv for null.
   */
  private DgFliterSelectionEachItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectionText) {
    this.rootView = rootView;
    this.selectionText = selectionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgFliterSelectionEachItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgFliterSelectionEachItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the item's own root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dg_fliter_selection_each_item_layout, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgFliterSelectionEachItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.selection_tv;
      TextView selectionText = ViewBindings.findChildViewById(rootView, id);
      if (selectionText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DgFliterSelectionEachItemLayoutBinding((LinearLayout) rootView, selectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.prirezo:id/selection_tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
