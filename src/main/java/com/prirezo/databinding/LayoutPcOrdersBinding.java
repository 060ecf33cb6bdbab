/*
 * Binds the carriage orders layout. inflate creates the view tree, and bind finds its two required
 * children, a fee text and an orders container, throwing if either is missing.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutPcOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView jpCarriageFeeText;

  @NonNull
  public final LinearLayout ordersLayout;

  private LayoutPcOrdersBinding(@NonNull LinearLayout root, @NonNull TextView jpCarriageFeeText,
      @NonNull LinearLayout ordersLayout) {
    this.root = root;
    this.jpCarriageFeeText = jpCarriageFeeText;
    this.ordersLayout = ordersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPcOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPcOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pc_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPcOrdersBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id set to that view's id, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.activity_pay_carriage_jp_carriage_fee_tv;
      TextView jpCarriageFeeText = ViewBindings.findChildViewById(rootView, id);
      if (jpCarriageFeeText == null) {
        break missingId;
      }

      id = R.id.activity_pay_carriage_orders_ll;
      LinearLayout ordersLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type passes the id checks and then throws ClassCastException.
      return new LayoutPcOrdersBinding((LinearLayout) rootView, jpCarriageFeeText, ordersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
