/*
 * Binds layout_yahoo_balance_root_direct, exposing three TextViews and three RelativeLayouts under
 * a LinearLayout root, which is published again as rootDirect. inflate builds the tree and passes
 * it to bind. bind resolves the six children in a fixed order and throws with the resource name of
 * the first missing one. Every reference is final and set once in the private constructor, which
 * only bind calls.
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

public final class LayoutYahooBalanceRootDirectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceProduct;

  /**
   * Holds the same object as rootView, obtained by cast rather than by id.
   */
  @NonNull
  public final LinearLayout rootDirect;

  /**
   * Each RelativeLayout field needs a view of that class under its id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootPriceProduct;

  @NonNull
  public final RelativeLayout rootSeckillProduct;

  @NonNull
  public final RelativeLayout rootTaxesDirectJp;

  @NonNull
  public final TextView seckillProduct;

  @NonNull
  public final TextView taxesDirectJp;

  private LayoutYahooBalanceRootDirectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView priceProduct, @NonNull LinearLayout rootDirect,
      @NonNull RelativeLayout rootPriceProduct, @NonNull RelativeLayout rootSeckillProduct,
      @NonNull RelativeLayout rootTaxesDirectJp, @NonNull TextView seckillProduct,
      @NonNull TextView taxesDirectJp) {
    this.rootView = rootView;
    this.priceProduct = priceProduct;
    this.rootDirect = rootDirect;
    this.rootPriceProduct = rootPriceProduct;
    this.rootSeckillProduct = rootSeckillProduct;
    this.rootTaxesDirectJp = rootTaxesDirectJp;
    this.seckillProduct = seckillProduct;
    this.taxesDirectJp = taxesDirectJp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYahooBalanceRootDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYahooBalanceRootDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; adding to it happens below and needs it
    // non-null.
    View root = inflater.inflate(R.layout.layout_yahoo_balance_root_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYahooBalanceRootDirectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and reaches the exception, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.price_product;
      TextView priceProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceProduct == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or a ClassCastException is
      // thrown here.
      LinearLayout rootDirect = (LinearLayout) rootView;

      id = R.id.root_price_product;
      RelativeLayout rootPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (rootPriceProduct == null) {
        break missingId;
      }

      id = R.id.root_seckill_product;
      RelativeLayout rootSeckillProduct = ViewBindings.findChildViewById(rootView, id);
      if (rootSeckillProduct == null) {
        break missingId;
      }

      id = R.id.root_taxes_direct_jp;
      RelativeLayout rootTaxesDirectJp = ViewBindings.findChildViewById(rootView, id);
      if (rootTaxesDirectJp == null) {
        break missingId;
      }

      id = R.id.seckill_product;
      TextView seckillProduct = ViewBindings.findChildViewById(rootView, id);
      if (seckillProduct == null) {
        break missingId;
      }

      id = R.id.taxes_direct_jp;
      TextView taxesDirectJp = ViewBindings.findChildViewById(rootView, id);
      if (taxesDirectJp == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new LayoutYahooBalanceRootDirectBinding((LinearLayout) rootView, priceProduct,
          rootDirect, rootPriceProduct, rootSeckillProduct, rootTaxesDirectJp, seckillProduct,
          taxesDirectJp);
    }
    // For example, a missing seckill_product leaves id as R.id.seckill_product, skips the
    // taxes_direct_jp lookup, and yields a message ending in ":id/seckill_product".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
