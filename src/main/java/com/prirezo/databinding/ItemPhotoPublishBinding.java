/*
 * Binds the item_photo_publish layout: a RelativeLayout root with a delete control held as a plain
 * View and an ImageView banner. bind resolves both children in order and throws naming the first
 * one missing, and both inflate paths call bind on the freshly inflated root.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemPhotoPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View deleteImage;

  @NonNull
  public final ImageView mainBanner;

  private ItemPhotoPublishBinding(@NonNull RelativeLayout rootView, @NonNull View deleteImage,
      @NonNull ImageView mainBanner) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.mainBanner = mainBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoPublishBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.delete_image;
      View deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.main_banner;
      ImageView mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new ItemPhotoPublishBinding((RelativeLayout) rootView, deleteImage, mainBanner);
    }
    // Looks up the name of whichever id was current at the break, delete_image or main_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
