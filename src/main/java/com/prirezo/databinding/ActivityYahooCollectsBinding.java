/*
 * Ties the views of the activity_yahoo_collects layout to typed fields, so callers reach them
 * without doing their own lookups. The inflate overloads build the view tree and pass it to bind.
 * bind fetches each required child by id in a fixed order and creates the instance only when all
 * eleven are present. Otherwise it throws, naming the first missing id. The fields are final and
 * set once, so a binding always matches the tree it was built from.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public final class ActivityYahooCollectsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it must be a ConstraintLayout, because bind casts it without a
   * check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectLimitTips;

  @NonNull
  public final ImageView imageViewBg;

  @NonNull
  public final Space lotteieCenterSpace;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView refreshCountTv;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting it
   * shows or hides those views together.
   */
  @NonNull
  public final Group refreshGroup;

  @NonNull
  public final View rootBottomView;

  @NonNull
  public final TextView updateExplainTv;

  @NonNull
  public final TextView updateProductStateTv;

  @NonNull
  public final ViewPager2 yahooCollectionsPager;

  @NonNull
  public final TabLayout yahooCollectionsTab;

  private ActivityYahooCollectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectLimitTips, @NonNull ImageView imageViewBg,
      @NonNull Space lotteieCenterSpace, @NonNull LottieAnimationView lottieView,
      @NonNull TextView refreshCountTv, @NonNull Group refreshGroup, @NonNull View rootBottomView,
      @NonNull TextView updateExplainTv, @NonNull TextView updateProductStateTv,
      @NonNull ViewPager2 yahooCollectionsPager, @NonNull TabLayout yahooCollectionsTab) {
    this.rootView = rootView;
    this.collectLimitTips = collectLimitTips;
    this.imageViewBg = imageViewBg;
    this.lotteieCenterSpace = lotteieCenterSpace;
    this.lottieView = lottieView;
    this.refreshCountTv = refreshCountTv;
    this.refreshGroup = refreshGroup;
    this.rootBottomView = rootBottomView;
    this.updateExplainTv = updateExplainTv;
    this.updateProductStateTv = updateProductStateTv;
    this.yahooCollectionsPager = yahooCollectionsPager;
    this.yahooCollectionsTab = yahooCollectionsTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityYahooCollectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYahooCollectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, while
    // attaching is left false and done by hand below.
    View root = inflater.inflate(R.layout.activity_yahoo_collects, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYahooCollectsBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id so the error can name it.
    int id;
    // Lookups run in declaration order, so when several views are missing only the first one in
    // this order is reported.
    missingId: {
      id = R.id.collect_limit_tips;
      TextView collectLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (collectLimitTips == null) {
        break missingId;
      }

      id = R.id.image_view_bg;
      ImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBg == null) {
        break missingId;
      }

      id = R.id.lotteie_center_space;
      Space lotteieCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (lotteieCenterSpace == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.refresh_count_tv;
      TextView refreshCountTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshCountTv == null) {
        break missingId;
      }

      id = R.id.refresh_group;
      Group refreshGroup = ViewBindings.findChildViewById(rootView, id);
      if (refreshGroup == null) {
        break missingId;
      }

      id = R.id.root_bottom_view;
      View rootBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rootBottomView == null) {
        break missingId;
      }

      id = R.id.update_explain_tv;
      TextView updateExplainTv = ViewBindings.findChildViewById(rootView, id);
      if (updateExplainTv == null) {
        break missingId;
      }

      id = R.id.update_product_state_tv;
      TextView updateProductStateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateProductStateTv == null) {
        break missingId;
      }

      id = R.id.yahoo_collections_pager;
      ViewPager2 yahooCollectionsPager = ViewBindings.findChildViewById(rootView, id);
      if (yahooCollectionsPager == null) {
        break missingId;
      }

      id = R.id.yahoo_collections_tab;
      TabLayout yahooCollectionsTab = ViewBindings.findChildViewById(rootView, id);
      if (yahooCollectionsTab == null) {
        break missingId;
      }

      // All eleven views were found. The cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new ActivityYahooCollectsBinding((ConstraintLayout) rootView, collectLimitTips,
          imageViewBg, lotteieCenterSpace, lottieView, refreshCountTv, refreshGroup, rootBottomView,
          updateExplainTv, updateProductStateTv, yahooCollectionsPager, yahooCollectionsTab);
    }
    // Example: if collect_limit_tips is found but image_view_bg is not, id still holds
    // R.id.image_view_bg when the block is left. The message then ends with that resource name, of
    // the form package:id/image_view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
