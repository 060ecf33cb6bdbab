/*
 * Binds the pay-in-balance layout to typed fields. Both inflate overloads build the view tree from
 * R.layout.layout_pay_in_balance and pass its root to bind. bind resolves four required children
 * by id and builds the holder; the root must be a ConstraintLayout and serves as both getRoot()
 * and contentLayout. A missing child stops binding with a NullPointerException naming that id, so
 * callers get either a fully populated instance or none.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutPayInBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView balanceIconIv;

  @NonNull
  public final TextView balanceTitleTv;

  /**
   * Not a separate child: bind assigns the root itself here, so contentLayout and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CheckBox payInBalanceCb;

  @NonNull
  public final TextView valueCashier;

  private LayoutPayInBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView balanceIconIv, @NonNull TextView balanceTitleTv,
      @NonNull ConstraintLayout contentLayout, @NonNull CheckBox payInBalanceCb,
      @NonNull TextView valueCashier) {
    this.rootView = rootView;
    this.balanceIconIv = balanceIconIv;
    this.balanceTitleTv = balanceTitleTv;
    this.contentLayout = contentLayout;
    this.payInBalanceCb = payInBalanceCb;
    this.valueCashier = valueCashier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayInBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayInBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflater returns the layout's
    // own root rather than parent. Passing parent still gives that root layout params from it, and
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_pay_in_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayInBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a break leaves this block, id still
    // names the first child that was not found, and the code after the block reports it.
    missingId: {
      id = R.id.balance_icon_iv;
      ImageView balanceIconIv = ViewBindings.findChildViewById(rootView, id);
      if (balanceIconIv == null) {
        break missingId;
      }

      id = R.id.balance_title_tv;
      TextView balanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTv == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pay_in_balance_cb;
      CheckBox payInBalanceCb = ViewBindings.findChildViewById(rootView, id);
      if (payInBalanceCb == null) {
        break missingId;
      }

      id = R.id.value_cashier;
      TextView valueCashier = ViewBindings.findChildViewById(rootView, id);
      if (valueCashier == null) {
        break missingId;
      }

      return new LayoutPayInBalanceBinding((ConstraintLayout) rootView, balanceIconIv,
          balanceTitleTv, contentLayout, payInBalanceCb, valueCashier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
