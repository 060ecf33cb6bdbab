/*
 * Builds the mall home header from three parts: a grid of shortcut tiles, a banner carousel and a
 * rotating announcement line. initViews inflates the layout and sends the click of every wired
 * tile through one listener into onOptionClick. It also sizes the banner box from the screen width
 * and removes tiles, once at construction and again by region through loadRegionContent. Callers
 * supply data through the chainable setters setBanners, setAnnouncements and setSelectedProducts.
 * startAutoScroll and stopAutoScroll are meant to be paired, and they share the autoScrollEnabled
 * flag and one posted runnable. In debug builds, a long press on the procurement tile toggles ADB
 * mode on rooted devices.
 */
package com.prirezo.ui.mall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.prirezo.R;
import com.prirezo.ui.buyplus.MainMallNaviClassActivity;
import com.prirezo.ui.community.transformer.AlphaPageTransformer;
import com.prirezo.ui.customviews.TextSwitchView;
import com.prirezo.ui.digital.DigitalListActivity;
import com.prirezo.ui.gd.GroupDeliveryListActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.lottery.LotteryProductListActivity;
import com.prirezo.ui.lottery.RoundOutlineProvider;
import com.prirezo.ui.mall.discount.CouponCenterActivity;
import com.prirezo.ui.me.AnncHistroyActivity;
import com.prirezo.ui.me.AnnouncementDetailActivity;
import com.prirezo.ui.me.HelpActivity;
import com.prirezo.ui.tenso.TensoActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.UnLimitScrollUtil;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ChannelUtils;
import com.prirezo.util.NumberUtil;
import com.rd.PageIndicatorView;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import guide.ViewGuideHelper;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.ApplicationManager;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.SelfMallBanner;
import valrovik.com.provider.http.response.SelfProduct;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;

public class IndexOptionBannerView extends FrameLayout {
    /**
     * Maps the localized titles of the two mall tiles to their icon drawables; keys come from
     * string resources in initViews, so they follow the current locale.
     */
    private final Map<String, Integer> titleToIconMap = new HashMap<>();
    private final Map<String, String> titleToUrlMap = new HashMap<>();
    /**
     * Horizontal margin taken off the screen width before bannerRatio is applied; the same value
     * goes to BannerPagerAdapter so its pages are sized the same way.
     */
    private final int bannerMarginPx = DisPlayUtils.dip2px(24);
    /**
     * Height-to-width factor of the banner, used both for the container height in initViews and by
     * the adapter.
     */
    private final double bannerRatio = 0.361823;
    private GridLayout optionGrid;
    private ViewPager bannerPager;
    private PageIndicatorView bannerIndicator;
    private TextSwitchView announcementSwitch;
    private RelativeLayout announcementRoot;
    /**
     * Handed to MallRecommendProductActivity when the hot products tile is tapped;
     * setSelectedProducts replaces the reference, so later changes made by the caller to that list
     * are what gets passed.
     */
    private List<SelfProduct> selectedProducts = new ArrayList<>();
    /**
     * Gson text of the last list given to setBanners, compared on the next call to skip rebuilding
     * the adapter for identical data.
     */
    private String lastBannerJson;


    /**
     * Every constructor ends in initViews, so a view built in code and one inflated from XML get
     * the same wiring.
     */
    public IndexOptionBannerView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public IndexOptionBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public IndexOptionBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public IndexOptionBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Looks up the announcement whose title equals the topic the switcher shows now; without a
     * switcher it returns null, and the result of SetUtil.filterItem is passed on unchanged when
     * no title matches.
     */
    private AnncVOS getCurrentAnnc() {
        if (announcementSwitch != null) {
            return SetUtil.filterItem(announcements, this::matchesCurrentTopic);
        } else {
            return null;
        }
    }

    /**
     * Called from initViews only when ApplicationManager.DEBUG is set; the long press then goes to
     * onRootLongClick.
     */
    @SuppressLint("CheckResult")
    private void bindDebugLongClick(View rootProcurement) {
        rootProcurement.setOnLongClickListener(this::onRootLongClick);
    }

