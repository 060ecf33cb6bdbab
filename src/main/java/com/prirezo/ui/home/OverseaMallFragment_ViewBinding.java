/*
 * Binds the views of the fragment's layout into the fragment's fields and routes two click targets
 * to its OnClick method, then undoes all of it in unbind. The constructor finds each id in the
 * source view with ButterKnife's Utils, which fails when a required view is missing or has the
 * wrong type. The two clickable views are also kept in fields of this class so that unbind can
 * detach their listeners. unbind may run once after construction: a second call throws
 * IllegalStateException because target is already null.
 */
package com.prirezo.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirezo.R;
import com.prirezo.ui.community.viewpager.ViewPagerCustomDuration;
import com.prirezo.ui.customviews.ObservableScrollView;
import com.prirezo.ui.customviews.PerfectArcView;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.customviews.TextSwitchView;
import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OverseaMallFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private OverseaMallFragment target;

  /**
   * Held only so that unbind can remove the click listener from the leaderboard "more" frame.
   */
  private View leaderBoardMoreView;

  /**
   * Held only so that unbind can remove the click listener; this view has no matching field on the
   * fragment.
   */
  private View goAllOverseaSiteView;

  @UiThread
  public OverseaMallFragment_ViewBinding(final OverseaMallFragment target, View source) {
    this.target = target;

    // Scratch reference for the views that also need a click listener, reused for both of them.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.perfectArcView = Utils.findRequiredViewAsType(source, R.id.bg_arc, "field 'perfectArcView'", PerfectArcView.class);
    target.moveFunction = Utils.findRequiredViewAsType(source, R.id.move_function, "field 'moveFunction'", RelativeLayout.class);
    // This is looked up without a type, so the field receives a plain View and no cast is checked.
    target.classifyGuide = Utils.findRequiredView(source, R.id.classify, "field 'classifyGuide'");
    target.overseaIndexRootLl = Utils.findRequiredViewAsType(source, R.id.oversea_index_root_ll, "field 'overseaIndexRootLl'", LinearLayout.class);
    target.indexBannerContainer = Utils.findRequiredViewAsType(source, R.id.index_banner_container, "field 'indexBannerContainer'", FrameLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    target.siteRecommdIndicator = Utils.findRequiredViewAsType(source, R.id.recommend_banner_indicator, "field 'siteRecommdIndicator'", PageIndicatorView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPagerCustomDuration.class);
    target.anncSwitchView = Utils.findRequiredViewAsType(source, R.id.announcement_text_switch_ts, "field 'anncSwitchView'", TextSwitchView.class);
    target.anncRootRl = Utils.findRequiredViewAsType(source, R.id.mall_announcement_root, "field 'anncRootRl'", RelativeLayout.class);
    target.masaLeaderboardListRv = Utils.findRequiredViewAsType(source, R.id.masa_leaderboard_list_rv, "field 'masaLeaderboardListRv'", RecyclerView.class);
    target.masaAdvertisementRv = Utils.findRequiredViewAsType(source, R.id.masa_advertisements_rv, "field 'masaAdvertisementRv'", RecyclerView.class);
    target.siteRecommdBanner = Utils.findRequiredViewAsType(source, R.id.oversea_site_recommend_banner, "field 'siteRecommdBanner'", RecyclerView.class);
    target.historyIconView = Utils.findRequiredViewAsType(source, R.id.mall_announcement_history_icon_iv, "field 'historyIconView'", ImageView.class);
    target.overseaList = Utils.findRequiredViewAsType(source, R.id.list_over_sea_description, "field 'overseaList'", RecyclerView.class);
    target.recommendBannerRootLl = Utils.findRequiredViewAsType(source, R.id.site_recommend_banner_root_ll, "field 'recommendBannerRootLl'", LinearLayout.class);
    target.overseaIndexSv = Utils.findRequiredViewAsType(source, R.id.oversea_index_sv, "field 'overseaIndexSv'", ObservableScrollView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_hint_et, "field 'searchEt'", TextView.class);
    target.leaderBoardTitle = Utils.findRequiredViewAsType(source, R.id.leaderboard_title_tv, "field 'leaderBoardTitle'", TextView.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.optionContainerRv = Utils.findRequiredViewAsType(source, R.id.option_container_rv, "field 'optionContainerRv'", RecyclerView.class);
    target.leftIndicator = Utils.findRequiredViewAsType(source, R.id.left_indicator, "field 'leftIndicator'", RoundCornerTextView.class);
    target.rightIndicator = Utils.findRequiredViewAsType(source, R.id.right_indicator, "field 'rightIndicator'", RoundCornerTextView.class);
    target.checkRateIv = Utils.findRequiredViewAsType(source, R.id.check_exchange_rate_iv, "field 'checkRateIv'", ImageView.class);
    target.overseaBuyTip = Utils.findRequiredViewAsType(source, R.id.oversea_buy_tip, "field 'overseaBuyTip'", ImageView.class);
    target.leaderboardMoreTv = Utils.findRequiredViewAsType(source, R.id.leaderboard_more_tv, "field 'leaderboardMoreTv'", TextView.class);
    // The description names both the field and the click method, so a lookup failure reports both
    // uses. castView then checks separately that the view is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.masa_leaderboard_more_fl, "field 'leaderBoardFl' and method 'OnClick'");
    target.leaderBoardFl = Utils.castView(view, R.id.masa_leaderboard_more_fl, "field 'leaderBoardFl'", FrameLayout.class);
    leaderBoardMoreView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick,
    // and this anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both click targets call the same OnClick, so that method must tell them apart by v's id.
        target.OnClick(v);
      }
    });
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_coordi, "field 'rootRl'", RelativeLayout.class);
    // This view is bound only for its click and is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.go_all_oversea_site_tv, "method 'OnClick'");
    goAllOverseaSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OverseaMallFragment target = this.target;
    // Guard against a second unbind; target is cleared just below, so any later call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so that even if a later step throws, the binding already counts as
    // released.
    this.target = null;

    // Nulling each field drops the fragment's references to its views, so they are not reachable
    // through it after unbinding.
    target.refreshLayout = null;
    target.perfectArcView = null;
    target.moveFunction = null;
    target.classifyGuide = null;
    target.overseaIndexRootLl = null;
    target.indexBannerContainer = null;
    target.indicator = null;
    target.siteRecommdIndicator = null;
    target.banner = null;
    target.anncSwitchView = null;
    target.anncRootRl = null;
    target.masaLeaderboardListRv = null;
    target.masaAdvertisementRv = null;
    target.siteRecommdBanner = null;
    target.historyIconView = null;
    target.overseaList = null;
    target.recommendBannerRootLl = null;
    target.overseaIndexSv = null;
    target.searchEt = null;
    target.leaderBoardTitle = null;
    target.scan = null;
    target.optionContainerRv = null;
    target.leftIndicator = null;
    target.rightIndicator = null;
    target.checkRateIv = null;
    target.overseaBuyTip = null;
    target.leaderboardMoreTv = null;
    target.leaderBoardFl = null;
    target.rootRl = null;

    // The listeners capture target, so removing them cuts the path from these views back to the
    // fragment.
    leaderBoardMoreView.setOnClickListener(null);
    leaderBoardMoreView = null;
    goAllOverseaSiteView.setOnClickListener(null);
    goAllOverseaSiteView = null;
  }
}
