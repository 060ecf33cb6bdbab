/*
 * Binds dialog_input_community. inflate creates the layout and bind finds the at_who text, the
 * input_blank field and the send button by id, keeping the LinearLayout root both as the value of
 * getRoot and as container. The first id whose lookup returns null ends bind with a
 * NullPointerException naming it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogInputCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atWho;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText inputBlank;

  @NonNull
  public final Button send;

  private DialogInputCommunityBinding(@NonNull LinearLayout rootView, @NonNull TextView atWho,
      @NonNull LinearLayout container, @NonNull EditText inputBlank, @NonNull Button send) {
    this.rootView = rootView;
    this.atWho = atWho;
    this.container = container;
    this.inputBlank = inputBlank;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind runs on the bare root whether or not addView follows;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_input_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCommunityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the message after the block names the id that just failed, e.g.
    // send when at_who and input_blank were found.
    int id;
    missingId: {
      id = R.id.at_who;
      TextView atWho = ViewBindings.findChildViewById(rootView, id);
      if (atWho == null) {
        break missingId;
      }

      // The cast sits between lookups: a wrong-type root with no at_who child fails on the missing
      // view, and otherwise fails here with ClassCastException before input_blank is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.input_blank;
      EditText inputBlank = ViewBindings.findChildViewById(rootView, id);
      if (inputBlank == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new DialogInputCommunityBinding((LinearLayout) rootView, atWho, container, inputBlank,
          send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
