/*
 * Binds the header_buy_plus_balance layout, a LinearLayout root holding a ShapeableImageView, a
 * Space, a CheckBox and two TextViews. Both inflate overloads funnel into bind, which finds the
 * five children in field order. Only then does it build the instance through the private
 * constructor. If any child cannot be found, bind throws a NullPointerException with that id's
 * resource name instead of returning.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.prirezo.R;

public final class HeaderBuyPlusBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ShapeableImageView is the Material Components image view, and the layout must use that class
   * under bg_logo for the typed lookup to succeed.
   */
  @NonNull
  public final ShapeableImageView bgLogo;

  /**
   * Unlike GuideWaitCarriage1Binding and GuideWaitStore1Binding, this Space is
   * android.widget.Space.
   */
  @NonNull
  public final Space headerShadow;

  @NonNull
  public final CheckBox shopCheck;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView siteRuleLink;

  private HeaderBuyPlusBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bgLogo, @NonNull Space headerShadow, @NonNull CheckBox shopCheck,
      @NonNull TextView shopName, @NonNull TextView siteRuleLink) {
    this.rootView = rootView;
    this.bgLogo = bgLogo;
    this.headerShadow = headerShadow;
    this.shopCheck = shopCheck;
    this.shopName = shopName;
    this.siteRuleLink = siteRuleLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBuyPlusBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBuyPlusBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_buy_plus_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBuyPlusBalanceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg_logo;
      ShapeableImageView bgLogo = ViewBindings.findChildViewById(rootView, id);
      if (bgLogo == null) {
        break missingId;
      }

      id = R.id.header_shadow;
      Space headerShadow = ViewBindings.findChildViewById(rootView, id);
      if (headerShadow == null) {
        break missingId;
      }

      id = R.id.shop_check;
      CheckBox shopCheck = ViewBindings.findChildViewById(rootView, id);
      if (shopCheck == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.site_rule_link;
      TextView siteRuleLink = ViewBindings.findChildViewById(rootView, id);
      if (siteRuleLink == null) {
        break missingId;
      }

      return new HeaderBuyPlusBalanceBinding((LinearLayout) rootView, bgLogo, headerShadow,
          shopCheck, shopName, siteRuleLink);
    }
    // getResourceName returns the full package:type/entry form. If shop_name is the first missing
    // view, the message ends in ":id/shop_name" after the package name. An id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
