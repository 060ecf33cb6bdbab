/*
 * Binds the guide_wait_store_1 layout: three ImageViews and an androidx.legacy Space inside a
 * ConstraintLayout root. Callers either inflate the layout fresh or pass an existing root to bind,
 * and both routes produce a binding only after all four children are found. Lookups run in the
 * order guide_line_1_iv, guide_status_1_iv, guide_tip_1_iv, status_center_space. The first failure
 * decides which id the exception reports.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class GuideWaitStore1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideLine1Iv;

  @NonNull
  public final ImageView guideStatus1Iv;

  @NonNull
  public final ImageView guideTip1Iv;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget. The layout must declare the
   * same class, or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final Space statusCenterSpace;

  private GuideWaitStore1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideLine1Iv, @NonNull ImageView guideStatus1Iv,
      @NonNull ImageView guideTip1Iv, @NonNull Space statusCenterSpace) {
    this.rootView = rootView;
    this.guideLine1Iv = guideLine1Iv;
    this.guideStatus1Iv = guideStatus1Iv;
    this.guideTip1Iv = guideTip1Iv;
    this.statusCenterSpace = statusCenterSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWaitStore1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWaitStore1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_wait_store_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWaitStore1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // When break leaves this block, id holds the lookup that failed. For example, if
    // guide_line_1_iv and guide_status_1_iv are found but guide_tip_1_iv is not, id is
    // R.id.guide_tip_1_iv and status_center_space is never searched.
    missingId: {
      id = R.id.guide_line_1_iv;
      ImageView guideLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (guideLine1Iv == null) {
        break missingId;
      }

      id = R.id.guide_status_1_iv;
      ImageView guideStatus1Iv = ViewBindings.findChildViewById(rootView, id);
      if (guideStatus1Iv == null) {
        break missingId;
      }

      id = R.id.guide_tip_1_iv;
      ImageView guideTip1Iv = ViewBindings.findChildViewById(rootView, id);
      if (guideTip1Iv == null) {
        break missingId;
      }

      id = R.id.status_center_space;
      Space statusCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusCenterSpace == null) {
        break missingId;
      }

      return new GuideWaitStore1Binding((ConstraintLayout) rootView, guideLine1Iv, guideStatus1Iv,
          guideTip1Iv, statusCenterSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
