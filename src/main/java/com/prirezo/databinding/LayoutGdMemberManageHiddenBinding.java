/*
 * Binds the layout_gd_member_manage_hidden layout: a LinearLayout root with a CheckBox, two
 * TextViews and two LinearLayout containers. The binding holds each of them in a final field.
 * inflate builds the view tree and hands it to bind. bind looks up the five children in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws, naming the
 * first missing child.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutGdMemberManageHiddenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final TextView amountItemProduct;

  @NonNull
  public final LinearLayout containerProduct;

  @NonNull
  public final LinearLayout rootProductThumbnails;

  @NonNull
  public final TextView showArrow;

  private LayoutGdMemberManageHiddenBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allCheck, @NonNull TextView amountItemProduct,
      @NonNull LinearLayout containerProduct, @NonNull LinearLayout rootProductThumbnails,
      @NonNull TextView showArrow) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.amountItemProduct = amountItemProduct;
    this.containerProduct = containerProduct;
    this.rootProductThumbnails = rootProductThumbnails;
    this.showArrow = showArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGdMemberManageHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGdMemberManageHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters without attaching yet. A later addView
    // attaches the root at most once, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_gd_member_manage_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGdMemberManageHiddenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in field order: all_check, amount_item_product, container_product,
    // root_product_thumbnails, show_arrow. If both container_product and show_arrow are missing,
    // the loop stops at container_product, so only that one is reported. Each result is assigned
    // to a typed local, so a view with a matching id but a different class throws
    // ClassCastException here.
    missingId: {
      id = R.id.all_check;
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.amount_item_product;
      TextView amountItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (amountItemProduct == null) {
        break missingId;
      }

      id = R.id.container_product;
      LinearLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      id = R.id.root_product_thumbnails;
      LinearLayout rootProductThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (rootProductThumbnails == null) {
        break missingId;
      }

      id = R.id.show_arrow;
      TextView showArrow = ViewBindings.findChildViewById(rootView, id);
      if (showArrow == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException, even after all five children have been found.
      return new LayoutGdMemberManageHiddenBinding((LinearLayout) rootView, allCheck,
          amountItemProduct, containerProduct, rootProductThumbnails, showArrow);
    }
    // This line runs only after a break, with id set to the lookup that failed. The
    // NullPointerException carries that view's full resource name, so the broken layout can be
    // found from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
