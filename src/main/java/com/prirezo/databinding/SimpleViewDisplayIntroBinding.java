/*
 * Gives typed access to a FrameLayout layout that holds an image view and a name text view. Either
 * inflate overload builds the view tree and passes its root to bind, which looks up each required
 * child by id and throws as soon as one is absent. Callers that already have an inflated view can
 * call bind directly, and getRoot hands back the same root that bind received.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class SimpleViewDisplayIntroBinding implements ViewBinding {
  /**
   * This is the view passed to bind, so it is what a caller attaches to a parent or sets as
   * content.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView viewDisplayIntroIv;

  @NonNull
  public final TextView viewDisplayIntroNameTv;

  private SimpleViewDisplayIntroBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewDisplayIntroIv, @NonNull TextView viewDisplayIntroNameTv) {
    this.rootView = rootView;
    this.viewDisplayIntroIv = viewDisplayIntroIv;
    this.viewDisplayIntroNameTv = viewDisplayIntroNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleViewDisplayIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleViewDisplayIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand lets the parent supply layout params while
    // attachToParent alone decides attachment. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.simple_view_display_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleViewDisplayIntroBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in field order, so if both are absent only view_display_intro_iv is
    // named in the error.
    missingId: {
      id = R.id.view_display_intro_iv;
      ImageView viewDisplayIntroIv = ViewBindings.findChildViewById(rootView, id);
      if (viewDisplayIntroIv == null) {
        break missingId;
      }

      id = R.id.view_display_intro_name_tv;
      TextView viewDisplayIntroNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDisplayIntroNameTv == null) {
        break missingId;
      }

      // The root must really be a FrameLayout. Any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new SimpleViewDisplayIntroBinding((FrameLayout) rootView, viewDisplayIntroIv,
          viewDisplayIntroNameTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
