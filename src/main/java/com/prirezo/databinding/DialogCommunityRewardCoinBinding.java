/*
 * Gives typed access to the dialog_community_reward_coin layout: inflate builds the tree and bind
 * finds nine descendant views by ID, then stores the root both as the private root and as
 * contentRootLayout. Lookups follow a fixed order, and the first that finds nothing ends binding
 * with a NullPointerException naming that ID, so a returned holder has all fields non-null.
 * Callers get the tree from getRoot and set texts and the icon through the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogCommunityRewardCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as contentRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class under background_view binds here; callers needing
   * a subtype must cast it.
   */
  @NonNull
  public final View backgroundView;

  /**
   * A Space draws nothing, so this field is useful only for its position or size in the layout.
   */
  @NonNull
  public final Space centerGuoguo;

  @NonNull
  public final TextView coinCountsTv;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView congratulationTipsTv;

  @NonNull
  public final ConstraintLayout dialogContentRoot;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout contentRootLayout;

  @NonNull
  public final TextView getTv;

  @NonNull
  public final ImageView guoguoIcon;

  private DialogCommunityRewardCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull Space centerGuoguo, @NonNull TextView coinCountsTv,
      @NonNull TextView coinTv, @NonNull TextView confirmTv,
      @NonNull TextView congratulationTipsTv,
      @NonNull ConstraintLayout dialogContentRoot, @NonNull ConstraintLayout contentRootLayout,
      @NonNull TextView getTv, @NonNull ImageView guoguoIcon) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.centerGuoguo = centerGuoguo;
    this.coinCountsTv = coinCountsTv;
    this.coinTv = coinTv;
    this.confirmTv = confirmTv;
    this.congratulationTipsTv = congratulationTipsTv;
    this.dialogContentRoot = dialogContentRoot;
    this.contentRootLayout = contentRootLayout;
    this.getTv = getTv;
    this.guoguoIcon = guoguoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityRewardCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add the returned root to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityRewardCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the returned view is the layout root; addView below attaches
    // it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_community_reward_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityRewardCoinBinding bind(@NonNull View rootView) {
    int id;
    // Finishing all lookups returns from inside this block; any break falls through to the throw.
    missingId: {
      id = R.id.background_view;
      // With View as the target type, this lookup can fail only by returning null, never by a
      // class mismatch.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.center_guoguo;
      Space centerGuoguo = ViewBindings.findChildViewById(rootView, id);
      if (centerGuoguo == null) {
        break missingId;
      }

      id = R.id.coin_counts_tv;
      TextView coinCountsTv = ViewBindings.findChildViewById(rootView, id);
      if (coinCountsTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      TextView coinTv = ViewBindings.findChildViewById(rootView, id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.congratulation_tips_tv;
      TextView congratulationTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (congratulationTipsTv == null) {
        break missingId;
      }

      id = R.id.dialog_content_root;
      ConstraintLayout dialogContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentRoot == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it adds no missing view case; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentRootLayout = (ConstraintLayout) rootView;

      // Lookups go on after the root step; a layout lacking only guoguo_icon passes eight checks
      // and then throws naming guoguo_icon.
      id = R.id.get_tv;
      TextView getTv = ViewBindings.findChildViewById(rootView, id);
      if (getTv == null) {
        break missingId;
      }

      id = R.id.guoguo_icon;
      ImageView guoguoIcon = ViewBindings.findChildViewById(rootView, id);
      if (guoguoIcon == null) {
        break missingId;
      }

      return new DialogCommunityRewardCoinBinding((ConstraintLayout) rootView, backgroundView,
          centerGuoguo, coinCountsTv, coinTv, confirmTv, congratulationTipsTv, dialogContentRoot,
          contentRootLayout, getTv, guoguoIcon);
    }
    // id holds the ID set just before the failed lookup, turned here into a name such as
    // com.prirezo:id/coin_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
