/*
 * Binds the views of an inflated layout to fields of a MeFragment, and sends taps on 48 of those
 * views to one click handler on that fragment, then undoes both on request. The constructor looks
 * up each id under the given root view and checks its type. It writes the view into the fragment
 * and, for clickable views, attaches a debouncing listener that forwards to onClickCallbackSample.
 * Every view that gets a listener is also kept in a field of this object, so unbind can detach the
 * listeners after the fragment's own fields are cleared. The constructor is meant for the UI
 * thread, and unbind may run only once after it; a second call throws.
 */
package com.prirezo.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.NyaaHeaderAni;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder, so whoever holds this object can release every binding with one unbind
 * call; the object serves one fragment and one view tree.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is non-null from construction until unbind, which
   * sets it to null and uses that null to reject a second unbind.
   */
  private MeFragment target;

  /**
   * Each View field in this block holds a view that received a click listener. That includes the
   * 28 views that have no matching fragment field, since without these references nothing would
   * reach those views at unbind time to clear their listeners.
   */
  private View viewLoginTv;

  private View viewAvaterIv;

  private View viewBalanceLog;

  private View viewTenso;

  private View viewOver5;

  private View viewCarriageCalculator;

  private View viewPointLeft;

  private View viewCoinLeft;

  private View viewMsg;

  private View viewAvatarBg;

  private View viewCenterNote;

  private View viewBalanceCoinLog;

  private View viewBalanceScore;

  private View viewRewardCabinet;

  private View viewShareOrder;

  private View viewIchibanshoPointsLog;

  private View viewBalanceRmbLog;

  private View viewMercariStyle;

  private View viewBottomManageOrder;

  private View viewThumbUp;

  private View viewConfigTop;

  private View viewGdLoadMore;

  private View viewGdJoin;

  private View viewGdCollect;

  private View viewProductCollect;

  private View viewGdPublish;

  private View viewCoffers;

  private View viewSelfOrderLoadMore;

  private View viewLotteryOrderLoadMore;

  private View viewTpSelfOrderLoadMore;

  private View viewSelf1;

  private View viewSelf2;

  private View viewSelf3;

  private View viewSelf4;

  private View viewSelf5;

  private View viewTpSelf1;

  private View viewTpSelf2;

  private View viewTpSelf3;

  private View viewTpSelf4;

  private View viewTpSelf5;

  private View viewProductHelp;

  private View viewCodeExchange;

  private View viewCouponExchange;

  private View viewLottery1;

  private View viewLottery2;

  private View viewLottery3;

  private View viewLottery4;

  private View viewAllOrderButton;

  /**
   * target is final because each anonymous listener captures it and calls it on a tap. source is
   * the root that every id is searched under. Every lookup is required, so a layout missing any
   * one of these ids aborts construction with an IllegalStateException, leaving the fragment
   * partly bound.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. The quoted description is used only in
    // the exception text, so a layout without fragment_me_unlogin_iv, or with a non-ImageView at
    // that id, fails with a message naming mUnLoginIv.
    target.mUnLoginIv = Utils.findRequiredViewAsType(source, R.id.fragment_me_unlogin_iv, "field 'mUnLoginIv'", ImageView.class);
    // One local is reused for every view that also needs a listener; each block reassigns it
    // before use, so no value carries over from one block to the next.
    View view;
    // A view that needs both a field and a listener is first found untyped, because the same
    // reference must be cast for the field and kept as a plain View for the listener. The
    // description names both uses, so an error for a missing id points at the field and the
    // handler together.
    view = Utils.findRequiredView(source, R.id.fragment_me_login_tv, "field 'mLoginTv' and method 'onClickCallbackSample'");
    // castView does the type check separately; if the view at this id is not a TextView, the error
    // names mLoginTv.
    target.mLoginTv = Utils.castView(view, R.id.fragment_me_login_tv, "field 'mLoginTv'", TextView.class);
    // Stored before the listener is set so unbind can reach this exact view; the fragment field
    // would not do, since unbind nulls it before clearing listeners.
    viewLoginTv = view;
    // DebouncingOnClickListener runs doClick for the first tap and drops further taps until a
    // re-enable it posts to the main thread has run. The library keeps that flag static, so two
    // quick taps landing on two different bound views call the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class forwards to this same method with the tapped view as its
        // argument, so the fragment has to tell the sources apart from that view alone.
        target.onClickCallbackSample(v);
      }
    });
    // The login text above and this mAvaterIv image share the handler; a tap on either reaches
    // onClickCallbackSample with a different view.
    view = Utils.findRequiredView(source, R.id.fragment_me_login_avater_iv, "field 'mAvaterIv' and method 'onClickCallbackSample'");
    target.mAvaterIv = Utils.castView(view, R.id.fragment_me_login_avater_iv, "field 'mAvaterIv'", ImageView.class);
    viewAvaterIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // Fields with no listener use the one-step lookup. The cast here succeeds only if the inflated
    // view is an AppCompatTextView or a subclass of it.
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_account_balance_tv, "field 'mBalanceTv'", AppCompatTextView.class);
    target.gdCount = Utils.findRequiredViewAsType(source, R.id.gd_manager_handle_count, "field 'gdCount'", TextView.class);
    target.mBalanceRmbTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_account_balance_rmb_tv, "field 'mBalanceRmbTv'", AppCompatTextView.class);
    target.mUnReadCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_msg_count_tv, "field 'mUnReadCountTv'", TextView.class);
    target.mMercariUnReadCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_mercari_count_tv, "field 'mMercariUnReadCountTv'", TextView.class);
    // accountBalanceJP is bound as a LinearLayout and made clickable as a whole; the amount text
    // is the separate field mBalanceTv, which has no listener.
    view = Utils.findRequiredView(source, R.id.fragment_me_account_balance_log_tv, "field 'accountBalanceJP' and method 'onClickCallbackSample'");
    target.accountBalanceJP = Utils.castView(view, R.id.fragment_me_account_balance_log_tv, "field 'accountBalanceJP'", LinearLayout.class);
    viewBalanceLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // These section roots get no listener; the constructor only types them, as LinearLayout for
    // three and ConstraintLayout for rootAllOrderCl. Changing a root's layout class in the XML
    // means changing its class here too.
    target.rootGd = Utils.findRequiredViewAsType(source, R.id.root_gd, "field 'rootGd'", LinearLayout.class);
    target.rootSelfOrderLl = Utils.findRequiredViewAsType(source, R.id.me_self_order_root_ll, "field 'rootSelfOrderLl'", LinearLayout.class);
    target.rootLotteryOrderLl = Utils.findRequiredViewAsType(source, R.id.me_lottery_order_root_ll, "field 'rootLotteryOrderLl'", LinearLayout.class);
    target.rootAllOrderCl = Utils.findRequiredViewAsType(source, R.id.me_all_order_root_cl, "field 'rootAllOrderCl'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_me_product_tenso_rl, "field 'rootTenso' and method 'onClickCallbackSample'");
    target.rootTenso = Utils.castView(view, R.id.fragment_me_product_tenso_rl, "field 'rootTenso'", RelativeLayout.class);
    viewTenso = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The id over_5 and the field it fills share no part of their names, so the description string
    // is the only thing that ties a failure on this id back to its field.
    view = Utils.findRequiredView(source, R.id.over_5, "field 'yahooBuyeeRl' and method 'onClickCallbackSample'");
    target.yahooBuyeeRl = Utils.castView(view, R.id.over_5, "field 'yahooBuyeeRl'", RelativeLayout.class);
    viewOver5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_carriage_calculator, "field 'carraigeCalculatorRl' and method 'onClickCallbackSample'");
    target.carraigeCalculatorRl = Utils.castView(view, R.id.fragment_me_carriage_calculator, "field 'carraigeCalculatorRl'", RelativeLayout.class);
    viewCarriageCalculator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // pointTv and coinTv are text views that are clickable themselves, unlike the balance rows
    // above, where the listener sits on a container layout.
    view = Utils.findRequiredView(source, R.id.point_left, "field 'pointTv' and method 'onClickCallbackSample'");
    target.pointTv = Utils.castView(view, R.id.point_left, "field 'pointTv'", TextView.class);
    viewPointLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_left, "field 'coinTv' and method 'onClickCallbackSample'");
    target.coinTv = Utils.castView(view, R.id.coin_left, "field 'coinTv'", TextView.class);
    viewCoinLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // These two titles are bound without listeners; a tap on one reaches the handler only if it
    // lies inside a bound clickable parent.
    target.jpyTitle = Utils.findRequiredViewAsType(source, R.id.title_jp_balance, "field 'jpyTitle'", TextView.class);
    target.rmbTitle = Utils.findRequiredViewAsType(source, R.id.title_rmb_balance, "field 'rmbTitle'", TextView.class);
    // The scroll view, refresh layout, header, app bar, toolbar and collapsing layout are cast to
    // their exact library classes. Each must be what the layout inflates at its id, or
    // construction fails at that line.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_me_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.rootRefresh = Utils.findRequiredViewAsType(source, R.id.root_refresh, "field 'rootRefresh'", SmartRefreshLayout.class);
    target.nyaaHeader = Utils.findRequiredViewAsType(source, R.id.nyaa_header, "field 'nyaaHeader'", NyaaHeaderAni.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_root, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.iconMsg = Utils.findRequiredViewAsType(source, R.id.fragment_me_msg_sms_iv, "field 'iconMsg'", ImageView.class);
    // The order-count labels come in parallel sets, ending in Self here, TpSelf next and Lottery
    // further down. Each is a separate required id, so a layout variant lacking one set cannot use
    // this binding.
    target.waitPaySelf = Utils.findRequiredViewAsType(source, R.id.wait_pay_self, "field 'waitPaySelf'", TextView.class);
    target.waitRefundSelf = Utils.findRequiredViewAsType(source, R.id.wait_refund_self, "field 'waitRefundSelf'", TextView.class);
    target.waitSendSelf = Utils.findRequiredViewAsType(source, R.id.wait_send_self, "field 'waitSendSelf'", TextView.class);
    target.waitReceiveSelf = Utils.findRequiredViewAsType(source, R.id.wait_receive_self, "field 'waitReceiveSelf'", TextView.class);
    target.waitRefundTuikuanSelf = Utils.findRequiredViewAsType(source, R.id.wait_refund_tuikuan_self, "field 'waitRefundTuikuanSelf'", TextView.class);
    target.waitPayTpSelf = Utils.findRequiredViewAsType(source, R.id.wait_pay_tp_self, "field 'waitPayTpSelf'", TextView.class);
    target.waitRefundTpSelf = Utils.findRequiredViewAsType(source, R.id.wait_refund_tp_self, "field 'waitRefundTpSelf'", TextView.class);
    target.waitSendTpSelf = Utils.findRequiredViewAsType(source, R.id.wait_send_tp_self, "field 'waitSendTpSelf'", TextView.class);
    target.waitReceiveTpSelf = Utils.findRequiredViewAsType(source, R.id.wait_receive_tp_self, "field 'waitReceiveTpSelf'", TextView.class);
    target.aftersaleTpSelf = Utils.findRequiredViewAsType(source, R.id.fragment_me_tp_self_refund_tv, "field 'aftersaleTpSelf'", TextView.class);
    target.aftersaleTpSelfCount = Utils.findRequiredViewAsType(source, R.id.refund_and_aftersale_tp_self, "field 'aftersaleTpSelfCount'", TextView.class);
    // msgRoot is the clickable row. The unread counter and iconMsg bound earlier are separate
    // fields, so changing their text or image never touches this listener.
    view = Utils.findRequiredView(source, R.id.fragment_me_msg_rl, "field 'msgRoot' and method 'onClickCallbackSample'");
    target.msgRoot = Utils.castView(view, R.id.fragment_me_msg_rl, "field 'msgRoot'", LinearLayout.class);
    viewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_avatar_bg, "field 'avatarBg' and method 'onClickCallbackSample'");
    target.avatarBg = Utils.castView(view, R.id.root_avatar_bg, "field 'avatarBg'", RelativeLayout.class);
    viewAvatarBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // topSth is bound for the fragment's use only and gets no listener here.
    target.topSth = Utils.findRequiredViewAsType(source, R.id.login_top_sth, "field 'topSth'", RelativeLayout.class);
    // arrowNote is a text view that is clickable itself, like pointTv and coinTv.
    view = Utils.findRequiredView(source, R.id.text_center_note, "field 'arrowNote' and method 'onClickCallbackSample'");
    target.arrowNote = Utils.castView(view, R.id.text_center_note, "field 'arrowNote'", TextView.class);
    viewCenterNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.rootTpOrders = Utils.findRequiredViewAsType(source, R.id.root_tp_orders, "field 'rootTpOrders'", LinearLayout.class);
    // productCollect, productThumbUp and exchangeCoupon are only the text labels. Their clickable
    // rows get listeners further down under the matching _rl ids; the thumb-up row is also stored
    // in the field thumbUp.
    target.productCollect = Utils.findRequiredViewAsType(source, R.id.fragment_me_product_collect_tv, "field 'productCollect'", TextView.class);
    target.productThumbUp = Utils.findRequiredViewAsType(source, R.id.fragment_me_product_thumbup_tv, "field 'productThumbUp'", TextView.class);
    target.exchangeCoupon = Utils.findRequiredViewAsType(source, R.id.fragment_me_coupon_exchange_tv, "field 'exchangeCoupon'", TextView.class);
    // The cast checks for LinearLayout, whatever the field's name suggests; the class in the
    // layout decides whether it passes.
    view = Utils.findRequiredView(source, R.id.fragment_me_account_balance_coin_log_tv, "field 'mBalanceCoinRl' and method 'onClickCallbackSample'");
    target.mBalanceCoinRl = Utils.castView(view, R.id.fragment_me_account_balance_coin_log_tv, "field 'mBalanceCoinRl'", LinearLayout.class);
    viewBalanceCoinLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The coin balance comes in three parts: the clickable row above, this value and the title
    // below; only the row handles taps.
    target.mBalanceCoinTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_account_balance_coin_tv, "field 'mBalanceCoinTv'", AppCompatTextView.class);
    target.mBalanceCoinTitle = Utils.findRequiredViewAsType(source, R.id.title_coin, "field 'mBalanceCoinTitle'", TextView.class);
    // The score balance repeats the coin pattern, with the listener on the _ly container and the
    // value and title bound without one.
    view = Utils.findRequiredView(source, R.id.fragment_me_account_balance_score_ly, "field 'mBalanceScoreLy' and method 'onClickCallbackSample'");
    target.mBalanceScoreLy = Utils.castView(view, R.id.fragment_me_account_balance_score_ly, "field 'mBalanceScoreLy'", LinearLayout.class);
    viewBalanceScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    target.mBalanceScoreTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_account_balance_score_tv, "field 'mBalanceScoreTv'", AppCompatTextView.class);
    target.mBalanceScoreTitle = Utils.findRequiredViewAsType(source, R.id.title_fragment_me_account_balance_score, "field 'mBalanceScoreTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_me_reward_cabinet_rl, "field 'nyaaBoxRl' and method 'onClickCallbackSample'");
    target.nyaaBoxRl = Utils.castView(view, R.id.fragment_me_reward_cabinet_rl, "field 'nyaaBoxRl'", RelativeLayout.class);
    viewRewardCabinet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_share_order_rl, "field 'shareOrderRl' and method 'onClickCallbackSample'");
    target.shareOrderRl = Utils.castView(view, R.id.fragment_me_share_order_rl, "field 'shareOrderRl'", RelativeLayout.class);
    viewShareOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // This points balance repeats the same three-part pattern; only the row under the _log_tv id,
    // bound next, gets a listener.
    target.mBalanceIchibanshoPointsTv = Utils.findRequiredViewAsType(source, R.id.fragment_me_account_balance_ichibansho_points_tv, "field 'mBalanceIchibanshoPointsTv'", AppCompatTextView.class);
    target.ichibanshoPointsTitle = Utils.findRequiredViewAsType(source, R.id.title_ichibansho_points, "field 'ichibanshoPointsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_me_account_balance_ichibansho_points_log_tv, "field 'mBalanceIchibanshoPointsRl' and method 'onClickCallbackSample'");
    target.mBalanceIchibanshoPointsRl = Utils.castView(view, R.id.fragment_me_account_balance_ichibansho_points_log_tv, "field 'mBalanceIchibanshoPointsRl'", LinearLayout.class);
    viewIchibanshoPointsLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_account_balance_rmb_log_tv, "field 'mBalanceRmbLy' and method 'onClickCallbackSample'");
    target.mBalanceRmbLy = Utils.castView(view, R.id.fragment_me_account_balance_rmb_log_tv, "field 'mBalanceRmbLy'", LinearLayout.class);
    viewBalanceRmbLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The package count and the four lottery counters are display-only, and no listener is
    // attached to any of them.
    target.numTensoPkg = Utils.findRequiredViewAsType(source, R.id.num_tenso_pkg, "field 'numTensoPkg'", TextView.class);
    target.waitPayLottery = Utils.findRequiredViewAsType(source, R.id.wait_pay_lottery, "field 'waitPayLottery'", TextView.class);
    target.waitSendLottery = Utils.findRequiredViewAsType(source, R.id.wait_send_lottery, "field 'waitSendLottery'", TextView.class);
    target.waitReceiveLottery = Utils.findRequiredViewAsType(source, R.id.wait_receive_lottery, "field 'waitReceiveLottery'", TextView.class);
    target.waitPayCountLottery = Utils.findRequiredViewAsType(source, R.id.wait_balance_lottery, "field 'waitPayCountLottery'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mercari_style_choose, "field 'mercariRoot' and method 'onClickCallbackSample'");
    target.mercariRoot = Utils.castView(view, R.id.mercari_style_choose, "field 'mercariRoot'", RelativeLayout.class);
    viewMercariStyle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // This GridLayout is the androidx.gridlayout class, not android.widget.GridLayout; the cast
    // fails if the layout declares the framework class at grid_other_service or order_label_gl.
    target.otherServiceGl = Utils.findRequiredViewAsType(source, R.id.grid_other_service, "field 'otherServiceGl'", GridLayout.class);
    target.orderLabelGl = Utils.findRequiredViewAsType(source, R.id.order_label_gl, "field 'orderLabelGl'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_manage_order_lv, "field 'bottomManageOrderLv' and method 'onClickCallbackSample'");
    target.bottomManageOrderLv = Utils.castView(view, R.id.bottom_manage_order_lv, "field 'bottomManageOrderLv'", LinearLayout.class);
    viewBottomManageOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // thumbUp is the clickable row. The label productThumbUp bound earlier is a separate view
    // without a listener.
    view = Utils.findRequiredView(source, R.id.fragment_me_product_thumbup_rl, "field 'thumbUp' and method 'onClickCallbackSample'");
    target.thumbUp = Utils.castView(view, R.id.fragment_me_product_thumbup_rl, "field 'thumbUp'", RelativeLayout.class);
    viewThumbUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // downLoadGLobal is the last field bound for the fragment; it gets no listener, so any tap
    // behaviour for it lies outside this class.
    target.downLoadGLobal = Utils.findRequiredViewAsType(source, R.id.fragment_me_download_global, "field 'downLoadGLobal'", RelativeLayout.class);
    // From here on, each binding registers only a listener. No fragment field is written, so the
    // field in this object is the only stored reference to each view, and the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.config_top, "method 'onClickCallbackSample'");
    viewConfigTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The gd rows and the three load-more rows, one for each order list, follow the same pattern;
    // each tap passes its own view to the shared handler.
    view = Utils.findRequiredView(source, R.id.fragment_me_gd_load_more_rl, "method 'onClickCallbackSample'");
    viewGdLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_gd_join_rl, "method 'onClickCallbackSample'");
    viewGdJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_gd_collect_rl, "method 'onClickCallbackSample'");
    viewGdCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_product_collect_rl, "method 'onClickCallbackSample'");
    viewProductCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_gd_publish_rl, "method 'onClickCallbackSample'");
    viewGdPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_coffers_ll, "method 'onClickCallbackSample'");
    viewCoffers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_self_order_load_more_rl, "method 'onClickCallbackSample'");
    viewSelfOrderLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_lottery_order_load_more_rl, "method 'onClickCallbackSample'");
    viewLotteryOrderLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_tp_self_order_load_more_rl, "method 'onClickCallbackSample'");
    viewTpSelfOrderLoadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // self_1 through self_5 are five separate ids bound one by one. A sixth would need a new
    // field, a new block here, and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.self_1, "method 'onClickCallbackSample'");
    viewSelf1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_2, "method 'onClickCallbackSample'");
    viewSelf2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_3, "method 'onClickCallbackSample'");
    viewSelf3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_4, "method 'onClickCallbackSample'");
    viewSelf4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.self_5, "method 'onClickCallbackSample'");
    viewSelf5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // tp_self_1 to tp_self_5 mirror self_1 to self_5 for the TpSelf order set and use the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tp_self_1, "method 'onClickCallbackSample'");
    viewTpSelf1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tp_self_2, "method 'onClickCallbackSample'");
    viewTpSelf2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tp_self_3, "method 'onClickCallbackSample'");
    viewTpSelf3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tp_self_4, "method 'onClickCallbackSample'");
    viewTpSelf4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tp_self_5, "method 'onClickCallbackSample'");
    viewTpSelf5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The help, code-exchange and coupon-exchange rows are listener-only; the coupon label
    // exchangeCoupon bound earlier sits apart from the row registered here.
    view = Utils.findRequiredView(source, R.id.fragment_me_product_help_rl, "method 'onClickCallbackSample'");
    viewProductHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_code_exchange, "method 'onClickCallbackSample'");
    viewCodeExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_me_coupon_exchange_rl, "method 'onClickCallbackSample'");
    viewCouponExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The lottery entries number four, lottery_1 to lottery_4, not five like the self sets.
    view = Utils.findRequiredView(source, R.id.lottery_1, "method 'onClickCallbackSample'");
    viewLottery1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_2, "method 'onClickCallbackSample'");
    viewLottery2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_3, "method 'onClickCallbackSample'");
    viewLottery3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lottery_4, "method 'onClickCallbackSample'");
    viewLottery4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
    // The last listener-only binding. Like all the others it must be cleared in unbind, which
    // lists the 48 listener views in this same order.
    view = Utils.findRequiredView(source, R.id.all_order_button_tv, "method 'onClickCallbackSample'");
    viewAllOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallbackSample(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still write to the fragment after this object has marked itself unbound.
    MeFragment target = this.target;
    // A second call finds null here and throws instead of returning quietly; callers must unbind
    // exactly once for each constructor call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means a repeated call is rejected at the check
    // above, even if the cleanup below did not finish.
    this.target = null;

    // Each fragment field the constructor wrote is nulled, in the same order, so the fragment
    // stops holding views from the old layout. Any fragment code that runs after this sees null in
    // these fields.
    target.mUnLoginIv = null;
    target.mLoginTv = null;
    target.mAvaterIv = null;
    target.mBalanceTv = null;
    target.gdCount = null;
    target.mBalanceRmbTv = null;
    target.mUnReadCountTv = null;
    target.mMercariUnReadCountTv = null;
    target.accountBalanceJP = null;
    target.rootGd = null;
    target.rootSelfOrderLl = null;
    target.rootLotteryOrderLl = null;
    target.rootAllOrderCl = null;
    target.rootTenso = null;
    target.yahooBuyeeRl = null;
    target.carraigeCalculatorRl = null;
    target.pointTv = null;
    target.coinTv = null;
    target.jpyTitle = null;
    target.rmbTitle = null;
    target.nestedScrollView = null;
    target.rootRefresh = null;
    target.nyaaHeader = null;
    target.appbar = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.iconMsg = null;
    target.waitPaySelf = null;
    target.waitRefundSelf = null;
    target.waitSendSelf = null;
    target.waitReceiveSelf = null;
    target.waitRefundTuikuanSelf = null;
    target.waitPayTpSelf = null;
    target.waitRefundTpSelf = null;
    target.waitSendTpSelf = null;
    target.waitReceiveTpSelf = null;
    target.aftersaleTpSelf = null;
    target.aftersaleTpSelfCount = null;
    target.msgRoot = null;
    target.avatarBg = null;
    target.topSth = null;
    target.arrowNote = null;
    target.rootTpOrders = null;
    target.productCollect = null;
    target.productThumbUp = null;
    target.exchangeCoupon = null;
    target.mBalanceCoinRl = null;
    target.mBalanceCoinTv = null;
    target.mBalanceCoinTitle = null;
    target.mBalanceScoreLy = null;
    target.mBalanceScoreTv = null;
    target.mBalanceScoreTitle = null;
    target.nyaaBoxRl = null;
    target.shareOrderRl = null;
    target.mBalanceIchibanshoPointsTv = null;
    target.ichibanshoPointsTitle = null;
    target.mBalanceIchibanshoPointsRl = null;
    target.mBalanceRmbLy = null;
    target.numTensoPkg = null;
    target.waitPayLottery = null;
    target.waitSendLottery = null;
    target.waitReceiveLottery = null;
    target.waitPayCountLottery = null;
    target.mercariRoot = null;
    target.otherServiceGl = null;
    target.orderLabelGl = null;
    target.bottomManageOrderLv = null;
    target.thumbUp = null;
    target.downLoadGLobal = null;

    // Each of the 48 listener views drops its listener, which removes the path from the view back
    // to the fragment through the captured target; then this object's reference is cleared. None
    // of these fields can be null here, because a required lookup throws rather than returning
    // null.
    viewLoginTv.setOnClickListener(null);
    viewLoginTv = null;
    viewAvaterIv.setOnClickListener(null);
    viewAvaterIv = null;
    viewBalanceLog.setOnClickListener(null);
    viewBalanceLog = null;
    viewTenso.setOnClickListener(null);
    viewTenso = null;
    viewOver5.setOnClickListener(null);
    viewOver5 = null;
    viewCarriageCalculator.setOnClickListener(null);
    viewCarriageCalculator = null;
    viewPointLeft.setOnClickListener(null);
    viewPointLeft = null;
    viewCoinLeft.setOnClickListener(null);
    viewCoinLeft = null;
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewAvatarBg.setOnClickListener(null);
    viewAvatarBg = null;
    viewCenterNote.setOnClickListener(null);
    viewCenterNote = null;
    viewBalanceCoinLog.setOnClickListener(null);
    viewBalanceCoinLog = null;
    viewBalanceScore.setOnClickListener(null);
    viewBalanceScore = null;
    viewRewardCabinet.setOnClickListener(null);
    viewRewardCabinet = null;
    viewShareOrder.setOnClickListener(null);
    viewShareOrder = null;
    viewIchibanshoPointsLog.setOnClickListener(null);
    viewIchibanshoPointsLog = null;
    viewBalanceRmbLog.setOnClickListener(null);
    viewBalanceRmbLog = null;
    viewMercariStyle.setOnClickListener(null);
    viewMercariStyle = null;
    viewBottomManageOrder.setOnClickListener(null);
    viewBottomManageOrder = null;
    viewThumbUp.setOnClickListener(null);
    viewThumbUp = null;
    viewConfigTop.setOnClickListener(null);
    viewConfigTop = null;
    viewGdLoadMore.setOnClickListener(null);
    viewGdLoadMore = null;
    viewGdJoin.setOnClickListener(null);
    viewGdJoin = null;
    viewGdCollect.setOnClickListener(null);
    viewGdCollect = null;
    viewProductCollect.setOnClickListener(null);
    viewProductCollect = null;
    viewGdPublish.setOnClickListener(null);
    viewGdPublish = null;
    viewCoffers.setOnClickListener(null);
    viewCoffers = null;
    viewSelfOrderLoadMore.setOnClickListener(null);
    viewSelfOrderLoadMore = null;
    viewLotteryOrderLoadMore.setOnClickListener(null);
    viewLotteryOrderLoadMore = null;
    viewTpSelfOrderLoadMore.setOnClickListener(null);
    viewTpSelfOrderLoadMore = null;
    viewSelf1.setOnClickListener(null);
    viewSelf1 = null;
    viewSelf2.setOnClickListener(null);
    viewSelf2 = null;
    viewSelf3.setOnClickListener(null);
    viewSelf3 = null;
    viewSelf4.setOnClickListener(null);
    viewSelf4 = null;
    viewSelf5.setOnClickListener(null);
    viewSelf5 = null;
    viewTpSelf1.setOnClickListener(null);
    viewTpSelf1 = null;
    viewTpSelf2.setOnClickListener(null);
    viewTpSelf2 = null;
    viewTpSelf3.setOnClickListener(null);
    viewTpSelf3 = null;
    viewTpSelf4.setOnClickListener(null);
    viewTpSelf4 = null;
    viewTpSelf5.setOnClickListener(null);
    viewTpSelf5 = null;
    viewProductHelp.setOnClickListener(null);
    viewProductHelp = null;
    viewCodeExchange.setOnClickListener(null);
    viewCodeExchange = null;
    viewCouponExchange.setOnClickListener(null);
    viewCouponExchange = null;
    viewLottery1.setOnClickListener(null);
    viewLottery1 = null;
    viewLottery2.setOnClickListener(null);
    viewLottery2 = null;
    viewLottery3.setOnClickListener(null);
    viewLottery3 = null;
    viewLottery4.setOnClickListener(null);
    viewLottery4 = null;
    // This is the same view the constructor bound last. Keeping the two lists in step is what
    // ensures no listener outlives unbind.
    viewAllOrderButton.setOnClickListener(null);
    viewAllOrderButton = null;
  }
}
