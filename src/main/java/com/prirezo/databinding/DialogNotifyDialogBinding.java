/*
 * Turns the dialog_notify_dialog layout into typed view references under a LinearLayout root. Both
 * inflate overloads end in bind, which finds each required child by resource ID and passes them to
 * the private constructor. The object then only holds those references, and getRoot returns the
 * top view. If any child is missing, bind throws a NullPointerException naming that ID instead of
 * returning a partly filled binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogNotifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * Points at the root LinearLayout itself: bind gets it by casting rootView rather than by
   * searching among the children.
   */
  @NonNull
  public final LinearLayout id;

  @NonNull
  public final TextView links;

  @NonNull
  public final AppCompatButton read;

  @NonNull
  public final NestedScrollView snake;

  @NonNull
  public final TextView title;

  private DialogNotifyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout id, @NonNull TextView links, @NonNull AppCompatButton read,
      @NonNull NestedScrollView snake, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.id = id;
    this.links = links;
    this.read = read;
    this.snake = snake;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break the error path names exactly the missing
    // view. Every break comes after an assignment, which keeps it definitely assigned.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      LinearLayout id_ = (LinearLayout) rootView;

      id = R.id.links;
      TextView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.read;
      AppCompatButton read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.snake;
      NestedScrollView snake = ViewBindings.findChildViewById(rootView, id);
      if (snake == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogNotifyDialogBinding((LinearLayout) rootView, content, id_, links, read,
          snake, title);
    }
    // For example, if links is absent the block exits with id equal to R.id.links, and the message
    // ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
