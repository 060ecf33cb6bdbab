/*
 * Binds a screen with four ImageView controls, a ProgressBar, a submit button, a TextView for the
 * address and a FrameLayout container, all under a LinearLayout root. inflate builds the tree and
 * hands its root to bind. bind is the only caller of the constructor, so a binding exists only
 * when all eight views were found. Lookups stop at the first missing view, and the exception names
 * its id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityBuyPlusBrowserBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the public fields below are views that bind found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView goAheadButton;

  @NonNull
  public final ImageView optionButton;

  @NonNull
  public final ProgressBar browserProgress;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView urlAddress;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Field assignment only; the null checks already happened in bind.
   */
  private ActivityBuyPlusBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView closeButton,
      @NonNull ImageView goAheadButton, @NonNull ImageView optionButton,
      @NonNull ProgressBar browserProgress, @NonNull AppCompatButton submitButton,
      @NonNull TextView urlAddress, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.goAheadButton = goAheadButton;
    this.optionButton = optionButton;
    this.browserProgress = browserProgress;
    this.submitButton = submitButton;
    this.urlAddress = urlAddress;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPlusBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPlusBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_buy_plus_browser, parent, false);
    // A null parent combined with attachToParent true would fail at addView, so callers must pair
    // true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPlusBrowserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both back and close is reported as missing
      // back.
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.go_ahead;
      ImageView goAheadButton = ViewBindings.findChildViewById(rootView, id);
      if (goAheadButton == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView optionButton = ViewBindings.findChildViewById(rootView, id);
      if (optionButton == null) {
        break missingId;
      }

      id = R.id.progress_browser;
      ProgressBar browserProgress = ViewBindings.findChildViewById(rootView, id);
      if (browserProgress == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // A missing url_address ends the block here with id set to it, and web_container is never
      // searched.
      id = R.id.url_address;
      TextView urlAddress = ViewBindings.findChildViewById(rootView, id);
      if (urlAddress == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a LinearLayout for this cast.
      return new ActivityBuyPlusBrowserBinding((LinearLayout) rootView, backButton, closeButton,
          goAheadButton, optionButton, browserProgress, submitButton, urlAddress, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
