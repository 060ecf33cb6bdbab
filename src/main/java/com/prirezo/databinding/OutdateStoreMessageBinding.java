/*
 * Binds the outdate_store_message layout, a LinearLayout root with six required TextViews exposed
 * as final fields. The inflate overloads create the tree and pass its root to bind. bind resolves
 * the six ids in a fixed order and either returns a fully populated binding or throws naming the
 * first absent id. Callers that already hold an inflated tree can call bind directly.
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

public final class OutdateStoreMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView domestic;

  @NonNull
  public final TextView outdateFee;

  @NonNull
  public final TextView oversea;

  @NonNull
  public final TextView taxes;

  @NonNull
  public final TextView taxesDiscount;

  @NonNull
  public final TextView total;

  private OutdateStoreMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView domestic,
      @NonNull TextView outdateFee, @NonNull TextView oversea, @NonNull TextView taxes,
      @NonNull TextView taxesDiscount, @NonNull TextView total) {
    this.rootView = rootView;
    this.domestic = domestic;
    this.outdateFee = outdateFee;
    this.oversea = oversea;
    this.taxes = taxes;
    this.taxesDiscount = taxesDiscount;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutdateStoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutdateStoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.outdate_store_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutdateStoreMessageBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that is absent.
    int id;
    missingId: {
      // Ids are checked in this order, so if both taxes and total are absent, the error names
      // taxes only.
      id = R.id.domestic;
      TextView domestic = ViewBindings.findChildViewById(rootView, id);
      if (domestic == null) {
        break missingId;
      }

      id = R.id.outdate_fee;
      TextView outdateFee = ViewBindings.findChildViewById(rootView, id);
      if (outdateFee == null) {
        break missingId;
      }

      id = R.id.oversea;
      TextView oversea = ViewBindings.findChildViewById(rootView, id);
      if (oversea == null) {
        break missingId;
      }

      id = R.id.taxes;
      TextView taxes = ViewBindings.findChildViewById(rootView, id);
      if (taxes == null) {
        break missingId;
      }

      id = R.id.taxes_discount;
      TextView taxesDiscount = ViewBindings.findChildViewById(rootView, id);
      if (taxesDiscount == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A root of another type throws
      // ClassCastException here instead of the missing-id error.
      return new OutdateStoreMessageBinding((LinearLayout) rootView, domestic, outdateFee, oversea,
          taxes, taxesDiscount, total);
    }
    // getResourceName yields "package:id/name", for example
    // "com.prirezo:id/taxes_discount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
