/*
 * Binds the self_order layout, whose root is a LinearLayout with a load-more RelativeLayout, five
 * RelativeLayouts self_1 to self_5 and ten TextViews under it. inflate produces the view tree and
 * hands the root to bind. bind resolves each view by id in field order and builds an immutable
 * holder; the first id not found ends binding with a NullPointerException naming it. contentLayout
 * is not looked up but is the root itself, so it and getRoot refer to the same view.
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

public final class SelfOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored a second time as contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loadMoreLayout;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView waitConfirmText;

  @NonNull
  public final TextView waitPayText;

  @NonNull
  public final TextView waitPayBackText;

  @NonNull
  public final TextView waitPayCarriageText;

  /**
   * Same object as rootView, cast from it in bind rather than found by id. Changes made through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * self1Layout to self5Layout map in order to ids self_1 to self_5.
   */
  @NonNull
  public final RelativeLayout self1Layout;

  @NonNull
  public final RelativeLayout self2Layout;

  @NonNull
  public final RelativeLayout self3Layout;

  @NonNull
  public final RelativeLayout self4Layout;

  @NonNull
  public final RelativeLayout self5Layout;

  @NonNull
  public final TextView waitPaySelf;

  @NonNull
  public final TextView waitReceiveSelf;

  @NonNull
  public final TextView waitRefundSelf;

  @NonNull
  public final TextView waitRefundTuikuanSelf;

  @NonNull
  public final TextView waitSendSelf;

  private SelfOrderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout loadMoreLayout,
      @NonNull TextView refundText, @NonNull TextView waitConfirmText,
      @NonNull TextView waitPayText, @NonNull TextView waitPayBackText,
      @NonNull TextView waitPayCarriageText, @NonNull LinearLayout contentLayout,
      @NonNull RelativeLayout self1Layout, @NonNull RelativeLayout self2Layout,
      @NonNull RelativeLayout self3Layout, @NonNull RelativeLayout self4Layout,
      @NonNull RelativeLayout self5Layout, @NonNull TextView waitPaySelf,
      @NonNull TextView waitReceiveSelf, @NonNull TextView waitRefundSelf,
      @NonNull TextView waitRefundTuikuanSelf, @NonNull TextView waitSendSelf) {
    this.rootView = rootView;
    this.loadMoreLayout = loadMoreLayout;
    this.refundText = refundText;
    this.waitConfirmText = waitConfirmText;
    this.waitPayText = waitPayText;
    this.waitPayBackText = waitPayBackText;
    this.waitPayCarriageText = waitPayCarriageText;
    this.contentLayout = contentLayout;
    this.self1Layout = self1Layout;
    this.self2Layout = self2Layout;
    this.self3Layout = self3Layout;
    this.self4Layout = self4Layout;
    this.self5Layout = self5Layout;
    this.waitPaySelf = waitPaySelf;
    this.waitReceiveSelf = waitReceiveSelf;
    this.waitRefundSelf = waitRefundSelf;
    this.waitRefundTuikuanSelf = waitRefundTuikuanSelf;
    this.waitSendSelf = waitSendSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the separate
    // addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.self_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every break follows an assignment to id, which is why Java accepts reading id after this
    // block. The exception therefore always names the view whose lookup just failed, and later ids
    // are never searched.
    missingId: {
      id = R.id.fragment_me_self_order_load_more_rl;
      RelativeLayout loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }

      id = R.id.fragment_me_self_refund_tv;
      TextView refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.fragment_me_self_waitconfirm_tv;
      TextView waitConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (waitConfirmText == null) {
        break missingId;
      }

      id = R.id.fragment_me_self_waitpay_tv;
      TextView waitPayText = ViewBindings.findChildViewById(rootView, id);
      if (waitPayText == null) {
        break missingId;
      }

      id = R.id.fragment_me_self_waitpayback_tv;
      TextView waitPayBackText = ViewBindings.findChildViewById(rootView, id);
      if (waitPayBackText == null) {
        break missingId;
      }

      id = R.id.fragment_me_self_waitpaycarriage_tv;
      TextView waitPayCarriageText = ViewBindings.findChildViewById(rootView, id);
      if (waitPayCarriageText == null) {
        break missingId;
      }

      // This step uses no id and cannot break out, so it leaves id untouched between checks. A
      // root that is not a LinearLayout throws ClassCastException here, before self_1 is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.self_1;
      RelativeLayout self1Layout = ViewBindings.findChildViewById(rootView, id);
      if (self1Layout == null) {
        break missingId;
      }

      id = R.id.self_2;
      RelativeLayout self2Layout = ViewBindings.findChildViewById(rootView, id);
      if (self2Layout == null) {
        break missingId;
      }

      id = R.id.self_3;
      RelativeLayout self3Layout = ViewBindings.findChildViewById(rootView, id);
      if (self3Layout == null) {
        break missingId;
      }

      id = R.id.self_4;
      RelativeLayout self4Layout = ViewBindings.findChildViewById(rootView, id);
      if (self4Layout == null) {
        break missingId;
      }

      id = R.id.self_5;
      RelativeLayout self5Layout = ViewBindings.findChildViewById(rootView, id);
      if (self5Layout == null) {
        break missingId;
      }

      // The second group of TextViews starts here. Because id is reassigned before each lookup, a
      // failure such as a missing wait_refund_self still reports that exact id.
      id = R.id.wait_pay_self;
      TextView waitPaySelf = ViewBindings.findChildViewById(rootView, id);
      if (waitPaySelf == null) {
        break missingId;
      }

      id = R.id.wait_receive_self;
      TextView waitReceiveSelf = ViewBindings.findChildViewById(rootView, id);
      if (waitReceiveSelf == null) {
        break missingId;
      }

      id = R.id.wait_refund_self;
      TextView waitRefundSelf = ViewBindings.findChildViewById(rootView, id);
      if (waitRefundSelf == null) {
        break missingId;
      }

      id = R.id.wait_refund_tuikuan_self;
      TextView waitRefundTuikuanSelf = ViewBindings.findChildViewById(rootView, id);
      if (waitRefundTuikuanSelf == null) {
        break missingId;
      }

      id = R.id.wait_send_self;
      TextView waitSendSelf = ViewBindings.findChildViewById(rootView, id);
      if (waitSendSelf == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbouring parameters
      // share a type, so a swap would still compile but put the wrong view in a field.
      return new SelfOrderBinding((LinearLayout) rootView, loadMoreLayout, refundText,
          waitConfirmText, waitPayText, waitPayBackText, waitPayCarriageText, contentLayout,
          self1Layout, self2Layout, self3Layout, self4Layout, self5Layout, waitPaySelf,
          waitReceiveSelf, waitRefundSelf, waitRefundTuikuanSelf, waitSendSelf);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
