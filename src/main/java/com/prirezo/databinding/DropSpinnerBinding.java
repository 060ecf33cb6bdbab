/*
 * Wraps the drop_spinner layout's LinearLayout root and the two children that bind finds by id, an
 * EditText and an ImageView. Both inflate methods end in bind, which throws an exception naming
 * the first id it cannot find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DropSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dropviewEdit;

  @NonNull
  public final ImageView dropviewImage;

  private DropSpinnerBinding(@NonNull LinearLayout rootView, @NonNull EditText dropviewEdit,
      @NonNull ImageView dropviewImage) {
    this.rootView = rootView;
    this.dropviewEdit = dropviewEdit;
    this.dropviewImage = dropviewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the LinearLayout root that bind expects; a non-null
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.drop_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The dropview_edit check runs first, so if both views are absent the message names
    // dropview_edit.
    missingId: {
      id = R.id.dropview_edit;
      EditText dropviewEdit = ViewBindings.findChildViewById(rootView, id);
      if (dropviewEdit == null) {
        break missingId;
      }

      id = R.id.dropview_image;
      ImageView dropviewImage = ViewBindings.findChildViewById(rootView, id);
      if (dropviewImage == null) {
        break missingId;
      }

      // The cast happens last, so a root that is a ViewGroup but not a LinearLayout fails with
      // ClassCastException only after both children are found.
      return new DropSpinnerBinding((LinearLayout) rootView, dropviewEdit, dropviewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
