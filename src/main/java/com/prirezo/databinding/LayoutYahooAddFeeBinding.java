/*
 * Binds layout_yahoo_add_fee, exposing an EditText for input, an AppCompatButton and four
 * TextViews under a LinearLayout root. inflate builds the view tree and passes it to bind. bind
 * resolves the six children in a fixed order and throws with the name of the first one missing.
 * All references are final, so they point at the views of one inflation.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutYahooAddFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintLowestPrice;

  @NonNull
  public final TextView hintMineAuctionPrice;

  @NonNull
  public final EditText inputAuctionPrice;

  @NonNull
  public final TextView payInJpyTips;

  /**
   * Declared as AppCompatButton, so the view with id submit must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final TextView titleMineAuctionPrice;

  private LayoutYahooAddFeeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintLowestPrice, @NonNull TextView hintMineAuctionPrice,
      @NonNull EditText inputAuctionPrice, @NonNull TextView payInJpyTips,
      @NonNull AppCompatButton submit, @NonNull TextView titleMineAuctionPrice) {
    this.rootView = rootView;
    this.hintLowestPrice = hintLowestPrice;
    this.hintMineAuctionPrice = hintMineAuctionPrice;
    this.inputAuctionPrice = inputAuctionPrice;
    this.payInJpyTips = payInJpyTips;
    this.submit = submit;
    this.titleMineAuctionPrice = titleMineAuctionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYahooAddFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYahooAddFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; a true attachToParent calls addView on it, so
    // it must then be non-null.
    View root = inflater.inflate(R.layout.layout_yahoo_add_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYahooAddFeeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and reaches the exception; id still holds the
    // lookup that failed.
    missingId: {
      id = R.id.hint_lowest_price;
      TextView hintLowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (hintLowestPrice == null) {
        break missingId;
      }

      id = R.id.hint_mine_auction_price;
      TextView hintMineAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (hintMineAuctionPrice == null) {
        break missingId;
      }

      id = R.id.input_auction_price;
      // The lookup result is cast to EditText on assignment, so a plain TextView under this id
      // throws ClassCastException.
      EditText inputAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputAuctionPrice == null) {
        break missingId;
      }

      id = R.id.pay_in_jpy_tips;
      TextView payInJpyTips = ViewBindings.findChildViewById(rootView, id);
      if (payInJpyTips == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_mine_auction_price;
      TextView titleMineAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleMineAuctionPrice == null) {
        break missingId;
      }

      return new LayoutYahooAddFeeBinding((LinearLayout) rootView, hintLowestPrice,
          hintMineAuctionPrice, inputAuctionPrice, payInJpyTips, submit, titleMineAuctionPrice);
    }
    // For example, if input_auction_price is absent, both hint lookups pass, id stays
    // R.id.input_auction_price, the last three lookups never run, and the message ends with
    // ":id/input_auction_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
