/*
 * Binds the activity_community_lottery layout, whose root is a ConstraintLayout, to eleven typed
 * child fields: three image views, five text views, a FitTopImageView and two nested
 * ConstraintLayouts. inflate creates the tree and hands its root to bind. bind resolves the eleven
 * ids one after another and builds the holder only after all succeed. The order of lookups decides
 * which id is named when more than one child is missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.FitTopImageView;

public final class ActivityCommunityLotteryBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView communityLotteryButton;

  @NonNull
  public final ImageView communityLotteryCountsBg;

  @NonNull
  public final ImageView communityLotteryRuleBg;

  @NonNull
  public final TextView communityLotteryRuleTv;

  /**
   * This nested ConstraintLayout is looked up from rootView like every other field, not from a
   * sibling layout.
   */
  @NonNull
  public final ConstraintLayout enableCountRoot;

  @NonNull
  public final TextView enableCountsTip;

  @NonNull
  public final TextView enableCountsTv;

  @NonNull
  public final FitTopImageView lotteryBg;

  @NonNull
  public final ConstraintLayout todayCountRoot;

  @NonNull
  public final TextView todayCountsTip;

  @NonNull
  public final TextView todayCountsTv;

  /**
   * Private, so every instance comes from bind with all eleven references non-null.
   */
  private ActivityCommunityLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView communityLotteryButton, @NonNull ImageView communityLotteryCountsBg,
      @NonNull ImageView communityLotteryRuleBg, @NonNull TextView communityLotteryRuleTv,
      @NonNull ConstraintLayout enableCountRoot, @NonNull TextView enableCountsTip,
      @NonNull TextView enableCountsTv, @NonNull FitTopImageView lotteryBg,
      @NonNull ConstraintLayout todayCountRoot, @NonNull TextView todayCountsTip,
      @NonNull TextView todayCountsTv) {
    this.rootView = rootView;
    this.communityLotteryButton = communityLotteryButton;
    this.communityLotteryCountsBg = communityLotteryCountsBg;
    this.communityLotteryRuleBg = communityLotteryRuleBg;
    this.communityLotteryRuleTv = communityLotteryRuleTv;
    this.enableCountRoot = enableCountRoot;
    this.enableCountsTip = enableCountsTip;
    this.enableCountsTv = enableCountsTv;
    this.lotteryBg = lotteryBg;
    this.todayCountRoot = todayCountRoot;
    this.todayCountsTip = todayCountsTip;
    this.todayCountsTv = todayCountsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no layout params built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Passing false keeps the returned view as the
    // ConstraintLayout itself rather than parent, and bind then casts it.
    View root = inflater.inflate(R.layout.activity_community_lottery, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityLotteryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and the first that returns null breaks out with id still set.
    // For example, if both enable_counts_tip and lottery_bg are missing, the tip is checked first,
    // so its name is reported.
    missingId: {
      id = R.id.community_lottery_button;
      ImageView communityLotteryButton = ViewBindings.findChildViewById(rootView, id);
      if (communityLotteryButton == null) {
        break missingId;
      }

      id = R.id.community_lottery_counts_bg;
      ImageView communityLotteryCountsBg = ViewBindings.findChildViewById(rootView, id);
      if (communityLotteryCountsBg == null) {
        break missingId;
      }

      id = R.id.community_lottery_rule_bg;
      ImageView communityLotteryRuleBg = ViewBindings.findChildViewById(rootView, id);
      if (communityLotteryRuleBg == null) {
        break missingId;
      }

      id = R.id.community_lottery_rule_tv;
      TextView communityLotteryRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (communityLotteryRuleTv == null) {
        break missingId;
      }

      id = R.id.enable_count_root;
      ConstraintLayout enableCountRoot = ViewBindings.findChildViewById(rootView, id);
      if (enableCountRoot == null) {
        break missingId;
      }

      id = R.id.enable_counts_tip;
      TextView enableCountsTip = ViewBindings.findChildViewById(rootView, id);
      if (enableCountsTip == null) {
        break missingId;
      }

      id = R.id.enable_counts_tv;
      TextView enableCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (enableCountsTv == null) {
        break missingId;
      }

      id = R.id.lottery_bg;
      FitTopImageView lotteryBg = ViewBindings.findChildViewById(rootView, id);
      if (lotteryBg == null) {
        break missingId;
      }

      id = R.id.today_count_root;
      ConstraintLayout todayCountRoot = ViewBindings.findChildViewById(rootView, id);
      if (todayCountRoot == null) {
        break missingId;
      }

      id = R.id.today_counts_tip;
      TextView todayCountsTip = ViewBindings.findChildViewById(rootView, id);
      if (todayCountsTip == null) {
        break missingId;
      }

      id = R.id.today_counts_tv;
      TextView todayCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (todayCountsTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; throws ClassCastException if the top view
      // is not a ConstraintLayout.
      return new ActivityCommunityLotteryBinding((ConstraintLayout) rootView,
          communityLotteryButton, communityLotteryCountsBg, communityLotteryRuleBg,
          communityLotteryRuleTv, enableCountRoot, enableCountsTip, enableCountsTv, lotteryBg,
          todayCountRoot, todayCountsTip, todayCountsTv);
    }
    // Converts the failed integer id to its full resource name for the message. The exception is a
    // NullPointerException whichever child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
