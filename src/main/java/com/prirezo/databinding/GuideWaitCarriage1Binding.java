/*
 * Binds the guide_wait_carriage_1 layout to typed references: a Space, two ImageViews and an
 * ImageFilterView, held beside the ConstraintLayout root. inflate builds the view tree and passes
 * it to bind. bind searches the root for each child in field order and calls the private
 * constructor only after all four are found. The first id that cannot be found aborts binding with
 * a NullPointerException carrying that id's resource name, so a partly filled binding is never
 * returned.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class GuideWaitCarriage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space centerTimeSpace;

  @NonNull
  public final ImageView guideLineIv;

  @NonNull
  public final ImageView guideTimeIv;

  /**
   * ImageFilterView is the ConstraintLayout utility image view. The lookup is generic, so if the
   * view under guide_tip_iv has another class, the assignment fails with ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final ImageFilterView guideTipIv;

  private GuideWaitCarriage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Space centerTimeSpace, @NonNull ImageView guideLineIv,
      @NonNull ImageView guideTimeIv, @NonNull ImageFilterView guideTipIv) {
    this.rootView = rootView;
    this.centerTimeSpace = centerTimeSpace;
    this.guideLineIv = guideLineIv;
    this.guideTimeIv = guideTimeIv;
    this.guideTipIv = guideTipIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWaitCarriage1Binding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with a null parent, so the root gets no layout params derived from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWaitCarriage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_wait_carriage_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWaitCarriage1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.center_time_space;
      Space centerTimeSpace = ViewBindings.findChildViewById(rootView, id);
      if (centerTimeSpace == null) {
        break missingId;
      }

      id = R.id.guide_line_iv;
      ImageView guideLineIv = ViewBindings.findChildViewById(rootView, id);
      if (guideLineIv == null) {
        break missingId;
      }

      id = R.id.guide_time_iv;
      ImageView guideTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (guideTimeIv == null) {
        break missingId;
      }

      id = R.id.guide_tip_iv;
      ImageFilterView guideTipIv = ViewBindings.findChildViewById(rootView, id);
      if (guideTipIv == null) {
        break missingId;
      }

      return new GuideWaitCarriage1Binding((ConstraintLayout) rootView, centerTimeSpace,
          guideLineIv, guideTimeIv, guideTipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
