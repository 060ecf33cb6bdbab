/*
 * Holds an inflated item_yahoo_seller_collect layout: its root LinearLayout plus four child views
 * as final fields, set once in the private constructor. Both inflate overloads end in bind, which
 * finds every child by ID and either returns a complete binding or throws.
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

public final class ItemYahooSellerCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelCollectButton;

  @NonNull
  public final RelativeLayout sellerInfoRoot;

  @NonNull
  public final TextView sellerProduct;

  @NonNull
  public final TextView title;

  private ItemYahooSellerCollectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelCollectButton, @NonNull RelativeLayout sellerInfoRoot,
      @NonNull TextView sellerProduct, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelCollectButton = cancelCollectButton;
    this.sellerInfoRoot = sellerInfoRoot;
    this.sellerProduct = sellerProduct;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYahooSellerCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYahooSellerCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done by hand below, so
    // the same root is returned either way.
    View root = inflater.inflate(R.layout.item_yahoo_seller_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYahooSellerCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching; the first null result breaks out with id still
    // naming the absent view, and the later lookups are skipped.
    missingId: {
      id = R.id.cancel_collect_button;
      TextView cancelCollectButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollectButton == null) {
        break missingId;
      }

      id = R.id.seller_info_root;
      RelativeLayout sellerInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoRoot == null) {
        break missingId;
      }

      id = R.id.seller_product;
      TextView sellerProduct = ViewBindings.findChildViewById(rootView, id);
      if (sellerProduct == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemYahooSellerCollectBinding((LinearLayout) rootView, cancelCollectButton,
          sellerInfoRoot, sellerProduct, title);
    }
    // Converts the numeric ID to its resource name so the message names the absent view, for
    // example the seller_product entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
