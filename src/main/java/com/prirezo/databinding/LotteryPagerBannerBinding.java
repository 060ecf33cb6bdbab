/*
 * Binds lottery_pager_banner, a layout whose root is a single ShapeableImageView with no children
 * to look up. bind only checks for null and casts, and getRoot returns that image view itself.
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

public final class LotteryPagerBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootImage;

  private LotteryPagerBannerBinding(@NonNull ShapeableImageView rootImage) {
    this.rootImage = rootImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static LotteryPagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryPagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the ShapeableImageView, and it is attached manually below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lottery_pager_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPagerBannerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit null check is the only NullPointerException
    // path. Its message is the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class fails this cast with a ClassCastException.
    return new LotteryPagerBannerBinding((ShapeableImageView) rootView);
  }
}
