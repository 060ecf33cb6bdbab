/*
 * Binds the item_gd_details_list_order layout to typed fields: a LinearLayout root holding two
 * TextViews, a GdDetailOrderView and a RelativeLayout. Inflation always ends in bind. bind
 * resolves four ids in order and builds the binding only if each is present; otherwise it throws
 * naming the first missing id.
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
import com.prirezo.ui.gd.GdDetailOrderView;

public final class ItemGdDetailsListOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.gd_behalf_status, not behalf_status, so the field name and the layout id
   * differ. Searching the layout for the field name will not find the view.
   */
  @NonNull
  public final TextView behalfStatus;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final GdDetailOrderView productContainer;

  /**
   * A RelativeLayout found by id below the root, distinct from the root LinearLayout returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootBehalfStatus;

  private ItemGdDetailsListOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView behalfStatus, @NonNull TextView orderNo,
      @NonNull GdDetailOrderView productContainer,
      @NonNull RelativeLayout rootBehalfStatus) {
    this.rootView = rootView;
    this.behalfStatus = behalfStatus;
    this.orderNo = orderNo;
    this.productContainer = productContainer;
    this.rootBehalfStatus = rootBehalfStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdDetailsListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdDetailsListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached by hand only on request, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gd_details_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdDetailsListOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookup order is gd_behalf_status, order_no, product_container, root_behalf_status. For
    // example, with product_container absent, root_behalf_status is never searched and the message
    // names product_container.
    missingId: {
      id = R.id.gd_behalf_status;
      TextView behalfStatus = ViewBindings.findChildViewById(rootView, id);
      if (behalfStatus == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.product_container;
      GdDetailOrderView productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.root_behalf_status;
      RelativeLayout rootBehalfStatus = ViewBindings.findChildViewById(rootView, id);
      if (rootBehalfStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the four found children follow in
      // constructor order.
      return new ItemGdDetailsListOrderBinding((LinearLayout) rootView, behalfStatus, orderNo,
          productContainer, rootBehalfStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
