/*
 * Shows a paged product list loaded from the URL passed in the launching Intent, and lets the user
 * add a listed item to the cart after a confirmation dialog. onCreate wires a RecyclerView whose
 * bottom-of-list callback asks the inner presenter for the next page through pageLinkParams, and
 * each successful response overwrites that value. When pageLinkParams is empty at response time,
 * the response is treated as a fresh first page that clears the list. Presenter callbacks drive
 * the activity. Pages go to updateProducts, which then requests the cart count. A "forbid" action
 * opens ErrorR18Activity and closes this screen. Add-to-cart replies either update the badge and
 * post a CartUpdateEvent, or ask for confirmation and resend the same map with confirmFlag set.
 */
package com.prirezo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.extension.rxbus.RxBus;
import com.prirezo.R;
import com.prirezo.rxevent.CartUpdateEvent;
import com.prirezo.ui.adapter.AmazonThirdPartyRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.cart.CartActivityNew;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.error.ErrorR18Activity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.TextLinkHelper;
import com.prirezo.util.httperror.HttpErrorUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.AmazonThirdPartyProductResponse;
import valrovik.com.provider.http.response.HeadVOResponse;
import valrovik.com.provider.http.response.ProductAddCartResponse;
import valrovik.com.provider.model.AmazonThridPartyProductInfo;

/**
 * The presenter type is the inner class below, so it reads and writes this activity's fields such
 * as pageLinkParams directly.
 */
public class AmazonThirdPartyProductListActivity extends SwipeBackBaseActivity<AmazonThirdPartyProductListActivity.AmazonThirdPartyProductListPresenter> {
    /**
     * Extra keys written by createIntent and read back in onCreate.
     */
    private static final String URL_PARAM_KEY = "param_url";
    private static final String TITLE_PARAM_KEY = "param_title";

    private TextView cartCountView;
    private FrameLayout loadingView;
    private RefreshLayout refreshLayout;
    private View loadMoreView;

    private AmazonThirdPartyRvAdapter adapter;
    /**
     * Handed to the adapter in onCreate and only ever cleared or appended in place, never
     * reassigned.
     */
    private final List<AmazonThridPartyProductInfo> productList = new ArrayList<>();

    /**
     * url is the first-page address, reused by pull-to-refresh. pageLinkParams is the next-page
     * address from the last response. Null or empty means there is no further page, and an empty
     * value at response time means the response replaces the list.
     */
    private String url, pageLinkParams;

