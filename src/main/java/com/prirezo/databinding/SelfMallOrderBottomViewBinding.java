/*
 * Wraps the self_mall_order_bottom_view layout. inflate creates it, and bind finds two TextViews
 * by id and returns a holder whose getRoot gives the RelativeLayout root. If a TextView is
 * missing, bind throws instead of returning a partly filled object.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class SelfMallOrderBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView refundTime;

  @NonNull
  public final TextView waitPayTimer;

  private SelfMallOrderBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView refundTime, @NonNull TextView waitPayTimer) {
    this.rootView = rootView;
    this.refundTime = refundTime;
    this.waitPayTimer = waitPayTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfMallOrderBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfMallOrderBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters for parent. The separate
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.self_mall_order_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfMallOrderBottomViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // If refund_time is missing, the block exits before wait_pay_timer_tv is searched. When both
    // are missing, only refund_time is named in the exception.
    missingId: {
      id = R.id.refund_time;
      TextView refundTime = ViewBindings.findChildViewById(rootView, id);
      if (refundTime == null) {
        break missingId;
      }

      id = R.id.wait_pay_timer_tv;
      TextView waitPayTimer = ViewBindings.findChildViewById(rootView, id);
      if (waitPayTimer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SelfMallOrderBottomViewBinding((RelativeLayout) rootView, refundTime, waitPayTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
