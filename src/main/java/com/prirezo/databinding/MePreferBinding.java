/*
 * Binds the me_prefer layout, whose root is a LinearLayout, to twelve views: four ImageViews, four
 * RelativeLayouts and four TextViews. Both inflate overloads produce a root view and pass it to
 * bind. bind can also be called directly on a root that was already inflated. bind looks up every
 * view by id and builds the object only once all twelve are found, so each public field is
 * non-null for the life of the binding. If any id is absent, bind throws a NullPointerException
 * that names the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;

public final class MePreferBinding implements ViewBinding {
  /**
   * The layout root, kept private and returned by getRoot. It is the same object bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponExchangeBg;

  @NonNull
  public final ImageView couponThumbupBg;

  @NonNull
  public final RelativeLayout fragmentMeCouponExchangeRl;

  @NonNull
  public final TextView fragmentMeCouponExchangeTv;

  @NonNull
  public final RelativeLayout fragmentMeProductCollectRl;

  @NonNull
  public final TextView fragmentMeProductCollectTv;

  @NonNull
  public final RelativeLayout fragmentMeProductThumbupRl;

  @NonNull
  public final TextView fragmentMeProductThumbupTv;

  @NonNull
  public final RelativeLayout fragmentMeRewardCabinetRl;

  @NonNull
  public final TextView fragmentMeRewardCabinetTv;

  @NonNull
  public final ImageView productCollectBg;

  @NonNull
  public final ImageView rewardCabinetBg;

  /**
   * Private, so instances can only come from bind, which has already null-checked every argument.
   */
  private MePreferBinding(@NonNull LinearLayout rootView, @NonNull ImageView couponExchangeBg,
      @NonNull ImageView couponThumbupBg, @NonNull RelativeLayout fragmentMeCouponExchangeRl,
      @NonNull TextView fragmentMeCouponExchangeTv,
      @NonNull RelativeLayout fragmentMeProductCollectRl,
      @NonNull TextView fragmentMeProductCollectTv,
      @NonNull RelativeLayout fragmentMeProductThumbupRl,
      @NonNull TextView fragmentMeProductThumbupTv,
      @NonNull RelativeLayout fragmentMeRewardCabinetRl,
      @NonNull TextView fragmentMeRewardCabinetTv, @NonNull ImageView productCollectBg,
      @NonNull ImageView rewardCabinetBg) {
    this.rootView = rootView;
    this.couponExchangeBg = couponExchangeBg;
    this.couponThumbupBg = couponThumbupBg;
    this.fragmentMeCouponExchangeRl = fragmentMeCouponExchangeRl;
    this.fragmentMeCouponExchangeTv = fragmentMeCouponExchangeTv;
    this.fragmentMeProductCollectRl = fragmentMeProductCollectRl;
    this.fragmentMeProductCollectTv = fragmentMeProductCollectTv;
    this.fragmentMeProductThumbupRl = fragmentMeProductThumbupRl;
    this.fragmentMeProductThumbupTv = fragmentMeProductThumbupTv;
    this.fragmentMeRewardCabinetRl = fragmentMeRewardCabinetRl;
    this.fragmentMeRewardCabinetTv = fragmentMeRewardCabinetTv;
    this.productCollectBg = productCollectBg;
    this.rewardCabinetBg = rewardCabinetBg;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MePreferBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent-supplied layout params.
    // The caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MePreferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root and not parent. When parent is non-null it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.me_prefer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MePreferBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds exactly the id of the first view that
    // was not found.
    int id;
    // Labelled block used as a forward jump. Any failed lookup breaks to the error path below, and
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.coupon_exchange_bg;
      // findChildViewById searches beneath rootView and returns null when no view has the id. The
      // null check turns that into a break.
      ImageView couponExchangeBg = ViewBindings.findChildViewById(rootView, id);
      if (couponExchangeBg == null) {
        break missingId;
      }

      id = R.id.coupon_thumbup_bg;
      ImageView couponThumbupBg = ViewBindings.findChildViewById(rootView, id);
      if (couponThumbupBg == null) {
        break missingId;
      }

      id = R.id.fragment_me_coupon_exchange_rl;
      RelativeLayout fragmentMeCouponExchangeRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeCouponExchangeRl == null) {
        break missingId;
      }

      id = R.id.fragment_me_coupon_exchange_tv;
      TextView fragmentMeCouponExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeCouponExchangeTv == null) {
        break missingId;
      }

      id = R.id.fragment_me_product_collect_rl;
      RelativeLayout fragmentMeProductCollectRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeProductCollectRl == null) {
        break missingId;
      }

      id = R.id.fragment_me_product_collect_tv;
      TextView fragmentMeProductCollectTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeProductCollectTv == null) {
        break missingId;
      }

      id = R.id.fragment_me_product_thumbup_rl;
      RelativeLayout fragmentMeProductThumbupRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeProductThumbupRl == null) {
        break missingId;
      }

      id = R.id.fragment_me_product_thumbup_tv;
      TextView fragmentMeProductThumbupTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeProductThumbupTv == null) {
        break missingId;
      }

      id = R.id.fragment_me_reward_cabinet_rl;
      RelativeLayout fragmentMeRewardCabinetRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeRewardCabinetRl == null) {
        break missingId;
      }

      id = R.id.fragment_me_reward_cabinet_tv;
      TextView fragmentMeRewardCabinetTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeRewardCabinetTv == null) {
        break missingId;
      }

      id = R.id.product_collect_bg;
      ImageView productCollectBg = ViewBindings.findChildViewById(rootView, id);
      if (productCollectBg == null) {
        break missingId;
      }

      id = R.id.reward_cabinet_bg;
      ImageView rewardCabinetBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardCabinetBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, and only after all twelve lookups have succeeded.
      return new MePreferBinding((LinearLayout) rootView, couponExchangeBg, couponThumbupBg,
          fragmentMeCouponExchangeRl, fragmentMeCouponExchangeTv, fragmentMeProductCollectRl,
          fragmentMeProductCollectTv, fragmentMeProductThumbupRl, fragmentMeProductThumbupTv,
          fragmentMeRewardCabinetRl, fragmentMeRewardCabinetTv, productCollectBg, rewardCabinetBg);
    }
    // Reached only through a break. For example, if coupon_thumbup_bg is absent, the first lookup
    // passes, the second breaks with id still set to R.id.coupon_thumbup_bg, and that resource
    // name (package:type/entry) becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
