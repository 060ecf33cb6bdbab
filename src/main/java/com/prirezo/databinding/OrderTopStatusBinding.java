/*
 * Wraps the views of the order_top_status layout so callers reach the status icon and two status
 * texts through typed final fields. Both inflate overloads build the tree and pass its root to
 * bind, which looks up each required child and returns a binding only when all are present. bind
 * can also wrap a tree that was inflated elsewhere.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class OrderTopStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payStatusDescription;

  @NonNull
  public final LinearLayout statusLayout;

  private OrderTopStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconStatus,
      @NonNull TextView payStatus, @NonNull TextView payStatusDescription,
      @NonNull LinearLayout statusLayout) {
    this.rootView = rootView;
    this.iconStatus = iconStatus;
    this.payStatus = payStatus;
    this.payStatusDescription = payStatusDescription;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTopStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTopStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // parameters without adding it. The add happens on the next lines, so attachToParent true
    // expects a non-null parent.
    View root = inflater.inflate(R.layout.order_top_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTopStatusBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.icon_status;
      // findChildViewById searches below rootView, not rootView itself, so an absent id gives null
      // here rather than an exception.
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.pay_status_description;
      TextView payStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (payStatusDescription == null) {
        break missingId;
      }

      // The status layout is the root itself, so it is cast rather than looked up. A root that is
      // not a LinearLayout passes every child check and then fails here with a ClassCastException.
      LinearLayout statusLayout = (LinearLayout) rootView;

      return new OrderTopStatusBinding((LinearLayout) rootView, iconStatus, payStatus,
          payStatusDescription, statusLayout);
    }
    // This gives, for example, "Missing required view with ID: com.prirezo:id/pay_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
