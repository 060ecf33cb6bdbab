/*
 * Binds the layout_jungle_sort layout: a single RecyclerView, sort_kinds, inside the app's
 * MaxHeightLinearLayout root. inflate creates the tree, optionally adds it to the parent, and
 * hands it to bind. bind either finds the RecyclerView and returns the binding or throws with the
 * id's resource name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightLinearLayout;

public final class LayoutJungleSortBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final RecyclerView sortKinds;

  private LayoutJungleSortBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull RecyclerView sortKinds) {
    this.rootView = rootView;
    this.sortKinds = sortKinds;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJungleSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJungleSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent contributes only layout parameters. The addView below does the
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_jungle_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJungleSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // There is only one lookup, so the only id this block can break on is sort_kinds.
    missingId: {
      id = R.id.sort_kinds;
      RecyclerView sortKinds = ViewBindings.findChildViewById(rootView, id);
      if (sortKinds == null) {
        break missingId;
      }

      // The root is cast to MaxHeightLinearLayout, not to a plain LinearLayout. A root element of
      // any other class throws ClassCastException here, even when sort_kinds was found.
      return new LayoutJungleSortBinding((MaxHeightLinearLayout) rootView, sortKinds);
    }
    // This line runs only after the break. It reports the missing RecyclerView by its full
    // resource name, which ends in id/sort_kinds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
