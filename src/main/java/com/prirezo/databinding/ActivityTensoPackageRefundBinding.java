/*
 * Binds the views of the activity_tenso_package_refund layout to seven final fields, each found by
 * id beneath a ConstraintLayout root. Instances come from inflate, which builds the layout and
 * passes its root to bind, or from bind called on an existing tree. bind checks the ids in
 * declaration order and throws on the first one that is absent, so a returned binding has every
 * field set.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityTensoPackageRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tensoPackageRefundPrice;

  @NonNull
  public final TextView tensoPackageRefundSubmitTv;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * view2 and view4 are held as plain View, so any widget type carrying these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  /**
   * Private and called only from bind, once all seven views have been found.
   */
  private ActivityTensoPackageRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tensoPackageRefundPrice, @NonNull TextView tensoPackageRefundSubmitTv,
      @NonNull TextView textView3, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull View view2, @NonNull View view4) {
    this.rootView = rootView;
    this.tensoPackageRefundPrice = tensoPackageRefundPrice;
    this.tensoPackageRefundSubmitTv = tensoPackageRefundSubmitTv;
    this.textView3 = textView3;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.view2 = view2;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoPackageRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTensoPackageRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build fitting layout params, while attaching waits for
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tenso_package_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTensoPackageRefundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // For example, if view2 is missing but the first five ids exist, the block exits with id still
    // holding R.id.view2, so the message names that view and view4 is never looked up.
    missingId: {
      id = R.id.tenso_package_refund_price;
      // The result is cast to TextView at this assignment, so a view of another type with this id
      // throws ClassCastException instead of reaching the null check.
      TextView tensoPackageRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (tensoPackageRefundPrice == null) {
        break missingId;
      }

      id = R.id.tenso_package_refund_submit_tv;
      TextView tensoPackageRefundSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (tensoPackageRefundSubmitTv == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityTensoPackageRefundBinding((ConstraintLayout) rootView,
          tensoPackageRefundPrice, tensoPackageRefundSubmitTv, textView3, textView7, textView8,
          view2, view4);
    }
    // Turns the numeric id into a readable name such as "com.prirezo:id/view4" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
