/*
 * Inflates a bottom bar layout with two buttons, a select-all check box and price and discount
 * texts, and holds them as final fields. inflate creates the view detached, optionally attaches
 * it, then calls bind. bind finds seven children by ID in a fixed order, and the first missing one
 * ends it with a NullPointerException naming its resource. The root, cast to RelativeLayout,
 * doubles as contentLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class BottomBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addConfirm;

  @NonNull
  public final AppCompatButton balanceConfirm;

  /**
   * Same object as rootView, filled from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout contentPrice;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView expressDes;

  @NonNull
  public final TextView priceTotal;

  @NonNull
  public final CheckBox selectAll;

  /**
   * Only bind calls this, after every lookup has found a view.
   */
  private BottomBalanceBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton addConfirm,
      @NonNull AppCompatButton balanceConfirm, @NonNull RelativeLayout contentLayout,
      @NonNull LinearLayout contentPrice, @NonNull TextView discount,
      @NonNull TextView expressDes, @NonNull TextView priceTotal, @NonNull CheckBox selectAll) {
    this.rootView = rootView;
    this.addConfirm = addConfirm;
    this.balanceConfirm = balanceConfirm;
    this.contentLayout = contentLayout;
    this.contentPrice = contentPrice;
    this.discount = discount;
    this.expressDes = expressDes;
    this.priceTotal = priceTotal;
    this.selectAll = selectAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_balance, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBalanceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if R.id.discount is missing, add_confirm, balance_confirm and content_price are
    // found and the root cast succeeds. The block then breaks with id at R.id.discount, which the
    // message names.
    missingId: {
      id = R.id.add_confirm;
      AppCompatButton addConfirm = ViewBindings.findChildViewById(rootView, id);
      if (addConfirm == null) {
        break missingId;
      }

      id = R.id.balance_confirm;
      AppCompatButton balanceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (balanceConfirm == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a RelativeLayout passes the two button
      // lookups, then throws ClassCastException here instead of the missing-ID error.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.content_price;
      LinearLayout contentPrice = ViewBindings.findChildViewById(rootView, id);
      if (contentPrice == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.express_des;
      TextView expressDes = ViewBindings.findChildViewById(rootView, id);
      if (expressDes == null) {
        break missingId;
      }

      id = R.id.price_total;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.select_all;
      // Assigned from a generic lookup, so a view with this ID that is not a CheckBox throws
      // ClassCastException.
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new BottomBalanceBinding((RelativeLayout) rootView, addConfirm, balanceConfirm,
          content, contentPrice, discount, expressDes, priceTotal, selectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
