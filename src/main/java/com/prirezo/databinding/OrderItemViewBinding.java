/*
 * Holds typed references to an order list card whose root is a CardView. The card holds order
 * number, date, status and remark text, merchant views, a row of action buttons, a checkable
 * select control, and status views under rootNyaaPlus. The inflate overloads create the card and
 * pass it to bind, or a caller can pass an existing card straight to bind. bind performs
 * twenty-four id lookups in a fixed order and casts the root to CardView partway through. It then
 * either builds the binding or throws NullPointerException naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

/**
 * Use the static factory methods to create instances.
 */
public final class OrderItemViewBinding implements ViewBinding {
  /**
   * The card itself. rootCardView below holds the same object, so both getRoot and that field
   * reach the root.
   */
  @NonNull
  private final CardView rootView;

  /**
   * copyOrderNo is a plain Button while the other action buttons are AppCompatButton. bind casts
   * each lookup to its own declared class.
   */
  @NonNull
  public final Button copyOrderNo;

  @NonNull
  public final ImageView helpRequestNyaaPlus;

  @NonNull
  public final LinearLayout merchantLl;

  @NonNull
  public final TextView merchantTv;

  @NonNull
  public final AppCompatButton orderItemViewBehalfBtn;

  @NonNull
  public final LinearLayout orderItemViewBtnsLl;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View orderItemViewCutLineView;

  @NonNull
  public final TextView orderItemViewDateTv;

  @NonNull
  public final AppCompatButton orderItemViewEdit2Btn;

  @NonNull
  public final AppCompatButton orderItemViewEdit3Btn;

  @NonNull
  public final AppCompatButton orderItemViewEditBtn;

  @NonNull
  public final TextView orderItemViewMerchantNameTv;

  @NonNull
  public final TextView orderItemViewOrderNoTv;

  @NonNull
  public final TextView orderItemViewOrderStatusTv;

  @NonNull
  public final LinearLayout orderItemViewProductsLl;

  @NonNull
  public final TextView orderItemViewRemarkTv;

  /**
   * Filled from the root cast, not from a lookup, so it can never send bind down the missing-id
   * path.
   */
  @NonNull
  public final CardView rootCardView;

  /**
   * CheckedTextView keeps a checked state but is not a CompoundButton, so it has no
   * OnCheckedChangeListener and does not toggle itself on click.
   */
  @NonNull
  public final CheckedTextView orderItemViewSelectCb;

  @NonNull
  public final AppCompatButton orderItemViewShareBtn;

  @NonNull
  public final AppCompatButton requestNyaaPlus;

  @NonNull
  public final ConstraintLayout rootNyaaPlus;

  @NonNull
  public final TextView statusNyaaPlus;

  @NonNull
  public final TextView statusOutdateStore;

  @NonNull
  public final TextView titleMerchantHead;

  @NonNull
  public final AppCompatButton toShareOrderBtn;

  /**
   * Private, so it is reached only from bind after every lookup has returned non-null.
   */
  private OrderItemViewBinding(@NonNull CardView rootView, @NonNull Button copyOrderNo,
      @NonNull ImageView helpRequestNyaaPlus, @NonNull LinearLayout merchantLl,
      @NonNull TextView merchantTv, @NonNull AppCompatButton orderItemViewBehalfBtn,
      @NonNull LinearLayout orderItemViewBtnsLl, @NonNull View orderItemViewCutLineView,
      @NonNull TextView orderItemViewDateTv, @NonNull AppCompatButton orderItemViewEdit2Btn,
      @NonNull AppCompatButton orderItemViewEdit3Btn, @NonNull AppCompatButton orderItemViewEditBtn,
      @NonNull TextView orderItemViewMerchantNameTv, @NonNull TextView orderItemViewOrderNoTv,
      @NonNull TextView orderItemViewOrderStatusTv, @NonNull LinearLayout orderItemViewProductsLl,
      @NonNull TextView orderItemViewRemarkTv, @NonNull CardView rootCardView,
      @NonNull CheckedTextView orderItemViewSelectCb,
      @NonNull AppCompatButton orderItemViewShareBtn, @NonNull AppCompatButton requestNyaaPlus,
      @NonNull ConstraintLayout rootNyaaPlus, @NonNull TextView statusNyaaPlus,
      @NonNull TextView statusOutdateStore, @NonNull TextView titleMerchantHead,
      @NonNull AppCompatButton toShareOrderBtn) {
    this.rootView = rootView;
    this.copyOrderNo = copyOrderNo;
    this.helpRequestNyaaPlus = helpRequestNyaaPlus;
    this.merchantLl = merchantLl;
    this.merchantTv = merchantTv;
    this.orderItemViewBehalfBtn = orderItemViewBehalfBtn;
    this.orderItemViewBtnsLl = orderItemViewBtnsLl;
    this.orderItemViewCutLineView = orderItemViewCutLineView;
    this.orderItemViewDateTv = orderItemViewDateTv;
    this.orderItemViewEdit2Btn = orderItemViewEdit2Btn;
    this.orderItemViewEdit3Btn = orderItemViewEdit3Btn;
    this.orderItemViewEditBtn = orderItemViewEditBtn;
    this.orderItemViewMerchantNameTv = orderItemViewMerchantNameTv;
    this.orderItemViewOrderNoTv = orderItemViewOrderNoTv;
    this.orderItemViewOrderStatusTv = orderItemViewOrderStatusTv;
    this.orderItemViewProductsLl = orderItemViewProductsLl;
    this.orderItemViewRemarkTv = orderItemViewRemarkTv;
    this.rootCardView = rootCardView;
    this.orderItemViewSelectCb = orderItemViewSelectCb;
    this.orderItemViewShareBtn = orderItemViewShareBtn;
    this.requestNyaaPlus = requestNyaaPlus;
    this.rootNyaaPlus = rootNyaaPlus;
    this.statusNyaaPlus = statusNyaaPlus;
    this.statusOutdateStore = statusOutdateStore;
    this.titleMerchantHead = titleMerchantHead;
    this.toShareOrderBtn = toShareOrderBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no layout params from a container until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false, so the parent only contributes layout params. When attachToParent
    // is true the card is attached by the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated card, not the parent, so getRoot returns the card.
    return bind(root);
  }

