/*
 * Wraps one inflated view_order_display_intro_new layout and keeps typed references to four
 * required children: three TextViews and one LinearLayout. inflate builds the tree and passes it
 * to bind, which checks the ids in order and throws on the first one missing. Those four ids are
 * the same R.id constants that ViewOrderDisplayIntroBinding looks up.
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

public final class ViewOrderDisplayIntroNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final LinearLayout productsList;

  /**
   * Private; bind calls it only after all four lookups have succeeded, so no field is ever null.
   */
  private ViewOrderDisplayIntroNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView merchantName, @NonNull TextView status, @NonNull TextView orderNo,
      @NonNull LinearLayout productsList) {
    this.rootView = rootView;
    this.merchantName = merchantName;
    this.status = status;
    this.orderNo = orderNo;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDisplayIntroNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDisplayIntroNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here; parent only supplies layout params, and the addView step below
    // attaches when requested.
    View root = inflater.inflate(R.layout.view_order_display_intro_new, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root can already sit in parent when a missing view makes
    // bind throw.
    return bind(root);
  }

  @NonNull
  public static ViewOrderDisplayIntroNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // The id is stored before each lookup so the failure path names the right view; status is
    // checked before orderNo, so if both are missing the status id is reported.
    missingId: {
      id = R.id.view_order_display_intro_domestic_merchantName_tv;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.view_order_display_intro_domestic_status_tv;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.view_order_display_intro_orderno_tv;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.view_order_display_intro_products_list_ll;
      LinearLayout productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // Runs once every lookup has returned a view; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewOrderDisplayIntroNewBinding((LinearLayout) rootView, merchantName, status,
          orderNo, productsList);
    }
    // Resolves the missing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
