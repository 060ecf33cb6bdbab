/*
 * Holds a LinearLayout row and its three TextViews, org_auction_price, taxes and
 * taxes_include_fee, as final fields. Both inflate overloads read item_change_direct_autio and
 * pass the root to bind, which finds each child by id and then calls the private constructor. A
 * failed lookup throws instead of returning, so every returned binding holds non-null views.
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

public final class ItemChangeDirectAutioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orgAuctionPrice;

  @NonNull
  public final TextView taxes;

  @NonNull
  public final TextView taxesIncludeFee;

  private ItemChangeDirectAutioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orgAuctionPrice, @NonNull TextView taxes,
      @NonNull TextView taxesIncludeFee) {
    this.rootView = rootView;
    this.orgAuctionPrice = orgAuctionPrice;
    this.taxes = taxes;
    this.taxesIncludeFee = taxesIncludeFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeDirectAutioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeDirectAutioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and the view is added by
    // hand below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_change_direct_autio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeDirectAutioBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.org_auction_price;
      TextView orgAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (orgAuctionPrice == null) {
        break missingId;
      }

      id = R.id.taxes;
      TextView taxes = ViewBindings.findChildViewById(rootView, id);
      if (taxes == null) {
        break missingId;
      }

      id = R.id.taxes_include_fee;
      TextView taxesIncludeFee = ViewBindings.findChildViewById(rootView, id);
      if (taxesIncludeFee == null) {
        break missingId;
      }

      return new ItemChangeDirectAutioBinding((LinearLayout) rootView, orgAuctionPrice, taxes,
          taxesIncludeFee);
    }
    // id still holds the lookup that broke out, so its resource name is reported: with taxes
    // missing, taxes is named and taxes_include_fee is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
