/*
 * Binds the dialog_fail_products layout, whose root is a MaxHeightLinearLayout, to a confirm
 * button and a product list. inflate builds the tree from that layout and optionally attaches it,
 * then bind checks that both children exist and throws with the missing ID otherwise.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.MaxHeightLinearLayout;

public final class DialogFailProductsBinding implements ViewBinding {
  /**
   * Typed as MaxHeightLinearLayout, so getRoot exposes that class directly and bind requires the
   * root to be one.
   */
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RecyclerView productList;

  private DialogFailProductsBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.productList = productList;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so the root is
    // added once.
    View root = inflater.inflate(R.layout.dialog_fail_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailProductsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.confirm;
      // Bound from the ID confirm; this lookup runs first, so it is the one reported when both
      // children are missing.
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The cast is the only check on the root's type and throws ClassCastException if the
      // layout's root changes class.
      return new DialogFailProductsBinding((MaxHeightLinearLayout) rootView, confirmButton,
          productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
