/*
 * Holds typed references to the views of the activity_digital_product_detail layout, whose root
 * must be a LinearLayout. Both inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up thirteen required views by id and calls the private constructor only
 * once all of them are found, so every public field of a returned binding is non-null. If a view
 * is absent, bind throws a NullPointerException that names the first missing id.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;

public final class ActivityDigitalProductDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is the very view bind was given,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind, and stays non-null for
   * the binding's lifetime because bind never constructs the object while any lookup returned
   * null.
   */
  @NonNull
  public final Button activityDigitalProductDetailBuyBtn;

  @NonNull
  public final TextView activityDigitalProductDetailCartCountTv;

  @NonNull
  public final RelativeLayout activityDigitalProductDetailCartRl;

  @NonNull
  public final LinearLayout activityDigitalProductDetailContentLl;

  @NonNull
  public final ProgressBar activityDigitalProductDetailContentPb;

  @NonNull
  public final ViewPager activityDigitalProductDetailContentVp;

  @NonNull
  public final ImageView activityDigitalProductDetailFavoriteIv;

  @NonNull
  public final ImageView activityDigitalProductDetailIconIv;

  @NonNull
  public final TextView activityDigitalProductDetailR18CanNotBuyTv;

  @NonNull
  public final TextView activityDigitalProductDetailRetryTv;

  @NonNull
  public final TabLayout activityDigitalProductDetailToolbarTab;

  @NonNull
  public final ImageView activityThirdPartyProductDetailCartIv;

  @NonNull
  public final Toolbar commonToolbar;

  /**
   * Private, so instances come only from bind. Parameter order must match the argument order of
   * the single call in bind. Several parameters share a type (three TextViews and three
   * ImageViews), so swapping two of them would still compile and silently wire the wrong views.
   */
  private ActivityDigitalProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityDigitalProductDetailBuyBtn,
      @NonNull TextView activityDigitalProductDetailCartCountTv,
      @NonNull RelativeLayout activityDigitalProductDetailCartRl,
      @NonNull LinearLayout activityDigitalProductDetailContentLl,
      @NonNull ProgressBar activityDigitalProductDetailContentPb,
      @NonNull ViewPager activityDigitalProductDetailContentVp,
      @NonNull ImageView activityDigitalProductDetailFavoriteIv,
      @NonNull ImageView activityDigitalProductDetailIconIv,
      @NonNull TextView activityDigitalProductDetailR18CanNotBuyTv,
      @NonNull TextView activityDigitalProductDetailRetryTv,
      @NonNull TabLayout activityDigitalProductDetailToolbarTab,
      @NonNull ImageView activityThirdPartyProductDetailCartIv, @NonNull Toolbar commonToolbar) {
    this.rootView = rootView;
    this.activityDigitalProductDetailBuyBtn = activityDigitalProductDetailBuyBtn;
    this.activityDigitalProductDetailCartCountTv = activityDigitalProductDetailCartCountTv;
    this.activityDigitalProductDetailCartRl = activityDigitalProductDetailCartRl;
    this.activityDigitalProductDetailContentLl = activityDigitalProductDetailContentLl;
    this.activityDigitalProductDetailContentPb = activityDigitalProductDetailContentPb;
    this.activityDigitalProductDetailContentVp = activityDigitalProductDetailContentVp;
    this.activityDigitalProductDetailFavoriteIv = activityDigitalProductDetailFavoriteIv;
    this.activityDigitalProductDetailIconIv = activityDigitalProductDetailIconIv;
    this.activityDigitalProductDetailR18CanNotBuyTv = activityDigitalProductDetailR18CanNotBuyTv;
    this.activityDigitalProductDetailRetryTv = activityDigitalProductDetailRetryTv;
    this.activityDigitalProductDetailToolbarTab = activityDigitalProductDetailToolbarTab;
    this.activityThirdPartyProductDetailCartIv = activityThirdPartyProductDetailCartIv;
    this.commonToolbar = commonToolbar;
  }

  /**
   * Implements ViewBinding with a narrowed return type, so callers get the LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated root gets no layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static ActivityDigitalProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for that
    // parent from the root's layout attributes without adding the view. Attaching happens
    // separately below, so bind always receives the layout's own root rather than the parent,
    // which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_digital_product_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order and stop at the first failure, so when several views are missing
   * only the first in this order is reported.
   */
  @NonNull
  public static ActivityDigitalProductDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path. The block itself
    // ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that on a break it still holds the id that failed.
      // For example, if the buy button and cart count exist but the cart RelativeLayout does not,
      // the third check breaks with id set to activity_digital_product_detail_cart_rl.
      id = R.id.activity_digital_product_detail_buy_btn;
      // findChildViewById searches the children of rootView and returns the first match in child
      // order. It returns null when rootView is not a ViewGroup, so such a view fails at this
      // first check. If the matched view is not a Button, the assignment throws ClassCastException
      // instead of reaching the error path.
      Button activityDigitalProductDetailBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailBuyBtn == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_cart_count_tv;
      TextView activityDigitalProductDetailCartCountTv = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailCartCountTv == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_cart_rl;
      RelativeLayout activityDigitalProductDetailCartRl = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailCartRl == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_content_ll;
      LinearLayout activityDigitalProductDetailContentLl = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailContentLl == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_content_pb;
      ProgressBar activityDigitalProductDetailContentPb = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailContentPb == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_content_vp;
      ViewPager activityDigitalProductDetailContentVp = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailContentVp == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_favorite_iv;
      ImageView activityDigitalProductDetailFavoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailFavoriteIv == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_icon_iv;
      ImageView activityDigitalProductDetailIconIv = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailIconIv == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_r18cannotbuy_tv;
      TextView activityDigitalProductDetailR18CanNotBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailR18CanNotBuyTv == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_retry_tv;
      TextView activityDigitalProductDetailRetryTv = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailRetryTv == null) {
        break missingId;
      }

      id = R.id.activity_digital_product_detail_toolbar_tab;
      TabLayout activityDigitalProductDetailToolbarTab = ViewBindings.findChildViewById(rootView, id);
      if (activityDigitalProductDetailToolbarTab == null) {
        break missingId;
      }

      id = R.id.activity_third_party_product_detail_cart_iv;
      ImageView activityThirdPartyProductDetailCartIv = ViewBindings.findChildViewById(rootView, id);
      if (activityThirdPartyProductDetailCartIv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A root of another type fails
      // here with ClassCastException even after all thirteen lookups succeed.
      return new ActivityDigitalProductDetailBinding((LinearLayout) rootView,
          activityDigitalProductDetailBuyBtn, activityDigitalProductDetailCartCountTv,
          activityDigitalProductDetailCartRl, activityDigitalProductDetailContentLl,
          activityDigitalProductDetailContentPb, activityDigitalProductDetailContentVp,
          activityDigitalProductDetailFavoriteIv, activityDigitalProductDetailIconIv,
          activityDigitalProductDetailR18CanNotBuyTv, activityDigitalProductDetailRetryTv,
          activityDigitalProductDetailToolbarTab, activityThirdPartyProductDetailCartIv,
          commonToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout no longer holds a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
