/*
 * Shows one mall product's detail page. The product code comes from the launching Intent, either
 * directly or parsed out of a referer, and the MallProductPresenter is asked to load it; the
 * loaded details arrive in showProductDetails, which fills the banner, prices, labels, parameters,
 * shipping, promotions and an HTML description in a WebView. The collapsing app bar's offset
 * drives the toolbar fade and the top radio buttons, and the NestedScrollView position drives the
 * tab selection. Each side detaches its listener while it sets the other, so that no update loop
 * forms. The selected spec, sonProduct, is state shared by pricing, tax, favourite status,
 * collection export and the spec dialog; purchase results come back through showOrderResult and
 * showBuyNowResult.
 */
package com.prirezo.ui.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.adapter.MallDetailPagerAdapter;
import com.prirezo.ui.adapter.MallExpressImageAdapter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.cart.CartActivityNew;
import com.prirezo.ui.cart.selectbonus.SelectBonusActivity;
import com.prirezo.ui.community.AnalyticsManager;
import com.prirezo.ui.community.CommunityPublishActivity;
import com.prirezo.ui.customviews.NoTouchRecyclerView;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;
import com.prirezo.ui.mall.discount.DiscountDialog;
import com.prirezo.ui.mall.discount.MallChooseCouponAdapter;
import com.prirezo.ui.mall.discount.MallDiscountActivity;
import com.prirezo.ui.setting.PhoneActivity;
import com.prirezo.ui.share.ShareWindow;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.tenso.PhotoActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.AppLaunchUtil;
import com.prirezo.util.EventTracker;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.PriceCalculator;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.ViewTouchDelegateUtils;
import com.prirezo.util.TransitionUtils;
import com.prirezo.util.ViewClickUtils;
import com.prirezo.util.upload.ColorResolver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import app.keys.PresentHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.route.UrlRouter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.constants.Constants.ProductStoreId;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CartFailDTO;
import valrovik.com.provider.http.response.FreeShippingPromotions;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.LogisticsTemplate;
import valrovik.com.provider.http.response.MallProductDetails;
import valrovik.com.provider.http.response.MallProductParameter;
import valrovik.com.provider.http.response.MallSelfSize;
import valrovik.com.provider.http.response.MallSonProduct;
import valrovik.com.provider.http.response.OrderDTOResponse;
import valrovik.com.provider.http.response.ProductCouponInfo;
import valrovik.com.provider.http.response.PromotionSell;
import valrovik.com.provider.http.response.SingleCouponInfoDTO;
import valrovik.com.provider.model.BonusPresent;
import valrovik.com.provider.model.CartParamDTO;
import valrovik.com.provider.model.CollectionItem;
import valrovik.com.provider.model.Share;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.repository.CountryDataRepository;
import valrovik.com.provider.utlis.ABTimeUtil;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;

/**
 * Activity side of MallProductView: overrides such as showProductDetails, showCartQuantity,
 * showOrderResult and showCouponInfo receive loaded data, and private handlers turn clicks into
 * presenter calls. The NotifyDataSetChanged suppression covers the label and parameter lists,
 * which are refreshed wholesale.
 */
@SuppressLint("NotifyDataSetChanged")
public class MallDetailsActivity extends SwipeBackBaseActivity<MallProductPresenter> implements MallProductView {
    /**
     * Scrolls mainScroll to the section that matches the tapped tab. Offsets start below the bonus
     * list and, when hasPresentGift is set, below the bonus image, so a section's position depends
     * on heights that are only known after layout.
     */
    private final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab events can arrive after destruction or before the bars are bound; skipping them
            // here avoids touching views that are gone.
            if (isDestroyed() || appbarRoot == null || mainScroll == null) {
                return;
            }
            int originY = 0;
            // While the bar is expanded or no more than 90% collapsed, collapse it, so the
            // scrolled section is not pushed down by the banner.
            if (isAppBarNearlyCollapsed()) {
                appbarRoot.setExpanded(false);
            }
            // Base offset is the end of the bonus block. Example: a 300px bonus list plus a 600px
            // bonus image with a gift gives 900; without a gift the image is ignored and the base
            // is 300.
            originY += bonusSpecsRv.getHeight() + (hasPresentGift ? bonusImage.getHeight() : 0);
            // Tabs are matched by text, not index, because showProductDetails can insert a bonus
            // tab at index 0 and shift the other positions. For the picture-details tab the scroll
            // also skips the parameter list and 20dp: with the 900 base, an 800px params list and
            // 3x density, the target is 900 + 800 + 60 = 1760.
            if (TextUtils.equals(tab.getText(), getString(R.string.details_pic_content))) {
                originY += params.getHeight() + DisPlayUtils.dip2px(20);
            } else if (TextUtils.equals(tab.getText(), getString(R.string.params_size))) {
                // The parameter section starts 10dp past the bonus block; any other tab, namely
                // the bonus tab, resets the target to the top.
                originY += DisPlayUtils.dip2px(10);
            } else {
                originY = 0;
            }
            mainScroll.scrollTo(0, originY);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


    /**
     * Top radio buttons act as a two-way switch: details collapses the app bar, product expands it
     * without animation and then scrolls the content back to the top. It then recolours the
     * buttons, white for the checked one and _ff6868 for the rest.
     */
    private final RadioGroup.OnCheckedChangeListener radioCheckedListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (R.id.details_check == checkedId) {
                // Collapse only while the bar is still showing (offset 0 or at most 90% of the
                // range); a bar that is already further collapsed is left as it is.
                if (isAppBarNearlyCollapsed()) {
                    appbarRoot.setExpanded(false);
                }
            } else {
                // onAppBarOffsetChanged removes this listener while it checks buttons itself, so
                // this expand path runs for user taps only.
                if (!isAppBarNearlyCollapsed()) {
                    appbarRoot.setExpanded(true, false);
                    // The scroll to top is posted so it runs after the expand request has been
                    // processed in the current frame.
                    scrollToTopDelayed();
                }
            }

            RadioButton radioButton = group.findViewById(checkedId);
            radioButton.setTextColor(getResources().getColor(R.color.white));

