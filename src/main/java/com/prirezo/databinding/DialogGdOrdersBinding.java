/*
 * Binds the dialog_gd_orders layout, rooted in a RelativeLayout, to its order list, select-all and
 * protocol check boxes, protocol text and container, hint, expand icon, title, close and confirm
 * buttons. inflate builds the tree from that layout, attaches it only on request, and passes the
 * root to bind. bind runs twelve ID lookups in alphabetical order and throws with the first
 * missing ID. dialogLayout is the root view itself, so the binding holds the same root under two
 * fields.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Holds thirteen public views plus the root; all are non-null because only bind constructs it
 * after every lookup succeeds.
 */
public final class DialogGdOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Bound from container_protocol; protocolContent below comes from content_protocol, a separate
   * TextView.
   */
  @NonNull
  public final RelativeLayout protocolContainer;

  @NonNull
  public final TextView protocolContent;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView ordersList;

  /**
   * Bound from protocol_cb; it is a separate check box from selectAllCheckBox, which comes from
   * select_all.
   */
  @NonNull
  public final CheckBox protocolCheckBox;

  /**
   * The same RelativeLayout instance as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * Bound from root_select_all, a child container that is not the dialog root despite its ID.
   */
  @NonNull
  public final RelativeLayout selectAllContainer;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView titleView;

  private DialogGdOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomRoot, @NonNull ImageButton closeButton,
      @NonNull AppCompatButton confirmButton, @NonNull RelativeLayout protocolContainer,
      @NonNull TextView protocolContent, @NonNull ImageView expandIcon, @NonNull TextView hintText,
      @NonNull RecyclerView ordersList, @NonNull CheckBox protocolCheckBox,
      @NonNull RelativeLayout dialogLayout, @NonNull RelativeLayout selectAllContainer,
      @NonNull CheckBox selectAllCheckBox, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.protocolContainer = protocolContainer;
    this.protocolContent = protocolContent;
    this.expandIcon = expandIcon;
    this.hintText = hintText;
    this.ordersList = ordersList;
    this.protocolCheckBox = protocolCheckBox;
    this.dialogLayout = dialogLayout;
    this.selectAllContainer = selectAllContainer;
    this.selectAllCheckBox = selectAllCheckBox;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGdOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGdOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_gd_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGdOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // With several views missing, the alphabetically first ID among them is the one reported,
    // because checks stop at the first null.
    missingId: {
      id = R.id.bottom_root;
      LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_add;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // confirm_add and container_protocol are checked in this order, so a layout missing both
      // reports confirm_add.
      id = R.id.container_protocol;
      RelativeLayout protocolContainer = ViewBindings.findChildViewById(rootView, id);
      if (protocolContainer == null) {
        break missingId;
      }

      id = R.id.content_protocol;
      TextView protocolContent = ViewBindings.findChildViewById(rootView, id);
      if (protocolContent == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.hint_order_gd;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.orders;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.protocol_cb;
      CheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; it leaves id at R.id.protocol_cb, which matters only if
      // a later lookup fails and overwrites it first.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.root_select_all;
      RelativeLayout selectAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectAllContainer == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.title_select_order;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The fourteen constructor arguments must stay in declaration order; swapping two of the
      // same type, such as the two check boxes, would compile but bind the wrong views.
      return new DialogGdOrdersBinding((RelativeLayout) rootView, bottomRoot, closeButton,
          confirmButton, protocolContainer, protocolContent, expandIcon, hintText, ordersList,
          protocolCheckBox, dialogLayout, selectAllContainer, selectAllCheckBox, titleView);
    }
    // Example: if hint_order_gd is absent, the loop breaks with id equal to R.id.hint_order_gd and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
