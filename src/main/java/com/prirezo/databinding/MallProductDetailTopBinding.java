/*
 * Holds typed references to the child views of the mall_product_detail_top layout under a
 * LinearLayout root, so callers reach them through fields instead of repeated findViewById calls.
 * The inflate overloads create the layout and hand its root to bind. bind can also be used on its
 * own with a view already inflated from the same layout. bind looks up each id in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names that id.
 * Otherwise it passes every view to the private constructor, which only stores them, and the
 * resulting object keeps no other state.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, since the constructor is private. A caller holding one can rely
 * on every public field being non-null, because bind refuses to build the object while any lookup
 * is null.
 */
public final class MallProductDetailTopBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed through getRoot; bind casts the
   * view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultSpec;

  @NonNull
  public final TextView descriptionNekoExpress;

  @NonNull
  public final TextView descriptionProduct;

  @NonNull
  public final TextView descriptionTax;

  /**
   * The dividers are typed as plain View, so any view class placed at their ids satisfies bind;
   * only their presence is checked.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerNeko;

  @NonNull
  public final TextView earnest;

  @NonNull
  public final LinearLayout expressTaxLy;

  /**
   * Container views are bound the same way as leaf views: findChildViewById searches the root's
   * descendants, so nesting a view inside this layout does not change how bind finds its id.
   */
  @NonNull
  public final ConstraintLayout expressWay;

  @NonNull
  public final TextView helpIcon;

  @NonNull
  public final ImageView iconNeko;

  @NonNull
  public final ImageView ivExpressWayRight;

  /**
   * findChildViewById is generic, so the declared type of the local that receives the result
   * decides the cast. A view of another class at mall_detail_coupon_list therefore fails with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final TagFlowLayout mallDetailCouponList;

  @NonNull
  public final LinearLayout mallDetailPromotionRoot;

  @NonNull
  public final TextView moreCouponButton;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceRoot;

  @NonNull
  public final LinearLayout rootDescription;

  /**
   * Both rootLabels and rvExpressImage are only located here; this class sets no adapter or layout
   * manager on them, so they arrive in whatever state the inflated layout gives them.
   */
  @NonNull
  public final RecyclerView rootLabels;

  @NonNull
  public final LinearLayout rootNekoExpress;

  @NonNull
  public final LinearLayout rootStatus;

  @NonNull
  public final RelativeLayout rootTitle;

  @NonNull
  public final RecyclerView rvExpressImage;

  @NonNull
  public final LinearLayout selectSpec;

  @NonNull
  public final TextView statusBooking;

  @NonNull
  public final TextView statusCollect;

  @NonNull
  public final TextView statusExpress;

  @NonNull
  public final TextView statusExpressTv;

  @NonNull
  public final TextView statusSale;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView taxessPriceDesTv;

  @NonNull
  public final TextView taxessPriceTv;

  @NonNull
  public final TextView titleAfterPrice;

  @NonNull
  public final TextView titlePrePrice;

  @NonNull
  public final TextView titleProduct;

  /**
   * Stores each argument unchanged in the field of the same name; it performs no checks of its own
   * and relies on bind having verified every view first.
   */
  private MallProductDetailTopBinding(@NonNull LinearLayout rootView, @NonNull TextView defaultSpec,
      @NonNull TextView descriptionNekoExpress, @NonNull TextView descriptionProduct,
      @NonNull TextView descriptionTax, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View dividerNeko,
      @NonNull TextView earnest, @NonNull LinearLayout expressTaxLy,
      @NonNull ConstraintLayout expressWay, @NonNull TextView helpIcon, @NonNull ImageView iconNeko,
      @NonNull ImageView ivExpressWayRight, @NonNull TagFlowLayout mallDetailCouponList,
      @NonNull LinearLayout mallDetailPromotionRoot, @NonNull TextView moreCouponButton,
      @NonNull TextView originalPrice, @NonNull TextView price, @NonNull LinearLayout priceRoot,
      @NonNull LinearLayout rootDescription, @NonNull RecyclerView rootLabels,
      @NonNull LinearLayout rootNekoExpress, @NonNull LinearLayout rootStatus,
      @NonNull RelativeLayout rootTitle, @NonNull RecyclerView rvExpressImage,
      @NonNull LinearLayout selectSpec, @NonNull TextView statusBooking,
      @NonNull TextView statusCollect, @NonNull TextView statusExpress,
      @NonNull TextView statusExpressTv, @NonNull TextView statusSale, @NonNull TextView subTitle,
      @NonNull TextView taxessPriceDesTv, @NonNull TextView taxessPriceTv,
      @NonNull TextView titleAfterPrice, @NonNull TextView titlePrePrice,
      @NonNull TextView titleProduct) {
    this.rootView = rootView;
    this.defaultSpec = defaultSpec;
    this.descriptionNekoExpress = descriptionNekoExpress;
    this.descriptionProduct = descriptionProduct;
    this.descriptionTax = descriptionTax;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerNeko = dividerNeko;
    this.earnest = earnest;
    this.expressTaxLy = expressTaxLy;
    this.expressWay = expressWay;
    this.helpIcon = helpIcon;
    this.iconNeko = iconNeko;
    this.ivExpressWayRight = ivExpressWayRight;
    this.mallDetailCouponList = mallDetailCouponList;
    this.mallDetailPromotionRoot = mallDetailPromotionRoot;
    this.moreCouponButton = moreCouponButton;
    this.originalPrice = originalPrice;
    this.price = price;
    this.priceRoot = priceRoot;
    this.rootDescription = rootDescription;
    this.rootLabels = rootLabels;
    this.rootNekoExpress = rootNekoExpress;
    this.rootStatus = rootStatus;
    this.rootTitle = rootTitle;
    this.rvExpressImage = rvExpressImage;
    this.selectSpec = selectSpec;
    this.statusBooking = statusBooking;
    this.statusCollect = statusCollect;
    this.statusExpress = statusExpress;
    this.statusExpressTv = statusExpressTv;
    this.statusSale = statusSale;
    this.subTitle = subTitle;
    this.taxessPriceDesTv = taxessPriceDesTv;
    this.taxessPriceTv = taxessPriceTv;
    this.titleAfterPrice = titleAfterPrice;
    this.titlePrePrice = titlePrePrice;
    this.titleProduct = titleProduct;
  }

  /**
   * Returns the same view that was passed to bind, which is what a caller adds to a window or
   * parent when inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout parameters from a parent and the caller must attach it later.
   */
  @NonNull
  public static MallProductDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true the parent must be non-null,
   * because the root is then added to it directly.
   */
  @NonNull
  public static MallProductDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off lets the inflater build layout parameters suited to
    // the parent type from the root's layout attributes, while leaving attachment to the next
    // step.
    View root = inflater.inflate(R.layout.mall_product_detail_top, parent, false);
    // Attaching by hand keeps a single path for both cases: with attaching off, inflate returns
    // the layout's own root rather than the parent, so bind always receives the right view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as the exception from bind, which runs after the view may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * The view must be a LinearLayout, and every id below must resolve to a descendant of a
   * compatible type, or the call throws.
   */
  @NonNull
  public static MallProductDetailTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the code that reports id. The block cannot finish normally because it
    // ends in a return.
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first in this
      // sequence is reported. For example, if both price and sub_title are absent, the message
      // names price.
      id = R.id.default_spec;
      TextView defaultSpec = ViewBindings.findChildViewById(rootView, id);
      if (defaultSpec == null) {
        break missingId;
      }

      id = R.id.description_neko_express;
      TextView descriptionNekoExpress = ViewBindings.findChildViewById(rootView, id);
      if (descriptionNekoExpress == null) {
        break missingId;
      }

      id = R.id.description_product;
      TextView descriptionProduct = ViewBindings.findChildViewById(rootView, id);
      if (descriptionProduct == null) {
        break missingId;
      }

      id = R.id.description_tax;
      TextView descriptionTax = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTax == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_neko;
      View dividerNeko = ViewBindings.findChildViewById(rootView, id);
      if (dividerNeko == null) {
        break missingId;
      }

      id = R.id.earnest;
      TextView earnest = ViewBindings.findChildViewById(rootView, id);
      if (earnest == null) {
        break missingId;
      }

      id = R.id.express_tax_ly;
      LinearLayout expressTaxLy = ViewBindings.findChildViewById(rootView, id);
      if (expressTaxLy == null) {
        break missingId;
      }

      id = R.id.express_way;
      ConstraintLayout expressWay = ViewBindings.findChildViewById(rootView, id);
      if (expressWay == null) {
        break missingId;
      }

      id = R.id.help_icon;
      TextView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.icon_neko;
      ImageView iconNeko = ViewBindings.findChildViewById(rootView, id);
      if (iconNeko == null) {
        break missingId;
      }

      id = R.id.iv_express_way_right;
      ImageView ivExpressWayRight = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressWayRight == null) {
        break missingId;
      }

      id = R.id.mall_detail_coupon_list;
      TagFlowLayout mallDetailCouponList = ViewBindings.findChildViewById(rootView, id);
      if (mallDetailCouponList == null) {
        break missingId;
      }

      id = R.id.mall_detail_promotion_root;
      LinearLayout mallDetailPromotionRoot = ViewBindings.findChildViewById(rootView, id);
      if (mallDetailPromotionRoot == null) {
        break missingId;
      }

      id = R.id.more_coupon_button;
      TextView moreCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (moreCouponButton == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_root;
      LinearLayout priceRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceRoot == null) {
        break missingId;
      }

      id = R.id.root_description;
      LinearLayout rootDescription = ViewBindings.findChildViewById(rootView, id);
      if (rootDescription == null) {
        break missingId;
      }

      id = R.id.root_labels;
      RecyclerView rootLabels = ViewBindings.findChildViewById(rootView, id);
      if (rootLabels == null) {
        break missingId;
      }

      id = R.id.root_neko_express;
      LinearLayout rootNekoExpress = ViewBindings.findChildViewById(rootView, id);
      if (rootNekoExpress == null) {
        break missingId;
      }

      id = R.id.root_status;
      LinearLayout rootStatus = ViewBindings.findChildViewById(rootView, id);
      if (rootStatus == null) {
        break missingId;
      }

      id = R.id.root_title;
      RelativeLayout rootTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootTitle == null) {
        break missingId;
      }

      id = R.id.rv_express_image;
      RecyclerView rvExpressImage = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressImage == null) {
        break missingId;
      }

      id = R.id.select_spec;
      LinearLayout selectSpec = ViewBindings.findChildViewById(rootView, id);
      if (selectSpec == null) {
        break missingId;
      }

      id = R.id.status_booking;
      TextView statusBooking = ViewBindings.findChildViewById(rootView, id);
      if (statusBooking == null) {
        break missingId;
      }

      id = R.id.status_collect;
      TextView statusCollect = ViewBindings.findChildViewById(rootView, id);
      if (statusCollect == null) {
        break missingId;
      }

      id = R.id.status_express;
      TextView statusExpress = ViewBindings.findChildViewById(rootView, id);
      if (statusExpress == null) {
        break missingId;
      }

      id = R.id.status_express_tv;
      TextView statusExpressTv = ViewBindings.findChildViewById(rootView, id);
      if (statusExpressTv == null) {
        break missingId;
      }

      id = R.id.status_sale;
      TextView statusSale = ViewBindings.findChildViewById(rootView, id);
      if (statusSale == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.taxess_price_des_tv;
      TextView taxessPriceDesTv = ViewBindings.findChildViewById(rootView, id);
      if (taxessPriceDesTv == null) {
        break missingId;
      }

      id = R.id.taxess_price_tv;
      TextView taxessPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (taxessPriceTv == null) {
        break missingId;
      }

      id = R.id.title_after_price;
      TextView titleAfterPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleAfterPrice == null) {
        break missingId;
      }

      id = R.id.title_pre_price;
      TextView titlePrePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrePrice == null) {
        break missingId;
      }

      // This is the final lookup; once it succeeds every local is known to be non-null and the
      // block goes on to build the binding.
      id = R.id.title_product;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that holds all the ids but is
      // not a LinearLayout therefore throws ClassCastException here rather than reporting a
      // missing id.
      return new MallProductDetailTopBinding((LinearLayout) rootView, defaultSpec,
          descriptionNekoExpress, descriptionProduct, descriptionTax, divider0, divider1, divider2,
          divider3, dividerNeko, earnest, expressTaxLy, expressWay, helpIcon, iconNeko,
          ivExpressWayRight, mallDetailCouponList, mallDetailPromotionRoot, moreCouponButton,
          originalPrice, price, priceRoot, rootDescription, rootLabels, rootNekoExpress, rootStatus,
          rootTitle, rvExpressImage, selectSpec, statusBooking, statusCollect, statusExpress,
          statusExpressTv, statusSale, subTitle, taxessPriceDesTv, taxessPriceTv, titleAfterPrice,
          titlePrePrice, titleProduct);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:type/entry, and itself throws Resources.NotFoundException if the root's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a missing price view
    // yields text ending in id/price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
