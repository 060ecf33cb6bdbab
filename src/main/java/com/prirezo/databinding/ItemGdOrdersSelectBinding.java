/*
 * Binds the item_gd_orders_select layout: a RelativeLayout root holding the views delete, orderNo,
 * orderNoRoot and productContainer in public final fields. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each child by id in field order and calls the private
 * constructor only when all four are present. Otherwise it throws, naming the first missing view's
 * resource.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemGdOrdersSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final LinearLayout orderNoRoot;

  @NonNull
  public final LinearLayout productContainer;

  private ItemGdOrdersSelectBinding(@NonNull RelativeLayout root, @NonNull TextView delete,
      @NonNull TextView orderNo, @NonNull LinearLayout orderNoRoot,
      @NonNull LinearLayout productContainer) {
    this.root = root;
    this.delete = delete;
    this.orderNo = orderNo;
    this.orderNoRoot = orderNoRoot;
    this.productContainer = productContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGdOrdersSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to resolve its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdOrdersSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only contributes layout params; attaching is a separate addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gd_orders_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdOrdersSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that the first null result leaves id naming that view;
      // a later gap goes unreported until the earlier one is filled.
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_root;
      LinearLayout orderNoRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderNoRoot == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point. The cast requires the layout root to be a
      // RelativeLayout; any other type throws ClassCastException here.
      return new ItemGdOrdersSelectBinding((RelativeLayout) rootView, delete, orderNo, orderNoRoot,
          productContainer);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
