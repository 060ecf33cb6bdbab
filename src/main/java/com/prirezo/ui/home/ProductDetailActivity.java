/*
 * Shows one product from an external shop and lets the user add it to the cart, toggle it as a
 * favourite, share it or publish it to the community. onCreate reads a source URL and a numeric
 * kind from the intent and picks a display fragment for that kind; unknown kinds fall back to a
 * web page. The display fragment and a detail fragment go into a two-tab ViewPager, and the
 * presenter then loads the product. Kinds up to 116 load a detail response and kinds above 116
 * load a crawler response, which come back through showDetail and showCrawlerResult. Those
 * callbacks store the response in detailInfo or crawlerResponse. The cart, favourite and share
 * actions later read that field together with the display fragment's current selection, so the
 * kind decides which data model every action uses.
 */
package com.prirezo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.CartUpdateEvent;
import com.prirezo.site.JunheSite;
import com.prirezo.site.LashinbangSite;
import com.prirezo.site.SiteUtil;
import com.prirezo.ui.adapter.CustomFragmentPagerAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.buyplus.SearchBuyPlusActivity;
import com.prirezo.ui.buyplus.guideview.GuideComponent;
import com.prirezo.ui.buyplus.guideview.GuideViewHelper;
import com.prirezo.ui.cart.CartActivityNew;
import com.prirezo.ui.community.AnalyticsManager;
import com.prirezo.ui.community.CommunityPublishActivity;
import com.prirezo.ui.customviews.CheckConfirmDialog;
import com.prirezo.ui.error.ErrorR18Activity;
import com.prirezo.ui.home.newsite.RakutenProductDisplayFragment;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.share.ShareWindow;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.CaptchaUtilNew;
import com.prirezo.util.FrescoUtils;
import com.prirezo.util.IntentUtil;
import com.prirezo.util.LaunchUtil;
import com.prirezo.util.TextLinkHelper;
import com.prirezo.util.upload.ColorResolver;
import com.wangjie.androidbucket.utils.ABIOUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import guide.GuideStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import valrovik.com.provider.ActivityInstanceManager;
import valrovik.com.provider.dal.PlusSearchDatabase;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.ProductDetailInfoResponse;
import valrovik.com.provider.model.BoothArticleSpecVO;
import valrovik.com.provider.model.CollectionItem;
import valrovik.com.provider.model.NewDetailResult;
import valrovik.com.provider.model.NewSimpleCommodity;
import valrovik.com.provider.model.NewSiteCrawlerResponse;
import valrovik.com.provider.model.Share;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the presenter's view and as the option source handed to both fragments. Kind 116 is the
 * split point: `<= 116` picks the detail model and `> 116` picks the crawler model, though
 * onCreate's URL normalisation uses `>= 116`.
 */
public class ProductDetailActivity extends SwipeBackBaseActivity<ProductDetailPresenter> implements ProductDetailView, ProductDetailOption {
    private static final String TAG = "ProductDetailActivity";
    /**
     * Intent extra keys. Both newIntent factories write them and onCreate reads them back.
     */
    private static final String KEY_SOURCE_URL = "source_url";
    private static final String KEY_SOURCE_PRODUCT_KIND = "source_product_kind";
    /**
     * VALUE_ZERO and VALUE_ONE serve as the product/details tab indices and as the constant sent
     * for the "cors" parameter.
     */
    private static final int VALUE_ZERO = 0;
    private static final int VALUE_ONE = 1;

    @BindView(R.id.activity_product_detail_content_ll)
    LinearLayout mContentLl;

    @BindView(R.id.activity_product_detail_content_pb)
    ProgressBar mLoadingPb;

    @BindView(R.id.activity_product_detail_retry_tv)
    TextView mRetryTv;

    @BindView(R.id.activity_product_detail_r18cannotbuy_tv)
    TextView r18Info;

    @BindView(R.id.activity_product_detail_toolbar_tab)
    TabLayout mToolTab;

    @BindView(R.id.activity_product_detail_content_vp)
    ViewPager mContentVp;

    @BindView(R.id.activity_product_detail_favorite_iv)
    ImageView mFavoriteIv;

    @BindView(R.id.activity_product_detail_cart_count_tv)
    TextView mCartCountTv;

    @BindView(R.id.activity_product_detail_buy_btn)
    Button mBuyBtn;

    /**
     * Rebuilt on every buy tap for a kind 119 product with an audio tip. dismissTipDialog closes
     * it.
     */
    CheckConfirmDialog confirmDialog;

    /**
     * Created lazily on the first separate-order prompt and reused after that.
     */
    private AnimateSeparateBuyDialog separateBuyDialog;

    /**
     * Normalised in onCreate. It keys the title updates in searchDatabase, drives reloads on
     * retry, and is the base URL for sharing.
     */
    private String sourceUrl;
    private String sourceSiteName;
    /**
     * Stays -1 when the intent carries no kind, which sends onCreate to the web-page fallback.
     */
    private int productKind;
    private int cartCount;

    private PlusSearchDatabase searchDatabase;
    /**
     * True only between a counted onResume and the next onPause. refreshCaptcha checks it so the
     * captcha is only shown while the screen is in front.
     */
    private boolean resumed = false;
    /**
     * Stays 0 until the first counted resume. While it is 0, onPause logs no duration.
     */
    private long resumeTime = 0;
    /**
     * Once set, later buy taps for kind 136 skip the separate-order prompt for the rest of this
     * activity instance.
     */
    private boolean separateTipShown = false;

    private ProductDisplayFragment productFragment;
    private ProductDetailFragment detailFragment;
    private CaptchaUtilNew captchaUtil;
    private ShareWindow shareWindow;
    /**
     * A null value means the product is not a favourite. A non-null value is the id passed to the
     * remove calls.
     */
    private Long favouriteId;
    /**
     * Only one of these two responses is filled, depending on whether the kind is at or below 116
     * or above it.
     */
    private ProductDetailInfoResponse detailInfo;
    private NewSiteCrawlerResponse crawlerResponse;

