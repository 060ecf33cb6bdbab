/*
 * Binds the item_self_mall_order layout, whose views include a RecyclerView and a
 * SelfOrderItemBottomView from the mall ui package. inflate builds the tree from the layout and
 * calls bind, which looks up six child views by id in a fixed order. bind stops at the first
 * missing one with a NullPointerException naming it, and otherwise hands them with the root cast
 * to RelativeLayout to the private constructor.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.mall.SelfOrderItemBottomView;

public final class ItemSelfMallOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auditResultTv;

  @NonNull
  public final TextView dateOrder;

  @NonNull
  public final TextView detailsPrice;

  /**
   * Typed as the app's own view class, so a view with this id of another class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SelfOrderItemBottomView itemSelfMallOrderBottomView;

  @NonNull
  public final RecyclerView rootProduct;

  @NonNull
  public final TextView statusOrder;

  private ItemSelfMallOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView auditResultTv, @NonNull TextView dateOrder, @NonNull TextView detailsPrice,
      @NonNull SelfOrderItemBottomView itemSelfMallOrderBottomView,
      @NonNull RecyclerView rootProduct, @NonNull TextView statusOrder) {
    this.rootView = rootView;
    this.auditResultTv = auditResultTv;
    this.dateOrder = dateOrder;
    this.detailsPrice = detailsPrice;
    this.itemSelfMallOrderBottomView = itemSelfMallOrderBottomView;
    this.rootProduct = rootProduct;
    this.statusOrder = statusOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_self_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfMallOrderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // A break carries id out of this block, so the message names the first missing view in lookup
    // order; with audit_result_tv and date_order found but details_price absent, bind throws for
    // details_price without searching the remaining three.
    missingId: {
      id = R.id.audit_result_tv;
      TextView auditResultTv = ViewBindings.findChildViewById(rootView, id);
      if (auditResultTv == null) {
        break missingId;
      }

      id = R.id.date_order;
      TextView dateOrder = ViewBindings.findChildViewById(rootView, id);
      if (dateOrder == null) {
        break missingId;
      }

      id = R.id.details_price;
      TextView detailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (detailsPrice == null) {
        break missingId;
      }

      id = R.id.item_self_mall_order_bottomview;
      SelfOrderItemBottomView itemSelfMallOrderBottomview = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfMallOrderBottomview == null) {
        break missingId;
      }

      id = R.id.root_product;
      RecyclerView rootProduct = ViewBindings.findChildViewById(rootView, id);
      if (rootProduct == null) {
        break missingId;
      }

      id = R.id.status_order;
      TextView statusOrder = ViewBindings.findChildViewById(rootView, id);
      if (statusOrder == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast fails if the root is not a
      // RelativeLayout.
      return new ItemSelfMallOrderBinding((RelativeLayout) rootView, auditResultTv, dateOrder,
          detailsPrice, itemSelfMallOrderBottomview, rootProduct, statusOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
