/*
 * Wraps the self_mall_pager_banner layout, whose root is itself a ShapeableImageView. bind does no
 * child lookups: it checks the root for null, casts it and stores it twice. Both rootView and
 * banner end up referring to the same view object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class SelfMallPagerBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView banner;

  private SelfMallPagerBannerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfMallPagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfMallPagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.self_mall_pager_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfMallPagerBannerBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds in Java. Without it, a null root
    // would yield a binding holding null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ShapeableImageView banner = (ShapeableImageView) rootView;

    return new SelfMallPagerBannerBinding((ShapeableImageView) rootView, banner);
  }
}
