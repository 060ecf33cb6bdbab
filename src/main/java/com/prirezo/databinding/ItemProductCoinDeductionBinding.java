/*
 * Binds the item_product_coin_deduction layout: a LinearLayout root with two TextViews, tvCoin and
 * tvName. bind checks tv_coin first, then tv_name, and throws naming the first one absent; both
 * inflate overloads delegate to it.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemProductCoinDeductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  private ItemProductCoinDeductionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCoinDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCoinDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; parent, if non-null, is used for
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_product_coin_deduction, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCoinDeductionBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block with the id of the first one missing.
    int id;
    // If both views are missing, only tv_coin is reported because the first failed lookup breaks
    // out.
    missingId: {
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow the private constructor's order: root, coin text, name text; the root
      // must be a LinearLayout.
      return new ItemProductCoinDeductionBinding((LinearLayout) rootView, tvCoin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
