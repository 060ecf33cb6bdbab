/*
 * Binds ten views of the activity_tenso_pay_refund_carriage layout, eight TextViews plus a
 * LinearLayout and a Button, beneath a ConstraintLayout root. inflate builds the layout,
 * optionally attaches it to a parent, and hands the root to bind; bind can also be called on an
 * existing tree. bind looks the ids up in declaration order and stops at the first absent one with
 * a NullPointerException, so a caller either gets every field populated or no instance at all.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ActivityTensoPayRefundCarriageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout carriageFeeRoot;

  @NonNull
  public final TextView carriageFeeTv;

  @NonNull
  public final TextView lineTitle3;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView refundAddressTv;

  @NonNull
  public final TextView refundCarriageFeeTv;

  @NonNull
  public final TextView refundLogisticTv;

  @NonNull
  public final TextView refundPostCodeTv;

  /**
   * The field name follows its id, refund_recepient_tv, exactly, so its spelling differs from
   * refundRecipientPhoneTv, whose id is refund_recipient_phone_tv.
   */
  @NonNull
  public final TextView refundRecepientTv;

  @NonNull
  public final TextView refundRecipientPhoneTv;

  /**
   * Private and reached only from bind after all ten lookups have succeeded, so every field here
   * is non-null.
   */
  private ActivityTensoPayRefundCarriageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout carriageFeeRoot, @NonNull TextView carriageFeeTv,
      @NonNull TextView lineTitle3, @NonNull Button payBtn, @NonNull TextView refundAddressTv,
      @NonNull TextView refundCarriageFeeTv, @NonNull TextView refundLogisticTv,
      @NonNull TextView refundPostCodeTv, @NonNull TextView refundRecepientTv,
      @NonNull TextView refundRecipientPhoneTv) {
    this.rootView = rootView;
    this.carriageFeeRoot = carriageFeeRoot;
    this.carriageFeeTv = carriageFeeTv;
    this.lineTitle3 = lineTitle3;
    this.payBtn = payBtn;
    this.refundAddressTv = refundAddressTv;
    this.refundCarriageFeeTv = refundCarriageFeeTv;
    this.refundLogisticTv = refundLogisticTv;
    this.refundPostCodeTv = refundPostCodeTv;
    this.refundRecepientTv = refundRecepientTv;
    this.refundRecipientPhoneTv = refundRecipientPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTensoPayRefundCarriageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its layout_width
    // and layout_height attributes take effect only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTensoPayRefundCarriageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tenso_pay_refund_carriage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTensoPayRefundCarriageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both pay_btn and refund_address_tv are missing, id
    // stops at R.id.pay_btn and only that view is named in the exception.
    missingId: {
      id = R.id.carriage_fee_root;
      LinearLayout carriageFeeRoot = ViewBindings.findChildViewById(rootView, id);
      if (carriageFeeRoot == null) {
        break missingId;
      }

      id = R.id.carriage_fee_tv;
      TextView carriageFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (carriageFeeTv == null) {
        break missingId;
      }

      // The field lineTitle3 comes from the id line_title_3 with its underscores removed.
      id = R.id.line_title_3;
      TextView lineTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle3 == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      // Assigning to Button casts the found view, so a non-Button with id pay_btn fails with
      // ClassCastException instead of the missing-view message.
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.refund_address_tv;
      TextView refundAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (refundAddressTv == null) {
        break missingId;
      }

      id = R.id.refund_carriage_fee_tv;
      TextView refundCarriageFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundCarriageFeeTv == null) {
        break missingId;
      }

      id = R.id.refund_logistic_tv;
      TextView refundLogisticTv = ViewBindings.findChildViewById(rootView, id);
      if (refundLogisticTv == null) {
        break missingId;
      }

      id = R.id.refund_post_code_tv;
      TextView refundPostCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (refundPostCodeTv == null) {
        break missingId;
      }

      id = R.id.refund_recepient_tv;
      TextView refundRecepientTv = ViewBindings.findChildViewById(rootView, id);
      if (refundRecepientTv == null) {
        break missingId;
      }

      id = R.id.refund_recipient_phone_tv;
      TextView refundRecipientPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (refundRecipientPhoneTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new ActivityTensoPayRefundCarriageBinding((ConstraintLayout) rootView,
          carriageFeeRoot, carriageFeeTv, lineTitle3, payBtn, refundAddressTv, refundCarriageFeeTv,
          refundLogisticTv, refundPostCodeTv, refundRecepientTv, refundRecipientPhoneTv);
    }
    // getResourceName gives a form like "com.prirezo:id/pay_btn", so the message names the
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type bind uses for every absent id in this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
