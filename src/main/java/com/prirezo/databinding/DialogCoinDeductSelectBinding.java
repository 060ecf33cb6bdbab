/*
 * Gives typed access to the views of the dialog_coin_deduct_select layout. inflate builds the view
 * tree from that resource and passes its root to bind, which finds thirteen descendant views by ID
 * and stores them in final fields. If any lookup finds nothing, bind stops there and throws, so a
 * returned instance has every field set. Callers show or attach the tree through getRoot and reach
 * the checkboxes, coin field, icons and texts through the public fields.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class DialogCoinDeductSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind's cast fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox cbNotUse;

  @NonNull
  public final CheckBox cbUse;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etCoin;

  @NonNull
  public final ImageView ivAddCoin;

  @NonNull
  public final ImageView ivReduceCoin;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvHoldTips;

  @NonNull
  public final TextView tvSelectUseCoin;

  @NonNull
  public final TextView tvUseTips;

  @NonNull
  public final TextView tvUseTipsDetail;

  private DialogCoinDeductSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull CheckBox cbNotUse, @NonNull CheckBox cbUse, @NonNull ImageView close,
      @NonNull View divider, @NonNull EditText etCoin, @NonNull ImageView ivAddCoin,
      @NonNull ImageView ivReduceCoin, @NonNull TextView title, @NonNull TextView tvHoldTips,
      @NonNull TextView tvSelectUseCoin, @NonNull TextView tvUseTips,
      @NonNull TextView tvUseTipsDetail) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cbNotUse = cbNotUse;
    this.cbUse = cbUse;
    this.close = close;
    this.divider = divider;
    this.etCoin = etCoin;
    this.ivAddCoin = ivAddCoin;
    this.ivReduceCoin = ivReduceCoin;
    this.title = title;
    this.tvHoldTips = tvHoldTips;
    this.tvSelectUseCoin = tvSelectUseCoin;
    this.tvUseTips = tvUseTips;
    this.tvUseTipsDetail = tvUseTipsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinDeductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no LayoutParams are built for the root and the
    // caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinDeductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater uses parent only to build LayoutParams
    // and returns the layout root rather than the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_coin_deduct_select, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinDeductSelectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // A missing view breaks out to the error code after this block, while a full set of lookups
    // returns from inside it, so that code runs only on failure.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the ID; lookups run in field order, so if cb_not_use and title are both
      // absent, only cb_not_use is reported.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_not_use;
      CheckBox cbNotUse = ViewBindings.findChildViewById(rootView, id);
      if (cbNotUse == null) {
        break missingId;
      }

      id = R.id.cb_use;
      CheckBox cbUse = ViewBindings.findChildViewById(rootView, id);
      if (cbUse == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_coin;
      EditText etCoin = ViewBindings.findChildViewById(rootView, id);
      if (etCoin == null) {
        break missingId;
      }

      id = R.id.iv_add_coin;
      ImageView ivAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCoin == null) {
        break missingId;
      }

      id = R.id.iv_reduce_coin;
      ImageView ivReduceCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceCoin == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_hold_tips;
      TextView tvHoldTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldTips == null) {
        break missingId;
      }

      id = R.id.tv_select_use_coin;
      TextView tvSelectUseCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUseCoin == null) {
        break missingId;
      }

      id = R.id.tv_use_tips;
      TextView tvUseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTips == null) {
        break missingId;
      }

      id = R.id.tv_use_tips_detail;
      TextView tvUseTipsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTipsDetail == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogCoinDeductSelectBinding((LinearLayout) rootView, btnConfirm, cbNotUse, cbUse,
          close, divider, etCoin, ivAddCoin, ivReduceCoin, title, tvHoldTips, tvSelectUseCoin,
          tvUseTips, tvUseTipsDetail);
    }
    // getResourceName gives the full name, such as com.prirezo:id/et_coin, so the message reads
    // "Missing required view with ID: com.prirezo:id/et_coin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
