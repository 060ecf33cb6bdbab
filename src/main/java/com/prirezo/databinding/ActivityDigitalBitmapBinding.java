/*
 * Binds the digital bitmap layout, whose LinearLayout root holds a single image view. inflate
 * builds the tree and bind looks up that one child, so no labelled block is needed and a missing
 * view throws at once.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityDigitalBitmapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bitmap;

  private ActivityDigitalBitmapBinding(@NonNull LinearLayout rootView, @NonNull ImageView bitmap) {
    this.rootView = rootView;
    this.bitmap = bitmap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, and addView attaches
    // it afterwards. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_digital_bitmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalBitmapBinding bind(@NonNull View rootView) {
    int id = R.id.digital_bitmap;
    ImageView bitmap = ViewBindings.findChildViewById(rootView, id);
    if (bitmap == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new ActivityDigitalBitmapBinding((LinearLayout) rootView, bitmap);
  }
}
