/*
 * Binds the activity_tenso layout. inflate inflates it and passes the root to bind, which finds
 * four required children by ID: a FrameLayout, a ProgressBar, an AppCompatButton and a
 * PinchImageView. bind wraps them with the root in a new instance. If any lookup returns null,
 * bind stops at that ID and throws a NullPointerException carrying its resource name, so callers
 * never receive a binding with absent views.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.PinchImageView;

public final class ActivityTensoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonRootFl;

  @NonNull
  public final ProgressBar inLoadingProgress;

  @NonNull
  public final AppCompatButton serviceButton;

  @NonNull
  public final PinchImageView tensoRulePinchIv;

  private ActivityTensoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonRootFl, @NonNull ProgressBar inLoadingProgress,
      @NonNull AppCompatButton serviceButton, @NonNull PinchImageView tensoRulePinchIv) {
    this.rootView = rootView;
    this.buttonRootFl = buttonRootFl;
    this.inLoadingProgress = inLoadingProgress;
    this.serviceButton = serviceButton;
    this.tensoRulePinchIv = tensoRulePinchIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTensoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view for bind. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tenso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTensoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id before its null check, so a break leaves id on
    // the first missing view; for example, it holds R.id.service_button when the first two views
    // were found.
    missingId: {
      id = R.id.button_root_fl;
      FrameLayout buttonRootFl = ViewBindings.findChildViewById(rootView, id);
      if (buttonRootFl == null) {
        break missingId;
      }

      id = R.id.in_loading_progress;
      ProgressBar inLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (inLoadingProgress == null) {
        break missingId;
      }

      id = R.id.service_button;
      AppCompatButton serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.tenso_rule_pinch_iv;
      PinchImageView tensoRulePinchIv = ViewBindings.findChildViewById(rootView, id);
      if (tensoRulePinchIv == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root class makes this cast
      // throw ClassCastException.
      return new ActivityTensoBinding((ConstraintLayout) rootView, buttonRootFl, inLoadingProgress,
          serviceButton, tensoRulePinchIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
