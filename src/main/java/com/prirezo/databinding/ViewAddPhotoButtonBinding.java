/*
 * Binds the view_add_photo_button layout, whose root view is itself a Button, so there are no
 * child lookups. inflate creates it unattached, attaches it on request, and bind wraps it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ViewAddPhotoButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button addPhotoButton;

  private ViewAddPhotoButtonBinding(@NonNull Button rootView, @NonNull Button addPhotoButton) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddPhotoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddPhotoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_photo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddPhotoButtonBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException named rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so addPhotoButton and rootView reference the same object; a
    // root that is not a Button throws ClassCastException.
    Button addPhotoButton = (Button) rootView;

    return new ViewAddPhotoButtonBinding((Button) rootView, addPhotoButton);
  }
}
