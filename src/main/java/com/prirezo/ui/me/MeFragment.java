/*
 * Drives the account page: a collapsing header with avatar and name, the balance row, order-status
 * badges, a service grid and a floating customer-service button, with taps routed to other
 * screens. onViewCreated runs initViews for the fixed layout, then onFragmentShown, which calls
 * refreshData. When logged in, refreshData asks MePresenter to load each section, and the results
 * come back through the MeView show callbacks. When logged out, refreshData feeds those same
 * callbacks zeros and nulls so every section resets. An app bar offset listener fades the toolbar
 * and shifts the content, and CsChatManager reports chat outcomes through the CsChatView
 * callbacks. The fragment is shown and hidden as a tab through onHiddenChanged.
 */
package com.prirezo.ui.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.valrovik.extension.rxbus.annotation.RxSubscribeType;
import com.prirezo.R;
import com.prirezo.push.PushManager;
import com.prirezo.rxevent.RegionChangedEvent;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.buyee.YahooOrderListActivity;
import com.prirezo.ui.coin.CoinListActivity;
import com.prirezo.ui.customviews.DownloadAppDialog;
import com.prirezo.ui.customviews.NyaaHeaderAni;
import com.prirezo.ui.gd.GroupDeliveryListActivity;
import com.prirezo.ui.gd.GroupDeliveryMyListActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.lottery.LotteryPointsListActivity;
import com.prirezo.ui.lottery.LotteryProductCabinetActivity;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.mall.BaseOrderListActivity;
import com.prirezo.ui.mall.MasaHintView;
import com.prirezo.ui.mall.SelfMallOrderListActivity;
import com.prirezo.ui.mall.SettleLotteryProductActivity;
import com.prirezo.ui.mall.refundableorder.RefundableOrderListActivity;
import com.prirezo.ui.me.customerservice.CsChatManager;
import com.prirezo.ui.me.customerservice.CsChatView;
import com.prirezo.ui.mercari.MercariConsultOrderListActivity;
import com.prirezo.ui.order.OrderListActivity;
import com.prirezo.ui.point.PointListActivity;
import com.prirezo.ui.setting.AccountChangeActivity;
import com.prirezo.ui.setting.CollectionsActivity;
import com.prirezo.ui.setting.SettingActivity;
import com.prirezo.ui.simulator.InternationalCarriagePredict;
import com.prirezo.ui.start.StartActivity;
import com.prirezo.ui.tenso.TensoActivity;
import com.prirezo.ui.user.UserInfoActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ChannelUtils;
import com.prirezo.util.EventTracker;
import com.prirezo.util.GrayManager;
import com.prirezo.util.MeOrderIconIndexDTO;
import com.prirezo.util.MeOrderIconManager;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.ViewClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.CoinResponse;
import valrovik.com.provider.http.response.DgWaitCount;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.InformResponse;
import valrovik.com.provider.http.response.MsgUnReadCountResponse;
import valrovik.com.provider.http.response.PointResponse;
import valrovik.com.provider.http.response.PointsAccountResponse;
import valrovik.com.provider.http.response.SecretIdResponse;
import valrovik.com.provider.http.response.SelfOrderCount;
import valrovik.com.provider.http.response.UserCommunityVO;
import valrovik.com.provider.http.response.WaitPayCountDigitalResponse;
import valrovik.com.provider.model.TensoOrderSumDTO;
import valrovik.com.provider.model.UnHandleBuyPlusCount;
import valrovik.com.provider.model.UserVO;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.service.RestrainController;
import valrovik.com.provider.utlis.ABTimeUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MeFragment extends BaseFragment<MePresenter> implements MeView, CsChatView {
    private static final String TAG = "MeFragment";
    @BindView(R.id.num_tenso_pkg)
    TextView numTensoPkg;
    /**
     * Created lazily on the first download tap and then reused, so repeated taps show the same
     * dialog instance instead of stacking new ones.
     */
    private DownloadAppDialog downloadDialog = null;
    /**
     * Read once at construction and read again in onViewCreated. setupOrderLabel divides this
     * width into four grid columns.
     */
    private int screenWidth = DisPlayUtils.getScreenWidth();
    @BindView(R.id.me_self_order_root_ll)
    LinearLayout rootSelfOrderLl;
    @BindView(R.id.root_tp_orders)
    LinearLayout rootTpOrders;
    @BindView(R.id.me_lottery_order_root_ll)
    LinearLayout rootLotteryOrderLl;

    @BindView(R.id.me_all_order_root_cl)
    ConstraintLayout rootAllOrderCl;
    @BindView(R.id.gd_manager_handle_count)
    TextView gdCount;
    @BindView(R.id.mercari_style_choose)
    RelativeLayout mercariRoot;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.root_gd)
    LinearLayout rootGd;
    @BindView(R.id.over_5)
    RelativeLayout yahooBuyeeRl;
    @BindView(R.id.coin_left)
    TextView coinTv;
    @BindView(R.id.point_left)
    TextView pointTv;
    @BindView(R.id.title_coin)
    TextView mBalanceCoinTitle;
    @BindView(R.id.title_fragment_me_account_balance_score)
    TextView mBalanceScoreTitle;
    @BindView(R.id.wait_pay_lottery)
    TextView waitPayLottery;
    @BindView(R.id.wait_pay_tp_self)
    TextView waitPayTpSelf;
    @BindView(R.id.wait_pay_self)
    TextView waitPaySelf;
    @BindView(R.id.wait_balance_lottery)
    TextView waitPayCountLottery;
    @BindView(R.id.wait_send_lottery)
    TextView waitSendLottery;
    @BindView(R.id.wait_send_tp_self)
    TextView waitSendTpSelf;
    @BindView(R.id.wait_send_self)
    TextView waitSendSelf;
    @BindView(R.id.wait_receive_lottery)
    TextView waitReceiveLottery;
    @BindView(R.id.wait_receive_tp_self)
    TextView waitReceiveTpSelf;
    @BindView(R.id.wait_receive_self)
    TextView waitReceiveSelf;
    @BindView(R.id.wait_refund_tp_self)
    TextView waitRefundTpSelf;
    @BindView(R.id.wait_refund_self)
    TextView waitRefundSelf;
    @BindView(R.id.wait_refund_tuikuan_self)
    TextView waitRefundTuikuanSelf;
    @BindView(R.id.fragment_me_tp_self_refund_tv)
    TextView aftersaleTpSelf;
    @BindView(R.id.refund_and_aftersale_tp_self)
    TextView aftersaleTpSelfCount;

    @BindView(R.id.fragment_me_download_global)
    RelativeLayout downLoadGLobal;
    @BindView(R.id.fragment_me_share_order_rl)
    RelativeLayout shareOrderRl;
    @BindView(R.id.fragment_me_reward_cabinet_rl)
    RelativeLayout nyaaBoxRl;

    @BindView(R.id.fragment_me_msg_sms_iv)
    ImageView iconMsg;

    /**
     * The app bar's total scroll range, cached on the first offset callback that reports a nonzero
     * value. A value of 0 means it has not been read yet.
     */
    private int totalScrollRange;
    /**
     * Absolute offset from the previous app bar callback. It lets the 80% branch paint solid white
     * only when the offset crosses the threshold, not on every callback beyond it.
     */
    private int lastOffset;

    @BindView(R.id.title_jp_balance)
    TextView jpyTitle;
    @BindView(R.id.title_rmb_balance)
    TextView rmbTitle;
    @BindView(R.id.fragment_me_msg_count_tv)
    TextView mUnReadCountTv;
    @BindView(R.id.fragment_me_mercari_count_tv)
    TextView mMercariUnReadCountTv;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.fragment_me_scroll)
    NestedScrollView nestedScrollView;
    @BindView(R.id.root_avatar_bg)
    RelativeLayout avatarBg;
    @BindView(R.id.collapsing_root)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.fragment_me_account_balance_score_tv)
    AppCompatTextView mBalanceScoreTv;
    @BindView(R.id.fragment_me_account_balance_coin_tv)
    AppCompatTextView mBalanceCoinTv;
    @BindView(R.id.fragment_me_account_balance_tv)
    AppCompatTextView mBalanceTv;
    @BindView(R.id.fragment_me_account_balance_rmb_tv)
    AppCompatTextView mBalanceRmbTv;

    @BindView(R.id.fragment_me_account_balance_ichibansho_points_tv)
    AppCompatTextView mBalanceIchibanshoPointsTv;
    @BindView(R.id.title_ichibansho_points)
    TextView ichibanshoPointsTitle;

    @BindView(R.id.fragment_me_account_balance_score_ly)
    LinearLayout mBalanceScoreLy;
    @BindView(R.id.fragment_me_account_balance_coin_log_tv)
    LinearLayout mBalanceCoinRl;
    @BindView(R.id.fragment_me_account_balance_ichibansho_points_log_tv)
    LinearLayout mBalanceIchibanshoPointsRl;
    @BindView(R.id.fragment_me_account_balance_rmb_log_tv)
    LinearLayout mBalanceRmbLy;
    @BindView(R.id.fragment_me_account_balance_log_tv)
    LinearLayout accountBalanceJP;
    @BindView(R.id.fragment_me_login_avater_iv)
    ImageView mAvaterIv;
    @BindView(R.id.fragment_me_login_tv)
    TextView mLoginTv;
    @BindView(R.id.fragment_me_unlogin_iv)
    ImageView mUnLoginIv;

    @BindView(R.id.fragment_me_product_tenso_rl)
    RelativeLayout rootTenso;
    @BindView(R.id.fragment_me_coupon_exchange_tv)
    TextView exchangeCoupon;

    @BindView(R.id.fragment_me_product_collect_tv)
    TextView productCollect;

    @BindView(R.id.fragment_me_product_thumbup_tv)
    TextView productThumbUp;

    @BindView(R.id.fragment_me_product_thumbup_rl)
    RelativeLayout thumbUp;

    @BindView(R.id.fragment_me_carriage_calculator)
    RelativeLayout carraigeCalculatorRl;

    @BindView(R.id.order_label_gl)
    GridLayout orderLabelGl;
    private RelativeLayout placeholderLayout = null;


    @BindView(R.id.root_refresh)
    SmartRefreshLayout rootRefresh;

    @BindView(R.id.login_top_sth)
    RelativeLayout topSth;

    @BindView(R.id.bottom_manage_order_lv)
    LinearLayout bottomManageOrderLv;

    @BindView(R.id.nyaa_header)
    NyaaHeaderAni nyaaHeader;

    @BindView(R.id.grid_other_service)
    GridLayout otherServiceGl;

    @BindView(R.id.text_center_note)
    TextView arrowNote;
    @BindView(R.id.fragment_me_msg_rl)
    LinearLayout msgRoot;

    /**
     * The -33dp content shift in pixels, computed on first use. A value of 0 marks it as not yet
     * computed.
     */
    private int collapsedTopMargin = 0;
    /**
     * Wall-clock time in milliseconds when the page was last shown. reportStayDuration subtracts
     * it when the page is hidden.
     */
    private long pageStartTime = 0L;
    /**
     * One listener instance is handed to MainActivity's floating button on each setRefreshing
     * call, and it routes taps to onCustomerServiceClick.
     */
    private final View.OnClickListener clickListener = this::onCustomerServiceClick;

    /**
     * Scales only the alpha channel and keeps RGB. Example: Color.WHITE with factor 0.4 gives
     * alpha (int)(255*0.4) = 102, so argb(102,255,255,255). The app bar caller passes at most
     * 0.64, which keeps alpha within 0..255.
     */
    private int scaleColorAlpha(int color, float factor) {
        int alpha = (int) (Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    // Shifts the scroll content up by 33dp while the header is expanded, back to 0 as it collapses.
    private void updateContentTopMargin(float progress) {
        // Returns early while the scroll view is not bound, because offset callbacks can arrive
        // when bindings are absent.
        if (nestedScrollView == null) {
            return;
        }
        // Computed lazily because dip2px needs display metrics. Example: at 3x density, 33dp
        // becomes 99px, stored as -99.
        if (collapsedTopMargin == 0) {
            collapsedTopMargin = -DisPlayUtils.dip2px(33f);
        }
        // The scroll view's parent must be a CoordinatorLayout, or this cast throws
        // ClassCastException. Only the margin fields are used afterward.
        ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) nestedScrollView.getLayoutParams();
        if (layoutParams != null) {
            // The margin is interpolated and truncated toward zero. Example with -99px: progress 0
            // gives -99, progress 0.4 gives (int)(-99*0.6) = -59, and the largest progress this
            // caller passes, 0.64, gives (int)(-35.64) = -35.
            layoutParams.topMargin = (int) (collapsedTopMargin * (1.0F - progress));
            // The params are re-set so the scroll view requests a new layout; changing the field
            // alone would not move the view.
            nestedScrollView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Refreshes the whole page from the current login state. The header updates first, then the
     * presenter is asked to load each section, or each section is reset. The method always ends by
     * finishing the pull-to-refresh indicator and re-checking which service tiles may stay in the
     * grid.
     */
    private void refreshData() {
        boolean isLogin = UserPreference.isLogin();
        updateLoginView(isLogin);
        // The note arrow is hidden at the start of every refresh. It can be null when this runs
        // while the view is not bound.
        if (arrowNote != null) {
            arrowNote.setVisibility(View.GONE);
        }
        if (isLogin) {
            // One cache decision for the "me" key is taken once and passed to every load, so all
            // sections of a single refresh follow the same cache choice.
            boolean useCache = RestrainController.getInstance().isUseCache("me");
            presenter.loadMeInfo(useCache);
            presenter.loadSystemMsgCount(useCache);
            presenter.loadOrderCounts(useCache);
            presenter.loadMercariUnreadCount(useCache);
            // After-sale counts are requested twice, once for status "1000" and once for "3000".
            // These are the two statuses showWaitAfterSale handles; it ignores any other status.
            presenter.loadWaitAfterSaleCount(useCache, "1000");
            presenter.loadWaitAfterSaleCount(useCache, "3000");
        } else {
            // The logged-out branch pushes zero or null through the same callbacks the presenter
            // uses. Each callback treats null as zero and hides its badge, so values from a
            // previous session do not stay on screen.
            showJpyBalance("0");
            showRmbBalance("0");
            showPointsAccount(new PointsAccountResponse(0));
            showWaitCount(null);
            showPoints(null);
            showCoin(null);
            showInform(null);
            showSystemMsgCount(null);
            showUnreadMsgCount(null);
            showDigitalWaitPay(null);
            showSelfOrderSum(null);
            showCatCounts1000(null);
            showCatCounts3000(null);
            showCatCounts4000(null);
            showTip(null);
            showUnreadCount(null);
            showLuckyDrawWaitPay(0);
            showWaitAfterSale(0, "3000");
            showWaitAfterSale(0, "1000");
        }
        onDataRefreshed();
        // The refresh indicator is closed here, right after the loads are dispatched, not when
        // their results arrive.
        hideLoading();
        // Runs on every refresh so the grid follows the current GrayManager flags.
        // removeViewIfAttached makes repeated removals harmless.
        updateOtherServiceVisibility();
    }

    private void onRegionRefresh(boolean isByEvent) {
    }

    /**
     * Each setBalanceText call posts here after auto-sizing has run. Sizes are collected until
     * four samples exist; then the smallest, capped at 17dp, is fixed on the four main balance
     * views. Example at 3x density: samples 51, 45, 39 and 48 px, with a cap of 51 px, give 39 px
     * on all four. Samples are grouped only by count, not by which view reported them, so the coin
     * view's size also counts toward a batch.
     */
    private void syncBalanceTextSize(AppCompatTextView pView) {
        float baseSize = pView.getTextSize();
        balanceTextSizes.add(baseSize);
        final int COUNT = 4;
        // Once all four balance views have been auto-sized, pin them to the smallest size.
        if (balanceTextSizes.size() >= COUNT) {
            // Starting at 17dp matches the upper auto-size bound set in setBalanceText, so the
            // result is never larger than that bound.
            float minTextSize = DisPlayUtils.dip2px(17);

            for (Float size : balanceTextSizes) {
                minTextSize = Math.min(minTextSize, size);
            }

            // Auto-sizing is switched off first so the fixed size applied below is not overridden
            // by AppCompat's auto-size handling.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(mBalanceTv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(mBalanceRmbTv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(mBalanceIchibanshoPointsTv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(mBalanceScoreTv, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);

            mBalanceTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            mBalanceRmbTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            mBalanceIchibanshoPointsTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);
            mBalanceScoreTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize);

            // Clearing starts a fresh batch of four for the next round of balance updates.
            balanceTextSizes.clear();
        }
    }

    /**
     * Removes the view only when the flag is set and the view is still a direct child.
     * indexOfChild returns -1 once the view is gone, so calling this again is a no-op. It never
     * adds a view back.
     */
    private void removeViewIfAttached(View view, ViewGroup parent, boolean shouldRemove) {
        if (view != null && parent != null) {
            int index = parent.indexOfChild(view);
            if (index != -1 && shouldRemove) {
                parent.removeView(view);
            }
        }
    }

    /**
     * Returns Unit so it can back a Kotlin lambda. It hides the coin and point labels and the
     * wider balance tiles and shows only the score and coin blocks. Unlike showAllBalanceItems it
     * has no null checks, so it needs bound views.
     */
    private Unit showScoreBalanceOnly() {
        pointTv.setVisibility(View.GONE);
        coinTv.setVisibility(View.GONE);
        mBalanceRmbLy.setVisibility(View.GONE);
        mBalanceIchibanshoPointsRl.setVisibility(View.GONE);
        nyaaBoxRl.setVisibility(View.GONE);
        shareOrderRl.setVisibility(View.GONE);
        mBalanceScoreLy.setVisibility(View.VISIBLE);
        mBalanceCoinRl.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    /**
     * The inverse of showScoreBalanceOnly. Each view is null-checked, so this can run while views
     * are unbound; it then changes only the views that exist.
     */
    private Unit showAllBalanceItems() {
        if (pointTv != null) {
            pointTv.setVisibility(View.VISIBLE);
        }
        if (coinTv != null) {
            coinTv.setVisibility(View.VISIBLE);
        }
        if (mBalanceRmbLy != null) {
            mBalanceRmbLy.setVisibility(View.VISIBLE);
        }
        if (mBalanceIchibanshoPointsRl != null) {
            mBalanceIchibanshoPointsRl.setVisibility(View.VISIBLE);
        }
        if (nyaaBoxRl != null) {
            nyaaBoxRl.setVisibility(View.VISIBLE);
        }
        if (shareOrderRl != null) {
            shareOrderRl.setVisibility(View.VISIBLE);
        }
        if (mBalanceScoreLy != null) {
            mBalanceScoreLy.setVisibility(View.GONE);
        }
        if (mBalanceCoinRl != null) {
            mBalanceCoinRl.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    private void onDataRefreshed() {
    }

    /**
     * Runs once from onViewCreated, after binding and before onFragmentShown. It wires the app bar
     * and refresh listeners, fixes which blocks and grid tiles start visible, and sets the
     * customer-service button for the current region.
     */
    private void initViews() {
        StatusBarUtil.setStatusBarDarkIcons(getActivity(), true);

        // Every app bar scroll goes to onAppBarOffsetChanged, which handles the toolbar fade, the
        // content margin and the pull-to-refresh enable flag.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) ->
                onAppBarOffsetChanged(appBarLayout, i));

        collapsingToolbarLayout.setTitle("");
        // Posting defers the work until after layout. While the toolbar still measures 0 high, the
        // runnable posts itself again, so it keeps retrying until the toolbar has a height. Then
        // the status bar height is added as the top margin of both the message row and the
        // toolbar, so they sit below the status bar.
        msgRoot.post(new Runnable() {
            @Override
            public void run() {
                if (toolbar != null && msgRoot != null) {
                    int measuredHeight = toolbar.getHeight();
                    if (measuredHeight == 0) {
                        msgRoot.post(this);
                    } else {
                        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) msgRoot.getLayoutParams();
                        CollapsingToolbarLayout.LayoutParams toolbarParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
                        if (params != null && getContext() != null) {
                            params.topMargin = StatusBarUtil.getStatusBarHeight(getContext());
                            toolbarParams.topMargin = StatusBarUtil.getStatusBarHeight(getContext());
                            msgRoot.setLayoutParams(params);
                            toolbar.setLayoutParams(toolbarParams);
                        }
                    }
                    // This block runs on every pass, including the retry passes. Its own checks
                    // skip it until the arrow has been laid out.
                    int parentWidth = ((View) arrowNote.getParent()).getWidth();
                    int arrowNoteLeft = arrowNote.getLeft();

                    // The expanded title's end margin is the distance from the arrow's left edge
                    // to the parent's right edge. Example: parent 1080px wide and arrow left at
                    // 840 give a 240px margin, so the name stops before the arrow.
                    if (parentWidth != 0 && arrowNoteLeft != 0 && parentWidth > arrowNoteLeft) {
                        collapsingToolbarLayout.setExpandedTitleMarginEnd(parentWidth - arrowNoteLeft);
                    }
                }
            }
        });

        rootRefresh.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // The expanded title sits 68dp above the bottom of the collapsing area; the title-margin
        // helpers set the same value after login.
        collapsingToolbarLayout.setExpandedTitleMarginBottom(DisPlayUtils.dip2px(68));

        rootGd.setVisibility(View.GONE);
        // These three tiles are removed from the service grid at startup.
        // updateOtherServiceVisibility may later ask to remove yahooBuyeeRl again, which
        // removeViewIfAttached then skips because the view is no longer attached.
        otherServiceGl.removeView(rootTenso);
        otherServiceGl.removeView(yahooBuyeeRl);
        otherServiceGl.removeView(carraigeCalculatorRl);
        accountBalanceJP.setVisibility(View.GONE);
        mBalanceCoinRl.setVisibility(View.VISIBLE);
        coinTv.setVisibility(View.GONE);
        pointTv.setVisibility(View.GONE);
        // The RMB block is labelled with the generic balance string.
        rmbTitle.setText(getString(R.string.balance_left));
        rootAllOrderCl.setVisibility(View.GONE);
        rootSelfOrderLl.setVisibility(View.VISIBLE);
        rootTpOrders.setVisibility(View.VISIBLE);
        rootLotteryOrderLl.setVisibility(View.VISIBLE);
        thumbUp.setVisibility(View.GONE);
        // Whether the download tile appears depends on the distribution channel.
        if (ChannelUtils.isCouldNotShowDownLoadInfo()) {
            downLoadGLobal.setVisibility(View.GONE);
        } else {
            downLoadGLobal.setVisibility(View.VISIBLE);
        }

        // The reward cabinet tile also depends on the channel.
        if (ChannelUtils.isCouldNotShowLottery()) {
            nyaaBoxRl.setVisibility(View.GONE);
        } else {
            nyaaBoxRl.setVisibility(View.VISIBLE);
        }

        // All five balance numbers use the bold default typeface.
        mBalanceCoinTv.setTypeface(Typeface.DEFAULT_BOLD);
        mBalanceTv.setTypeface(Typeface.DEFAULT_BOLD);
        mBalanceRmbTv.setTypeface(Typeface.DEFAULT_BOLD);
        mBalanceIchibanshoPointsTv.setTypeface(Typeface.DEFAULT_BOLD);
        mBalanceScoreTv.setTypeface(Typeface.DEFAULT_BOLD);

        // Picks the floating button state by region. China and GAT show the button
        // (setRefreshing(true)), and any other region hides it. Here setRefreshing only toggles
        // MainActivity's floating button; it does not affect the refresh layout.
        CountryDataRepository.invokeRegionFunction(new AreaFunctions.Builder()
                .setChina(() -> {
                    onChinaRegion();
                    return Unit.INSTANCE;
                })
                .setGAT(() -> {
                    onGatRegion();
                    return Unit.INSTANCE;
                })
                .setElse(() -> {
                    onElseRegion();
                    return Unit.INSTANCE;
                })
        .build());

        // Registered through ViewClickUtils rather than @OnClick, so download taps skip the login
        // gate in onClickCallbackSample.
        ViewClickUtils.setOnClickListener(downLoadGLobal, this::onDownloadClick);
    }

    /**
     * Logs the order-state event with stateID "23" and then opens the order management screen.
     */
    private void openManageOrders(View v) {
        EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_state),
                Pair.create("stateID", "23"));
        Intent intent = ManageMeOrderActivity.newIntent(getContext());
        startActivity(intent);
    }

    /**
     * The tracked stateID comes from MeOrderIconManager for the DTO's order type, and the same
     * order type is passed to the order list. indexDTO must be non-null.
     */
    private void openOrderList(MeOrderIconIndexDTO indexDTO, View source) {

        EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_state),
                Pair.create("stateID", String.valueOf(MeOrderIconManager.getInstance().getStateId(indexDTO.getOrderType()))));
        startActivity(OrderListActivity.newIntent(getContext(), indexDTO.getOrderType()));
    }




    // Fades the toolbar background in as the app bar collapses.
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is fully expanded and negative while collapsing.
        // Pull-to-refresh is enabled only at full expansion, so a pull never competes with the
        // collapse scroll.
        rootRefresh.setEnabled(verticalOffset >= 0);
        // The range is cached only once it is nonzero. If it is still 0 at offset 0, the ratio
        // below is 0f/0 = NaN, and the int casts turn that into alpha 0 and a top margin of 0.
        if (this.totalScrollRange == 0) {
            this.totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        float absOffset = Math.abs((float) verticalOffset);
        int totalRange = this.totalScrollRange;
        // Past 80% of the range the bars turn opaque white. Example with range 500: offset -450
        // gives 450 > 400, but white is applied only if the previous offset was at or below 400,
        // so callbacks that stay above the threshold do not repaint.
        if (absOffset > totalRange * 0.8F) {
            if (lastOffset <= totalRange * 0.8F) {
                toolbar.setBackgroundColor(Color.WHITE);
                msgRoot.setBackgroundColor(Color.WHITE);
                StatusBarUtil.setActivityStatusBarColor(getActivity(), Color.WHITE);
            }
        } else {
            // Below the threshold the alpha follows the offset. Example with range 500: offset
            // -250 gives 250/500*0.8 = 0.4, which is alpha 102. The largest value in this branch
            // is 0.8*0.8 = 0.64, alpha 163; beyond that the first branch jumps to opaque white.
            float ratio = (Math.abs((float) verticalOffset * 1f) / this.totalScrollRange) * 0.8F;
            int backgroundColor = scaleColorAlpha(Color.WHITE, ratio);
            StatusBarUtil.setActivityStatusBarColor(getActivity(), backgroundColor);
            toolbar.setBackgroundColor(backgroundColor);
            msgRoot.setBackgroundColor(backgroundColor);
            // The same ratio drives the content margin, so the margin only changes while below the
            // threshold and keeps its last value beyond it.
            updateContentTopMargin(ratio);
        }

        // Stored as an absolute value so the next callback can detect a crossing of the threshold.
        lastOffset = Math.abs(verticalOffset);
    }

    /**
     * RestrainController.refreshAll runs before refreshData, so the cache flag that refreshData
     * reads is taken after this call.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        RestrainController.getInstance().refreshAll();
        refreshData();
    }

    /**
     * Region callbacks used by initViews. China and GAT show the floating customer-service button,
     * and onElseRegion hides it.
     */
    private Unit onChinaRegion() {
        setRefreshing(true);
        return Unit.INSTANCE;
    }

    private Unit onGatRegion() {
        setRefreshing(true);
        return Unit.INSTANCE;
    }

    private Unit onElseRegion() {
        setRefreshing(false);
        return Unit.INSTANCE;
    }

    /**
     * Ignored on fast repeat clicks or when the activity is gone or destroyed. If the package
     * named by Constants.FULL_VERSION_PACKAGE_NAME is installed, control jumps to its
     * StartActivity. Otherwise a download dialog is shown. The cast requires the host to be
     * MainActivity.
     */
    private void onDownloadClick(View v) {
        if (!ABAppUtil.isFastClick()) {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                if (ABAppUtil.checkApkExist(getContext(), Constants.FULL_VERSION_PACKAGE_NAME)) {
                    com.wangjie.androidbucket.utils.ABAppUtil.jumpOutApp(getContext(), new Bundle(), Constants.FULL_VERSION_PACKAGE_NAME, StartActivity.class.getName());
                } else {
                    if (downloadDialog == null) {
                        downloadDialog = new DownloadAppDialog(getContext(), (MainActivity) getActivity());
                    }
                    // The isShowing check prevents calling show on a dialog that is already
                    // visible.
                    if (!downloadDialog.isShowing()) {
                        downloadDialog.show();
                    }
                }
            }
        }
    }

    /**
     * Entry point of the floating button. Fast repeat taps are ignored, and a logged-out user goes
     * to the login screen. A logged-in user sees progress while CsChatManager opens either the
     * leave-message screen or live chat. The outcome returns through onChatOpened, onChatFailed or
     * onNotLoggedIn, each of which dismisses the progress.
     */
    private void onCustomerServiceClick(View v) {
        if (ABAppUtil.isFastClick()) {
            return;
        }
        if (UserPreference.isLogin()) {
            showLoading(getString(R.string.call_ticket));
            if (presenter != null) {
                boolean openLeaveMessage = false;
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    // The flag is read only when the host is MainActivity. In any other host, live
                    // chat is opened.
                    openLeaveMessage = ((MainActivity) activity).consumePendingFlag();
                }
                showLoading(getString(R.string.call_ticket));
                if (openLeaveMessage) {
                    CsChatManager.getInstance().openLeaveMessage(getContext(), this);
                } else {
                    CsChatManager.getInstance().openChat(getContext(), this);
                }
            }
        } else {
            startActivity(LoginActivityNew.createToIndexIntent(getContext()));
        }
    }

    /**
     * Region callbacks used when the page becomes visible. They mirror the onChinaRegion group:
     * China and GAT show the floating button, and onElseVisible hides it.
     */
    private Unit onChinaVisible() {
        setRefreshing(true);
        return Unit.INSTANCE;
    }

    private Unit onGatVisible() {
        setRefreshing(true);
        return Unit.INSTANCE;
    }

    private Unit onElseVisible() {
        setRefreshing(false);
        return Unit.INSTANCE;
    }

    /**
     * A callback for bindAccount that ignores both the success flag and the message.
     */
    private static void noopCallback(boolean ignored, String ignored2) {
    }

    /**
     * Chosen for the China region in updateLoginView. It sets the expanded title's bottom margin
     * to 68dp.
     */
    private Unit setLoggedInTitleMargin() {
        collapsingToolbarLayout.setExpandedTitleMarginBottom(DisPlayUtils.dip2px(68));
        return Unit.INSTANCE;
    }

    /**
     * Chosen for regions other than China in updateLoginView. It sets the expanded title's bottom
     * margin to 68dp.
     */
    private Unit setLoggedOutTitleMargin() {
        collapsingToolbarLayout.setExpandedTitleMarginBottom(DisPlayUtils.dip2px(68));
        return Unit.INSTANCE;
    }

    /**
     * Called from the runnable posted by setBalanceText, so the auto-sized text size has already
     * been applied when the sample is taken.
     */
    private void updateBalanceTextSize(AppCompatTextView pView) {
        syncBalanceTextSize(pView);
    }

    /**
     * The stay time is reported before the floating button is hidden, using pageStartTime from the
     * last time the page was shown.
     */
    private void onFragmentHidden() {
        reportStayDuration();
        setRefreshing(false);
    }

    /**
     * Called from onViewCreated and whenever the tab is shown again. The status bar is made fully
     * transparent (color int 0) with dark icons. The refresh is posted to the arrow's queue so it
     * runs after pending layout, and the view timer restarts. The region callbacks then run
     * immediately through invoke.
     */
    private void onFragmentShown() {
        StatusBarUtil.setActivityStatusBarColor(getActivity(), 0);
        StatusBarUtil.setStatusBarDarkIcons(getActivity(), true);
        if (arrowNote != null) {
            arrowNote.post(this::refreshData);
        } else {
            refreshData();
        }
        pageStartTime = System.currentTimeMillis();
        EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_view));
        onRegionRefresh(false);
        new AreaFunctions.Builder()
                .setChina(() -> {
                    onChinaVisible();
                    return Unit.INSTANCE;
                }).setGAT(() -> {
                    onGatVisible();
                    return Unit.INSTANCE;
                }).setElse(() -> {
                    onElseVisible();
                    return Unit.INSTANCE;
                }).build().invoke();
    }

    /**
     * Returns early when views are unbound, using the unread badge as the marker. Logged in shows
     * the avatar and top block. Logged out hides them, clears the title and hides the unread
     * badge, showing the login prompt instead.
     */
    private void updateLoginView(boolean isLogin) {
        if (mUnReadCountTv == null) {
            return;
        }
        if (isLogin) {
            mAvaterIv.setVisibility(View.VISIBLE);
            mLoginTv.setVisibility(View.GONE);
            mUnLoginIv.setVisibility(View.GONE);
            topSth.setVisibility(View.VISIBLE);
            // Only the China and else branches are given here, each setting the expanded title
            // margin.
            new AreaFunctions.Builder()
                    .setChina(() -> {
                        setLoggedInTitleMargin();
                        return Unit.INSTANCE;
                    })
                    .setElse(() -> {
                        setLoggedOutTitleMargin();
                        return Unit.INSTANCE;
                    }).build().invoke();
        } else {
            mUnReadCountTv.setVisibility(View.GONE);
            collapsingToolbarLayout.setTitle("");
            mAvaterIv.setVisibility(View.GONE);
            mUnLoginIv.setVisibility(View.VISIBLE);
            mLoginTv.setVisibility(View.VISIBLE);
            topSth.setVisibility(View.GONE);
        }
    }

    /**
     * Shared buffer of auto-sized text sizes in pixels. setBalanceText fills it through posted
     * runnables on the main thread, and syncBalanceTextSize empties it after every four samples.
     */
    private final List<Float> balanceTextSizes = new ArrayList<>();

    /**
     * Fits one order tile into a quarter of the screen width minus 24dp. Example: 1080px wide at
     * 3x density gives 24dp = 72px and (1080-72)/4 = 252px. The tile must contain order_type_tv
     * and order_type_iv, or the text or image call throws NullPointerException.
     */
    private void setupOrderLabel(RelativeLayout relativeLayout, String description, @DrawableRes int iconRes) {
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        layoutParams.width = (int) ((screenWidth - DisPlayUtils.dip2px(24)) / 4D);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        relativeLayout.setLayoutParams(layoutParams);
        TextView descriptionTextView = relativeLayout.findViewById(R.id.order_type_tv);
        descriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color._071123));
        descriptionTextView.setGravity(Gravity.CENTER);
        descriptionTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        descriptionTextView.setText(description);
        ImageView imageView = relativeLayout.findViewById(R.id.order_type_iv);
        imageView.setImageResource(iconRes);
    }

    /**
     * Finds the order tile by its integer tag. findViewWithTag compares tags with equals, so the
     * tag must be a boxed Integer of the same value. A missing tile or badge view is skipped
     * silently.
     */
    private void setOrderBadge(int tag, int count) {
        RelativeLayout relativeLayout = orderLabelGl.findViewWithTag(tag);
        if (relativeLayout == null) {
            return;
        }
        TextView orderTypeUnreadCountTv = relativeLayout.findViewById(R.id.order_type_unread_count_tv);
        if (orderTypeUnreadCountTv == null) {
            return;
        }
        // Counts of zero or below hide the badge. The text is set anyway, so it is current if the
        // badge is shown later.
        orderTypeUnreadCountTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        orderTypeUnreadCountTv.setText(String.valueOf(count));
    }

    /**
     * The stay time in milliseconds since the page was last shown. A zero or negative difference
     * is not reported. The cast to int wraps for durations above Integer.MAX_VALUE ms, about 24.8
     * days.
     */
    private void reportStayDuration() {
        long duration = System.currentTimeMillis() - pageStartTime;
        if (duration > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_me_tp), (int) duration,
                    Pair.create("page", "index"));
        }
    }

    /**
     * A null view is ignored. The formatted text is set, then uniform auto-sizing from 5dp to 17dp
     * in 1dp steps is enabled. The size sample is posted so it is taken after layout has applied
     * the auto-sized size.
     */
    private void setBalanceText(AppCompatTextView view, String text) {
        if (view != null) {
            view.setText(ABTextUtil.numberCount(text));
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 5, 17, 1, TypedValue.COMPLEX_UNIT_DIP);
            view.post(() -> updateBalanceTextSize(view));
        }
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    /**
     * A resource id above 0 is loaded directly for both enter and exit. Only enter gets a
     * listener, which logs the end time of the animation. With no resource, the base
     * implementation decides.
     */
    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            if (nextAnim > 0) {
                Animation animation = AnimationUtils.loadAnimation(requireActivity(), nextAnim);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Logger.i("basefragment", getClass().getSimpleName() + " -> onAnimationEnd() @" + ABTimeUtil.millisToDotStringSecond(System.currentTimeMillis()));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                return animation;
            }
        } else {
            if (nextAnim > 0) {
                return AnimationUtils.loadAnimation(requireActivity(), nextAnim);
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_me, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Supplies the presenter that refreshData and the count callbacks call into.
     */
    @Override
    protected MePresenter createPresenter() {
        return new MePresenter();
    }

    /**
     * The CsChatManager singleton is disposed before the base fragment's own teardown.
     */
    @Override
    public void onDestroy() {
        CsChatManager.getInstance().dispose();
        super.onDestroy();
    }

    /**
     * One handler for every listed id. Help opens for anyone. Every other id needs a login and
     * otherwise opens the login screen. Most branches log a tracking event first and then start
     * the matching screen.
     */
    @OnClick({R.id.self_1, R.id.self_2, R.id.self_3, R.id.self_4, R.id.self_5,
            R.id.fragment_me_login_tv, R.id.text_center_note, R.id.fragment_me_login_avater_iv, R.id.fragment_me_msg_rl,
            R.id.fragment_me_product_collect_rl,
            R.id.fragment_me_product_help_rl,
            R.id.fragment_me_coupon_exchange_rl,
            R.id.fragment_me_product_tenso_rl,
            R.id.fragment_me_carriage_calculator,
            R.id.fragment_me_code_exchange,
            R.id.fragment_me_account_balance_coin_log_tv,
            R.id.fragment_me_account_balance_log_tv,
            R.id.fragment_me_account_balance_rmb_log_tv,
            R.id.fragment_me_account_balance_score_ly,
            R.id.fragment_me_account_balance_ichibansho_points_log_tv,
            R.id.fragment_me_product_thumbup_rl,
            R.id.root_avatar_bg,
            R.id.fragment_me_gd_publish_rl,
            R.id.fragment_me_gd_join_rl,
            R.id.fragment_me_gd_collect_rl,
            R.id.fragment_me_gd_load_more_rl,
            R.id.fragment_me_share_order_rl,
            R.id.fragment_me_reward_cabinet_rl,
            R.id.coin_left,
            R.id.point_left,
            R.id.config_top,
            R.id.all_order_button_tv,
            R.id.bottom_manage_order_lv,
            R.id.mercari_style_choose,
            R.id.over_5,
            R.id.fragment_me_self_order_load_more_rl,
            R.id.tp_self_1, R.id.tp_self_2, R.id.tp_self_3, R.id.tp_self_4, R.id.tp_self_5,
            R.id.lottery_1, R.id.lottery_2, R.id.lottery_3, R.id.lottery_4,
            R.id.fragment_me_lottery_order_load_more_rl,
            R.id.fragment_me_tp_self_order_load_more_rl})
    public void onClickCallbackSample(View view) {
        // Checked before the login test so logged-out users can still reach help.
        if (view.getId() == R.id.fragment_me_product_help_rl) {
            EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_help));
            startActivity(new Intent(getActivity(), HelpActivity.class));
        } else if (UserPreference.isLogin()) {
            switch (view.getId()) {
                case R.id.coin_left:
                case R.id.fragment_me_account_balance_coin_log_tv: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_coins));
                    Intent intent = new Intent(getContext(), CoinListActivity.class);
                    startActivity(intent);
                    break;
                }
                case R.id.fragment_me_account_balance_rmb_log_tv: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_rmb_balance));
                    startActivity(AccountChangeActivity.createIntent(getContext(), true));
                    break;
                }
                case R.id.point_left:
                case R.id.fragment_me_account_balance_score_ly: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_points));
                    Intent intent = new Intent(getContext(), PointListActivity.class);
                    startActivity(intent);
                    break;
                }
                case R.id.config_top: {
                    startActivity(new Intent(getContext(), AboutAppActivity.class));
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_setting));
                    break;
                }
                // Opens order management without the stateID "23" event that openManageOrders
                // logs.
                case R.id.bottom_manage_order_lv: {
                    startActivity(ManageMeOrderActivity.newIntent(getContext()));
                    break;
                }
                case R.id.all_order_button_tv:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_state),
                            Pair.create("stateID", "22"));
                    // Order type 10 opens the full order list and is tracked as stateID "22".
                    startActivity(OrderListActivity.newIntent(getContext(), 10));
                    break;
                case R.id.mercari_style_choose:
                    EventTracker.logEventWithParams(getContext(), getResources().getString(R.string.event_me_ps_state),
                            Pair.create("stateID", "8"));
                    startActivity(MercariConsultOrderListActivity.newIntent(getContext()));
                    break;
                case R.id.over_5: {
                    EventTracker.logEventWithParams(getContext(), getResources().getString(R.string.event_me_ps_state),
                            Pair.create("stateID", "7"));
                    startActivity(YahooOrderListActivity.createIntent(getContext(), 0));
                    break;
                }

                // Tabs self_1 to self_4 pass the list position from integer resources under the
                // "pos" extra and are tracked as stateIDs "1" to "4". self_5 opens the refundable
                // list with the flag false.
                case R.id.self_1: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "1"));
                    Intent intent = new Intent(getActivity(), SelfMallOrderListActivity.class);
                    intent.putExtra("pos", getResources().getInteger(R.integer.self_1));
                    startActivity(intent);
                    break;
                }
                case R.id.self_2: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "2"));
                    Intent intent = new Intent(getActivity(), SelfMallOrderListActivity.class);
                    intent.putExtra("pos", getResources().getInteger(R.integer.self_2));
                    startActivity(intent);
                    break;
                }
                case R.id.self_3: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "3"));
                    Intent intent = new Intent(getActivity(), SelfMallOrderListActivity.class);
                    intent.putExtra("pos", getResources().getInteger(R.integer.self_3));
                    startActivity(intent);
                    break;
                }
                case R.id.self_4: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "4"));
                    Intent intent = new Intent(getActivity(), SelfMallOrderListActivity.class);
                    intent.putExtra("pos", getResources().getInteger(R.integer.self_4));
                    startActivity(intent);
                    break;
                }
                case R.id.self_5: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "5"));
                    startActivity(RefundableOrderListActivity.createIntent(getContext(), false));
                    break;
                }

                // These reuse the same event, stateIDs and positions as self_1 to self_5, and are
                // told apart only by the true flag passed to the intent factories.
                case R.id.tp_self_1: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "1"));
                    startActivity(SelfMallOrderListActivity.createIntent(getContext(), getResources().getInteger(R.integer.self_1), true));
                    break;
                }
                case R.id.tp_self_2: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "2"));
                    startActivity(SelfMallOrderListActivity.createIntent(getContext(), getResources().getInteger(R.integer.self_2), true));
                    break;
                }
                case R.id.tp_self_3: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "3"));
                    startActivity(SelfMallOrderListActivity.createIntent(getContext(), getResources().getInteger(R.integer.self_3), true));
                    break;
                }
                case R.id.tp_self_4: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "4"));
                    startActivity(SelfMallOrderListActivity.createIntent(getContext(), getResources().getInteger(R.integer.self_4), true));
                    break;
                }
                case R.id.tp_self_5: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_state)
                            , Pair.create("stateID", "5"));
                    startActivity(RefundableOrderListActivity.createIntent(getContext(), true));
                    break;
                }
                case R.id.lottery_1:
                    startActivity(new Intent(getContext(), SettleLotteryProductActivity.class));
                    break;
                case R.id.lottery_2:
                    // The lottery order list uses order type 4000 and borrows positions self_1 to
                    // self_3 for tabs 2 to 4. The "load more" entry uses position 0.
                    startActivity(BaseOrderListActivity.createIntent(getContext(), getResources().getInteger(R.integer.self_1), 4000));
                    break;
                case R.id.lottery_3:
                    startActivity(BaseOrderListActivity.createIntent(getContext(), getResources().getInteger(R.integer.self_2), 4000));
                    break;
                case R.id.lottery_4:
                    startActivity(BaseOrderListActivity.createIntent(getContext(), getResources().getInteger(R.integer.self_3), 4000));
                    break;
                case R.id.fragment_me_lottery_order_load_more_rl:
                    startActivity(BaseOrderListActivity.createIntent(getContext(), 0, 4000));
                    break;
                case R.id.fragment_me_tp_self_order_load_more_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_all));
                    startActivity(SelfMallOrderListActivity.createIntent(getContext(), 0, true));
                    break;
                case R.id.fragment_me_self_order_load_more_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_ss_all));
                    startActivity(new Intent(getContext(), SelfMallOrderListActivity.class));
                    break;
                case R.id.fragment_me_account_balance_log_tv: {
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_yen_balance));
                    startActivity(AccountChangeActivity.createIntent(getContext(), true));
                    break;
                }
                case R.id.fragment_me_coupon_exchange_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_coupon));
                    startActivity(UserCouponActivity.newIntent(getContext()));
                    break;
                case R.id.fragment_me_product_collect_rl:
                    EventTracker.logEventWithParams(getContext(), "me_favor");
                    startActivity(new Intent(getContext(), CollectionsActivity.class));
                    break;
                case R.id.fragment_me_product_tenso_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_trans));
                    startActivity(TensoActivity.newIntent(getContext(), true));
                    break;
                // Reads the shared UserCommunityVO that showHead tags onto this view. Nothing
                // happens until showHead has run and showSecretId has stored a secret id. The id
                // is copied onto the object before it goes into the intent.
                case R.id.text_center_note:
                    UserCommunityVO userCommunityVO = (UserCommunityVO) view.getTag(R.id.avatar_tag);
                    String mySecretId = AppPreference.getSecretId();
                    if (userCommunityVO != null && !TextUtils.isEmpty(mySecretId)) {
                        EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_mynote));
                        userCommunityVO.setSecretId(mySecretId);
                        Intent intent = new Intent(getContext(), UserInfoActivity.class);
                        intent.putExtra("user", userCommunityVO);
                        startActivity(intent);
                    }
                    break;
                case R.id.fragment_me_account_balance_ichibansho_points_log_tv: {
                    startActivity(LotteryPointsListActivity.newIntent(getContext()));
                    break;
                }
                case R.id.fragment_me_product_thumbup_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_like));

                    // The "me" extra is added on top of the flag that newIntent already takes.
                    Intent likeOrComment = MsgRemindMeActivity.newIntent(getContext(), true);
                    likeOrComment.putExtra("me", true);
                    startActivity(likeOrComment);

                    break;
                case R.id.fragment_me_login_avater_iv:
                case R.id.root_avatar_bg:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_portrait));
                    Intent intent = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.fragment_me_login_tv:
                    startActivity(LoginActivityNew.createToIndexIntent(getContext()));
                    break;
                case R.id.fragment_me_msg_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_message));
                    startActivity(new Intent(getContext(), NewsActivity.class));
                    break;
                case R.id.fragment_me_code_exchange:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_code));
                    startActivity(ExchangeCodeActivity.newIntent(getContext()));
                    break;
                case R.id.fragment_me_carriage_calculator:
                    startActivity(InternationalCarriagePredict.newIntent(getContext()));
                    break;
                case R.id.fragment_me_share_order_rl:
                    // The share-order entry opens a fixed web page in WebCommonActivity.
                    startActivity(WebCommonActivity.newIntent(getContext(), "https://topic-center.example/subject/share-order"));
                    break;
                case R.id.fragment_me_gd_publish_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_merge_create));
                    startActivity(GroupDeliveryMyListActivity.createIntent(getContext(), 0));
                    break;
                case R.id.fragment_me_gd_join_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_merge_join));
                    startActivity(GroupDeliveryMyListActivity.createIntent(getContext(), 1));
                    break;
                case R.id.fragment_me_gd_collect_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_merge_favor));
                    startActivity(GroupDeliveryMyListActivity.createIntent(getContext(), 2));
                    break;
                case R.id.fragment_me_gd_load_more_rl:
                    EventTracker.logEventWithParams(getContext(), getString(R.string.event_me_merge_all));
                    startActivity(GroupDeliveryListActivity.newIntent(getContext(), 1));
                    break;
                case R.id.fragment_me_reward_cabinet_rl:
                    startActivity(LotteryProductCabinetActivity.newIntent(getContext()));
                    break;
            }
        } else {
            startActivity(LoginActivityNew.createToIndexIntent(getContext()));
        }
    }

    /**
     * Fills the tiles tagged 11, 12, 14 and 15 with the pay, send, refund and condition-confirm
     * counts. A null response sets all four to 0, which hides their badges.
     */
    @Override
    public void showWaitCount(DgWaitCount dgcount) {

        if (dgcount == null) {
            setOrderBadge(11, 0);
            setOrderBadge(12, 0);
            setOrderBadge(14, 0);
            setOrderBadge(15, 0);
        } else {
            final int payCount = dgcount.getWaitPayDomesticOrdersCount();
            final int sendCount = dgcount.getWaitCarriageOrdersCount();
            final int refundCount = dgcount.getWaitRefundOrdersCount();
            final int confirmCount = dgcount.getWaitConditionConfirmOrdersCount();
            setOrderBadge(11, payCount);
            setOrderBadge(12, sendCount);
            setOrderBadge(14, refundCount);
            setOrderBadge(15, confirmCount);
        }
    }

    @Override
    public void showTip(String tipUrl) {

    }

    /**
     * Stores the secret id that the note click later attaches to the user object.
     */
    @Override
    public void showSecretId(SecretIdResponse secretIdResponse) {
        AppPreference.setSecretId(secretIdResponse.getSecretId());
    }

    /**
     * The small coin label is always updated. The large balance text changes only while the coin
     * block is visible, which initViews sets.
     */
    @Override
    public void showCoin(CoinResponse coinResponse) {
        String text = "0";
        if (coinResponse != null) {
            text = String.valueOf(coinResponse.getCoin());
        }
        coinTv.setText(text);
        if (mBalanceCoinRl.getVisibility() == View.VISIBLE) {
            setBalanceText(mBalanceCoinTv, text);
        }
    }

    /**
     * Null gives "0". The large score text is gated on the coin block's visibility, the same check
     * showCoin uses.
     */
    @Override
    public void showPoints(PointResponse pointResponse) {
        String pointStr = "0";
        pointStr = String.valueOf(pointResponse == null ? pointStr : pointResponse.getPoint());
        pointTv.setText(pointStr);
        if (mBalanceCoinRl.getVisibility() == View.VISIBLE) {
            setBalanceText(mBalanceScoreTv, pointStr);
        }
    }

    /**
     * Null gives "0"; otherwise the total credit is written as a decimal string.
     */
    @Override
    public void showPointsAccount(PointsAccountResponse pointsAccountResponse) {
        String pointsStr = "0";
        pointsStr = pointsAccountResponse == null ? pointsStr :
                Integer.toString(pointsAccountResponse.getTotalCredit());
        setBalanceText(mBalanceIchibanshoPointsTv, pointsStr);
    }

    /**
     * The unread badge shows when either the comment count or the thumb-up count is above 0, and
     * null counts count as 0. The badge is shared with the message-count callbacks, so the last of
     * them to run decides.
     */
    @Override
    public void showInform(InformResponse informResponse) {
        if (informResponse != null) {
            if (informResponse.getCommentCount() != null && informResponse.getCommentCount() > 0) {
                mUnReadCountTv.setVisibility(View.VISIBLE);
                return;
            }
            if (informResponse.getThumbUpCount() != null && informResponse.getThumbUpCount() > 0) {
                mUnReadCountTv.setVisibility(View.VISIBLE);
                return;
            }
        }
        mUnReadCountTv.setVisibility(View.GONE);
    }

    /**
     * Null or 0 hides the group-delivery count. The text falls back to "0" so a null never reaches
     * the view.
     */
    @Override
    public void showUnreadCount(Integer orderUnReadCount) {
        gdCount.setVisibility(orderUnReadCount == null || orderUnReadCount == 0 ? View.GONE : View.VISIBLE);
        gdCount.setText(String.valueOf(orderUnReadCount != null ? orderUnReadCount : 0));
    }

    /**
     * count must be non-null, because unboxing null throws. Values of 1000 and above are shown
     * in thousands, rounded down to one decimal.
     */
    public String formatCount(Integer count) {
        // Examples: 999 gives "999", 1234 gives 1.234 floored to "1.2k+", 1999 gives "1.9k+", and
        // 2000 gives "2k+" because the optional # digit drops a trailing zero.
        if (count >= 1000) {
            DecimalFormat df = new DecimalFormat("#0.#");
            df.setRoundingMode(RoundingMode.FLOOR);
            return df.format((double) count / 1000) + "k+";
        }
        return count.toString();
    }

    /**
     * Despite the name, this shows or hides MainActivity's floating customer-service button,
     * passing the shared click listener. It does nothing when detached or hosted by another
     * activity.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setFabVisible(refreshing, clickListener);
        }
    }

    /**
     * A positive system count shows the shared unread badge. A zero count hides it and asks the
     * presenter for the general unread count, which arrives in showUnreadMsgCount and can show the
     * badge again. The count string goes through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException.
     */
    @Override
    public void showSystemMsgCount(MsgUnReadCountResponse systemMsgCount) {
        if (systemMsgCount == null) {
            mUnReadCountTv.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(systemMsgCount.getCount()) > 0) {
                mUnReadCountTv.setVisibility(View.VISIBLE);
            } else {
                mUnReadCountTv.setVisibility(View.GONE);
                presenter.loadUnreadMsgCount();
            }
        }
    }

    /**
     * Sets the same shared badge as showSystemMsgCount, using the general unread count: above 0
     * shows it, otherwise it is hidden.
     */
    @Override
    public void showUnreadMsgCount(MsgUnReadCountResponse unreadMsgCount) {
        if (unreadMsgCount == null) {
            mUnReadCountTv.setVisibility(View.GONE);
        } else {
            MsgUnReadCountResponse msgUnReadCountResponse = unreadMsgCount;
            if (Integer.parseInt(msgUnReadCountResponse.getCount()) > 0) {
                mUnReadCountTv.setVisibility(View.VISIBLE);
            } else {
                mUnReadCountTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives RegionChangedEvent posted under the tag "REGION_CHANGED" and passes true to
     * onRegionRefresh to mark it as event-driven.
     */
    @RxSubscribe(subscribeTypes = {@RxSubscribeType(clazz = RegionChangedEvent.class, tag = "REGION_CHANGED")})
    public void acceptRegionChangedEvent(Object sender, RegionChangedEvent eventData) {
        onRegionRefresh(true);
    }

    /**
     * Shows the consult count only when it is above 0.
     */
    @Override
    public void showMercariConsult(int count) {
        if (count > 0) {
            mMercariUnReadCountTv.setVisibility(View.VISIBLE);
            mMercariUnReadCountTv.setText(String.valueOf(count));
        } else {
            mMercariUnReadCountTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDigitalWaitPay(WaitPayCountDigitalResponse waitPayCountDigitalResponse) {

    }

    /**
     * The lottery text label shows for any nonzero count, including negative ones. The tile tagged
     * 51 uses setOrderBadge, which shows only counts above 0.
     */
    @Override
    public void showLuckyDrawWaitPay(int count) {
        if (count != 0) {
            waitPayCountLottery.setVisibility(View.VISIBLE);
            waitPayCountLottery.setText(String.valueOf(count));
        } else {
            waitPayCountLottery.setVisibility(View.GONE);
        }
        setOrderBadge(51, count);
    }

    /**
     * Returns when the label is unbound. The label is hidden for null or a zero sum, and the text
     * is written only when a DTO exists.
     */
    @Override
    public void showSelfOrderSum(TensoOrderSumDTO sumDTO) {
        if (numTensoPkg == null) {
            return;
        }
        numTensoPkg.setVisibility(sumDTO == null || sumDTO.getWaitSaveSum() == 0 ? View.GONE : View.VISIBLE);
        if (sumDTO == null) {
            return;
        }
        numTensoPkg.setText(String.valueOf(sumDTO.getWaitSaveSum()));
    }

    /**
     * The audit and pay sums go to the tiles tagged 20 and 21. The argument must be non-null.
     */
    @Override
    public void showBuyPlusCount(UnHandleBuyPlusCount unHandleBuyPlusCount) {
        setOrderBadge(20, unHandleBuyPlusCount.getAuditSum());
        setOrderBadge(21, unHandleBuyPlusCount.getPaySum());
    }

    /**
     * Maps status codes to counts: "1000" is pay, "2000" send, "3000" receive and "1001" refund.
     * Other codes are ignored, and a repeated code keeps its last value. Example:
     * [{1000,2},{2000,0}] shows pay "2", hides send, and sets badge 31 to 2 and badge 33 to 0.
     */
    @Override
    public void showCatCounts1000(List<SelfOrderCount> selfOrderCounts) {
        String payCount = "0";
        String refundCount = "0";
        String sendCount = "0";
        String receiveCount = "0";
        if (selfOrderCounts != null) {
            for (SelfOrderCount e : selfOrderCounts) {
                // A null status throws NullPointerException, because a switch on a String
                // dereferences it.
                switch (e.getOrderStatus()) {
                    case "1000":
                        payCount = String.valueOf(e.getCount());
                        break;
                    case "2000":
                        sendCount = String.valueOf(e.getCount());
                        break;
                    case "3000":
                        receiveCount = String.valueOf(e.getCount());
                        break;
                    case "1001":
                        refundCount = String.valueOf(e.getCount());
                        break;
                    default:
                        break;
                }
            }
        }
        // A label is hidden only when its text equals exactly "0"; any other value, negative ones
        // included, is shown.
        if (!TextUtils.equals("0", payCount)) {
            waitPaySelf.setVisibility(View.VISIBLE);
            waitPaySelf.setText(payCount);
        } else {
            waitPaySelf.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0", refundCount)) {
            waitRefundSelf.setVisibility(View.VISIBLE);
            waitRefundSelf.setText(refundCount);
        } else {
            waitRefundSelf.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0", sendCount)) {
            waitSendSelf.setVisibility(View.VISIBLE);
            waitSendSelf.setText(sendCount);
        } else {
            waitSendSelf.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0", receiveCount)) {
            waitReceiveSelf.setVisibility(View.VISIBLE);
            waitReceiveSelf.setText(receiveCount);
        } else {
            waitReceiveSelf.setVisibility(View.GONE);
        }

        // These strings always come from String.valueOf of a count or the "0" default, so parseInt
        // receives a number. The tiles tagged 31 to 34 mirror pay, refund, send and receive.
        setOrderBadge(31, Integer.parseInt(payCount));
        setOrderBadge(32, Integer.parseInt(refundCount));
        setOrderBadge(33, Integer.parseInt(sendCount));
        setOrderBadge(34, Integer.parseInt(receiveCount));

    }

    /**
     * Removes the two service tiles whenever their GrayManager flag denies them. Nothing here adds
     * them back, so a flag that later turns true does not restore them while this view exists.
     */
    public void updateOtherServiceVisibility() {
        removeViewIfAttached(mercariRoot, otherServiceGl, !GrayManager.getInstance().canUseMercari());
        removeViewIfAttached(yahooBuyeeRl, otherServiceGl, !GrayManager.getInstance().canUseYahoo());
    }

    /**
     * Same status mapping as showCatCounts1000, applied to the second group's labels and the tiles
     * tagged 41 to 44. Its after-sale count arrives separately through showWaitAfterSale under tag
     * 46.
     */
    @Override
    public void showCatCounts3000(List<SelfOrderCount> selfOrderCounts) {
        String payCount = "0";
        String refundCount = "0";
        String sendCount = "0";
        String receiveCount = "0";
        if (selfOrderCounts != null) {
            for (SelfOrderCount e : selfOrderCounts) {
                switch (e.getOrderStatus()) {
                    case "1000":
                        payCount = String.valueOf(e.getCount());
                        break;
                    case "2000":
                        sendCount = String.valueOf(e.getCount());
                        break;
                    case "3000":
                        receiveCount = String.valueOf(e.getCount());
                        break;
                    case "1001":
                        refundCount = String.valueOf(e.getCount());
                        break;
                    default:
                        break;
                }
            }
        }


        if (!TextUtils.equals("0", payCount)) {
            waitPayTpSelf.setVisibility(View.VISIBLE);
            waitPayTpSelf.setText(payCount);
        } else {
            waitPayTpSelf.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0", refundCount)) {
            waitRefundTpSelf.setVisibility(View.VISIBLE);
            waitRefundTpSelf.setText(refundCount);
        } else {
            waitRefundTpSelf.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0", sendCount)) {
            waitSendTpSelf.setVisibility(View.VISIBLE);
            waitSendTpSelf.setText(sendCount);
        } else {
            waitSendTpSelf.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0", receiveCount)) {
            waitReceiveTpSelf.setVisibility(View.VISIBLE);
            waitReceiveTpSelf.setText(receiveCount);
        } else {
            waitReceiveTpSelf.setVisibility(View.GONE);
        }

        setOrderBadge(41, Integer.parseInt(payCount));
        setOrderBadge(42, Integer.parseInt(refundCount));
        setOrderBadge(43, Integer.parseInt(sendCount));
        setOrderBadge(44, Integer.parseInt(receiveCount));
    }

    /**
     * The lottery group has no refund status, so "1001" falls to default. Pay, send and receive go
     * to the tiles tagged 52 to 54; tag 51 belongs to showLuckyDrawWaitPay.
     */
    @Override
    public void showCatCounts4000(List<SelfOrderCount> selfOrderCounts) {
        String payCount = "0";
        String sendCount = "0";
        String receiveCount = "0";
        if (selfOrderCounts != null) {
            for (SelfOrderCount e : selfOrderCounts) {
                switch (e.getOrderStatus()) {
                    case "1000":
                        payCount = String.valueOf(e.getCount());
                        break;
                    case "2000":
                        sendCount = String.valueOf(e.getCount());
                        break;
                    case "3000":
                        receiveCount = String.valueOf(e.getCount());
                        break;
                    default:
                        break;
                }
            }
        }

        if (!TextUtils.equals("0", payCount)) {
            waitPayLottery.setVisibility(View.VISIBLE);
            waitPayLottery.setText(payCount);
        } else {
            waitPayLottery.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0", sendCount)) {
            waitSendLottery.setVisibility(View.VISIBLE);
            waitSendLottery.setText(sendCount);
        } else {
            waitSendLottery.setVisibility(View.GONE);
        }
        if (!TextUtils.equals("0", receiveCount)) {
            waitReceiveLottery.setVisibility(View.VISIBLE);
            waitReceiveLottery.setText(receiveCount);
        } else {
            waitReceiveLottery.setVisibility(View.GONE);
        }

        setOrderBadge(52, Integer.parseInt(payCount));
        setOrderBadge(53, Integer.parseInt(sendCount));
        setOrderBadge(54, Integer.parseInt(receiveCount));
    }

    /**
     * "1000" updates the refund label and the tile tagged 35. "3000" updates the after-sale label
     * and the tile tagged 46. Any other status returns with nothing changed. Example: count 3 with
     * "3000" shows "3" and sets badge 46 to 3.
     */
    @Override
    public void showWaitAfterSale(int count, String status) {
        TextView tv = null;
        switch (status) {
            case "1000":
                tv = waitRefundTuikuanSelf;
                this.setOrderBadge(35, count);
                break;
            case "3000":
                tv = this.aftersaleTpSelfCount;
                this.setOrderBadge(46, count);
                break;
            default:
                return;
        }
        if (count > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(String.valueOf(count));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * With a user present, this binds the push account to a tag built from the tag_user_id format
     * and the user id. It then loads the avatar with a placeholder, shows the name as the
     * collapsing title and stores the user id.
     */
    @Override
    public void showHead(HeadVOResponse headVO) {
        if (headVO != null && headVO.getUserVO() != null) {
            UserVO userVO = headVO.getUserVO();
            if (headVO.getUserVO().getId() != null) {
                PushManager.getInstance(getContext()).peekInstance().bindAccount(MeFragment::noopCallback, String.format(getString(R.string.tag_user_id), String.valueOf(headVO.getUserVO().getId())));
            }
            if (userVO != null) {
                glideRequests.load(userVO.getAvatarUri())
                        .dontTransform()
                        .dontAnimate()
                        .placeholder(R.drawable.place_holder).into(mAvaterIv);
                collapsingToolbarLayout.setTitle(userVO.getName());
                UserPreference.setUserId(userVO.getId());
                // One UserCommunityVO is created on the first call and tagged onto the avatar, its
                // background and the note arrow, so all three click paths share it. Later calls
                // update its avatar, id, name and signature in place.
                UserCommunityVO userCommunityVO = (UserCommunityVO) mAvaterIv.getTag(R.id.avatar_tag);
                if (userCommunityVO == null) {
                    userCommunityVO = new UserCommunityVO();
                    mAvaterIv.setTag(R.id.avatar_tag, userCommunityVO);
                    avatarBg.setTag(R.id.avatar_tag, userCommunityVO);
                    arrowNote.setTag(R.id.avatar_tag, userCommunityVO);
                }
                userCommunityVO.setAvatarUri(userVO.getAvatarUri());
                userCommunityVO.setId(String.valueOf(userVO.getId()));
                userCommunityVO.setName(userVO.getName());
                userCommunityVO.setSignature(userVO.getSignature());
            }
        }
    }

    /**
     * Goes through setBalanceText, so the value takes part in the shared four-view text sizing.
     */
    @Override
    public void showJpyBalance(String balance) {
        setBalanceText(mBalanceTv, balance);
    }

    /**
     * Goes through setBalanceText, like the yen balance.
     */
    @Override
    public void showRmbBalance(String balance) {
        setBalanceText(mBalanceRmbTv, balance);
    }

    /**
     * Chat callback for a session the chat service rejects as not logged in. It dismisses the
     * progress and shows an error dialog with the sad icon.
     */
    @Override
    public void onNotLoggedIn() {
        dismissProgress();
        showCustomViewDialogWithoutAction(getString(R.string.error_title),
                getString(R.string.call_customer_service_with_user_error),
                new MasaHintView(getContext()).setIconRes(R.drawable.icon_masa_sad));
    }

    /**
     * Chat callback on success. Only the progress opened by onCustomerServiceClick is dismissed.
     */
    @Override
    public void onChatOpened() {
        dismissProgress();
    }

    /**
     * Chat callback on failure. It dismisses the progress and shows the call-ticket error dialog.
     */
    @Override
    public void onChatFailed() {

        dismissProgress();
        showCustomViewDialogWithoutAction(getString(R.string.error_title),
                getString(R.string.call_ticket_error),
                new MasaHintView(getContext()).setIconRes(R.drawable.icon_masa_sad));
    }

    /**
     * Tab switches arrive here as show and hide calls. Becoming visible refreshes the page and
     * restarts the timer; becoming hidden reports the stay time and hides the floating button. The
     * first display is handled by onViewCreated instead, because this callback runs only when the
     * hidden state changes.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onFragmentShown();
        } else {
            onFragmentHidden();
        }
    }

    /**
     * Reads the screen width again, then runs initViews before onFragmentShown, because the
     * refresh needs the bindings and listeners that initViews sets up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screenWidth = DisPlayUtils.getScreenWidth();
        initViews();
        onFragmentShown();
    }

    /**
     * Runs the task on the UI thread. It is dropped when the fragment is not attached to an
     * activity.
     */
    @Override
    public void postTask(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Ends the pull-to-refresh animation after a 500 ms delay, and does nothing while the layout
     * is unbound.
     */
    @Override
    public void hideLoading() {
        if (rootRefresh != null) {
            rootRefresh.finishRefresh(500);
        }
    }
}
