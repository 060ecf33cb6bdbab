/*
 * Binds the fragment_mall_community layout, a LinearLayout root holding nine required child views,
 * to public final fields. The inflate methods create the root and pass it to bind, and bind may
 * also be called on a root inflated elsewhere. bind looks the children up one by one and stops at
 * the first missing one, throwing a NullPointerException with that view's resource name. The
 * private constructor therefore only ever receives non-null views.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class FragmentMallCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationDeveloperTv;

  @NonNull
  public final ImageView applicationIconIv;

  @NonNull
  public final TextView applicationIntroductionTv;

  @NonNull
  public final TextView applicationNameTv;

  @NonNull
  public final RoundCornerTextView downloadAppButton;

  /**
   * Bound from the child with id download_root; it is not the binding root, which getRoot returns
   * as the outer LinearLayout.
   */
  @NonNull
  public final RelativeLayout downloadRoot;

  @NonNull
  public final TextView downloadTitltTv;

  @NonNull
  public final TextView liteNotSupportCommunityTipTv;

  @NonNull
  public final TextView plaeaseDownloadTipTv;

  private FragmentMallCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applicationDeveloperTv, @NonNull ImageView applicationIconIv,
      @NonNull TextView applicationIntroductionTv, @NonNull TextView applicationNameTv,
      @NonNull RoundCornerTextView downloadAppButton, @NonNull RelativeLayout downloadRoot,
      @NonNull TextView downloadTitltTv, @NonNull TextView liteNotSupportCommunityTipTv,
      @NonNull TextView plaeaseDownloadTipTv) {
    this.rootView = rootView;
    this.applicationDeveloperTv = applicationDeveloperTv;
    this.applicationIconIv = applicationIconIv;
    this.applicationIntroductionTv = applicationIntroductionTv;
    this.applicationNameTv = applicationNameTv;
    this.downloadAppButton = downloadAppButton;
    this.downloadRoot = downloadRoot;
    this.downloadTitltTv = downloadTitltTv;
    this.liteNotSupportCommunityTipTv = liteNotSupportCommunityTipTv;
    this.plaeaseDownloadTipTv = plaeaseDownloadTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attachToParent is false, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mall_community, parent, false);
    if (attachToParent) {
      // The view is attached after inflation rather than by the inflater, so bind always runs on
      // the inflated layout root and never on parent. This requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First of nine lookups. Their order only decides which missing view gets reported when
      // several are absent at once.
      id = R.id.application_developer_tv;
      TextView applicationDeveloperTv = ViewBindings.findChildViewById(rootView, id);
      if (applicationDeveloperTv == null) {
        break missingId;
      }

      id = R.id.application_icon_iv;
      ImageView applicationIconIv = ViewBindings.findChildViewById(rootView, id);
      if (applicationIconIv == null) {
        break missingId;
      }

      id = R.id.application_introduction_tv;
      TextView applicationIntroductionTv = ViewBindings.findChildViewById(rootView, id);
      if (applicationIntroductionTv == null) {
        break missingId;
      }

      id = R.id.application_name_tv;
      TextView applicationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (applicationNameTv == null) {
        break missingId;
      }

      id = R.id.download_app_button;
      RoundCornerTextView downloadAppButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAppButton == null) {
        break missingId;
      }

      id = R.id.download_root;
      RelativeLayout downloadRoot = ViewBindings.findChildViewById(rootView, id);
      if (downloadRoot == null) {
        break missingId;
      }

      id = R.id.download_titlt_tv;
      TextView downloadTitltTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadTitltTv == null) {
        break missingId;
      }

      id = R.id.lite_not_support_community_tip_tv;
      TextView liteNotSupportCommunityTipTv = ViewBindings.findChildViewById(rootView, id);
      if (liteNotSupportCommunityTipTv == null) {
        break missingId;
      }

      id = R.id.plaease_download_tip_tv;
      TextView plaeaseDownloadTipTv = ViewBindings.findChildViewById(rootView, id);
      if (plaeaseDownloadTipTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, so a different root type throws
      // ClassCastException only after all nine lookups have passed.
      return new FragmentMallCommunityBinding((LinearLayout) rootView, applicationDeveloperTv,
          applicationIconIv, applicationIntroductionTv, applicationNameTv, downloadAppButton,
          downloadRoot, downloadTitltTv, liteNotSupportCommunityTipTv, plaeaseDownloadTipTv);
    }
    // The message carries the full package:type/entry resource name of the first missing view, for
    // example one ending in id/download_root when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