    /**
     * Drops null values and values whose text form is empty. A Boolean false or a numeric 0 is
     * still added, because their text is "false" and "0".
     */
    private void putIfNotEmpty(Map<String, Object> params, String key, Object value) {
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            params.put(key, value);
        }
    }

    /**
     * Builds the add-to-cart request. It expects the response for the current kind to be loaded:
     * crawlerResponse with a detail result for kinds above 116, detailInfo for the others. It also
     * expects productFragment to exist.
     */
    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        // In the crawler branch, keys are added only when they have a value. Title, jump URL and
        // preview image are Base64-encoded with the DEFAULT flag, which wraps lines and ends the
        // text with a newline.
        if (productKind > 116) {
            NewDetailResult detail = crawlerResponse.getDetailResult();
            NewSimpleCommodity defaultCommodity = productFragment.getDefaultSimpleCommodity();
            if (defaultCommodity != null) {
                putIfNotEmpty(params, "spid", defaultCommodity.getSpid());
                putIfNotEmpty(params, "isbn", defaultCommodity.getIsbn());
                // For kind 129 the commodity name is prefixed in 【】 brackets. For example, name
                // "A" and title "B" give "【A】B", which is then encoded from its default-charset
                // bytes.
                putIfNotEmpty(params, "title", crawlerResponse != null && crawlerResponse.getDetailResult() != null ?
                        Base64.encodeToString((productKind == 129 && productFragment.simpleCommodity != null ? "【" +
                                productFragment.simpleCommodity.getName() + "】" + crawlerResponse.getDetailResult().getTitle() :
                                crawlerResponse.getDetailResult().getTitle()).getBytes(), Base64.DEFAULT) : null);
                putIfNotEmpty(params, "stock", defaultCommodity.getStock());
                // Only the Japanese price is sent. If the price modal or the nested price is
                // missing, the value is null and putIfNotEmpty leaves the key out.
                putIfNotEmpty(params, "price", defaultCommodity.getArticlePriceModal() != null && defaultCommodity.getArticlePriceModal().getPrice() != null ?
                        defaultCommodity.getArticlePriceModal().getPrice().getJapanPrice() : null);
                putIfNotEmpty(params, "weightPrice", defaultCommodity.getArticlePriceModal() != null ?
                        defaultCommodity.getArticlePriceModal().getWeightPrice() : null);
                putIfNotEmpty(params, "shipCharge", defaultCommodity.getArticlePriceModal() != null && defaultCommodity.getArticlePriceModal().getShipCharge() != null ?
                        defaultCommodity.getArticlePriceModal().getShipCharge().getJapanPrice() : null);
                putIfNotEmpty(params, "handlingFee", defaultCommodity.getArticlePriceModal() != null && defaultCommodity.getArticlePriceModal().getHandlingFee() != null ?
                        defaultCommodity.getArticlePriceModal().getHandlingFee().getJapanPrice() : null);
                putIfNotEmpty(params, "qzl", defaultCommodity.getQzl());
            }
            putIfNotEmpty(params, "sortId", detail.getSortId());
            // The indult flag is sent even when false, because its text form "false" is not empty.
            putIfNotEmpty(params, "indult", detail.isIndult());
            putIfNotEmpty(params, "releaseDate", detail.getReleaseDate());
            putIfNotEmpty(params, "reservationTypeValue", detail.getReservationTypeValue());
            putIfNotEmpty(params, "contentRatingValue", detail.getContentRatingValue());
            putIfNotEmpty(params, "sexualOrientationValue", detail.getSexualOrientationValue());
            putIfNotEmpty(params, "usedTypeValue", detail.getUsedTypeValue());
            putIfNotEmpty(params, "releaseDesc", detail.getReleaseDesc());
            putIfNotEmpty(params, "merchantCode", detail.getMerchantCode());
            putIfNotEmpty(params, "merchantName", detail.getMerchantName());
            // detail.getJumpUrl() is used without a null check, so the crawler result must carry a
            // jump URL.
            putIfNotEmpty(params, "jumpUrl", Base64.encodeToString(detail.getJumpUrl().getBytes(), Base64.DEFAULT));
            putIfNotEmpty(params, "previewImageUrl", detail.getOraDetailImg() != null && detail.getOraDetailImg().getPreviewImageUrl() != null ?
                    Base64.encodeToString(detail.getOraDetailImg().getPreviewImageUrl().getBytes(), Base64.DEFAULT) : null);
            // "cors" is sent with every crawler-kind request, and only with those.
            putIfNotEmpty(params, "cors", VALUE_ONE);
            if (productFragment.getSelectedIndult() != null) {
                putIfNotEmpty(params, "indultName", productFragment.getSelectedIndult().getIndultString());
            }
            // Unlike the keys above, these use put with nullToEmpty. The key is therefore always
            // present, with "" when the fragment returns null.
            switch (productKind) {
                case 134:
                    params.put("separateForeignOrder", nullToEmpty(productFragment.isSeparateOrderChecked()));
                    break;
                case 136:
                    params.put("includedCount", nullToEmpty(productFragment.simpleCommodity.getIncludedCount()));
                    params.put("separateForeignOrder", nullToEmpty(productFragment.isSeparateOrderChecked()));
                    break;
                default:
                    break;
            }
        } else {
            // Legacy branch. Most keys go through nullToEmpty, so they are present with "" when
            // missing. Keys put without it (usedType, merchantId, offerListingId and others) can
            // carry null values, which HashMap accepts.
            switch (productKind) {
                case 113:
                    // Kind 113 relies on getBoothArticleSpecVO() being non-null. showDetail runs
                    // normalizeBoothSpec first, and that sets it whenever the mobile spec list is
                    // non-empty.
                    BoothArticleSpecVO specVO = detailInfo.getBoothArticleSpecVO();
                    String title = detailInfo.getTitle();
                    // The spec's sort label is appended to the title. For example, "Tee" with sort
                    // "M" becomes "Tee (M)".
                    if (!TextUtils.isEmpty(specVO.getCommoditySort())) {
                        title += " (" + specVO.getCommoditySort() + ")";
                    }
                    params.put("name", title);
                    params.put("usedType", detailInfo.getUsedType());
                    params.put("merchantId", detailInfo.getMerchantId());
                    params.put("merchantName", nullToEmpty(detailInfo.getMerchantName()));
                    params.put("qzl", nullToEmpty(detailInfo.getQzl()));
                    params.put("alt", nullToEmpty(detailInfo.getAlt()));
                    params.put("expressType", nullToEmpty(detailInfo.getExpressType()));
                    params.put("releaseDesc", nullToEmpty(detailInfo.getReleaseDesc()));
                    break;
                default:
                    params.put("name", nullToEmpty(detailInfo.getTitle()));
                    break;
            }
            // Keys shared by every legacy kind. They are added after the first switch, and
            // HashMap.put replaces a value already stored under the same key.
            params.put("sortId", nullToEmpty(detailInfo.getSortId()));
            params.put("spid", nullToEmpty(detailInfo.getSpid()));
            params.put("url", nullToEmpty(detailInfo.getJumpUrl()));
            // getOraDetailImg() must be non-null here.
            params.put("previewImageUrl", nullToEmpty(detailInfo.getOraDetailImg().getPreviewImageUrl()));
            params.put("stockDesc", nullToEmpty(detailInfo.getStockDesc()));
            params.put("toranoanaCategory", nullToEmpty(detailInfo.getToranoanaCategory()));
            params.put("price", nullToEmpty(detailInfo.getPrice()));
            params.put("orgPrice", nullToEmpty(detailInfo.getOrgPrice()));
            params.put("weightPrice", nullToEmpty(detailInfo.getWeightPrice()));
            params.put("indult", nullToEmpty(detailInfo.isIndult()));
            params.put("shipCharge", nullToEmpty(detailInfo.getShipCharge()));
            params.put("releaseDate", nullToEmpty(detailInfo.getReleaseDate()));
            params.put("handlingFee", nullToEmpty(detailInfo.getHandlingFee()));
            params.put("reservationType", nullToEmpty(detailInfo.getReservationType()));
            params.put("contentRating", nullToEmpty(detailInfo.getContentRating()));
            params.put("sexualOrientation", nullToEmpty(detailInfo.getSexualOrientation()));
            // Extra keys per kind. Kinds that have no case here send only the shared keys.
            switch (productKind) {
                case 100:
                case 101:
                    params.put("withTokuten", nullToEmpty(productFragment.isWelfareChecked()));
                    params.put("separateForeignOrder", nullToEmpty(productFragment.isSeparateOrderChecked()));
                    break;
                case 102:
                    params.put("separateForeignOrder", nullToEmpty(productFragment.isSeparateOrderChecked()));
                    params.put("usedType", detailInfo.getUsedType());
                    params.put("timesale", detailInfo.isTimesale());
                    break;
                case 114:
                    params.put("usedType", detailInfo.getUsedType());
                    params.put("separateForeignOrder", nullToEmpty(productFragment.isSeparateOrderChecked()));
                    params.put("qzl", nullToEmpty(detailInfo.getQzl()));
                    break;
                case 115:
                    params.put("separateForeignOrder", nullToEmpty(productFragment.isSeparateOrderChecked()));
                    params.put("usedType", detailInfo.getUsedType());
                    params.put("isbn", detailInfo.getIsbn());
                    params.put("releaseDesc", nullToEmpty(detailInfo.getReleaseDesc()));
                    params.put("qzl", nullToEmpty(detailInfo.getQzl()));
                    break;
                case 104:
                    params.put("releaseDesc", nullToEmpty(detailInfo.getReleaseDesc()));
                    break;
                case 103:
                    params.put("usedType", detailInfo.getUsedType());
                    params.put("remark", nullToEmpty(detailInfo.getRemark()));
                    params.put("merchantId", detailInfo.getMerchantId());
                    params.put("merchantName", nullToEmpty(detailInfo.getMerchantName()));
                    params.put("offerListingId", detailInfo.getOfferListingId());
                    // Unlike the other kinds, kind 103 puts qzl without nullToEmpty.
                    params.put("qzl", detailInfo.getQzl());
                    params.put("blt", detailInfo.isBlt());
                    params.put("ean", nullToEmpty(detailInfo.getEan()));
                    params.put("togetherBuyPrice", detailInfo.getTogetherBuyPrice());
                    break;
                default:
                    break;
            }
        }

        return params;
    }

    /**
     * Prefers the detail response's jump URL, then the crawler response's URL, and returns "" when
     * neither has one. Only kind 100 is rewritten. For example, ".../mailorder/article/123"
     * becomes ".../esmart/d/123"; "bl/article" is tried only when the first pattern is absent.
     */
    private String getJumpUrl() {
        String url = detailInfo != null ? detailInfo.getJumpUrl() :
                (crawlerResponse != null ? crawlerResponse.getUrl() : "");
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        switch (productKind) {
            case 100:
                if (url.contains("mailorder/article")) {
                    url = url.replace("mailorder/article", "esmart/d");
                } else if (url.contains("bl/article")) {
                    url = url.replace("bl/article", "esmart/d");
                }
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * Opens the in-app web page only when a URL could be derived. Otherwise nothing happens.
     */
    private void openJumpUrl() {
        String url = getJumpUrl();
        if (!TextUtils.isEmpty(url)) {
            startActivity(WebCommonActivity.newIntent(this, url));
        }
    }

    /**
     * Used as the action of the cart step in showBuyGuide.
     */
    private void openCart() {
        startActivity(IntentUtil.wrapIntent(CartActivityNew.createIntent(this, false)));
    }

    /**
     * Lays out a two-target guide overlay: one step anchored on the buy button's rectangle, one on
     * the carriage-fee text. It is posted from loadMockData after layout, so screen locations are
     * valid. If the carriage-fee view is not found, no guide is shown.
     */
    private void showBuyGuide() {
        mBuyBtn.setVisibility(View.INVISIBLE);
        RectF cartRect = new RectF();
        cartRect.set(GuideViewHelper.getViewRect(mBuyBtn, VALUE_ZERO, VALUE_ZERO));
        ArrayList<GuideComponent> cart = new ArrayList<>();
        cart.add(new GuideStep(R.layout.guide_product_detail_2, 0, 46, 2, 32, () -> openCart()));

        ArrayMap<RectF, ArrayList<GuideComponent>> map = new ArrayMap<>();
        map.put(cartRect, cart);
        // guideY is the top edge the carriage text must stay below. For example, a button top at
        // 1800px with a 120px line drawable and 14dp = 42px (at 3x density) gives 1800 - 162 =
        // 1638.
        int lineDrawableHeight = ColorResolver.getDrawableHeight(R.drawable.icon_product_detail_guide_line_2, getContext()) + DisPlayUtils.dip2px(14);
        int[] location = new int[2];
        mBuyBtn.getLocationOnScreen(location);
        int guideY = location[1] - lineDrawableHeight;

        // 添加第一步(运费安排)的引导
        RectF carriageFeeRect = new RectF();
        TextView carriageFeeTv = findViewById(R.id.fragment_product_detail_display_carriage_tv);
        if (carriageFeeTv != null) {
            Drawable drawable = ColorResolver.getDrawable(R.drawable.icon_product_detail_guide_carriage_fee, ProductDetailActivity.this);
            // Half the drawable height plus half a text line is the vertical offset of the
            // carriage guide. It is converted to dp for GuideStep.
            int drawableHeight = drawable == null ? 0 : drawable.getIntrinsicHeight() / 2;
            int dpCarriageLine = DisPlayUtils.px2dip(drawableHeight + carriageFeeTv.getLineHeight() / 2);
            int[] carriageFeeLocation = new int[2];
            carriageFeeTv.getLocationOnScreen(carriageFeeLocation);
            // The carriage-fee Y is the view's top minus the same offset used for dpCarriageLine,
            // but kept in pixels.
            int carriageFeeY = carriageFeeLocation[1] - (drawableHeight + carriageFeeTv.getLineHeight() / 2);
            // 判断运费和运费安排 是否在同一屏幕可见
            if (carriageFeeY > guideY){
                // Scrolls the content by exactly the overflow. For example, carriageFeeY 1900
                // against guideY 1638 scrolls by 262px.
                findViewById(R.id.scroll_root).scrollTo(0, carriageFeeY - guideY);
            }
            carriageFeeRect.set(GuideViewHelper.getViewRect(carriageFeeTv, VALUE_ZERO, VALUE_ZERO));
            ArrayList<GuideComponent> steps = new ArrayList<>();
            // 线段长度为图片长度的1/5
            int dpLineLength = DisPlayUtils.px2dip((int) (ColorResolver.getDrawableWidth(R.drawable.icon_product_detail_guide_carriage_fee, ProductDetailActivity.this) * 0.2));
            steps.add(new GuideStep(R.layout.guide_product_detail_1, -dpLineLength, dpCarriageLine, 2, 32, null));
            map.put(carriageFeeRect, steps);
            // Both rectangles are registered before the overlay is shown.
            showMultiTargetGuide(map);
            FrescoUtils.loadGIfImageRes(R.raw.icon_product_detail_guide_cart,
                    (SimpleDraweeView) findViewById(R.id.btn_next));
        }
    }

    /**
     * Close and cancel on the audio-tip dialog only dismiss it, so the product is not added to the
     * cart.
     */
    private void onAudioTipClose() {
        dismissTipDialog();
    }

    private void onAudioTipCancel() {
        dismissTipDialog();
    }

    /**
     * Only confirming continues to the normal submit path.
     */
    private void onAudioTipConfirm() {
        dismissTipDialog();
        submitOrder();
    }

    /**
     * Runs when the user accepts the server's confirmation message from showConfirm. It resends
     * the same request with confirmFlag set, routed by kind like submitOrder. The view argument is
     * not used.
     */
    private void submitWithConfirm(View view) {
        Map<String, Object> params = buildParams();
        params.put("confirmFlag", true);
        if (productKind <= 116)
            presenter.addToCart(params);
        else
            presenter.addNewSiteToCart(params);
    }

    /**
     * Toggles the favourite once the login state is known. A stored favouriteId means remove
     * (logged with result "2"); otherwise the product is added (result "1"). A logged-out user is
     * sent to login instead.
     */
    private void onLoginResult(Boolean isLogin) {
        if (isLogin) {
            if (favouriteId != null) {
                AnalyticsUtil.logEventWithParam(getContext(), getString(R.string.event_psdetails_fovar), Pair.create("result", "2"));
                if (productKind > 116)
                    presenter.removeNewSiteFavourite(favouriteId);
                else
                    presenter.removeFavourite(favouriteId);
            } else {
                AnalyticsUtil.logEventWithParam(getContext(), getString(R.string.event_psdetails_fovar), Pair.create("result", "1"));
                switch (productKind) {
                    case 113:
                        // For kind 113, products whose express type equals the download-product
                        // label cannot be favourited, and the user only gets a toast.
                        if (detailInfo.getExpressType().equals(getString(R.string.download_product))) {
                            showBottomToast(getString(R.string.download_product_not_support_collect));
                            return;
                        }
                        presenter.addFavourite(detailInfo);
                        break;
                    default:
                        if (productKind > 116) {
                            presenter.addNewSiteFavourite();
                        } else {
                            presenter.addFavourite(detailInfo);
                        }
                        break;
                }
            }
        } else {
            startActivity(LoginActivityNew.createFinishIntent(this, true));
        }
    }

    /**
     * The kind picks the loader and display fragment in onCreate. A kind with no display fragment
     * ends in the web-page fallback.
     */
    public static Intent newIntent(Context context, String sourceUrl, int productKind) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(KEY_SOURCE_URL, sourceUrl);
        intent.putExtra(KEY_SOURCE_PRODUCT_KIND, productKind);
        return intent;
    }

    /**
     * Same extras as the URL variant, taking the URL from the product's jump URL.
     */
    public static Intent newIntent(Context context, ProductDetailInfoResponse product, int siteType){
        Intent i = new Intent(context, ProductDetailActivity.class);
        i.putExtra(KEY_SOURCE_URL, product.getJumpUrl());
        i.putExtra(KEY_SOURCE_PRODUCT_KIND, siteType);
        return i;
    }


    /**
     * Does nothing until the response for the current kind has loaded. The login check runs on a
     * new thread and its result is delivered on the main thread, where onLoginResult touches
     * views.
     */
    private void onFavoriteClick() {
        if (((productKind <= 116 && detailInfo == null) || (productKind > 116 && crawlerResponse == null)))
            return;
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                subscriber.onNext(UserPreference.isLogin());
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isLogin -> onLoginResult(isLogin));
    }

    /**
     * Order matters: the fragments get the response first, and bindDetailInfo then sets detailInfo
     * and the button states the activity's actions rely on.
     */
    private void onDetailLoaded(ProductDetailInfoResponse response) {
        searchDatabase.updateTitle(sourceUrl, response.getTitle());
        productFragment.setDetailResponse(response);
        detailFragment.setProductDetailInfo(response);
        bindDetailInfo(response);
    }

    /**
     * The saved search title is updated only while a SearchBuyPlusActivity instance is registered.
     * bindCrawlerInfo reads productFragment.simpleCommodity and is called after the fragment has
     * been handed the response.
     */
    private void onCrawlerLoaded(NewSiteCrawlerResponse response) {
        if (ActivityInstanceManager.getInstance().contains(SearchBuyPlusActivity.class.getName())) {
            searchDatabase.updateTitle(sourceUrl, response.getDetailResult().getTitle());
        }
        productFragment.setCrawlerResponse(response);
        detailFragment.setSiteCrawlerResponse(response);
        bindCrawlerInfo(response);
    }

    /**
     * Sets separateTipShown before showing the dialog, so the next buy tap goes straight to
     * submitOrder. The dialog is not shown twice if it is already visible.
     */
    private void showSeparateBuyDialog() {
        separateTipShown = true;
        if (separateBuyDialog == null) {
            separateBuyDialog = new AnimateSeparateBuyDialog(this);
        }
        if (!separateBuyDialog.isShowing()) {
            separateBuyDialog.show();
        }
    }

    /**
     * Kinds up to 116 use the legacy cart call, and higher kinds use the crawler cart call. Both
     * get a freshly built parameter map.
     */
    private void submitOrder() {
        if (productKind <= 116)
            presenter.addToCart(buildParams());
        else
            presenter.addNewSiteToCart(buildParams());
    }

    private void dismissTipDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Failure only records the analytics event with result "2". Any user-facing message comes
     * through showMessage or showError.
     */
    @Override
    public void onAddCartFailed() {
        AnalyticsUtil.logEventWithParam(getContext(), getString(R.string.event_psdetails_add), Pair.create("result", "2"));
    }

    /**
     * Hides the spinner and shows the retry text, whose click handler reloads by kind.
     */
    @Override
    public void showLoadFailed() {
        mLoadingPb.setVisibility(View.GONE);
        mRetryTv.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the fragment's current response into a community draft. A legacy response fills the
     * item from its own fields. Any other response is treated as a crawler response, and its spid
     * and price come from the fragment's simpleCommodity. Any exception inside the try is
     * swallowed, so a missing field means no draft screen opens and nothing is shown.
     */
    public void publishToCommunity() {
        if (productFragment == null) {
            return;
        }
        Object siteResponse = productFragment.getResponse();
        CollectionItem item = new CollectionItem();
        try {
            if (siteResponse instanceof ProductDetailInfoResponse) {
                item.setSpid(((ProductDetailInfoResponse) siteResponse).getSpid());
                item.setDisplayImageUrl(((ProductDetailInfoResponse) siteResponse).getOraDetailImg().getImageUrl());
                item.setImageUrl(((ProductDetailInfoResponse) siteResponse).getOraDetailImg().getImageUrl());
                item.setEscapeUrl(((ProductDetailInfoResponse) siteResponse).getJumpUrl());
                item.setName(((ProductDetailInfoResponse) siteResponse).getTitle());
                item.setPrice(String.valueOf(((ProductDetailInfoResponse) siteResponse).getPrice()));
                item.setRmbPrice(String.valueOf(productFragment.getRmbPrice()));
                item.setSourceSiteName(sourceSiteName);
                item.setContentRating(((ProductDetailInfoResponse) siteResponse).getContentRating());
                item.setSexualOrientation(((ProductDetailInfoResponse) siteResponse).getSexualOrientation());
            } else {
                item.setSpid(productFragment.simpleCommodity.getSpid());
                item.setDisplayImageUrl(((NewSiteCrawlerResponse) siteResponse).getDetailResult().getOraDetailImg().getImageUrl());
                item.setImageUrl(((NewSiteCrawlerResponse) siteResponse).getDetailResult().getOraDetailImg().getImageUrl());
                item.setEscapeUrl(((NewSiteCrawlerResponse) siteResponse).getDetailResult().getJumpUrl());
                item.setName(((NewSiteCrawlerResponse) siteResponse).getDetailResult().getTitle());
                item.setPrice(String.valueOf(productFragment.simpleCommodity.getArticlePriceModal().getTotalPrice().getJapanPrice()));
                item.setRmbPrice(String.valueOf(productFragment.getRmbPrice()));
                item.setSourceSiteName(sourceSiteName);
                item.setContentRating(((NewSiteCrawlerResponse) siteResponse).getDetailResult().getContentRatingValue());
                item.setSexualOrientation(((NewSiteCrawlerResponse) siteResponse).getDetailResult().getSexualOrientationValue());
            }

            Intent intent = CommunityPublishActivity.newDraftIntent(this, AnalyticsManager.createDraft(item));
            this.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getProductKind() {
        return productKind;
    }

    /**
     * The buy button is disabled here. In this class, setFavourite is what enables it again, based
     * on the default commodity. A non-empty hot message from the detail result is shown as a toast
     * after binding.
     */
    @Override
    public void showCrawlerResult(NewSiteCrawlerResponse response) {
        mLoadingPb.setVisibility(View.GONE);
        mContentLl.setVisibility(View.VISIBLE);
        mBuyBtn.setEnabled(false);
        onCrawlerLoaded(response);
        if (response != null && response.getDetailResult() != null && response.getDetailResult().getHotMessageVO() != null
                && !TextUtils.isEmpty(response.getDetailResult().getHotMessageVO().getText())) {
            showBottomToast(response.getDetailResult().getHotMessageVO().getText());
        }
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Updates the heart icon and then the buy button from the fragment's default commodity. With
     * no default commodity the button is disabled but keeps the "+cart" text and red background.
     * Only a commodity that cannot be bought switches it to the grey out-of-stock look.
     */
    @Override
    public void setFavourite(Long id) {
        favouriteId = id;
        if (id != null) {
            mFavoriteIv.setImageResource(R.drawable.ic_favorite);
        } else {
            mFavoriteIv.setImageResource(R.drawable.ic_favorite_border);
        }
        mBuyBtn.setEnabled(productFragment.getDefaultSimpleCommodity() != null && productFragment.getDefaultSimpleCommodity().isEnableBuy());
        if (productFragment.getDefaultSimpleCommodity() != null && !productFragment.getDefaultSimpleCommodity().isEnableBuy()) {
            mBuyBtn.setText(getString(R.string.out_of_stock_or_cant_buy));
            mBuyBtn.setBackgroundColor(getResources().getColor(R.color.gray));
        } else {
            mBuyBtn.setText("+" + getString(R.string.cart));
            mBuyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_ff6868_btn_press_corners));
        }
    }


    /**
     * Legacy products carry their favourite id in the response itself. The buy state comes
     * straight from isEnableBuy, with grey styling when it is false.
     */
    public void bindDetailInfo(ProductDetailInfoResponse product) {
        detailInfo = product;
        favouriteId = detailInfo.getFavouriteId();
        if (favouriteId != null) {
            mFavoriteIv.setImageResource(R.drawable.ic_favorite);
        } else {
            mFavoriteIv.setImageResource(R.drawable.ic_favorite_border);
        }
        mBuyBtn.setEnabled(detailInfo.isEnableBuy());
        if (!detailInfo.isEnableBuy()) {
            mBuyBtn.setText(getString(R.string.out_of_stock_or_cant_buy));
            mBuyBtn.setBackgroundColor(getResources().getColor(R.color.gray));
        } else {
            mBuyBtn.setText("+" + getString(R.string.cart));
            mBuyBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_ff6868_btn_press_corners));
        }
    }

    /**
     * A favourite-state lookup is requested only when both the commodity spid and the detail
     * sortId are non-empty. Otherwise no lookup starts from here.
     */
    public void bindCrawlerInfo(NewSiteCrawlerResponse product) {
        crawlerResponse = product;
        if (productFragment.simpleCommodity != null && crawlerResponse.getDetailResult() != null &&
                !TextUtils.isEmpty(productFragment.simpleCommodity.getSpid()) &&
                !TextUtils.isEmpty(crawlerResponse.getDetailResult().getSortId())) {
            presenter.loadFavouriteState(productFragment.simpleCommodity.getSpid(), crawlerResponse.getDetailResult().getSortId());
        }
    }

    /**
     * Returns an empty map for legacy kinds. For crawler kinds, text fields are Base64-encoded as
     * in buildParams. Missing rating or orientation values default to 0, and "cors" is added even
     * when the detail result is absent.
     */
    @Override
    public Map<String, Object> getFavouriteParams() {
        Map<String, Object> params = new HashMap<>();
        if (productKind > 116) {
            if (crawlerResponse != null && crawlerResponse.getDetailResult() != null) {
                params.put("sortId", crawlerResponse.getDetailResult().getSortId());
                String title = crawlerResponse.getDetailResult().getTitle();
                if (productKind == 129 && productFragment.simpleCommodity != null) {
                    title = "【" + productFragment.simpleCommodity.getName() + "】" + crawlerResponse.getDetailResult().getTitle();
                }
                if (title != null)
                    params.put("name", Base64.encodeToString(title.getBytes(), Base64.DEFAULT));
                if (crawlerResponse.getDetailResult().getJumpUrl() != null)
                    params.put("url", Base64.encodeToString(crawlerResponse.getDetailResult().getJumpUrl().getBytes(), Base64.DEFAULT));
                if (crawlerResponse.getDetailResult().getOraDetailImg() != null && crawlerResponse.getDetailResult().getOraDetailImg().getPreviewImageUrl() != null)
                    params.put("previewImageUrl", Base64.encodeToString(crawlerResponse.getDetailResult().getOraDetailImg().getPreviewImageUrl().getBytes(), Base64.DEFAULT));
                if (crawlerResponse.getDetailResult().getContentRatingValue() == null) {
                    params.put("contentRating", 0);
                } else {
                    params.put("contentRating", crawlerResponse.getDetailResult().getContentRatingValue());
                }
                if (crawlerResponse.getDetailResult().getSexualOrientationValue() == null) {
                    params.put("sexualOrientation", 0);
                } else {
                    params.put("sexualOrientation", crawlerResponse.getDetailResult().getSexualOrientationValue());
                }
            }
            if (productFragment.simpleCommodity != null) {
                params.put("spid", productFragment.simpleCommodity.getSpid());
                if (productFragment.simpleCommodity.getArticlePriceModal() != null && productFragment.simpleCommodity.getArticlePriceModal().getPrice() != null)
                    params.put("price", productFragment.simpleCommodity.getArticlePriceModal().getPrice().getJapanPrice());
            }
            params.put("cors", VALUE_ONE);
        }
        return params;
    }

    public void onShareClick() {
        String sourceUrl = SiteUtil.toShareUrl(this.sourceUrl);
        sourceUrl = sourceUrl.replaceAll("\\?associateId=[0-9a-z]*&", "?");
        sourceUrl = sourceUrl.replaceAll("(\\&|\\?)associateId=[0-9a-z]*", "");
        if (!sourceUrl.contains("associateId=")) {
            String associateId = "associateId=" + AppPreference.getAssociateId();
            if (!sourceUrl.contains("?")) {
                sourceUrl += "?" + associateId;
            } else {
                sourceUrl += "&" + associateId;
            }
        } else {
            return;
        }
        // Sharing needs a loaded response. Without one nothing is shown.
        if (productFragment != null && productFragment.getResponse() != null) {
            String title = productFragment.getResponse() instanceof ProductDetailInfoResponse ? ((ProductDetailInfoResponse) productFragment.getResponse()).getTitle() :
                    ((NewSiteCrawlerResponse) productFragment.getResponse()).getDetailResult().getTitle();
            String imageUrl = productFragment.getResponse() instanceof ProductDetailInfoResponse ? ((ProductDetailInfoResponse) productFragment.getResponse()).getOraDetailImg().getImageUrl() :
                    ((NewSiteCrawlerResponse) productFragment.getResponse()).getDetailResult().getOraDetailImg().getImageUrl();
            // The window and its listener are created once and reused for later taps.
            if (shareWindow == null) {
                shareWindow = new ShareWindow(this);
                shareWindow.setShareListener(new ShareWindow.ShareWindowListener() {
                    @Override
                    public void onPublish() {
                        if (UserPreference.isLogin()) {
                            AnalyticsUtil.logEventWithParam(getContext(), getString(R.string.event_psdetails_more), Pair.create("actID", "1"));
                            publishToCommunity();
                        } else {
                            startActivity(LoginActivityNew.createFinishIntent(ProductDetailActivity.this, true));
                        }
                    }

                    @Override
                    public void source() {
                        openJumpUrl();
                        AnalyticsUtil.logEventWithParam(getContext(), getString(R.string.event_psdetails_more), Pair.create("actID", "3"));
                    }
                });
            }
            if (!shareWindow.isShowing()) {
                // When detailInfo is null, the support flag is read from crawlerResponse, which
                // must then be loaded.
                Share share = new Share(sourceUrl, title, imageUrl, "valrovik", detailInfo != null ? detailInfo.isSupportNyaaExpPlus() :
                        crawlerResponse.getDetailResult().isSupportNyaaExpPlus(), VALUE_ONE);
                // The origin URL comes from getJumpUrl, so kind 100 shares the rewritten path.
                share.setOriginUrl(TextLinkHelper.toOriginUrl(getJumpUrl()));
                shareWindow.showWithShare(share);
            }
        }
    }

    @Override
    public void showMessage(String message) {
        showBottomToast(message);
    }

    @Override
    public void showDetail(ProductDetailInfoResponse response) {
        mLoadingPb.setVisibility(View.GONE);
        mContentLl.setVisibility(View.VISIBLE);
        normalizeBoothSpec(response);
        onDetailLoaded(response);
    }

    /**
     * Counts of zero or below hide the badge. The Integer is unboxed, so a null count cannot be
     * handled here.
     */
    @Override
    public void setCartCount(Integer count) {
        cartCount = count;
        if (cartCount > 0) {
            mCartCountTv.setVisibility(View.VISIBLE);
            mCartCountTv.setText(String.valueOf(cartCount));
        } else {
            mCartCountTv.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the response's copy of the id as well, so detailInfo and favouriteId agree.
     */
    @Override
    public void clearFavourite() {
        favouriteId = null;
        if (detailInfo != null) {
            detailInfo.setFavouriteId(null);
        }
        mFavoriteIv.setImageResource(R.drawable.ic_favorite_border);
    }

    /**
     * The R18 error screen replaces this one. finish removes the detail page from the back stack.
     */
    @Override
    public void showR18Error(String inhibitSiteUrl, String errorMsg) {
        mLoadingPb.setVisibility(View.GONE);
        startActivity(ErrorR18Activity.newIntent(getContext(), inhibitSiteUrl, errorMsg));
        this.finish();
    }

    @Override
    public void showError(String errorMsg) {
        mLoadingPb.setVisibility(View.GONE);
        showBottomToast(errorMsg);
    }

    /**
     * Shows a cancel/confirm dialog. Confirm resends the cart request with confirmFlag through
     * submitWithConfirm, and cancel does nothing more.
     */
    @Override
    public void showConfirm(String message) {
        showConfirmDialog(getString(R.string.tip), message, getString(R.string.cancel), getString(R.string.confirm), view -> submitWithConfirm(view), null);
    }

    /**
     * Skipped while the screen is not in the foreground.
     */
    @Override
    public void refreshCaptcha() {
        if (resumed) {
            captchaUtil.showCaptcha();
        }
    }

    /**
     * From the details tab, back returns to the product tab first. A second press leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (mContentVp.getCurrentItem() == VALUE_ONE) {
            mContentVp.setCurrentItem(VALUE_ZERO);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * One click handler for the five bound views, dispatched by view id.
     */
    @Override
    @OnClick({R.id.activity_product_detail_buy_btn, R.id.activity_product_detail_retry_tv,
            R.id.activity_product_detail_favorite_iv, R.id.activity_product_detail_icon_iv,
            R.id.activity_product_detail_cart_rl})
    public void onClickCallbackSample(View view) {
        switch (view.getId()) {
            case R.id.activity_product_detail_buy_btn:
                NewDetailResult detailResult = null;
                // detailResult stays null for legacy responses, so the kind 119 and 136 checks
                // below fall through to submitOrder.
                if (productFragment.getResponse() != null && productFragment.getResponse().getClass().isAssignableFrom(NewSiteCrawlerResponse.class)) {
                    detailResult = ((NewSiteCrawlerResponse) productFragment.getResponse()).getDetailResult();
                }
                // Kind 119 with an audio tip always stops at the dialog. Only its confirm action
                // (onAudioTipConfirm) goes on to submit the order.
                if (productKind == 119 && detailResult != null) {
                    if (detailResult.isAudioTip()) {
                        confirmDialog = new CheckConfirmDialog.Builder().title(getString(R.string.i_got_it_2))
                                .confirmRequired(true).content(getString(R.string.rakuten_audio_video_tip)).cancelable(true)
                                .closeCallback(this::onAudioTipClose).cancelCallback(this::onAudioTipCancel)
                                .confirmCallback(this::onAudioTipConfirm)
                                .build(this);
                        confirmDialog.show();
                        return;
                    }
                    submitOrder();
                    return;
                }
                // A kind 136 product that is at full quota, with the separate-order option
                // unchecked, prompts once. After that, separateTipShown lets the next tap submit.
                if (productKind == 136 && detailResult != null &&
                        detailResult.isFullQuota() && !productFragment.isSeparateOrderChecked() && !separateTipShown) {
                    showSeparateBuyDialog();
                    return;
                }
                submitOrder();
                break;
            // Retry restores the spinner and reloads with the same kind split used in onCreate.
            case R.id.activity_product_detail_retry_tv:
                mLoadingPb.setVisibility(View.VISIBLE);
                mRetryTv.setVisibility(View.GONE);
                if (productKind <= 116)
                    presenter.loadDetail(sourceUrl, productKind);
                else
                    presenter.loadNewSiteDetail(sourceUrl);
                break;
            case R.id.activity_product_detail_favorite_iv:
                onFavoriteClick();
                break;
            case R.id.activity_product_detail_icon_iv:
                onShareClick();
                break;
            case R.id.activity_product_detail_cart_rl:
                AnalyticsUtil.logEvent(getContext(), getString(R.string.event_psdetails_cart));
                startActivity(CartActivityNew.createIntent(getContext(), false));
                break;
            default:
                break;
        }
    }

    /**
     * Setup order: views and captcha callback first, then the URL and kind from the intent, then
     * the fragment choice, and finally the load. Early returns hand off to the web page and finish
     * this screen.
     */
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentViewWithButterKnife(R.layout.activity_product_detail);
        captchaUtil = new CaptchaUtilNew(this, new CaptchaUtilNew.CaptchaCallback() {
            @Override
            public void onCaptchaResult(String captchaResultListener, String token, String message) {
                if (isDestroyed()) {
                    return;
                }
                // An empty token means the captcha failed, and only its message is shown.
                if (!TextUtils.isEmpty(token)) {
                    presenter.submitCaptcha(token);
                } else {
                    MasaToastUtil.showBottomToast(message);
                }
            }
        });
        setupDefaultToolbar();
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        setTitle("");
        searchDatabase = PlusSearchDatabase.getInstance(this, "suggestions_plus");
        // 解析URL
        sourceUrl = getIntent().getStringExtra(KEY_SOURCE_URL);
        // A Lashinbang launch link overrides the kind from the intent with that site's type.
        if (LaunchUtil.isLashinbangLink(this)) {
            productKind = (new LashinbangSite()).getSiteType();
        } else {
            productKind = getIntent().getIntExtra(KEY_SOURCE_PRODUCT_KIND, -1);
        }

        // Kinds from 116 up get generic URL normalisation. Below that, only the Junhe site type
        // gets its own normaliser.
        if (productKind >= 116) {
            sourceUrl = TextLinkHelper.normalizeUrl(sourceUrl);
        } else {
            if (productKind == (new JunheSite()).getSiteType()) {
                sourceUrl = TextLinkHelper.normalizeJunheUrl(sourceUrl);
            }
        }

        if (productKind == -1) {
            startActivity(WebCommonActivity.newIntent(this, sourceUrl));
            finish();
            return;
        }
        // The presenter is given the mobile form of the URL when one can be derived, and otherwise
        // the normalised URL. The load calls below still pass sourceUrl.
        if (productKind >= 116) {
            String mobileUrl = TextLinkHelper.toMobileUrl(sourceUrl);
            if (TextUtils.isEmpty(mobileUrl)) {
                mobileUrl = sourceUrl;
            }
            presenter.setSourceUrl(mobileUrl);
        } else {
            presenter.setSourceUrl(sourceUrl);
        }
        // 设置商品信息展示和商品详情展示
        String[] tabs = new String[]{getString(R.string.product), getString(R.string.details)};
        // Each listed kind has its own display fragment and site label. Other kinds use the
        // crawler display fragment, but only when SiteUtil knows a site name for them.
        switch (productKind) {
            case 102:
                productFragment = new JunheProductDisplayFragment();
                sourceSiteName = getString(R.string.jun_he);
                break;
            case 100:
                productFragment = new HuxueProductDisplayFragment();
                sourceSiteName = getString(R.string.huxue);
                break;
            case 103:
                productFragment = new AmazonProductDisplayFragment();
                sourceSiteName = "AMAZON";
                break;
            case 114:
                productFragment = new MovicProductDisplayFragment();
                sourceSiteName = "Movic";
                break;
            case 104:
                productFragment = new MelonbooksProductDisplayFragment();
                sourceSiteName = "Melonbooks";
                break;
            case 101:
                productFragment = new CQueenProductDisplayFragment();
                sourceSiteName = "C-queen";
                break;
            case 113:
                productFragment = new BoothProductDisplayFragment();
                sourceSiteName = "Booth";
                break;

            case 115:
                productFragment = new HorinProductDisplayFragment();
                sourceSiteName = "HorinLoveBooks";
                break;
            case 136:
                productFragment = new AnimateProductDisplayFragment();
                sourceSiteName = "Animate";
                break;
            default:
                sourceSiteName = SiteUtil.getSiteName(productKind);
                if (!TextUtils.isEmpty(sourceSiteName)) {
                    productFragment = new RakutenProductDisplayFragment();
                }
                break;
        }
        // No matching fragment means the kind is unsupported, so the page opens in the web view
        // instead.
        if (productFragment == null) {
            startActivity(WebCommonActivity.newIntent(this, sourceUrl));
            finish();
            return;
        }
        detailFragment = new ProductDetailFragment();
        // Both fragments get this activity as a back-reference before being handed to the pager
        // adapter.
        productFragment.setProductSource(this);
        detailFragment.setPresenter(this);
        BaseFragment[] fragments = new BaseFragment[]{productFragment, detailFragment};
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(fragments),
                Arrays.asList(tabs));
        mContentVp.setAdapter(adapter);
        mContentVp.setCurrentItem(VALUE_ZERO);
        mToolTab.setupWithViewPager(mContentVp);
        mToolTab.setTabTextColors(getResources().getColor(R.color._d8d8d8),
                getResources().getColor(R.color._ff6868));
        mLoadingPb.setVisibility(View.VISIBLE);
        // 加载商品数据
        if (productKind <= 116)
            presenter.loadDetail(sourceUrl, productKind);
        else
            presenter.loadNewSiteDetail(sourceUrl);
        // The swipe-back layout is given the pager. The layout may be null, so this step is
        // guarded.
        SwipeBackLayout layout = getSwipeBackLayout();
        if (layout != null) {
            layout.setmViewPager(mContentVp);
        }
    }

    /**
     * Logs the time since the last counted resume in milliseconds. For example, a resume at t and
     * a pause at t + 5000 log 5000.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        int duration = resumeTime > 0 ? (int) (System.currentTimeMillis() - resumeTime) : 0;
        if (duration > 0) {
            AnalyticsUtil.logDuration(getContext(), getString(R.string.event_psdetails_tp), duration,
                    Pair.create("page", "index"));
        }

    }

    /**
     * When the launch intent asks to skip refreshing, resumed stays false and no view event, timer
     * reset or cart-count reload happens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (LaunchUtil.shouldSkipRefresh(getIntent())) {
            return;
        }
        resumed = true;
        resumeTime = System.currentTimeMillis();
        AnalyticsUtil.logEvent(getContext(), getString(R.string.event_psdetails_view));
        presenter.loadCartCount();
    }

    /**
     * Replays a crawler response and head data from asset files through the normal display path,
     * then posts the buy guide. It stops early if either file is missing.
     */
    @Override
    public void loadMockData() {
        String productJson = ABIOUtil.readFileFromAssets(this, "mock/ProductDetail.json");
        String headJson = ABIOUtil.readFileFromAssets(this, "mock/HeadVO.json");

        if (productJson == null) return;
        Gson gson = new Gson();
        NewSiteCrawlerResponse response = gson.fromJson(productJson, NewSiteCrawlerResponse.class);
        showCrawlerResult(response);

        if (headJson == null) return;
        HeadVOResponse cartCount = gson.fromJson(headJson, HeadVOResponse.class);
        setCartCount(cartCount.getCartCount());

        mBuyBtn.post(() -> showBuyGuide());
    }

    /**
     * Marks the product as favourited and copies the id into the legacy response when there is
     * one.
     */
    @Override
    public void setFavouriteId(Long favouriteId) {
        this.favouriteId = favouriteId;
        if (detailInfo != null) {
            detailInfo.setFavouriteId(favouriteId);
        }
        mFavoriteIv.setImageResource(R.drawable.ic_favorite);
    }

    /**
     * Unlike setCartCount, the badge is shown for any count. The CartUpdateEvent lets other RxBus
     * subscribers refresh their cart state.
     */
    @Override
    public void onAddCartSuccess(int count) {
        AnalyticsUtil.logEventWithParam(getContext(), getString(R.string.event_psdetails_add), Pair.create("result", "1"));
        cartCount = count;
        showToastWithImage(R.drawable.cb_circle_checked, getString(R.string.add_cart_success));
        mCartCountTv.setVisibility(View.VISIBLE);
        mCartCountTv.setText(String.valueOf(count));
        RxBus.getInstance().post(new CartUpdateEvent());
    }

    /**
     * Copies the first mobile spec's fields onto the response's top-level fields, so that
     * bindDetailInfo and buildParams can read them there. A null or empty spec list leaves the
     * response unchanged.
     */
    public void normalizeBoothSpec(ProductDetailInfoResponse response) {
        if (response.getMobileArticleSpecVOList() != null && response.getMobileArticleSpecVOList().size() > 0) {
            BoothArticleSpecVO specVO = response.getMobileArticleSpecVOList().get(0);
            response.setBoothArticleSpecVO(specVO);
            response.setSpid(specVO.getSpid());
            response.setPrice(specVO.getPrice());
            response.setHandlingFee(specVO.getHandlingFee());
            response.setEnableBuy(specVO.isEnableBuy());
            response.setExpressType(specVO.getExpressType());
            response.setStockDesc(specVO.getStockDesc());
            response.setReservationType(specVO.getReservationType());
            response.setQzl(specVO.getQzl());
            response.setShipCharge(specVO.getShipCharge());
            response.setReleaseDesc(specVO.getReleaseDesc());
        }
    }

    /**
     * Turns null into an empty string and returns any other value unchanged, so Booleans and
     * numbers keep their type.
     */
    private Object nullToEmpty(Object obj) {
        return obj == null ? "" : obj;
    }

    /**
     * Notices passed here are not displayed.
     */
    @Override
    public void showNotice(String message) {
    }
}
