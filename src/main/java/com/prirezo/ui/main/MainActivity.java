/*
 * Main screen that hosts the bottom-navigation tabs through a Navigation host fragment. The tabs
 * are a home tab in one of two modes (mall or overseas, held in isOversea), a hidden community
 * tab, the cart and the me tab. Launch and new intents are routed to dialogs, tab switches, a
 * guide dialog or delayed RxBus push events. Presenter callbacks (index data, announcements, gray
 * config) are cached here and handed to whichever home fragment matches the current mode. A
 * draggable guide-buy icon snaps to a screen edge and slides half off it on hideGuideIcon and back
 * on restoreGuideIcon. isOversea decides which fragment class and destination id stand at tab
 * index 0, so it is saved and restored with the tab index.
 */
package com.prirezo.ui.main;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valrovik.extension.rxbus.RxBus;
import com.valrovik.extension.rxbus.annotation.RxSubscribe;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.push.PushInitHelper;
import com.prirezo.rxevent.AnimateSiteEvent;
import com.prirezo.rxevent.RegionChangedEvent;
import com.prirezo.rxevent.RxGrayCheckInfoEvent;
import com.prirezo.site.SiteConfigHelper;
import com.prirezo.ui.background.BackgroundFragment;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.DraggableTouchListener;
import com.prirezo.ui.cart.CartFragmentNew;
import com.prirezo.ui.community.MallCommunityFragment;
import com.prirezo.ui.customviews.CustomNavHostFragment;
import com.prirezo.ui.customviews.DragConstraintLayout;
import com.prirezo.ui.customviews.DragImageBtn;
import com.prirezo.ui.customviews.guidebuyview.GuideBuyDialog;
import com.prirezo.ui.home.OverseaMallFragment;
import com.prirezo.ui.mall.MallIndexFragment;
import com.prirezo.ui.me.MeFragment;
import com.prirezo.ui.update.UpdateActivity;
import com.prirezo.ui.update.UpdateService;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.BackPressUtil;
import com.prirezo.util.GlUtils;
import com.prirezo.util.GuideBuySettingManager;
import com.prirezo.util.ImageUtil;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.MeOrderIconManager;
import com.prirezo.util.MeOrderManager;
import com.prirezo.util.PermissionManager;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.TransitionUtils;
import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.customviews.MaterialDialog;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MMKVManager;
import com.wangjie.androidbucket.utils.SetUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import valrovik.com.provider.dal.ApplicationManager;
import valrovik.com.provider.dal.preferences.UserPreferenceConfig;
import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.IndexDatasDTO;
import valrovik.com.provider.model.GrayVOS;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.rxevent.RxForceUpdateEvent;
import valrovik.com.provider.rxevent.RxLoginSucceedEvent;
import valrovik.com.provider.rxevent.RxPushEvent;

import guide.ViewGuideHelper;

