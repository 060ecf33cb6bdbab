/*
 * Binds the activity_yahoo_auction_success layout to typed fields. bind finds two text views and
 * an included toolbar by id, wraps the toolbar's view in its own CommonToolbarBinding, and passes
 * all three with the LinearLayout root to the private constructor. The inflate overloads build the
 * tree and delegate to bind. A missing id stops bind at the first miss with a NullPointerException
 * naming that id.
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

public final class ActivityYahooAuctionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityMessage;

  @NonNull
  public final TextView content;

  /**
   * Holds a nested binding rather than a view, built in bind from the view found under
   * include_toolbar.
   */
  @NonNull
  public final CommonToolbarBinding includeToolbar;

  private ActivityYahooAuctionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMessage, @NonNull TextView content,
      @NonNull CommonToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.activityMessage = activityMessage;
    this.content = content;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYahooAuctionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYahooAuctionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, when asked for, is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yahoo_auction_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYahooAuctionSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_message;
      TextView activityMessage = ViewBindings.findChildViewById(rootView, id);
      if (activityMessage == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as plain View because only its presence is checked here; its typed children are
      // resolved by CommonToolbarBinding.bind on the following step.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so an absent include is reported under include_toolbar
      // before the nested binding is attempted.
      CommonToolbarBinding binding_includeToolbar = CommonToolbarBinding.bind(includeToolbar);

      // The root is cast to LinearLayout only after all three lookups succeeded.
      return new ActivityYahooAuctionSuccessBinding((LinearLayout) rootView, activityMessage,
          content, binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
