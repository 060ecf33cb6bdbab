/*
 * Gives typed access to the seventeen child views of one product row. It follows the same pattern
 * as the grid card's binding, except that the root and the auction and direct-buy groups are
 * LinearLayouts, and a divider View and a Space are added. inflate creates the tree and forwards
 * its root to bind, which also works on an existing tree. bind resolves ids one at a time in a
 * fixed order and stops at the first absent one, so construction happens only when every field can
 * be filled.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemSiteListProductLinearBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout, the same view passed to bind and reachable only via getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * An ordinary LinearLayout here, so hiding it hides only what it contains, unlike the Group of
   * the same name in the grid binding.
   */
  @NonNull
  public final LinearLayout auctionGroup;

  @NonNull
  public final LinearLayout directBuyGroup;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView itemAuctionPriceTv;

  @NonNull
  public final TextView itemAuctionTitle;

  @NonNull
  public final TextView itemDirectPriceTv;

  @NonNull
  public final TextView itemDirectTitle;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final LinearLayout itemPriceLl;

  @NonNull
  public final TextView itemPriceTv;

  @NonNull
  public final ShapeableImageView itemProductIv;

  @NonNull
  public final FlexboxLayout itemProductLabelFy;

  /**
   * A Space, which takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space itemSpace;

  @NonNull
  public final TextView itemYahooDisableTv;

  @NonNull
  public final TextView topLabelTv;

  @NonNull
  public final TextView tvLeftStatus;

  @NonNull
  public final TextView tvRightStatus;

  /**
   * Called from bind alone, after all seventeen lookups succeeded, so no argument is ever null.
   */
  private ItemSiteListProductLinearBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout auctionGroup, @NonNull LinearLayout directBuyGroup,
      @NonNull View divideLine, @NonNull TextView itemAuctionPriceTv,
      @NonNull TextView itemAuctionTitle, @NonNull TextView itemDirectPriceTv,
      @NonNull TextView itemDirectTitle, @NonNull TextView itemNameTv,
      @NonNull LinearLayout itemPriceLl, @NonNull TextView itemPriceTv,
      @NonNull ShapeableImageView itemProductIv, @NonNull FlexboxLayout itemProductLabelFy,
      @NonNull Space itemSpace, @NonNull TextView itemYahooDisableTv, @NonNull TextView topLabelTv,
      @NonNull TextView tvLeftStatus, @NonNull TextView tvRightStatus) {
    this.root = root;
    this.auctionGroup = auctionGroup;
    this.directBuyGroup = directBuyGroup;
    this.divideLine = divideLine;
    this.itemAuctionPriceTv = itemAuctionPriceTv;
    this.itemAuctionTitle = itemAuctionTitle;
    this.itemDirectPriceTv = itemDirectPriceTv;
    this.itemDirectTitle = itemDirectTitle;
    this.itemNameTv = itemNameTv;
    this.itemPriceLl = itemPriceLl;
    this.itemPriceTv = itemPriceTv;
    this.itemProductIv = itemProductIv;
    this.itemProductLabelFy = itemProductLabelFy;
    this.itemSpace = itemSpace;
    this.itemYahooDisableTv = itemYahooDisableTv;
    this.topLabelTv = topLabelTv;
    this.tvLeftStatus = tvLeftStatus;
    this.tvRightStatus = tvRightStatus;
  }

  /**
   * Returns the stored root on every call, typed as LinearLayout so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Shortcut for inflate(inflater, null, false); the result gets no LayoutParams from a parent and
   * stays detached until a caller adds it.
   */
  @NonNull
  public static ItemSiteListProductLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false. parent only guides LayoutParams unless
   * attachToParent is true; in that case this method adds the view itself, and parent must not be
   * null.
   */
  @NonNull
  public static ItemSiteListProductLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_list_product_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the row
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids; a found view whose class differs from the
   * local's type throws ClassCastException at that assignment, before later ids are checked.
   */
  @NonNull
  public static ItemSiteListProductLinearBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Each step writes id first, so the statement after this block can report whichever lookup
    // broke out.
    missingId: {
      id = R.id.auction_group;
      LinearLayout auctionGroup = ViewBindings.findChildViewById(rootView, id);
      if (auctionGroup == null) {
        break missingId;
      }

      id = R.id.direct_buy_group;
      LinearLayout directBuyGroup = ViewBindings.findChildViewById(rootView, id);
      if (directBuyGroup == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.item_auction_price_tv;
      TextView itemAuctionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAuctionPriceTv == null) {
        break missingId;
      }

      id = R.id.item_auction_title;
      TextView itemAuctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAuctionTitle == null) {
        break missingId;
      }

      id = R.id.item_direct_price_tv;
      TextView itemDirectPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDirectPriceTv == null) {
        break missingId;
      }

      id = R.id.item_direct_title;
      TextView itemDirectTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDirectTitle == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_price_ll;
      LinearLayout itemPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceLl == null) {
        break missingId;
      }

      id = R.id.item_price_tv;
      TextView itemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTv == null) {
        break missingId;
      }

      id = R.id.item_product_iv;
      ShapeableImageView itemProductIv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductIv == null) {
        break missingId;
      }

      id = R.id.item_product_label_fy;
      FlexboxLayout itemProductLabelFy = ViewBindings.findChildViewById(rootView, id);
      if (itemProductLabelFy == null) {
        break missingId;
      }

      // Example: in a layout lacking only item_space, the first twelve lookups pass, this one
      // breaks, and the message names item_space.
      id = R.id.item_space;
      Space itemSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemSpace == null) {
        break missingId;
      }

      id = R.id.item_yahoo_disable_tv;
      TextView itemYahooDisableTv = ViewBindings.findChildViewById(rootView, id);
      if (itemYahooDisableTv == null) {
        break missingId;
      }

      id = R.id.top_label_tv;
      TextView topLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (topLabelTv == null) {
        break missingId;
      }

      id = R.id.tv_left_status;
      TextView tvLeftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftStatus == null) {
        break missingId;
      }

      id = R.id.tv_right_status;
      TextView tvRightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRightStatus == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check, so a root of another class is rejected with
      // ClassCastException only after all children were found.
      return new ItemSiteListProductLinearBinding((LinearLayout) rootView, auctionGroup,
          directBuyGroup, divideLine, itemAuctionPriceTv, itemAuctionTitle, itemDirectPriceTv,
          itemDirectTitle, itemNameTv, itemPriceLl, itemPriceTv, itemProductIv, itemProductLabelFy,
          itemSpace, itemYahooDisableTv, topLabelTv, tvLeftStatus, tvRightStatus);
    }
    // Yields a name like "com.prirezo:id/item_space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