import pl.droidsonroids.gif.GifImageView;
import pl.droidsonroids.gif.GifDrawable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 应用主页面
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    public static final String TAG = "MainActivity";

    /**
     * Intent extra keys written by the static factory methods at the bottom and read by the
     * handle* methods and handleIndexIntent.
     */
    private static final String EXTRA_FROM_SHARE_WEB_PAGE = "is_from_share_web_page";
    private static final String EXTRA_FROM_INTERCEPT_SITE = "is_from_intercept_site";
    private static final String EXTRA_IS_GO_GUIDE = "is_go_guide";
    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_GUIDE_CLASS = "guide_class";

    /**
     * Clicking this view runs switchHomeMode. It is removed from the root layout in onCreate, but
     * guides and handleGuideIntent still use it through performClick.
     */
    @BindView(R.id.gif_touch_helper_view)
    View gitTouchHelperView;

    /**
     * Anchor for the first-run guides and the image showing which home mode a switch leads to. It
     * is also removed from the layout in onCreate.
     */
    @BindView(R.id.gif_image_view)
    GifImageView gifImageView;

    /**
     * 引导下单按钮的容器.
     */
    @BindView(R.id.guide_buy_icon_cl)
    DragConstraintLayout guideBuyIconCl;

    /**
     * 引导下单按钮.
     */
    @BindView(R.id.guide_buy_icon)
    DragImageBtn guideBuyIcon;
    /**
     * 引导下单按钮左侧的关闭按钮.
     */
    @BindView(R.id.guide_buy_icon_close_left_iv)
    ImageView guideBuyIconCloseLIv;
    /**
     * 引导下单按钮右侧的关闭按钮.
     */
    @BindView(R.id.guide_buy_icon_close_right_iv)
    ImageView guideBuyIconCloseRIv;

    /**
     * 未读提示.
     */
    @BindView(R.id.activity_main_center_unread_v)
    View unRead;
    /**
     * Tab selection is handled by the listener set in onCreate. selectTab drives it
     * programmatically through setSelectedItemId.
     */
    @BindView(R.id.main_bottom_navigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.main_root_cl)
    ConstraintLayout mainRootCl;

    /**
     * The close button currently shown, on the side facing away from the snapped edge.
     * updateGuideIconImage repoints it, and hide/restore toggle its visibility.
     */
    ImageView guideCloseIcon = null;
    /**
     * Holds the most recent slide from animateGuideIcon. Each call replaces it, and
     * cancelGuideAnimation acts only on this last one.
     */
    private ValueAnimator mSlideAnimator;
    /**
     * Set by onMeTabReselected. setFabVisible consumes it once, so the floating button is clicked
     * automatically the next time it is shown.
     */
    private boolean pendingFabClick = false;   // 待处理的点击事件
    private ImageButton fabButton;
    /**
     * One-shot flag: markPendingFlag sets it and consumePendingFlag reports and clears it.
     */
    private boolean pendingFlag = false;
    private GrayDialog grayDialog = null;
    /**
     * Set when the overseas guide is clicked. onGuideGifCompleted reads it to chain the mall guide
     * after the animation ends.
     */
    private boolean pendingGuideSwitch = false;
    private GuideBuyDialog guideDialog;
    /**
     * Lazily opened MMKV store "apitype". Its "indexGuide" boolean records that the first-run
     * guide has already been shown.
     */
    private MMKV preferences;
    private boolean guideHiddenByUser = false;
    /**
     * guideDragging, guideTouchActive and guideAnimating block hideGuideIcon and restoreGuideIcon
     * while the icon is being moved. guideHidden records that it is currently slid away.
     */
    private boolean guideDragging = false;
    private boolean guideHidden = false;
    /**
     * Edge margin in pixels, set to 15% of the icon width in setupGuideIconMargin. It is used for
     * the negative end margin, for detecting a left snap and for the slide distance.
     */
    private Long guideOffset = 0L;
    private boolean guideTouchActive = false;
    private boolean guideAnimating = false;
    private boolean isOversea = false;
    /**
     * Last results from the presenter. refreshIndexData redisplays them instead of reloading when
     * the region is unchanged.
     */
    public IndexDatasDTO indexData = null;
    public List<AnncVOS> announcements = null;

    CustomNavHostFragment navHostFragment;

    /**
     * The order of these ids defines tab indices 0 to 3. It must match the lists in
     * getCurrentTabIndex and getNavIdForTab.
     */
    List<Integer> tabIds = Arrays.asList(
            R.id.item_home,
            R.id.item_community,
            R.id.item_cart,
            R.id.item_mine
    );

    /**
     * Gif asset names replaced by setupLanguageResources according to the app language. They start
     * with the simplified-Chinese names.
     */
    AtomicReference<String> overseaGifName = new AtomicReference<>("oversea_go_mall.gif");
    AtomicReference<String> mallGifName = new AtomicReference<>("mall_go_oversea.gif");
    /**
     * True when the guide icon last snapped to the left edge. It flips the direction of the
     * hide/restore slides and the icon image.
     */
    boolean guideDraggedLeft = false;
    /**
     * Duration of each hide/restore slide in milliseconds.
     */
    private Long animDuration = 80L;

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    /**
     * Order matters: the nav graph must be set before the tab listener and intent handling can
     * navigate. The views are looked up before they are detached from the layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentViewWithButterKnife(R.layout.activity_main);
        PushInitHelper.initCloudService(ValrovikApplication.getInstance());
        isOversea = MeOrderIconManager.getInstance().isIndexOversea(this);
        navHostFragment = (CustomNavHostFragment) getSupportFragmentManager().findFragmentById(R.id.activity_main_content_pager);

        if (navHostFragment == null) {
            finish();
        }

        NavController navController = navHostFragment.getNavController();

        // The graph is inflated by hand so the start destination can follow the stored home mode
        // instead of the XML default.
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.navi_main);

        // On a fresh launch, the start matches the stored mode. When the activity is recreated
        // (bundle non-null), the graph keeps its own start, and onRestoreInstanceState restores
        // isOversea from the bundle.
        if (bundle == null) {
            graph.setStartDestination(
                    isOversea ?
                            R.id.overseaMallFragment :
                            R.id.mallIndexFragment
            );
        }

        navController.setGraph(graph);

        // Added without a container and hidden, so it exists only as a headless fragment owned by
        // this activity.
        BackgroundFragment customBackgroundFragment = new BackgroundFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(customBackgroundFragment, "BackgroundFragment")
                .hide(customBackgroundFragment)
                .commit();

        // Launch-intent handlers run in this order. Unlike onNewIntent, the results of the push
        // and ad handlers are not used to stop later steps.
        handleInterceptSiteIntent(getIntent());
        handleShareWebPageIntent(getIntent());

        // The GL texture-size probe runs on an io thread; see startOpenGlCalculation.
        startOpenGlCalculation();

        handlePushIntent(getIntent());
        handleAdIntent(getIntent());

        initLogFile();

        setupLanguageResources();
        updateGuideIconVisibility();

        // A move to a higher tab index slides in from the right; a move to a lower index uses the
        // mirrored set below.
        NavOptions navOptionsRightToLeft = new NavOptions
                .Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .build();

        NavOptions navOptionsLeftToRight = new NavOptions
                .Builder()
                .setEnterAnim(R.anim.slide_in_left)
                .setExitAnim(R.anim.slide_out_right)
                .setPopEnterAnim(R.anim.slide_in_right)
                .setPopExitAnim(R.anim.slide_out_left)
                .build();

        onTabChanged(0, false);

        ViewGuideHelper.attach(gitTouchHelperView, this);
        // The helper view toggles the home tab between mall and overseas mode.
        gitTouchHelperView.setOnClickListener(this::switchHomeMode);

        // The first child of BottomNavigationView holds the menu item views, so the home item view
        // is looked up inside it to attach the guide helper.
        View bottomItemOne = bottomNavigation.getChildAt(0);

        View homeItem = bottomItemOne.findViewById(R.id.item_home);

        ViewGuideHelper.attach(homeItem, this);

        // Both views keep being used as objects after removal: switchHomeMode sets the gif image,
        // and the guide callbacks call performClick on the helper.
        mainRootCl.removeView(gifImageView);
        mainRootCl.removeView(gitTouchHelperView);

        // setupWithNavController installs its own selection listener; the
        // setOnItemSelectedListener call below replaces it, so navigation is done manually with
        // direction-dependent animations.
        NavigationUI.setupWithNavController(bottomNavigation, navController);

        // 取消点击缩放
        bottomNavigation.setItemHorizontalTranslationEnabled(false);

        // 保留图标原本的颜色
        bottomNavigation.setItemIconTintList(null);

        // Any selection first hides the guide icon. For example, moving from cart (2) to me (3)
        // uses the right-to-left slide. Moving from me (3) to home (0) uses left-to-right and
        // re-evaluates the guide icon. Reselecting home renavigates to the first tab; reselecting
        // any other tab does nothing.
        bottomNavigation.setOnItemSelectedListener(item -> {

            guideBuyIconCl.setVisibility(View.GONE);

            int itemId = item.getItemId();

            int targetIndex = tabIds.indexOf(itemId);
            // Returns -1 when no tab fragment is primary, so any known target then counts as a
            // forward move.
            int currentTabIndex = getCurrentTabIndex();

            if (targetIndex > currentTabIndex) {
                navController.navigate(getNavIdForTab(targetIndex), null, navOptionsRightToLeft);
                onTabChanged(targetIndex, false);
            } else if (targetIndex < currentTabIndex) {

                navController.navigate(getNavIdForTab(targetIndex), null, navOptionsLeftToRight);

                if (targetIndex == 0) {
                    updateGuideIconVisibility();
                }
                onTabChanged(targetIndex, false);
            } else {
                if (targetIndex == 0) {
                    navigateToFirstTab();
                }
            }

            // Returning true lets the navigation view mark the item as checked.
            return true;
        });

        guideCloseIcon = guideBuyIconCloseLIv;

        // Gray config is requested at startup; the same load is repeated on each
        // RxGrayCheckInfoEvent.
        AccountChangeLoader.loadGrayConfig();

        // When not in main-mall mode, the first launch stores "indexGuide" and shows the overseas
        // guide after layout, skipping the index extra. Later launches honour the index extra
        // instead.
        if (bottomNavigation != null && !UserPreferenceConfig.mainMall()) {
            if (preferences == null) {
                preferences = MMKVManager.getInstance(getContext()).mmkv("apitype");
            }
            if (preferences.getBoolean("indexGuide", false)) {
                handleIndexIntent(getIntent());
            } else {
                preferences.putBoolean("indexGuide", true);
                bottomNavigation.post(this::showOverseaGuide);
            }
        }

        if (bottomNavigation != null) {
            // The community tab stays in tabIds but its menu item is hidden.
            bottomNavigation.getMenu().findItem(R.id.item_community).setVisible(false);
        }
        requestNotificationPermission();
    }

    /**
     * 请求通知权限（Android 13+）
     */
    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Both result callbacks are
        // empty, so the outcome changes nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionManager.getInstance().requestPermissions(
                    this,
                    new PermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                        }

                        @Override
                        public void onDenied() {
                        }
                    },
                    "android.permission.POST_NOTIFICATIONS"
            );
        }
    }

    /**
     * After a login, any open guide dialog is closed and dropped, so the next showGuideDialog
     * builds a fresh one.
     */
    @RxSubscribe
    public void loginSucceed(Object p, RxLoginSucceedEvent event) {
        if (guideDialog != null && guideDialog.isShowing()) {
            guideDialog.dismissAndReMoveListener();
        }
        guideDialog = null;
    }

    /**
     * 按语言选择引导动画文件.
     */
    private void setupLanguageResources() {
        // Simplified and traditional Chinese each overwrite both gif names with their own pair.
        LanguageUtils.disposeFunctionByDiffLanguage(this, new LanguageUtils.LanguageTypeDisposer.Builder()
                .simpleChinese(() -> this.useSimplifiedChineseGifs())
                .tc(() -> this.useTraditionalChineseGifs())
                .build());
    }

    /**
     * Only in debug builds, ensures the external "cache" files directory exists and logs the
     * result. Any exception, including a null directory, is logged and swallowed.
     */
    private void initLogFile() {
        if (ApplicationManager.DEBUG) {
            try {
                File file = getContext().getExternalFilesDir("cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                Logger.e("初始化日志文件是否成功:", String.valueOf(file.exists()));
            } catch (Exception e) {
                Logger.e("初始化日志文件出错", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
        }
    }

    /**
     * Size-dependent setup waits for layout through post. Touches on the container go to the
     * DraggableTouchListener, and a tap is re-dispatched to the inner button between
     * setDispatch(true) and setDispatch(false) so its own click listener opens the guide dialog.
     */
    private void setupGuideBuyIcon() {
        DraggableTouchListener draggableTouchListener = new DraggableTouchListener().setSnapToEdge(true);
        guideBuyIcon.post(() -> setupGuideIconMargin(draggableTouchListener));
        bottomNavigation.post(() -> setupGuideIconBottomOffset(draggableTouchListener));
        guideBuyIcon.setOnClickListener(this::showGuideDialog);
        draggableTouchListener.setCallback(new DraggableTouchListener.DragListener() {
            @Override
            public void onViewClicked(View v, MotionEvent event) {
                guideBuyIcon.setDispatch(true);
                guideBuyIcon.dispatchTouchEvent(event);
                guideBuyIcon.setDispatch(false);
            }

            @Override
            public void onDragStateChanged(boolean dragging) {
                guideTouchActive = dragging;
            }

            @Override
            public void onDragStart(View v) {
                guideDragging = true;
            }

            @Override
            public void onSnapped(View view, int x, int y) {

                guideDragging = false;

                // Snapping to the left edge places x at minus the edge margin. For example, with a
                // 100 px icon, guideOffset is 15, so x == -15 means the icon snapped left.
                if (x == 0L - guideOffset) {
                    guideDraggedLeft = true;
                } else {
                    guideDraggedLeft = false;
                }

                updateGuideIconImage(guideDraggedLeft);
                if (ApplicationManager.DEBUG) {
                    Logger.d("GUIDEICON DRAG", String.valueOf(x));
                }
            }
        });
        // Both close buttons share one confirm dialog; only the one facing away from the edge is
        // visible at a time.
        guideBuyIconCl.setOnTouchListener(draggableTouchListener);
        View.OnClickListener listener = this::showCloseGuideConfirm;
        guideBuyIconCloseLIv.setOnClickListener(listener);
        guideBuyIconCloseRIv.setOnClickListener(listener);
    }

    /**
     * Exactly one of two launcher entry components is enabled, depending on the stored "iconName".
     * DONT_KILL_APP keeps the running process alive during the switch.
     */
    private void updateAppIconComponent() {

        MMKVManager mmkvManager = MMKVManager.getInstance(this);
        MMKV appIcon = mmkvManager.mmkv("appIcon");
        String iconName = appIcon.getString("iconName", "");
        boolean shouldShowSpecial = TextUtils.equals("AppIcon-12years", iconName);

        final PackageManager packageManager = getPackageManager();
        final ComponentName normalIcon = new ComponentName(this, getPackageName() + ".ui.start.StartActivity");
        final ComponentName specialIcon = new ComponentName(this, getPackageName() + ".SpacialIconActivity");

        if (shouldShowSpecial) {
            packageManager.setComponentEnabledSetting(specialIcon, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(normalIcon, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } else {
            packageManager.setComponentEnabledSetting(specialIcon, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            packageManager.setComponentEnabledSetting(normalIcon, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }

    }

    /**
     * Returns Unit so the method can serve as a Kotlin function for AreaFunctions. The caller has
     * already checked that the fragment is a MeFragment.
     */
    private static Unit setMeRegionChina(Fragment currentFragment) {
        ((MeFragment) currentFragment).setRefreshing(true);
        return Unit.INSTANCE;
    }

    private static Unit setMeRegionElse(Fragment currentFragment) {
        ((MeFragment) currentFragment).setRefreshing(false);
        return Unit.INSTANCE;
    }

    private void logIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey("source_kind")) {
        }
        if (extras.containsKey("target_url")) {
        }
        if (extras.containsKey("info_no")) {
        }
    }

    /**
     * A null intent or a missing extra both count as no guide request.
     */
    private boolean isGoGuideIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra(EXTRA_IS_GO_GUIDE, false);
    }

    /**
     * Goes to the home tab (without animation) if another tab is showing. Outside overseas mode it
     * clicks the helper view, which runs switchHomeMode and flips isOversea to true. The dialog is
     * posted so it opens after that navigation.
     */
    private void handleGuideIntent(Intent intent) {
        GuideBuyDialog.GuideClass argument = (GuideBuyDialog.GuideClass) intent.getSerializableExtra(EXTRA_GUIDE_CLASS);
        if (getCurrentTabIndex() > 0) {
            navHostFragment.getNavController().navigate(getNavIdForTab(0));
        }
        if (!isOversea) {
            gitTouchHelperView.performClick();
        }
        guideBuyIcon.post(() -> updateGuideDialog(argument));
    }

    /**
     * Navigates to whichever home destination isOversea currently selects, always with the
     * left-to-right slide.
     */
    private void navigateToFirstTab() {
        NavOptions navOptionsLeftToRight = new NavOptions
                .Builder()
                .setEnterAnim(R.anim.slide_in_left)
                .setExitAnim(R.anim.slide_out_right)
                .setPopEnterAnim(R.anim.slide_in_right)
                .setPopExitAnim(R.anim.slide_out_left)
                .build();

        navHostFragment.getNavController().navigate(getNavIdForTab(0), null, navOptionsLeftToRight);
    }

    /**
     * Valid indices are 0 to 3; the default -1 and anything out of range do nothing. Index 0 also
     * reloads index data and announcements without a skeleton. For example, an index of 2 selects
     * the cart tab.
     */
    private void handleIndexIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        int index = intent.getIntExtra(EXTRA_INDEX, -1);
        if (index == 0) {
            AccountChangeLoader.loadIndexData(false);
            AccountChangeLoader.loadAnnouncements(false);
        }
        if (index < 0 || index >= 4) {
            return;
        }
        selectTab(index);
    }

    /**
     * Shows a tip dialog when the activity was opened because a site is not available in the
     * user's area.
     */
    private void handleInterceptSiteIntent(Intent intent) {

        if (intent == null) {
            return;
        }
        boolean fromInterceptSiteIntent = intent.getBooleanExtra(EXTRA_FROM_INTERCEPT_SITE, false);
        if (fromInterceptSiteIntent) {
            // 清除标记，避免重复触发
            intent.putExtra(EXTRA_FROM_INTERCEPT_SITE, false);

            MasaTextUtil.showTouchHeadDialog(getContext(), getString(R.string.site_area_forbid_tip), null);
        }
    }

    /**
     * Shows a tip dialog when a shared web page could not be recognised.
     */
    private void handleShareWebPageIntent(Intent intent) {

        if (intent == null) {
            return;
        }
        boolean fromShareWebPageIntent = intent.getBooleanExtra(EXTRA_FROM_SHARE_WEB_PAGE, false);
        if (fromShareWebPageIntent) {
            // 清除标记，避免重复触发
            intent.putExtra(EXTRA_FROM_SHARE_WEB_PAGE, false);

            MasaTextUtil.showTouchHeadDialog(getContext(), getString(R.string.share_from_web_fail_recognize), null);
        }
    }

    /**
     * A non-empty "ad" extra opens that value in the common web activity. The true return lets
     * onNewIntent skip the index handling.
     */
    private boolean handleAdIntent(Intent intent) {
        String ad = intent.getStringExtra("ad");
        if (TextUtils.isEmpty(ad)) {
            return false;
        }
        startActivity(WebCommonActivity.newIntent(this, ad));
        return true;
    }

    /**
     * A non-empty "push" extra is posted to RxBus as an RxPushEvent 2000 ms later on the main
     * thread, through the navigation view's message queue.
     */
    private boolean handlePushIntent(Intent intent) {
        Logger.d("消息推送测试", "Main开始检测PUSH");
        String push = intent.getStringExtra("push");
        if (TextUtils.isEmpty(push)) {
            return false;
        }
        Logger.d("消息推送测试", "Main发送Push");

        bottomNavigation.postDelayed(() -> MainActivity.postPushEvent(push), 2000);

        return true;
    }

    private static void postPushEvent(String push) {
        RxBus.getInstance().post(new RxPushEvent(push));
    }

    /**
     * show is true after a left snap: the icon gets its left-facing image and the right close
     * button appears, so the close control stays on the screen side.
     */
    private void updateGuideIconImage(boolean show) {
        if (show) {
            guideBuyIcon.setImageResource(R.drawable.icon_guide_buy_left);

            guideBuyIconCloseLIv.setVisibility(View.GONE);
            guideBuyIconCloseRIv.setVisibility(View.VISIBLE);
            guideCloseIcon = guideBuyIconCloseRIv;
        } else {
            guideBuyIconCloseLIv.setVisibility(View.VISIBLE);
            guideBuyIconCloseRIv.setVisibility(View.GONE);
            guideBuyIcon.setImageResource(R.drawable.icon_guide_buy);

            guideCloseIcon = guideBuyIconCloseLIv;
        }
    }

    public void markPendingFlag(){
        pendingFlag = true;
    }

    /**
     * 读取并清除待处理标记.
     */
    public boolean consumePendingFlag() {
        boolean consumed = pendingFlag;
        if (consumed) {
            pendingFlag = false;
            consumed = true;
        }
        return consumed;
    }

    /**
     * MainView's refreshing signal is shown as the unread dot.
     */
    @Override
    public void setRefreshing(boolean show) {
        showUnreadDot(show);
    }

    public void showUnreadDot(boolean show) {
        unRead.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Cancelling triggers onAnimationCancel, which puts the icon back at the translation it had
     * before that slide.
     */
    private void cancelGuideAnimation() {
        if (mSlideAnimator != null && (mSlideAnimator.isStarted() || mSlideAnimator.isRunning())) {
            mSlideAnimator.cancel();
        }
    }

    /**
     * A region change is first announced on RxBus under "REGION_CHANGED". With cached data and no
     * skeleton wanted, an unchanged region redisplays the cache and a changed region reloads with
     * a skeleton. Otherwise both loads run with the requested skeleton setting.
     */
    public void refreshIndexData(boolean showSkeleton) {

        boolean changed = CountryDataRepository.isRegionChanged();
        if (changed) {
            RxBus.getInstance().post("REGION_CHANGED", new RegionChangedEvent());
        }

        if (!showSkeleton && indexData != null && announcements != null) {
            if (changed) {
                AccountChangeLoader.loadIndexData(true);
                AccountChangeLoader.loadAnnouncements(true);
            } else {
                showIndexData(indexData, changed);
                showAnnouncements(announcements);
            }
        } else {
            AccountChangeLoader.loadIndexData(showSkeleton);
            AccountChangeLoader.loadAnnouncements(showSkeleton);

        }
    }

    /**
     * Closes the guide dialog, then scrolls the overseas home to top only if it is the first child
     * fragment of the nav host.
     */
    public void refreshOverseaMall() {
        if (guideDialog != null) {
            guideDialog.dismissAndReMoveListener();
        }
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();
        Fragment currentFragment = fragments.get(0);

        if (currentFragment instanceof OverseaMallFragment) {
            OverseaMallFragment overseaMallFragment = (OverseaMallFragment) currentFragment;

            overseaMallFragment.scrollToTopOrGuide();
        }
    }

    /**
     * 仅在“我的”页显示的悬浮按钮.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setFabVisible(boolean shouldVisible, View.OnClickListener listener) {

        if (shouldVisible && getCurrentTabIndex() != 3) {
            return;
        }

        if (fabButton != null) {
            fabButton.setVisibility(shouldVisible ? View.VISIBLE : View.GONE);

            if (shouldVisible && pendingFabClick) {
                pendingFabClick = false;
                fabButton.callOnClick();
            }

            return;
        }

        if (!shouldVisible) {
            return;
        }

        try {
            // Create the floating button
            fabButton = new ImageButton(this);

            // The button is added to frame_root with elevation 10 dp, anchored bottom-right with
            // 70 dp bottom and 15 dp right margins, and can be dragged to snap to an edge.
            FrameLayout rootView = findViewById(R.id.frame_root);

            // Set button image resource
            fabButton.setImageResource(R.drawable.fab_nyaa);
            fabButton.setBackgroundResource(R.drawable.ripple_transparent);

            fabButton.setElevation(DisPlayUtils.dip2px(10));

            // Create layout parameters for the floating button
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            layoutParams.bottomMargin = DisPlayUtils.dip2px(70);
            layoutParams.rightMargin = DisPlayUtils.dip2px(15);

            // Add the floating button to the root view
            rootView.addView(fabButton, layoutParams);

            fabButton.setOnClickListener(listener);

            fabButton.setOnTouchListener(new DraggableTouchListener().setSnapToEdge(true));

            if (pendingFabClick) {
                pendingFabClick = false;
                fabButton.callOnClick();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 刷新一下个人中心UI.
     */
    @Override
    public void onGrayScaleLoaded() {
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            if (fragment instanceof MeFragment) {
                ((MeFragment) fragment).updateOtherServiceVisibility();
            }
        }

        SiteConfigHelper.setExpired(true);
    }

    @Override
    public void showGrayScaleTip() {
    }

    /**
     * A force-update event without a version model is ignored. Otherwise the update screen opens
     * and this activity finishes.
     */
    @RxSubscribe
    public void onGetForceUpdate(Object p, RxForceUpdateEvent event) {
        if (event.getVersionModel() == null) {
            return;
        }
        startActivity(UpdateActivity.newIntent(this, event.getVersionModel()));
        finish();
    }

    /**
     * Both home fragment types are only marked for refresh; they reload themselves later.
     */
    @RxSubscribe
    public void onGetLoginChange(Object p, AnimateSiteEvent event) {
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            if (fragment instanceof MallIndexFragment) {
                MallIndexFragment mallIndexFragment = (MallIndexFragment) fragment;

                mallIndexFragment.markRefreshPending();
            } else if (fragment instanceof OverseaMallFragment) {
                OverseaMallFragment overseaMallFragment = (OverseaMallFragment) fragment;


                overseaMallFragment.markNeedsRefresh();
            }
        }

    }

    @RxSubscribe
    public void onGrayCheckEvent(Object p, RxGrayCheckInfoEvent event) {
        AccountChangeLoader.loadGrayConfig();
    }

    @Override
    protected boolean isRxBusEnabled() {
        return true;
    }

    /**
     * Order of handling: tip dialogs, then the guide request, then push, then ad. A push or ad
     * intent returns before the index extra is read, so its index is ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleInterceptSiteIntent(intent);
        handleShareWebPageIntent(intent);
        logIntentExtras(intent);
        if (isGoGuideIntent(intent)) {
            handleGuideIntent(intent);
        }
        if (handlePushIntent(intent)) {
            return;
        }
        if (handleAdIntent(intent)) {
            return;
        }
        handleIndexIntent(intent);
    }

    /**
     * Restores the saved tab and mode, then marks the home fragment of the other mode for refresh.
     * Any failure is printed and swallowed.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            super.onRestoreInstanceState(savedInstanceState);
            int currentIndex = savedInstanceState.getInt("currentIndex");
            isOversea = savedInstanceState.getBoolean("isOversea");
            selectTab(currentIndex);
            refreshFragments();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * While a progress dialog is showing, resume stops early, skipping the update-service check
     * and the fragment refresh. startService can throw, for example when the app may not start
     * services, so it is guarded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setTranslucentLightStatusBar(this);
        MaterialDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShow()) {
            return;
        }
        Intent intent = new Intent(this, UpdateService.class);
        intent.putExtra("type", -1);
        try {
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calling onHiddenChanged(false) lets the visible tab fragment run its on-show logic again
        // on each resume.
        Fragment currentFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        if (currentFragment != null) {
            currentFragment.onHiddenChanged(false);
        }
    }

    /**
     * Marks only the home fragment that does not match the current mode: MallIndexFragment when
     * overseas, OverseaMallFragment otherwise.
     */
    private void refreshFragments() {
        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();

        for (Fragment fg : fragments) {
            if (fg instanceof MallIndexFragment && isOversea) {
                MallIndexFragment mallIndexFragment = (MallIndexFragment) fg;

                mallIndexFragment.markRefreshPending();
            } else if (fg instanceof OverseaMallFragment && !isOversea) {
                OverseaMallFragment overseaMallFragment = (OverseaMallFragment) fg;


                overseaMallFragment.markNeedsRefresh();
            }
        }
    }

    /**
     * Matches the exact class of the primary navigation fragment, not subclasses. A home fragment
     * of the other mode therefore yields -1. For example, with isOversea false and the cart
     * showing, the result is 2.
     */
    private int getCurrentTabIndex() {
        Fragment currentFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        if (currentFragment == null) {
            return -1;
        }
        Class<?> currentClass = currentFragment.getClass();

        List<Class<?>> tabFragmentClass = Arrays.asList(
                isOversea ? OverseaMallFragment.class : MallIndexFragment.class,
                MallCommunityFragment.class,
                CartFragmentNew.class,
                MeFragment.class
        );

        return tabFragmentClass.indexOf(currentClass);
    }

    /**
     * Index 0 resolves to the home destination of the current mode. An index outside 0 to 3 throws
     * IndexOutOfBoundsException, so callers must pass a valid tab.
     */
    private int getNavIdForTab(int index) {
        List<Integer> tabFragmentIds = Arrays.asList(
                isOversea ? R.id.overseaMallFragment : R.id.mallIndexFragment,
                R.id.mallCommunityFragment,
                R.id.cartFragmentNew2,
                R.id.meFragment
        );

        return tabFragmentIds.get(index);
    }

    private void onTabChanged(int index, boolean shouldHideCurrent) {
    }

    /**
     * Always arms pendingFabClick when the host exists. On the me tab, the refreshing state is set
     * by region: true for China, false elsewhere.
     */
    public void onMeTabReselected() {
        if (navHostFragment != null) {
            pendingFabClick = true;
            if (getCurrentTabIndex() == 3) {

                Fragment currentFragment = navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();

                if (currentFragment instanceof MeFragment) {
                    new AreaFunctions.Builder()
                            .setChina(() -> setMeRegionChina(currentFragment))
                            .setElse(() -> setMeRegionElse(currentFragment))
                            .build().invoke();
                }
            }
        }
    }

    /**
     * Shows the overseas guide anchored on the gif view; clicking it runs onGuideOverseaClick.
     */
    private void showOverseaGuide() {
        showGuideThenClick(gifImageView, R.layout.guide_oversea_index, R.drawable.icon_guide_go_mall, 10, 120, 2, 16, true, false, this::onGuideOverseaClick, false);
    }

    /**
     * Returns to home and arms pendingGuideSwitch, so onGuideGifCompleted shows the mall guide
     * next.
     */
    private void onGuideOverseaClick(View v) {
        navigateToFirstTab();
        pendingGuideSwitch = true;
    }

    /**
     * Performs the helper view's click, which switches the home mode.
     */
    private void onMallGuideClick(View v) {
        gitTouchHelperView.performClick();
    }

    private void onNavigateHomeClick(View v) {
        navigateToFirstTab();
    }

    /**
     * The helper view's click: the home tab turns to the other home (mall or overseas), the choice
     * is stored for the cart's tab, and the turn image and guide icon follow the new mode.
     */
    private void switchHomeMode(View v) {
        // isOversea must flip before navigateToFirstTab, so getNavIdForTab(0) picks the new mode's
        // home destination. The new mode is also persisted.
        isOversea = !isOversea;
        MeOrderManager.getInstance().putIndexPosition(this, isOversea);
        navigateToFirstTab();
        // The image shows the mode a further click would switch to.
        gifImageView.setImageResource(isOversea ? R.drawable.image_turn_to_mall : R.drawable.image_turn_to_oversea);
        updateGuideIconVisibility();
    }

    /**
     * 引导动画播放完成后切换图片，需要时接着显示商城引导.
     */
    private void onGuideGifCompleted(GifDrawable gifDrawable, int loopNumber) {
        if (gifImageView != null) {
            gifImageView.setImageResource(isOversea ? R.drawable.image_turn_to_mall : R.drawable.image_turn_to_oversea);
        }
        gifDrawable.recycle();
        if (pendingGuideSwitch) {
            pendingGuideSwitch = false;
            showGuideThenClick(gifImageView, R.layout.guide_mall_index, R.drawable.icon_guide_go_oversea, 10, 120, 2, 16, true, false, this::onMallGuideClick, false);
        }
    }

    /**
     * 简体中文使用的引导动画.
     */
    private void useSimplifiedChineseGifs() {
        overseaGifName.set("oversea_go_mall.gif");
        mallGifName.set("mall_go_oversea.gif");
    }

    /**
     * 繁体中文使用的引导动画.
     */
    private void useTraditionalChineseGifs() {
        overseaGifName.set("oversea_go_mall_tp.gif");
        mallGifName.set("mall_go_oversea_tp.gif");
    }

    /**
     * Refused while animating, dragging or touching. The slide distance is half the icon width
     * minus the edge margin. For example, width 100 and offset 15 give 50 - 15 = 35, moving +35 px
     * when snapped right and -35 px when snapped left.
     */
    public void hideGuideIcon() {
        if (guideAnimating || guideDragging || guideTouchActive) {
            return;
        }
        guideHidden = true;
        guideCloseIcon.setVisibility(View.INVISIBLE);

        Long slideDistance = Long.valueOf((guideBuyIcon.getMeasuredWidth() / 2)) - guideOffset;
        Long desiredOffset = guideDraggedLeft ? 0L - slideDistance : slideDistance;
        animateGuideIcon(desiredOffset, animDuration, false);
    }

    /**
     * Only undoes a previous hide, sliding the same distance in the opposite direction and showing
     * the close button again.
     */
    public void restoreGuideIcon() {
        if (guideAnimating) {
            return;
        }
        if (guideDragging) {
            return;
        }
        if (!guideHidden) {
            return;
        }
        guideHidden = false;
        guideCloseIcon.setVisibility(View.VISIBLE);

        Long slideDistance = Long.valueOf((guideBuyIcon.getMeasuredWidth() / 2)) - guideOffset;
        Long desiredOffset = guideDraggedLeft ? slideDistance : 0L - slideDistance;

        animateGuideIcon(desiredOffset, animDuration, true);
    }

    /**
     * The dialog is reused across clicks and rebuilt only after a login clears it. A failing show
     * is logged instead of crashing.
     */
    private void showGuideDialog(View btnView) {
        if (guideDialog == null) {
            guideDialog = new GuideBuyDialog.Builder().build(this);
        }

        try {
            guideDialog.show();
        } catch (Exception e) {
            Logger.e("dialog error", e);
        }
    }

    /**
     * Same reuse as showGuideDialog, but opens the dialog on the given guide class, without the
     * try/catch.
     */
    private void updateGuideDialog(GuideBuyDialog.GuideClass argument) {
        if (guideDialog == null) {
            guideDialog = new GuideBuyDialog.Builder().build(this);
        }

        guideDialog.show(argument);
    }

    /**
     * The disabled setting is persisted, so updateGuideIconVisibility keeps the icon gone
     * afterwards.
     */
    private void hideGuideIconPermanently(View view) {
        GuideBuySettingManager.setGuideEnable(false);
        guideBuyIconCl.setVisibility(View.GONE);
    }

    private static void onGuideCloseCancelled(View v) {

    }

    /**
     * Confirming disables the guide icon permanently; cancelling does nothing.
     */
    private void showCloseGuideConfirm(View closeBtn) {
        showTwoButtonDialog(getString(R.string.confirm_close_the_guide),
                getString(R.string.confirm_close_the_guide_introduction),
                getString(R.string.confirm),
                getString(R.string.cancel),
                this::hideGuideIconPermanently,
                MainActivity::onGuideCloseCancelled);
    }

    /**
     * The animated value runs from 0 to desiredOffset and is added to the translation captured at
     * start, so each slide is relative to where the icon was. Android calls onAnimationEnd after
     * onAnimationCancel, so guideAnimating is cleared in both cases.
     */
    private void animateGuideIcon(Long desiredOffset, Long duration, boolean movingRight) {
        mSlideAnimator = ValueAnimator.ofFloat((float) 0, (float) desiredOffset);

        float iconCurrentMargins = guideBuyIconCl.getTranslationX();

        mSlideAnimator.setDuration(duration);
        mSlideAnimator.setInterpolator(new LinearInterpolator());

        //noinspection Java8LambdaCanBeMethodReference
        mSlideAnimator.addUpdateListener((a) -> onGuideAnimationUpdate(iconCurrentMargins, a));
        mSlideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                guideAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                guideAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // 还原
                if (guideBuyIconCl != null) {
                    // On cancel, the captured starting translation is restored so a cut-off slide
                    // leaves no partial offset.
                    guideBuyIconCl.setTranslationX(iconCurrentMargins);
                }

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mSlideAnimator.start();
    }

    /**
     * Each frame logs the value and sets translationX to the start translation plus the current
     * value.
     */
    private void onGuideAnimationUpdate(float iconCurrentMargins, ValueAnimator a) {
        Logger.d("distance", String.valueOf(a.getAnimatedValue()));
        if (guideBuyIconCl != null) {
            guideBuyIconCl.setTranslationX(iconCurrentMargins + (float) a.getAnimatedValue());
        }
    }

    /**
     * 按图标宽度设置贴边距离并显示引导按钮.
     */
    private void setupGuideIconMargin(DraggableTouchListener draggableTouchListener) {
        if (guideBuyIcon != null) {
            guideOffset = (long) Math.round(guideBuyIcon.getMeasuredWidth() * 0.15F);
            draggableTouchListener.setEdgeMargin(guideOffset);
            ViewGroup.MarginLayoutParams params = (FrameLayout.LayoutParams) guideBuyIconCl.getLayoutParams();
            params.setMarginEnd((int) -guideOffset);
            guideBuyIconCl.setLayoutParams(params);

            TransitionUtils.setVisibility(guideBuyIconCl, true, null);
        }
    }

    /**
     * 设置拖拽的上下边界.
     */
    private void setupGuideIconBottomOffset(DraggableTouchListener draggableTouchListener) {
        if (bottomNavigation != null) {
            int margin = StatusBarUtil.getStatusBarHeight(getContext()) + DisPlayUtils.getPercentScreenWidth(0.08F);
            draggableTouchListener.setVerticalMargins(
                    margin, bottomNavigation.getMeasuredHeight()
            );
        }
    }

    /**
     * The icon shows only in overseas mode with the guide setting enabled; in every other case it
     * is gone.
     */
    private void updateGuideIconVisibility() {
        if (isOversea && GuideBuySettingManager.getGuideEnable()) {
            guideBuyIconCl.setVisibility(View.VISIBLE);
        } else {
            guideBuyIconCl.setVisibility(View.GONE);
        }
    }

    /**
     * 显示灰度等级
     */
    private void showGrayDialog(GrayVOS grayVOS) {
        grayDialog = new GrayDialog(this, grayVOS);
        if (!grayDialog.isShowing()) {
            grayDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated entirely to BackPressUtil.
        BackPressUtil.handleBackPressed(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved index can be -1, which selectTab ignores on restore.
        outState.putInt("currentIndex", getCurrentTabIndex());
        outState.putBoolean("isOversea", isOversea);
    }

    /**
     * OpenGLES2 计算MAXTEXTURESIZE_VALUE
     */
    private void startOpenGlCalculation() {
        // The probe runs on an io thread and the result arrives on the main thread, where a
        // non-null value is stored in ImageUtil.cachedValue. Errors are dropped by the empty
        // onError.
        Observable.<Integer>create(subscriber -> {
            runOpenGlCalculation(subscriber);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if (integer != null) {
                            ImageUtil.cachedValue = integer;
                        }
                    }
                });
    }

    /**
     * 开始OpenGLES2 计算数值
     */
    private static void runOpenGlCalculation(Subscriber subscriber) {
        // Emits the maximum texture size and logs how long the query took. An exception is passed
        // to the subscriber's onError.
        try {
            long startTime = System.currentTimeMillis();
            subscriber.onNext(GlUtils.getMaxTextureSize());
            long endTime = System.currentTimeMillis();
            Logger.e("openglcalculate", (endTime - startTime) + " ms");
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    @Override
    public void showIndexData(IndexDatasDTO data, boolean isExpire) {
        indexData = data;

        SiteConfigHelper.setExpired(isExpire);

        dispatchIndexData();
    }

    /**
     * Only an OverseaMallFragment in overseas mode receives the data, ending its skeleton and
     * refresh before banners, adverts and site recommendations are filled. Nothing happens before
     * the first data arrives.
     */
    public void dispatchIndexData() {
        if (indexData == null) return;

        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();

        for (Fragment fg : fragments) {
            if (fg instanceof OverseaMallFragment && isOversea) {
                OverseaMallFragment overseaMallFragment = (OverseaMallFragment) fg;

                overseaMallFragment.hideSkeleton();
                overseaMallFragment.finishRefresh();
                overseaMallFragment.showBanners2(indexData.getDgBannerList());
                overseaMallFragment.showAdvertisements(indexData.getAdvertList());
                overseaMallFragment.setSiteRecommend(indexData.getDgList());
            }
        }

    }

    public void selectTab(int index) {
        if (index >= 0 && index < 4) {
            // setSelectedItemId fires the selection listener set in onCreate, which performs the
            // navigation. Indices outside 0 to 3 are ignored.
            bottomNavigation.getMenu().getItem(index).setChecked(true);
            bottomNavigation.setSelectedItemId(tabIds.get(index));
        }
    }

    @Override
    public void showAnnouncements(List<AnncVOS> announcements) {

        // A null or empty list becomes an empty one, so both filters return empty lists and the
        // fragments receive no notices instead of stale ones. The mall home gets entries matching
        // isMall, the overseas home entries matching isDg.
        this.announcements = announcements;

        List<AnncVOS> voses = announcements;

        if (SetUtil.isEmpty(voses)) {
            voses = new ArrayList<>();
        }

        List<AnncVOS> dgList = SetUtil.filterItems(voses, AnncVOS::isDg);

        List<AnncVOS> mallList = SetUtil.filterItems(voses, AnncVOS::isMall);

        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();

        for (Fragment fg : fragments) {
            if (fg instanceof MallIndexFragment && !isOversea) {
                MallIndexFragment mallIndexFragment = (MallIndexFragment) fg;

                mallIndexFragment.showNotices(mallList);
            } else if (fg instanceof OverseaMallFragment && isOversea) {
                OverseaMallFragment overseaMallFragment = (OverseaMallFragment) fg;

                overseaMallFragment.showAnnouncements(dgList);
            }
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * The index extra is read by handleIndexIntent; values 0 to 3 select a tab.
     */
    public static Intent createIndexIntent(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        return intent;
    }

    /**
     * Opens the main screen with a guide-buy dialog for the given guide class; see
     * handleGuideIntent.
     */
    public static Intent createGuideIntent(Context context, GuideBuyDialog.GuideClass guideClass) {
        Intent intent = new Intent(context, MainActivity.class);

        intent.putExtra(EXTRA_GUIDE_CLASS, guideClass);
        intent.putExtra(EXTRA_IS_GO_GUIDE, true);
        return intent;
    }

    /**
     * Tells the main screen to show the area-forbidden tip once.
     */
    public static Intent createInterceptSiteIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_FROM_INTERCEPT_SITE, true);
        return intent;
    }

    /**
     * When fromShareWebPage is true, the main screen shows the unrecognised-share tip once.
     */
    public static Intent createShareWebPageIntent(Context context, boolean fromShareWebPage) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_FROM_SHARE_WEB_PAGE, fromShareWebPage);
        return intent;
    }

}
