/*
 * Binds layout_yahoo_balance_root_auction, exposing seven TextViews, one RelativeLayout and the
 * root LinearLayout, which is published again as rootAuction. inflate builds the tree and passes
 * it to bind. bind looks up the eight children in a fixed order and throws with the resource name
 * of the first missing one. The root is never looked up by id; it is cast, so it must be a
 * LinearLayout.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class LayoutYahooBalanceRootAuctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auctionType;

  @NonNull
  public final TextView mineAuctionPrice;

  /**
   * Same object as rootView, not a nested view.
   */
  @NonNull
  public final LinearLayout rootAuction;

  /**
   * A RelativeLayout child found by id; a view of another class under that id makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootMineAuctionPrice;

  @NonNull
  public final TextView seckillCommision;

  @NonNull
  public final TextView taxesAuctionJp;

  @NonNull
  public final TextView titleSeckillCommision;

  @NonNull
  public final TextView unitAuctionCaps;

  @NonNull
  public final TextView valueNowPrice;

  private LayoutYahooBalanceRootAuctionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auctionType, @NonNull TextView mineAuctionPrice,
      @NonNull LinearLayout rootAuction, @NonNull RelativeLayout rootMineAuctionPrice,
      @NonNull TextView seckillCommision, @NonNull TextView taxesAuctionJp,
      @NonNull TextView titleSeckillCommision, @NonNull TextView unitAuctionCaps,
      @NonNull TextView valueNowPrice) {
    this.rootView = rootView;
    this.auctionType = auctionType;
    this.mineAuctionPrice = mineAuctionPrice;
    this.rootAuction = rootAuction;
    this.rootMineAuctionPrice = rootMineAuctionPrice;
    this.seckillCommision = seckillCommision;
    this.taxesAuctionJp = taxesAuctionJp;
    this.titleSeckillCommision = titleSeckillCommision;
    this.unitAuctionCaps = unitAuctionCaps;
    this.valueNowPrice = valueNowPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYahooBalanceRootAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYahooBalanceRootAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_yahoo_balance_root_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYahooBalanceRootAuctionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it identifies the missing view for
    // the message below.
    missingId: {
      id = R.id.auction_type;
      TextView auctionType = ViewBindings.findChildViewById(rootView, id);
      if (auctionType == null) {
        break missingId;
      }

      id = R.id.mine_auction_price;
      TextView mineAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (mineAuctionPrice == null) {
        break missingId;
      }

      // Taken by cast between two lookups; the position has no effect on the outcome, since a cast
      // cannot break to the missing-id path.
      LinearLayout rootAuction = (LinearLayout) rootView;

      id = R.id.root_mine_auction_price;
      RelativeLayout rootMineAuctionPrice = ViewBindings.findChildViewById(rootView, id);
      if (rootMineAuctionPrice == null) {
        break missingId;
      }

      id = R.id.seckill_commision;
      TextView seckillCommision = ViewBindings.findChildViewById(rootView, id);
      if (seckillCommision == null) {
        break missingId;
      }

      id = R.id.taxes_auction_jp;
      TextView taxesAuctionJp = ViewBindings.findChildViewById(rootView, id);
      if (taxesAuctionJp == null) {
        break missingId;
      }

      id = R.id.title_seckill_commision;
      TextView titleSeckillCommision = ViewBindings.findChildViewById(rootView, id);
      if (titleSeckillCommision == null) {
        break missingId;
      }

      id = R.id.unit_auction_caps;
      TextView unitAuctionCaps = ViewBindings.findChildViewById(rootView, id);
      if (unitAuctionCaps == null) {
        break missingId;
      }

      id = R.id.value_now_price;
      TextView valueNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (valueNowPrice == null) {
        break missingId;
      }

      return new LayoutYahooBalanceRootAuctionBinding((LinearLayout) rootView, auctionType,
          mineAuctionPrice, rootAuction, rootMineAuctionPrice, seckillCommision, taxesAuctionJp,
          titleSeckillCommision, unitAuctionCaps, valueNowPrice);
    }
    // E.g. if auction_type and mine_auction_price exist but root_mine_auction_price does not, id
    // is R.id.root_mine_auction_price and the message ends with ":id/root_mine_auction_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
