/*
 * Binds the two TextViews of R.layout.view_community_detail_comments_title under a RelativeLayout
 * root, looked up as num_comments and then title_comments. Both inflate overloads lead into bind.
 * bind either returns a binding with both fields set or throws NullPointerException naming the
 * first missing ID.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewCommunityDetailCommentsTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final TextView titleComments;

  /**
   * Called only from bind once both lookups have succeeded; both parameters are TextView, so their
   * order decides which field gets which view.
   */
  private ViewCommunityDetailCommentsTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView numComments, @NonNull TextView titleComments) {
    this.rootView = rootView;
    this.numComments = numComments;
    this.titleComments = titleComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityDetailCommentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommunityDetailCommentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_community_detail_comments_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewCommunityDetailCommentsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.num_comments;
      TextView numComments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numComments == null) {
        break missingId;
      }

      id = R.id.title_comments;
      TextView titleComments = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleComments == null) {
        break missingId;
      }

      // This cast is the only type check on the root; a root of another type throws
      // ClassCastException after both children are found.
      return new ViewCommunityDetailCommentsTitleBinding((RelativeLayout) rootView, numComments,
          titleComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
