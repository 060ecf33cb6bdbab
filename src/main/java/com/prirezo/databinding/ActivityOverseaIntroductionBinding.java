/*
 * Binds the activity_oversea_introduction layout to three looked-up children, a nested
 * ConstraintLayout, a RoundCornerTextView and a PinchImageView, plus the root itself, exposed a
 * second time as rootConstraintLayout. bind resolves the three ids in order and throws
 * NullPointerException naming the first one absent. rootConstraintLayout needs no lookup. inflate
 * builds the tree without attaching, then attaches it by hand if asked, and passes the root to
 * bind.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.PinchImageView;
import com.prirezo.ui.customviews.RoundCornerTextView;

public final class ActivityOverseaIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRoot;

  @NonNull
  public final RoundCornerTextView goButton;

  @NonNull
  public final PinchImageView introductionPinchIv;

  /**
   * Same object as rootView and getRoot, set by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  private ActivityOverseaIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomRoot, @NonNull RoundCornerTextView goButton,
      @NonNull PinchImageView introductionPinchIv,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.goButton = goButton;
    this.introductionPinchIv = introductionPinchIv;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverseaIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverseaIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_oversea_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverseaIntroductionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // A missing view breaks here with id naming it. Only three ids are checked, since the root
    // needs no lookup.
    missingId: {
      id = R.id.bottom_root;
      ConstraintLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.go_button;
      RoundCornerTextView goButton = ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.introduction_pinch_iv;
      PinchImageView introductionPinchIv = ViewBindings.findChildViewById(rootView, id);
      if (introductionPinchIv == null) {
        break missingId;
      }

      // The root itself fills this field because findChildViewById never matches rootView. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the three lookups
      // have passed.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      return new ActivityOverseaIntroductionBinding((ConstraintLayout) rootView, bottomRoot,
          goButton, introductionPinchIv, rootConstraintLayout);
    }
    // Reached only through a break, and turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