            // Every other RadioButton child gets the unselected colour; null children and
            // non-RadioButton children are skipped.
            for (int index = 0; index < group.getChildCount(); index++) {
                View view = group.getChildAt(index);
                if (view == null || checkedId == view.getId()) {
                    continue;
                }
                if (view instanceof RadioButton) {
                    RadioButton button = (RadioButton) view;
                    button.setTextColor(getResources().getColor(R.color._ff6868));
                }
            }
        }
    };

    @BindView(R.id.appbar_root)
    AppBarLayout appbarRoot;
    @BindView(R.id.collapsing_root)
    CollapsingToolbarLayout collapsingRoot;
    @BindView(R.id.banner)
    ViewPager banner;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;

    @BindView(R.id.price_root)
    LinearLayout priceRoot;
    @BindView(R.id.divider_neko)
    View dividerNeko;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.title_product)
    TextView titleProduct;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.root_labels)
    RecyclerView rootLabels;

    @BindView(R.id.help_icon)
    TextView helpButton;
    @BindView(R.id.status_collect)
    TextView statusCollect;
    @BindView(R.id.coordinate_root)
    CoordinatorLayout coordinateRoot;
    /**
     * Parameter list; its height is part of the offsets used both by the tab listener and by the
     * scroll-to-tab mapping in setupViews.
     */
    @BindView(R.id.params)
    RecyclerView params;

    @BindView(R.id.description_product)
    TextView descriptionProduct;
    @BindView(R.id.scroll_container)
    LinearLayout scrollContainer;
    @BindView(R.id.main_scroll)
    NestedScrollView mainScroll;
    @BindView(R.id.root_description)
    LinearLayout rootDescription;
    /**
     * Pull-to-refresh reloads the product details; load-more is turned off in setupViews.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.add_bucket)
    AppCompatButton addBucket;

    @BindView(R.id.buy_now)
    AppCompatButton buyNow;


    @BindView(R.id.root_status)
    LinearLayout rootStatus;
    @BindView(R.id.original_price)
    TextView originalPriceTv;
    @BindView(R.id.earnest)
    TextView earnest;
    @BindView(R.id.status_booking)
    TextView statusBooking;
    @BindView(R.id.title_pre_price)
    TextView titlePrePrice;
    @BindView(R.id.title_after_price)
    TextView titleAfterPrice;

    @BindView(R.id.default_spec)
    TextView defaultSpec;
    @BindView(R.id.top_select)
    RadioGroup topRadio;
    @BindView(R.id.product_check)
    RadioButton checkProduct;
    @BindView(R.id.details_check)
    RadioButton checkDetails;
    @BindView(R.id.page_tab)
    TabLayout pageTab;
    @BindView(R.id.more_tool)
    ImageButton moreTool;

    @BindView(R.id.number_banners)
    TextView numbersBanners;

    @BindView(R.id.express_way)
    ConstraintLayout expressWayLy;
    @BindView(R.id.status_express_tv)
    TextView express;

    @BindView(R.id.amount_cart)
    TextView amountCart;
    @BindView(R.id.bonus_info_image)
    ImageView bonusImage;
    /**
     * Bonus spec list; its height decides where the first content section starts for tab
     * scrolling.
     */
    @BindView(R.id.activity_mall_detail_bonus_present_rv)
    NoTouchRecyclerView bonusSpecsRv;

    /**
     * Fixed buy sheet at the bottom; its measured height becomes the scroll view's bottom margin
     * so content is not covered.
     */
    @BindView(R.id.bottom_buy_sheet)
    RelativeLayout bottomBuySheet;

    @BindView(R.id.description_tax)
    TextView descriptionTax;

    @BindView(R.id.taxess_price_des_tv)
    TextView taxPriceDes;
    @BindView(R.id.express_tax_ly)
    LinearLayout rootTax;
    @BindView(R.id.divider_0)
    View divider0;
    @BindView(R.id.divider_1)
    View divider1;
    @BindView(R.id.divider_2)
    View divider2;
    @BindView(R.id.divider_3)
    View divider3;

    @BindView(R.id.description_neko_express)
    TextView nyaaDes;
    @BindView(R.id.root_neko_express)
    LinearLayout rootNeko;
    @BindView(R.id.icon_neko)
    ImageView iconNyaa;

    @BindView(R.id.mall_detail_promotion_root)
    LinearLayout promotionRoot;
    /**
     * Flow layout of promotion and coupon chips, filled only when the product has valid promotions
     * or coupons.
     */
    @BindView(R.id.mall_detail_coupon_list)
    TagFlowLayout couponList;
    @BindView(R.id.more_coupon_button)
    TextView moreCouponButton;

    @BindView(R.id.rv_express_image)
    RecyclerView rvExpressImage;

    /**
     * Spec dialog, created on first use and reused; order callbacks also read its selected spec to
     * decide whether a result applies.
     */
    private ProductSpecDialog specSelectDialog;

    /**
     * Last details shown; null until the first showProductDetails, which is why dialogs and click
     * handlers check it first.
     */
    private MallProductDetails productDetails;
    /**
     * Product to load; taken from the "productCode" extra, or parsed from the referer when one is
     * present.
     */
    private String productCode;
    /**
     * Spec requested by the caller; showProductDetails prefers it over the previously shown spec
     * on every load, including refreshes.
     */
    private String sonProductCode;
    /**
     * Original link the page was opened from; passed to addToCart.
     */
    private String referer;
    /**
     * Banner adapter, created with the first image list and then reused through setItems; released
     * in onDestroy.
     */
    private MallDetailPagerAdapter bannerAdapter;
    /**
     * Kept so the previous page listener can be removed before a new one is added on reload;
     * otherwise refreshes would stack listeners.
     */
    private ViewPager.OnPageChangeListener bannerPageListener;
    /**
     * Absolute app bar offset in pixels from the last callback; 0 means fully expanded.
     */
    private int lastAppBarOffset = 0;
    /**
     * App bar scroll range, 0 while unknown. It is captured on the first offset callback and read
     * again after each details render.
     */
    private int totalScrollRange = 0;

    private MallExpressImageAdapter expressImageAdapter;

    private MallExpressWayDialog expressWayDialog;

    /**
     * Spec currently shown; replaced by showProductDetails and by onSpecSelected, and read by
     * price, tax, favourite and collection code.
     */
    private MallSonProduct sonProduct;
    /**
     * Description WebView, built lazily on the application context, added to scrollContainer and
     * destroyed in onDestroy.
     */
    private WebView webView;
    /**
     * Set on the first render so that the description HTML is loaded only once for the lifetime of
     * the activity; refreshes do not reload it.
     */
    private boolean contentLoaded = false;
    /**
     * Format string with a %s for the amount; switched to price_unit_haspresent when the product
     * has bonus presents.
     */
    private String priceUnit = ValrovikApplication.getInstance().getString(R.string.price_unit);
    private FailedProductDialog failedProductDialog;
    private DiscountDialog discountDialog;
    /**
     * Both present flags are recomputed from presentType on each load and read by the tab offsets,
     * labels and buy flow.
     */
    private boolean hasBonusPresent = false;
    private boolean hasPresentGift = false;
    /**
     * Minimum present price of the shown spec, or 0 for products without bonus presents.
     */
    private float minPresentPrice;
    /**
     * Title shown on every row of the bonus list.
     */
    private String productTitle = "";
    /**
     * Price tip popup, built once; priceTipHeight is measured at build time and used to place the
     * popup above the help icon.
     */
    private PopupWindow priceTipPopup;
    private int priceTipHeight;
    /**
     * Time of the last onResume; onPause subtracts it to report how long the page was visible.
     */
    private long resumeTimestamp = 0;


    /**
     * Intent that preselects one spec through the "sonProductCode" extra.
     */
    public static Intent newIntentWithSonProduct(Context context, String productCode, String mallProductCode) {
        Intent intent = new Intent(context, MallDetailsActivity.class);
        intent.putExtra("productCode", productCode);
        intent.putExtra("sonProductCode", mallProductCode);
        return intent;
    }

    /**
     * Intent whose product code is parsed from the referer in onCreate.
     */
    public static Intent newIntentWithReferer(Context context, String referer, String productCode) {
        Intent intent = new Intent(context, MallDetailsActivity.class);
        intent.putExtra("referer", referer);
        intent.putExtra("productCode", productCode);
        return intent;
    }

    /**
     * Same as newIntentWithReferer, plus a "preImg" extra.
     */
    public static Intent newIntent(Context context, String referer, String productCode, String previewImageUrl) {
        Intent intent = new Intent(context, MallDetailsActivity.class);
        intent.putExtra("referer", referer);
        intent.putExtra("productCode", productCode);
        intent.putExtra("preImg", previewImageUrl);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are checked before any layout is inflated, so an unusable Intent finishes the
        // activity without building views.
        super.onCreate(savedInstanceState);
        productCode = getIntent().getStringExtra("productCode");
        sonProductCode = getIntent().getStringExtra("sonProductCode");
        referer = getIntent().getStringExtra("referer");
        // Neither a code nor a referer means there is nothing to show.
        if (TextUtils.isEmpty(productCode) && TextUtils.isEmpty(referer)) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(referer)) {
            // A non-empty referer replaces any productCode extra; if no code can be parsed from
            // it, the page closes.
            productCode = ABTextUtil.getProductCode(referer);
            if (TextUtils.isEmpty(productCode)) {
                finish();
                return;
            }
        }
        // Views must be bound here, before setupBanner and setupViews use the injected fields.
        setContentViewWithButterKnife(R.layout.activity_mall_details);
        long timestamp = System.currentTimeMillis();
        setupBanner();
        setupViews();
        // The load is started last so that callbacks find the listeners and tabs already in place;
        // the elapsed setup time is logged.
        loadProduct();
        Logger.e("mallDetails", "mall detail cost: " + (System.currentTimeMillis() - timestamp) + "ms");

        // The swipe-back layout is given the banner pager and the toolbar through setmViewPager
        // and setAddinRule.
        SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
        if (null != swipeBackLayout) {
            swipeBackLayout.setmViewPager(banner);
            swipeBackLayout.setAddinRule(toolbar);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent and its children removed before destroy is
        // called on it.
        if (null != webView) {
            if (scrollContainer != null) {
                scrollContainer.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
        // The banner adapter is released after the base teardown has run.
        if (bannerAdapter != null) {
            bannerAdapter.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
        // Dwell time in milliseconds since the last resume, cast to int; for example 12,500 ms is
        // logged with page "index". Zero or negative values are not logged.
        int duration = (int) (System.currentTimeMillis() - resumeTimestamp);
        if (duration > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_ssdetails_tp), duration, Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        // Stamp the resume time for onPause, log a page view, and reload the cart badge so it
        // shows items added on other screens.
        super.onResume();
        resumeTimestamp = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_ssdetails_view));
        if (presenter != null) {
            presenter.loadCartQuantity();
        }
        // Resumes the WebView that onPause paused.
        if (null != webView) {
            webView.onResume();
        }
    }

    private void loadProduct() {
        if (presenter != null) {
            presenter.loadProductDetails(productCode);
        }
    }

    /**
     * The translucent status bar lets the banner draw under it; two offscreen pages keep
     * neighbouring banner images alive.
     */
    private void setupBanner() {
        //全透Banner
        StatusBarUtil.setTranslucentStatusBar(this);
        banner.setOffscreenPageLimit(2);
    }

    /**
     * Wires all view listeners once. The tabs are created in the order parameters, picture
     * details; a bonus tab may later be inserted in front of them.
     */
    private void setupViews() {
        if (toolbar != null) {
            // Posted so the margin is applied once the toolbar is attached.
            toolbar.post(this::adjustToolbarMargin);
        }
        // 设置Tab标签
        pageTab.addTab(pageTab.newTab().setText(R.string.params_size));
        pageTab.addTab(pageTab.newTab().setText(R.string.details_pic_content));
        // Tab切换事件
        pageTab.addOnTabSelectedListener(tabSelectedListener);

        // 设置初始选中状态
        checkProduct.setChecked(true);
        // The cast selects AppBarLayout's OnOffsetChangedListener as the target type for the
        // method reference.
        appbarRoot.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        // RadioGroup选择监听
        topRadio.setOnCheckedChangeListener(radioCheckedListener);

        // 设置点击监听器
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefreshRequested);

        moreTool.setOnClickListener(this::onMoreClicked);
        // The original price is drawn struck through; updatePriceDisplay fills it only when a
        // special offer exists.
        originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 监听滚动来切换
        mainScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int currentScrollPosition = 0;
                int originY = bonusSpecsRv.getHeight() + (hasPresentGift ? bonusImage.getHeight() : 0);
                if (scrollY > originY && originY > 0) {
                    currentScrollPosition++;
                }
                if (scrollY > params.getHeight() + DisPlayUtils.dip2px(10) + originY) {
                    currentScrollPosition++;
                }
                if (currentScrollPosition != pageTab.getSelectedTabPosition()) {
                    // The tab listener is removed during selectTab so that this programmatic
                    // selection does not trigger another scrollTo.
                    pageTab.removeOnTabSelectedListener(tabSelectedListener);
                    pageTab.selectTab(pageTab.getTabAt(currentScrollPosition));
                    pageTab.addOnTabSelectedListener(tabSelectedListener);
                }
            }
        });

        // Region switch: the China branch hides the help icon, and any other region shows it and
        // wires the price tip. Both handlers return Unit as the builder's function type requires.
        new AreaFunctions.Builder()
                .setChina(this::hideHelpButton)
                .setElse(this::showHelpButton)
                .build()
                .invoke();
    }

    /**
     * Adds the mall introduction image, chosen by whether the source type is TP_MALL, to the
     * description HTML. An empty description gets the image wrapped in a paragraph; otherwise a
     * bare img tag is inserted at the current length, which places it at the end.
     */
    private void appendIntroImage(StringBuilder stringBuilder) {
        if (TextUtils.isEmpty(stringBuilder)) {
            stringBuilder.append(String.format("<p><img src=\"%s\"/></p>", Constants.getMallIntroductionImg(TextUtils.equals(ProductSourceType.TP_MALL, productDetails.getSourceType()))));
        } else {
            int index;
            if ((index = stringBuilder.length()) > 0) {
                stringBuilder.insert(index, String.format("<img src=\"%s\"/>", Constants.getMallIntroductionImg(TextUtils.equals(ProductSourceType.TP_MALL, productDetails.getSourceType()))));
            }
        }
    }

    /**
     * True when the bar is fully expanded (offset 0) or, with a known range, not more than 90%
     * collapsed. Example with range 1000: offset 0 or 850 gives true, 950 gives false; with range
     * still 0, any non-zero offset gives false.
     */
    private boolean isAppBarNearlyCollapsed() {
        return lastAppBarOffset == 0 || (totalScrollRange != 0 && totalScrollRange * 0.9f >= lastAppBarOffset);
    }

    private void scrollToTopDelayed() {
        mainScroll.post(this::scrollToTop);
    }

    /**
     * fling(0) is issued first, then smoothScrollTo animates to the top of the content.
     */
    private void scrollToTop() {
        mainScroll.fling(0);
        mainScroll.smoothScrollTo(0, 0);
    }

    /**
     * Pushes the toolbar down by the status bar height, because the translucent status bar
     * otherwise overlaps it. The cast expects the toolbar to sit directly inside the
     * CollapsingToolbarLayout.
     */
    private void adjustToolbarMargin() {
        CollapsingToolbarLayout.LayoutParams toolbarParams = null;
        if (toolbar != null) {
            toolbarParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        }
        if (null != toolbarParams) {
            toolbarParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
            toolbar.setLayoutParams(toolbarParams);
        }
    }

    //region UI响应
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The range is captured on the first callback only; updateScrollRange refreshes it after
        // content changes.
        if (totalScrollRange == 0) {
            totalScrollRange = appBarLayout.getTotalScrollRange();
        }
        if (numbersBanners != null) {
            // The banner counter disappears only when the bar is fully collapsed, that is when the
            // offset equals minus the range.
            numbersBanners.setVisibility(totalScrollRange == -verticalOffset ? View.GONE : View.VISIBLE);
        }
        // The fade ratio divides by the banner height, so nothing is computed before the banner
        // has been laid out.
        if (banner == null || banner.getHeight() == 0) return;

        // The radio listener is detached so the setChecked calls below do not expand or collapse
        // the bar again.
        topRadio.setOnCheckedChangeListener(null);
        int offset = Math.abs(verticalOffset);
        if (offset <= banner.getHeight()) {
            // Fade ratio is the scrolled share of the banner height. Example: banner 600px, offset
            // -300 gives 0.5, so white with alpha 127 (0.5 x 255, truncated) is used for the
            // status bar and the toolbar.
            float alpha = (Math.abs(verticalOffset * 1.0f) / banner.getHeight() * 1.0f);
            int fadeToWhite = withAlpha(Color.WHITE, alpha);
            StatusBarUtil.setActivityStatusBarColor(this, fadeToWhite);
            StatusBarUtil.setStatusBarDarkIcons(this, true);
            toolbar.setBackgroundColor(fadeToWhite);
            topRadio.setAlpha(alpha);
            updateToolbarAlpha(alpha);
        } else if (lastAppBarOffset <= banner.getHeight()) {
            toolbar.setBackgroundColor(Color.WHITE);
            StatusBarUtil.setActivityStatusBarColor(this, Color.WHITE);
            StatusBarUtil.setStatusBarDarkIcons(this, true);
            updateToolbarAlpha(1f);
        }
        lastAppBarOffset = Math.abs(verticalOffset);
        // The radio buttons follow the bar: expanded or up to 90% collapsed selects product,
        // further collapsed selects details.
        if (isAppBarNearlyCollapsed()) {
            checkProduct.setChecked(true);
            checkProduct.setTextColor(getResources().getColor(R.color.white));
            checkDetails.setTextColor(getResources().getColor(R.color._ff6868));
        } else {
            checkDetails.setChecked(true);
            checkDetails.setTextColor(getResources().getColor(R.color.white));
            checkProduct.setTextColor(getResources().getColor(R.color._ff6868));
        }
        topRadio.setOnCheckedChangeListener(radioCheckedListener);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * A pull reloads the same product code; hideLoading ends the refresh animation.
     */
    private void onRefreshRequested(@NonNull RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.loadProductDetails(productCode);
        }
    }

    private void onMoreClicked(@NonNull View v) {
        // Sharing needs the presenter's loaded details, so taps before loading do nothing.
        if (presenter != null && presenter.getProductDetails() != null) {
            showShareWindow();
        }
    }

    @Nullable
    private ShareWindow shareWindow;

    /**
     * Builds the share window on first use and toggles it: a second tap dismisses it. Its note
     * action opens a community draft built from buildCollectionItem.
     */
    private void showShareWindow() {
        if (shareWindow == null) {
            shareWindow = new ShareWindow(this);
            shareWindow.setShareListener(new ShareWindow.ShareActionListener() {
                @Override
                public void source() {

                }

                @Override
                public void onNote() {
                    startActivity(CommunityPublishActivity.newDraftIntent(getContext(), AnalyticsManager.buildDraftParams(buildCollectionItem())));
                }
            });
        }

        if (shareWindow.isShowing()) {
            shareWindow.dismiss();
            return;
        }
        final MallProductDetails mallProductDetail = presenter.getProductDetails();
        // The share carries the product URL with an associate id added, the preview image, title,
        // subtitle and a type of 4 for TP_MALL products or 3 otherwise.
        shareWindow.showWithShare(new Share(MasaTextUtil.addAssociateId(mallProductDetail.getProductUrl()),
                mallProductDetail.getPreviewImageUrl(),
                mallProductDetail.getTitle(),
                mallProductDetail.getSubtitle(), TextUtils.equals(ProductSourceType.TP_MALL, mallProductDetail.getSourceType()) ?
                4 : 3));

    }

    /**
     * Returns Unit so it can be passed to the Kotlin-typed AreaFunctions builder.
     */
    private Unit hideHelpButton() {
        helpButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    private void onHelpClicked(View v) {
        showPriceTip();
    }

    /**
     * Shows the price explanation above the help icon. The popup, its width (screen width minus
     * 30dp) and its estimated height are built on the first call only; later calls only show it
     * again at the icon's current window position.
     */
    private void showPriceTip() {
        int[] offset = new int[2];
        helpButton.getLocationInWindow(offset);
        if (priceTipPopup == null) {
            View contentView = LayoutInflater.from(MallDetailsActivity.this).inflate(R.layout.layout_price_tip, null, false);
            priceTipPopup = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
            priceTipPopup.setBackgroundDrawable(new ColorDrawable(ColorResolver.resolveColor(R.color.transparent, MallDetailsActivity.this)));
            ImageView tipTriangle = contentView.findViewById(R.id.triangle);
            RoundCornerTextView tipMessage = contentView.findViewById(R.id.tips_tv);
            LinearLayout.LayoutParams tipMessageParams = (LinearLayout.LayoutParams) tipMessage.getLayoutParams();
            tipMessageParams.width = DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(30);
            // Only the triangle's left margin is derived here, as the icon's x position minus
            // 15dp, so it points at the icon.
            Adaptation.getInstance().setMargins(tipTriangle, -4692, offset[0] - DisPlayUtils.dip2px(15), false);
            StaticLayout textLayout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The text height is estimated with a StaticLayout at screen width minus 50dp,
                // using the builder on API 23 and above and the older constructor below.
                textLayout = StaticLayout.Builder.obtain(tipMessage.getText(), 0, tipMessage.getText().length(), tipMessage.getPaint(), DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(50)).build();
            } else {
                //noinspection deprecation
                textLayout = new StaticLayout(tipMessage.getText(), tipMessage.getPaint(), DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(50), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            }
            Drawable drawable = ColorResolver.resolveDrawable(R.drawable.icon_triangle, this);
            if (drawable != null) {
                // Height = triangle height + lines x line height + 20dp. Example: 30px triangle, 3
                // lines of 48px, 3x density gives 30 + 144 + 60 = 234. If the drawable is missing
                // it stays 0.
                priceTipHeight = drawable.getIntrinsicHeight() + textLayout.getLineCount() * tipMessage.getLineHeight() + DisPlayUtils.dip2px(14 + 6);
            }
        }
        // The x offset of 15dp minus the icon's x aligns the popup about 15dp from the window
        // edge; the y offset moves it up by the icon height, the tip height and 6dp so it sits
        // above the icon.
        priceTipPopup.showAsDropDown(helpButton, DisPlayUtils.dip2px(15) - offset[0], -helpButton.getHeight() - priceTipHeight - DisPlayUtils.dip2px(6));
    }

    /**
     * 计算指定颜色的透明遮罩
     *
     * @param basicColor 基础色
     * @param alpha      0~1范围
     * @return basicColor在指定alpha透明度下的颜色
     */
    private int withAlpha(int basicColor, float alpha) {
        // Only the alpha channel is scaled. Example: white with alpha 0.5 gives alpha 127 with RGB
        // unchanged.
        int alphaChannel = (int) (alpha * Color.alpha(basicColor));
        return Color.argb(alphaChannel, Color.red(basicColor), Color.green(basicColor), Color.blue(basicColor));
    }

    /**
     * 通过颜色值来计算一个对应灰度色阶(RGB为实现)
     *
     * @param pixelColor 对应颜色
     * @param alpha      0 ~ 1
     * @return 对应灰色
     */
    private int scaleColor(int pixelColor, float alpha) {
        // Each RGB channel is scaled and the result is opaque. Example: white at 0.25 gives (63,
        // 63, 63); at 0 it gives black.
        int newRed = (int) (Color.red(pixelColor) * alpha);
        int newGreen = (int) (Color.green(pixelColor) * alpha);
        int newBlue = (int) (Color.blue(pixelColor) * alpha);
        return Color.rgb(newRed, newGreen, newBlue);
    }

    /**
     * 更新Toolbar子控件(如：分享的MoreTool，返回键NavigationIcon)的透明度
     *
     * @alpha 透明度（0~1）
     */
    @SuppressLint("WrongConstant")
    private void updateToolbarAlpha(float alpha) {
        // Icons go from white at alpha 0 to black at alpha 1 through scaleColor(WHITE, 1 - alpha),
        // while the round dark background fades out with the same inverse alpha. The whole update
        // is skipped when the navigation button cannot be found.
        if (toolbar != null && moreTool != null) {
            if (navButton == null) {
                navButton = findNavButton();
                if (navButton == null) return;
            }
            final float inverseAlpha = 1f - alpha;
            final int iconColor = scaleColor(Color.WHITE, inverseAlpha);
            // The background is set up once: the navigation button takes the size of moreTool and
            // a 10dp start margin, and both buttons share one drawable instance, so the single
            // setAlpha below fades both.
            if (navButtonBackground == null) {
                navButtonBackground = ContextCompat.getDrawable(getContext(), R.drawable.circle_black_alpha);
                Toolbar.LayoutParams navButtonParams = (Toolbar.LayoutParams) navButton.getLayoutParams();
                navButtonParams.setMarginStart(DisPlayUtils.dip2px(10));
                navButtonParams.height = moreTool.getHeight();
                navButtonParams.width = moreTool.getWidth();
                navButton.setBackground(navButtonBackground);
                moreTool.setBackground(navButtonBackground);
            }
            navButtonBackground.setAlpha((int) (255 * inverseAlpha));
            // MULTIPLY by a grey tints the icon darker; tintDrawable mutates first so other users
            // of the same drawable resource keep their colour.
            tintDrawable(toolbar.getNavigationIcon(), iconColor);
            tintDrawable(moreTool.getDrawable(), iconColor);
        }
    }

    /**
     * Cached after the first lookup; the background is shared by the navigation button and
     * moreTool.
     */
    private Drawable navButtonBackground;
    private ImageButton navButton;

    /**
     * 利用反射来获取Toolbar返回键的ImageButton(只需要获取一次)
     *
     * @return 返回键的ImageButton
     */
    private ImageButton findNavButton() {
        // Reads the private mNavButtonView field through reflection. getDeclaredField searches
        // only the runtime class of the toolbar, and any failure returns null, in which case
        // updateToolbarAlpha leaves the icons unchanged.
        if (toolbar == null) return null;
        try {
            Field field = toolbar.getClass().getDeclaredField("mNavButtonView");
            field.setAccessible(true);
            return (ImageButton) field.get(toolbar);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 重新着色一个Drawable
     *
     * @param drawable 需要着色的对象
     * @param color    着什么色
     */
    private void tintDrawable(Drawable drawable, int color) {
        if (drawable == null) return;
        // mutate() gives this drawable its own state, so the filter does not change other views
        // that use the same resource.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * 商品详情页包含有赠品的数据显示
     *
     * @param bonusList 赠品数据
     */
    private void setupBonusList(ArrayList<MallSonProduct> bonusList) {
        // Shows each spec row with its bundled presents. Setup happens only while the RecyclerView
        // has no adapter; later calls return without touching it, and a null list is ignored.
        if (bonusList == null) return;
        if (bonusSpecsRv.getAdapter() == null) {
            // Vertical scrolling is turned off so the list lays out all its rows inside the outer
            // NestedScrollView instead of scrolling by itself.
            LinearLayoutManager manager = new LinearLayoutManager(MallDetailsActivity.this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            bonusSpecsRv.setLayoutManager(manager);
            bonusSpecsRv.setAdapter(new CommonRvAdapter<MallSonProduct>(this, bonusList) {
                @Override
                protected View createItemView(ViewGroup parent) {
                    return LayoutInflater.from(context).inflate(R.layout.item_mall_product_bonus_list_kind, parent, false);
                }

                @Override
                protected void bindItem(CommonRvViewHolder holder, MallSonProduct mallSonProduct) {
                    TextView productName = holder.findView(R.id.item_mall_product_info_bonus_pname_tv);
                    TextView bonusSpec = holder.findView(R.id.item_mall_product_info_bonus_pspec_tv);
                    RecyclerView combination = holder.findView(R.id.item_mall_product_info_bonus_combination_rv);
                    // Every row repeats the product title, paired with that row's spec name.
                    productName.setText(productTitle);
                    bonusSpec.setText(mallSonProduct.getSpecName());
                    // The inner list of present series is built only when this row's RecyclerView
                    // has no adapter yet, with scrolling off like the outer list.
                    if (combination.getAdapter() == null) {
                        CommonRvAdapter adapter = new CommonRvAdapter<BonusPresent>(context, mallSonProduct.getPresentSeries()) {
                            @Override
                            protected View createItemView(ViewGroup parent) {
                                return LayoutInflater.from(context).inflate(R.layout.item_mall_product_bonus_detail_kind, parent, false);
                            }

                            @Override
                            protected void bindItem(CommonRvViewHolder holder, BonusPresent bonusPresent) {
                                TextView presentName = holder.findView(R.id.item_mall_product_bonus_detail_title_tv);
                                TextView presentSpec = holder.findView(R.id.item_mall_product_bonus_detail_spec_tv);
                                TextView presentPrice = holder.findView(R.id.item_mall_product_bonus_detail_price_tv);
                                TextView priceUnit = holder.findView(R.id.item_mall_product_bonus_detail_price_unit);
                                presentName.setText(bonusPresent.getPresentName());
                                presentSpec.setText(bonusPresent.getPresentSpecName());
                                presentPrice.setText(ABTextUtil.formatPrice(bonusPresent.getSeriesPrice()));
                                holder.loadImageNoTransform(R.id.item_mall_product_bonus_detail_cornerIv,
                                        bonusPresent.getPreviewImageUrl());
                                // Tapping a present's image opens it full screen in PhotoActivity.
                                ViewClickUtils.setOnClickListener(holder.findView(R.id.item_mall_product_bonus_detail_cornerIv), v -> {
                                    openPresentPhoto(bonusPresent, v);
                                });
                                // The unit label is rewritten from its own current text for the
                                // user's locale.
                                priceUnit.setText(CountryDataRepository.formatPriceUnitByUserLocale(priceUnit.getText().toString()));
                            }

                            private void openPresentPhoto(BonusPresent bonusPresent, View v) {
                                context.startActivity(PhotoActivity.newIntent(context, bonusPresent.getPreviewImageUrl(), true));
                            }
                        };
                        combination.setAdapter(adapter);
                        combination.setLayoutManager(new LinearLayoutManager(MallDetailsActivity.this,
                                LinearLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });

                        // The 6dp top spacing decoration is added only once, so repeated binds do
                        // not add to it.
                        if (combination.getItemDecorationCount() == 0) {
                            combination.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                           @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                                    super.getItemOffsets(outRect, view, recyclerView, state);
                                    outRect.top = DisPlayUtils.dip2px(6);
                                }
                            });
                        }
                    }
                }
            });
            bonusSpecsRv.setLayoutManager(manager);
        }
    }
    //endregion

    /**
     * 刷新采集按钮状态
     */
    private void updateCollectStatus() {
        // Reflects the shown spec's favourite state: a non-empty favId shows "collected" with no
        // icon, otherwise "collect" with an icon. Bounds must be set because setCompoundDrawables
        // draws using the drawable's own bounds. Nothing happens without a spec.
        if (sonProduct == null || statusCollect == null) return;
        if (!TextUtils.isEmpty(sonProduct.getFavId())) {
            statusCollect.setText(R.string.collected);
            statusCollect.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.detail_collect);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
                statusCollect.setCompoundDrawables(drawable, null, null, null);
                statusCollect.setCompoundDrawablePadding(DisPlayUtils.dip2px(7));
                statusCollect.setText(R.string.collect);
            }
        }
        TransitionUtils.setVisibility(statusCollect, true, null);
    }

    private void setupLabels(MallProductDetails details) {
        // Labels are added to the details object's own tag list, created here when null.
        if (details.getTagOnlyNameList() == null) {
            details.setTagOnlyNameList(new ArrayList<>());
        }
        // Origin label first: Japan store with a non-TP_MALL source gives oversea_buy, Japan with
        // TP_MALL gives tp_oversea_buy, any other store gives domestic_buy.
        details.getTagOnlyNameList().add(0, getString(TextUtils.equals(ProductStoreId.JAPAN, details.getStoreId())
                ? !TextUtils.equals(ProductSourceType.TP_MALL, details.getSourceType()) ? R.string.oversea_buy : R.string.tp_oversea_buy
                : R.string.domestic_buy));
        // Buy type "1000" or "2000" with a sale type other than "1000" adds pre_sale in front, and
        // a gift adds its present label at the end. Example: Japan store, non-TP_MALL, buy type
        // "2000", sale type "2000", gift gives [pre_sale, oversea_buy, server tags..., present
        // label].
        if ((TextUtils.equals("1000", details.getBuyType()) || TextUtils.equals("2000", details.getBuyType()))
                && !TextUtils.equals("1000", details.getSaleType())) {
            details.getTagOnlyNameList().add(0, getString(R.string.pre_sale));
        }
        if (hasPresentGift) {
            details.getTagOnlyNameList().add(PresentHelper.PresentTypeChecker.getPresentLabel(getContext(), details.getPresentType()));
        }
        // The adapter is created once with a chips layout that wraps labels onto new lines, 7dp
        // right and 6dp top spacing; later loads copy the new list into its items and refresh.
        CommonRvAdapter labelAdapter = (CommonRvAdapter) rootLabels.getAdapter();
        if (labelAdapter == null) {
            rootLabels.setHasFixedSize(false);
            rootLabels.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
            rootLabels.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                           @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, recyclerView, state);
                    outRect.right = DisPlayUtils.dip2px(7);
                    outRect.top = DisPlayUtils.dip2px(6);
                }
            });
            rootLabels.setAdapter(new CommonRvAdapter<String>(this, details.getTagOnlyNameList()) {
                @Override
                protected View createItemView(ViewGroup parent) {
                    return LayoutInflater.from(context).inflate(R.layout.item_mall_detail_label, rootLabels, false);
                }

                @Override
                protected void bindItem(CommonRvViewHolder holder, String label) {
                    TextView itemView = (TextView) holder.itemView;
                    itemView.setText(label);
                    // 赠品标签使用描边背景
                    if (!LanguageUtils.compareStringWithTwoLanguage(context, R.string.outer_present, label)
                            && !LanguageUtils.compareStringWithTwoLanguage(context, R.string.inner_present, label)) {
                        itemView.setBackgroundColor(ColorResolver.resolveColor(R.color._ffe2e2, context));
                    } else {
                        itemView.setBackgroundResource(R.drawable.corner_10_border_ff6868_bg_white);
                    }
                }
            });
        } else if (labelAdapter.getItems() != null) {
            labelAdapter.getItems().clear();
            labelAdapter.getItems().addAll(details.getTagOnlyNameList());
            labelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the parameter table in a fixed order: brand, release date with timezone, pre-sale end
     * date, server parameters, then a suitable-age row, so the table is never empty. The end date
     * must be a millisecond count, because it goes through Long.parseLong.
     */
    private void setupParams(MallProductDetails details) {
        List<MallSelfSize> params = new ArrayList<>();
        if (details.getPropertyBrand() != null) {
            params.add(new MallSelfSize(getString(R.string.brand), details.getPropertyBrand().getPropertyValue()));
        }
        if (!TextUtils.isEmpty(details.getReleaseDateStr())) {
            params.add(new MallSelfSize(getString(R.string.pre_sale_date), details.getReleaseDateStr() + CountryDataRepository.getCountryTimezoneStr()));
        }
        if (!TextUtils.isEmpty(details.getPreSaleEndDate())) {
            params.add(new MallSelfSize(getString(R.string.pre_sale_end_date), ABTimeUtil.millisToSimpleStringDate(Long.parseLong(details.getPreSaleEndDate())) + CountryDataRepository.getCountryTimezoneStr()));
        }
        // Parameter names come from getName in the CN app language and from getTcName otherwise;
        // parameters with no type or an empty value are skipped.
        boolean isDomestic = LanguageUtils.currentAppIsCN();
        if (details.getProductParameterList() != null) {
            for (MallProductParameter value : details.getProductParameterList()) {
                if (value.getParameterType() != null && !TextUtils.isEmpty(value.getParameterValue())) {
                    params.add(new MallSelfSize(isDomestic ? value.getParameterType().getName() :
                            value.getParameterType().getTcName(), value.getParameterValue()));
                }
            }
        }
        params.add(new MallSelfSize(getString(R.string.suitable_old), getString(R.string.above_fifteen)));

        CommonRvAdapter commonRvAdapter = (CommonRvAdapter) this.params.getAdapter();
        if (commonRvAdapter == null) {
            this.params.setLayoutManager(new LinearLayoutManager(this));
            this.params.setHasFixedSize(false);
            this.params.setAdapter(new CommonRvAdapter<MallSelfSize>(MallDetailsActivity.this, params) {

                @Override
                protected View createItemView(ViewGroup parent) {
                    return getLayoutInflater().inflate(R.layout.item_mall_detail_params, parent, false);
                }

                @Override
                protected void bindItem(CommonRvViewHolder holder, MallSelfSize sizeDTO) {
                    holder.setText(R.id.name, sizeDTO.getName());
                    holder.setText(R.id.value, sizeDTO.getValue());
                    // Rows alternate between a transparent background (even positions) and _f8f9f9
                    // (odd), and the divider under the last row is hidden.
                    int position = getDataPosition(holder);
                    holder.getItemView().setBackgroundColor(context.getResources().getColor(
                            position % 2 == 0 ? R.color.transparent : R.color._f8f9f9));
                    holder.setVisibility(R.id.bottom_line, position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                }
            });
        } else {
            // On later loads the existing adapter receives the new list and redraws every row.
            commonRvAdapter.replaceItemList(params);
            commonRvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据你选中的套餐里的商品,显示对应的价格
     *
     * @param specialPrice 原价
     * @param earnestPrice 商品券后价格
     */
    private void updatePriceDisplay(Double specialPrice, Double earnestPrice) {
        // Both callers pass the same amount. With a special offer the struck-through original
        // shows the amount, and the main price shows amount x offer / 10 rounded to whole units:
        // 12000 with offer 8 gives 9600. Without an offer only the main price is set.
        if (productDetails.getSpecialOffer() != null) {
            originalPriceTv.setVisibility(View.VISIBLE);
            String originalPrice = String.format(priceUnit, ABTextUtil.formatPrice(specialPrice.toString()));
            originalPriceTv.setText(originalPrice);
            Double bigPrice = PriceCalculator.roundTo(PriceCalculator.multiply(earnestPrice, productDetails.getSpecialOffer() / 10.0), 0);
            String price = String.format(priceUnit, ABTextUtil.formatPrice(bigPrice.toString()));
            earnest.setText(CountryDataRepository.formatPriceUnitByUserLocale(price));
        } else {
            String price = String.format(priceUnit, ABTextUtil.formatPrice(earnestPrice.toString()));
            earnest.setText(CountryDataRepository.formatPriceUnitByUserLocale(price));
        }
    }

    @Override
    public void showProductDetails(MallProductDetails details) {
        if (details == null) {
            return;
        }
        productDetails = details;
        // productDetails must be assigned first, because renderDescription reads it; the
        // description loads only on the first call.
        renderDescription();
        hideDescriptionTax(details);
        if (details.getProductImageList() != null) {
            // The adapter is created once, and then only its images are replaced, and the counter
            // restarts at page 1.
            if (bannerAdapter == null) {
                banner.setAdapter(bannerAdapter = new MallDetailPagerAdapter(details.getProductImageList(), details.getProductCode(), this));
            } else {
                bannerAdapter.setItems(details.getProductImageList());
            }
            numbersBanners.setText(MessageFormat.format("1 / {0}", bannerAdapter.getCount()));
            // The old page listener is removed before the new one is added, so reloads keep
            // exactly one counter listener.
            banner.removeOnPageChangeListener(bannerPageListener);
            banner.addOnPageChangeListener(bannerPageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (null != bannerAdapter && numbersBanners != null) {
                        numbersBanners.setText(MessageFormat.format("{0}/{1}", position + 1, bannerAdapter.getCount()));
                        bannerAdapter.setCurrentPosition(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        titleProduct.setText(details.getTitle());
        productTitle = details.getTitle();
        subTitle.setText(details.getSubtitle());

        String expressText = "";
        // The shipping text is the first free-shipping promotion's name, with an "etc" suffix when
        // there are more. Example: two promotions with the first named "Free over 5000" give that
        // name plus etc; an empty first name gives no text at all.
        if (details.getFreeShippingPromotionList() != null && !details.getFreeShippingPromotionList().isEmpty()) {
            FreeShippingPromotions promotion = details.getFreeShippingPromotionList().get(0);
            if (promotion != null) {
                expressText = promotion.getPromotionName();
            }
            if (details.getFreeShippingPromotionList().size() > 1 && !expressText.isEmpty()) {
                expressText += getString(R.string.etc);
            }
        }
        if (!TextUtils.isEmpty(expressText)) {
            express.setText(expressText);
            express.setVisibility(View.VISIBLE);
        } else {
            express.setVisibility(View.GONE);
        }

        // The image adapter is created once; tapping a template performs a click on the shipping
        // row, which opens the shipping dialog.
        if (expressImageAdapter == null) {
            expressImageAdapter = new MallExpressImageAdapter(this, new ArrayList<>(), 20f, GlideApp.with(getContext()));
            expressImageAdapter.setOnTemplateClickListener(this::onExpressTemplateClick);
        }
        rvExpressImage.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvExpressImage.setAdapter(expressImageAdapter);
        List<LogisticsTemplate> list = details.getLogisticsTemplateList();
        boolean hideExpressImage = list == null || list.isEmpty();
        if (!hideExpressImage) {
            // At most three logistics templates are shown; a longer list is cut to a subList view
            // of the first three.
            List<LogisticsTemplate> shown = list.size() > 3 ? list.subList(0, 3) : list;
            expressImageAdapter.setTemplates(shown);
            rvExpressImage.setVisibility(View.VISIBLE);
        } else {
            rvExpressImage.setVisibility(View.GONE);
        }

        // The shipping row and its divider are shown when either the promotion text or the
        // template images are visible.
        if (express.getVisibility() == View.VISIBLE || rvExpressImage.getVisibility() == View.VISIBLE) {
            divider1.setVisibility(View.VISIBLE);
            expressWayLy.setVisibility(View.VISIBLE);
        } else {
            divider1.setVisibility(View.GONE);
            expressWayLy.setVisibility(View.GONE);
        }

        hasBonusPresent = PresentHelper.PresentTypeChecker.hasBonus(details.getPresentType());
        hasPresentGift = PresentHelper.PresentTypeChecker.hasPresentGift(details.getPresentType());
        if (hasBonusPresent) {
            // The bonus tab is inserted at index 0 only if it is not already there, so refreshes
            // do not add a second one; selecting it is done without the listener, so no scroll
            // happens.
            if (!getString(R.string.bonus_coordinate).equals(pageTab.getTabAt(0).getText().toString())) {
                pageTab.addTab(pageTab.newTab().setText(R.string.bonus_coordinate), 0);
            }
            //主动选中第一项
            pageTab.removeOnTabSelectedListener(tabSelectedListener);
            pageTab.selectTab(pageTab.getTabAt(0));
            pageTab.addOnTabSelectedListener(tabSelectedListener);
        }

        if (details.getSonProductList() != null) {
            // A requested spec code wins. With no break in the loop, the last matching entry is
            // kept.
            // Without a requested code, the previously shown spec is looked up again in the new list.
            String selectedCode = !TextUtils.isEmpty(sonProductCode) ? sonProductCode
                    : sonProduct != null ? sonProduct.getProductCode() : null;
            sonProduct = null;
            if (!TextUtils.isEmpty(selectedCode)) {
                for (MallSonProduct item : details.getSonProductList()) {
                    if (TextUtils.equals(item.getProductCode(), selectedCode)) {
                        sonProduct = item;
                    }
                }
            }
            // With no match, the first entry is the fallback, replaced by the first spec that can
            // be bought, if any.
            if (sonProduct == null) {
                sonProduct = details.getSonProductList().get(0);
                // 优先获取有货的
                for (MallSonProduct item : details.getSonProductList()) {
                    if (item.getEnableBuy()) {
                        sonProduct = item;
                        break;
                    }
                }
            }

            updateTaxView(sonProduct);

            if (hasBonusPresent) {
                // Products with bonus presents use the present price format, store the spec's
                // minimum present price, fill the bonus list and give the bonus image a height of
                // (screen width - 30dp) x 2.087; at 1080px and 3x density that is 990 x 2.087,
                // about 2066px.
                priceUnit = getString(R.string.price_unit_haspresent);
                minPresentPrice = Float.valueOf(sonProduct.getMinPresentPrice());
                setupBonusList((ArrayList<MallSonProduct>) details.getSonProductList());
                bonusImage.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = bonusImage.getLayoutParams();
                params.height = (int) ((DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(30)) * 2.087);
            } else {
                priceUnit = getString(R.string.price_unit);
                minPresentPrice = 0;
                bonusImage.setVisibility(View.GONE);
            }

            defaultSpec.setText(sonProduct.getSpecName());
            // Buy and add-to-cart follow the spec's enableBuy flag, and the buy text turns _f1f1f1
            // when buying is disabled.
            buyNow.setEnabled(sonProduct.getEnableBuy());
            buyNow.setTextColor(getResources().getColor(sonProduct.getEnableBuy() ? R.color._ff6868 : R.color._f1f1f1));
            addBucket.setEnabled(sonProduct.getEnableBuy());

            // The favourite state is logged as result "1" or "0" and the collect button is drawn
            // the same way as in updateCollectStatus.
            if (!TextUtils.isEmpty(sonProduct.getFavId())) {
                EventTracker.logEventWithParams(getContext(), getString(R.string.event_ssdetails_fovar), Pair.create("result", "1"));
                statusCollect.setText(R.string.collected);
                statusCollect.setCompoundDrawables(null, null, null, null);
            } else {
                EventTracker.logEventWithParams(getContext(), getString(R.string.event_ssdetails_fovar), Pair.create("result", "0"));
                Drawable drawable = getResources().getDrawable(R.drawable.detail_collect);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight());
                    statusCollect.setCompoundDrawables(drawable, null, null, null);
                    statusCollect.setCompoundDrawablePadding(DisPlayUtils.dip2px(7));
                    statusCollect.setText(R.string.collect);
                }
            }
        } else {
            sonProduct = null;
        }

        // Full price of the shown spec, or 0.0 when there are no specs.
        Double firstPrice = details.getSonProductList() != null && sonProduct != null ? Double.parseDouble(sonProduct.getPrice()) : 0.0;
        //根据商品的购买类型设置显示
        if (TextUtils.equals("1000", details.getSaleType())) {
            titlePrePrice.setText(R.string.title_full_price_exchange);
            divider3.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            rootStatus.setVisibility(View.GONE);
            rootDescription.setVisibility(View.GONE);
            titleAfterPrice.setVisibility(View.GONE);
            price.setText("");

            updatePriceDisplay(firstPrice, firstPrice);
        } else {
            //预约购买
            titlePrePrice.setText(R.string.pre_price_title_exchange);
            titleAfterPrice.setText(R.string.full_pay_colon);
            divider3.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            rootStatus.setVisibility(View.VISIBLE);
            rootDescription.setVisibility(View.VISIBLE);
            titleAfterPrice.setVisibility(View.VISIBLE);
            Double firstPhasePrice = sonProduct != null ? Double.valueOf(sonProduct.getPriceFirstPhase()) : 0.0;
            updatePriceDisplay(firstPhasePrice, firstPhasePrice);
            String afterPriceStr = details.getSonProductList() == null || this.sonProduct == null ?
                    "0" : ABTextUtil.formatPrice((sonProduct.getPrice()));
            // A remaining price that formats to "0" hides the after-price row.
            if (TextUtils.equals("0", afterPriceStr)) {
                titleAfterPrice.setVisibility(View.GONE);
                price.setText("");
            } else {
                String priceText;
                // When the second price is not confirmed, the sale type is "2000" and the second
                // phase is not "0", a "to be confirmed" text replaces the amount.
                if (sonProduct.isSecondPriceHasNotConfrim()
                        && String.valueOf(2000).equals(productDetails.getSaleType()) && !"0".equals(ABTextUtil.formatPrice(sonProduct.getPriceSecondPhase()))) {
                    //当尾款价格待定，并且商品是预售，预售价格又不为 0元时
                    priceText = getString(R.string.price_has_not_confrim);
                } else {
                    priceText = String.format(priceUnit,
                            details.getSonProductList() == null || this.sonProduct == null ? "0" : ABTextUtil.formatPrice((sonProduct.getPrice())));
                }
                this.price.setText(CountryDataRepository.formatPriceUnitByUserLocale(priceText));
            }
            statusBooking.setText(details.getSaleStatusE());
            String pre = getString(R.string.pre_sale);
            // The pre-sale sentence combines a pay label (full_pay for buy type "1000", pre_pay
            // otherwise), the pre-sale word and, only when a release date exists, a date clause.
            String pay = TextUtils.equals("1000", details.getBuyType()) ?
                    getString(R.string.full_pay) : getString(R.string.pre_pay);
            String date = TextUtils.isEmpty(details.getReleaseDateStr()) ? "" :
                    String.format(getString(R.string.mall_description_left_sentence), details.getReleaseDateStr());
            String description = String.format(getString(R.string.mall_description_pre_sentence), pay, pre, date);
            descriptionProduct.setText(description);
        }
        //标签列表展示
        setupLabels(details);
        //参数列表展示
        setupParams(details);

        // Content heights have changed, so the scroll range is read again after the next layout
        // pass.
        appbarRoot.post(() -> updateScrollRange());
        // The promotion row is hidden when both lists are null or empty; otherwise the chips show
        // promotions first, then coupons.
        if ((details.getValidPromotionList() == null || details.getValidPromotionList().isEmpty())
                && (details.getValidCouponList() == null || details.getValidCouponList().isEmpty())) {
            promotionRoot.setVisibility(View.GONE);
        } else {
            promotionRoot.setVisibility(View.VISIBLE);
            ArrayList<HttpBaseResponse> listTag = new ArrayList<>();
            if (details.getValidPromotionList() != null) {
                listTag.addAll(details.getValidPromotionList());
            }
            if (details.getValidCouponList() != null) {
                listTag.addAll(details.getValidCouponList());
            }
            couponList.setAdapter(new TagAdapter<HttpBaseResponse>(listTag) {
                @Override
                public View getView(FlowLayout parent, int position, HttpBaseResponse bean) {
                    // Each chip is built in code with 5dp left and top margins, a 12.5dp corner
                    // and 10dp by 2dp padding; a chip whose rule text turns out empty is hidden.
                    RoundCornerTextView view = new RoundCornerTextView(getContext());
                    ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                            ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                    Adaptation.getInstance().setMargins(marginLayoutParams, ABTextUtil.dip2px(MallDetailsActivity.this.getContext(), 5),
                            ABTextUtil.dip2px(MallDetailsActivity.this.getContext(), 5), 0, 0, false);
                    view.setLayoutParams(marginLayoutParams);
                    view.setRoundCornerSize(DisPlayUtils.dip2px(12.5f));
                    view.setPadding(DisPlayUtils.dip2px(10), DisPlayUtils.dip2px(2), DisPlayUtils.dip2px(10), DisPlayUtils.dip2px(2));
                    if (bean instanceof SingleCouponInfoDTO) {
                        view.setText(MasaTextUtil.formatSingleCouponRule((SingleCouponInfoDTO) bean));
                    } else if (bean instanceof PromotionSell) {
                        view.setText(MasaTextUtil.getPromotionSellRuleText((PromotionSell) bean));
                    }
                    if (view.getText().toString().isEmpty()) {
                        view.setVisibility(View.GONE);
                    }
                    return view;
                }
            });
            // The click handler indexes into the same listTag the adapter was built from, so
            // positions match.
            couponList.setOnTagClickListener((view, i, parent) -> onCouponTagClick(listTag, view, i, parent));
            // The button reads get_coupon when any coupon exists and preferential when there are
            // only promotions.
            moreCouponButton.setText(details.getValidCouponList() == null || details.getValidCouponList().isEmpty()
                    ? R.string.preferential : R.string.get_coupon);
        }

        ViewClickUtils.setOnClickListener(moreCouponButton, this::onMoreCouponClick);
    }

    /**
     * 显示所选规格的预估税金
     *
     * @param sonProduct
     */
    private void updateTaxView(MallSonProduct sonProduct) {
        if (sonProduct == null) {
            return;
        }
        // An empty estimated tax hides the tax row and its divider. Otherwise the tax text plus
        // the tax_des template is formatted with the help-centre address and made into link text,
        // and LinkMovementMethod makes the link clickable.
        if (TextUtils.isEmpty(sonProduct.getPredictTax())) {
            rootTax.setVisibility(View.GONE);
            divider0.setVisibility(View.GONE);
        } else {
            rootTax.setVisibility(View.VISIBLE);
            divider0.setVisibility(View.VISIBLE);
            String des = sonProduct.getPredictTax() + getString(R.string.tax_des);
            taxPriceDes.setText(MasaTextUtil.buildSiteLinkText(this, getResources().getColor(R.color._ff6868),
                    String.format(des, Constants.getTaxHelpCenter()), false));
            taxPriceDes.setMovementMethod(new LinkMovementMethod());
        }
    }

    /**
     * Opens the discount page for a tapped chip: coupons use their coupon code, promotions their
     * promotion code with the promotion flag. Any other type opens with an empty code. Returning
     * true consumes the tap.
     */
    private boolean onCouponTagClick(List<? extends Object> list, View view, int i, FlowLayout parent) {
        HttpBaseResponse coupon = (HttpBaseResponse) list.get(i);
        String couponCode = "";
        boolean isPromotion = false;
        if (coupon instanceof SingleCouponInfoDTO) {
            couponCode = ((SingleCouponInfoDTO) coupon).getMkCouponDTO().getCouponCode();
        } else if (coupon instanceof PromotionSell) {
            couponCode = ((PromotionSell) coupon).getPromotionCode();
            isPromotion = true;
        }
        startActivity(MallDiscountActivity.createIntent(this, couponCode, isPromotion));
        return true;
    }

    private void onMoreCouponClick(View v) {
        showDiscountDialog();
    }

    private void updateScrollRange() {
        if (appbarRoot != null) {
            // Re-reads the range so that isAppBarNearlyCollapsed uses the current layout.
            totalScrollRange = appbarRoot.getTotalScrollRange();
        }
    }

    /**
     * 去掉描述的税金部分提示
     *
     * @param details
     */
    private void hideDescriptionTax(MallProductDetails details) {
        // The tax note in the description is always hidden.
        descriptionTax.setVisibility(View.GONE);
    }

    /**
     * 用WebView加载描述html
     */
    @SuppressWarnings("all")
    private void renderDescription() {
        // Runs once per activity; without details it returns without marking itself done, so a
        // later call can still load.
        if (contentLoaded || productDetails == null) return;
        contentLoaded = true;
        if (webView == null) {
            initWebView();
        }
        // The bottom margin is posted so the buy sheet has been measured first.
        mainScroll.post(this::updateScrollBottomMargin);
        String content = "";
        // A null description is replaced on the details object by an empty string, and the intro
        // image then becomes the only content.
        if (productDetails.getDescription() == null) {
            productDetails.setDescription(content);
        }
        StringBuilder sb = new StringBuilder(productDetails.getDescription());
        appendIntroImage(sb);
        // The injected script opens the data-href of any tapped image through window.open; the
        // WebView client below receives that navigation.
        sb.append("<script>" +
                "  document.addEventListener('click', (e) => {" +
                "    let target = e.target;" +
                "    if (target.tagName === \"IMG\" && target.getAttribute('data-href')) {" +
                "      let url = target.getAttribute('data-href');" +
                "      window.open(url);" +
                "    }" +
                "  });" +
                "</script>");

        content = sb.toString();
        // Every img tag is stretched to full width with automatic height.
        content = content.replace("<img", "<img height=\"auto\"; width=\"100%\"");
        // Only tags that end with a quote, a space and a slash get the suffix before their closing
        // quote; the intro image written without that space is left as it is.
        content = content.replace("\" />", "!w720t/format/webp\" />");
        // ".?" allows at most one character between line-height and the semicolon, so
        // "line-height:;" is removed but "line-height:1.5;" stays.
        content = content.replaceAll("line-height.?;", "");
        // HTML is loaded with a null base URL and UTF-8 encoding.
        webView.loadDataWithBaseURL(null, content, "text/html; utf-8", "utf-8", null);
    }

    private void updateScrollBottomMargin() {
        if (mainScroll != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mainScroll.getLayoutParams();
            if (layoutParams != null) {
                // The bottom margin equals the buy sheet's measured height, so the end of the
                // description can scroll above the sheet.
                layoutParams.bottomMargin = bottomBuySheet.getMeasuredHeight();
                mainScroll.setLayoutParams(layoutParams);
            }
        }
    }

    @SuppressWarnings("all")
    private Unit showHelpButton() {
        //region 帮助信息相关
        helpButton.setVisibility(View.VISIBLE);
        // Outside China the help icon is shown, a touch delegate is registered for it through
        // ViewTouchDelegateUtils, and taps open the price tip.
        ViewTouchDelegateUtils.setStandardViewDelegate(new WeakReference<>(helpButton));
        ViewClickUtils.setOnClickListener(helpButton, this::onHelpClicked);
        //endregion
        return Unit.INSTANCE;
    }

    /**
     * 初始化网页展示
     */
    @SuppressWarnings("all")
    private void initWebView() {
        // Without the container no WebView is created. The view uses the application context and
        // fills the container width with wrap-content height.
        if (scrollContainer == null) return;
        WebSettings webSettings;
        webView = new WebView(getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(layoutParams);
        Adaptation.getInstance().setMargins(webView, 5, 10, 5, 0, true);
        scrollContainer.addView(webView);
        webView.setTransitionGroup(true);
        webSettings = webView.getSettings();
        // Wide viewport with overview mode fits page content to the screen width; JavaScript is
        // enabled for the injected image-click script, and fonts are fixed at 38 with 100% zoom.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);
        webSettings.setDefaultFontSize(38);
        webSettings.setMinimumFontSize(38);
        webSettings.setTextZoom(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!UrlRouter.getInstance().routeUrl(url)) {
                    if (MasaTextUtil.isValrovikTopicUrl(url)) {
                        startActivity(WebCommonActivity.newIntent(MallDetailsActivity.this.getContext(), url));
                    }
                }
                return true;
            }
        });
        // Mixed HTTP and HTTPS content is always allowed to load.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @Override
    public void onCartUpdated() {
        // Redraws the collect button from the current spec.
        updateCollectStatus();
    }

    /**
     * Opens the spec dialog, or closes it if it is already showing. The click handler passes
     * (true, false) for buy now, (true, true) for add to cart and (false, false) for the spec row;
     * the flags go unchanged to bind.
     */
    private void showSpecDialog(final boolean cart, final boolean buyNow) {
        if (productDetails == null) {
            return;
        }

        if (specSelectDialog == null) {
            specSelectDialog = new ProductSpecDialog(MallDetailsActivity.this, new ProductSpecDialog.SpecListener() {
                @Override
                public void onAddToBucket(String productCode, String sonProductCode) {
                    //添加购物车有赠品也直接加
                    if (null != presenter) {
                        // Adding to the cart goes straight to the presenter with the referer, even
                        // for products with presents.
                        presenter.addToCart(productCode, sonProductCode, referer);
                    }
                }

                @Override
                public void onSpecSelected(String sonProductCode, @Nullable MallSonProduct sonProduct) {
                    // Without a spec or a bound price view the selection is ignored; otherwise it
                    // becomes the shown spec.
                    if (sonProduct == null || price == null) return;
                    MallDetailsActivity.this.sonProduct = sonProduct;
                    // Same pricing rules as showProductDetails: sale type "1000" shows only the
                    // full price; otherwise the first phase goes in the main price and the
                    // remainder, or the unconfirmed text, in the after-price field, which stays
                    // empty when the remainder formats to "0".
                    if (TextUtils.equals("1000", productDetails.getSaleType())) {
                        price.setText("");
                        Double fullPrice = Double.parseDouble(sonProduct.getPrice());
                        updatePriceDisplay(fullPrice, fullPrice);
                    } else {
                        Double firstPhasePrice = Double.parseDouble(sonProduct.getPriceFirstPhase());
                        updatePriceDisplay(firstPhasePrice, firstPhasePrice);
                        String afterPrice = ABTextUtil.formatPrice(sonProduct.getPrice());
                        String priceDes = "";
                        if (!TextUtils.equals("0", afterPrice)) {
                            priceDes = sonProduct.isSecondPriceHasNotConfrim() ? getString(R.string.price_has_not_confrim) : String.format(priceUnit, afterPrice);
                        }
                        price.setText(CountryDataRepository.formatPriceUnitByUserLocale(priceDes));
                    }

                    // priceUnit is stored as the locale-formatted unit, with or without presents,
                    // for later formatting.
                    if (!hasBonusPresent) {
                        priceUnit = CountryDataRepository.formatPriceUnitByUserLocale(getString(R.string.price_unit));
                    } else {
                        priceUnit = CountryDataRepository.formatPriceUnitByUserLocale(getString(R.string.price_unit_haspresent));
                    }

                    defaultSpec.setText(sonProduct.getSpecName());
                    MallDetailsActivity.this.buyNow.setEnabled(sonProduct.getEnableBuy());
                    MallDetailsActivity.this.buyNow.setTextColor(getResources().getColor(sonProduct.getEnableBuy() ? R.color._ff6868 : R.color._f1f1f1));
                    addBucket.setEnabled(sonProduct.getEnableBuy());
                    // Favourite state and estimated tax follow the new spec.
                    if (MallDetailsActivity.this.sonProduct == null) return;
                    updateCollectStatus();
                    //商品规格有变时，刷新界面的税金价格
                    updateTaxView(sonProduct);
                }

                @Override
                public void onBuyNow(String productCode, String sonProductCode) {
                    if (null != presenter) {
                        // The progress dialog is shown only for logged-in users; the result
                        // callbacks and showNoPhoneDialog dismiss it.
                        if (UserPreference.isLogin()) {
                            showProgress(getString(R.string.jumping_balance_page));
                        }
                        // Products with bonus presents go through the presenter's checkProduct,
                        // others through buyNow.
                        if (hasBonusPresent) {
                            presenter.checkProduct(productCode, sonProductCode);
                        } else {
                            presenter.buyNow(productCode, sonProductCode);
                        }
                    }
                }
            });
        }
        if (specSelectDialog.isShowing()) {
            specSelectDialog.dismiss();
        } else {
            // The dialog is bound to the current details and spec each time it opens, so it
            // reflects the latest load.
            specSelectDialog.bind(productDetails, sonProduct, cart, buyNow);
        }
    }

    /**
     * Builds the item for a community draft from the loaded details. The price goes in rmbPrice in
     * China and in price elsewhere, taken from the shown spec or "0". Source type "3000" maps to
     * top_quality and any other to self_mall. Without details an empty item is returned.
     */
    private CollectionItem buildCollectionItem() {
        CollectionItem collectionItemModel = new CollectionItem();
        if (productDetails != null) {
            collectionItemModel.setDisplayImageUrl(productDetails.getPreviewImageUrl());
            collectionItemModel.setImageUrl(productDetails.getPreviewImageUrl());
            collectionItemModel.setEscapeUrl(productDetails.getProductUrl());
            collectionItemModel.setName(productDetails.getTitle());
            new AreaFunctions.Builder()
                    .setChina(() -> setRmbPriceForCollection(collectionItemModel))
                    .setElse(() -> setPriceForCollection(collectionItemModel))
                    .build()
                    .invoke();
            collectionItemModel.setSourceSiteName(getString(TextUtils.equals(String.valueOf(3000), productDetails.getSourceType())
                    ? R.string.top_quality : R.string.self_mall));
            collectionItemModel.setPresentType(productDetails.getPresentType());
            // A create time that does not parse as a long is printed and left unset, and the rest
            // of the item is still returned.
            try {
                collectionItemModel.setCreateTime(Long.valueOf(productDetails.getCreateTime()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return collectionItemModel;
    }

    private Unit setPriceForCollection(CollectionItem collectionItemModel) {
        collectionItemModel.setPrice(sonProduct != null ? ABTextUtil.formatPrice(sonProduct.getPrice()) : "0");
        return Unit.INSTANCE;
    }

    private Unit setRmbPriceForCollection(CollectionItem collectionItemModel) {
        collectionItemModel.setRmbPrice(sonProduct != null ? ABTextUtil.formatPrice(sonProduct.getPrice()) : "0");
        return Unit.INSTANCE;
    }

    /**
     * 展示失败商品弹窗
     */
    private void showFailedProducts(List<CartFailDTO> failDTOs) {
        // The failure dialog is created once; a second call while it is showing closes it instead
        // of updating it.
        if (failedProductDialog == null) {
            failedProductDialog = new FailedProductDialog(this);
        }
        if (failedProductDialog.isShowing())
            failedProductDialog.dismiss();
        else
            failedProductDialog.showProducts(failDTOs);
    }

    /**
     * Routes the bottom-bar and row clicks; each purchase or cart action logs its event before
     * opening the dialog or the cart screen.
     */
    @OnClick({R.id.select_spec, R.id.add_bucket, R.id.buy_now, R.id.cart, R.id.status_collect, R.id.express_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_now:
                EventTracker.logPageView(getContext(), getString(R.string.event_ssdetails_buy));
                showSpecDialog(true, false);
                break;
            case R.id.add_bucket:
                EventTracker.logPageView(getContext(), getString(R.string.event_ssdetails_add));
                showSpecDialog(true, true);
                break;
            case R.id.cart:
                EventTracker.logPageView(getContext(), getString(R.string.event_ssdetails_cart));
                startActivity(CartActivityNew.createIntent(getContext(), true));
                break;
            case R.id.express_way:
                if (productDetails == null) {
                    return;
                }
                // The shipping dialog is built from the lists of the first details loaded and is
                // reused as is after refreshes.
                if (expressWayDialog == null) {
                    expressWayDialog = new MallExpressWayDialog(this,
                            productDetails.getLogisticsTemplateList(),
                            productDetails.getFreeShippingPromotionList());
                }
                if (!expressWayDialog.isShowing()) {
                    expressWayDialog.show();
                }
                break;
            case R.id.select_spec:
                showSpecDialog(false, false);
                break;
            case R.id.status_collect:
                // Toggling the favourite is delegated with the shown spec; onFavCleared and
                // onCartUpdated redraw the button.
                if (presenter != null) presenter.bindProduct(sonProduct);
                break;
        }
    }

    /**
     * Copies the valid coupons and promotions into fresh lists. A closed dialog is shown with them
     * and a listener; an open dialog only has its data refreshed.
     */
    public void showDiscountDialog() {
        if (discountDialog == null) {
            discountDialog = new DiscountDialog(this);
        }
        List<SingleCouponInfoDTO> coupons = new ArrayList<>();
        List<PromotionSell> promotions = new ArrayList<>();
        if (!SetUtil.isEmpty(productDetails.getValidCouponList())) {
            coupons.addAll(productDetails.getValidCouponList());
        }
        if (!SetUtil.isEmpty(productDetails.getValidPromotionList())) {
            promotions.addAll(productDetails.getValidPromotionList());
        }
        if (!discountDialog.isShowing()) {
            discountDialog.setCouponsAndShow(coupons, promotions, new MallChooseCouponAdapter.CouponListener() {
                @Override
                public void onCouponClicked(ProductCouponInfo coupon) {
                    int status = coupon.getCouponReceiveStatus();
                    // Receive statuses 1000 and 2000 take the coupon through the presenter (the
                    // result arrives in showCouponInfo); 3000 opens the coupon's detail page and
                    // closes the dialog. Other statuses do nothing.
                    if (status == 1000 || status == 2000) {
                        presenter.takeSingleCoupon(coupon.getCouponCode());
                    } else if (status == 3000) {
                        startActivity(MallDiscountActivity.createIntent(getContext(), coupon.getCouponCode(), false));
                        if (discountDialog != null) {
                            discountDialog.dismiss();
                        }
                    }
                }

                @Override
                public void onCouponNotStarted(ProductCouponInfo coupon) {
                    // Not-started coupons show their validity range, with an empty first argument,
                    // in a one-button dialog that leads to the coupon detail.
                    String msg = String.format(getString(R.string.coupon_use_time_with_string),
                            "", ABTimeUtil.millisToSimpleStringDate(coupon.getValidStartTime()),
                            ABTimeUtil.millisToSimpleStringDate(coupon.getValidEndTime()));
                    showSingleButtonDialog(null, msg, getString(R.string.go_see), v -> openCouponDetail(coupon, v));
                }

                private void openCouponDetail(ProductCouponInfo coupon, View v) {
                    startActivity(MallDiscountActivity.createIntent(getContext(), coupon.getCouponCode(), false));
                }
            });
        } else {
            discountDialog.refreshData(coupons, promotions);
        }
    }

    @Override
    public void showCartQuantity(long quantity) {
        if (amountCart != null) {
            // Counts above 99 are capped: 150 shows "99+". A count of 0 hides the badge.
            amountCart.setText(quantity <= 99 ? String.valueOf(quantity) : "99+");
            TransitionUtils.setVisibility(amountCart, 0 != quantity, null);
        }
    }

    @Override
    public void showProductError(String msg) {
        // The cross-site message, matched in either language, offers to open or download the lite
        // app; its label depends on whether that app is installed. Both buttons finish the page.
        if (LanguageUtils.compareStringWithTwoLanguage(this, R.string.product_not_available_in_global, msg)) {
            //本土站的账号登录跨站商品
            String title = getString(R.string.hint);
            //检测是否安装极速站
            int textRes = AppLaunchUtil.isLiteInstalled(new WeakReference<>(this)) ?
                    R.string.open_masa_lite : R.string.go_download_lite;
            showTwoButtonDialog(title, msg, getString(textRes), getString(R.string.i_know),
                    this::onDownloadLiteClick, this::onGoodsUnavailableClose);
        } else {
            // Any other error shows a confirm dialog that closes the page, since there is no
            // product to show.
            showSingleButtonDialog(getString(R.string.hint), msg, getString(R.string.confirm), this::onHintConfirmClick);
        }
    }

    private void onHintConfirmClick(View v) {
        finish();
    }

    private void onGoodsUnavailableClose(View v) {
        finish();
    }

    private void onDownloadLiteClick(View v) {
        // The lite app is opened with the launching Intent's referer before finishing.
        AppLaunchUtil.openFromReferer(new WeakReference<>(this), getIntent().getStringExtra("referer"));
        finish();
    }

    @Override
    public void hideLoading() {
        if (refreshLayout != null) {
            // The refresh indicator finishes with a 1000 ms delay.
            refreshLayout.finishRefresh(1000);
        }
    }

    @Override
    protected boolean isWordEnabled() {
        return true;
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public void showOrderResult(OrderDTOResponse orderDTOResponse) {
        // Proceeds only with an open spec selection and at least one cart item in the first
        // settlement; otherwise any reported cart failures are listed in the failure dialog and
        // nothing else happens.
        dismissProgress();
        if (specSelectDialog == null || specSelectDialog.getSelectedSpec() == null
                || orderDTOResponse == null || orderDTOResponse.getSettleDTOs() == null
                || orderDTOResponse.getSettleDTOs().size() == 0 || orderDTOResponse.getSettleDTOs().get(0) == null
                || orderDTOResponse.getSettleDTOs().get(0).getCartDTOs().size() == 0) {
            if (orderDTOResponse != null && orderDTOResponse.getCartFailDTOs() != null) {
                List<CartFailDTO> cartFailDTOs = orderDTOResponse.getCartFailDTOs();
                if (cartFailDTOs.size() != 0) {
                    showFailedProducts(cartFailDTOs);
                }
            }
            return;
        }
        // The first valid promotion code, if any, is attached to the first cart item before the
        // data goes to BalanceActivity.
        if (orderDTOResponse.getSettleDTOs().get(0).getCartDTOs().get(0) != null) {
            if (productDetails != null && productDetails.getValidPromotionList() != null
                    && productDetails.getValidPromotionList().size() > 0) {
                orderDTOResponse.getSettleDTOs().get(0).getCartDTOs().get(0).setPromotionCode(productDetails.getValidPromotionList().get(0).getPromotionCode());
            }
        }
        // Checkout receives the details under "product" and the order response under
        // "son_product".
        Intent intent = new Intent(this, BalanceActivity.class);
        intent.putExtra("product", this.productDetails);
        intent.putExtra("son_product", orderDTOResponse);
        startActivity(intent);
    }

    @Override
    public void showBuyNowResult(OrderDTOResponse orderDTOResponse, String productCode, String quantity) {
        dismissProgress();
        // Requires an open spec selection and a non-empty present selection list; otherwise it
        // only shows any cart failures.
        if (specSelectDialog == null || specSelectDialog.getSelectedSpec() == null
                || null == orderDTOResponse || null == orderDTOResponse.getPresentSelectDTOs()
                || SetUtil.isEmpty(orderDTOResponse.getPresentSelectDTOs())) {
            if (orderDTOResponse != null && orderDTOResponse.getCartFailDTOs() != null) {
                List<CartFailDTO> cartFailDTOs = orderDTOResponse.getCartFailDTOs();
                if (cartFailDTOs.size() != 0) {
                    showFailedProducts(cartFailDTOs);
                }
            }
            return;
        }
        CartParamDTO cartParamDTO = new CartParamDTO();
        cartParamDTO.setProductCode(productCode);
        // The quantity string must be an integer, because it goes through Integer.parseInt.
        cartParamDTO.setQuantity(Integer.parseInt(quantity));
        PromotionSell sell = SetUtil.getListFirst(productDetails.getValidPromotionList());
        // The first valid promotion, if any, supplies the promotion code; the bonus selection
        // screen also receives the whole promotion list.
        cartParamDTO.setPromotionCode(sell == null ? null : sell.getPromotionCode());
        startActivity(SelectBonusActivity.createSingleProductIntent(getContext(), orderDTOResponse, cartParamDTO, productDetails.getValidPromotionList()));
    }

    @Override
    public void showCouponInfo(SingleCouponInfoDTO singleCouponInfoDTO) {
        // A non-empty fail reason is shown as a message and nothing is updated.
        if (!TextUtils.isEmpty(singleCouponInfoDTO.getFailReason())) {
            showMessage(singleCouponInfoDTO.getFailReason());
            return;
        }
        // Updates happen only while the discount dialog is open: a success toast, the dialog's own
        // coupon status, and then the matching coupon in productDetails gets the new status, so a
        // reopened dialog shows it.
        if (discountDialog.isShowing()) {
            showBottomToast(getString(R.string.coupon_received_success));
            discountDialog.updateCouponStatus(singleCouponInfoDTO);

            if (productDetails != null && !SetUtil.isEmpty(productDetails.getValidCouponList())) {
                SingleCouponInfoDTO findCoupon = SetUtil.filterItem(productDetails.getValidCouponList(), couponDTO -> {
                    return isSameCoupon(singleCouponInfoDTO, couponDTO);
                });
                findCoupon.setCouponCenterStatus(singleCouponInfoDTO.getCouponCenterStatus());
                findCoupon.setCouponCenterStatusE(singleCouponInfoDTO.getCouponCenterStatusE());
            }
        }
    }

    private static boolean isSameCoupon(SingleCouponInfoDTO singleCouponInfoDTO, SingleCouponInfoDTO couponDTO) throws Exception {
        // Coupons match by the coupon code of their nested coupon object; TextUtils.equals also
        // treats two null codes as equal.
        return TextUtils.equals(couponDTO.getMkCouponDTO().getCouponCode(), singleCouponInfoDTO.getMkCouponDTO().getCouponCode());
    }

    @Override
    public void showCouponError(String msg) {
        // An empty message falls back to the generic failure text.
        showBottomToast(TextUtils.isEmpty(msg) ? getString(R.string.take_coupon_failed) : msg);
    }

    @Override
    public void showNoPhoneDialog() {
        // Offers a phone-binding screen, opened with "+86" passed to it; the other button does
        // nothing.
        dismissProgress();
        showViewDialog(ValrovikApplication.getInstance().getString(R.string.hint), getString(R.string.nimding_phone_first_bak),
                new MasaHintView(this), getString(R.string.go_fill_phone), getString(R.string.no_thx),
                this::goFillPhone, MallDetailsActivity::onNoOpClick);
    }

    private void goFillPhone(View v) {
        startActivity(PhoneActivity.createIntent(getContext(), null, "+86"));
    }

    private static void onNoOpClick(View v) {

    }

    @Override
    public void onCartAdded() {
        showBottomToast(getString(R.string.add_bucket_success));
    }

    @Override
    public void onFavCleared() {
        // Redraws the collect button after the favourite is removed.
        updateCollectStatus();
    }

    @Override
    public MallProductPresenter createPresenter() {
        return new MallProductPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 776 with result code 667 is handled: the "pos" extra moves the banner
        // to that page, and the default -1 is ignored.
        if (776 == requestCode && 667 == resultCode) {
            if (data == null) return;
            int pos = data.getIntExtra("pos", -1);
            if (-1 != pos && banner != null && bannerAdapter != null) {
                banner.setCurrentItem(pos);
            }
        }
    }

    private void onExpressTemplateClick(LogisticsTemplate logisticsTemplate) {
        // Delegates to the shipping row's own click, so template taps open the same shipping
        // dialog.
        expressWayLy.performClick();
    }
}
