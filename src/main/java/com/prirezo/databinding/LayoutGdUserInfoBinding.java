/*
 * Binds the layout_gd_user_info layout. Under a FrameLayout root it holds an ImageView banner, a
 * CircleImageView head and three TextViews. The layout is inflated without attaching, added to the
 * parent only on request, and passed to bind. bind fills the five final fields in order and fails
 * fast with the name of any child it cannot find. getRoot returns the root as a FrameLayout.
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
import com.prirezo.ui.customviews.CircleImageView;

public final class LayoutGdUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView goIdentifier;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView identifier;

  @NonNull
  public final TextView nick;

  private LayoutGdUserInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView banner,
      @NonNull TextView goIdentifier, @NonNull CircleImageView head, @NonNull TextView identifier,
      @NonNull TextView nick) {
    this.rootView = rootView;
    this.banner = banner;
    this.goIdentifier = goIdentifier;
    this.head = head;
    this.identifier = identifier;
    this.nick = nick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the parent is used for layout
    // parameters whether or not attaching happens. A true attachToParent with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.layout_gd_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Searches the root's descendants in the order banner, go_identifier, head, identifier, nick.
    // The first id that comes back null is the one left in id when the block breaks.
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.go_identifier;
      TextView goIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (goIdentifier == null) {
        break missingId;
      }

      id = R.id.head;
      // The head lookup is cast to the app's CircleImageView, so a plain ImageView with the id
      // head fails with ClassCastException.
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.identifier;
      TextView identifier = ViewBindings.findChildViewById(rootView, id);
      if (identifier == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root is cast to FrameLayout, so the layout's outer
      // element must be a FrameLayout or one of its subclasses.
      return new LayoutGdUserInfoBinding((FrameLayout) rootView, banner, goIdentifier, head,
          identifier, nick);
    }
    // This line is reached only through a break. The message is the fixed prefix plus the full
    // resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
