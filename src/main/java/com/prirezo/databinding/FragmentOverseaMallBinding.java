/*
 * Holds typed references to the views of the fragment_oversea_mall layout, so callers can reach
 * them without doing their own id lookups. Callers get an instance from one of the two inflate
 * methods, which build the layout and hand its root to bind, or they call bind directly on a tree
 * they already inflated. bind looks up each required child by id in a fixed order, casts the root
 * to RelativeLayout and passes every reference to the private constructor. An instance therefore
 * exists only when every lookup succeeded. All fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.prirezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirezo.R;
import com.prirezo.ui.community.viewpager.ViewPagerCustomDuration;
import com.prirezo.ui.customviews.NoTouchRecyclerView;
import com.prirezo.ui.customviews.NyaaHeaderAni;
import com.prirezo.ui.customviews.ObservableScrollView;
import com.prirezo.ui.customviews.OverseaRecommendRecyclerview;
import com.prirezo.ui.customviews.PerfectArcView;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.customviews.TextSwitchView;
import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the layout root
 * through getRoot.
 */
public final class FragmentOverseaMallBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object getRoot returns; bind passes the same cast rootView
   * for this field and for rootLayout, so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextSwitchView announcementTextSwitchTs;

  @NonNull
  public final ViewPagerCustomDuration banner;

  @NonNull
  public final PerfectArcView bgArc;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final ImageView checkExchangeRateIv;

  @NonNull
  public final ImageView classify;

  @NonNull
  public final TextView goAllOverseaSiteTv;

  @NonNull
  public final FrameLayout indexBannerContainer;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final TextView leaderboardMoreTv;

  @NonNull
  public final TextView leaderboardTitleTv;

  @NonNull
  public final RoundCornerTextView leftIndicator;

  @NonNull
  public final RecyclerView listOverSeaDescription;

  @NonNull
  public final ImageView mallAnnouncementHistoryIconIv;

  @NonNull
  public final ImageView mallAnnouncementIconIv;

  @NonNull
  public final RelativeLayout mallAnnouncementRoot;

  @NonNull
  public final NoTouchRecyclerView masaAdvertisementsRv;

  @NonNull
  public final RecyclerView masaLeaderboardListRv;

  @NonNull
  public final FrameLayout masaLeaderboardMoreFl;

  @NonNull
  public final RelativeLayout moveFunction;

  @NonNull
  public final NyaaHeaderAni nyaaHeader;

  @NonNull
  public final RecyclerView optionContainerRv;

  @NonNull
  public final ImageView overseaBuyTip;

  @NonNull
  public final LinearLayout overseaIndexRootLl;

  @NonNull
  public final ObservableScrollView overseaIndexSv;

  @NonNull
  public final OverseaRecommendRecyclerview overseaSiteRecommendBanner;

  @NonNull
  public final TextView overseaSiteTitleTv;

  @NonNull
  public final PageIndicatorView recommendBannerIndicator;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundCornerTextView rightIndicator;

  /**
   * Unlike the other public fields, this is not found by id: bind sets it to the root view itself,
   * so it is the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final RoundCornerTextView searchHintEt;

  @NonNull
  public final LinearLayout siteRecommendBannerRootLl;

  @NonNull
  public final Space spacer;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up view
   * before calling here.
   */
  private FragmentOverseaMallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextSwitchView announcementTextSwitchTs, @NonNull ViewPagerCustomDuration banner,
      @NonNull PerfectArcView bgArc, @NonNull Guideline centerGuideLine,
      @NonNull ImageView checkExchangeRateIv, @NonNull ImageView classify,
      @NonNull TextView goAllOverseaSiteTv, @NonNull FrameLayout indexBannerContainer,
      @NonNull PageIndicatorView indicator, @NonNull TextView leaderboardMoreTv,
      @NonNull TextView leaderboardTitleTv, @NonNull RoundCornerTextView leftIndicator,
      @NonNull RecyclerView listOverSeaDescription, @NonNull ImageView mallAnnouncementHistoryIconIv,
      @NonNull ImageView mallAnnouncementIconIv, @NonNull RelativeLayout mallAnnouncementRoot,
      @NonNull NoTouchRecyclerView masaAdvertisementsRv, @NonNull RecyclerView masaLeaderboardListRv,
      @NonNull FrameLayout masaLeaderboardMoreFl, @NonNull RelativeLayout moveFunction,
      @NonNull NyaaHeaderAni nyaaHeader, @NonNull RecyclerView optionContainerRv,
      @NonNull ImageView overseaBuyTip, @NonNull LinearLayout overseaIndexRootLl,
      @NonNull ObservableScrollView overseaIndexSv,
      @NonNull OverseaRecommendRecyclerview overseaSiteRecommendBanner,
      @NonNull TextView overseaSiteTitleTv, @NonNull PageIndicatorView recommendBannerIndicator,
      @NonNull SmartRefreshLayout refresh, @NonNull RoundCornerTextView rightIndicator,
      @NonNull RelativeLayout rootLayout, @NonNull ImageView scan,
      @NonNull RoundCornerTextView searchHintEt, @NonNull LinearLayout siteRecommendBannerRootLl,
      @NonNull Space spacer) {
    // Plain assignments with no checks of their own; the non-null promise on each field rests
    // entirely on bind.
    this.rootView = rootView;
    this.announcementTextSwitchTs = announcementTextSwitchTs;
    this.banner = banner;
    this.bgArc = bgArc;
    this.centerGuideLine = centerGuideLine;
    this.checkExchangeRateIv = checkExchangeRateIv;
    this.classify = classify;
    this.goAllOverseaSiteTv = goAllOverseaSiteTv;
    this.indexBannerContainer = indexBannerContainer;
    this.indicator = indicator;
    this.leaderboardMoreTv = leaderboardMoreTv;
    this.leaderboardTitleTv = leaderboardTitleTv;
    this.leftIndicator = leftIndicator;
    this.listOverSeaDescription = listOverSeaDescription;
    this.mallAnnouncementHistoryIconIv = mallAnnouncementHistoryIconIv;
    this.mallAnnouncementIconIv = mallAnnouncementIconIv;
    this.mallAnnouncementRoot = mallAnnouncementRoot;
    this.masaAdvertisementsRv = masaAdvertisementsRv;
    this.masaLeaderboardListRv = masaLeaderboardListRv;
    this.masaLeaderboardMoreFl = masaLeaderboardMoreFl;
    this.moveFunction = moveFunction;
    this.nyaaHeader = nyaaHeader;
    this.optionContainerRv = optionContainerRv;
    this.overseaBuyTip = overseaBuyTip;
    this.overseaIndexRootLl = overseaIndexRootLl;
    this.overseaIndexSv = overseaIndexSv;
    this.overseaSiteRecommendBanner = overseaSiteRecommendBanner;
    this.overseaSiteTitleTv = overseaSiteTitleTv;
    this.recommendBannerIndicator = recommendBannerIndicator;
    this.refresh = refresh;
    this.rightIndicator = rightIndicator;
    this.rootLayout = rootLayout;
    this.scan = scan;
    this.searchHintEt = searchHintEt;
    this.siteRecommendBannerRootLl = siteRecommendBannerRootLl;
    this.spacer = spacer;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same stored object on every call; no new view is created.
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout_
   * attributes get no parent to build LayoutParams from, and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentOverseaMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it; when attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentOverseaMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent's
    // type while leaving attaching to the if below, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_oversea_mall, parent, false);
    // When attachToParent is false, the root stays detached; adding getRoot() to a second
    // container while it is already attached here would make addView throw, since a view can have
    // only one parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated. rootView must be the layout's RelativeLayout root, or
   * the casts below throw ClassCastException. Every id looked up below must be present in that
   * tree, or the method throws a NullPointerException naming the first one that is missing.
   */
  @NonNull
  public static FragmentOverseaMallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the absent view's id and
    // skips the return, going straight to the error path after the block. Lookups run in the order
    // written, so when several views are missing only the earliest is reported; for example,
    // losing both banner and scan reports banner.
    missingId: {
      // findChildViewById infers its return type from the declared local, so a view found under
      // this id but of a different class fails with ClassCastException on assignment instead of
      // yielding null.
      id = R.id.announcement_text_switch_ts;
      TextSwitchView announcementTextSwitchTs = ViewBindings.findChildViewById(rootView, id);
      if (announcementTextSwitchTs == null) {
        break missingId;
      }

      id = R.id.banner;
      ViewPagerCustomDuration banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bg_arc;
      PerfectArcView bgArc = ViewBindings.findChildViewById(rootView, id);
      if (bgArc == null) {
        break missingId;
      }

      // A Guideline is itself a View in the tree, so it is looked up and null-checked like the
      // visible widgets even though it only serves as a positioning reference.
      id = R.id.center_guide_line;
      Guideline centerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.check_exchange_rate_iv;
      ImageView checkExchangeRateIv = ViewBindings.findChildViewById(rootView, id);
      if (checkExchangeRateIv == null) {
        break missingId;
      }

      id = R.id.classify;
      ImageView classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      id = R.id.go_all_oversea_site_tv;
      TextView goAllOverseaSiteTv = ViewBindings.findChildViewById(rootView, id);
      if (goAllOverseaSiteTv == null) {
        break missingId;
      }

      id = R.id.index_banner_container;
      FrameLayout indexBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (indexBannerContainer == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.leaderboard_more_tv;
      TextView leaderboardMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardMoreTv == null) {
        break missingId;
      }

      id = R.id.leaderboard_title_tv;
      TextView leaderboardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTitleTv == null) {
        break missingId;
      }

      id = R.id.left_indicator;
      RoundCornerTextView leftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (leftIndicator == null) {
        break missingId;
      }

      id = R.id.list_over_sea_description;
      RecyclerView listOverSeaDescription = ViewBindings.findChildViewById(rootView, id);
      if (listOverSeaDescription == null) {
        break missingId;
      }

      id = R.id.mall_announcement_history_icon_iv;
      ImageView mallAnnouncementHistoryIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mallAnnouncementHistoryIconIv == null) {
        break missingId;
      }

      id = R.id.mall_announcement_icon_iv;
      ImageView mallAnnouncementIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mallAnnouncementIconIv == null) {
        break missingId;
      }

      id = R.id.mall_announcement_root;
      RelativeLayout mallAnnouncementRoot = ViewBindings.findChildViewById(rootView, id);
      if (mallAnnouncementRoot == null) {
        break missingId;
      }

      id = R.id.masa_advertisements_rv;
      NoTouchRecyclerView masaAdvertisementsRv = ViewBindings.findChildViewById(rootView, id);
      if (masaAdvertisementsRv == null) {
        break missingId;
      }

      id = R.id.masa_leaderboard_list_rv;
      RecyclerView masaLeaderboardListRv = ViewBindings.findChildViewById(rootView, id);
      if (masaLeaderboardListRv == null) {
        break missingId;
      }

      id = R.id.masa_leaderboard_more_fl;
      FrameLayout masaLeaderboardMoreFl = ViewBindings.findChildViewById(rootView, id);
      if (masaLeaderboardMoreFl == null) {
        break missingId;
      }

      id = R.id.move_function;
      RelativeLayout moveFunction = ViewBindings.findChildViewById(rootView, id);
      if (moveFunction == null) {
        break missingId;
      }

      id = R.id.nyaa_header;
      NyaaHeaderAni nyaaHeader = ViewBindings.findChildViewById(rootView, id);
      if (nyaaHeader == null) {
        break missingId;
      }

      id = R.id.option_container_rv;
      RecyclerView optionContainerRv = ViewBindings.findChildViewById(rootView, id);
      if (optionContainerRv == null) {
        break missingId;
      }

      id = R.id.oversea_buy_tip;
      ImageView overseaBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (overseaBuyTip == null) {
        break missingId;
      }

      id = R.id.oversea_index_root_ll;
      LinearLayout overseaIndexRootLl = ViewBindings.findChildViewById(rootView, id);
      if (overseaIndexRootLl == null) {
        break missingId;
      }

      id = R.id.oversea_index_sv;
      ObservableScrollView overseaIndexSv = ViewBindings.findChildViewById(rootView, id);
      if (overseaIndexSv == null) {
        break missingId;
      }

      id = R.id.oversea_site_recommend_banner;
      OverseaRecommendRecyclerview overseaSiteRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (overseaSiteRecommendBanner == null) {
        break missingId;
      }

      id = R.id.oversea_site_title_tv;
      TextView overseaSiteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (overseaSiteTitleTv == null) {
        break missingId;
      }

      id = R.id.recommend_banner_indicator;
      PageIndicatorView recommendBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recommendBannerIndicator == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.right_indicator;
      RoundCornerTextView rightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rightIndicator == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for. Because this cast comes before the
      // remaining lookups, a root of the wrong type throws ClassCastException even when one of the
      // later views is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.search_hint_et;
      RoundCornerTextView searchHintEt = ViewBindings.findChildViewById(rootView, id);
      if (searchHintEt == null) {
        break missingId;
      }

      id = R.id.site_recommend_banner_root_ll;
      LinearLayout siteRecommendBannerRootLl = ViewBindings.findChildViewById(rootView, id);
      if (siteRecommendBannerRootLl == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup succeeded, so no field of the new
      // binding is null.
      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // rootView is cast again for the root field, which gives rootView and rootLayout the same
      // object.
      return new FragmentOverseaMallBinding((RelativeLayout) rootView, announcementTextSwitchTs,
          banner, bgArc, centerGuideLine, checkExchangeRateIv, classify, goAllOverseaSiteTv,
          indexBannerContainer, indicator, leaderboardMoreTv, leaderboardTitleTv, leftIndicator,
          listOverSeaDescription, mallAnnouncementHistoryIconIv, mallAnnouncementIconIv,
          mallAnnouncementRoot, masaAdvertisementsRv, masaLeaderboardListRv, masaLeaderboardMoreFl,
          moveFunction, nyaaHeader, optionContainerRv, overseaBuyTip, overseaIndexRootLl,
          overseaIndexSv, overseaSiteRecommendBanner, overseaSiteTitleTv, recommendBannerIndicator,
          refresh, rightIndicator, rootLayout, scan, searchHintEt, siteRecommendBannerRootLl,
          spacer);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so the message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view surface at bind time, before any caller can dereference a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
