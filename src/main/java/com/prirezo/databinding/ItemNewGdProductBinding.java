/*
 * Holds typed references to the views of the item_new_gd_product layout, whose root is a
 * LinearLayout. inflate loads the layout, optionally adds it to a parent, and hands the root to
 * bind; bind can also wrap a root inflated elsewhere. bind looks up eight children in a fixed
 * order and stops at the first one absent, throwing with its resource name. Otherwise it stores
 * all of them, so every field is non-null after construction.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemNewGdProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteGroupDeliveryIv;

  @NonNull
  public final TextView gdNum;

  @NonNull
  public final TextView gdStatus;

  /**
   * Typed as AppCompatButton, so the view with id operate must be that class or a subclass. The
   * lookup's generic result is cast to this type at the assignment in bind, which throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final AppCompatButton operate;

  @NonNull
  public final TextView orderNum;

  /**
   * A LinearLayout found by id below the root, so it is a different view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final RelativeLayout rootOrderStatus;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only path that builds an instance, and it passes only views whose
   * lookups succeeded.
   */
  private ItemNewGdProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteGroupDeliveryIv, @NonNull TextView gdNum,
      @NonNull TextView gdStatus, @NonNull AppCompatButton operate, @NonNull TextView orderNum,
      @NonNull LinearLayout productContainer, @NonNull RelativeLayout rootOrderStatus,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.deleteGroupDeliveryIv = deleteGroupDeliveryIv;
    this.gdNum = gdNum;
    this.gdStatus = gdStatus;
    this.operate = operate;
    this.orderNum = orderNum;
    this.productContainer = productContainer;
    this.rootOrderStatus = rootOrderStatus;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewGdProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGdProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root itself. With attachToParent
    // true the root is added with addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_new_gd_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGdProductBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id stays in scope after the block, so each break leaves it holding the id just looked up. If
    // gd_num is missing, the message names gd_num and the later ids are never checked.
    missingId: {
      id = R.id.delete_group_delivery_iv;
      ImageView deleteGroupDeliveryIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroupDeliveryIv == null) {
        break missingId;
      }

      id = R.id.gd_num;
      TextView gdNum = ViewBindings.findChildViewById(rootView, id);
      if (gdNum == null) {
        break missingId;
      }

      id = R.id.gd_status;
      TextView gdStatus = ViewBindings.findChildViewById(rootView, id);
      if (gdStatus == null) {
        break missingId;
      }

      id = R.id.operate;
      AppCompatButton operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.product_container;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.root_order_status;
      RelativeLayout rootOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rootOrderStatus == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemNewGdProductBinding((LinearLayout) rootView, deleteGroupDeliveryIv, gdNum,
          gdStatus, operate, orderNum, productContainer, rootOrderStatus, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
