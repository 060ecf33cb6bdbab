/*
 * Builds and drives the overseas mall home screen for a HomePresenter-backed fragment.
 * onCreateView binds the views. onViewCreated then configures them in setupViews, starts the first
 * data load through initData and runs onShownSetup. The HomeView callbacks and the public show and
 * set methods fill the banner pager, announcement switcher, leaderboard row, advertisement list,
 * site recommend stack and topic grid. Two posted Runnables rotate the banner and the site stack,
 * and scroll listeners on the main scroll view move the header arc and coordinate the guide
 * overlay and guide icon with MainActivity.
 */
package com.prirezo.ui.home;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.site.SiteConfigHelper;
import com.prirezo.site.SiteRegistry;
import com.prirezo.ui.adapter.MasaLeaderboardAdapter;
import com.prirezo.ui.adapter.MasaSiteRecommendAdapter;
import com.prirezo.ui.adapter.OverseaAdvertisementAdapter;
import com.prirezo.ui.adapter.OverseaBottomBannerAdapter;
import com.prirezo.ui.adapter.OverseaOptionAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import com.prirezo.ui.buyplus.BuyPlusSiteRule;
import com.prirezo.ui.buyplus.MainMallNaviClassActivity;
import com.prirezo.ui.buyplus.guideview.Guide;
import com.prirezo.ui.buyplus.guideview.GuideBuilder;
import com.prirezo.ui.community.transformer.AlphaPageTransformer;
import com.prirezo.ui.community.viewpager.ViewPagerCustomDuration;
import com.prirezo.ui.customviews.CardSStackLayoutManager;
import com.prirezo.ui.customviews.ObservableScrollView;
import com.prirezo.ui.customviews.PerfectArcView;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.customviews.TextSwitchView;
import com.prirezo.ui.customviews.guidebuyview.GuideBuyDialog;
import com.prirezo.ui.digital.DigitalListActivity;
import com.prirezo.ui.gd.GroupDeliveryListActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.lottery.RoundOutlineProvider;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.ui.mall.BannerPagerAdapter;
import com.prirezo.ui.mall.ExchangeRateDialog;
import com.prirezo.ui.me.AnncHistroyActivity;
import com.prirezo.ui.me.AnnouncementDetailActivity;
import com.prirezo.ui.me.HelpActivity;
import com.prirezo.ui.simulator.InternationalCarriagePredict;
import com.prirezo.ui.tenso.TensoActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.GrayManager;
import com.prirezo.util.IntMath;
import com.prirezo.util.NumberUtil;
import com.prirezo.util.PermissionManager;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.UnLimitScrollUtil;
import com.prirezo.util.ViewClickUtils;
import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import app.route.UrlRouter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import guide.GuideStep;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.IndexBannerDTO;
import valrovik.com.provider.http.response.IndexSlideSiteVOS;
import valrovik.com.provider.http.response.MasaLeaderboardResponse;
import valrovik.com.provider.http.response.MasaRecommendProductDTO;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.model.BuyPlusTopicBanner;
import valrovik.com.provider.model.BuyPlusUrl;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.rxevent.RxLoginSucceedEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Home tab for the overseas mall: top banner, option row, announcements, leaderboard, site
 * recommend card stack and topic grid. Both auto-scroll tasks stop on pause, on hide and before
 * the view is destroyed. They restart from onShownSetup and on resume while the tab is shown.
 */
