/*
 * Binds the detail screen's layout views onto fields of a YahooDetailsActivity and sends clicks
 * from ten views to the activity's single onViewClicked handler. The two-argument constructor does
 * every lookup in one pass over a given root view, and the one-argument form uses the window's
 * decor view as that root. Each clickable view is also kept in a private field here, so unbind can
 * remove its listener after the activity's own fields are already cleared. One binding serves one
 * bind/unbind cycle: unbind clears the target reference, so a second unbind throws.
 */
package com.prirezo.ui.buyee;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.YahooRecommendIndicator;
import com.prirezo.ui.slidelib.SwipeInterceptViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YahooDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; unbind treats null as "already cleared" and
   * refuses to run again.
   */
  private YahooDetailsActivity target;

  /**
   * The ten View fields like this one exist only so unbind can detach listeners. Three of those
   * views have no activity field at all, and the rest have their activity fields nulled before the
   * listeners are removed, so these references are the only ones left at that point.
   */
  private View statusCollectView;

  private View lookMoreView;

  private View appraiseCountView;

  private View questionUseYahooBuyeeView;

  private View questionWhenSendPkgView;

  private View directBuyView;

  private View auctionView;

  private View questionWitchForbidView;

  private View questionAboutHypermarketProductView;

  private View aboutUserBiddingView;

  /**
   * The decor view is the root of the activity's window, so any id inside the content view can be
   * found from it; the layout must already be set when this runs, or the required lookups fail.
   */
  @UiThread
  public YahooDetailsActivity_ViewBinding(YahooDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and the first required id that is missing or has the wrong
   * type stops construction with an exception. Fields and listeners set before that point stay
   * set, and no binding object is returned to unbind them.
   */
  @UiThread
  public YahooDetailsActivity_ViewBinding(final YahooDetailsActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the failure message, so a missing or mistyped view is
    // reported by its field name rather than by a bare id.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", SwipeInterceptViewPager.class);
    target.numberBanners = Utils.findRequiredViewAsType(source, R.id.number_banners, "field 'numberBanners'", TextView.class);
    target.titleProduct = Utils.findRequiredViewAsType(source, R.id.title_product, "field 'titleProduct'", TextView.class);
    // Reused scratch variable for the clickable views, which need the raw View kept for a listener
    // and a later unbind.
    View view;
    // Find and cast are split here, unlike the plain lookups, because the uncast View must also be
    // stored and given a listener. The description names both the field and the click method, and
    // both show up in a failure message.
    view = Utils.findRequiredView(source, R.id.status_collect, "field 'statusCollect' and method 'onViewClicked'");
    target.statusCollect = Utils.castView(view, R.id.status_collect, "field 'statusCollect'", TextView.class);
    // Kept so unbind can reach this view after target.statusCollect has been set to null.
    statusCollectView = view;
    // Butter Knife's debouncing listener ignores clicks that come before it re-enables itself, so
    // a fast double tap reaches onViewClicked only once instead of opening a screen or starting a
    // purchase twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same method, passing the clicked view, so the activity
        // must tell them apart by the view's id. The anonymous class captures target, which is why
        // unbind clears the listeners.
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups like this one add no listener and keep no local reference; the activity field
    // is the only holder of the view.
    target.rootTitle = Utils.findRequiredViewAsType(source, R.id.root_title, "field 'rootTitle'", RelativeLayout.class);
    target.rootLabels = Utils.findRequiredViewAsType(source, R.id.root_labels, "field 'rootLabels'", RecyclerView.class);
    target.nowPrice = Utils.findRequiredViewAsType(source, R.id.now_price, "field 'nowPrice'", TextView.class);
    target.taxesNowPrice = Utils.findRequiredViewAsType(source, R.id.taxes_now_price, "field 'taxesNowPrice'", TextView.class);
    target.taxesDirectPrice = Utils.findRequiredViewAsType(source, R.id.taxes_direct_price, "field 'taxesDirectPrice'", TextView.class);
    target.directPrice = Utils.findRequiredViewAsType(source, R.id.direct_price, "field 'directPrice'", TextView.class);
    target.timesPrice = Utils.findRequiredViewAsType(source, R.id.times_price, "field 'timesPrice'", TextView.class);
    target.timeLeft = Utils.findRequiredViewAsType(source, R.id.time_left, "field 'timeLeft'", TextView.class);
    target.seller = Utils.findRequiredViewAsType(source, R.id.seller, "field 'seller'", TextView.class);
    // Same find, cast, store and listen pattern as the collect status view, with one private View
    // field per clickable id.
    view = Utils.findRequiredView(source, R.id.look_more, "field 'lookMore' and method 'onViewClicked'");
    target.lookMore = Utils.castView(view, R.id.look_more, "field 'lookMore'", TextView.class);
    lookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.appraise_count, "field 'appraiseCount' and method 'onViewClicked'");
    target.appraiseCount = Utils.castView(view, R.id.appraise_count, "field 'appraiseCount'", TextView.class);
    appraiseCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.favourableRate = Utils.findRequiredViewAsType(source, R.id.favourable_rate, "field 'favourableRate'", TextView.class);
    target.moreTool = Utils.findRequiredViewAsType(source, R.id.more_tool, "field 'moreTool'", ImageButton.class);
    // The id and the field name differ here, and the failure text uses the field name, so a
    // missing common_toolbar id is reported as field 'toolbar'.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingRoot = Utils.findRequiredViewAsType(source, R.id.collapsing_root, "field 'collapsingRoot'", CollapsingToolbarLayout.class);
    target.appbarRoot = Utils.findRequiredViewAsType(source, R.id.appbar_root, "field 'appbarRoot'", AppBarLayout.class);
    target.auctionNo = Utils.findRequiredViewAsType(source, R.id.auction_no, "field 'auctionNo'", TextView.class);
    target.rootAuctionNo = Utils.findRequiredViewAsType(source, R.id.root_auction_no, "field 'rootAuctionNo'", LinearLayout.class);
    target.statusProduct = Utils.findRequiredViewAsType(source, R.id.status_product, "field 'statusProduct'", TextView.class);
    target.rootStatusProduct = Utils.findRequiredViewAsType(source, R.id.root_status_product, "field 'rootStatusProduct'", LinearLayout.class);
    target.sourceProduct = Utils.findRequiredViewAsType(source, R.id.source_product, "field 'sourceProduct'", TextView.class);
    target.rootSourceProduct = Utils.findRequiredViewAsType(source, R.id.root_source_product, "field 'rootSourceProduct'", LinearLayout.class);
    target.shipFeeJp = Utils.findRequiredViewAsType(source, R.id.ship_fee_jp, "field 'shipFeeJp'", TextView.class);
    target.rootShipFeeJp = Utils.findRequiredViewAsType(source, R.id.root_ship_fee_jp, "field 'rootShipFeeJp'", LinearLayout.class);
    target.startIme = Utils.findRequiredViewAsType(source, R.id.start_ime, "field 'startIme'", TextView.class);
    target.rootStartIme = Utils.findRequiredViewAsType(source, R.id.root_start_ime, "field 'rootStartIme'", LinearLayout.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.rootEndTime = Utils.findRequiredViewAsType(source, R.id.root_end_time, "field 'rootEndTime'", LinearLayout.class);
    target.autoProlong = Utils.findRequiredViewAsType(source, R.id.auto_prolong, "field 'autoProlong'", TextView.class);
    target.rootAutoProlong = Utils.findRequiredViewAsType(source, R.id.root_auto_prolong, "field 'rootAutoProlong'", LinearLayout.class);
    target.advanceStop = Utils.findRequiredViewAsType(source, R.id.advance_stop, "field 'advanceStop'", TextView.class);
    target.rootAdvanceStop = Utils.findRequiredViewAsType(source, R.id.root_advance_stop, "field 'rootAdvanceStop'", LinearLayout.class);
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", FrameLayout.class);
    target.titleQuestions = Utils.findRequiredViewAsType(source, R.id.title_questions, "field 'titleQuestions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_use_yahoo_buyee, "field 'questionUseYahooBuyee' and method 'onViewClicked'");
    target.questionUseYahooBuyee = Utils.castView(view, R.id.question_use_yahoo_buyee, "field 'questionUseYahooBuyee'", TextView.class);
    questionUseYahooBuyeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_when_send_pkg, "field 'questionWhenSendPkg' and method 'onViewClicked'");
    target.questionWhenSendPkg = Utils.castView(view, R.id.question_when_send_pkg, "field 'questionWhenSendPkg'", TextView.class);
    questionWhenSendPkgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LinearLayout.class);
    target.mainScroll = Utils.findRequiredViewAsType(source, R.id.main_scroll, "field 'mainScroll'", NestedScrollView.class);
    // The two purchase buttons are cast to AppCompatButton, so the layout must declare that type
    // or a subclass; a plain View there fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.direct_buy, "field 'directBuy' and method 'onViewClicked'");
    target.directBuy = Utils.castView(view, R.id.direct_buy, "field 'directBuy'", AppCompatButton.class);
    directBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction, "field 'auction' and method 'onViewClicked'");
    target.auction = Utils.castView(view, R.id.auction, "field 'auction'", AppCompatButton.class);
    auctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bottomBuySheet = Utils.findRequiredViewAsType(source, R.id.bottom_buy_sheet, "field 'bottomBuySheet'", RelativeLayout.class);
    target.coordinateRoot = Utils.findRequiredViewAsType(source, R.id.coordinate_root, "field 'coordinateRoot'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootContent = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'rootContent'", LinearLayout.class);
    target.rootNowPrice = Utils.findRequiredViewAsType(source, R.id.root_now_price, "field 'rootNowPrice'", LinearLayout.class);
    target.rootDirectPrice = Utils.findRequiredViewAsType(source, R.id.root_direct_price, "field 'rootDirectPrice'", LinearLayout.class);
    target.rmbNowPrice = Utils.findRequiredViewAsType(source, R.id.rmb_now_price, "field 'rmbNowPrice'", TextView.class);
    target.rmbDirectPrice = Utils.findRequiredViewAsType(source, R.id.rmb_direct_price, "field 'rmbDirectPrice'", TextView.class);
    // Bound with no type check, so any view class at this id is accepted and the activity field
    // gets the plain View type.
    target.divider1 = Utils.findRequiredView(source, R.id.divider_1, "field 'divider1'");
    target.rootSitePrice = Utils.findRequiredViewAsType(source, R.id.root_site_price, "field 'rootSitePrice'", LinearLayout.class);
    target.sitePrice = Utils.findRequiredViewAsType(source, R.id.site_price, "field 'sitePrice'", TextView.class);
    target.rmbSitePrice = Utils.findRequiredViewAsType(source, R.id.rmb_site_price, "field 'rmbSitePrice'", TextView.class);
    target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", RecyclerView.class);
    target.recommendIndicator = Utils.findRequiredViewAsType(source, R.id.recommend_indicator, "field 'recommendIndicator'", YahooRecommendIndicator.class);
    target.recommendRoot = Utils.findRequiredViewAsType(source, R.id.recommend_root, "field 'recommendRoot'", LinearLayout.class);
    // This view and the next two are wired only for clicks: there is no activity field, the
    // description names only the method, and the private field below is the only reference kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.question_witch_forbid, "method 'onViewClicked'");
    questionWitchForbidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_about_hypermarket_product, "method 'onViewClicked'");
    questionAboutHypermarketProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_user_bidding, "method 'onViewClicked'");
    aboutUserBiddingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Subclasses that override this must call super, because only this method clears the fields and
   * listeners set up by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    YahooDetailsActivity target = this.target;
    // The check comes before anything is changed, so a repeated unbind throws without touching the
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set by the constructor is nulled, so activity code that reads a view
    // after unbind sees null instead of a view from a detached hierarchy.
    target.banner = null;
    target.numberBanners = null;
    target.titleProduct = null;
    target.statusCollect = null;
    target.rootTitle = null;
    target.rootLabels = null;
    target.nowPrice = null;
    target.taxesNowPrice = null;
    target.taxesDirectPrice = null;
    target.directPrice = null;
    target.timesPrice = null;
    target.timeLeft = null;
    target.seller = null;
    target.lookMore = null;
    target.appraiseCount = null;
    target.favourableRate = null;
    target.moreTool = null;
    target.toolbar = null;
    target.collapsingRoot = null;
    target.appbarRoot = null;
    target.auctionNo = null;
    target.rootAuctionNo = null;
    target.statusProduct = null;
    target.rootStatusProduct = null;
    target.sourceProduct = null;
    target.rootSourceProduct = null;
    target.shipFeeJp = null;
    target.rootShipFeeJp = null;
    target.startIme = null;
    target.rootStartIme = null;
    target.endTime = null;
    target.rootEndTime = null;
    target.autoProlong = null;
    target.rootAutoProlong = null;
    target.advanceStop = null;
    target.rootAdvanceStop = null;
    target.webContainer = null;
    target.titleQuestions = null;
    target.questionUseYahooBuyee = null;
    target.questionWhenSendPkg = null;
    target.scrollContainer = null;
    target.mainScroll = null;
    target.directBuy = null;
    target.auction = null;
    target.bottomBuySheet = null;
    target.coordinateRoot = null;
    target.refreshLayout = null;
    target.rootContent = null;
    target.rootNowPrice = null;
    target.rootDirectPrice = null;
    target.rmbNowPrice = null;
    target.rmbDirectPrice = null;
    target.divider1 = null;
    target.rootSitePrice = null;
    target.sitePrice = null;
    target.rmbSitePrice = null;
    target.recommendList = null;
    target.recommendIndicator = null;
    target.recommendRoot = null;

    // Listeners are removed before the references are dropped; otherwise each view would keep its
    // anonymous listener and, through it, the captured activity alive.
    statusCollectView.setOnClickListener(null);
    statusCollectView = null;
    lookMoreView.setOnClickListener(null);
    lookMoreView = null;
    appraiseCountView.setOnClickListener(null);
    appraiseCountView = null;
    questionUseYahooBuyeeView.setOnClickListener(null);
    questionUseYahooBuyeeView = null;
    questionWhenSendPkgView.setOnClickListener(null);
    questionWhenSendPkgView = null;
    directBuyView.setOnClickListener(null);
    directBuyView = null;
    auctionView.setOnClickListener(null);
    auctionView = null;
    questionWitchForbidView.setOnClickListener(null);
    questionWitchForbidView = null;
    questionAboutHypermarketProductView.setOnClickListener(null);
    questionAboutHypermarketProductView = null;
    aboutUserBiddingView.setOnClickListener(null);
    aboutUserBiddingView = null;
  }
}
