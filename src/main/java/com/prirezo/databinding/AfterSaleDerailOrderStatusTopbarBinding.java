/*
 * Inflates a status header layout held in a ConstraintLayout and exposes its icon and two text
 * views. bind casts the root first, then looks up the three children by ID, and any missing one
 * aborts with a NullPointerException naming it. Otherwise the root, reused as contentLayout, and
 * the children go to the private constructor.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class AfterSaleDerailOrderStatusTopbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind supplies the cast root rather than an ID lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final TextView payStatusDescription;

  @NonNull
  public final TextView refundStatus;

  private AfterSaleDerailOrderStatusTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconStatus,
      @NonNull TextView payStatusDescription, @NonNull TextView refundStatus) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconStatus = iconStatus;
    this.payStatusDescription = payStatusDescription;
    this.refundStatus = refundStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterSaleDerailOrderStatusTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterSaleDerailOrderStatusTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.after_sale_derail_order_status_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterSaleDerailOrderStatusTopbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup and before id is set. The throw below reads id only
      // after a break, and each break follows an assignment to id.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.pay_status_description;
      TextView payStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (payStatusDescription == null) {
        break missingId;
      }

      id = R.id.refund_status;
      TextView refundStatus = ViewBindings.findChildViewById(rootView, id);
      if (refundStatus == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new AfterSaleDerailOrderStatusTopbarBinding((ConstraintLayout) rootView, content,
          iconStatus, payStatusDescription, refundStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
