/*
 * Binds the activity_mercari_auction_success layout, rooted at a LinearLayout, to three TextViews
 * and one RoundCornerTextView found by id. inflate builds the view tree, and bind checks all four
 * views before calling the private constructor, so a returned binding never has a missing view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class ActivityMercariAuctionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityMessageText;

  /**
   * Held as RoundCornerTextView, so the view under check_the_order must be of that class. A plain
   * TextView there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RoundCornerTextView checkOrderButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView continueBuyText;

  private ActivityMercariAuctionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMessageText, @NonNull RoundCornerTextView checkOrderButton,
      @NonNull TextView contentText, @NonNull TextView continueBuyText) {
    this.rootView = rootView;
    this.activityMessageText = activityMessageText;
    this.checkOrderButton = checkOrderButton;
    this.contentText = contentText;
    this.continueBuyText = continueBuyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMercariAuctionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMercariAuctionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent only when asked, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mercari_auction_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMercariAuctionSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.activity_message;
      TextView activityMessageText = ViewBindings.findChildViewById(rootView, id);
      if (activityMessageText == null) {
        break missingId;
      }

      id = R.id.check_the_order;
      RoundCornerTextView checkOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderButton == null) {
        break missingId;
      }

      // The search stays inside rootView, so this id resolves to the view with that id in this
      // layout.
      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.continue_buy;
      TextView continueBuyText = ViewBindings.findChildViewById(rootView, id);
      if (continueBuyText == null) {
        break missingId;
      }

      return new ActivityMercariAuctionSuccessBinding((LinearLayout) rootView, activityMessageText,
          checkOrderButton, contentText, continueBuyText);
    }
    // id names the first lookup that failed. For example, with activity_message present but
    // check_the_order missing, the message names check_the_order, and content and continue_buy are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
