/*
 * Binds the activity_product_detail layout to thirteen views under a LinearLayout root: a buy
 * button, cart views, favorite and icon images, a ProgressBar, a retry text, a ViewPager with its
 * SwipeTabLayout, a toolbar and more. Inflate builds the tree and forwards it to bind. Bind checks
 * thirteen ids one after another and constructs the binding only when every one resolves, so each
 * public field is set and stays final for the object's life.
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

import com.prirezo.R;
import com.prirezo.ui.slidelib.SwipeTabLayout;

public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buyBtn;

  /**
   * cartCountTv, cartIv and cartLayout are each found by their own id anywhere below the root, so
   * nesting them differently in the layout needs no code change as long as the ids stay.
   */
  @NonNull
  public final TextView cartCountTv;

  @NonNull
  public final ImageView cartIv;

  @NonNull
  public final RelativeLayout cartLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final ImageView favoriteIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView r18CannotBuyTv;

  @NonNull
  public final TextView retryTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeTabLayout tabLayout;

  /**
   * Fourteen parameters in a fixed order that differs from the lookup order in bind: cartIv is
   * fourth here but found twelfth, and toolbar is thirteenth here but found last.
   */
  private ActivityProductDetailBinding(@NonNull LinearLayout rootView, @NonNull Button buyBtn,
      @NonNull TextView cartCountTv, @NonNull ImageView cartIv,
      @NonNull RelativeLayout cartLayout, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar contentProgress, @NonNull ViewPager contentPager,
      @NonNull ImageView favoriteIv, @NonNull ImageView iconIv,
      @NonNull TextView r18CannotBuyTv, @NonNull TextView retryTv, @NonNull Toolbar toolbar,
      @NonNull SwipeTabLayout tabLayout) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.cartCountTv = cartCountTv;
    this.cartIv = cartIv;
    this.cartLayout = cartLayout;
    this.contentLayout = contentLayout;
    this.contentProgress = contentProgress;
    this.contentPager = contentPager;
    this.favoriteIv = favoriteIv;
    this.iconIv = iconIv;
    this.r18CannotBuyTv = r18CannotBuyTv;
    this.retryTv = retryTv;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created unattached; parent, when given, only supplies layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_product_detail_buy_btn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.activity_product_detail_cart_count_tv;
      TextView cartCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cartCountTv == null) {
        break missingId;
      }

      id = R.id.activity_product_detail_cart_rl;
      RelativeLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.activity_product_detail_content_ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.activity_product_detail_content_pb;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.activity_product_detail_content_vp;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.activity_product_detail_favorite_iv;
      ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.activity_product_detail_icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.activity_product_detail_r18cannotbuy_tv;
      TextView r18CannotBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (r18CannotBuyTv == null) {
        break missingId;
      }

      id = R.id.activity_product_detail_retry_tv;
      TextView retryTv = ViewBindings.findChildViewById(rootView, id);
      if (retryTv == null) {
        break missingId;
      }

      // tabLayout is checked before cartIv and toolbar, so a layout lacking all three reports
      // activity_product_detail_toolbar_tab.
      id = R.id.activity_product_detail_toolbar_tab;
      SwipeTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // cartIv comes from an id with a different prefix from the rest of this layout; that id must
      // still be inside this tree, or bind throws here.
      id = R.id.activity_third_party_product_detail_cart_iv;
      ImageView cartIv = ViewBindings.findChildViewById(rootView, id);
      if (cartIv == null) {
        break missingId;
      }

      // The toolbar is found by the common_toolbar id and checked last; a layout that lacks only
      // the toolbar passes twelve lookups before failing.
      id = R.id.common_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; the root must be a LinearLayout for the cast,
      // and getRoot later returns this same object.
      return new ActivityProductDetailBinding((LinearLayout) rootView, buyBtn, cartCountTv,
          cartIv, cartLayout, contentLayout, contentProgress, contentPager, favoriteIv, iconIv,
          r18CannotBuyTv, retryTv, toolbar, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
