/*
 * Binds the share-to-masa layout, which has no child views with ids, so the binding holds only its
 * ConstraintLayout root. inflate builds the tree and bind wraps it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ActivityShareToMasaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityShareToMasaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareToMasaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareToMasaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_share_to_masa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareToMasaBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation; a null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityShareToMasaBinding((ConstraintLayout) rootView);
  }
}
