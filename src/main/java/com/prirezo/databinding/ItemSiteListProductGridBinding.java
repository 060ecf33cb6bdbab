/*
 * Holds typed references to the views of one product grid card so callers do not look each one up
 * by id. inflate builds the view tree from the layout and passes its root to bind, and bind can
 * also be called directly on a tree that already exists. bind resolves all fifteen children in a
 * fixed order. It either builds the binding in a single constructor call or throws on the first id
 * it cannot find, so a returned instance never holds a null field.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class ItemSiteListProductGridBinding implements ViewBinding {
  /**
   * The card itself, the same object bind received; private so it is reached only through getRoot.
   */
  @NonNull
  private final CardView root;

  /**
   * A ConstraintLayout Group rather than a container, so setting its visibility shows or hides
   * every view it references at once.
   */
  @NonNull
  public final Group auctionGroup;

  @NonNull
  public final Group directBuyGroup;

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

  /**
   * A FlexboxLayout, whose children wrap onto a new line when a row runs out of width.
   */
  @NonNull
  public final FlexboxLayout itemProductLabelFy;

  @NonNull
  public final TextView itemYahooDisableTv;

  @NonNull
  public final TextView topLabelTv;

  @NonNull
  public final TextView tvLeftStatus;

  @NonNull
  public final TextView tvRightStatus;

  private ItemSiteListProductGridBinding(@NonNull CardView root, @NonNull Group auctionGroup,
      @NonNull Group directBuyGroup, @NonNull TextView itemAuctionPriceTv,
      @NonNull TextView itemAuctionTitle, @NonNull TextView itemDirectPriceTv,
      @NonNull TextView itemDirectTitle, @NonNull TextView itemNameTv,
      @NonNull LinearLayout itemPriceLl, @NonNull TextView itemPriceTv,
      @NonNull ShapeableImageView itemProductIv, @NonNull FlexboxLayout itemProductLabelFy,
      @NonNull TextView itemYahooDisableTv, @NonNull TextView topLabelTv,
      @NonNull TextView tvLeftStatus, @NonNull TextView tvRightStatus) {
    this.root = root;
    this.auctionGroup = auctionGroup;
    this.directBuyGroup = directBuyGroup;
    this.itemAuctionPriceTv = itemAuctionPriceTv;
    this.itemAuctionTitle = itemAuctionTitle;
    this.itemDirectPriceTv = itemDirectPriceTv;
    this.itemDirectTitle = itemDirectTitle;
    this.itemNameTv = itemNameTv;
    this.itemPriceLl = itemPriceLl;
    this.itemPriceTv = itemPriceTv;
    this.itemProductIv = itemProductIv;
    this.itemProductLabelFy = itemProductLabelFy;
    this.itemYahooDisableTv = itemYahooDisableTv;
    this.topLabelTv = topLabelTv;
    this.tvLeftStatus = tvLeftStatus;
    this.tvRightStatus = tvRightStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater has nothing to build the root's LayoutParams from, so its layout_
   * attributes are dropped; pass the target container to the three-argument form when they matter.
   */
  @NonNull
  public static ItemSiteListProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot false and attaches by hand, so parent still supplies LayoutParams when
   * attachToParent is false.
   */
  @NonNull
  public static ItemSiteListProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_list_product_grid, parent, false);
    // parent must be non-null here, otherwise the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its local's declared type on assignment, so an id that points at
   * a different view class throws ClassCastException rather than reaching the missing-view path.
   */
  @NonNull
  public static ItemSiteListProductGridBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.auction_group;
      Group auctionGroup = ViewBindings.findChildViewById(rootView, id);
      if (auctionGroup == null) {
        break missingId;
      }

      id = R.id.direct_buy_group;
      Group directBuyGroup = ViewBindings.findChildViewById(rootView, id);
      if (directBuyGroup == null) {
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

      // Order decides what is reported: if item_name_tv and top_label_tv are both absent, only
      // item_name_tv is named, because it is checked first.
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

      // The CardView cast on the root runs only after all children are found, so a root of another
      // type fails here with ClassCastException, not with the missing-view message.
      return new ItemSiteListProductGridBinding((CardView) rootView, auctionGroup, directBuyGroup,
          itemAuctionPriceTv, itemAuctionTitle, itemDirectPriceTv, itemDirectTitle, itemNameTv,
          itemPriceLl, itemPriceTv, itemProductIv, itemProductLabelFy, itemYahooDisableTv,
          topLabelTv, tvLeftStatus, tvRightStatus);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.prirezo:id/item_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
