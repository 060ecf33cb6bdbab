/*
 * Wires the views of the lottery product list layout into the fields of LotteryProductListActivity
 * and clears them again. Each field is filled through Butter Knife's Utils.findRequiredViewAsType,
 * which raises an exception if the id is missing or has the wrong view type. The page indicator is
 * not among them; the activity looks it up itself. unbind nulls each field it set and may run only
 * once.
 */
package com.prirezo.ui.lottery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryProductListActivity_ViewBinding implements Unbinder {
  private LotteryProductListActivity target;

  /**
   * Searches the window's decor view, which holds the whole content layout once the activity has
   * set it.
   */
  @UiThread
  public LotteryProductListActivity_ViewBinding(LotteryProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryProductListActivity_ViewBinding(LotteryProductListActivity target,
      View source) {
    // Stored first so unbind can later clear the same activity's fields.
    this.target = target;

    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.lottery_product_list, "field 'productList'", RecyclerView.class);
    target.typeAll = Utils.findRequiredViewAsType(source, R.id.type_all, "field 'typeAll'", TextView.class);
    target.typeSpot = Utils.findRequiredViewAsType(source, R.id.type_spot, "field 'typeSpot'", TextView.class);
    target.typePreSale = Utils.findRequiredViewAsType(source, R.id.type_presale, "field 'typePreSale'", TextView.class);
    target.typeRoot = Utils.findRequiredViewAsType(source, R.id.type_root, "field 'typeRoot'", RelativeLayout.class);
    target.listBanner = Utils.findRequiredViewAsType(source, R.id.lottery_list_banner, "field 'listBanner'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bannerBg = Utils.findRequiredViewAsType(source, R.id.banner_bg, "field 'bannerBg'", FrameLayout.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help_icon, "field 'help'", ImageView.class);
  }

  /**
   * Once this runs, the activity's bound fields are null, so null checks in the activity, such as
   * those in selectType and the banner methods, are what keep later callbacks from failing.
   */
  @Override
  @CallSuper
  public void unbind() {
    LotteryProductListActivity target = this.target;
    // Clearing the target before the fields makes a second call throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonToolbar = null;
    target.appBarLayout = null;
    target.productList = null;
    target.typeAll = null;
    target.typeSpot = null;
    target.typePreSale = null;
    target.typeRoot = null;
    target.listBanner = null;
    target.refreshLayout = null;
    target.bannerBg = null;
    target.help = null;
  }
}
