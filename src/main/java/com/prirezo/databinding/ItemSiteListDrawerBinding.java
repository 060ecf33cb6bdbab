/*
 * Binds the item_site_list_drawer layout: a LinearLayout root with a ShapeableImageView for the
 * site image and a text view for the site name. inflate creates the tree and forwards it to bind.
 * bind resolves iv_site_image and tv_site_name, and throws with the name of the first ID not
 * found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemSiteListDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView siteImage;

  @NonNull
  public final TextView siteNameView;

  private ItemSiteListDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView siteImage, @NonNull TextView siteNameView) {
    this.rootView = rootView;
    this.siteImage = siteImage;
    this.siteNameView = siteNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind passed to the constructor, the same view that inflate
    // produced or bind received.
    return rootView;
  }

  @NonNull
  public static ItemSiteListDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteListDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_list_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteListDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the failure path can name the exact view the layout
      // lacks.
      id = R.id.iv_site_image;
      ShapeableImageView siteImage = ViewBindings.findChildViewById(rootView, id);
      if (siteImage == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView siteNameView = ViewBindings.findChildViewById(rootView, id);
      if (siteNameView == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast assumes a LinearLayout root.
      return new ItemSiteListDrawerBinding((LinearLayout) rootView, siteImage, siteNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
