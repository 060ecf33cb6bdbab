/*
 * Binds a products section that is inflated directly into a given parent. inflate adds the layout
 * to parent, and bind then looks up the products container and two text views under parent and
 * keeps parent as the root. A missing child stops the lookup and throws with that child's resource
 * name.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ViewRootProductsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout rootProducts;

  @NonNull
  public final TextView selectProducts;

  @NonNull
  public final TextView titleProduct;

  private ViewRootProductsBinding(@NonNull View rootView, @NonNull LinearLayout rootProducts,
      @NonNull TextView selectProducts, @NonNull TextView titleProduct) {
    this.rootView = rootView;
    this.rootProducts = rootProducts;
    this.selectProducts = selectProducts;
    this.titleProduct = titleProduct;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRootProductsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before anything is inflated; the rest of the method
    // relies on parent both as the inflation target and as bind's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_root_products, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRootProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If select_products is missing, id still holds that ID at the break, and title_product is
    // never looked up.
    missingId: {
      id = R.id.root_products;
      LinearLayout rootProducts = ViewBindings.findChildViewById(rootView, id);
      if (rootProducts == null) {
        break missingId;
      }

      id = R.id.select_products;
      TextView selectProducts = ViewBindings.findChildViewById(rootView, id);
      if (selectProducts == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // rootView stays a plain View, so no particular root type is enforced.
      return new ViewRootProductsBinding(rootView, rootProducts, selectProducts, titleProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
