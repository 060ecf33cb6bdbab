/*
 * Binds dialog_hint_submit_mention, whose only looked-up child is the i_know button; the root
 * LinearLayout itself serves as container. inflate builds the layout and calls bind, which throws
 * a NullPointerException naming i_know when that button is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogHintSubmitMentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the i_know id, not from an id that matches the field name.
   */
  @NonNull
  public final AppCompatButton iKnowButton;

  @NonNull
  public final LinearLayout container;

  private DialogHintSubmitMentionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton iKnowButton, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.iKnowButton = iKnowButton;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintSubmitMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintSubmitMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hint_submit_mention, parent, false);
    // Attaching needs a non-null parent; inflate(inflater) passes null with false, so this branch
    // is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintSubmitMentionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.i_know;
      AppCompatButton iKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (iKnowButton == null) {
        break missingId;
      }

      // The cast comes after the lookup. A wrong-type root with no i_know child throws the
      // NullPointerException, while one that has the button throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new DialogHintSubmitMentionBinding((LinearLayout) rootView, iKnowButton, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
