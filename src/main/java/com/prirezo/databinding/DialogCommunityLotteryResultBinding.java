/*
 * Gives typed access to the dialog_community_lottery_result layout: inflate builds it and bind
 * finds four descendant views by ID, then reuses the root itself as rootContainer. A descendant
 * that cannot be found stops bind with an exception naming its ID; otherwise every field is
 * non-null.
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

public final class DialogCommunityLotteryResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView confirmIv;

  @NonNull
  public final ConstraintLayout dialogContentRoot;

  /**
   * Not looked up: bind assigns the root view itself, so this field and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView getCoinTv;

  private DialogCommunityLotteryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull ImageView closeIv, @NonNull ImageView confirmIv,
      @NonNull ConstraintLayout dialogContentRoot, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView getCoinTv) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.closeIv = closeIv;
    this.confirmIv = confirmIv;
    this.dialogContentRoot = dialogContentRoot;
    this.rootContainer = rootContainer;
    this.getCoinTv = getCoinTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams; attaching, if asked for, happens through
    // addView.
    View root = inflater.inflate(R.layout.dialog_community_lottery_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityLotteryResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirm_iv;
      ImageView confirmIv = ViewBindings.findChildViewById(rootView, id);
      if (confirmIv == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so this nested layout must be a descendant
      // and not the root.
      id = R.id.dialog_content_root;
      ConstraintLayout dialogContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentRoot == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step needs no null check and cannot trigger
      // the missing view error; only the cast can fail, with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Checked after the root step, so a layout lacking only get_coin_tv passes four lookups and
      // the cast, then throws naming get_coin_tv.
      id = R.id.get_coin_tv;
      TextView getCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (getCoinTv == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; both casts apply to the same object.
      return new DialogCommunityLotteryResultBinding((ConstraintLayout) rootView, backgroundView,
          closeIv, confirmIv, dialogContentRoot, rootContainer, getCoinTv);
    }
    // id still holds the ID from the failed step, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
