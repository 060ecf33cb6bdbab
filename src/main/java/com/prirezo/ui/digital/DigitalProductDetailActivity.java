/*
 * Shows one digital product in two pager tabs, a product tab and a details tab, and loads it
 * through the presenter by a product code taken from the launching intent or parsed from its
 * source URL. The presenter reports back through onProductLoaded, showLoadFailed, showError, the
 * two favorite callbacks and navigateToOrderConfirm. updateProductUi then works out the buy button
 * state and the favorite id from the product, its sub-products and the current spec. productSpec,
 * selectedSonProduct and favouriteId can be changed through public setters and are read by the
 * buy, favorite, share and publish actions. A user who is not logged in is sent to login before
 * any layout is set.
 */
package com.prirezo.ui.digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.adapter.CustomFragmentPagerAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.community.AnalyticsManager;
import com.prirezo.ui.community.CommunityPublishActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.share.ShareWindow;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.Arrays;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.model.CollectionItem;
import valrovik.com.provider.model.CurrencyType;
import valrovik.com.provider.model.DigitalProductSimpleVO;
import valrovik.com.provider.model.Share;
import valrovik.com.provider.model.SonProductVO;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DigitalProductDetailActivity extends SwipeBackBaseActivity<DigitalProductDetailPresenter>
        implements DigitalProductDetailView {
    private static final String TAG = "DigitalProductDetailActivity";
    /**
     * Intent extra keys. A product code or spec passed explicitly wins over what onCreate parses
     * from the source URL.
     */
    private static final String SOURCE_URL_KEY = "source_url";
    private static final String PRODUCT_CODE_KEY = "product_code";
    private static final String PRODUCT_SPEC_KEY = "product_spec";
    private static final String SOURCE_KIND_KEY = "source_kind";
    private static final int SOURCE_KIND_DETAIL = 0;
    private static final int SOURCE_KIND_PRODUCT = 1;

    @BindView(R.id.activity_digital_product_detail_toolbar_tab)
    TabLayout mToolTab;
    @BindView(R.id.activity_digital_product_detail_content_vp)
    ViewPager mContentVp;
    @BindView(R.id.activity_digital_product_detail_favorite_iv)
    ImageView mFavoriteIv;
    @BindView(R.id.activity_digital_product_detail_buy_btn)
    Button mBuyBtn;
    @BindView(R.id.activity_digital_product_detail_cart_rl)
    RelativeLayout cartRl;
    @BindView(R.id.activity_digital_product_detail_content_ll)
    LinearLayout mContentLl;
    @BindView(R.id.activity_digital_product_detail_content_pb)
    ProgressBar mLoadingPb;
    @BindView(R.id.activity_digital_product_detail_r18cannotbuy_tv)
    TextView r18Info;
    @BindView(R.id.activity_digital_product_detail_retry_tv)
    TextView mRetryTv;

    /**
     * Kept for the whole screen: it is parsed for code and spec, rewritten into the share link and
     * handed on to order confirmation.
     */
    private String sourceUrl;
    private String productCode;
    /**
     * Code of a chosen sub-product. When empty, actions fall back to productCode.
     */
    private String productSpec;
    private DigitalProductResponse productResponse;
    private ProductDisplayFragment displayFragment;
    private ShareWindow shareWindow;
    private SonProductVO selectedSonProduct;
    private DigitalProductDetailFragment detailFragment;
    /**
     * Null means the current product or sub-product is not a favorite. It picks both the heart
     * icon and whether a click adds or removes.
     */
    private Long favouriteId;

    /**
     * Carries only the URL, so onCreate must parse both the product code and the spec from it.
     */
    public static Intent newIntentForUrl(Context context, String url) {
        Intent intent = new Intent(context, DigitalProductDetailActivity.class);
        intent.putExtra(SOURCE_URL_KEY, url);
        return intent;
    }

    /**
     * Explicit code and spec are used as given. An empty value still falls back to parsing the URL
     * in onCreate.
     */
    public static Intent newIntent(Context context, String url, String productCode, String productSpec) {
        Intent intent = new Intent(context, DigitalProductDetailActivity.class);
        intent.putExtra(SOURCE_URL_KEY, url);
        intent.putExtra(PRODUCT_CODE_KEY, productCode);
        intent.putExtra(PRODUCT_SPEC_KEY, productSpec);
        return intent;
    }

    public static Intent newIntentForKind(Context context, DigitalProductResponse product, int sourceKind) {
        Intent intent = new Intent(context, DigitalProductDetailActivity.class);
        intent.putExtra(SOURCE_KIND_KEY, sourceKind);
        return intent;
    }

    public SonProductVO getSelectedSonProduct() {
        return selectedSonProduct;
    }

    public String getProductSpec() {
        return productSpec;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before the layout is set. The original intent is handed to the login screen and
        // this instance finishes without binding views or loading anything.
        if (!UserPreference.isLogin()) {
            startActivity(LoginActivityNew.createDestinationIntent(this, getIntent(), true));
            finish();
            return;
        }
        setContentViewWithButterKnife(R.layout.activity_digital_product_detail);
        setupDefaultToolbar();
        setTitle("");

        sourceUrl = getIntent().getStringExtra(SOURCE_URL_KEY);
        productCode = getIntent().getStringExtra(PRODUCT_CODE_KEY);
        // Example: with no code extra, the code comes from
        // TextLinkHelper.parseProductCode(sourceUrl). The spec is handled the same way below.
        if (TextUtils.isEmpty(productCode)) {
            productCode = TextLinkHelper.parseProductCode(sourceUrl);
        }

        productSpec = getIntent().getStringExtra(PRODUCT_SPEC_KEY);
        if (TextUtils.isEmpty(productSpec)) {
            productSpec = TextLinkHelper.parseProductSpec(sourceUrl);
        }

        // Without a code the layout stays up but gets no pager adapter and no load request.
        if (TextUtils.isEmpty(productCode)) {
            return;
        }

        // Titles and fragments are matched by index: 0 is the product tab and 1 the details tab.
        // onBackPressed relies on index 1 being details.
        String[] titleArray = new String[]{getString(R.string.product), getString(R.string.details)};
        displayFragment = new DigitalProductDisplayFragment();
        detailFragment = new DigitalProductDetailFragment();
        BaseFragment[] fragments = new BaseFragment[]{
                displayFragment,
                detailFragment
        };
        CustomFragmentPagerAdapter adapter =
                new CustomFragmentPagerAdapter(getSupportFragmentManager(),
                        Arrays.asList(fragments),
                        Arrays.asList(titleArray));
        mContentVp.setAdapter(adapter);
        mContentVp.setCurrentItem(0);
        mToolTab.setupWithViewPager(mContentVp);
        mToolTab.setTabTextColors(getResources().getColor(R.color.dark_gray),
                getResources().getColor(R.color.light_pingorange));

        // The spinner stays until the presenter calls onProductLoaded, showLoadFailed or
        // showError.
        mLoadingPb.setVisibility(View.VISIBLE);
        presenter.loadProduct(productCode);

        SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
        if (swipeBackLayout != null) {
            swipeBackLayout.setmViewPager(mContentVp);
        }
    }

    protected boolean isSwipeBackEnabled() {
        return false;
    }

    protected boolean isSwipeBackAllowed() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back on the details tab returns to the product tab instead of closing the screen.
        if (mContentVp.getCurrentItem() == 1) {
            mContentVp.setCurrentItem(0);
            return;
        }
        super.onBackPressed();
    }

    @OnClick({
            R.id.activity_digital_product_detail_favorite_iv,
            R.id.activity_digital_product_detail_buy_btn,
            R.id.activity_digital_product_detail_icon_iv,
            R.id.activity_digital_product_detail_cart_rl,
            R.id.activity_digital_product_detail_retry_tv
    })
    @Override
    public void onClickCallbackSample(View view) {
        // Buy sends the spec when one is set, otherwise the product code, always with quantity 1.
        // For example, an empty spec and code A gives buyNow(A, 1). Sharing waits until the
        // display fragment holds a product. Retry swaps the retry text for the spinner and
        // reloads.
        switch (view.getId()) {
            case R.id.activity_digital_product_detail_favorite_iv:
                onFavoriteClicked();
                break;
            case R.id.activity_digital_product_detail_buy_btn:
                presenter.buyNow(
                        TextUtils.isEmpty(this.productSpec) ? this.productCode : this.productSpec, 1);
                break;
            case R.id.activity_digital_product_detail_icon_iv:
                if (displayFragment != null && displayFragment.product != null) {
                    showShareWindow();
                }
                break;
            case R.id.activity_digital_product_detail_retry_tv:
                mLoadingPb.setVisibility(View.VISIBLE);
                mRetryTv.setVisibility(View.GONE);
                presenter.loadProduct(productCode);
                break;
        }
    }

    /**
     * Nothing happens before a product is loaded, because productResponse is only set by
     * updateProductUi. The login flag is read on a new thread and handed to toggleFavorite on the
     * main thread.
     */
    private void onFavoriteClicked() {
        if (productResponse == null) {
            return;
        }

        Observable
                .create((Observable.OnSubscribe<Boolean>) subscriber -> subscriber.onNext(UserPreference.isLogin()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::toggleFavorite);
    }

    /**
     * A known favouriteId means remove. Otherwise the spec is added if set, else the loaded
     * product's own code. The presenter's callbacks then update the icon.
     */
    private void toggleFavorite(Boolean isLogin) {
        if (isLogin) {
            if (favouriteId != null) {
                presenter.removeFavorite(favouriteId);
            } else {
                if (TextUtils.isEmpty(this.productSpec)) {
                    presenter.addFavorite(productResponse.getProductCode());
                } else {
                    presenter.addFavorite(productSpec);
                }
            }
        } else {
            startActivity(LoginActivityNew.createFinishIntent(DigitalProductDetailActivity.this, true));
        }
    }

    @Override
    public void showError(String errorMessage) {
        mLoadingPb.setVisibility(View.GONE);
        showMessage(errorMessage);
    }

    @Override
    public void showLoadFailed() {
        mLoadingPb.setVisibility(View.GONE);
        mRetryTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFavoriteIdChanged(Long favoriteId) {
        this.favouriteId = favoriteId;
        productResponse.setFavouriteId(favoriteId);
        mFavoriteIv.setImageResource(R.drawable.ic_favorite);
    }

    @Override
    public void onFavoriteCleared() {
        this.favouriteId = null;
        productResponse.setFavouriteId(null);
        mFavoriteIv.setImageResource(R.drawable.ic_favorite_border);
    }

    @Override
    public void onProductLoaded(DigitalProductResponse product) {
        mLoadingPb.setVisibility(View.GONE);
        mContentLl.setVisibility(View.VISIBLE);
        showProduct(product);
    }

    /**
     * Both fragments get the same response. The UI then starts with no selected sub-product.
     */
    private void showProduct(DigitalProductResponse product) {
        displayFragment.setProduct(product);
        detailFragment.setProductResponse(product);
        updateProductUi(product, null);
    }

    /**
     * The favorite id and buy state come from the selected sub-product if one is given. Without
     * one, a product with no sub-products uses its own values. Otherwise an empty spec takes the
     * first sub-product, and a spec takes every sub-product whose code equals it, so the last
     * match wins. Example: sub-products S1 and S2 with spec S2 use S2's values. If no code
     * matches, enabled stays null and favouriteId keeps its previous value. The parameter is not
     * stored; setSelectedSonProduct sets the field.
     */
    public void updateProductUi(DigitalProductResponse product, SonProductVO selectedSonProduct) {
        this.productResponse = product;
        mBuyBtn.setText(getString(R.string.buy_now));
        Boolean enabled = null;
        if (selectedSonProduct == null) {
            if (ABTextUtil.isEmpty(product.getSonProductVOs())) {
                enabled = product.getEnableBuy();
                this.favouriteId = product.getFavouriteId();
            } else {
                if (TextUtils.isEmpty(this.productSpec)) {
                    enabled = product.getSonProductVOs().get(0).getEnableBuy();
                    this.favouriteId = product.getSonProductVOs().get(0).getFavouriteId();
                } else {
                    for (SonProductVO sonProduct : product.getSonProductVOs()) {
                        if (sonProduct.getProductCode().equals(this.productSpec)) {
                            this.favouriteId = sonProduct.getFavouriteId();
                            enabled = sonProduct.getEnableBuy();
                        }
                    }
                }
            }
        } else {
            this.favouriteId = selectedSonProduct.getFavouriteId();
            enabled = selectedSonProduct.getEnableBuy();
        }

        mFavoriteIv.setImageResource(this.favouriteId != null ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);

        // A null or false enable flag both disable the button and grey it out.
        mBuyBtn.setEnabled(Boolean.TRUE.equals(enabled));
        if (!Boolean.TRUE.equals(enabled)) {
            mBuyBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray));
        } else {
            mBuyBtn.setBackgroundResource(R.drawable.selector_common_colorprimary_btn_corners);
        }
    }

    /**
     * Read by publishToCommunity to pick the sub-product's code, URL and price.
     */
    public void setSelectedSonProduct(SonProductVO selectedSonProduct) {
        this.selectedSonProduct = selectedSonProduct;
    }

    /**
     * Changes which code buy and add-favorite send, and which sub-product the next updateProductUi
     * without a selection matches.
     */
    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    private Object valueOrEmpty(Object obj) {
        return obj == null ? "" : obj;
    }

    /**
     * 展示分享窗口
     */
    public void showShareWindow() {
        //个人分享码
        String currentAssociateId;
        String share_url = sourceUrl;
        //先把掉链接里原有的associateId字段都过滤掉
        String sharedUrlRegex = "(\\&|\\?)associateId=[0-9a-z]*";
        // Example: item?associateId=ab12&x=1 first becomes item?x=1, so the next parameter keeps
        // the question mark. The next line removes any remaining ?associateId= or &associateId=
        // followed by lowercase letters or digits.
        share_url = share_url.replaceAll("\\?associateId=[0-9a-z]*&", "?");
        share_url = share_url.replaceAll(sharedUrlRegex, "");
        //如果仍含有associateId则不分享
        if (share_url.indexOf("associateId=") == -1) {
            //获得当前associateId
            currentAssociateId = AppPreference.getAssociateId();
            // Example: item?associateId=ab12 is stripped to item, has no question mark left, and
            // becomes item?associateId= plus the current id. item?x=1 gets &associateId= instead.
            if (share_url.indexOf("?") == -1) {//url中不带"?"
                share_url += "?associateId=" + currentAssociateId;

            } else {
                share_url += "&associateId=" + currentAssociateId;
            }
        } else {
            return;
        }

        // Created once and reused. The listener tracks the more and source events, and more also
        // publishes for logged-in users or opens login.
        if (shareWindow == null) {
            shareWindow = new ShareWindow(this);
            shareWindow.setShareListener(new ShareWindow.ShareWindowListener() {
                @Override
                public void onMoreClicked() {
                    if (UserPreference.isLogin()) {
                        AnalyticsUtil.trackEvent(getContext(), getString(R.string.event_psdetails_more), Pair.create("actID", "1"));
                        publishToCommunity();
                    } else {
                        startActivity(LoginActivityNew.createFinishIntent(DigitalProductDetailActivity.this, true));
                    }
                }

                @Override
                public void source() {
                    AnalyticsUtil.trackEvent(getContext(), getString(R.string.event_psdetails_more), Pair.create("actID", "3"));
                }
            });
        }
        // Avoids showing the window again while it is already open.
        if (!shareWindow.isShowing()) {
            shareWindow.showWithShare(new Share(share_url, displayFragment.product.getPreviewImageUrl(), displayFragment.product.getName(), "valrovik", 6));
        }
    }

    public void publishToCommunity() {
        // Does nothing when the display fragment has no product. A selected sub-product supplies
        // the code, URL and price in place of the parent's.
        DigitalProductResponse productResponse = displayFragment.product;
        CollectionItem collectionItem = new CollectionItem();
        if (productResponse != null) {
            try {
                collectionItem.setContentRating(0);
                collectionItem.setSourceSiteName(getString(R.string.digital_product));
                collectionItem.setName(productResponse.getName());
                collectionItem.setImageUrl(productResponse.getPreviewImageUrl());
                if (selectedSonProduct != null) {
                    collectionItem.setSpid(selectedSonProduct.getProductCode());
                    collectionItem.setUrl(selectedSonProduct.getEscapeUrl());
                } else {
                    collectionItem.setSpid(productResponse.getProductCode());
                    collectionItem.setUrl(productResponse.getEscapeUrl());
                }

                // When the currency type equals CurrencyType.人民币's value, the price goes to
                // setRmbPrice, otherwise to setPrice. Both ternary branches are cast to Object so
                // String.valueOf(Object) is used.
                if (productResponse.getCurrencyType().equals(CurrencyType.人民币.getValue())) {
                    collectionItem.setRmbPrice(
                            String.valueOf(selectedSonProduct == null ? (Object) productResponse.getPrice() : (Object) selectedSonProduct.getPrice()));
                } else {
                    collectionItem.setPrice(
                            String.valueOf(selectedSonProduct == null ? (Object) productResponse.getPrice() : (Object) selectedSonProduct.getPrice()));
                }
                startActivity(CommunityPublishActivity.newDraftIntent(DigitalProductDetailActivity.this, AnalyticsManager.createDraft(collectionItem)));
            } catch (Exception e) {
                showMessage(getString(R.string.happend_something_wrong));
            }
        }
    }

    @Override
    public DigitalProductDetailPresenter createPresenter() {
        return new DigitalProductDetailPresenter();
    }

    @Override
    public void navigateToOrderConfirm(DigitalProductSimpleVO simpleVO) {
        // The source URL travels on to order confirmation alongside the product summary from the
        // presenter.
        startActivity(DigitalOrderConfirmActivity.createIntent(this, simpleVO, sourceUrl));
    }

}