    /**
     * Order matters here: the layout must be inflated before any findViewById. Listeners are bound
     * before tiles are pruned. autoScrollRunnable must exist before any startAutoScroll call can
     * post it. The cast at the guide call requires the view to be created with an Activity
     * context.
     */
    private void initViews() {
        inflate(getContext(), R.layout.main_option_view, this);
        optionGrid = findViewById(R.id.option_container);
        findViewById(R.id.self_mall).setOnClickListener(optionClickListener);
        findViewById(R.id.root_procurement).setOnClickListener(optionClickListener);
        findViewById(R.id.root_tp).setOnClickListener(optionClickListener);
        findViewById(R.id.tenso_index_iv).setOnClickListener(optionClickListener);
        findViewById(R.id.gd_index_iv).setOnClickListener(optionClickListener);
        findViewById(R.id.dlsite).setOnClickListener(optionClickListener);
        findViewById(R.id.dmm).setOnClickListener(optionClickListener);
        findViewById(R.id.point).setOnClickListener(optionClickListener);
        findViewById(R.id.help).setOnClickListener(optionClickListener);
        findViewById(R.id.tora).setOnClickListener(optionClickListener);
        findViewById(R.id.nav_more).setOnClickListener(optionClickListener);
        findViewById(R.id.lottery).setOnClickListener(optionClickListener);
        findViewById(R.id.lucky_draw_option).setOnClickListener(optionClickListener);
        findViewById(R.id.get_coupon_option).setOnClickListener(optionClickListener);
        findViewById(R.id.get_promotions).setOnClickListener(optionClickListener);
        findViewById(R.id.hot_products).setOnClickListener(optionClickListener);
        findViewById(R.id.daily_label).setOnClickListener(optionClickListener);
        findViewById(R.id.cut_lable).setOnClickListener(optionClickListener);
        findViewById(R.id.ad_hot_events).setOnClickListener(optionClickListener);
        findViewById(R.id.mall_announcement_history_icon_iv).setOnClickListener(optionClickListener);
        // The lite row's two mall images share the tile listener but the row starts hidden.
        LinearLayout optionLiteGroup = findViewById(R.id.option_container_lite);
        ImageView selfMallLiteRoot = findViewById(R.id.self_mall_option);
        ImageView tpMallLiteRoot = findViewById(R.id.tp_mall_option);
        selfMallLiteRoot.setOnClickListener(optionClickListener);
        tpMallLiteRoot.setOnClickListener(optionClickListener);
        optionLiteGroup.setVisibility(View.GONE);
        announcementSwitch = findViewById(R.id.announcement_text_switch_ts);
        announcementRoot = findViewById(R.id.mall_announcement_root);
        announcementRoot.setOnClickListener(optionClickListener);
        // Example: a 1080 px wide screen with a 72 px margin (24 dp at density 3) gives (1080 -
        // 72) * 0.361823 ≈ 364.7, truncated to 364 px.
        int bannerHeight = (int) ((DisPlayUtils.getScreenWidth() - bannerMarginPx) * bannerRatio);
        Adaptation.getInstance().setSideLength(findViewById(R.id.index_banner_container), bannerHeight, -4689, false);
        titleToIconMap.put(getContext().getString(R.string.self_mall), R.drawable.icon_self_mall_index);
        titleToIconMap.put(getContext().getString(R.string.top_quality), R.drawable.icon_tp_mall_index);
        // The root and ADB long press is attached only in debug builds.
        if (ApplicationManager.DEBUG) {
            View rootProcurement = findViewById(R.id.root_procurement);
            bindDebugLongClick(rootProcurement);
        }
        ViewGuideHelper.showGuide(findViewById(R.id.self_mall), (Activity) getContext());
        bannerPager = findViewById(R.id.banner);
        bannerIndicator = findViewById(R.id.indicator);
        // The runnable gets the pager and indicator through weak references, so a still-posted
        // scroll step does not hold them strongly.
        autoScrollRunnable = UnLimitScrollUtil.createAutoScrollRunnable(new WeakReference<>(bannerPager), new WeakReference<>(bannerIndicator));
        bannerPager.setPageTransformer(true, new AlphaPageTransformer());
        // A 5 dp rounded outline is set, and setClipToOutline is what makes the pager's content
        // actually clip to it.
        bannerPager.setOutlineProvider(new RoundOutlineProvider(DisPlayUtils.dip2px(5)));
        bannerPager.setClipToOutline(true);
        // The fixed list of hidden tiles is removed first; loadRegionContent may then remove more,
        // depending on region.
        removeHiddenOptions();
        loadRegionContent();
    }

    /**
     * System property read in onRootLongClick; its value is handed to applyAdbPort.
     */
    public static final String ADB_PORT_PROP = "service.adb.tcp.port";

