/*
 * Holds typed references to the five child views of the item_normal_reward layout, whose root is a
 * FrameLayout. Both inflate overloads inflate without attaching, optionally call addView, and pass
 * the root to bind. bind looks each child up by id and either builds the binding or throws, naming
 * the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemNormalRewardBinding implements ViewBinding {
  /**
   * Cast from the bound root only after all five lookups succeed, so a root that is not a
   * FrameLayout throws ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView levelBg;

  @NonNull
  public final TextView levelTip;

  /**
   * Found by id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout normalItemRoot;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final TextView productTitle;

  private ItemNormalRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView levelBg,
      @NonNull TextView levelTip, @NonNull RelativeLayout normalItemRoot,
      @NonNull ShapeableImageView productImage, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.levelBg = levelBg;
    this.levelTip = levelTip;
    this.normalItemRoot = normalItemRoot;
    this.productImage = productImage;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal_reward, parent, false);
    // Attaching is done by hand after inflating with attach false, so the returned root is the
    // layout's own view. A null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break carries control past the return with id still set to the failed lookup. For
    // instance, a missing product_image leaves id at R.id.product_image, and product_title is
    // never checked.
    missingId: {
      id = R.id.level_bg;
      ImageView levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.level_tip;
      TextView levelTip = ViewBindings.findChildViewById(rootView, id);
      if (levelTip == null) {
        break missingId;
      }

      id = R.id.normal_item_root;
      RelativeLayout normalItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (normalItemRoot == null) {
        break missingId;
      }

      id = R.id.product_image;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      return new ItemNormalRewardBinding((FrameLayout) rootView, levelBg, levelTip,
          normalItemRoot, productImage, productTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
