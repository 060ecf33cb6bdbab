/*
 * Gives typed access to the item_carriage_yahoo_details layout, whose root is a LinearLayout. bind
 * finds seven children by ID: two FrameLayouts, a plain View and four TextViews. Both inflate
 * overloads end in bind, which passes the seven views to the private constructor. The lookups run
 * in a fixed order and stop at the first absent child. Its ID becomes the exception message, so
 * for instance a layout lacking both ship_price and ship_type reports only ship_price.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemCarriageYahooDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout leftBg;

  @NonNull
  public final View middleLine;

  @NonNull
  public final FrameLayout rightBg;

  @NonNull
  public final TextView shipPrice;

  @NonNull
  public final TextView shipType;

  @NonNull
  public final TextView titleShipPrice;

  @NonNull
  public final TextView titleShipType;

  /**
   * Private, so every instance comes from bind with all seven children already confirmed non-null.
   */
  private ItemCarriageYahooDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout leftBg, @NonNull View middleLine, @NonNull FrameLayout rightBg,
      @NonNull TextView shipPrice, @NonNull TextView shipType, @NonNull TextView titleShipPrice,
      @NonNull TextView titleShipType) {
    this.rootView = rootView;
    this.leftBg = leftBg;
    this.middleLine = middleLine;
    this.rightBg = rightBg;
    this.shipPrice = shipPrice;
    this.shipType = shipType;
    this.titleShipPrice = titleShipPrice;
    this.titleShipType = titleShipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarriageYahooDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarriageYahooDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; the check below attaches, and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_carriage_yahoo_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarriageYahooDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that, after a break, it names exactly the lookup that
    // failed.
    missingId: {
      id = R.id.left_bg;
      FrameLayout leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.middle_line;
      // Typed as plain View, so any view class with this ID satisfies the lookup.
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.right_bg;
      FrameLayout rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.ship_price;
      TextView shipPrice = ViewBindings.findChildViewById(rootView, id);
      if (shipPrice == null) {
        break missingId;
      }

      id = R.id.ship_type;
      TextView shipType = ViewBindings.findChildViewById(rootView, id);
      if (shipType == null) {
        break missingId;
      }

      id = R.id.title_ship_price;
      TextView titleShipPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleShipPrice == null) {
        break missingId;
      }

      id = R.id.title_ship_type;
      TextView titleShipType = ViewBindings.findChildViewById(rootView, id);
      if (titleShipType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root class throws ClassCastException here.
      return new ItemCarriageYahooDetailsBinding((LinearLayout) rootView, leftBg, middleLine,
          rightBg, shipPrice, shipType, titleShipPrice, titleShipType);
    }
    // Turns the failing ID into its resource name for a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