    // Toggles ADB over Wi-Fi depending on whether the TCP port 5555 is currently set
    private void applyAdbPort(String portProp) throws Exception {
        // An empty value stops here with no toast or change; otherwise the toast names the mode
        // chosen by isUsb, the device vibrates for 1000 ms, and enableWifiADB receives the
        // opposite of isUsb.
        if (TextUtils.isEmpty(portProp)) return;
        boolean isUsb = portProp.contains("5555");
        String deviceType = getContext().getString(isUsb ? R.string.current_device : R.string.wifi);
        MasaToastUtil.showBottomToast(getContext().getString(R.string.relating_to) + deviceType + getContext().getString(R.string.modify_device));
        ABAppUtil.vibrate(((Activity) getContext()), 1000);
        ABAppUtil.enableWifiADB(!isUsb);
    }

    /**
     * Error callback for the property lookup; it drops the error, so a failed lookup ends the long
     * press without feedback.
     */
    private static void onAdbError(Throwable throwable) throws Exception {

    }

    /**
     * Both branches return true, so the long press is consumed and no click follows it; a device
     * that is not rooted only gets a toast.
     */
    private boolean onRootLongClick(View v) {
        if (!ABAppUtil.isRooted()) {
            MasaToastUtil.showBottomToast(R.string.device_no_root);
            return true;
        }
        // The property value goes to applyAdbPort and a failure goes to onAdbError; the returned
        // subscription is not kept.
        ABAppUtil.getPropValue(ADB_PORT_PROP).subscribe(this::applyAdbPort, IndexOptionBannerView::onAdbError);
        return true;
    }

    /**
     * Matches on title alone, so two announcements with the same title cannot be told apart.
     */
    private boolean matchesCurrentTopic(AnncVOS anncVOS) throws Exception {
        return TextUtils.equals(anncVOS.getTitle(), announcementSwitch.getTopic());
    }

    /**
     * Opens the screen for the tapped view and fills category only for tiles that are tracked;
     * cases that leave it empty, such as more, lottery, hot products, daily, cut, hot events, tora
     * and the announcement views, log no event.
     */
    private void onOptionClick(View v) {
        String category = "";
        switch (v.getId()) {
            case R.id.self_mall:
            case R.id.self_mall_option:
                getContext().startActivity(MallIndexActivity.createIntent(getContext(), false));
                category = "1";
                break;
            case R.id.root_procurement:
                category = "2";
                break;
            // Both TP views open the same MallIndexActivity as the self-mall views, with the flag
            // set to true instead of false.
            case R.id.tp_mall_option:
            case R.id.root_tp:
                getContext().startActivity(MallIndexActivity.createIntent(getContext(), true));
                category = "5";
                break;
            case R.id.tenso_index_iv:
                category = "3";
                getContext().startActivity(TensoActivity.newIntent(getContext(), false));
                break;
            case R.id.gd_index_iv:
                category = "4";
                getContext().startActivity(GroupDeliveryListActivity.newIntent(getContext(), 1));
                break;
            case R.id.dlsite:
                category = "6";
                getContext().startActivity(WebCommonActivity.newIntentNotClose(getContext(), "https://topic.store.example/200424/dlsite-jp.htm"));
                break;
            case R.id.dmm:
                category = "7";
                getContext().startActivity(WebCommonActivity.newIntentNotClose(getContext(), "https://www.store.example/singleTopic/dmm"));
                break;
            case R.id.point:
                category = "8";
                getContext().startActivity(new Intent(getContext(), DigitalListActivity.class));
                break;
            case R.id.help:
                category = "10";
                getContext().startActivity(new Intent(getContext(), HelpActivity.class));
                break;
            // The two coupon entries share category 14 and open the same coupon center.
            case R.id.get_coupon_option:
            case R.id.get_promotions:
                category = "14";
                getContext().startActivity(new Intent(getContext(), CouponCenterActivity.class));
                break;
            case R.id.nav_more:
                getContext().startActivity(new Intent(getContext(), MainMallNaviClassActivity.class));
                break;
            case R.id.lottery:
            case R.id.lucky_draw_option:
                getContext().startActivity(LotteryProductListActivity.newIntent(getContext()));
                break;
            case R.id.hot_products:
                // Passes whatever list setSelectedProducts last stored, an empty list until then.
                getContext().startActivity(MallRecommendProductActivity.newIntent(getContext(), selectedProducts));
                break;
            case R.id.daily_label:
                getContext().startActivity(DailyActivity.newIntent(getContext(), true));
                break;
            case R.id.cut_lable:
                getContext().startActivity(DailyActivity.newIntent(getContext(), false));
                break;
            case R.id.ad_hot_events:
                // Unlike the other web tiles, this one goes through
                // LoginActivityNew.startWithDestination, with the web intent as the destination.
                LoginActivityNew.startWithDestination(getContext(), WebCommonActivity.newIntentNotClose(getContext(), "https://topic-center.store.example/"));
                break;
            case R.id.mall_announcement_history_icon_iv:
                getContext().startActivity(AnncHistroyActivity.newIntent(getContext()));
                break;
            case R.id.mall_announcement_root:
                // getCurrentAnnc can yield null when the switcher's topic matches no title, and
                // that value is passed on as is.
                getContext().startActivity(AnnouncementDetailActivity.newIntent(getContext(), getCurrentAnnc()));
                break;
            case R.id.tora:
                getContext().startActivity(WebCommonActivity.newIntentNotClose(getContext(), "https://topic.store.example/210309/toracoin-jp.htm"));
                break;
        }
        // Only tiles that set a category are logged, under event_home_cate with the key
        // categoryID.
        if (!TextUtils.isEmpty(category)) {
            EventTracker.logEventWithParams(getContext(), getResources().getString(R.string.event_home_cate), Pair.create("categoryID", category));
        }
    }

