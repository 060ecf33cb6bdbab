/*
 * Binds an item_yahoo_recommend layout, a RelativeLayout root plus three text views, obtained
 * through inflate or by bind on an existing view whose three IDs must all be present.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class ItemYahooRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The finish_flag ID also appears in the collection layout. Each binding searches only beneath
   * its own root, so the shared ID does not cause a clash.
   */
  @NonNull
  public final TextView finishFlag;

  @NonNull
  public final TextView productAuctionPrice;

  @NonNull
  public final TextView productTitle;

  private ItemYahooRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishFlag, @NonNull TextView productAuctionPrice,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.finishFlag = finishFlag;
    this.productAuctionPrice = productAuctionPrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYahooRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYahooRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching, so the item root is
    // returned. Attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.item_yahoo_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYahooRecommendBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Checks run in the order finish_flag, product_auction_price, product_title. If the last two
    // are both absent, the exception names product_auction_price.
    missingId: {
      id = R.id.finish_flag;
      TextView finishFlag = ViewBindings.findChildViewById(rootView, id);
      if (finishFlag == null) {
        break missingId;
      }

      id = R.id.product_auction_price;
      TextView productAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (productAuctionPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three children are found. Another root type
      // throws ClassCastException here.
      return new ItemYahooRecommendBinding((RelativeLayout) rootView, finishFlag, productAuctionPrice,
          productTitle);
    }
    // Reports the failed ID by its package:type/entry resource name, so a missing product_title
    // view gives a message ending in :id/product_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
