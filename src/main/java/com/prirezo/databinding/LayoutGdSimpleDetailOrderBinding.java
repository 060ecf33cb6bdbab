/*
 * Holds the views of the layout_gd_simple_detail_order layout: a LinearLayout root, a LinearLayout
 * container_product, a divider and an order_no TextView. Both inflate overloads create the view
 * tree and then call bind. bind resolves the three children and either returns the binding or
 * throws on the first one it cannot find.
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

public final class LayoutGdSimpleDetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerProduct;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderNo;

  private LayoutGdSimpleDetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerProduct, @NonNull View divider, @NonNull TextView orderNo) {
    this.rootView = rootView;
    this.containerProduct = containerProduct;
    this.divider = divider;
    this.orderNo = orderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdSimpleDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdSimpleDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, with the parent's layout parameters. It is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_gd_simple_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdSimpleDetailOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.container_product;
      LinearLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so any view class with this id passes the lookup. Only a
      // missing id sends control to the break.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      // This line is reached only after all three lookups returned non-null views. A root that is
      // not a LinearLayout still fails at this cast.
      return new LayoutGdSimpleDetailOrderBinding((LinearLayout) rootView, containerProduct,
          divider, orderNo);
    }
    // After a break, id is the first of container_product, divider and order_no that was absent.
    // Its resource name makes up the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
