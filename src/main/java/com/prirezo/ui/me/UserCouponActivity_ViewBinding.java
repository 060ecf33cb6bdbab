/*
 * Binds ten view fields of UserCouponActivity to views in its layout and releases them again. The
 * one-argument constructor uses the window's decor view as the search root and delegates to the
 * two-argument one. That constructor looks up each id under the root and casts it to the field's
 * type. unbind clears the stored activity first and then nulls every bound field.
 */
package com.prirezo.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UserCouponActivity_ViewBinding implements Unbinder {
  private UserCouponActivity target;

  @UiThread
  public UserCouponActivity_ViewBinding(UserCouponActivity target) {
    // The decor view is the root of the whole window, so any id inside the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCouponActivity_ViewBinding(UserCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted string names the field in that message.
    target.commonToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_icon, "field 'helpButton'", ImageView.class);
    target.coupons = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupons'", RecyclerView.class);
    target.goCenter = Utils.findRequiredViewAsType(source, R.id.go_center, "field 'goCenter'", TextView.class);
    target.goHistory = Utils.findRequiredViewAsType(source, R.id.go_coupon_history, "field 'goHistory'", TextView.class);
    target.goRedeem = Utils.findRequiredViewAsType(source, R.id.go_redeem_coupon, "field 'goRedeem'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.noCouponRoot = Utils.findRequiredViewAsType(source, R.id.no_coupon_root, "field 'noCouponRoot'", LinearLayout.class);
    target.noCouponTips = Utils.findRequiredViewAsType(source, R.id.no_coupon_tips, "field 'noCouponTips'", TextView.class);
  }

  @Override
  public void unbind() {
    UserCouponActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding holds no reference to the activity afterwards.
    this.target = null;

    // Nulling the fields stops the activity from keeping its views after unbind.
    target.commonToolBar = null;
    target.toolbarTitle = null;
    target.helpButton = null;
    target.coupons = null;
    target.goCenter = null;
    target.goHistory = null;
    target.goRedeem = null;
    target.smartRefresh = null;
    target.noCouponRoot = null;
    target.noCouponTips = null;
  }
}
