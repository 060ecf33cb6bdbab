/*
 * Binds the activity_open_reward_animation layout, rooted at a ConstraintLayout, to a
 * LottieAnimationView and a TextView. inflate builds the views and passes the root to bind. bind
 * looks both children up by ID and either returns the binding or throws naming the missing one.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirezo.R;

public final class ActivityOpenRewardAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView skipAnim;

  private ActivityOpenRewardAnimationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LottieAnimationView lottieView, @NonNull TextView skipAnim) {
    this.rootLayout = rootLayout;
    this.lottieView = lottieView;
    this.skipAnim = skipAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOpenRewardAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenRewardAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params. The root is added by hand below when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_open_reward_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenRewardAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run lottie_view, then skip_anim. If lottie_view is missing, id keeps that value
      // and skip_anim is never searched.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.skip_anim;
      TextView skipAnim = ViewBindings.findChildViewById(rootView, id);
      if (skipAnim == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast requires a ConstraintLayout root.
      return new ActivityOpenRewardAnimationBinding((ConstraintLayout) rootView, lottieView,
          skipAnim);
    }
    // Turns the failing ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
