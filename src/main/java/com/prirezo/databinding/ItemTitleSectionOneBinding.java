/*
 * Binds the item_title_section_one layout, a RelativeLayout root with children all, emptyBlank and
 * name, to final fields. The inflate overloads inflate that layout and call bind. bind fetches the
 * children in the order all, empty_blank, name and builds the instance only when all three are
 * present. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemTitleSectionOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView all;

  /**
   * Plain View type, so the empty_blank lookup succeeds whatever class that view has.
   */
  @NonNull
  public final View emptyBlank;

  @NonNull
  public final TextView name;

  private ItemTitleSectionOneBinding(@NonNull RelativeLayout rootView, @NonNull TextView all,
      @NonNull View emptyBlank, @NonNull TextView name) {
    this.rootView = rootView;
    this.all = all;
    this.emptyBlank = emptyBlank;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleSectionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSectionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params even when attachToParent is false; attaching with a null
    // parent is not possible.
    View root = inflater.inflate(R.layout.item_title_section_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing id; for example, a layout lacking only name still passes the
   * all and empty_blank checks and then reports name. A root that is not a RelativeLayout throws
   * ClassCastException at the final cast.
   */
  @NonNull
  public static ItemTitleSectionOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.empty_blank;
      View emptyBlank = ViewBindings.findChildViewById(rootView, id);
      if (emptyBlank == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemTitleSectionOneBinding((RelativeLayout) rootView, all, emptyBlank, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
