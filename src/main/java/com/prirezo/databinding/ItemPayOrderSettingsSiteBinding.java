/*
 * Wraps the item_pay_order_settings_site layout so callers get its root RelativeLayout and six
 * child views as typed final fields instead of calling findViewById themselves. Both inflate
 * overloads end in bind, which is the single place that resolves the children, and bind can also
 * be called directly on a view inflated elsewhere. The constructor is private, so an instance
 * exists only once all six children have been found.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.prirezo.R;

public final class ItemPayOrderSettingsSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rightSwitch;

  @NonNull
  public final FrameLayout rootShopLogo;

  @NonNull
  public final ShapeableImageView shopLogo;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final SwitchButton switchShop;

  @NonNull
  public final TextView txtNeed;

  private ItemPayOrderSettingsSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rightSwitch, @NonNull FrameLayout rootShopLogo,
      @NonNull ShapeableImageView shopLogo, @NonNull TextView shopName,
      @NonNull SwitchButton switchShop, @NonNull TextView txtNeed) {
    this.rootView = rootView;
    this.rightSwitch = rightSwitch;
    this.rootShopLogo = rootShopLogo;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.switchShop = switchShop;
    this.txtNeed = txtNeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayOrderSettingsSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayOrderSettingsSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs, rather than the parent; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_pay_order_settings_site, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayOrderSettingsSiteBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block with the id of the first one missing.
    int id;
    // Example: if right_switch is found but root_shop_logo is not, id holds R.id.root_shop_logo at
    // the break, so the exception names that view and later children are never searched.
    missingId: {
      id = R.id.right_switch;
      LinearLayout rightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rightSwitch == null) {
        break missingId;
      }

      id = R.id.root_shop_logo;
      FrameLayout rootShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (rootShopLogo == null) {
        break missingId;
      }

      id = R.id.shop_logo;
      ShapeableImageView shopLogo = ViewBindings.findChildViewById(rootView, id);
      if (shopLogo == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.switch_shop;
      SwitchButton switchShop = ViewBindings.findChildViewById(rootView, id);
      if (switchShop == null) {
        break missingId;
      }

      id = R.id.txt_need;
      TextView txtNeed = ViewBindings.findChildViewById(rootView, id);
      if (txtNeed == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown.
      return new ItemPayOrderSettingsSiteBinding((RelativeLayout) rootView, rightSwitch,
          rootShopLogo, shopLogo, shopName, switchShop, txtNeed);
    }
    // Turns the numeric id left by the break into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
