/*
 * Wraps one inflated layout tree rooted at a RelativeLayout and exposes seven required child
 * views, plus the root, as typed final fields. Both inflate overloads build the tree from
 * R.layout.view_display_select_collect and pass it to bind. bind looks up each child by ID and
 * either builds the binding or throws. The constructor is private, so bind is the only way to get
 * an instance, and every field is non-null once it returns.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ViewDisplaySelectCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bannerProduct;

  @NonNull
  public final ImageView iconSupportNyaaPlus;

  @NonNull
  public final TextView priceProduct;

  @NonNull
  public final TextView productPresentLabel;

  @NonNull
  public final TextView productSourceLabel;

  @NonNull
  public final ImageButton selectLabel;

  @NonNull
  public final TextView titleProduct;

  /**
   * Holds the same object as rootView, because bind casts the one root view twice; root and
   * getRoot() therefore return the identical RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  private ViewDisplaySelectCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView bannerProduct, @NonNull ImageView iconSupportNyaaPlus,
      @NonNull TextView priceProduct, @NonNull TextView productPresentLabel,
      @NonNull TextView productSourceLabel, @NonNull ImageButton selectLabel,
      @NonNull TextView titleProduct, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.bannerProduct = bannerProduct;
    this.iconSupportNyaaPlus = iconSupportNyaaPlus;
    this.priceProduct = priceProduct;
    this.productPresentLabel = productPresentLabel;
    this.productSourceLabel = productSourceLabel;
    this.selectLabel = selectLabel;
    this.titleProduct = titleProduct;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind; when the binding comes from inflate, this is the top of the
    // freshly inflated tree.
    return rootView;
  }

  @NonNull
  public static ViewDisplaySelectCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisplaySelectCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root. Attaching is
    // always refused here and done below, because with attachment the inflater would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.view_display_select_collect, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisplaySelectCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if banner_product is found but icon_support_nyaa_plus is not, the exception names
    // icon_support_nyaa_plus and the five later IDs are never searched.
    missingId: {
      id = R.id.banner_product;
      ShapeableImageView bannerProduct = ViewBindings.findChildViewById(rootView, id);
      if (bannerProduct == null) {
        break missingId;
      }

      id = R.id.icon_support_nyaa_plus;
      ImageView iconSupportNyaaPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconSupportNyaaPlus == null) {
        break missingId;
      }

      id = R.id.price_product;
      TextView priceProduct = ViewBindings.findChildViewById(rootView, id);
      if (priceProduct == null) {
        break missingId;
      }

      id = R.id.product_present_label;
      TextView productPresentLabel = ViewBindings.findChildViewById(rootView, id);
      if (productPresentLabel == null) {
        break missingId;
      }

      id = R.id.product_source_label;
      TextView productSourceLabel = ViewBindings.findChildViewById(rootView, id);
      if (productSourceLabel == null) {
        break missingId;
      }

      id = R.id.select_label;
      ImageButton selectLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectLabel == null) {
        break missingId;
      }

      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; the lookups above check
      // only the children.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewDisplaySelectCollectBinding((RelativeLayout) rootView, bannerProduct,
          iconSupportNyaaPlus, priceProduct, productPresentLabel, productSourceLabel, selectLabel,
          titleProduct, root);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
