/*
 * Holds typed references to the views of the publish_bottom layout, whose root must be a
 * RelativeLayout. inflate builds the layout and hands its root to bind, which finds each child by
 * id in order and throws with the first missing id rather than returning a partial binding.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class PublishBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreeProtocolCheckbox;

  @NonNull
  public final LinearLayout protocolRoot;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final AppCompatButton publishButton;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView saveText;

  private PublishBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreeProtocolCheckbox, @NonNull LinearLayout protocolRoot,
      @NonNull TextView protocolText, @NonNull AppCompatButton publishButton,
      @NonNull RelativeLayout container, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.agreeProtocolCheckbox = agreeProtocolCheckbox;
    this.protocolRoot = protocolRoot;
    this.protocolText = protocolText;
    this.publishButton = publishButton;
    this.container = container;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind while still using parent
    // for layout params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.publish_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The first lookup; if it fails, no other child is searched and the message names this id.
      id = R.id.agree_protocal_cb;
      CheckBox agreeProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreeProtocolCheckbox == null) {
        break missingId;
      }

      id = R.id.protocol_root;
      LinearLayout protocolRoot = ViewBindings.findChildViewById(rootView, id);
      if (protocolRoot == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.publish;
      AppCompatButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      // The root cast takes the place of a lookup, so this step never breaks; a root of another
      // type throws ClassCastException here, before save is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      return new PublishBottomBinding((RelativeLayout) rootView, agreeProtocolCheckbox,
          protocolRoot, protocolText, publishButton, container, saveText);
    }
    // id holds the lookup that failed, because every break comes right after that lookup's own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
