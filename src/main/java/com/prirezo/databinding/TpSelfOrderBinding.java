/*
 * Binds R.layout.tp_self_order: a LinearLayout root holding a load-more RelativeLayout, five
 * RelativeLayouts named tpSelf1 to tpSelf5, and ten TextViews, each exposed as a public final
 * field. The inflate overloads create the tree and hand it to bind, which resolves sixteen child
 * ids one after another and stops at the first that is missing. The root is reachable both through
 * getRoot and as tpSelf, two references to one object.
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

public final class TpSelfOrderBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind, which the tpSelf field also refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fragmentMeTpSelfOrderLoadMoreRl;

  @NonNull
  public final TextView fragmentMeTpSelfRefundTv;

  @NonNull
  public final TextView fragmentMeTpSelfWaitconfirmTv;

  @NonNull
  public final TextView fragmentMeTpSelfWaitpayTv;

  @NonNull
  public final TextView fragmentMeTpSelfWaitpaybackTv;

  @NonNull
  public final TextView fragmentMeTpSelfWaitpaycarriageTv;

  @NonNull
  public final TextView refundAndAftersaleTpSelf;

  /**
   * Not a child: bind fills it with the root itself, so changes made through tpSelf act on the
   * view getRoot returns.
   */
  @NonNull
  public final LinearLayout tpSelf;

  /**
   * tpSelf1 to tpSelf5 are five separate RelativeLayouts found by the ids tp_self_1 to tp_self_5.
   */
  @NonNull
  public final RelativeLayout tpSelf1;

  @NonNull
  public final RelativeLayout tpSelf2;

  @NonNull
  public final RelativeLayout tpSelf3;

  @NonNull
  public final RelativeLayout tpSelf4;

  @NonNull
  public final RelativeLayout tpSelf5;

  @NonNull
  public final TextView waitPayTpSelf;

  @NonNull
  public final TextView waitReceiveTpSelf;

  @NonNull
  public final TextView waitRefundTpSelf;

  @NonNull
  public final TextView waitSendTpSelf;

  /**
   * Takes eighteen views in a fixed order that bind must match argument by argument; many share
   * the TextView type, so swapping two in the call would still compile but would bind the wrong
   * views.
   */
  private TpSelfOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentMeTpSelfOrderLoadMoreRl,
      @NonNull TextView fragmentMeTpSelfRefundTv,
      @NonNull TextView fragmentMeTpSelfWaitconfirmTv, @NonNull TextView fragmentMeTpSelfWaitpayTv,
      @NonNull TextView fragmentMeTpSelfWaitpaybackTv,
      @NonNull TextView fragmentMeTpSelfWaitpaycarriageTv,
      @NonNull TextView refundAndAftersaleTpSelf, @NonNull LinearLayout tpSelf,
      @NonNull RelativeLayout tpSelf1, @NonNull RelativeLayout tpSelf2,
      @NonNull RelativeLayout tpSelf3, @NonNull RelativeLayout tpSelf4,
      @NonNull RelativeLayout tpSelf5, @NonNull TextView waitPayTpSelf,
      @NonNull TextView waitReceiveTpSelf, @NonNull TextView waitRefundTpSelf,
      @NonNull TextView waitSendTpSelf) {
    this.rootView = rootView;
    this.fragmentMeTpSelfOrderLoadMoreRl = fragmentMeTpSelfOrderLoadMoreRl;
    this.fragmentMeTpSelfRefundTv = fragmentMeTpSelfRefundTv;
    this.fragmentMeTpSelfWaitconfirmTv = fragmentMeTpSelfWaitconfirmTv;
    this.fragmentMeTpSelfWaitpayTv = fragmentMeTpSelfWaitpayTv;
    this.fragmentMeTpSelfWaitpaybackTv = fragmentMeTpSelfWaitpaybackTv;
    this.fragmentMeTpSelfWaitpaycarriageTv = fragmentMeTpSelfWaitpaycarriageTv;
    this.refundAndAftersaleTpSelf = refundAndAftersaleTpSelf;
    this.tpSelf = tpSelf;
    this.tpSelf1 = tpSelf1;
    this.tpSelf2 = tpSelf2;
    this.tpSelf3 = tpSelf3;
    this.tpSelf4 = tpSelf4;
    this.tpSelf5 = tpSelf5;
    this.waitPayTpSelf = waitPayTpSelf;
    this.waitReceiveTpSelf = waitReceiveTpSelf;
    this.waitRefundTpSelf = waitRefundTpSelf;
    this.waitSendTpSelf = waitSendTpSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TpSelfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TpSelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater regardless of the argument, so bind always
    // sees this layout's own root rather than parent; attaching, if requested, goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tp_self_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TpSelfOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fragment_me_tp_self_order_load_more_rl;
      // Looked up first, so when several ids are missing and this is one of them, the error names
      // this one.
      RelativeLayout fragmentMeTpSelfOrderLoadMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeTpSelfOrderLoadMoreRl == null) {
        break missingId;
      }

      id = R.id.fragment_me_tp_self_refund_tv;
      TextView fragmentMeTpSelfRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeTpSelfRefundTv == null) {
        break missingId;
      }

      id = R.id.fragment_me_tp_self_waitconfirm_tv;
      TextView fragmentMeTpSelfWaitconfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeTpSelfWaitconfirmTv == null) {
        break missingId;
      }

      id = R.id.fragment_me_tp_self_waitpay_tv;
      TextView fragmentMeTpSelfWaitpayTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeTpSelfWaitpayTv == null) {
        break missingId;
      }

      id = R.id.fragment_me_tp_self_waitpayback_tv;
      TextView fragmentMeTpSelfWaitpaybackTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeTpSelfWaitpaybackTv == null) {
        break missingId;
      }

      id = R.id.fragment_me_tp_self_waitpaycarriage_tv;
      TextView fragmentMeTpSelfWaitpaycarriageTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeTpSelfWaitpaycarriageTv == null) {
        break missingId;
      }

      id = R.id.refund_and_aftersale_tp_self;
      TextView refundAndAftersaleTpSelf = ViewBindings.findChildViewById(rootView, id);
      if (refundAndAftersaleTpSelf == null) {
        break missingId;
      }

      // Cast rather than looked up because the root is tpSelf; this runs only after the seven
      // lookups above pass, and it throws ClassCastException if rootView is not a LinearLayout.
      LinearLayout tpSelf = (LinearLayout) rootView;

      id = R.id.tp_self_1;
      // Each RelativeLayout lookup also throws ClassCastException if the view under that id has
      // another type, because the generic result is cast on assignment.
      RelativeLayout tpSelf1 = ViewBindings.findChildViewById(rootView, id);
      if (tpSelf1 == null) {
        break missingId;
      }

      id = R.id.tp_self_2;
      RelativeLayout tpSelf2 = ViewBindings.findChildViewById(rootView, id);
      if (tpSelf2 == null) {
        break missingId;
      }

      id = R.id.tp_self_3;
      RelativeLayout tpSelf3 = ViewBindings.findChildViewById(rootView, id);
      if (tpSelf3 == null) {
        break missingId;
      }

      id = R.id.tp_self_4;
      RelativeLayout tpSelf4 = ViewBindings.findChildViewById(rootView, id);
      if (tpSelf4 == null) {
        break missingId;
      }

      id = R.id.tp_self_5;
      RelativeLayout tpSelf5 = ViewBindings.findChildViewById(rootView, id);
      if (tpSelf5 == null) {
        break missingId;
      }

      id = R.id.wait_pay_tp_self;
      TextView waitPayTpSelf = ViewBindings.findChildViewById(rootView, id);
      if (waitPayTpSelf == null) {
        break missingId;
      }

      id = R.id.wait_receive_tp_self;
      TextView waitReceiveTpSelf = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiveTpSelf == null) {
        break missingId;
      }

      id = R.id.wait_refund_tp_self;
      TextView waitRefundTpSelf = ViewBindings.findChildViewById(rootView, id);
      if (waitRefundTpSelf == null) {
        break missingId;
      }

      id = R.id.wait_send_tp_self;
      TextView waitSendTpSelf = ViewBindings.findChildViewById(rootView, id);
      if (waitSendTpSelf == null) {
        break missingId;
      }

      // Both the first argument and tpSelf are rootView, so two fields get the same LinearLayout.
      return new TpSelfOrderBinding((LinearLayout) rootView, fragmentMeTpSelfOrderLoadMoreRl,
          fragmentMeTpSelfRefundTv, fragmentMeTpSelfWaitconfirmTv, fragmentMeTpSelfWaitpayTv,
          fragmentMeTpSelfWaitpaybackTv, fragmentMeTpSelfWaitpaycarriageTv, refundAndAftersaleTpSelf,
          tpSelf, tpSelf1, tpSelf2, tpSelf3, tpSelf4, tpSelf5, waitPayTpSelf, waitReceiveTpSelf,
          waitRefundTpSelf, waitSendTpSelf);
    }
    // Example: if every view is found except the one under wait_refund_tp_self, id holds that id
    // when the block is left, wait_send_tp_self is never looked up, and the message ends with
    // wait_refund_tp_self's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
