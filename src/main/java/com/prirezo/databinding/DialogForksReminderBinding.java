/*
 * Binds the dialog_forks_reminder layout, rooted in a FrameLayout, to its avatar, close icon, fork
 * button, nickname text and the root itself. inflate builds and optionally attaches the tree, then
 * bind resolves each child by ID and throws with the first missing one. The dialogLayout field is
 * not a separate lookup but the root view, so it and getRoot return the same object.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.CircleImageView;

public final class DialogForksReminderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A CircleImageView, so the layout must declare that class under avatar_dialog for the lookup to
   * match this type.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatButton forkButton;

  /**
   * Same object as rootView; changes made through either reference affect the one root view.
   */
  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final TextView nickNameView;

  private DialogForksReminderBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView avatarView, @NonNull ImageView closeIcon,
      @NonNull AppCompatButton forkButton, @NonNull FrameLayout dialogLayout,
      @NonNull TextView nickNameView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.closeIcon = closeIcon;
    this.forkButton = forkButton;
    this.dialogLayout = dialogLayout;
    this.nickNameView = nickNameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForksReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForksReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_forks_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForksReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar_dialog;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.fork_dialog;
      AppCompatButton forkButton = ViewBindings.findChildViewById(rootView, id);
      if (forkButton == null) {
        break missingId;
      }

      // Not looked up and id is not changed, so this step cannot trigger the missing-view error;
      // only a non-FrameLayout root can fail it, with ClassCastException.
      FrameLayout dialogLayout = (FrameLayout) rootView;

      // Checked after the root cast, so a missing nick_name_dialog is reported only when the
      // earlier three lookups succeeded.
      id = R.id.nick_name_dialog;
      TextView nickNameView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameView == null) {
        break missingId;
      }

      return new DialogForksReminderBinding((FrameLayout) rootView, avatarView, closeIcon,
          forkButton, dialogLayout, nickNameView);
    }
    // Example: if close is absent, the break leaves id as R.id.close and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
