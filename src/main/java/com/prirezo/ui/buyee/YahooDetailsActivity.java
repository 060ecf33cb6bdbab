/*
 * Shows one auction item loaded from the "auctionUrl" intent extra. The presenter fetches the
 * data, and showAuctionDetail binds it into a banner pager, price rows, shipping rows, labels,
 * recommendations, a per-second countdown and an HTML description in a lazily created WebView. The
 * last shown model is kept in the detail field, while several helpers read the presenter's own
 * copy through getYahooDetail(). A buy button first asks the presenter to check permission;
 * onPermissionGranted then runs the checkBuyStep dialog chain, whose final step asks the presenter
 * to confirm the price, and showPriceConfirm opens the dialog that leads to the balance screen.
 * App bar scrolling drives the toolbar's background alpha and icon tint.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.arch.core.util.Function;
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
import com.prirezo.R;
import com.prirezo.ui.adapter.ImgDetailPagerAdapter;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.community.AnalyticsManager;
import com.prirezo.ui.community.CommunityPublishActivity;
import com.prirezo.ui.customviews.CustomFlexboxLayoutManager;
import com.prirezo.ui.customviews.YahooRecommendIndicator;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.share.ShareWindow;
import com.prirezo.ui.slidelib.SwipeInterceptViewPager;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.TransitionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.PlusSearchDatabase;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.YahooTopPrice;
import valrovik.com.provider.model.CollectionItem;
import valrovik.com.provider.model.NewArticlePriceModal;
import valrovik.com.provider.model.NewDetailImage;
import valrovik.com.provider.model.NewItemBox;
import valrovik.com.provider.model.Share;
import valrovik.com.provider.model.YahooDetail;
import valrovik.com.provider.repository.AreaFunctions;
import valrovik.com.provider.utlis.ABTimeUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class YahooDetailsActivity extends BaseActivity<YahooDetailPresenter> implements YahooDetailView {
    /**
     * Placeholder laid over rootContent in onCreate; hidden when the first detail arrives or when
     * loading fails in showCrawlerError.
     */
    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_root)
    AppBarLayout appbarRoot;
    @BindView(R.id.collapsing_root)
    CollapsingToolbarLayout collapsingRoot;
    //商品简介
    @BindView(R.id.banner)
    SwipeInterceptViewPager banner;
    @BindView(R.id.number_banners)
    TextView numberBanners;
    @BindView(R.id.coordinate_root)
    CoordinatorLayout coordinateRoot;
    @BindView(R.id.source_product)
    TextView sourceProduct;
    @BindView(R.id.root_site_price)
    LinearLayout rootSitePrice;
    @BindView(R.id.site_price)
    TextView sitePrice;
    @BindView(R.id.rmb_site_price)
    TextView rmbSitePrice;
    @BindView(R.id.start_ime)
    TextView startIme;
    @BindView(R.id.time_left)
    TextView timeLeft;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.auction_no)
    TextView auctionNo;
    @BindView(R.id.now_price)
    TextView nowPrice;
    @BindView(R.id.rmb_now_price)
    TextView rmbNowPrice;
    @BindView(R.id.direct_price)
    TextView directPrice;
    @BindView(R.id.rmb_direct_price)
    TextView rmbDirectPrice;
    @BindView(R.id.times_price)
    TextView timesPrice;
    //詳情
    @BindView(R.id.web_container)
    FrameLayout webContainer;
    //推荐
    @BindView(R.id.recommend_list)
    RecyclerView recommendList;
    //底部按钮
    @BindView(R.id.seller)
    TextView seller;
    @BindView(R.id.look_more)
    TextView lookMore;
    @BindView(R.id.appraise_count)
    TextView appraiseCount;
    @BindView(R.id.favourable_rate)
    TextView favourableRate;
    @BindView(R.id.direct_buy)
    AppCompatButton directBuy;
    @BindView(R.id.auction)
    AppCompatButton auction;
    @BindView(R.id.main_scroll)
    NestedScrollView mainScroll;

    /**
     * Created on the first description render by initWebView, then paused, resumed and destroyed
     * with the activity lifecycle.
     */
    private WebView webView;

    /**
     * Read once in onCreate, which finishes the screen when it is empty; reused for every load and
     * refresh and to build the banner transition name.
     */
    private String auctionUrl;

    private ShareWindow shareWindow;

    private YahooDetailCarriageDialog carriageDialog;

    private YahooProtocolDialog topPriceDialog;

    private ImgDetailPagerAdapter<NewDetailImage> bannerAdapter;

    /**
     * Set only in showAuctionDetail. The buy checks, the appraise link and refreshDescription read
     * this field, while other helpers read presenter.getYahooDetail().
     */
    private YahooDetail detail;

    /**
     * Kept so that a later showAuctionDetail can remove the previous listener before adding a new
     * one; without that, each refresh would stack another listener on the banner.
     */
    private ViewPager.OnPageChangeListener bannerPageListener;

    @Override
    public void showTopPrice(YahooTopPrice topPrice) {

    }

    @Override
    public void showPriceConfirm(int buyType, YahooTopPrice topPrice) {
        // Opens the top-price dialog for the buy type the presenter returns; confirming that
        // dialog reaches openBalanceActivity.
        showTopPriceDialog(buyType, topPrice);
    }

    @Override
    public void showPriceError(String message) {
        showMessage(message);
    }


    @Override
    public void showCrawlerError(String msg) {
        // Ends both loading indicators before the dialog appears. The dialog's action is
        // onRetryClick, which closes the screen instead of loading again.
        skeletonScreen.hide();
        refreshLayout.finishRefresh();
        showConfirmDialog(getString(R.string.load_product_failed), msg, this::onRetryClick);
    }

    @Override
    public YahooDetailPresenter createPresenter() {
        return new YahooDetailPresenter();
    }

    @Override
    public void onFavoriteSuccess(Long collectId) {
        // The new id goes into the collect view's tag, so the next click passes it back to
        // toggleFavorite.
        bindCollectStatus(collectId);
    }

    @BindView(R.id.taxes_now_price)
    TextView taxesNowPrice;
    @BindView(R.id.taxes_direct_price)
    TextView taxesDirectPrice;
    @BindView(R.id.scroll_container)
    LinearLayout scrollContainer;
    @BindView(R.id.recommend_root)
    LinearLayout recommendRoot;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bottom_buy_sheet)
    RelativeLayout bottomBuySheet;
    @BindView(R.id.title_product)
    TextView titleProduct;
    @BindView(R.id.root_auction_no)
    LinearLayout rootAuctionNo;
    @BindView(R.id.root_auto_prolong)
    LinearLayout rootAutoProlong;
    @BindView(R.id.root_advance_stop)
    LinearLayout rootAdvanceStop;
    @BindView(R.id.root_title)
    RelativeLayout rootTitle;
    @BindView(R.id.root_start_ime)
    LinearLayout rootStartIme;
    @BindView(R.id.root_end_time)
    LinearLayout rootEndTime;
    @BindView(R.id.root_now_price)
    LinearLayout rootNowPrice;
    @BindView(R.id.root_direct_price)
    LinearLayout rootDirectPrice;
    @BindView(R.id.auto_prolong)
    TextView autoProlong;
    @BindView(R.id.advance_stop)
    TextView advanceStop;

    @OnClick({R.id.status_collect, R.id.auction, R.id.direct_buy, R.id.question_use_yahoo_buyee, R.id.question_witch_forbid
            , R.id.about_user_bidding, R.id.appraise_count, R.id.question_about_hypermarket_product, R.id.question_when_send_pkg, R.id.look_more})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.question_use_yahoo_buyee:
                startActivity(WebCommonActivity.newIntent(this, Constants.getYahooHowTo()));
                break;
            case R.id.question_witch_forbid:
                startActivity(WebCommonActivity.newIntent(this, Constants.getWarningTransferExplain()));
                break;
            case R.id.about_user_bidding:
                startActivity(WebCommonActivity.newIntent(this, Constants.getYahooUserBidding()));
                break;
            case R.id.question_about_hypermarket_product:
                //什么是超商专属
                startActivity(WebCommonActivity.newIntent(this, Constants.getYahooHypermarket()));
                break;
            case R.id.question_when_send_pkg:
                //送达指南
                startActivity(WebCommonActivity.newIntent(this, Constants.getYahooSend()));
                break;
            case R.id.direct_buy:
            case R.id.auction:
                // The clicked button id is mapped to a buy type: direct_buy to BUY_TYPE_DIRECT,
                // auction to BUY_TYPE_AUCTION. The presenter's answer comes back through
                // onPermissionGranted or showPermissionError.
                this.presenter.checkPermission(R.id.direct_buy == v.getId() ? YahooBalanceActivity.BUY_TYPE_DIRECT : YahooBalanceActivity.BUY_TYPE_AUCTION);
                showProgress(getString(R.string.loading));
                break;
            case R.id.status_collect:
                // bindCollectStatus sets this tag to null when the item is not collected and to
                // the collect id when it is, so toggleFavorite can tell which way to switch.
                Long collectId = (Long) v.getTag();
                if (presenter != null) {
                    presenter.toggleFavorite(collectId);
                }
                break;
            case R.id.appraise_count:
                //更多评价
                if (detail != null) {
                    // Does nothing until a detail has been shown, since it reads the detail field.
                    startActivity(YahooAppraiseActivity.newIntent(getContext(), detail.getGoodAppraiseUrl(), detail.getMerchantUrl(), detail.getMerchantName()));
                }
                break;
            case R.id.look_more:
                // With no presenter, no loaded detail or an empty seller link, only a toast
                // appears.
                if (presenter == null || presenter.getYahooDetail() == null || TextUtils.isEmpty(presenter.getYahooDetail().getSellerOtherUrl())) {
                    showToastResId(R.string.empty_merchant_msg);
                } else {
                    startActivity(YahooProductListActivity.createIntentWithMerchantUrl(this, presenter.getYahooDetail().getSellerOtherUrl()));
                }
                break;
        }
    }

    /**
     * Pull-to-refresh reloads the same auctionUrl; the new data comes back through
     * showAuctionDetail, which also ends the refresh animation.
     */
    private void refreshDetail(RefreshLayout refreshLayout) {
        if (this.presenter != null) {
            presenter.loadAuctionDetail(auctionUrl);
        }
    }

    private void onMoreToolClick(View view) {
        if (presenter != null) {
            // The share window reads the detail without a null check, so it is opened only once a
            // detail has loaded.
            if (presenter.getYahooDetail() != null) {
                showShareWindow();
            }
        }
    }

    private void onRetryClick(View v) {
        finish();
    }

    @Override
    public void onUnfavoriteSuccess() {
        bindCollectStatus(null);
    }

    /**
     * Gives the scroll view a bottom margin equal to the measured height of the bottom buy sheet,
     * so the sheet doesn't cover the end of the content. It runs from a post so that measurement
     * has already happened. The cast requires mainScroll's layout params to be CoordinatorLayout
     * params.
     */
    private void adjustScrollMargin() {
        int bottomMargin = bottomBuySheet.getMeasuredHeight();
        ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) mainScroll.getLayoutParams();
        if (params != null) {
            params.bottomMargin = bottomMargin;
            mainScroll.setLayoutParams(params);
        }
    }

    /**
     * Returns Unit so it fits the Kotlin function slots of AreaFunctions.Builder in
     * showAuctionDetail, where it is the China branch.
     */
    private Unit showRmbPrices() {
        rmbDirectPrice.setVisibility(View.VISIBLE);
        rmbNowPrice.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit for the same builder; used as the branch for every other area.
     */
    private Unit hideRmbPrices() {
        rmbDirectPrice.setVisibility(View.GONE);
        rmbNowPrice.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    /**
     * Caches the app bar's total scroll range after layout, for onAppBarOffsetChanged and
     * isBannerCollapsed.
     */
    private void updateScrollRange() {
        if (appbarRoot != null) {
            scrollRange = appbarRoot.getTotalScrollRange();
        }
    }

    private void openRecommendItem(NewItemBox item) {
        // Opens another instance of this screen for the recommended item, passing its image as the
        // preview banner picture.
        startActivity(createIntent(YahooDetailsActivity.this, item.getUrl(), item.getImageUrl()));
    }

    private void onShipFeeClick(View v) {
        showCarriageDialog();
    }

    /**
     * Builds a community draft from the presenter's detail. Prices come from the fixed-price modal
     * when there is one, otherwise from the auction modal. Any exception, such as a missing image
     * or price model, is caught, and then nothing opens.
     */
    public void publishToCommunity() {
        if (presenter.getYahooDetail() == null) {
            return;
        }
        CollectionItem item = new CollectionItem();
        try {
            item.setSpid(presenter.getYahooDetail().getSpid());
            item.setDisplayImageUrl(presenter.getYahooDetail().getOraDetailImg().getImageUrl());
            item.setImageUrl(presenter.getYahooDetail().getOraDetailImg().getImageUrl());
            item.setEscapeUrl(presenter.getYahooDetail().getJumpUrl());
            item.setName(presenter.getYahooDetail().getTitle());
            NewArticlePriceModal priceModel = presenter.getYahooDetail().getFixedPriceModal() != null ? presenter.getYahooDetail().getFixedPriceModal() : presenter.getYahooDetail().getArticlePriceModal();
            item.setPrice(String.valueOf(priceModel.getPrice().getJapanPrice()));
            item.setRmbPrice(String.valueOf(priceModel.getPrice().getChinaPrice()));
            item.setSourceSiteName(getString(R.string.yahoo_buyee));
            item.setContentRating(presenter.getYahooDetail().getContentRatingValue());
            item.setSexualOrientation(0);
            startActivity(CommunityPublishActivity.newDraftIntent(this, AnalyticsManager.createDraft(item)));
        } catch (Exception ingore) {
        }
    }

    @BindView(R.id.recommend_indicator)
    YahooRecommendIndicator recommendIndicator;

    @BindView(R.id.root_status_product)
    LinearLayout rootStatusProduct;
    /**
     * Handles the share window's actions. Note publishing requires login, otherwise the login
     * screen opens; the source action opens the original page. Each path that logs the event tags
     * it with its own actID, "1" or "3".
     */
    private com.prirezo.ui.share.ShareWindow.ShareActionListener listener = new com.prirezo.ui.share.ShareWindow.ShareActionListener() {
        @Override
        public void onNote() {
            if (UserPreference.isLogin()) {
                EventTracker.logEventWithParams(
                        getContext(),
                        getString(R.string.event_psdetails_more),
                        Pair.create("actID", "1"));
                publishToCommunity();
            } else {
                startActivity(LoginActivityNew.createFinishIntent(getContext(), true));
            }

        }

        @Override
        public void source() {
            openJumpUrl();
            EventTracker.logEventWithParams(
                    getContext(),
                    getString(R.string.event_psdetails_more),
                    Pair.create("actID", "3")
            );
        }
    };

    /**
     * Passed to the top-price dialog as its callback. It builds the balance screen's input from
     * the presenter's detail plus the current exchange rate.
     */
    private void openBalanceActivity(Integer buyType) {
        // A null buyType opens nothing.
        if (buyType != null) {
            startActivity(YahooBalanceActivity.newIntent(this, new YahooAuctionVO(this.presenter.getYahooDetail()).setExchangeRate(this.presenter.getExchangeRate()), buyType));
        }
    }

    /**
     * Each tip-confirm handler moves the buy chain one step on: garage to 2, paro info to 3,
     * only-one to 4, appraise to 0.
     */
    private void onGarageTipConfirm(int buyType, View v) {
        checkBuyStep(2, buyType);
    }

    private void onParoTipConfirm(int buyType, View v) {
        checkBuyStep(3, buyType);
    }

    private void onOnlyOneTipConfirm(int buyType, View v) {
        checkBuyStep(4, buyType);
    }

    private void onAppraiseTipConfirm(int buyType, View v) {
        checkBuyStep(0, buyType);
    }

    /**
     * Renders the description HTML. The WebView is created on first use, and the margin fix is
     * posted so it runs after the buy sheet has been laid out.
     */
    private void refreshDescription() {
        if (detail == null) {
            return;
        }
        if (webView == null) {
            initWebView();
        }
        mainScroll.post(this::adjustScrollMargin);
        // Adds sizing attributes to every img tag. For example, <img src="a.jpg"> becomes <img
        // height="auto"; width="100%" src="a.jpg">, so pictures are scaled to the view width. A
        // null description becomes the text "null" through String.valueOf.
        String data = String.valueOf(detail.getDetailIntroduce()).replace("<img", "<img height=\"auto\"; width=\"100%\"");
        webView.loadDataWithBaseURL(null, data, "text/html; utf-8", "utf-8", null);
    }

    /**
     * "auctionUrl" is required, since onCreate finishes without it. "preImg" is optional and gives
     * initBanner a picture to show before the detail loads.
     */
    public static Intent createIntent(Context context, String url, String imageUrl) {
        Intent intent = new Intent(context, YahooDetailsActivity.class);
        intent.putExtra("auctionUrl", url);
        intent.putExtra("preImg", imageUrl);
        return intent;
    }

    @Override
    protected boolean isWordEnabled() {
        return true;
    }

    @BindView(R.id.title_questions)
    TextView titleQuestions;

    @BindView(R.id.status_product)
    TextView statusProduct;
    @BindView(R.id.divider_1)
    View divider1;

    @BindView(R.id.question_when_send_pkg)
    TextView questionWhenSendPkg;
    @BindView(R.id.ship_fee_jp)
    TextView shipFeeJp;
    @BindView(R.id.root_ship_fee_jp)
    LinearLayout rootShipFeeJp;

    @BindView(R.id.question_use_yahoo_buyee)
    TextView questionUseYahooBuyee;
    @BindView(R.id.root_labels)
    RecyclerView rootLabels;

    /**
     * Binds the tag labels. A null tag list is replaced by an empty one first, so the adapter
     * never gets null. The first call sets up a flexbox layout manager and a new adapter built on
     * the detail's tag list. Later calls clear the existing adapter's items, refill them with the
     * new tags and notify the adapter.
     */
    private void bindLabels(YahooDetail detail) {
        if (detail.getTag() == null) {
            detail.setTag(new ArrayList<>());
        }
        CommonRvAdapter<String> adapter = (CommonRvAdapter<String>) rootLabels.getAdapter();
        if (adapter == null) {
            rootLabels.setHasFixedSize(false);
            rootLabels.setLayoutManager(new CustomFlexboxLayoutManager(getContext(), 0, 1));
            adapter = new CommonRvAdapter<String>(this, detail.getTag()) {
                @Override
                protected void bindItem(CommonRvViewHolder holder, String label) {
                    ((TextView) holder.itemView).setText(label);
                }

                @Override
                protected View createItemView(ViewGroup parent) {
                    return LayoutInflater.from(context).inflate(R.layout.item_yahoo_detail_label, rootLabels, false);
                }
            };
            rootLabels.setAdapter(adapter);
        } else {
            if (adapter.getItems() != null) {
                adapter.getItems().clear();
                adapter.getItems().addAll(detail.getTag());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each info row is hidden when its value is empty or, for times, zero. The text is still set,
     * so a later bind can show the row again.
     */
    private void bindShippingInfo(YahooDetail detail) {
        rootAuctionNo.setVisibility(!TextUtils.isEmpty(detail.getSpid()) ? View.VISIBLE : View.GONE);
        auctionNo.setText(detail.getSpid());

        rootStatusProduct.setVisibility(TextUtils.isEmpty(detail.getProductStatus()) ? View.GONE : View.VISIBLE);
        statusProduct.setText(detail.getProductStatus());

        rootSourceProduct.setVisibility(TextUtils.isEmpty(detail.getSellArea()) ? View.GONE : View.VISIBLE);
        sourceProduct.setText(detail.getSellArea());

        rootShipFeeJp.setVisibility(TextUtils.isEmpty(detail.getDeliveryFee()) ? View.GONE : View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        // The delivery fee has three forms. If it equals the buyer_responsible text, a colored
        // prompt to see the rules is shown. If it parses as a number, such as "500", the text is
        // whole_country_same plus the formatted price plus the JPY unit. Otherwise the raw text is
        // shown. A null fee fails parseFloat and takes the raw path, but its row is already
        // hidden.
        if (TextUtils.equals(detail.getDeliveryFee(), getString(R.string.buyer_responsible))) {
            builder.append(String.format(getString(R.string.color_different_str), "#4A90E2", getString(R.string.click_to_see_buyer_resposibility)));
        } else {
            try {
                String delivery = detail.getDeliveryFee();
                Float.parseFloat(delivery);
                builder.append(getString(R.string.whole_country_same) + ABTextUtil.formatPriceWithoutZero(detail.getDeliveryFee()) + getString(R.string.unit_jpy));
            } catch (Exception e) {
                builder.append(detail.getDeliveryFee());
            }
        }
        // A colored reference-only note is always appended on a new line after the fee text.
        builder.append("<br/>" + String.format(getString(R.string.color_different_str_premium), "", "#FF6868", getString(R.string.only_for_refer_to), ""));
        shipFeeJp.setText(Html.fromHtml(builder.toString()));
        // The listener is cleared first, so a rebind with a different fee doesn't keep the old
        // click. It is set again only when the built HTML contains the buyer_responsible text.
        shipFeeJp.setOnClickListener(null);
        if (builder.toString().contains(getString(R.string.buyer_responsible))) {
            shipFeeJp.setOnClickListener(this::onShipFeeClick);
        }
        // Start and end times are millisecond values formatted with the japan_time_pattern string;
        // 0 means no value, and the row is hidden.
        rootStartIme.setVisibility(0L == detail.getStartSellTime() ? View.GONE : View.VISIBLE);
        startIme.setText(ABTimeUtil.millisToStringDate(detail.getStartSellTime(), getString(R.string.japan_time_pattern)));

        rootEndTime.setVisibility(0L == detail.getEndSellTime() ? View.GONE : View.VISIBLE);
        endTime.setText(ABTimeUtil.millisToStringDate(detail.getEndSellTime(), getString(R.string.japan_time_pattern)));

        autoProlong.setText(detail.isAutoExtend() ? getString(R.string.yes) : getString(R.string.no));
        advanceStop.setText(detail.isEarlyStop() ? getString(R.string.yes) : getString(R.string.no));
    }

    /**
     * Buy checks run as a chain, one step per dialog: 1 garage, 2 paro info, 3 not-only-one, 4
     * seller appraise, then 0 sends the bid price confirmation. Each step either shows its dialog,
     * whose confirm button calls the next step, or falls straight through to the next step. Cancel
     * ends the chain. buyType comes from the button, 1 for direct buy and 0 for auction, and is
     * carried unchanged down to confirmBidPrice.
     */
    private void checkBuyStep(int step, int buyType) {
        // Steps call each other directly when no dialog is needed, so one call can run through
        // several steps at once. A dialog's cancel button has a null listener, which stops the
        // chain.
        switch (step) {
            case 3: {
                if (detail != null && !detail.isOnlyOne()) {
                    showTwoButtonDialog(null, getString(R.string.yahoo_not_only_one_tips), getString(R.string.confirm), getString(R.string.cancel), v -> onOnlyOneTipConfirm(buyType, v), null);
                } else {
                    checkBuyStep(4, buyType);
                }
            }
            break;
            case 2: {
                if (detail != null && detail.isParoInfo()) {
                    showTwoButtonDialog(null, getString(R.string.yahoo_paro_info_tips), getString(R.string.confirm), getString(R.string.cancel), v -> onParoTipConfirm(buyType, v), null);
                } else {
                    checkBuyStep(3, buyType);
                }
            }
            break;
            case 1: {
                if (detail != null && detail.isIsgarage()) {
                    showTwoButtonDialog(null, getString(R.string.yahoo_is_garage_tips), getString(R.string.confirm), getString(R.string.cancel), v -> onGarageTipConfirm(buyType, v), null);
                } else {
                    checkBuyStep(2, buyType);
                }
            }
            break;
            case 0: {
                // The final step. The presenter's answer arrives through showPriceConfirm or
                // showPriceError.
                showProgress(getString(R.string.loading));
                presenter.confirmBidPrice(buyType);
            }
            break;
            case 4: {
                double appraise = 0d;
                try {
                    // Reads the number before the first "%"; for example, "98.5%" gives 98.5,
                    // which is at least 90, so the chain goes straight to step 0. A null rating or
                    // one without "%" throws, appraise stays 0, and the low-rating warning is
                    // shown.
                    String content = presenter.getYahooDetail().getGoodAppraise();
                    appraise = Double.parseDouble(content.substring(0, content.indexOf("%")));
                } catch (Exception igrone) {
                }
                if (appraise < 90) {
                    showTwoButtonDialog(getString(R.string.seller_appraise_too_low), getString(R.string.seller_appraise_too_low_to_buy), getString(R.string.confirm), getString(R.string.cancel), v -> onAppraiseTipConfirm(buyType, v), null);
                } else {
                    checkBuyStep(0, buyType);
                }
            }
            break;
        }
    }

    /**
     * Toggles the share window: a second tap while it is showing dismisses it. The window is
     * created once and keeps the share listener.
     */
    private void showShareWindow() {
        if (null == shareWindow) {
            shareWindow = new ShareWindow(this);
            shareWindow.setShareListener(listener);
        }
        if (shareWindow.isShowing()) {
            shareWindow.dismiss();
        } else {
            YahooDetail yahooDetail = presenter.getYahooDetail();
            // The share carries the wrapped jump URL, the preview image or "" when there is no
            // main image, and the title for two fields. The original URL is set separately through
            // resetAssociateId.
            Share share = new Share(
                    MasaTextUtil.wrapYahooUrl(yahooDetail.getJumpUrl()),
                    yahooDetail.getOraDetailImg() != null ? yahooDetail.getOraDetailImg().getPreviewImageUrl() : "",
                    yahooDetail.getTitle(),
                    yahooDetail.getTitle(),
                    8
            );
            share.setOriginUrl(MasaTextUtil.resetAssociateId(yahooDetail.getJumpUrl()));
            shareWindow.showWithShare(share);
        }
    }

    /**
     * Both are replaced on each startCountdown and cancelled in onDestroy.
     */
    private TimerTask countdownTask;
    private Timer countdownTimer;

    /**
     * 显示运费dialog
     */
    private void showCarriageDialog() {
        // Needs a loaded detail for the area shipping list. The dialog is created once and not
        // shown a second time while it is open.
        if (presenter != null && presenter.getYahooDetail() != null) {
            if (carriageDialog == null) {
                carriageDialog = new YahooDetailCarriageDialog(this);
            }
            if (!carriageDialog.isShowing()) {
                carriageDialog.showCarriages(presenter.getYahooDetail().getAreaShips());
            }
        }
    }

    private void showTopPriceDialog(int buyType, YahooTopPrice topPrice) {
        // Created once, with openBalanceActivity as the callback that receives the chosen buy
        // type.
        if (topPriceDialog == null) {
            topPriceDialog = new YahooProtocolDialog(this, this::openBalanceActivity);
        }
        if (!topPriceDialog.isShowing()) {
            topPriceDialog.showWithValue(buyType);
        }
    }

    /**
     * Runs the remaining-time label. Any earlier timer and task are cancelled first, so a refresh
     * never leaves two countdowns running.
     */
    private void startCountdown() {
        YahooDetail yahooDetail = presenter.getYahooDetail();
        if (yahooDetail == null) {
            return;
        }

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }

        countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Timer callbacks run on a background thread, so the view and the model are
                // changed on the UI thread.
                runOnUiThread(() -> {
                    YahooDetail currentYahooDetail = presenter.getYahooDetail();
                    if (currentYahooDetail != null) {
                        // Each tick, once per second, takes 1 off the model's remaining time. For
                        // example, starting at 3, the label shows 2 and then 1, and at 0 it shows
                        // the finished text and the task cancels itself.
                        currentYahooDetail.setRemainTime(currentYahooDetail.getRemainTime() - 1);
                    }
                    if (currentYahooDetail == null || currentYahooDetail.getRemainTime() <= 0) {
                        if (timeLeft != null) {
                            timeLeft.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), "", "#999999", "", getString(R.string.finished))));
                        }
                        cancel();
                        return;
                    }

                    TextView textView = timeLeft;
                    if (textView != null) {
                        textView.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), "", "#999999", 0L < yahooDetail.getRemainTime() ? getString(R.string.left_time_dot) : "", 0L >= yahooDetail.getRemainTime() ? getString(R.string.finished) : ABTimeUtil.getTimeDayString((int) currentYahooDetail.getRemainTime()))));
                    }
                });
            }
        };
        // First tick after one second, then every second. The direct setText below fills the label
        // at once, so it isn't blank for that first second.
        countdownTimer.schedule(countdownTask, 1000L, 1000L);
        timeLeft.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), "", "#999999", 0L < yahooDetail.getRemainTime() ? getString(R.string.left_time_dot) : "", 0L >= yahooDetail.getRemainTime() ? getString(R.string.finished) : ABTimeUtil.getTimeDayString((int) yahooDetail.getRemainTime()))));
    }

    @BindView(R.id.root_content)
    LinearLayout rootContent;

    @Override
    public void showAuctionDetail(YahooDetail _auctionDetail) {
        // Loading indicators end before the null check, so an empty response still stops the
        // skeleton and the refresh animation.
        skeletonScreen.hide();
        refreshLayout.finishRefresh();

        if (_auctionDetail == null) {
            return;
        }
        this.detail = _auctionDetail;
        if (detail.getDetailImgList() != null) {
            // The preview adapter from initBanner, if any, is reused and given the full image
            // list. The counter starts at "1 / n"; the page listener then shows the selected page
            // as "k/n".
            if (bannerAdapter == null) {
                bannerAdapter = new ImgDetailPagerAdapter<NewDetailImage>(detail.getDetailImgList(), detail.getJumpUrl(), this, NewDetailImage::getImageUrl, false);
                banner.setAdapter(bannerAdapter);
            } else {
                bannerAdapter.setItems(detail.getDetailImgList());
            }
            numberBanners.setText(MessageFormat.format("1 / {0}", this.bannerAdapter.getCount()));
            if (bannerPageListener != null) {
                banner.removeOnPageChangeListener(bannerPageListener);
            }
            bannerPageListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (bannerAdapter != null && numberBanners != null) {
                        numberBanners.setText(MessageFormat.format("{0}/{1}", position + 1, bannerAdapter.getCount()));
                        bannerAdapter.setCurrentPosition(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            banner.addOnPageChangeListener(bannerPageListener);
        }
        titleProduct.setText(detail.getTitle());
        // Records the title in the suggestion store under the item's jump URL.
        PlusSearchDatabase.getInstance(this, "suggestions_yahoo")
                .updateTitle(detail.getJumpUrl(), detail.getTitle());
        rootNowPrice.setVisibility(detail.getArticlePriceModal() != null ? View.VISIBLE : View.GONE);
        rootDirectPrice.setVisibility(detail.getFixedPriceModal() != null ? View.VISIBLE : View.GONE);
        // Shows the RMB price lines only for the China area and hides them for any other.
        new AreaFunctions.Builder()
                .setChina(this::showRmbPrices)
                .setElse(this::hideRmbPrices)
                .build()
                .invoke();
        NewArticlePriceModal artModal = detail.getArticlePriceModal();
        if (artModal != null && artModal.getPrice() != null) {
            String nowJpPriceAfterTax = String.valueOf(artModal.getPrice().getJapanPrice());
            // The big price is shown before tax, computed as the taxed price minus the tax fee.
            // For example, with 1100 and a fee of 100, the row shows 1000, and when excise applies
            // the extra line shows 1100 after tax.
            String nowJpPriceBeforeTax = String.valueOf(artModal.getPrice().getJapanPrice() - detail.getTaxFee());

            String nowRmbPriceAfterTax = ABTextUtil.formatPriceWithoutZero(String.valueOf(artModal.getPrice().getChinaPrice()));
            String nowRmbPriceBeforeTax = ABTextUtil.formatPriceWithoutZero(String.valueOf(artModal.getPrice().getChinaPrice() - detail.getTaxFeeRmb()));

            nowPrice.setText(MessageFormat.format("{0}{1}", nowJpPriceBeforeTax, getString(R.string.caps_jp)));
            rmbNowPrice.setText(String.format(getString(R.string.transfer_rmb), nowRmbPriceBeforeTax));
            taxesNowPrice.setVisibility(detail.isExcise() ? View.VISIBLE : View.GONE);
            if (detail.isExcise()) {
                taxesNowPrice.setText(getString(R.string.after_taxes) + ":" + nowJpPriceAfterTax + getString(R.string.caps_jp) + " (" + getString(R.string.almost) + nowRmbPriceAfterTax + getString(R.string.unit_rmb) + ")");
            }

        }
        NewArticlePriceModal fixPriceModal = detail.getFixedPriceModal();

        if (fixPriceModal != null && fixPriceModal.getPrice() != null) {
            String directJpPriceAfterTax = String.valueOf(fixPriceModal.getPrice().getJapanPrice());
            // Same before-tax calculation for the buy-now price, using the fixed-price tax fees.
            String directJpPriceBeforeTax = String.valueOf(fixPriceModal.getPrice().getJapanPrice() - detail.getFixTaxFee());

            String directRmbPriceAfterTax = ABTextUtil.formatPriceWithoutZero(String.valueOf(fixPriceModal.getPrice().getChinaPrice()));
            String directRmbPriceBeforeTax = ABTextUtil.formatPriceWithoutZero(String.valueOf(fixPriceModal.getPrice().getChinaPrice() - detail.getFixTaxFeeRmb()));

            directPrice.setText(MessageFormat.format("{0}{1}", directJpPriceBeforeTax, getString(R.string.caps_jp)));

            rmbDirectPrice.setText(" (" + getString(R.string.almost) + directRmbPriceBeforeTax + getString(R.string.unit_rmb) + ")");
            taxesDirectPrice.setVisibility(detail.isExcise() ? View.VISIBLE : View.GONE);
            if (detail.isExcise()) {
                taxesDirectPrice.setText(getString(R.string.after_taxes) + ":" + directJpPriceAfterTax + getString(R.string.caps_jp) + " (" + getString(R.string.almost) + directRmbPriceAfterTax + getString(R.string.unit_rmb) + ")");
            }
        }
        timesPrice.setText(Html.fromHtml(String.format(getString(R.string.color_different_str_premium), "", "#999999", getString(R.string.give_auction_times), detail.getBidSum() + getString(R.string.frequency_time))));
        startCountdown();
        // Both buy buttons are enabled only when buying is allowed and time remains; this is
        // decided once per bind.
        directBuy.setEnabled(detail.isEnableBuy() && detail.getRemainTime() > 0);
        auction.setEnabled(detail.isEnableBuy() && detail.getRemainTime() > 0);
        seller.setText(getString(R.string.personal_merchant) + detail.getMerchantName());

        appraiseCount.setText(detail.getGoodAppraiseSum());
        favourableRate.setText(getString(R.string.good_rate_probability) + detail.getGoodAppraise());
        directBuy.setVisibility(detail.getFixedPriceModal() != null ? View.VISIBLE : View.GONE);
        auction.setVisibility(detail.getArticlePriceModal() != null ? View.VISIBLE : View.GONE);
        // The bottom sheet is hidden only when neither a buy-now price nor an auction price
        // exists.
        bottomBuySheet.setVisibility(detail.getFixedPriceModal() == null && detail.getArticlePriceModal() == null ? View.GONE : View.VISIBLE);
        bindLabels(detail);
        bindShippingInfo(detail);

        // Posted so the scroll range is read after the new content has been laid out.
        appbarRoot.post(this::updateScrollRange);
        // Only the first frame's item list is used; the section is hidden when that list is
        // missing or empty.
        if (detail.getItemBoxFrameList() != null && !detail.getItemBoxFrameList().isEmpty()) {
            if (detail.getItemBoxFrameList().get(0).getItemBoxList() != null && !detail.getItemBoxFrameList().get(0).getItemBoxList().isEmpty()) {
                recommendRoot.setVisibility(View.VISIBLE);
                recommendList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                // showAuctionDetail runs again on each refresh, so the 5dp right gap between items
                // is added only once.
                if (recommendList.getItemDecorationCount() == 0) {
                    recommendList.addItemDecoration(new RecyclerView.ItemDecoration() {

                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.right = DisPlayUtils.dip2px(5);

                        }
                    });
                }

                YahooRecommendAdapter adapter = new YahooRecommendAdapter(this, detail.getItemBoxFrameList().get(0).getItemBoxList());
                adapter.setOnItemClickListener(this::openRecommendItem);
                recommendList.setAdapter(adapter);
                recommendIndicator.attachRecyclerView(recommendList);
            } else {
                recommendRoot.setVisibility(View.GONE);
            }
        } else {
            recommendRoot.setVisibility(View.GONE);
        }

        // The description is rendered last, so its margin fix is posted after the rest of the
        // content has been bound.
        refreshDescription();
    }

    @Override
    public void showPermissionError(String msg) {
        showMessage(msg);
    }

    @Override
    public void onPermissionGranted(int buyType) {
        // buyType 0 is auction and 1 is direct buy, and each has its own minimum-price flag. A hit
        // stops here with an alert, before the check chain starts.
        if (detail != null) {
            // Auction checks isLessSupportPrice and direct buy checks isLessSupportPriceFx.
            if ((detail.isLessSupportPrice() && buyType == YahooBalanceActivity.BUY_TYPE_AUCTION) || (detail.isLessSupportPriceFx() && buyType == YahooBalanceActivity.BUY_TYPE_DIRECT)) {
                showAlert(null, getString(R.string.yahoo_minimum_price_limit), getString(R.string.confirm));
                return;
            }
        }
        // With no blocking flag, the chain starts at step 1.
        checkBuyStep(1, buyType);
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled. A missing "pos" extra gives -1, which
        // is ignored; otherwise the banner jumps to the returned page.
        if (776 == requestCode && 667 == resultCode && data != null) {
            int page = data.getIntExtra("pos", -1);
            if (-1 != page && banner != null && bannerAdapter != null) {
                banner.setCurrentItem(page);
            }
        }
    }

    @BindView(R.id.root_source_product)
    LinearLayout rootSourceProduct;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL is checked before the layout is inflated, so a call without it closes at once.
        auctionUrl = getIntent().getStringExtra("auctionUrl");
        if (TextUtils.isEmpty(auctionUrl)) {
            finish();
            return;
        }
        // Views must be bound before initBanner and initListeners use the toolbar, banner and app
        // bar.
        setContentViewWithButterKnife(R.layout.activity_yahoo_details);
        // initBanner may install a preview adapter, which showAuctionDetail later reuses.
        initBanner();
        skeletonScreen = com.ethanhua.skeleton.Skeleton.bind(rootContent)
                .load(R.layout.sketlon_list)
                .shimmer(false)
                .show();
        initListeners();
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container before it is destroyed.
        if (webView != null) {
            if (webContainer != null) {
                webContainer.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        if (topPriceDialog != null) {
            topPriceDialog.releaseWebView();
        }
        // The timers are cancelled so no tick posts UI work after the screen is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        super.onDestroy();
        // The banner adapter is released after super.onDestroy.
        if (bannerAdapter != null) {
            bannerAdapter.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both WebViews are paused and resumed together with the activity.
        if (webView != null) {
            webView.onPause();
        }
        if (topPriceDialog != null) {
            topPriceDialog.pauseWebView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        if (topPriceDialog != null) {
            topPriceDialog.resumeWebView();
        }
    }

    /**
     * Absolute app bar offset from the last event where the banner had a height.
     */
    private int previousOffset;

    /**
     * The app bar's total scroll range; 0 until it is known, which onAppBarOffsetChanged treats as
     * not yet read.
     */
    private int scrollRange;

    /**
     * Does nothing when the scroll container is missing. The WebView uses the application context
     * and wraps its height, so it grows inside the scroll view instead of scrolling on its own.
     */
    private void initWebView() {
        if (scrollContainer == null) {
            return;
        }

        webView = new WebView(getApplicationContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(params);
        //去除webview右侧滚动条
        webView.setVerticalScrollBarEnabled(false);
        webContainer.addView(webView);
        webView.setTransitionGroup(true);
        //扩大比例的缩放
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置html适应
        webView.getSettings().setLoadWithOverviewMode(true);
        //是否支持JavaScript
        webView.getSettings().setJavaScriptEnabled(false);
        //缩放控制按钮
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //网页内容的字体编码格式
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setBlockNetworkImage(false);
        // With JavaScript off, the page is laid out only by these settings: default font size 42
        // and text zoom 100 percent.
        webView.getSettings().setDefaultFontSize(42);
        webView.getSettings().setTextZoom(100);
        // Pages loaded over HTTPS may still load HTTP images.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    /*
     * Returns the color with its alpha scaled by the given fraction.
     */
    private int blendAlpha(final int bgColor, final float blendPercent) {
        int red = Color.red(bgColor);
        int green = Color.green(bgColor);
        int blue = Color.blue(bgColor);
        int alpha = (int) (Color.alpha(bgColor) * blendPercent);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Multiplies each RGB channel by the factor and always returns an opaque color. For example,
     * white with 0.5 gives (127, 127, 127); 1 keeps white and 0 gives black.
     */
    private int scaleColor(int color, float factor) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.rgb((int) (r * factor), (int) (g * factor), (int) (b * factor));
    }

    /**
     * Cached after the first successful reflection lookup in findNavButton.
     */
    private ImageButton navButton;

    /**
     * Offset 0, with the banner fully shown, gives white icons on a fully opaque dark circle;
     * offset 1 gives black icons and a fully transparent circle. Nothing happens until the more
     * button and the nav button can be found.
     */
    private void updateToolbarAlpha(float offset) {
        if (toolbar != null) {
            if (moreTool == null) {
                return;
            }
            if (navButton == null) {
                navButton = findNavButton();
                if (navButton == null) {
                    return;
                }
            }
            float inverseOffset = 1f - offset;
            final int lightColor = scaleColor(Color.WHITE, inverseOffset);
            // The first call sizes the nav button like the more button, with a 15dp start margin.
            // Both buttons get the same drawable object, so a single setAlpha fades both circles.
            if (backgroundDrawable == null) {
                backgroundDrawable = ContextCompat.getDrawable(this, R.drawable.circle_black_alpha_yahoo);
                Toolbar.LayoutParams navButtonLp = (Toolbar.LayoutParams) navButton.getLayoutParams();
                navButtonLp.setMarginStart(DisPlayUtils.dip2px(15));
                navButtonLp.height = moreTool.getHeight();
                navButtonLp.width = moreTool.getWidth();
                navButton.setBackground(backgroundDrawable);
                moreTool.setBackground(backgroundDrawable);
            }
            backgroundDrawable.setAlpha((int) (inverseOffset * 255));
            tintDrawable(toolbar.getNavigationIcon(), lightColor);
            tintDrawable(moreTool.getDrawable(), lightColor);
        }
    }

    private Drawable backgroundDrawable;

    /**
     * Collected shows the collected text with no icon; not collected shows the collect icon with
     * 7dp padding. The tag always carries the id, or null, for the next click.
     */
    private void bindCollectStatus(Long collectId) {
        if (statusCollect == null) {
            return;
        }
        statusCollect.setTag(collectId);
        if (collectId != null) {
            statusCollect.setText(R.string.collected);
            statusCollect.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable favouriteDrawable = getResources().getDrawable(R.drawable.icon_collect_ff6868);
            if (favouriteDrawable != null) {
                favouriteDrawable.setBounds(0, 0, favouriteDrawable.getIntrinsicWidth(), favouriteDrawable.getIntrinsicHeight());
                statusCollect.setCompoundDrawables(favouriteDrawable, null, null, null);
                statusCollect.setCompoundDrawablePadding(DisPlayUtils.dip2px(7));
                statusCollect.setText(R.string.collect);
            }
        }
        // The button is made visible only here, after the favorite state is known.
        TransitionUtils.setVisibility(statusCollect, true, null);
    }

    private void tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        // Calling mutate first keeps the tint from reaching other users of the same drawable
        // resource.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void openJumpUrl() {
        // Nothing opens before a detail has loaded.
        if (presenter.getYahooDetail() == null) {
            return;
        }
        startActivity(WebCommonActivity.newIntentKeepUrl(YahooDetailsActivity.this, presenter.getYahooDetail().getJumpUrl()));
    }

    /**
     * Posted so the scroll runs after pending layout.
     */
    private void scrollToTopDelayed() {
        mainScroll.post(this::scrollToTop);
    }

    private void scrollToTop() {
        // Flings with zero velocity, then smooth-scrolls to the top.
        mainScroll.fling(0);
        mainScroll.smoothScrollTo(0, 0);
    }

    // Reads the Toolbar's private navigation button through reflection.
    private ImageButton findNavButton() {
        if (toolbar == null) {
            return null;
        }
        try {
            // Any reflection failure returns null, and updateToolbarAlpha then skips the tint
            // until a later call finds the button.
            Field f = toolbar.getClass().getDeclaredField("mNavButtonView");
            f.setAccessible(true);
            return (ImageButton) f.get(toolbar);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * The result comes back through showAuctionDetail or showCrawlerError.
     */
    private void loadDetail() {
        if (presenter != null) {
            presenter.loadAuctionDetail(auctionUrl);
        }
    }

    private void initBanner() {
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        StatusBarUtil.addStatusBarFakeViewInAppBar(this, collapsingRoot, toolbar);
        // Keeps two pages on each side of the current one alive.
        banner.setOffscreenPageLimit(2);
        String bannerImg = getIntent().getStringExtra("preImg");
        if (!TextUtils.isEmpty(bannerImg)) {
            // The transition name includes auctionUrl, so it matches the name the opening screen
            // gives to the same image.
            banner.setTransitionName(String.format(getString(R.string.yahoo_banner_transation_name), auctionUrl));
            List<NewDetailImage> data = new ArrayList<>();
            data.add(new NewDetailImage().setImageUrl(bannerImg));
            // A one-image adapter shows the preview picture until the detail arrives;
            // showAuctionDetail then swaps in the full list.
            bannerAdapter = new ImgDetailPagerAdapter<NewDetailImage>(data, auctionUrl, this, new Function<NewDetailImage, String>() {

                @Override
                public String apply(NewDetailImage input) {
                    return input.getImageUrl();
                }
            }, false);
            banner.setAdapter(bannerAdapter);
        }
    }

    @BindView(R.id.more_tool)
    ImageButton moreTool;

    @BindView(R.id.status_collect)
    TextView statusCollect;

    private void initListeners() {
        if (null != toolbar) {
            // Posted so the toolbar's layout params exist when the margin is set.
            toolbar.post(this::adjustToolbarMargin);
        }
        appbarRoot.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        this.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::refreshDetail);
        moreTool.setOnClickListener(this::onMoreToolClick);
    }

    /**
     * True at offset 0 or when the offset is at most 90 percent of a known range. For example,
     * with a range of 600, an offset of 540 gives true and 541 gives false.
     */
    private boolean isBannerCollapsed() {
        return previousOffset == 0 || (scrollRange != 0 && scrollRange * 0.9f >= previousOffset);
    }

    /**
     * Moves the toolbar down by the status bar height, using the margin of its
     * CollapsingToolbarLayout params.
     */
    private void adjustToolbarMargin() {
        CollapsingToolbarLayout.LayoutParams params = null;
        if (toolbar != null) {
            params = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        }
        if (params != null) {
            params.topMargin = StatusBarUtil.getStatusBarHeight(this);
            toolbar.setLayoutParams(params);
        }
    }

    /**
     * verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses. The
     * range is read here if updateScrollRange hasn't stored it yet.
     */
    private void onAppBarOffsetChanged(AppBarLayout layout, int verticalOffset) {
        if (scrollRange == 0) {
            scrollRange = layout.getTotalScrollRange();
        }
        if (numberBanners != null) {
            // The page counter is hidden only when the bar is fully collapsed.
            numberBanners.setVisibility(scrollRange == -verticalOffset ? View.GONE : View.VISIBLE);
        }
        if (banner != null && banner.getHeight() != 0) {
            if (Math.abs(verticalOffset) <= banner.getHeight()) {
                // Fraction of the banner scrolled away. For example, a banner 800px high at offset
                // -200 gives 0.25: white at alpha 63 behind the toolbar, and icons scaled to 0.75,
                // which is (191, 191, 191).
                float elevation = (Math.abs(verticalOffset * 1f) / banner.getHeight()) * 1f;

                int color = blendAlpha(Color.WHITE, elevation);
                toolbar.setBackgroundColor(color);
                StatusBarUtil.setAppBarFakeViewColor(this, color);

                updateToolbarAlpha(elevation);

            } else if (previousOffset <= banner.getHeight()) {
                toolbar.setBackgroundColor(Color.WHITE);
                StatusBarUtil.setAppBarFakeViewColor(this, Color.WHITE);
                StatusBarUtil.setStatusBarDarkIcons(this, true);
                updateToolbarAlpha(1);
            }
            // Updated only while the banner has a measured height.
            previousOffset = Math.abs(verticalOffset);
        }
    }

    private void onNavigationClick(View v) {
        // The toolbar's back arrow behaves like the system back key.
        onBackPressed();
    }
}
