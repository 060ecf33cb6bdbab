/*
 * Gives typed access to the two children of the load_more_community layout: a progress bar and a
 * text view inside a FrameLayout root. Either inflate overload builds the view tree and passes it
 * to bind. bind can also be called directly on a tree that was inflated elsewhere. bind looks up
 * each child by id and stores them in final fields, so the fields always point into the tree
 * returned by getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LoadMoreCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView noMoreText;

  private LoadMoreCommunityBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadProgress,
      @NonNull TextView noMoreText) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.noMoreText = noMoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters. Attaching
    // happens on the next line and only when asked, so a parent is required only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.load_more_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreCommunityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.load;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.no_more;
      TextView noMoreText = ViewBindings.findChildViewById(rootView, id);
      if (noMoreText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast expects the root itself to be a
      // FrameLayout, so any other root type throws a ClassCastException here, not the
      // NullPointerException below.
      return new LoadMoreCommunityBinding((FrameLayout) rootView, loadProgress, noMoreText);
    }
    // id still holds the lookup that failed, so the message names that child. getResourceName
    // returns the full package:type/entry form, which ends in id/no_more when the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
