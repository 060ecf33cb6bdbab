/*
 * Binds the guide_wait_store_2 layout, exposing four ImageViews, btnNext among them, from a
 * ConstraintLayout root. inflate creates the tree without letting the inflater attach it, adds it
 * to the parent if asked, and then binds it. bind can also be called alone on a root that already
 * exists. Each child is required, so construction either yields every reference or throws.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class GuideWaitStore2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView guideLine2Iv;

  @NonNull
  public final ImageView guideStatus2Iv;

  @NonNull
  public final ImageView guideTip2Iv;

  private GuideWaitStore2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView guideLine2Iv, @NonNull ImageView guideStatus2Iv,
      @NonNull ImageView guideTip2Iv) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideLine2Iv = guideLine2Iv;
    this.guideStatus2Iv = guideStatus2Iv;
    this.guideTip2Iv = guideTip2Iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWaitStore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWaitStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root itself. With
    // true, the inflater would return the parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.guide_wait_store_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWaitStore2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide_line_2_iv;
      ImageView guideLine2Iv = ViewBindings.findChildViewById(rootView, id);
      if (guideLine2Iv == null) {
        break missingId;
      }

      id = R.id.guide_status_2_iv;
      ImageView guideStatus2Iv = ViewBindings.findChildViewById(rootView, id);
      if (guideStatus2Iv == null) {
        break missingId;
      }

      id = R.id.guide_tip_2_iv;
      ImageView guideTip2Iv = ViewBindings.findChildViewById(rootView, id);
      if (guideTip2Iv == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root whose top view is not a ConstraintLayout ends
      // in ClassCastException even when all four ids are present.
      return new GuideWaitStore2Binding((ConstraintLayout) rootView, btnNext, guideLine2Iv,
          guideStatus2Iv, guideTip2Iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
