/*
 * Binds the two views of R.layout.view_community_detail_comments_self under a RelativeLayout root:
 * a CircleImageView from the app's customviews package and a TextView. inflate builds the layout
 * and hands its root to bind. bind looks up both IDs, avatar_self first, and throws
 * NullPointerException with the resource name of the first one missing.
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
import com.prirezo.ui.customviews.CircleImageView;

public final class ViewCommunityDetailCommentsSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarSelf;

  @NonNull
  public final TextView descriptionSelf;

  private ViewCommunityDetailCommentsSelfBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarSelf, @NonNull TextView descriptionSelf) {
    this.rootView = rootView;
    this.avatarSelf = avatarSelf;
    this.descriptionSelf = descriptionSelf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityDetailCommentsSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false, because attaching calls addView on parent.
   */
  @NonNull
  public static ViewCommunityDetailCommentsSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_community_detail_comments_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommunityDetailCommentsSelfBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast only at the return, so a root that is not a RelativeLayout passes both
    // lookups and then throws ClassCastException.
    missingId: {
      id = R.id.avatar_self;
      CircleImageView avatarSelf = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarSelf == null) {
        break missingId;
      }

      id = R.id.description_self;
      TextView descriptionSelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionSelf == null) {
        break missingId;
      }

      return new ViewCommunityDetailCommentsSelfBinding((RelativeLayout) rootView, avatarSelf,
          descriptionSelf);
    }
    // id still holds the ID whose lookup returned null, so the message names avatar_self or
    // description_self, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
