/*
 * Inflates the row that describes a failed trade and keeps typed references to its root
 * RelativeLayout and ten child views. There are six text views for labels and values, an arrow
 * image, and three nested RelativeLayouts that group the product name, the order number and the
 * reason sections. The inflate overloads create the tree and pass it to bind. bind resolves all
 * ten children by ID before it builds the binding, so a half-bound object never exists. Callers
 * that recycle rows can call bind directly on an existing view.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemResultFailedTradesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView nameProduct;

  @NonNull
  public final TextView numTrade;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView reasonFailed;

  /**
   * This field and the next two are child containers found by ID; they are separate from the
   * private root, although all of them are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rootNameProduct;

  @NonNull
  public final RelativeLayout rootOrderNum;

  @NonNull
  public final RelativeLayout rootReason;

  /**
   * This field and valueReason hold values, and the matching label views hold the captions; the
   * captions are nameProduct and reasonFailed.
   */
  @NonNull
  public final TextView valueName;

  @NonNull
  public final TextView valueReason;

  private ItemResultFailedTradesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView nameProduct, @NonNull TextView numTrade, @NonNull TextView orderNum,
      @NonNull TextView reasonFailed, @NonNull RelativeLayout rootNameProduct,
      @NonNull RelativeLayout rootOrderNum, @NonNull RelativeLayout rootReason,
      @NonNull TextView valueName, @NonNull TextView valueReason) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.nameProduct = nameProduct;
    this.numTrade = numTrade;
    this.orderNum = orderNum;
    this.reasonFailed = reasonFailed;
    this.rootNameProduct = rootNameProduct;
    this.rootOrderNum = rootOrderNum;
    this.rootReason = rootReason;
    this.valueName = valueName;
    this.valueReason = valueReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultFailedTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultFailedTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation; a non-null parent only provides layout parameters,
    // and addView below attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_result_failed_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultFailedTradesBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order, from arrow to value_reason, and the first miss
    // breaks out with id still set to that ID. For example, if root_reason and value_reason are
    // both absent, the message names root_reason because it is checked earlier.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.name_product;
      TextView nameProduct = ViewBindings.findChildViewById(rootView, id);
      if (nameProduct == null) {
        break missingId;
      }

      id = R.id.num_trade;
      TextView numTrade = ViewBindings.findChildViewById(rootView, id);
      if (numTrade == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.reason_failed;
      TextView reasonFailed = ViewBindings.findChildViewById(rootView, id);
      if (reasonFailed == null) {
        break missingId;
      }

      id = R.id.root_name_product;
      RelativeLayout rootNameProduct = ViewBindings.findChildViewById(rootView, id);
      if (rootNameProduct == null) {
        break missingId;
      }

      id = R.id.root_order_num;
      RelativeLayout rootOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (rootOrderNum == null) {
        break missingId;
      }

      id = R.id.root_reason;
      RelativeLayout rootReason = ViewBindings.findChildViewById(rootView, id);
      if (rootReason == null) {
        break missingId;
      }

      id = R.id.value_name;
      TextView valueName = ViewBindings.findChildViewById(rootView, id);
      if (valueName == null) {
        break missingId;
      }

      id = R.id.value_reason;
      TextView valueReason = ViewBindings.findChildViewById(rootView, id);
      if (valueReason == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ItemResultFailedTradesBinding((RelativeLayout) rootView, arrow, nameProduct,
          numTrade, orderNum, reasonFailed, rootNameProduct, rootOrderNum, rootReason, valueName,
          valueReason);
    }
    // The leftover numeric ID is resolved to its resource name so the NullPointerException
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
