/*
 * Binds the kf5_progress_bar layout, a LinearLayout root holding an ImageView and a TextView, to
 * typed final fields. inflate builds the tree and hands it to bind, which looks up both children
 * and throws NullPointerException naming the first ID it cannot find.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class Kf5ProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView progressDialogText;

  private Kf5ProgressBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView progressDialogText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressDialogText = progressDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Kf5ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Kf5ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when true, the root is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.kf5_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Kf5ProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field imageView maps to ID kf5_image_view and progressDialogText maps to
      // kf5_progress_dialog_text, so renaming either ID in the layout makes its lookup here fail.
      id = R.id.kf5_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.kf5_progress_dialog_text;
      TextView progressDialogText = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogText == null) {
        break missingId;
      }

      return new Kf5ProgressBarBinding((LinearLayout) rootView, imageView, progressDialogText);
    }
    // Reached only after a break, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
