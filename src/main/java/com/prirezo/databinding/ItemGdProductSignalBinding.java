/*
 * Binds the item_gd_product_signal layout: a RelativeLayout root holding a ShapeableImageView
 * banner, a labels LinearLayout and three TextViews (price, title, weightProduct). inflate builds
 * the view tree from the layout resource and delegates to bind, which resolves each child by id in
 * declaration order. The private constructor runs only once all five children are found, so every
 * public field is non-null. A missing view ends in a NullPointerException naming that view's
 * resource.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemGdProductSignalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ShapeableImageView banner;

  @NonNull
  public final LinearLayout labels;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weightProduct;

  private ItemGdProductSignalBinding(@NonNull RelativeLayout root,
      @NonNull ShapeableImageView banner, @NonNull LinearLayout labels, @NonNull TextView price,
      @NonNull TextView title, @NonNull TextView weightProduct) {
    this.root = root;
    this.banner = banner;
    this.labels = labels;
    this.price = price;
    this.title = title;
    this.weightProduct = weightProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGdProductSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout attributes unresolved; the
    // three-argument overload lets a known container supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdProductSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only on request, so bind always sees the
    // same root whether or not it is attached; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gd_product_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdProductSignalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups are relative to rootView only. If banner and title were both absent, the break
      // after banner would leave id at R.id.banner, so only the first gap in this order is
      // reported.
      id = R.id.banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.labels;
      LinearLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight_product;
      TextView weightProduct = ViewBindings.findChildViewById(rootView, id);
      if (weightProduct == null) {
        break missingId;
      }

      // Runs after all five views were found. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ItemGdProductSignalBinding((RelativeLayout) rootView, banner, labels, price, title,
          weightProduct);
    }
    // Converts the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
