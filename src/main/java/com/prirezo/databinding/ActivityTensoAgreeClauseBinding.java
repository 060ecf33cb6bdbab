/*
 * Binds R.layout.activity_tenso_agree_clause, exposing a confirm button, a refresh image, a
 * toolbar with its title, a progress bar and a FrameLayout web container. bind looks these up by
 * id and builds the instance only when all six are present. Otherwise it throws a
 * NullPointerException naming the first absent id. Lookup order and constructor order differ, so
 * each view is linked to its field only by the argument order in bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityTensoAgreeClauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Parameter order here differs from the lookup order in bind. Changing either one requires
   * checking the other, since a view of a subtype can fill a supertype slot without a compile
   * error.
   */
  private ActivityTensoAgreeClauseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull ImageView refreshButton,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull ProgressBar webProgressBar,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.refreshButton = refreshButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webProgressBar = webProgressBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoAgreeClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTensoAgreeClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so the layout root is returned, and a requested attach
    // happens on the next line.
    View root = inflater.inflate(R.layout.activity_tenso_agree_clause, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTensoAgreeClauseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The progress bar is looked up first, under activity_common_web_pb. A layout missing both
      // it and the confirm button reports activity_common_web_pb.
      id = R.id.activity_common_web_pb;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      // The field is named toolbar, but its id is common_toolbar; toolbarTitle likewise comes from
      // common_toolbar_title.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a wrong root type
      // is reported only when no id is missing.
      return new ActivityTensoAgreeClauseBinding((LinearLayout) rootView, confirmButton,
          refreshButton, toolbar, toolbarTitle, webProgressBar, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code catching that type around bind also
    // catches this missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
