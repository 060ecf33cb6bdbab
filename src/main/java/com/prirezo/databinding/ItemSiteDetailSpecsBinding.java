/*
 * Binds the item_site_detail_specs layout, a ConstraintLayout root holding a spec-name text view
 * and a status text view. inflate builds the tree and calls bind. bind finds tv_spec_name and then
 * tv_status by ID, and throws naming the first one absent.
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

public final class ItemSiteDetailSpecsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView specNameView;

  @NonNull
  public final TextView statusView;

  private ItemSiteDetailSpecsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView specNameView, @NonNull TextView statusView) {
    this.rootView = rootView;
    this.specNameView = specNameView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteDetailSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteDetailSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching, if asked, is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.item_site_detail_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteDetailSpecsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_spec_name is missing, the break comes before tv_status is searched, so a layout
      // missing both reports only tv_spec_name.
      id = R.id.tv_spec_name;
      TextView specNameView = ViewBindings.findChildViewById(rootView, id);
      if (specNameView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new ItemSiteDetailSpecsBinding((ConstraintLayout) rootView, specNameView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
