/*
 * Binds the activity_update layout, a LinearLayout root holding title, message and speed texts, a
 * numeric progress bar and three buttons along with button and content containers, to typed public
 * fields. inflate creates the tree and passes its root to bind; bind resolves the nine children by
 * id in order and builds the binding only when all are present, otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.NumberProgressBar;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button selfButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView speedText;

  /**
   * Private; every instance comes from bind, so each field refers to a view that was found under
   * the root.
   */
  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText,
      @NonNull Button negativeButton, @NonNull NumberProgressBar progressBar,
      @NonNull Button positiveButton, @NonNull Button selfButton, @NonNull TextView titleText,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView speedText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.progressBar = progressBar;
    this.positiveButton = positiveButton;
    this.selfButton = selfButton;
    this.titleText = titleText;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.speedText = speedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree, equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; bind then runs on the same root after
      // it has been attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so that on failure id identifies exactly the
      // view that was not found.
      id = R.id.activity_update_message_tv;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.activity_update_negative_btn;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.activity_update_pb;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.activity_update_positive_btn;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.activity_update_self_btn;
      Button selfButton = ViewBindings.findChildViewById(rootView, id);
      if (selfButton == null) {
        break missingId;
      }

      id = R.id.activity_update_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // buttonLayout, contentView and speed are short ids without the layout prefix; each lookup
      // takes whichever view under the root first matches the id.
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout is only reported after
      // all children were found.
      return new ActivityUpdateBinding((LinearLayout) rootView, messageText, negativeButton,
          progressBar, positiveButton, selfButton, titleText, buttonLayout, contentLayout,
          speedText);
    }
    // If activity_update_pb is absent, the third lookup breaks out with id set to it and the
    // message reads "Missing required view with ID: " followed by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
