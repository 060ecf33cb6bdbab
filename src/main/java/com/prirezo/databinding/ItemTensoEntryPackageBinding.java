/*
 * Binds the item_tenso_entry_package layout: a ConstraintLayout root whose nine children become
 * public final fields. These are a start guideline, a delete ImageView, an item_root View, and six
 * TextViews for product name, count and unit price with their titles. inflate inflates the layout,
 * optionally attaches it to parent, and hands the root to bind. bind resolves every child by id in
 * a fixed order and constructs the binding only when all are present; otherwise it throws. The
 * fields are set once in the private constructor and never reassigned.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemTensoEntryPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline positions its siblings but draws nothing; it is still a required child, so bind
   * fails if the layout drops it.
   */
  @NonNull
  public final Guideline contentStartGuideline;

  @NonNull
  public final TextView countTitleTv;

  @NonNull
  public final ImageView deleteProduct;

  /**
   * Typed as plain View, so the layout may use any view class for item_root and the lookup still
   * succeeds.
   */
  @NonNull
  public final View itemRoot;

  @NonNull
  public final TextView productCountTv;

  @NonNull
  public final TextView productNameTitleTv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView unitPriceTitleTv;

  @NonNull
  public final TextView unitPriceTv;

  private ItemTensoEntryPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline contentStartGuideline, @NonNull TextView countTitleTv,
      @NonNull ImageView deleteProduct, @NonNull View itemRoot, @NonNull TextView productCountTv,
      @NonNull TextView productNameTitleTv, @NonNull TextView productNameTv,
      @NonNull TextView unitPriceTitleTv, @NonNull TextView unitPriceTv) {
    this.rootView = rootView;
    this.contentStartGuideline = contentStartGuideline;
    this.countTitleTv = countTitleTv;
    this.deleteProduct = deleteProduct;
    this.itemRoot = itemRoot;
    this.productCountTv = productCountTv;
    this.productNameTitleTv = productNameTitleTv;
    this.productNameTv = productNameTv;
    this.unitPriceTitleTv = unitPriceTitleTv;
    this.unitPriceTv = unitPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTensoEntryPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTensoEntryPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attachment happens through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tenso_entry_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTensoEntryPackageBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, reports that view's id.
    int id;
    missingId: {
      // Ids are checked in this order, so the exception names the first missing one: if
      // delete_product and unit_price_tv were both absent, the message would report
      // delete_product.
      id = R.id.content_start_guideline;
      Guideline contentStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentStartGuideline == null) {
        break missingId;
      }

      id = R.id.count_title_tv;
      TextView countTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (countTitleTv == null) {
        break missingId;
      }

      id = R.id.delete_product;
      ImageView deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.item_root;
      View itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.product_count_tv;
      TextView productCountTv = ViewBindings.findChildViewById(rootView, id);
      if (productCountTv == null) {
        break missingId;
      }

      id = R.id.product_name_title_tv;
      TextView productNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTitleTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.unit_price_title_tv;
      TextView unitPriceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws ClassCastException
      // even when all nine children were found.
      return new ItemTensoEntryPackageBinding((ConstraintLayout) rootView, contentStartGuideline,
          countTitleTv, deleteProduct, itemRoot, productCountTv, productNameTitleTv, productNameTv,
          unitPriceTitleTv, unitPriceTv);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
