/*
 * Binds the item_site_container_grid layout: inflate builds the tree and passes its root to bind,
 * which finds an ImageView and a text view by id and wraps them with the root cast to
 * LinearLayout, or throws a NullPointerException naming the first id it could not find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemSiteContainerGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSiteImage;

  @NonNull
  public final TextView itemSiteTitle;

  private ItemSiteContainerGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSiteImage, @NonNull TextView itemSiteTitle) {
    this.rootView = rootView;
    this.itemSiteImage = itemSiteImage;
    this.itemSiteTitle = itemSiteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteContainerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteContainerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView attaches, and throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_site_container_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteContainerGridBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // item_site_image is searched first; if it is found and only item_site_title is missing, id
    // holds item_site_title at the break and the message names it.
    missingId: {
      id = R.id.item_site_image;
      ImageView itemSiteImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSiteImage == null) {
        break missingId;
      }

      id = R.id.item_site_title;
      TextView itemSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSiteTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails if the root is not a LinearLayout.
      return new ItemSiteContainerGridBinding((LinearLayout) rootView, itemSiteImage,
          itemSiteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
