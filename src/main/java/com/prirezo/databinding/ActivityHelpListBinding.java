/*
 * Binds activity_help_list, a layout with a LinearLayout root and a single bound RecyclerView.
 * inflate passes the inflated tree to bind, which returns a binding only when that RecyclerView is
 * found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityHelpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id list_help_fix, not from an id that matches this field's name, so
   * renaming that id in the layout makes bind throw.
   */
  @NonNull
  public final RecyclerView helpList;

  private ActivityHelpListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView helpList) {
    this.rootView = rootView;
    this.helpList = helpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // If this lookup fails, the thrown message names list_help_fix, which is the only id this
      // binding can ever report.
      id = R.id.list_help_fix;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new ActivityHelpListBinding((LinearLayout) rootView, helpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
