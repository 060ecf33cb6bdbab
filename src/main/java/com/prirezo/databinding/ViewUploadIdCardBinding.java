/*
 * Binds the view_upload_id_card layout, rooted in a ConstraintLayout, to typed fields for an
 * ImageView, three ShapeableImageViews, a TextView and the root itself. Either inflate overload
 * leads into bind. bind resolves five child ids in order and throws naming the first one missing,
 * while idCardLayout is taken from the root without any lookup.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ViewUploadIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ShapeableImageView idCardBackgroundSiv;

  @NonNull
  public final ShapeableImageView idCardPlaceholderSiv;

  @NonNull
  public final ConstraintLayout idCardLayout;

  @NonNull
  public final ShapeableImageView idCardShowerSiv;

  @NonNull
  public final TextView positiveHelpTv;

  private ViewUploadIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ShapeableImageView idCardBackgroundSiv,
      @NonNull ShapeableImageView idCardPlaceholderSiv, @NonNull ConstraintLayout idCardLayout,
      @NonNull ShapeableImageView idCardShowerSiv, @NonNull TextView positiveHelpTv) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.idCardBackgroundSiv = idCardBackgroundSiv;
    this.idCardPlaceholderSiv = idCardPlaceholderSiv;
    this.idCardLayout = idCardLayout;
    this.idCardShowerSiv = idCardShowerSiv;
    this.positiveHelpTv = positiveHelpTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it hands back the layout root for bind; addView
    // afterwards requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_upload_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadIdCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // With the delete button present but id_card_background absent, the block exits at the
      // second check and the message names id_card_background.
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.id_card_background;
      ShapeableImageView idCardBackgroundSiv = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackgroundSiv == null) {
        break missingId;
      }

      id = R.id.id_card_placeholder;
      ShapeableImageView idCardPlaceholderSiv = ViewBindings.findChildViewById(rootView, id);
      if (idCardPlaceholderSiv == null) {
        break missingId;
      }

      // idCardLayout is rootView itself, so id is not updated for it; this cast runs before the
      // last two lookups, so once the first three children are found, a root that is not a
      // ConstraintLayout throws ClassCastException even if those later children are missing.
      ConstraintLayout idCardLayout = (ConstraintLayout) rootView;

      id = R.id.id_card_shower_siv;
      ShapeableImageView idCardShowerSiv = ViewBindings.findChildViewById(rootView, id);
      if (idCardShowerSiv == null) {
        break missingId;
      }

      id = R.id.positive_help;
      TextView positiveHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (positiveHelpTv == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot and idCardLayout always refer to one
      // view.
      return new ViewUploadIdCardBinding((ConstraintLayout) rootView, deleteButton,
          idCardBackgroundSiv, idCardPlaceholderSiv, idCardLayout, idCardShowerSiv, positiveHelpTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
