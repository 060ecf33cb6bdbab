/*
 * Binds the fourteen child views of one product card, among them a button, a checkbox, a rating
 * view and several text fields, to typed final fields. inflate creates the card from its layout
 * and passes the root to bind, and bind may also be called on an existing tree. bind looks ids up
 * one by one, stops at the first absent one and throws, so an instance exists only when every
 * field is set.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.CustomRatingBar;

public final class ItemSiteOtherProductListBinding implements ViewBinding {
  /**
   * The card root, the same object bind received, exposed only through getRoot.
   */
  @NonNull
  private final CardView root;

  /**
   * Field names reorder the id words (this one is found under btn_add_cart), so search the layout
   * by the id used in bind, not by the field name.
   */
  @NonNull
  public final Button addCartBtn;

  @NonNull
  public final CheckBox separateOrderCb;

  @NonNull
  public final FlexboxLayout flexTags;

  @NonNull
  public final LinearLayout descriptionLl;

  @NonNull
  public final LinearLayout rateLl;

  /**
   * A project-specific view type; the lookup assignment casts to it, so the view under rating_rate
   * must be that class or a subclass.
   */
  @NonNull
  public final CustomRatingBar rateRating;

  @NonNull
  public final TextView cnPriceTv;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView freeTipTv;

  @NonNull
  public final TextView japanPriceTv;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView rateSumTv;

  @NonNull
  public final TextView remarkTv;

  /**
   * Private and reached only from bind, after every lookup returned non-null.
   */
  private ItemSiteOtherProductListBinding(@NonNull CardView root, @NonNull Button addCartBtn,
      @NonNull CheckBox separateOrderCb, @NonNull FlexboxLayout flexTags,
      @NonNull LinearLayout descriptionLl, @NonNull LinearLayout rateLl,
      @NonNull CustomRatingBar rateRating, @NonNull TextView cnPriceTv,
      @NonNull TextView deliveryTv, @NonNull TextView descriptionTv, @NonNull TextView freeTipTv,
      @NonNull TextView japanPriceTv, @NonNull TextView merchantNameTv, @NonNull TextView rateSumTv,
      @NonNull TextView remarkTv) {
    this.root = root;
    this.addCartBtn = addCartBtn;
    this.separateOrderCb = separateOrderCb;
    this.flexTags = flexTags;
    this.descriptionLl = descriptionLl;
    this.rateLl = rateLl;
    this.rateRating = rateRating;
    this.cnPriceTv = cnPriceTv;
    this.deliveryTv = deliveryTv;
    this.descriptionTv = descriptionTv;
    this.freeTipTv = freeTipTv;
    this.japanPriceTv = japanPriceTv;
    this.merchantNameTv = merchantNameTv;
    this.rateSumTv = rateSumTv;
    this.remarkTv = remarkTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent, so the card gets no LayoutParams from a container and is not
   * attached.
   */
  @NonNull
  public static ItemSiteOtherProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, shapes the root's LayoutParams even though inflation never attaches;
   * attaching is done by the addView call below and requires a non-null parent.
   */
  @NonNull
  public static ItemSiteOtherProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_site_other_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree holds all fourteen ids works; a view found under an id but of another
   * class throws ClassCastException at its assignment.
   */
  @NonNull
  public static ItemSiteOtherProductListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // id is updated before each lookup, so when a lookup breaks out, id names the view that was
    // not found.
    missingId: {
      id = R.id.btn_add_cart;
      Button addCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCartBtn == null) {
        break missingId;
      }

      id = R.id.cb_separate_order;
      CheckBox separateOrderCb = ViewBindings.findChildViewById(rootView, id);
      if (separateOrderCb == null) {
        break missingId;
      }

      id = R.id.flex_tags;
      FlexboxLayout flexTags = ViewBindings.findChildViewById(rootView, id);
      if (flexTags == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout descriptionLl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLl == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout rateLl = ViewBindings.findChildViewById(rootView, id);
      if (rateLl == null) {
        break missingId;
      }

      id = R.id.rating_rate;
      CustomRatingBar rateRating = ViewBindings.findChildViewById(rootView, id);
      if (rateRating == null) {
        break missingId;
      }

      id = R.id.tv_cn_price;
      TextView cnPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cnPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.tv_free_tip;
      TextView freeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTipTv == null) {
        break missingId;
      }

      id = R.id.tv_japan_price;
      TextView japanPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (japanPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.tv_rate_sum;
      TextView rateSumTv = ViewBindings.findChildViewById(rootView, id);
      if (rateSumTv == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child is found, so a differently typed
      // root throws ClassCastException instead of the missing-view error.
      return new ItemSiteOtherProductListBinding((CardView) rootView, addCartBtn, separateOrderCb,
          flexTags, descriptionLl, rateLl, rateRating, cnPriceTv, deliveryTv, descriptionTv,
          freeTipTv, japanPriceTv, merchantNameTv, rateSumTv, remarkTv);
    }
    // getResourceName turns the failing id back into its package:type/entry name, so a layout
    // lacking only tv_remark produces a message ending in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