public class OverseaMallFragment extends BaseFragment<HomePresenter> implements HomeView {
    @BindView(R.id.banner)
    ViewPagerCustomDuration banner;
    @BindView(R.id.indicator)
    PageIndicatorView indicator;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_hint_et)
    TextView searchEt;
    @BindView(R.id.masa_leaderboard_list_rv)
    RecyclerView masaLeaderboardListRv;
    @BindView(R.id.list_over_sea_description)
    RecyclerView overseaList;
    @BindView(R.id.move_function)
    RelativeLayout moveFunction;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.bg_arc)
    PerfectArcView perfectArcView;
    @BindView(R.id.root_coordi)
    RelativeLayout rootRl;
    @BindView(R.id.oversea_index_root_ll)
    LinearLayout overseaIndexRootLl;
    @BindView(R.id.oversea_index_sv)
    ObservableScrollView overseaIndexSv;
    @BindView(R.id.mall_announcement_root)
    RelativeLayout anncRootRl;
    @BindView(R.id.announcement_text_switch_ts)
    TextSwitchView anncSwitchView;
    @BindView(R.id.mall_announcement_history_icon_iv)
    ImageView historyIconView;
    @BindView(R.id.oversea_site_recommend_banner)
    RecyclerView siteRecommdBanner;
    @BindView(R.id.recommend_banner_indicator)
    PageIndicatorView siteRecommdIndicator;
    @BindView(R.id.masa_leaderboard_more_fl)
    FrameLayout leaderBoardFl;
    @BindView(R.id.leaderboard_title_tv)
    TextView leaderBoardTitle;
    @BindView(R.id.index_banner_container)
    FrameLayout indexBannerContainer;
    @BindView(R.id.option_container_rv)
    RecyclerView optionContainerRv;
    @BindView(R.id.oversea_buy_tip)
    ImageView overseaBuyTip;
    @BindView(R.id.masa_advertisements_rv)
    RecyclerView masaAdvertisementRv;
    @BindView(R.id.left_indicator)
    RoundCornerTextView leftIndicator;
    @BindView(R.id.right_indicator)
    RoundCornerTextView rightIndicator;
    @BindView(R.id.site_recommend_banner_root_ll)
    LinearLayout recommendBannerRootLl;
    @BindView(R.id.leaderboard_more_tv)
    TextView leaderboardMoreTv;
    @BindView(R.id.check_exchange_rate_iv)
    ImageView checkRateIv;
    @BindView(R.id.classify)
    View classifyGuide;

    /**
     * Created on the first showRate call and reused by every later call.
     */
    private ExchangeRateDialog exchangeRateDialog = null;
    /**
     * Assigned in setupViews, so hideSkeleton must not run before the view has been created.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Overlay built by showGuide; the callbacks of both guide steps dismiss it.
     */
    Guide guideOverlay = null;
    /**
     * Read again in onViewCreated; feeds the option tip threshold and every size calculation in
     * setupViews.
     */
    private int screenWidth = DisPlayUtils.getScreenWidth();
    /**
     * Set when scrollToTopOrGuide starts a smooth scroll; the scroll view's IDLE state clears it
     * and then shows the guide.
     */
    boolean scrollBackPending = false;
    /**
     * True from a TOUCH_SCROLL state until the next IDLE or FLING, so a FLING that follows a drag
     * can be told apart from one that does not.
     */
    boolean userDragging = false;
    private final int bannerMargin = DisPlayUtils.dip2px(24);
    /**
     * Banner height is the screen width minus bannerMargin, times this ratio; e.g. a 1080px screen
     * with a 72px margin gives (1080 - 72) * 0.361823 ≈ 364px.
     */
    private final double bannerRatio = 0.361823;
    private final List<AnncVOS> anncList = new ArrayList<>();
    /**
     * Backing list handed to OverseaOptionAdapter; bindOptions empties it and one area branch
     * refills it.
     */
    private final ArrayList<OptionItem> optionItems = new ArrayList<>();
    /**
     * Site recommend entries left after filterSiteRecommend; the whole list is replaced on every
     * setSiteRecommend.
     */
    private final List<IndexBannerDTO> siteRecommendList = new ArrayList<>();
    private final OptionClickListener optionClickListener = new OptionClickListener();
    /**
     * The stack layout manager finally installed on siteRecommdBanner; its listener keeps the
     * recommend indicator in step with the focused card.
     */
    private CardSStackLayoutManager cardLayoutManager;
    /**
     * Set by markNeedsRefresh and cleared in initData; onShownSetup reloads data only while it is
     * set.
     */
    private boolean needsRefresh = false;

    public void markNeedsRefresh() {
        needsRefresh = true;
    }

    // Auto-scroll tasks for the top banner and the site recommend banner
    private Runnable bannerScrollTask = null;
    /**
     * Both stay null until setupViews builds them through UnLimitScrollUtil.
     */
    private Runnable siteScrollTask = null;

    /**
     * Removing the task before posting keeps at most one pending run of bannerScrollTask on the
     * banner's queue, so repeated starts from onResume and onShownSetup do not stack extra runs.
     * The announcement switcher is started here too, so it follows the banner's start and stop.
     */
    public void startBannerScroll() {
        if (banner != null) {
            banner.removeCallbacks(bannerScrollTask);
            banner.postDelayed(bannerScrollTask, Constants.BANNER_DURING);
        }
        if (anncSwitchView != null) {
            anncSwitchView.startSwitching();
        }
    }

    /**
     * Same remove-then-post pattern for the site stack; bindSiteRecommend calls it after
     * installing each new adapter.
     */
    public void startSiteScroll() {
        if (siteRecommdBanner != null) {
            siteRecommdBanner.removeCallbacks(siteScrollTask);
            siteRecommdBanner.postDelayed(siteScrollTask, Constants.BANNER_DURING);
        }
    }

    public void startAllScroll() {
        startBannerScroll();
        startSiteScroll();
    }

    /**
     * Undoes startBannerScroll, announcement switcher included; views that are null are simply
     * skipped.
     */
    public void stopBannerScroll() {
        if (banner != null) {
            banner.removeCallbacks(bannerScrollTask);
        }
        if (anncSwitchView != null) {
            anncSwitchView.stopSwitching();
        }
    }

    public void stopSiteScroll() {
        if (siteRecommdBanner != null) {
            siteRecommdBanner.removeCallbacks(siteScrollTask);
        }
    }

    public void stopAllScroll() {
        stopBannerScroll();
        stopSiteScroll();
    }

    /**
     * Acts only under MainActivity. Within 20px of the top the guide shows at once; otherwise it
     * scrolls back to the top and leaves scrollBackPending for the scroll-state listener, which
     * shows the guide once scrolling goes IDLE.
     */
    public void scrollToTopOrGuide() {
        if (getActivity() instanceof MainActivity) {
            if (overseaIndexSv.getScrollY() < 20) {
                showGuide();
            } else {
                scrollBackPending = true;
                overseaIndexSv.smoothScrollTo(0, 0);
            }
        }
    }

    private void showGuide() {
        // The guide targets the first option cell; when the adapter returns null for it, no guide
        // is built.
        View classifyFirst = ((OverseaOptionAdapter) optionContainerRv.getAdapter()).getFirstItemView();
        if (classifyFirst != null) {
            GuideBuilder builder = new GuideBuilder();
            // Two steps: the first step's callback only closes the overlay, and the second closes
            // it and opens the carriage guide through openCarriageFromGuide.
            builder.setTargetView(classifyFirst).setAlpha(179).setOverlayTarget(false).setIndicatorDrawable(R.drawable.guide_pindan_icon)
                    .setAutoDismiss(true).setOutsideTouchable(false).setHighlightPadding(10)
                    .addComponent(new GuideStep(R.layout.guide_pindan_index, -35, 30,
                            2, 48, this::dismissGuide))
                    .addComponent(new GuideStep(R.layout.guide_pindan_index_bottom, -140, 100,
                            4, 32, this::openCarriageFromGuide));
            guideOverlay = builder.createGuide();
            guideOverlay.show(getActivity());
        }
    }

    private void dismissGuide() {
        if (guideOverlay != null) {
            guideOverlay.dismiss();
        }
    }

    private void openCarriageFromGuide() {
        if (guideOverlay != null) {
            guideOverlay.dismiss();
        }
        startActivity(MainActivity.createGuideIntent(getContext(), GuideBuyDialog.GuideClass.DesCarriage));
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void hideSkeleton() {
        skeletonScreen.hide();
    }

    /**
     * Horizontal option strip: every cell gets a 10dp left inset, a PagerSnapHelper settles
     * scrolling on one cell, and a scroll listener updates the two page dots and slides the buy
     * tip.
     */
    private void setupOptionRecycler() {
        optionContainerRv.setLayoutManager(new ABaseLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        optionContainerRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = DisPlayUtils.dip2px(10);
            }
        });
        optionContainerRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // ContextCompat below needs a context, so a callback arriving while the fragment
                // has none returns early.
                if (getContext() == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int totalSpacing = DisPlayUtils.dip2px(64);
                    int availableWidth = DisPlayUtils.getScreenWidth() - totalSpacing;
                    int itemWidth = availableWidth / 5;
                    // First completely visible position 1 counts as the second page: the right dot
                    // takes the highlight color and the left turns grey; any other position
                    // highlights the left dot.
                    if (((ABaseLinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1) {
                        leftIndicator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._f0f0f0));
                        rightIndicator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._ff6868));
                    } else {
                        leftIndicator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._ff6868));
                        rightIndicator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._f0f0f0));
                    }

                    // When the list settles and the tip sits at or left of the threshold (screen
                    // width minus tip width minus 5dp), it slides to translationX = width/2 + 5dp;
                    // e.g. a 100px tip with 5dp = 15px ends at 65px.
                    if (overseaBuyTip.getX() <= screenWidth - overseaBuyTip.getWidth() - DisPlayUtils.dip2px(5)) {
                        ObjectAnimator.ofFloat(overseaBuyTip, "translationX", overseaBuyTip.getWidth() / 2 + DisPlayUtils.dip2px(5)).setDuration(100).start();
                    }

                } else {
                    // While scrolling, a tip past the threshold slides to -width/2 + 5dp, with
                    // integer halving, so -35px for a 100px tip at 5dp = 15px. The X checks make
                    // each animation start only from the other resting position.
                    if (overseaBuyTip.getX() > screenWidth - overseaBuyTip.getWidth() - DisPlayUtils.dip2px(5)) {
                        ObjectAnimator.ofFloat(overseaBuyTip, "translationX", -overseaBuyTip.getWidth() / 2 + DisPlayUtils.dip2px(5)).setDuration(100).start();
                    }
                }
            }
        });
        new PagerSnapHelper().attachToRecyclerView(optionContainerRv);

        bindOptions();
    }

    /**
     * Rebuilds the strip from scratch, so a second call, such as after login, replaces the
     * previous items instead of appending. Items are added after the adapter is constructed, and
     * the adapter is attached only after the area branch has filled them.
     */
    private void bindOptions() {
        if (!optionItems.isEmpty()) {
            optionItems.clear();
        }

        OverseaOptionAdapter adapter = new OverseaOptionAdapter(getContext(), optionItems, GlideApp.with(this), optionClickListener);

        // AreaFunctions runs one branch: setChina's lambda, or setElse's for any other area.
        new AreaFunctions.Builder().setChina(() -> fillPrimaryOptions(adapter)).
                setElse(() -> fillAlternateOptions(adapter)).build().invoke();
        optionContainerRv.setAdapter(adapter);
    }

    /**
     * Primary layout: the first three items carry a second icon and title, and the last two pass 0
     * for both. It also sets the strip's margin value to 12 and shows the leaderboard "more" text.
     * Returns Unit to fit the builder's function type.
     */
    private Unit fillPrimaryOptions(OverseaOptionAdapter adapter) {
        adapter.reset();
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_ov, R.string.masa_dg, R.drawable.icon_new_ui_point, R.string.point_ticket));
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_more, R.string.oversea_nav_more, R.drawable.icon_oversea_index_carriage_calculator, R.string.carriage_calculate));
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_events_calendar, R.string.events_calendar, R.drawable.icon_new_ui_oversea_help, R.string.help));
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_tenso, R.string.transportation, 0, 0));
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_gd, R.string.piece_order, 0, 0));
        Adaptation.getInstance().setMargins(optionContainerRv, -4691, 12, true);
        leaderboardMoreTv.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    /**
     * Alternate layout: only the first two items carry a second pair, the strip's margin value is
     * 0 instead of 12, and the leaderboard "more" text is hidden, matching OnClick, where that
     * frame acts only in the China branch.
     */
    private Unit fillAlternateOptions(OverseaOptionAdapter adapter) {
        adapter.reset();
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_ov, R.string.masa_dg, R.drawable.icon_oversea_index_carriage_calculator, R.string.carriage_calculate));
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_more, R.string.oversea_nav_more, R.drawable.icon_new_ui_oversea_help, R.string.help));
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_events_calendar, R.string.events_calendar, 0, 0));
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_tenso, R.string.transportation, 0, 0));
        optionItems.add(new OptionItem(R.drawable.icon_new_ui_gd, R.string.piece_order, 0, 0));
        Adaptation.getInstance().setMargins(optionContainerRv, -4691, 0, true);
        leaderboardMoreTv.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Runs once from onViewCreated before any data arrives. It installs the skeleton placeholder,
     * layout managers, size rules, listeners and the auto-scroll tasks that the show methods and
     * start methods rely on.
     */
    private void setupViews() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // The placeholder covers the root layout until hideSkeleton is called.
        skeletonScreen = Skeleton.bind(overseaIndexRootLl).shimmer(false).load(R.layout.sketlon_index).show();

        refreshLayout.setEnableOverScrollDrag(false);
        masaLeaderboardListRv.setLayoutManager(new ABaseLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        banner.setPageTransformer(true, new AlphaPageTransformer());
        banner.setOutlineProvider(new RoundOutlineProvider(DisPlayUtils.dip2px(5)));
        banner.setClipToOutline(true);
        // Leaderboard list width is the screen width minus 24dp.
        int listWidth = screenWidth - DisPlayUtils.dip2px(24);
        // The header row is pushed below the status bar plus 9dp, because onShownSetup makes the
        // status bar transparent and content would otherwise sit under it.
        Adaptation.getInstance().setMargins(moveFunction, 4694, StatusBarUtil.getStatusBarHeight(getContext()) + DisPlayUtils.dip2px(9), false);
        // Arc height scales with screen width; e.g. 1080px * 0.42735 = 461px, plus 45dp.
        Adaptation.getInstance().setHeight(perfectArcView, (int) (screenWidth * 0.42735) + DisPlayUtils.dip2px(45), false);
        Adaptation.getInstance().setWidth(recommendBannerRootLl, screenWidth, false);
        Adaptation.getInstance().setHeight(recommendBannerRootLl, (int) (screenWidth * 0.42735), false);
        Adaptation.getInstance().setWidth(recommendBannerRootLl, screenWidth, false);
        Adaptation.getInstance().setHeight(recommendBannerRootLl, (int) (screenWidth * 0.3418), false);
        Adaptation.getInstance().setWidth(masaLeaderboardListRv, listWidth, false);
        // Container and pager receive the same length value, so the pager fills its container;
        // with a 1080px screen and a 72px margin that is 364px.
        Adaptation.getInstance().setSideLength(indexBannerContainer, (int) ((screenWidth - bannerMargin) * bannerRatio), -4689, false);
        Adaptation.getInstance().setSideLength(banner, (int) ((screenWidth - bannerMargin) * bannerRatio), -4689, false);

        siteRecommdBanner.setLayoutManager(new CardSStackLayoutManager(getContext(), RecyclerView.HORIZONTAL));
        // The listener reads the data size from whichever adapter is attached at call time, and
        // returns early once the view field is gone.
        cardLayoutManager = new CardSStackLayoutManager(getContext(), RecyclerView.HORIZONTAL);
        cardLayoutManager.setVerticalGap(12f);
        cardLayoutManager.setStackListener(new CardSStackLayoutManager.OnStackListener() {
            @Override
            public void onFocusAnimEnd(int position) {
                if (siteRecommdBanner == null) {
                    return;
                }
                int dataSize = ((MasaSiteRecommendAdapter) siteRecommdBanner.getAdapter()).getDataSize();
                String.valueOf(position);
                // When IntMath.isAboveLimit flags the focused position against the data size, the
                // stack is moved to IntMath.identity(dataSize).
                if (IntMath.isAboveLimit(position, dataSize)) {
                    cardLayoutManager.changeToPosition(IntMath.identity(dataSize));
                }
            }

            @Override
            public void onChangePosition(int position) {
                if (siteRecommdBanner == null) {
                    return;
                }
                int dataSize = ((MasaSiteRecommendAdapter) siteRecommdBanner.getAdapter()).getDataSize();
                // The two edge positions are remapped before the indicator index is derived with
                // IntMath.modulo against the data size.
                if (position == IntMath.doubleMinusOne(dataSize)) {
                    position = IntMath.identity(dataSize) - 1;
                } else if (position == 0) {
                    position = IntMath.identity(dataSize);
                }
                siteRecommdIndicator.setSelection(IntMath.modulo(position, dataSize));
            }
        });
        siteRecommdBanner.setLayoutManager(cardLayoutManager);

        ViewClickUtils.setOnClickListener(anncRootRl, this::onAnncClick);
        ViewClickUtils.setOnClickListener(historyIconView, this::onHistoryClick);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
        // Moves the header arc with the scroll. maxOffset is the arc height minus the header row,
        // status bar and 5dp; e.g. 600 - 150 - 75 - 15 = 360px. Scrolling 180px gives v = 0.5 and
        // translationY -180px; from 360px on, v is held at 1, so the arc stops at -360px.
        overseaIndexSv.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (overseaIndexSv == null) {
                    return;
                }
                int scrollY = overseaIndexSv.getScrollY();
                float maxOffset = perfectArcView.getMeasuredHeight() - moveFunction.getMeasuredHeight() - statusBarHeight - DisPlayUtils.dip2px(5);
                float v = scrollY / maxOffset;
                if (Math.abs(v) >= 1) {
                    v = 1;
                }
                perfectArcView.setProgress(v);
                perfectArcView.setTranslationY(-(v * maxOffset));
            }
        });
        // Coordinates MainActivity's guide icon with scroll states; under any other activity it
        // does nothing.
        overseaIndexSv.setOnScrollListener(new ObservableScrollView.ScrollListener() {
            @Override
            public void onScrollStateChanged(@Nullable ObservableScrollView view, int state) {
                if (!(getActivity() instanceof MainActivity)) {
                    return;
                }
                MainActivity mainActivity = (MainActivity) getActivity();
                switch (state) {
                    // On IDLE, a scroll-back started by scrollToTopOrGuide now shows the guide,
                    // since the view is at rest at the top; otherwise the guide icon is restored.
                    case ObservableScrollView.SCROLL_STATE_IDLE:
                        userDragging = false;
                        if (scrollBackPending) {
                            scrollBackPending = false;
                            showGuide();
                        } else {
                            mainActivity.restoreGuideIcon();
                        }
                        break;
                    // A FLING right after a drag only clears userDragging; a FLING with no drag
                    // before it hides the guide icon.
                    case ObservableScrollView.SCROLL_STATE_FLING:
                        if (userDragging) {
                            userDragging = false;
                        } else {
                            mainActivity.hideGuideIcon();
                        }
                        break;
                    case ObservableScrollView.SCROLL_STATE_TOUCH_SCROLL:
                        userDragging = true;
                        break;
                }
            }

            @Override
            public void onScrollChanged(@Nullable ObservableScrollView view, boolean isPassive, int newX, int newY, int oldX, int oldY) {

            }
        });

        ViewClickUtils.setOnClickListener(searchEt, this::onSearchClick);
        ViewClickUtils.setOnClickListener(scan, this::onScanClick);
        ViewClickUtils.setOnClickListener(classifyGuide, this::onClassifyClick);
        // The loop Runnables receive weak references to the views they move; the start and stop
        // methods post and remove them on those same views.
        bannerScrollTask = UnLimitScrollUtil.createBannerLoop(new WeakReference<>(banner), new WeakReference<>(indicator));
        siteScrollTask = UnLimitScrollUtil.createRecyclerLoop(new WeakReference<>(siteRecommdBanner));


        setupOptionRecycler();
    }

    private void onScanResult(String url) {
        if (url == null) {
            return;
        }
        showProgress(getString(R.string.recognizing));
        if (!UrlRouter.getInstance().routeUrl(url)) {
            presenter.loadBuyPlusUrl(url);
        } else {
            searchEt.setText("");
            dismissProgress();
        }
    }

    /**
     * Clears needsRefresh first, so a following onShownSetup does not reload again. It then asks
     * MainActivity to refresh its own index data and starts the home data load.
     */
    private void initData() {
        needsRefresh = false;
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshIndexData(false);
        }
        presenter.loadHomeData();
    }

    /**
     * Finds the announcement whose title equals the topic the switcher currently shows, via
     * SetUtil.filterItem and isTitleMatch; returns null when the switcher is unbound.
     */
    private AnncVOS getCurrentAnnc() {
        if (anncSwitchView != null) {
            return SetUtil.filterItem(anncList, this::isTitleMatch);
        }
        return null;
    }

    /**
     * Hides the exchange rate icon and drops its click listener; onShownSetup uses it for the Asia
     * and other branches.
     */
    private Unit hideRateCheck() {
        checkRateIv.setVisibility(View.GONE);
        ViewClickUtils.setOnClickListener(checkRateIv, null);
        return Unit.INSTANCE;
    }

    private Unit showRateCheck() {
        checkRateIv.setVisibility(View.VISIBLE);
        ViewClickUtils.setOnClickListener(checkRateIv, this::onRateClick);
        return Unit.INSTANCE;
    }

    private Unit openTopicPage() {
        getContext().startActivity(WebCommonActivity.newIntentNotClose(getContext(), "https://topic-center.mall.example/subject/remen"));
        return Unit.INSTANCE;
    }


    private boolean isTitleMatch(AnncVOS vos) throws Exception {
        return TextUtils.equals(vos.getTitle(), anncSwitchView.getTopic());
    }

    private void onRateClick(View v) {
        presenter.loadRate();
    }

    /**
     * Pull-to-refresh calls MainActivity with true first; initData then makes its own call with
     * false before loading.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshIndexData(true);
        }
        initData();
    }

    private void onAnncClick(View v) {
        getContext().startActivity(AnnouncementDetailActivity.newIntent(getContext(),
                getCurrentAnnc()));
    }

    private void onHistoryClick(View v) {
        getContext().startActivity(AnncHistroyActivity.newIntent(getContext()));
    }

    private void onSearchClick(View v) {
        getContext().startActivity(new Intent(getContext(), SearchActivity.class));
    }

    /**
     * ScanPermissionCallback receives the result and opens the scanner only when the camera
     * permission is granted.
     */
    private void onScanClick(View v) {
        PermissionManager.getInstance().requestPermissions(getActivity(), new ScanPermissionCallback(this), Manifest.permission.CAMERA);
    }

    /**
     * Logged-out users are sent to login instead of the class navigation screen.
     */
    private void onClassifyClick(View v) {
        if (!UserPreference.isLogin()) {
            getContext().startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
            return;
        }

        startActivity(MainMallNaviClassActivity.newIntent(getContext(), false));
    }

    /**
     * In-app routing is tried first; only an href the router rejects is opened in the web screen.
     */
    private void openBannerLink(IndexBannerDTO banner) {
        if (!UrlRouter.getInstance().routeUrl(banner.getHref())) {
            startActivity(WebCommonActivity.newIntentNotClose(getContext(), banner.getHref()));
        }
    }

    /**
     * Each call installs a fresh layout manager and adapter; item clicks go through
     * openBannerLink.
     */
    public void showAdvertisements(List<IndexBannerDTO> advertisements) {
        masaAdvertisementRv.setLayoutManager(new LinearLayoutManager(getContext()));
        masaAdvertisementRv.setAdapter(new OverseaAdvertisementAdapter(getContext(), advertisements, GlideApp.with(getContext())));
        ((OverseaAdvertisementAdapter) masaAdvertisementRv.getAdapter()).setOnItemClickListener(this::openBannerLink);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        screenWidth = DisPlayUtils.getScreenWidth();
        // The enter transition waits for the parent view's first pre-draw, by which time
        // setupViews has sized and configured the views.
        postponeEnterTransition();
        setupViews();
        OneShotPreDrawListener.add((ViewGroup) view.getParent(), new Runnable() {
            @Override
            public void run() {
                startPostponedEnterTransition();
            }
        });

        // The data load follows setupViews because the show methods use the adapters, layout
        // managers and tasks created there.
        initData();
        onShownSetup();
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    /**
     * Closes the progress shown by the scan flow, and a failed check shows an error. A known URL
     * opens as is. Otherwise logged-out users go to login with the search text kept, and logged-in
     * users get the site rule screen. The search text is cleared only on those two opening paths.
     */
    @Override
    public void showBuyPlusUrl(String url, BuyPlusUrl buyPlusUrl) {
        dismissProgress();
        if (buyPlusUrl.isSuccess()) {
            if (buyPlusUrl.isExistUrl()) {
                startActivity(WebCommonActivity.newIntentKeepUrl(getContext(), url));
            } else {
                if (!UserPreference.isLogin()) {
                    startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
                    return;
                }

                startActivity(BuyPlusSiteRule.createUrlIntent(getContext(), buyPlusUrl));
            }
            searchEt.setText("");
        } else {
            showMessage(getString(R.string.recognize_failed));
        }
    }

    /**
     * A null or empty list hides the section and leaves the previous anncList in place; otherwise
     * the titles feed the switcher and switching restarts.
     */
    public void showAnnouncements(List<AnncVOS> anncs) {
        if (SetUtil.isEmpty(anncs)) {
            anncRootRl.setVisibility(View.GONE);
            return;
        }

        anncList.clear();
        anncList.addAll(anncs);
        anncRootRl.setVisibility(View.VISIBLE);
        anncSwitchView.setRes(SetUtil.outBoxList(anncs, AnncVOS::getTitle));
        anncSwitchView.startSwitching();
    }

    /**
     * A null or empty list becomes an empty one so the size checks below hold. The old adapter is
     * released only while the fragment is visible. With more than one banner the pager starts at
     * NumberUtil.floorTo250(size) instead of 0, and the indicator is hidden for fewer than two
     * banners.
     */
    public void showBanners2(List<IndexBannerDTO> banners) {
        BannerPagerAdapter adapter = (BannerPagerAdapter) banner.getAdapter();
        Gson gson = new Gson();
        String s = gson.toJson(banners);
        if (banners == null || banners.size() == 0) {
            banners = new ArrayList<>();
        }

        if (adapter != null && !isHidden()) {
            adapter.release();
        }

        banner.setAdapter(new BannerPagerAdapter<IndexBannerDTO>(banners,
                LayoutInflater.from(getContext()),
                glideRequests, bannerMargin, bannerRatio) {
            @Override
            public String getImageUrl(IndexBannerDTO item) {
                return item.getImageUrl();
            }

            @Override
            public boolean onItemClick(IndexBannerDTO item) {
                // Logs the click with the item's href as the url parameter.
                EventTracker.logEventWithParams(OverseaMallFragment.this.getContext(),
                        OverseaMallFragment.this.getResources().getString(R.string.event_home_ps_banner),
                        Pair.create("url", item.getHref()));
                return false;
            }

            @Override
            public String getLinkUrl(IndexBannerDTO item) {
                return item.getHref();
            }
        });

        if (banners.size() > 1) {
            banner.setCurrentItem(NumberUtil.floorTo250(banners.size()), false);
        }
        if (indicator != null) {
            indicator.setCount(banners.size());
            indicator.setSelection(0);
            indicator.setVisibility(banners.size() < 2 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showLeaderboard(MasaLeaderboardResponse response) {
        // A null response or an empty product list hides both the list and its header frame.
        if (response == null || SetUtil.isEmpty(response.getRecommendPros())) {
            masaLeaderboardListRv.setVisibility(View.GONE);
            leaderBoardFl.setVisibility(View.GONE);
        } else {
            leaderBoardFl.setVisibility(View.VISIBLE);
            masaLeaderboardListRv.setVisibility(View.VISIBLE);
            leaderBoardTitle.setText(response.getNoteTitle());
            masaLeaderboardListRv.setAdapter(new MasaLeaderboardAdapter(getContext(), response.getRecommendPros(),
                    GlideApp.with(getContext())));
            ((MasaLeaderboardAdapter) masaLeaderboardListRv.getAdapter()).setOnItemClickListener(OverseaMallFragment::openProductUrl);
        }

    }

    private static void openProductUrl(MasaRecommendProductDTO dto) {
        UrlRouter.getInstance().routeUrl(dto.getUrl());
    }

    /**
     * The leaderboard frame opens the topic page only in the China area. The all-sites link
     * requires login, then logs the page view and opens SiteListActivity.
     */
    @OnClick({R.id.masa_leaderboard_more_fl, R.id.go_all_oversea_site_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.masa_leaderboard_more_fl:
                new AreaFunctions.Builder().setChina(this::openTopicPage).build().invoke();
                break;
            case R.id.go_all_oversea_site_tv:
                if (!UserPreference.isLogin()) {
                    getContext().startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
                    return;
                }
                EventTracker.logPageView(getContext(), getString(R.string.event_home_pslist_all));
                getContext().startActivity(new Intent(getContext(), SiteListActivity.class));
                break;
        }
    }

    /**
     * Groups banners by topic model and drops the buyplus group. Each remaining group is sorted by
     * display index ascending and appended in the TreeMap's iteration order. The first call builds
     * a 4-column grid whose section rows span all 4 columns; later calls refill the existing
     * adapter's items and notify it.
     */
    @Override
    public void showBanners(List<BuyPlusTopicBanner> banners) {
        // filter buyplus from overseaList
        Map<String, List<BuyPlusTopicBanner>> result = SetUtil.filterGroup(banners, BuyPlusTopicBanner::getTopicModel);
        result.remove("buyplus");

        Map<String, List<BuyPlusTopicBanner>> sortedMap = new TreeMap<>((key1, key2) -> {
            if (TextUtils.equals("buyplus", key1)) {
                return 1;
            }
            return -1;
        });
        sortedMap.putAll(result);
        List<BuyPlusTopicBanner> list = new ArrayList<>();
        for (Map.Entry<String, List<BuyPlusTopicBanner>> entry : sortedMap.entrySet()) {
            Collections.sort(entry.getValue(), (o1, o2) -> o1.getDisplayIndex() - o2.getDisplayIndex());
            list.addAll(entry.getValue());
        }


        OverseaBottomBannerAdapter masaAdapter = (OverseaBottomBannerAdapter) overseaList.getAdapter();

        if (masaAdapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
            overseaList.setLayoutManager(layoutManager);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Falls back to one column while the list or its adapter is missing.
                    if (overseaList == null || overseaList.getAdapter() == null) {
                        return 1;
                    }
                    // Section items take all 4 columns; the rest take one each.
                    return SectionCommonRvAdapter.TYPE_SECTION == ((OverseaBottomBannerAdapter) overseaList.getAdapter()).getItemViewType(position) ? 4 : 1;
                }
            });
            overseaList.setAdapter(new OverseaBottomBannerAdapter(getContext(),
                    list, new SectionTitleProvider<BuyPlusTopicBanner>() {
                @Override
                public String getTitle(BuyPlusTopicBanner item) {
                    return item.getTopicModel();
                }

                @Override
                public View getTitleView() {
                    return LayoutInflater.from(overseaList.getContext()).inflate(R.layout.header_masa_tab_index_bottom_description, overseaList, false);
                }
            }));
        } else {
            ((OverseaBottomBannerAdapter) overseaList.getAdapter()).getItems().clear();
            ((OverseaBottomBannerAdapter) overseaList.getAdapter()).getItems().addAll(list);
            ((OverseaBottomBannerAdapter) overseaList.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void showRate(RateResponse rateResponse) {
        if (exchangeRateDialog == null) {
            exchangeRateDialog = new ExchangeRateDialog(getContext());
        }
        // A call while the dialog is already showing leaves it untouched.
        if (!exchangeRateDialog.isShowing()) {
            exchangeRateDialog.showRate(rateResponse);
        }
    }

    @Override
    public void onDestroyView() {
        // Both loops are stopped before the base class tears the view down, while the view fields
        // are still referenced.
        pauseAllScroll();
        super.onDestroyView();
    }

    private void pauseAllScroll() {
        stopAllScroll();
    }

    /**
     * Mercari and Yahoo entries are removed when GrayManager turns them off; other sites are
     * always kept. The result replaces siteRecommendList.
     */
    private void filterSiteRecommend(List<IndexBannerDTO> serverList) {
        boolean canUseMercari = GrayManager.getInstance().canUseMercari();
        boolean canUseYahoo = GrayManager.getInstance().canUseYahoo();

        List<IndexBannerDTO> allowedSites = SetUtil.removeItems(serverList, bannerDTO -> {
            if (bannerDTO.getSiteId() == SiteRegistry.mercariSiteId) {
                return !canUseMercari;
            }
            if (bannerDTO.getSiteId() == SiteRegistry.yahooSiteId) {
                return !canUseYahoo;
            }
            return false;
        });
        siteRecommendList.clear();
        siteRecommendList.addAll(allowedSites);
    }

    /**
     * Installs a new adapter for the given list, sizes the indicator from that list and hides it
     * for 0 or 1 entries, moves the stack to the adapter's initial position, then restarts the
     * auto-scroll.
     */
    private void bindSiteRecommend(List<IndexBannerDTO> serverList) {
        siteRecommdBanner.setAdapter(new MasaSiteRecommendAdapter(getContext(), serverList, GlideApp.with(getContext())));
        if (siteRecommdIndicator != null) {
            siteRecommdIndicator.setCount(serverList.size());
            siteRecommdIndicator.setSelection(0);
            siteRecommdIndicator.setVisibility(serverList.size() <= 1 ? View.GONE : View.VISIBLE);
        }
        MasaSiteRecommendAdapter recommendAdapter = ((MasaSiteRecommendAdapter) siteRecommdBanner.getAdapter());
        int dataSize = recommendAdapter.getDataSize();
        int initPosition = recommendAdapter.getInitPosition();
        cardLayoutManager.smoothScrollToPosition(initPosition);
        startSiteScroll();
    }

    public void setSiteRecommend(List<IndexBannerDTO> serverList) {
        // Filtering comes first, so the stack and its indicator only see sites allowed by
        // GrayManager.
        filterSiteRecommend(serverList);
        bindSiteRecommend(siteRecommendList);
    }

    private void refreshSiteRecommend() {
        if (SiteConfigHelper.hasSlideSites() && !SetUtil.isEmpty(siteRecommendList)) {
            List<IndexBannerDTO> slideSites = SetUtil.listInAnother(siteRecommendList, SiteConfigHelper.getSlideSites(),
                    IndexBannerDTO::getSiteId,
                    IndexSlideSiteVOS::getSiteId,
                    Integer::equals);
            bindSiteRecommend(slideSites);
        }
    }

    /**
     * Runs when the view is created and each time the fragment is shown again. It sets a
     * transparent status bar with dark icons, which the header offset in setupViews depends on,
     * and reloads only if markNeedsRefresh was called. It also logs a page view, hides the
     * keyboard, restarts auto-scroll and shows the rate icon only in the China area.
     */
    private void onShownSetup() {
        StatusBarUtil.setActivityStatusBarColor(getActivity(), Color.TRANSPARENT);
        StatusBarUtil.setStatusBarDarkIcons(getActivity(), true);
        if (needsRefresh) {
            initData();
        }
        EventTracker.logPageView(getContext(), getString(R.string.event_home_view));
        ABAppUtil.hideSoftInput(getContext());
        startAllScroll();

        new AreaFunctions.Builder().setChina(this::showRateCheck).
                setAsia(this::hideRateCheck)
                .setElse(this::hideRateCheck)
                .build().invoke();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShownSetup();
        } else {
            pauseAllScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAllScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            startAllScroll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_oversea_mall, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @RxSubscribe
    public void loginSucceed(Object observable, RxLoginSucceedEvent event) {
        bindOptions();
    }

    /**
     * One option cell: a first icon and title plus a second pair; the lists in this class pass 0
     * for both second values when a cell has no second entry.
     */
    public class OptionItem {
        @DrawableRes
        private int firstIcon;
        @StringRes
        private int firstTitle;
        @DrawableRes
        private int secondIcon;
        @StringRes
        private int secondTitle;

        public OptionItem(@DrawableRes int firstIcon, @StringRes int firstTitle,
                          @DrawableRes int secondIcon, @StringRes int secondTitle) {
            this.firstIcon = firstIcon;
            this.firstTitle = firstTitle;
            this.secondIcon = secondIcon;
            this.secondTitle = secondTitle;
        }

        public int getSecondIcon() {
            return secondIcon;
        }

        public int getSecondTitle() {
            return secondTitle;
        }

        public int getFirstIcon() {
            return firstIcon;
        }

        public int getFirstTitle() {
            return firstTitle;
        }

        public void setSecondIcon(int secondIcon) {
            this.secondIcon = secondIcon;
        }

        public void setSecondTitle(int secondTitle) {
            this.secondTitle = secondTitle;
        }

        public void setFirstIcon(int firstIcon) {
            this.firstIcon = firstIcon;
        }

        public void setFirstTitle(int firstTitle) {
            this.firstTitle = firstTitle;
        }
    }

    private class OptionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            String categoryId = "";
            switch ((int) view.getTag()) {
                case R.string.oversea_nav_more:
                    categoryId = "15";
                    LoginActivityNew.startWithDestination(getContext(), new Intent(getContext(), MainMallNaviClassActivity.class));
                    break;
                case R.string.masa_dg:
                    categoryId = "2";
                    LoginActivityNew.startWithDestination(getContext(), new Intent(getContext(), SiteListActivity.class));
                    break;
                case R.string.transportation:
                    categoryId = "3";
                    getContext().startActivity(TensoActivity.newIntent(getContext(), false));
                    break;
                case R.string.piece_order:
                    categoryId = "4";
                    LoginActivityNew.startWithDestination(getContext(), GroupDeliveryListActivity.newIntent(getContext(), 1));
                    break;
                case R.string.dlsite:
                    categoryId = "6";
                    getContext().startActivity(WebCommonActivity.newIntentNotClose(getContext(), "https://topic.mall.example/200424/dlsite-jp.htm"));
                    break;
                case R.string.dmm:
                    categoryId = "7";
                    getContext().startActivity(WebCommonActivity.newIntentNotClose(getContext(), "https://www.mall.example/singleTopic/dmm"));
                    break;
                case R.string.point_ticket:
                    categoryId = "8";
                    getContext().startActivity(new Intent(getContext(), DigitalListActivity.class));
                    break;
                case R.string.help:
                    categoryId = "10";
                    getContext().startActivity(new Intent(getContext(), HelpActivity.class));
                    break;
                case R.string.index_tora:
                    categoryId = "11";
                    getContext().startActivity(WebCommonActivity.newIntentNotClose(getContext(), "https://topic.mall.example/210309/toracoin-jp.htm"));
                    break;
                case R.string.johren:
                    categoryId = "12";
                    getContext().startActivity(WebCommonActivity.newIntentNotClose(getContext(), "https://topic.mall.example/210107/johren-jp.htm"));
                    break;
                case R.string.carriage_calculate:
                    categoryId = "13";
                    LoginActivityNew.startWithDestination(getContext(),
                            InternationalCarriagePredict.newIntent(getContext()));
                    break;
                case R.string.events_calendar:
                    // The URL is picked by area: the China and GAT branches share one, and any
                    // other area adds a general region parameter. AtomicReference lets the lambdas
                    // assign it, and its toString returns the held string.
                    AtomicReference<String> eventsUrl = new AtomicReference<>();
                    new AreaFunctions.Builder().setChina(() -> {
                        eventsUrl.set("https://topic-center.mall.example/subject/EVENTS");
                        return Unit.INSTANCE;
                    }).setGAT(() -> {
                        eventsUrl.set("https://topic-center.mall.example/subject/EVENTS");
                        return Unit.INSTANCE;
                    }).setElse(() -> {
                        eventsUrl.set("https://topic-center.mall.example/subject/EVENTS?_region=general");
                        return Unit.INSTANCE;
                    }).build().invoke();
                    LoginActivityNew.startWithDestination(getContext(), WebCommonActivity.newIntentNotClose(getContext(), eventsUrl.toString()));
                    break;
            }
            if (!TextUtils.isEmpty(categoryId)) {
                EventTracker.logEventWithParams(getContext(), getResources().getString(R.string.event_home_cate), Pair.create("categoryID", categoryId));
            }
        }
    }

}
