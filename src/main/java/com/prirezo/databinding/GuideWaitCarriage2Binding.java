/*
 * Binds the guide_wait_carriage_2 layout, whose only child reference is a SimpleDraweeView under
 * btn_next inside a ConstraintLayout root. inflate passes the new tree to bind, and bind calls the
 * private constructor once the child is found.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.prirezo.R;

public final class GuideWaitCarriage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView btnNext;

  private GuideWaitCarriage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView btnNext) {
    this.rootView = rootView;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideWaitCarriage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideWaitCarriage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_wait_carriage_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideWaitCarriage2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      // btn_next is also bound in GuideWaitStore2Binding, there as a plain ImageView. Each binding
      // searches only the root it is given, but the view class must match what this layout
      // declares for the typed lookup to succeed.
      SimpleDraweeView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      return new GuideWaitCarriage2Binding((ConstraintLayout) rootView, btnNext);
    }
    // Reached only through the break when btn_next is absent, so id always holds R.id.btn_next
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