    /**
     * Drops the TP, lottery and hot-events tiles from the grid; it is reached only through
     * onElseRegion.
     */
    private void removeLiteOptions() {
        List<Integer> hiddenChildren = new ArrayList<>();
        hiddenChildren.add(R.id.root_tp);
        hiddenChildren.add(R.id.lottery);
        hiddenChildren.add(R.id.ad_hot_events);
        for (Integer id : hiddenChildren) {
            optionGrid.removeView(findViewById(id));
        }
    }

    /**
     * Always removes eight tiles, and the lottery tile too when ChannelUtils reports that lottery
     * must not show; the click listeners bound earlier stay on the removed views.
     */
    private void removeHiddenOptions() {
        List<Integer> hiddenChildren = new ArrayList<>();
        hiddenChildren.add(R.id.root_procurement);
        hiddenChildren.add(R.id.tenso_index_iv);
        hiddenChildren.add(R.id.gd_index_iv);
        hiddenChildren.add(R.id.dlsite);
        hiddenChildren.add(R.id.dmm);
        hiddenChildren.add(R.id.tora);
        hiddenChildren.add(R.id.point);
        hiddenChildren.add(R.id.nav_more);
        if (ChannelUtils.isCouldNotShowLottery()) hiddenChildren.add(R.id.lottery);
        for (Integer id : hiddenChildren) {
            optionGrid.removeView(findViewById(id));
        }
    }

    /**
     * China keeps the grid as it is; Unit.INSTANCE is returned because the AreaFunctions builder
     * takes Kotlin-style callbacks.
     */
    private Unit onChinaRegion() {
        return Unit.INSTANCE;
    }

    /**
     * Regions other than China also lose the lite-removed tiles.
     */
    private Unit onElseRegion() {
        removeLiteOptions();
        return Unit.INSTANCE;
    }

    /**
     * Field initializers run before the constructor body, so this listener and the announcements
     * list already exist when initViews binds clicks.
     */
    private final View.OnClickListener optionClickListener = this::onOptionClick;
    /**
     * The class's own copy of the announcements; setAnnouncements clears and refills it instead of
     * keeping the caller's list.
     */
    private final List<AnncVOS> announcements = new ArrayList<>();

    /**
     * An empty list returns at once and leaves earlier announcements and the root's visibility
     * unchanged; otherwise the titles go to the switcher and switching starts.
     */
    public IndexOptionBannerView setAnnouncements(List<AnncVOS> announcements) {
        if (SetUtil.isEmpty(announcements)) {
            return this;
        }
        this.announcements.clear();
        this.announcements.addAll(announcements);
        announcementRoot.setVisibility(VISIBLE);
        announcementSwitch.setRes(SetUtil.outBoxList(announcements, AnncVOS::getTitle));
        refreshAnnouncementText();
        return this;
    }