  @NonNull
  public static OrderItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is written before each lookup, so a break leaves it on the view that was not found. When
    // several are missing, the first in this order is reported, for example merchant_ll before
    // order_item_view_remark_tv.
    missingId: {
      id = R.id.copy_order_no;
      // The generic result is cast to the declared type at this assignment, so a view of another
      // class under copy_order_no throws ClassCastException instead of breaking out.
      Button copyOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (copyOrderNo == null) {
        break missingId;
      }

      id = R.id.help_request_nyaa_plus;
      ImageView helpRequestNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (helpRequestNyaaPlus == null) {
        break missingId;
      }

      id = R.id.merchant_ll;
      LinearLayout merchantLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantLl == null) {
        break missingId;
      }

      id = R.id.merchant_tv;
      TextView merchantTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantTv == null) {
        break missingId;
      }

      id = R.id.order_item_view_behalf_btn;
      AppCompatButton orderItemViewBehalfBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewBehalfBtn == null) {
        break missingId;
      }

      id = R.id.order_item_view_btns_ll;
      LinearLayout orderItemViewBtnsLl = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewBtnsLl == null) {
        break missingId;
      }

      id = R.id.order_item_view_cut_line_view;
      View orderItemViewCutLineView = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewCutLineView == null) {
        break missingId;
      }

      id = R.id.order_item_view_date_tv;
      TextView orderItemViewDateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewDateTv == null) {
        break missingId;
      }

      id = R.id.order_item_view_edit2_btn;
      AppCompatButton orderItemViewEdit2Btn = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewEdit2Btn == null) {
        break missingId;
      }

      id = R.id.order_item_view_edit3_btn;
      AppCompatButton orderItemViewEdit3Btn = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewEdit3Btn == null) {
        break missingId;
      }

      id = R.id.order_item_view_edit_btn;
      AppCompatButton orderItemViewEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewEditBtn == null) {
        break missingId;
      }

      // The resource entry is order_item_view_merchantName_tv with a capital N, and the exception
      // message shows it that way if the view is missing.
      id = R.id.order_item_view_merchantName_tv;
      TextView orderItemViewMerchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewMerchantNameTv == null) {
        break missingId;
      }

      id = R.id.order_item_view_order_no_tv;
      TextView orderItemViewOrderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewOrderNoTv == null) {
        break missingId;
      }

      id = R.id.order_item_view_order_status_tv;
      TextView orderItemViewOrderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewOrderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_item_view_products_ll;
      LinearLayout orderItemViewProductsLl = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewProductsLl == null) {
        break missingId;
      }

      id = R.id.order_item_view_remark_tv;
      TextView orderItemViewRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewRemarkTv == null) {
        break missingId;
      }

      // The cast runs between lookups with no id set. A root that is not a CardView throws
      // ClassCastException here, after the first sixteen lookups succeed and before the rest run.
      CardView rootCardView = (CardView) rootView;

      // id is reassigned here before the lookups resume, so the cast step never leaves a stale id
      // for the error path.
      id = R.id.order_item_view_select_cb;
      CheckedTextView orderItemViewSelectCb = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewSelectCb == null) {
        break missingId;
      }

      id = R.id.order_item_view_share_btn;
      AppCompatButton orderItemViewShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewShareBtn == null) {
        break missingId;
      }

      id = R.id.request_nyaa_plus;
      AppCompatButton requestNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (requestNyaaPlus == null) {
        break missingId;
      }

      id = R.id.root_nyaa_plus;
      ConstraintLayout rootNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (rootNyaaPlus == null) {
        break missingId;
      }

      id = R.id.status_nyaa_plus;
      TextView statusNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (statusNyaaPlus == null) {
        break missingId;
      }

      id = R.id.status_outdate_store;
      TextView statusOutdateStore = ViewBindings.findChildViewById(rootView, id);
      if (statusOutdateStore == null) {
        break missingId;
      }

      id = R.id.title_merchant_head;
      TextView titleMerchantHead = ViewBindings.findChildViewById(rootView, id);
      if (titleMerchantHead == null) {
        break missingId;
      }

      id = R.id.to_share_order_btn;
      AppCompatButton toShareOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (toShareOrderBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. rootView is cast again and passed
      // alongside rootCardView, so the two fields share one object.
      return new OrderItemViewBinding((CardView) rootView, copyOrderNo, helpRequestNyaaPlus,
          merchantLl, merchantTv, orderItemViewBehalfBtn, orderItemViewBtnsLl,
          orderItemViewCutLineView, orderItemViewDateTv, orderItemViewEdit2Btn,
          orderItemViewEdit3Btn, orderItemViewEditBtn, orderItemViewMerchantNameTv,
          orderItemViewOrderNoTv, orderItemViewOrderStatusTv, orderItemViewProductsLl,
          orderItemViewRemarkTv, rootCardView, orderItemViewSelectCb, orderItemViewShareBtn,
          requestNyaaPlus, rootNyaaPlus, statusNyaaPlus, statusOutdateStore, titleMerchantHead,
          toShareOrderBtn);
    }
    // Converts the id left by the break into package:id/entry form. A missing to_share_order_btn,
    // for example, reads as "Missing required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller handling a missing view must catch that type,
    // not an inflation or resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
