/*
 * Wraps the auction bid add-value table layout. It is a LinearLayout root with left and right
 * FrameLayout backgrounds, a plain View divider, and TextViews for the current price, the add unit
 * and their two titles. Both inflate overloads hand the inflated root to bind, which resolves all
 * seven children in declaration order and either returns the holder or throws a
 * NullPointerException naming the first id not found. The fields are final and public, so callers
 * read the views directly from the returned instance.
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

public final class ItemAuctionBidAddValueTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addUnitText;

  @NonNull
  public final FrameLayout leftBgLayout;

  @NonNull
  public final View middleLineView;

  @NonNull
  public final TextView nowPriceText;

  @NonNull
  public final FrameLayout rightBgLayout;

  @NonNull
  public final TextView titleAddValueUnitText;

  @NonNull
  public final TextView titleNowPriceText;

  private ItemAuctionBidAddValueTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addUnitText, @NonNull FrameLayout leftBgLayout,
      @NonNull View middleLineView, @NonNull TextView nowPriceText,
      @NonNull FrameLayout rightBgLayout, @NonNull TextView titleAddValueUnitText,
      @NonNull TextView titleNowPriceText) {
    this.rootView = rootView;
    this.addUnitText = addUnitText;
    this.leftBgLayout = leftBgLayout;
    this.middleLineView = middleLineView;
    this.nowPriceText = nowPriceText;
    this.rightBgLayout = rightBgLayout;
    this.titleAddValueUnitText = titleAddValueUnitText;
    this.titleNowPriceText = titleNowPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionBidAddValueTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionBidAddValueTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's own root rather
    // than parent. The manual addView below then requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_auction_bid_add_value_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionBidAddValueTableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id identifies exactly the view that was
    // absent.
    missingId: {
      id = R.id.add_unit;
      TextView addUnitText = ViewBindings.findChildViewById(rootView, id);
      if (addUnitText == null) {
        break missingId;
      }

      id = R.id.left_bg;
      // findChildViewById takes its return type from the assignment target, so a different widget
      // type under left_bg surfaces as a ClassCastException rather than null.
      FrameLayout leftBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftBgLayout == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLineView = ViewBindings.findChildViewById(rootView, id);
      if (middleLineView == null) {
        break missingId;
      }

      id = R.id.now_price;
      TextView nowPriceText = ViewBindings.findChildViewById(rootView, id);
      if (nowPriceText == null) {
        break missingId;
      }

      id = R.id.right_bg;
      FrameLayout rightBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightBgLayout == null) {
        break missingId;
      }

      id = R.id.title_add_value_unit;
      TextView titleAddValueUnitText = ViewBindings.findChildViewById(rootView, id);
      if (titleAddValueUnitText == null) {
        break missingId;
      }

      id = R.id.title_now_price;
      TextView titleNowPriceText = ViewBindings.findChildViewById(rootView, id);
      if (titleNowPriceText == null) {
        break missingId;
      }

      return new ItemAuctionBidAddValueTableBinding((LinearLayout) rootView, addUnitText,
          leftBgLayout, middleLineView, nowPriceText, rightBgLayout, titleAddValueUnitText,
          titleNowPriceText);
    }
    // If all seven are missing, the message names add_unit, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
