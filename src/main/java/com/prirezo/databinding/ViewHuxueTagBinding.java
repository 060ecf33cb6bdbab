/*
 * Binds the tag layout, whose root LinearLayout holds a name text view and a value text view, into
 * one object with typed fields. Both inflate overloads end in bind. bind finds the two text views
 * in order and fails with an exception naming the first one that is absent.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewHuxueTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabNameText;

  @NonNull
  public final TextView tabValueText;

  /**
   * Holds the same object as rootView, so callers can reach the root container through a field as
   * well as through getRoot.
   */
  @NonNull
  public final LinearLayout tagContainer;

  private ViewHuxueTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tabNameText,
      @NonNull TextView tabValueText, @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.tabNameText = tabNameText;
    this.tabValueText = tabValueText;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHuxueTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHuxueTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params. Attaching, when requested, happens through addView,
    // so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.view_huxue_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHuxueTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.view_huxue_tab_name_tv;
      TextView tabNameText = ViewBindings.findChildViewById(rootView, id);
      if (tabNameText == null) {
        break missingId;
      }

      id = R.id.view_huxue_tab_value_tv;
      TextView tabValueText = ViewBindings.findChildViewById(rootView, id);
      if (tabValueText == null) {
        break missingId;
      }

      // The root layout is also exposed as its own view.
      LinearLayout tagContainer = (LinearLayout) rootView;

      // tagContainer is passed twice and fills both rootView and the public tagContainer field.
      // The cast above throws ClassCastException if the root is not a LinearLayout.
      return new ViewHuxueTagBinding(tagContainer, tabNameText, tabValueText, tagContainer);
    }
    // Reached only after a break, with id still holding the text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
