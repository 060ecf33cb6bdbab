/*
 * Binds a layout whose root is a single ImageView, so no child lookup is needed and the root is
 * the only view exposed.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ItemSiteRecommendRvBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  /**
   * Points to the same ImageView as root; both names reach one object.
   */
  @NonNull
  public final ImageView image;

  private ItemSiteRecommendRvBinding(@NonNull ImageView root, @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSiteRecommendRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteRecommendRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_recommend_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteRecommendRvBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the child lookups used in the other bindings,
    // giving a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new ItemSiteRecommendRvBinding((ImageView) rootView, image);
  }
}
