/*
 * Holds typed references to the views of the activity_open_reward layout so callers avoid repeated
 * lookups. Either inflate path builds the view tree and hands its root to bind. bind finds each
 * required child by id, stops at the first one absent, and calls the private constructor only when
 * every one is found. Every field is final and set once there, so a binding from bind or inflate
 * never holds a null view, and getRoot returns the same root that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.R;

public final class ActivityOpenRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final LottieAnimationView boxFlashBg;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView congratulationTips;

  @NonNull
  public final TextView countdownTip;

  @NonNull
  public final Space flashBottomSpace;

  @NonNull
  public final Space itemsBottomSpace;

  @NonNull
  public final Space itemsTopSpace;

  @NonNull
  public final RecyclerView normalItemRoot;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView timeoutTip;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has
   * already checked for null.
   */
  private ActivityOpenRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomView, @NonNull LottieAnimationView boxFlashBg,
      @NonNull TextView confirmButton, @NonNull ImageView congratulationTips,
      @NonNull TextView countdownTip, @NonNull Space flashBottomSpace,
      @NonNull Space itemsBottomSpace, @NonNull Space itemsTopSpace,
      @NonNull RecyclerView normalItemRoot, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView timeoutTip) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.boxFlashBg = boxFlashBg;
    this.confirmButton = confirmButton;
    this.congratulationTips = congratulationTips;
    this.countdownTip = countdownTip;
    this.flashBottomSpace = flashBottomSpace;
    this.itemsBottomSpace = itemsBottomSpace;
    this.itemsTopSpace = itemsTopSpace;
    this.normalItemRoot = normalItemRoot;
    this.rootConstraintLayout = rootConstraintLayout;
    this.timeoutTip = timeoutTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root rather than the parent, and
    // attaching is then done by hand. The parent, when given, still supplies the root's layout
    // params. attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_open_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenRewardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. For example, if bottom_view is found but box_flash_bg is not, id is R.id.box_flash_bg
    // when the block is left.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches only below rootView and skips rootView itself. The result is
      // cast to ImageView on assignment, so a view of another type under this id throws
      // ClassCastException instead of breaking out.
      ImageView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.box_flash_bg;
      LottieAnimationView boxFlashBg = ViewBindings.findChildViewById(rootView, id);
      if (boxFlashBg == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.congratulation_tips;
      ImageView congratulationTips = ViewBindings.findChildViewById(rootView, id);
      if (congratulationTips == null) {
        break missingId;
      }

      id = R.id.countdown_tip;
      TextView countdownTip = ViewBindings.findChildViewById(rootView, id);
      if (countdownTip == null) {
        break missingId;
      }

      id = R.id.flash_bottom_space;
      Space flashBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (flashBottomSpace == null) {
        break missingId;
      }

      id = R.id.items_bottom_space;
      Space itemsBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemsBottomSpace == null) {
        break missingId;
      }

      id = R.id.items_top_space;
      Space itemsTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemsTopSpace == null) {
        break missingId;
      }

      id = R.id.normal_item_root;
      RecyclerView normalItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (normalItemRoot == null) {
        break missingId;
      }

      // The root itself serves as rootConstraintLayout, so no lookup is made for it. This cast
      // runs before timeout_tip is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException even if timeout_tip is also absent.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.timeout_tip;
      TextView timeoutTip = ViewBindings.findChildViewById(rootView, id);
      if (timeoutTip == null) {
        break missingId;
      }

      return new ActivityOpenRewardBinding((ConstraintLayout) rootView, bottomView, boxFlashBg,
          confirmButton, congratulationTips, countdownTip, flashBottomSpace, itemsBottomSpace,
          itemsTopSpace, normalItemRoot, rootConstraintLayout, timeoutTip);
    }
    // Reached only after a break. getResourceName turns the int id into a readable
    // package:type/entry name, such as the box_flash_bg entry in the example above, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