    /**
     * If the url is null or empty, onCreate finishes the activity right away.
     */
    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, AmazonThirdPartyProductListActivity.class);
        intent.putExtra(TITLE_PARAM_KEY, title);
        intent.putExtra(URL_PARAM_KEY, url);
        intent.putExtra(URL_PARAM_KEY, url);
        return intent;
    }

    @Override
    public AmazonThirdPartyProductListPresenter createPresenter() {
        return new AmazonThirdPartyProductListPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_product);
        setupDefaultToolbar();
        RecyclerView recyclerView = findViewById(R.id.activity_third_party_product_content_rv);
        cartCountView = findViewById(R.id.activity_third_party_product_cart_count_tv);
        loadingView = findViewById(R.id.progress_loading);
        refreshLayout = findViewById(R.id.refresh);
        // The loading overlay is shown before the url check, and hideLoadingStates hides it once
        // the first response or error arrives.
        loadingView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String title = intent.getStringExtra(TITLE_PARAM_KEY);
        url = intent.getStringExtra(URL_PARAM_KEY);
        // Without a url there is nothing to load, so the activity closes before any listener or
        // adapter is set up.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        setTitle(title);
        ImageView cartImageView = findViewById(R.id.activity_third_party_product_list_cart_iv);
        // The cart icon is null-checked in case the layout lacks it.
        if (cartImageView != null) {
            cartImageView.setOnClickListener(this::onCartClick);
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, getResources().getDrawable(R.drawable.shape_gray_divider)));
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        layoutManager.setOnRecyclerViewScrollLocationListener(recyclerView, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {
            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                if (loadMoreView.getVisibility() == View.GONE) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(pageLinkParams)) {
                        presenter.loadProducts(pageLinkParams);
                    } else {
                        loadMoreView.setVisibility(View.GONE);
                    }
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // Inflated without a parent, so the layout params are set explicitly on the next line.
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        // The adapter receives the shared list, the add-to-cart click callback and the footer view
        // used for load-more.
        adapter = new AmazonThirdPartyRvAdapter(getContext(), productList, this::showAddCartAlarm, loadMoreView);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);

        presenter.loadProducts(url);
    }

    /**
     * Clearing pageLinkParams makes onProductListResponse treat the reload as a refresh, so the
     * list is emptied before the first page is added.
     */
    private void onRefresh() {
        pageLinkParams = "";
        presenter.loadProducts(url);
    }

    /**
     * Nothing is sent until the user presses confirm in this dialog.
     */
    private void showAddCartAlarm(AmazonThridPartyProductInfo info) {
        showDialogWithResIds(R.string.hint, R.string.amazon_third_alarm_tip, R.string.confirm, R.string.cancel, v -> onAddCartClick(info, v));
    }

    private void onAddCartClick(AmazonThridPartyProductInfo info, View view) {
        presenter.addToCart(buildProductParams(info));
    }

    /**
     * Builds a mutable HashMap, because onConfirmAddCart may later add confirmFlag to this same
     * map. Null fields become empty strings, while booleans and other non-null values keep their
     * type.
     */
    private Map<String, Object> buildProductParams(AmazonThridPartyProductInfo info) {
        Map<String, Object> orderSubmitParamsMap = new HashMap<>();
        orderSubmitParamsMap.put("name", nullToEmpty(info.getTitle()));
        orderSubmitParamsMap.put("sortId", nullToEmpty(info.getSortId()));
        orderSubmitParamsMap.put("spid", nullToEmpty(info.getSpid()));
        orderSubmitParamsMap.put("url", nullToEmpty(info.getJumpUrl()));
        // If the detail image object is null, an empty string is sent. Otherwise its preview URL
        // is put in as returned.
        orderSubmitParamsMap.put("previewImageUrl", info.getOraDetailImg() == null ? "" : info.getOraDetailImg().getPreviewImageUrl());
        // stockDesc is always sent as an empty string.
        orderSubmitParamsMap.put("stockDesc", nullToEmpty(""));
        orderSubmitParamsMap.put("toranoanaCategory", nullToEmpty(info.getToranoanaCategory()));
        orderSubmitParamsMap.put("price", nullToEmpty(info.getPrice()));
        orderSubmitParamsMap.put("orgPrice", nullToEmpty(info.getOrgPrice()));
        orderSubmitParamsMap.put("weightPrice", nullToEmpty(info.getWeightPrice()));
        orderSubmitParamsMap.put("indult", nullToEmpty(info.isIndult()));
        orderSubmitParamsMap.put("shipCharge", nullToEmpty(info.getShipCharge()));
        orderSubmitParamsMap.put("releaseDate", nullToEmpty(info.getReleaseDate()));
        orderSubmitParamsMap.put("handlingFee", nullToEmpty(info.getHandlingFee()));
        orderSubmitParamsMap.put("reservationType", nullToEmpty(info.getReservationType()));
        orderSubmitParamsMap.put("contentRating", nullToEmpty(info.getContentRating()));
        orderSubmitParamsMap.put("sexualOrientation", nullToEmpty(info.getSexualOrientation()));
        orderSubmitParamsMap.put("usedType", nullToEmpty(info.getUsedType()));
        orderSubmitParamsMap.put("merchantId", nullToEmpty(info.getMerchantId()));
        orderSubmitParamsMap.put("merchantName", nullToEmpty(info.getMerchangName()));
        orderSubmitParamsMap.put("remark", nullToEmpty(info.getRemark()));
        orderSubmitParamsMap.put("offerListingId", nullToEmpty(info.getOfferListingId()));
        orderSubmitParamsMap.put("qzl", nullToEmpty(info.getQzl()));
        orderSubmitParamsMap.put("blt", nullToEmpty(info.isBlt()));
        orderSubmitParamsMap.put("ean", nullToEmpty(info.getEan()));
        orderSubmitParamsMap.put("togetherBuyPrice", nullToEmpty(info.getTogetherBuyPrice()));
        orderSubmitParamsMap.put("conditionNote", nullToEmpty(info.getConditionNote()));
        return orderSubmitParamsMap;
    }

    /**
     * Only null is replaced. Any other object, such as a Boolean from isIndult, passes through
     * unchanged.
     */
    private Object nullToEmpty(Object object) {
        return object == null ? "" : object;
    }

    private void onCartClick(View v) {
        startActivity(CartActivityNew.createIntent(getContext(), false));
    }

    public class AmazonThirdPartyProductListPresenter extends BasePresenter {
        private final static String LOG_TAG = "AmazonThirdPartyProductListPresenter";

        /**
         * The url argument is either the first-page url or pageLinkParams. It is carried into the
         * success handler so that a "forbid" result can pass it on to ErrorR18Activity.
         */
        void loadProducts(String url) {
            addDisposable(new RetrofitWrapper.Builder()
                    .baseUrl(Constants.AMAZON_URL)
                    .timeout(1L)
                    .build().getApi().getThirdPartyProductInfo(url).subscribe(response -> onProductListResponse(url, response), this::onProductListError));
        }

        /**
         * Called after every successful page. A failure is only logged and leaves the badge
         * unchanged.
         */
        void loadCartCount() {
            addDisposable(RetrofitWrapper.getDefaultApi().getHeadVO().subscribe(this::onHeadResponse, AmazonThirdPartyProductListPresenter::onHeadError));
        }

        /**
         * The same map is handed to the response handler so a "confirm" reply can resend every
         * field.
         */
        void addToCart(Map<String, Object> orderSubmitParamsMap) {
            addDisposable(RetrofitWrapper.getDefaultApi().addToCart(TextLinkHelper.buildAddCartKey(""), orderSubmitParamsMap).subscribe(response -> onAddCartResponse(orderSubmitParamsMap, response), this::onAddCartError));
        }

        private void onProductListResponse(String url, AmazonThirdPartyProductResponse response) throws Exception {
            if (response.isSuccess()) {
                // The refresh decision must be read before pageLinkParams is overwritten. For
                // example, the first load sees null, so the list is cleared. It then stores "p=2",
                // and the next scroll's response sees "p=2", so products are appended.
                boolean refresh = TextUtils.isEmpty(pageLinkParams);
                // A missing page link stores null, which makes the bottom-scroll callback stop
                // requesting pages.
                pageLinkParams = response.getPageLink() != null ? response.getPageLink().getLinkParams() : null;
                updateProducts(response.getMobileArticleVOs(), refresh);
            } else if (response.getAction() != null && "forbid".equals(response.getAction())) {
                show18(response.getError(), url);
            } else {
                // Any other failure clears the spinners and the load-more guard, so the user can
                // retry by scrolling or pulling.
                hideLoadingStates();
                AmazonThirdPartyProductListActivity.this.showMessage(response.getError());
            }
        }

        private void onProductListError(Throwable e) throws Exception {
            // Also dismisses any progress dialog, and clearing the loading states reopens the
            // load-more guard.
            AmazonThirdPartyProductListActivity.this.dismissProgress();
            hideLoadingStates();
            AmazonThirdPartyProductListActivity.this.showMessage(HttpErrorUtil.getErrorMessage(e));
            Logger.e(LOG_TAG, e);
        }

        private void onHeadResponse(HeadVOResponse response) throws Exception {
            if (response.isSuccess()) {
                updateCartCount(response.getCartCount());
            }
        }

        /**
         * Static because it only logs and touches no activity state.
         */
        private static void onHeadError(Throwable e) throws Exception {
            Logger.e(LOG_TAG, e);
        }

        private void onAddCartResponse(Map orderSubmitParamsMap, ProductAddCartResponse response) throws Exception {
            if (response.isSuccess()) {
                addCartSuccess(response.getCount());
            } else if ("confirm".equalsIgnoreCase(response.getAction())) {
                showConfirmDialog(response.getError(), orderSubmitParamsMap);
            } else {
                String error = response.getError();
                Logger.e(LOG_TAG, error);
                AmazonThirdPartyProductListActivity.this.showMessage(error);
            }
        }

        private void onAddCartError(Throwable e) throws Exception {
            Logger.e(LOG_TAG, e);
            AmazonThirdPartyProductListActivity.this.showMessage(HttpErrorUtil.getErrorMessage(e));
        }
    }

    public void showConfirmDialog(String error, Map<String, Object> orderSubmitParamsMap) {
        // Cancel is passed before confirm, and only the confirm callback resubmits.
        showConfirmDialog(getString(R.string.tip), error, getString(R.string.cancel), getString(R.string.confirm), v -> onConfirmAddCart(orderSubmitParamsMap, v), null);
    }

    private void onConfirmAddCart(Map orderSubmitParamsMap, View view) {
        // This mutates the map built by buildProductParams, so the retry sends the original fields
        // plus confirmFlag=true.
        orderSubmitParamsMap.put("confirmFlag", true);
        presenter.addToCart(orderSubmitParamsMap);
    }

    /**
     * Opens ErrorR18Activity with the blocked url and message, then finishes, so Back does not
     * return to this list.
     */
    public void show18(String content, String url) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        Intent intent = ErrorR18Activity.newIntent(getContext(), url, content);
        startActivity(intent);
        finish();
    }

    /**
     * refresh decides whether earlier pages are discarded. Either way the new page is appended,
     * the adapter is fully notified, and the cart badge is reloaded.
     */
    private void updateProducts(List<AmazonThridPartyProductInfo> products, boolean refresh) {
        hideLoadingStates();
        if (refresh) {
            productList.clear();
        }
        productList.addAll(products);
        adapter.notifyDataSetChanged();
        presenter.loadCartCount();
    }

    /**
     * Hides all three loading indicators at once. Hiding loadMoreView is what lets the next bottom
     * scroll request another page.
     */
    private void hideLoadingStates() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (loadMoreView != null) {
            loadMoreView.setVisibility(View.GONE);
        }
    }

    private void updateCartCount(int cartCount) {
        setCartCount(cartCount);
    }

    /**
     * Zero hides the badge and a positive count shows it. A negative value leaves the badge
     * exactly as it was, so -1 neither hides nor changes it.
     */
    private void setCartCount(int cartCount) {
        if (cartCount == 0) {
            cartCountView.setVisibility(View.GONE);
        } else if (cartCount > 0) {
            cartCountView.setVisibility(View.VISIBLE);
            cartCountView.setText(String.valueOf(cartCount));
        }
    }

    /**
     * Uses the count returned by add-to-cart instead of refetching it, then posts CartUpdateEvent
     * on RxBus so other subscribers can refresh.
     */
    public void addCartSuccess(int cartCount) {
        showToastWithImage(R.drawable.cb_circle_checked, getString(R.string.add_cart_success));
        setCartCount(cartCount);
        RxBus.getInstance().post(new CartUpdateEvent());
    }
}
