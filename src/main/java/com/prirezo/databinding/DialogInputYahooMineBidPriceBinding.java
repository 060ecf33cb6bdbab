/*
 * Binds dialog_input_yahoo_mine_bid_price, a RelativeLayout root holding ten id-bound views, among
 * them a YahooNumberKeyboard, a RecyclerView and an EditText. inflate builds the layout and calls
 * bind, which looks up the ids in the alphabetical order of the fields and passes all ten views to
 * the private constructor. A missing view aborts bind with a NullPointerException naming its id,
 * so no partly filled binding is returned. No container field aliases the root here; it is reached
 * through getRoot.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.buyee.YahooNumberKeyboard;

public final class DialogInputYahooMineBidPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bidAddTable;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hintTooLow;

  @NonNull
  public final EditText inputPrice;

  @NonNull
  public final TextView jpTaxes;

  @NonNull
  public final TextView myBidPriceIncludeTaxes;

  @NonNull
  public final TextView myRawBidPrice;

  /**
   * Typed as YahooNumberKeyboard, so the view at number_keyboard must be that class or a subclass,
   * or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final YahooNumberKeyboard numberKeyboard;

  @NonNull
  public final TextView unitCapsJpInput;

  private DialogInputYahooMineBidPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bidAddTable, @NonNull LinearLayout bottomSheet,
      @NonNull ImageView close, @NonNull TextView hintTooLow, @NonNull EditText inputPrice,
      @NonNull TextView jpTaxes, @NonNull TextView myBidPriceIncludeTaxes,
      @NonNull TextView myRawBidPrice, @NonNull YahooNumberKeyboard numberKeyboard,
      @NonNull TextView unitCapsJpInput) {
    this.rootView = rootView;
    this.bidAddTable = bidAddTable;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.hintTooLow = hintTooLow;
    this.inputPrice = inputPrice;
    this.jpTaxes = jpTaxes;
    this.myBidPriceIncludeTaxes = myBidPriceIncludeTaxes;
    this.myRawBidPrice = myRawBidPrice;
    this.numberKeyboard = numberKeyboard;
    this.unitCapsJpInput = unitCapsJpInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputYahooMineBidPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the root gets no parent-made layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputYahooMineBidPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attaching happens below, so bind always sees the inflated
    // root itself.
    View root = inflater.inflate(R.layout.dialog_input_yahoo_mine_bid_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputYahooMineBidPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bid_add_table;
      RecyclerView bidAddTable = ViewBindings.findChildViewById(rootView, id);
      if (bidAddTable == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hint_too_low;
      TextView hintTooLow = ViewBindings.findChildViewById(rootView, id);
      if (hintTooLow == null) {
        break missingId;
      }

      id = R.id.input_price;
      EditText inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.jp_taxes;
      TextView jpTaxes = ViewBindings.findChildViewById(rootView, id);
      if (jpTaxes == null) {
        break missingId;
      }

      id = R.id.my_bid_price_include_taxes;
      TextView myBidPriceIncludeTaxes = ViewBindings.findChildViewById(rootView, id);
      if (myBidPriceIncludeTaxes == null) {
        break missingId;
      }

      id = R.id.my_raw_bid_price;
      TextView myRawBidPrice = ViewBindings.findChildViewById(rootView, id);
      if (myRawBidPrice == null) {
        break missingId;
      }

      id = R.id.number_keyboard;
      YahooNumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      id = R.id.unit_caps_jp_input;
      TextView unitCapsJpInput = ViewBindings.findChildViewById(rootView, id);
      if (unitCapsJpInput == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all ten lookups, so a wrong root type
      // is caught last: a LinearLayout root with every child present throws ClassCastException at
      // this point.
      return new DialogInputYahooMineBidPriceBinding((RelativeLayout) rootView, bidAddTable,
          bottomSheet, close, hintTooLow, inputPrice, jpTaxes, myBidPriceIncludeTaxes,
          myRawBidPrice, numberKeyboard, unitCapsJpInput);
    }
    // Only the first missing id is reported: a layout lacking both close and jp_taxes names close,
    // because the break skips every later check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
