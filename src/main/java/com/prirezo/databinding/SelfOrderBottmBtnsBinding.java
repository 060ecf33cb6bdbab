/*
 * Binds the self_order_bottm_btns layout, a LinearLayout holding five AppCompatButtons found by
 * id. inflate creates the tree and passes it to bind. bind casts the root for buttonLayout, then
 * looks up each button in turn. It either returns a full holder or throws a NullPointerException
 * naming the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class SelfOrderBottmBtnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: bind assigns the cast root here, not a looked-up child, so getRoot and this
   * field return the same view.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatButton cancelOrder;

  @NonNull
  public final AppCompatButton goShareOrder;

  @NonNull
  public final AppCompatButton orderItemViewCarriageAcb;

  @NonNull
  public final AppCompatButton orderItemViewShareBtn;

  @NonNull
  public final AppCompatButton payStatus;

  private SelfOrderBottmBtnsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull AppCompatButton cancelOrder,
      @NonNull AppCompatButton goShareOrder, @NonNull AppCompatButton orderItemViewCarriageAcb,
      @NonNull AppCompatButton orderItemViewShareBtn, @NonNull AppCompatButton payStatus) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelOrder = cancelOrder;
    this.goShareOrder = goShareOrder;
    this.orderItemViewCarriageAcb = orderItemViewCarriageAcb;
    this.orderItemViewShareBtn = orderItemViewShareBtn;
    this.payStatus = payStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfOrderBottmBtnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfOrderBottmBtnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. A true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.self_order_bottm_btns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfOrderBottmBtnsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Java accepts reading id after this block only because every break follows an assignment to
    // it. A break placed before the first assignment would not compile.
    missingId: {
      // This cast runs before any id is set. A root of another type throws ClassCastException here
      // and never reaches the missing-id path.
      LinearLayout buttonLayout = (LinearLayout) rootView;

      id = R.id.cancel_order;
      AppCompatButton cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      id = R.id.go_share_order;
      AppCompatButton goShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (goShareOrder == null) {
        break missingId;
      }

      id = R.id.order_item_view_carriage_acb;
      AppCompatButton orderItemViewCarriageAcb = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewCarriageAcb == null) {
        break missingId;
      }

      id = R.id.order_item_view_share_btn;
      AppCompatButton orderItemViewShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderItemViewShareBtn == null) {
        break missingId;
      }

      id = R.id.pay_status;
      AppCompatButton payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Since four of the buttons share the
      // AppCompatButton type, a swapped pair would compile and bind the wrong button.
      return new SelfOrderBottmBtnsBinding((LinearLayout) rootView, buttonLayout, cancelOrder,
          goShareOrder, orderItemViewCarriageAcb, orderItemViewShareBtn, payStatus);
    }
    // getResourceName turns the numeric id into its resource name so the failure identifies the
    // button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
