/*
 * Binds the community_pager_banner layout, whose root is a FrameLayout holding an ImageView and an
 * MScalView. inflate creates the layout and delegates to bind. bind looks up both children by id,
 * with the image first. If a child is missing, it throws with the resource name of the first id
 * not found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.adapter.MScalView;

public final class CommunityPagerBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Typed as MScalView. If the banner_community_detail_ms id holds a view of another type, binding
   * fails with ClassCastException.
   */
  @NonNull
  public final MScalView bannerView;

  private CommunityPagerBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImage, @NonNull MScalView bannerView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityPagerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityPagerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. A true attachToParent adds the root below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.community_pager_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityPagerBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids are searched among rootView's descendants. A null result means no descendant has
      // the id.
      id = R.id.banner_community_detail_img;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_community_detail_ms;
      MScalView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new CommunityPagerBannerBinding((FrameLayout) rootView, bannerImage, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
