/*
 * Binds the chat_lv_item_text_to layout, whose root is a RelativeLayout holding a content text and
 * a date text, to typed fields. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by id, then either builds the binding or throws an
 * exception that names the first missing id.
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

public final class ChatLvItemTextToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toTvContent;

  @NonNull
  public final TextView toTvDate;

  private ChatLvItemTextToBinding(@NonNull RelativeLayout rootView, @NonNull TextView toTvContent,
      @NonNull TextView toTvDate) {
    this.rootView = rootView;
    this.toTvContent = toTvContent;
    this.toTvDate = toTvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLvItemTextToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLvItemTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view.
    // Attaching happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_lv_item_text_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLvItemTextToBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.to_tv_content;
      TextView toTvContent = ViewBindings.findChildViewById(rootView, id);
      if (toTvContent == null) {
        break missingId;
      }

      id = R.id.to_tv_date;
      TextView toTvDate = ViewBindings.findChildViewById(rootView, id);
      if (toTvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ChatLvItemTextToBinding((RelativeLayout) rootView, toTvContent, toTvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
