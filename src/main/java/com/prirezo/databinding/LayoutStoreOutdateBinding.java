/*
 * Wraps the inflated store outdate layout and holds typed references to its seven id'd child views
 * plus the root LinearLayout. Either inflate overload inflates R.layout.layout_store_outdate and
 * hands the tree to bind. bind looks up each required child by id and throws with the resource
 * name of the first one that is absent. The references are final, so they always point at the
 * views of the single tree passed to bind.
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

public final class LayoutStoreOutdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeStoreDate;

  @NonNull
  public final TextView payStoreDate;

  @NonNull
  public final LinearLayout rootStockFee;

  /**
   * Holds the same object as rootView, reached by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleStoreFee;

  @NonNull
  public final TextView tvFreeStoreDateText;

  @NonNull
  public final TextView tvPayStoreDateText;

  @NonNull
  public final TextView valueOutdateFee;

  private LayoutStoreOutdateBinding(@NonNull LinearLayout rootView, @NonNull TextView freeStoreDate,
      @NonNull TextView payStoreDate, @NonNull LinearLayout rootStockFee,
      @NonNull LinearLayout container, @NonNull TextView titleStoreFee,
      @NonNull TextView tvFreeStoreDateText, @NonNull TextView tvPayStoreDateText,
      @NonNull TextView valueOutdateFee) {
    this.rootView = rootView;
    this.freeStoreDate = freeStoreDate;
    this.payStoreDate = payStoreDate;
    this.rootStockFee = rootStockFee;
    this.container = container;
    this.titleStoreFee = titleStoreFee;
    this.tvFreeStoreDateText = tvFreeStoreDateText;
    this.tvPayStoreDateText = tvPayStoreDateText;
    this.valueOutdateFee = valueOutdateFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreOutdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreOutdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params, while
    // adding happens below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_outdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreOutdateBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was missing.
    int id;
    // Any break leaves this block and skips the return, falling through to the exception below.
    missingId: {
      id = R.id.free_store_date;
      TextView freeStoreDate = ViewBindings.findChildViewById(rootView, id);
      if (freeStoreDate == null) {
        break missingId;
      }

      id = R.id.pay_store_date;
      TextView payStoreDate = ViewBindings.findChildViewById(rootView, id);
      if (payStoreDate == null) {
        break missingId;
      }

      id = R.id.root_stock_fee;
      LinearLayout rootStockFee = ViewBindings.findChildViewById(rootView, id);
      if (rootStockFee == null) {
        break missingId;
      }

      // The root is taken by cast instead of a child lookup; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.title_store_fee;
      TextView titleStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (titleStoreFee == null) {
        break missingId;
      }

      id = R.id.tv_free_store_date_text;
      TextView tvFreeStoreDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeStoreDateText == null) {
        break missingId;
      }

      id = R.id.tv_pay_store_date_text;
      TextView tvPayStoreDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStoreDateText == null) {
        break missingId;
      }

      id = R.id.value_outdate_fee;
      TextView valueOutdateFee = ViewBindings.findChildViewById(rootView, id);
      if (valueOutdateFee == null) {
        break missingId;
      }

      return new LayoutStoreOutdateBinding((LinearLayout) rootView, freeStoreDate, payStoreDate,
          rootStockFee, container, titleStoreFee, tvFreeStoreDateText, tvPayStoreDateText,
          valueOutdateFee);
    }
    // Turns the numeric id into its full name, e.g. a missing free_store_date gives a message
    // ending in ":id/free_store_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
