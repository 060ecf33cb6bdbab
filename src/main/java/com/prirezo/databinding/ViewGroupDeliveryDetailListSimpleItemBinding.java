/*
 * Binds R.layout.view_group_delivery_detail_list_simple_item, a LinearLayout root with three
 * required children: an inner LinearLayout and two TextViews. inflate builds the tree and passes
 * it to bind. bind finds the children by ID in a fixed order and throws a NullPointerException
 * naming the first one absent. A returned binding therefore has no null fields, and its root is
 * reachable only through getRoot().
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

public final class ViewGroupDeliveryDetailListSimpleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child looked up by the _ll ID, distinct from the root even though both are LinearLayouts; a
   * root that itself carried this ID would not be returned by the child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView statusText;

  private ViewGroupDeliveryDetailListSimpleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView orderText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.container = container;
    this.orderText = orderText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupDeliveryDetailListSimpleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupDeliveryDetailListSimpleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching is left to the step below so that bind gets
    // the new root.
    View root = inflater.inflate(R.layout.view_group_delivery_detail_list_simple_item, parent,
        false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupDeliveryDetailListSimpleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // Each ID is stored in id before its lookup. If, for example, the _ll container and the
    // _order_tv text are found but _status_tv is not, id holds the _status_tv ID at the break.
    missingId: {
      id = R.id.view_group_delivery_detail_list_simple_item_ll;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.view_group_delivery_detail_list_simple_item_order_tv;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.view_group_delivery_detail_list_simple_item_status_tv;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ViewGroupDeliveryDetailListSimpleItemBinding((LinearLayout) rootView, container,
          orderText, statusText);
    }
    // Only reached after a break, so id is the first missing view; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
