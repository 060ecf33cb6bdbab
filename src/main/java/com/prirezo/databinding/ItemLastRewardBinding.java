/*
 * Gives typed access to the item_last_reward layout: a FrameLayout root containing a
 * RelativeLayout, a ShapeableImageView and an AppCompatTextView. Both inflate overloads create the
 * tree and hand it to bind. bind resolves the three views in order and throws on the first missing
 * id, so every binding it builds holds all three.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemLastRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child RelativeLayout found by last_reward_root; it is a separate view from rootView, which
   * is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout lastRewardRoot;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final AppCompatTextView productTitle;

  private ItemLastRewardBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout lastRewardRoot, @NonNull ShapeableImageView productImage,
      @NonNull AppCompatTextView productTitle) {
    this.rootView = rootView;
    this.lastRewardRoot = lastRewardRoot;
    this.productImage = productImage;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching; if attachment is asked for, addView does
    // it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_last_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is last_reward_root, product_image, product_title; for example, with
      // product_image absent the first lookup succeeds, the second breaks, and the message names
      // product_image.
      id = R.id.last_reward_root;
      RelativeLayout lastRewardRoot = ViewBindings.findChildViewById(rootView, id);
      if (lastRewardRoot == null) {
        break missingId;
      }

      id = R.id.product_image;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout.
      return new ItemLastRewardBinding((FrameLayout) rootView, lastRewardRoot, productImage,
          productTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
