/*
 * Binds the item_title_section_main_mall layout: a RelativeLayout root whose all, emptyBlank and
 * name children are held in final fields. Either inflate overload builds the tree and calls bind.
 * bind looks up the three ids in the order all, empty_blank, name and stops at the first one
 * missing, throwing a NullPointerException with its resource name. Its fields and lookups match
 * ItemTitleSectionOneBinding; only the layout it inflates differs.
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

public final class ItemTitleSectionMainMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView all;

  /**
   * Typed as plain View, so any view class under empty_blank is accepted.
   */
  @NonNull
  public final View emptyBlank;

  @NonNull
  public final TextView name;

  private ItemTitleSectionMainMallBinding(@NonNull RelativeLayout rootView, @NonNull TextView all,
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
  public static ItemTitleSectionMainMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleSectionMainMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_title_section_main_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If empty_blank and name are both absent, only empty_blank is reported, because the first break
   * ends the lookups. all and name are cast to TextView on assignment, and the root is cast to
   * RelativeLayout only once all three are found.
   */
  @NonNull
  public static ItemTitleSectionMainMallBinding bind(@NonNull View rootView) {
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

      return new ItemTitleSectionMainMallBinding((RelativeLayout) rootView, all, emptyBlank, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
