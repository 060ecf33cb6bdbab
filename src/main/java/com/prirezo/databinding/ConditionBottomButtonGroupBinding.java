/*
 * Binds the condition_bottom_button_group layout by holding only its LinearLayout root. No
 * children are exposed as fields. inflate creates the layout and delegates to bind, which checks
 * for null and casts.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirezo.R;

public final class ConditionBottomButtonGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ConditionBottomButtonGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionBottomButtonGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionBottomButtonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The root is added below when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.condition_bottom_button_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionBottomButtonGroupBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, a null root is the only failure this method reports itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ConditionBottomButtonGroupBinding((LinearLayout) rootView);
  }
}
