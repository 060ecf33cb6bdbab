/*
 * Inflates the des_carriage_view layout and keeps typed references to its ConstraintLayout root,
 * two TextViews and three ImageViews. Both inflate overloads end in bind. bind finds each child by
 * id in a fixed order and returns a binding only when all five are found; otherwise it throws and
 * names the first absent id. The fields are final and public, so the binding is a fixed set of
 * view references for the life of the inflated layout.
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

import com.prirezo.R;

public final class DesCarriageViewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView directDespText;

  @NonNull
  public final ImageView guideDirectImage;

  @NonNull
  public final ImageView guidePingdanImage;

  @NonNull
  public final ImageView masaChanGuideImage;

  /**
   * Bound to R.id.textView14, so the field name does not match the id; the pairing comes only from
   * the constructor's argument order.
   */
  @NonNull
  public final TextView carriageText;

  /**
   * Private, so bind is the only source of instances and the non-null fields are checked before
   * construction.
   */
  private DesCarriageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView directDespText, @NonNull ImageView guideDirectImage,
      @NonNull ImageView guidePingdanImage, @NonNull ImageView masaChanGuideImage,
      @NonNull TextView carriageText) {
    this.rootView = rootView;
    this.directDespText = directDespText;
    this.guideDirectImage = guideDirectImage;
    this.guidePingdanImage = guidePingdanImage;
    this.masaChanGuideImage = masaChanGuideImage;
    this.carriageText = carriageText;
  }

  /**
   * Overrides the ViewBinding root accessor with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root has no layout params from a parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static DesCarriageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesCarriageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root, which bind
    // needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.des_carriage_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesCarriageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.des_carriage_view_direct_desp_tv;
      TextView directDespText = ViewBindings.findChildViewById(rootView, id);
      if (directDespText == null) {
        break missingId;
      }

      id = R.id.guide_direct_imageview;
      // A mismatched view class under this id makes the generic lookup's assignment throw
      // ClassCastException rather than the missing-view exception.
      ImageView guideDirectImage = ViewBindings.findChildViewById(rootView, id);
      if (guideDirectImage == null) {
        break missingId;
      }

      id = R.id.guide_pingdan_imageView;
      ImageView guidePingdanImage = ViewBindings.findChildViewById(rootView, id);
      if (guidePingdanImage == null) {
        break missingId;
      }

      // Checked after guide_pingdan_imageView, so a layout missing both reports only
      // guide_pingdan_imageView.
      id = R.id.masa_chan_guide_iv;
      ImageView masaChanGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (masaChanGuideImage == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView carriageText = ViewBindings.findChildViewById(rootView, id);
      if (carriageText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new DesCarriageViewBinding((ConstraintLayout) rootView, directDespText,
          guideDirectImage, guidePingdanImage, masaChanGuideImage, carriageText);
    }
    // Example message: "Missing required view with ID: com.prirezo:id/textView14".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
