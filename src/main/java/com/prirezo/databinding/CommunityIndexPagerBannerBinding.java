/*
 * Binds the community_index_pager_banner layout, which consists of a single ShapeableImageView
 * used as both the root and the image field. inflate creates the layout and delegates to bind.
 * bind performs no child lookups: it only checks for a null root and casts it.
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

public final class CommunityIndexPagerBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as rootView, because the layout's only view is its root.
   */
  @NonNull
  public final ShapeableImageView image;

  private CommunityIndexPagerBannerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityIndexPagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityIndexPagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. It is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.community_index_pager_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityIndexPagerBannerBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only failure this method reports itself is a null root, named in
    // the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShapeableImageView.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new CommunityIndexPagerBannerBinding((ShapeableImageView) rootView, image);
  }
}
