/*
 * Inflates the dg_fliter_second_fliter_first_item layout and keeps typed references to its
 * LinearLayout root and one RecyclerView. The inflate overloads end in bind, which returns a
 * binding only when the view with id fliter_item_recycler_view is found and otherwise throws with
 * that id's resource name.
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

public final class DgFliterSecondFliterFirstItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.fliter_item_recycler_view; a view of another class under that id throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final RecyclerView itemList;

  /**
   * Private, so bind creates every instance, and only after its null check.
   */
  private DgFliterSecondFliterFirstItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgFliterSecondFliterFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgFliterSecondFliterFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root; attaching, when asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.dg_fliter_second_fliter_first_item, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgFliterSecondFliterFirstItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.fliter_item_recycler_view;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new DgFliterSecondFliterFirstItemBinding((LinearLayout) rootView, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.prirezo:id/fliter_item_recycler_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
