/*
 * Wraps a user-relation item layout, giving typed access to an inner container, a button, a round
 * header image and two text views. inflate builds the layout and passes its root to bind. bind
 * looks up every child by ID in order and constructs the binding only if all are found; otherwise
 * it throws with the first missing ID's name. Both inflate overloads funnel into bind, so the same
 * checks apply however the view was created.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class ItemUserRelationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentItem;

  @NonNull
  public final Button fork;

  /**
   * Typed as the app's CircleImageView, so the view under this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView header;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView relations;

  private ItemUserRelationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentItem, @NonNull Button fork, @NonNull CircleImageView header,
      @NonNull TextView nick, @NonNull TextView relations) {
    this.rootView = rootView;
    this.contentItem = contentItem;
    this.fork = fork;
    this.header = header;
    this.nick = nick;
    this.relations = relations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root instead of the parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_user_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRelationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Checked in declared order. If both fork and nick are absent, the error names fork, because
      // the block exits at the first failure.
      id = R.id.content_item;
      RelativeLayout contentItem = ViewBindings.findChildViewById(rootView, id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.fork;
      Button fork = ViewBindings.findChildViewById(rootView, id);
      if (fork == null) {
        break missingId;
      }

      id = R.id.header;
      CircleImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.relations;
      TextView relations = ViewBindings.findChildViewById(rootView, id);
      if (relations == null) {
        break missingId;
      }

      // Only reachable after all five lookups succeed, so every public field is non-null.
      return new ItemUserRelationBinding((RelativeLayout) rootView, contentItem, fork, header, nick,
          relations);
    }
    // Converts the failed ID into its full resource name, one ending in id/header for example, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