    /**
     * Serializes the list with Gson and compares it with the previous call. Example: the same two
     * banners passed twice make the second call only restart auto-scroll. A null or empty list is
     * still stored as lastBannerJson but keeps the current adapter.
     */
    public IndexOptionBannerView setBanners(List<SelfMallBanner> banners, GlideRequests glideRequests) {
        BannerPagerAdapter nowAdapter = (BannerPagerAdapter) bannerPager.getAdapter();
        Gson gson = new Gson();
        String newJson = gson.toJson(banners);
        if (TextUtils.equals(newJson, lastBannerJson)) {
            startAutoScroll();
            return this;
        }
        this.lastBannerJson = newJson;
        if (banners == null || banners.size() == 0) {
            return this;
        }
        if (null != nowAdapter) {
            // The old adapter is released before it is replaced.
            nowAdapter.release();
        }
        BannerPagerAdapter newAdapter = new BannerPagerAdapter<SelfMallBanner>(banners, LayoutInflater.from(getContext()),
                glideRequests,
                bannerMarginPx,
                bannerRatio) {
            @Override
            public String getImageUrl(SelfMallBanner selfMallBanner) {
                return selfMallBanner.getImageUrl();
            }

            @Override
            public boolean onItemClick(SelfMallBanner selfMallBanner) {
                // A banner tap logs event_home_ss_banner with the banner's link under the key url.
                EventTracker.logEventWithParams(IndexOptionBannerView.this.getContext(), IndexOptionBannerView.this.getResources().getString(R.string.event_home_ss_banner), Pair.create("url", selfMallBanner.getUrl()));
                return false;
            }

            @Override
            public String getLinkUrl(SelfMallBanner selfMallBanner) {
                return selfMallBanner.getUrl();
            }
        };
        bannerPager.setAdapter(newAdapter);
        if (banners.size() > 1) {
            // With more than one banner, the pager jumps without animation to the position
            // NumberUtil.floorTo250 gives for the count; a single banner stays at position 0.
            bannerPager.setCurrentItem(NumberUtil.floorTo250(banners.size()), false);
        }
        if (null != bannerIndicator) {
            // The indicator shows the real banner count and restarts at the first dot.
            bannerIndicator.setCount(banners.size());
            bannerIndicator.setSelection(0);
        }
        // True means no scroll step is pending, so one is scheduled for the new adapter.
        if (autoScrollEnabled.get()) {
            startAutoScroll();
        }
        return this;
    }

    /**
     * Passes both region callbacks to CountryDataRepository, which picks which one runs; it is
     * public, so it can run again after construction.
     */
    public void loadRegionContent() {
        CountryDataRepository.invokeRegionFunction(new AreaFunctions.Builder()
                .setChina(this::onChinaRegion)
                .setElse(this::onElseRegion).build());
    }

    /**
     * True means no auto-scroll post is pending and startAutoScroll may schedule one;
     * startAutoScroll clears it and stopAutoScroll sets it again.
     */
    AtomicBoolean autoScrollEnabled = new AtomicBoolean(true);
    /**
     * Built in initViews from weak references to the pager and indicator.
     */
    private Runnable autoScrollRunnable = null;

    /**
     * Schedules one step after Constants.BANNER_DURING, but only when the pager has an adapter and
     * nothing is pending. Because the flag is cleared here, repeated calls do nothing until
     * stopAutoScroll sets it again. Removing callbacks first keeps two copies from being queued.
     */
    public void startAutoScroll() {
        if (null != bannerPager && autoScrollEnabled.get() && null != bannerPager.getAdapter()) {
            autoScrollEnabled.set(false);
            bannerPager.removeCallbacks(autoScrollRunnable);
            bannerPager.postDelayed(autoScrollRunnable, Constants.BANNER_DURING);
        }
    }

    int currentAnncIndex = 0;

    /**
     * Restarts the switcher's rotation; setAnnouncements calls this after loading new titles.
     */
    public void refreshAnnouncementText() {
        if (null != announcementSwitch) {
            announcementSwitch.startSwitching();
        }
    }

    /**
     * Stores the caller's list by reference and returns this for chaining.
     */
    public IndexOptionBannerView setSelectedProducts(List<SelfProduct> selectedProducts) {
        this.selectedProducts = selectedProducts;
        return this;
    }

    /**
     * Cancels the pending scroll step and sets the flag again so the next startAutoScroll can
     * post; it also stops the announcement switcher.
     */
    public void stopAutoScroll() {
        if (null != bannerPager) {
            bannerPager.removeCallbacks(autoScrollRunnable);
            autoScrollEnabled.set(true);
        }
        if (null != announcementSwitch) {
            announcementSwitch.stopSwitching();
        }
    }
}
