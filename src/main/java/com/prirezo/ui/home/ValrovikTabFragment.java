/*
 * Shows a home tab with a banner, up to four featured products in a two-column grid, topic images
 * and two exchange-rate lines. onCreateView inflates the layout and binds the annotated views. The
 * first visible event sets up the toolbar and pull-to-refresh. Later visible events refresh only
 * when the last refresh stamp is more than two hours old. Data arrives through the
 * onHomePageLoaded, onRateLoaded and onLoadFailed callbacks. A home page response replaces the
 * cached product list and redraws the banner, grid and topics. Taps on shortcut images open
 * screens chosen by view id.
 */
package com.prirezo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.DisplayIntroView;
import com.prirezo.ui.customviews.HomeBannerView;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.gd.GroupDeliveryListActivity;
import com.prirezo.ui.share.CaptureActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.model.DisplayIntroModel;
import com.prirezo.util.EmailValidator;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.Constants;
import valrovik.com.provider.http.response.HomePageResponse;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.model.HomePageBannerInfo;
import valrovik.com.provider.model.HomePageIndexProduct;
import valrovik.com.provider.model.HomePageTopic;

public class ValrovikTabFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,HomePageView {

    private static final String TAG = "ValrovikTabFragment";

    @BindView(R.id.tab_first_page_home_banner_view)
    HomeBannerView mHomeBannerView;
    @BindView(R.id.tab_first_page_srl)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.tab_first_page_index_products_ll)
    LinearLayout mHomePageIndexProductsLl;

    @BindView(R.id.tab_first_page_jp_rate_tv)
    TextView mJpRateTv;
    @BindView(R.id.tab_first_page_topics_ll)
    LinearLayout mTopicsLl;
    @BindView(R.id.tab_first_page_topics_tV)
    RelativeLayout topicTv;
    @BindView(R.id.tab_first_page_us_rate_tv)
    TextView mUsRateTv;
    @BindView(R.id.tab_first_page_root_ll)
    LinearLayout mRootll;

    /**
     * Last rate response received. showRates leaves both text views unchanged while it is null.
     */
    private RateResponse rateResponse;
    /**
     * Read by bindBanner and bindTopics, so those may run only after onHomePageLoaded has stored a
     * response.
     */
    private HomePageResponse homePageResponse;
    /**
     * Starts at zero, so the two-hour check in onUserVisible passes on any visible event before
     * the first refresh.
     */
    private long lastRefreshTime;
    /**
     * Cleared and refilled in place on each load. The show-all click hands this same full list on,
     * not just the four shown.
     */
    private ArrayList<HomePageIndexProduct> indexProducts = new ArrayList<>();

    /**
     * Delegates to newPresenter so a subclass can supply another HomePageTabPresenter. onRefresh
     * casts the presenter to that type.
     */
    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected HomePageTabPresenter newPresenter() {
        return new HomePageTabPresenter();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needed so onCreateOptionsMenu is called and the QR menu item appears.
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.tab_first_page, container, false);
        // The returned unbinder is kept in the base-class field. Binding fills every @BindView
        // field and wires the @OnClick handler.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The toolbar is optional in the layout. It becomes the action bar only when the host is a
     * BaseActivity, with the up arrow turned off, and its title is cleared either way.
     */
    private void setupToolbar() {
        Toolbar commonToolbar = (Toolbar) rootView.findViewById(R.id.common_toolbar);
        if (commonToolbar != null) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.setSupportActionBar(commonToolbar);
                ActionBar toolbar = baseActivity.getSupportActionBar();
                if (toolbar != null) {
                    toolbar.setDisplayHomeAsUpEnabled(false);
                }
            }
            commonToolbar.setTitle("");
        }
    }

    @Override public void onFirstVisible() {
        super.onFirstVisible();
        setupToolbar();
        // The refresh listener is attached here rather than in onCreateView, so pull-to-refresh
        // does nothing until the tab is first shown.
        mRefreshLayout.setOnRefreshListener(this);
        refreshData();
    }

    @Override public void onUserVisible() {
        // Runs on every visible event, installing this fragment's toolbar as the action bar again
        // each time.
        setupToolbar();
        // 120 * 60 * 1000 = 7,200,000 ms, or two hours. With a last refresh at t, becoming visible
        // at t + 7,200,001 ms refreshes, while exactly t + 7,200,000 does not, because the test is
        // a strict greater-than.
        if (System.currentTimeMillis() - lastRefreshTime > 120 * 60 * 1000) {
            refreshData();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_qrcode, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_qrcode) {
            // The camera permission is asked for at tap time. CaptureActivity opens only if it is
            // granted, a denial shows a bottom toast, and a stream error is only logged.
            RxPermissions.getInstance(getContext()).request("android.permission.CAMERA").subscribe(
                    granted -> {
                        if (granted) {
                            startActivity(new Intent(getContext(), CaptureActivity.class));
                        } else {
                            showBottomToast("相机权限获取失败");
                        }
                    }, throwable -> Logger.e(TAG, throwable));
        }
        // Returns the superclass result for every item, including the QR item handled above.
        return super.onOptionsItemSelected(item);
    }

    private void refreshData() {
        // The time is stamped when a refresh starts, not when it ends, so a failed load still
        // resets the two-hour window in onUserVisible().
        lastRefreshTime = System.currentTimeMillis();
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onRefresh() {
        ((HomePageTabPresenter) presenter).refresh();
    }

    /**
     * One handler serves the shortcut images and the show-all row. The switch picks a destination
     * by view id, and an id with no case does nothing.
     */
    @OnClick({2131297938, 2131297944, 2131297948, 2131297949, 2131297939, 2131297941, 2131297950, 2131297943,
            2131297946, 2131297966, 2131297227})
    public void onClickCallbackSample(View v) {
        switch (v.getId()) {
            case R.id.gd_index_iv: startActivity(GroupDeliveryListActivity.newIntent(getContext(), 272)); break;
            case R.id.tab_first_page_amazon_iv: startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_AMAZON)); break;
            case R.id.tab_first_page_huxue_iv: startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_HUXUE)); break;
            case R.id.tab_first_page_junhewu_iv: startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_JUNHEWU)); break;
            case R.id.tab_first_page_migua_iv: startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_MELONBOOKS)); break;
            case R.id.tab_first_page_anim_iv: startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_ANIMATE)); break;
            case R.id.tab_first_page_booth_iv: startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_BOOTH)); break;
            case R.id.tab_first_page_movic_iv: startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_MOVIC)); break;
            case R.id.tab_first_page_horin_iv: startActivity(ChildDomainTabActivity.createIntent(getContext(), ChildDomainTabActivity.TAB_HORIN)); break;
            // Opens the shared web screen at the fixed URL from Constants.
            case R.id.tenso_index_iv: startActivity(WebCommonActivity.newIntent(getContext(), Constants.tensoIndexUrl)); break;
            // Passes the whole cached list, which may hold more than the four products shown in
            // the grid.
            case R.id.tab_first_page_index_products_show_all_rl: startActivity(HomePageIndexProductsActivity.createIntent(getContext(), indexProducts)); break;
        }
    }

    @Override public void onHomePageLoaded(HomePageResponse response) {
        // A null response is ignored. The previous content and product list stay, and the refresh
        // indicator is not finished on this path.
        if (response != null) {
            this.homePageResponse = response;
            indexProducts.clear();
            // Replaces the contents in place, so the list passed earlier to the show-all screen's
            // intent creation refers to this same object.
            indexProducts.addAll(homePageResponse.getIndexProducts());
            showHomePage();
        }
    }

    private void showHomePage() {
        // Finishes the refresh indicator and reveals the root layout before binding. The three
        // bind steps all read homePageResponse or indexProducts set just before.
        mRefreshLayout.finishRefresh(false);
        mRootll.setVisibility(View.VISIBLE);
        bindBanner();
        bindIndexProducts();
        bindTopics();
    }

    /**
     * A failure keeps whatever content is already visible and only reports the message.
     */
    @Override public void onLoadFailed(String msg) {
        mRefreshLayout.finishRefresh(false);
        showBottomToast(msg);
    }

    /**
     * A null response is stored as is; showRates then leaves the current text in place.
     */
    @Override public void onRateLoaded(RateResponse response) {
        this.rateResponse = response;
        showRates();
    }

    private void bindBanner() {
        // The banner list from the response is passed straight to the banner view with center-crop
        // scaling.
        List<HomePageBannerInfo> slideBannerInfos = homePageResponse.getIndexSlideVOs();
        mHomeBannerView.setBanners(slideBannerInfos, ImageView.ScaleType.CENTER_CROP);
    }

    private void bindIndexProducts() {
        // An empty product list returns early and leaves the current grid as it was.
        if (ABTextUtil.isEmpty(indexProducts)) {
            return;
        }
        // update first four products
        List<HomePageIndexProduct> firstFour = firstFourProducts(indexProducts);
        HomePageIndexProduct lastOne = firstFour.get(firstFour.size() - 1);
        int lastIndex = 0;
        for (int i = 0; i < indexProducts.size(); i++) {
            if (indexProducts.get(i) == lastOne) { lastIndex = i; break; }
        }
        // Either rebinds the existing grid views or rebuilds them, depending on the current grid
        // shape.
        updateIndexProducts(firstFour);
    }

    /**
     * Rebuilds the grid from scratch, with two cells per row and each cell half the device width.
     * rowCount is the size divided by two, rounded up: 4 products give 2 rows, 3 give 2 rows and 1
     * gives 1 row.
     */
    private void fillIndexProductGrid(List<HomePageIndexProduct> firstFour) {
        mHomePageIndexProductsLl.removeAllViews();
        int width = ABAppUtil.getDeviceWidth(getContext()) / 2;
        int topMargin = ABTextUtil.dip2px(getContext(), 5);
        int rightMargin = ABTextUtil.dip2px(getContext(), 2);
        int size = firstFour.size();
        int rowCount = size % 2 == 0 ? size / 2 : size / 2 + 1;
        for (int i = 0; i < rowCount; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // The first row's cells get no top margin and later rows get a 5 dp top margin. Both
            // cells in a row share one params object with a 2 dp right margin.
            LinearLayout.LayoutParams firstLeftParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            firstLeftParams.setMargins(0, 0, rightMargin, 0);
            LinearLayout.LayoutParams otherParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            otherParams.setMargins(0, topMargin, rightMargin, 0);

            row.setLayoutParams(params);

            DisplayIntroView displayIntroView = new DisplayIntroView(getContext());
            // The left cell of row i shows product i*2.
            DisplayIntroModel displayIntroModel = toDisplayModel(firstFour.get(i*2));
            displayIntroView.setLayoutParams(i == 0 ? firstLeftParams : otherParams);
            displayIntroView.bindData(displayIntroModel);
            row.addView(displayIntroView);
            // A right cell exists only if product i*2+1 exists. For 3 products at i = 1, 3 >= 4 is
            // false, so the second row holds one cell.
            if (firstFour.size() >= i*2 + 2) {
                DisplayIntroView secondView = new DisplayIntroView(getContext());
                HomePageIndexProduct product = firstFour.get(i*2+1);
                DisplayIntroModel secondModel = toDisplayModel(product);
                secondView.setLayoutParams(i == 0 ? firstLeftParams : otherParams);
                secondView.bindData(secondModel);
                row.addView(secondView);
            }
            mHomePageIndexProductsLl.addView(row);
        }
    }

    private void bindTopics() {
        List<HomePageTopic> topics = homePageResponse.getTopicVOs();

        // With no topics, the heading and the list are both hidden. Otherwise the old images are
        // removed and one full-width image is added per topic.
        if (ABTextUtil.isEmpty(topics)) {
            topicTv.setVisibility(View.GONE);
            mTopicsLl.setVisibility(View.GONE);
        } else {
            topicTv.setVisibility(View.VISIBLE);
            mTopicsLl.setVisibility(View.VISIBLE);
            mTopicsLl.removeAllViews();
            // Each topic image is the device width and 120 dp tall. Each item copies these params,
            // so only items after the first get a 5 dp top margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ABAppUtil.getDeviceWidth(getContext()),
                    ABTextUtil.dip2px(getContext(), 120));
            for (int i = 0; i < topics.size(); i++) {
                final HomePageTopic topic = topics.get(i);
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(params);
                if (i > 0) {
                    itemParams.setMargins(0, ABTextUtil.dip2px(getContext(), 5), 0, 0);
                }

                mTopicsLl.addView(imageView, itemParams);
                // The image loads with no animation or transform after the view is already in the
                // list.
                AppGlide.createGlide(getContext(), topic.getSrc()).dontAnimate().dontTransform().into(imageView);
                // The listener captures its own topic. A URL type outside the listed cases opens
                // the link in the web screen, and an in-app list uses the topic's alt text as its
                // title.
                imageView.setOnClickListener(v -> {
                    final String redirectUrl = topic.getHref();
                    int urlType = EmailValidator.getUrlType(redirectUrl);
                    switch (urlType) {
                        // link types that open as an in-app list
                        case 100: case 101: case 102: case 103: {
                            startActivity(MainDescListActivity.createIntentWithTitle(getContext(), redirectUrl, urlType, topic.getAlt()));
                        } break;
                        default: {
                            getContext().startActivity(WebCommonActivity.newIntent(getContext(), redirectUrl));
                        }
                    }
                });
            }
        }
    }

    /**
     * Reuses the existing grid only when there are exactly four products and the grid holds two
     * rows with at least four cells in total. Those cells' models are updated in place; any other
     * case rebuilds. For example, a grid from an earlier 3-product load has 2 + 1 = 3 cells, so it
     * is rebuilt.
     */
    private void updateIndexProducts(List<HomePageIndexProduct> firstFour) {
        boolean canUpdateGrid = false;
        if (firstFour.size() == 4 && mHomePageIndexProductsLl.getChildCount() == 2) {
            LinearLayout row1;
            LinearLayout row2;
            row1 = (LinearLayout) mHomePageIndexProductsLl.getChildAt(0);
            row2 = (LinearLayout) mHomePageIndexProductsLl.getChildAt(1);
            if (row1.getChildCount() + row2.getChildCount() >= 4) {
                DisplayIntroView r1c1 = (DisplayIntroView) row1.getChildAt(0);
                DisplayIntroView r1c2 = (DisplayIntroView) row1.getChildAt(1);
                DisplayIntroView r2c1 = (DisplayIntroView) row2.getChildAt(0);
                DisplayIntroView r2c2 = (DisplayIntroView) row2.getChildAt(1);
                // Each cell's existing model object is mutated by fillDisplayModel and then
                // rebound, so no new models are created.
                r1c1.bindData(fillDisplayModel(firstFour.get(0), (DisplayIntroModel) r1c1.getDisplayIntroViewModel()));
                r1c2.bindData(fillDisplayModel(firstFour.get(1), (DisplayIntroModel) r1c2.getDisplayIntroViewModel()));
                r2c1.bindData(fillDisplayModel(firstFour.get(2), (DisplayIntroModel) r2c1.getDisplayIntroViewModel()));
                r2c2.bindData(fillDisplayModel(firstFour.get(3), (DisplayIntroModel) r2c2.getDisplayIntroViewModel()));
            } else {
                canUpdateGrid = true;
            }
        } else {
            canUpdateGrid = true;
        }
        if (canUpdateGrid) {
            fillIndexProductGrid(firstFour);
        }
    }

    private void showRates() {
        if (rateResponse != null) {
            // Both lines are HTML with the rate shown in red, and both are read from the same
            // response.
            mJpRateTv.setText(Html.fromHtml("<font color='red'>"+rateResponse.getJpyRate()+" RMB</font> = 1 JPY for Alipay"));
            mUsRateTv.setText(Html.fromHtml("<font color='red'>"+rateResponse.getUsdRate()+" USD</font> = 1 JPY for Alipay"));
        }
    }

    /**
     * Reads the price object and source site through chained getters, so both must be present on
     * each product.
     */
    private DisplayIntroModel toDisplayModel(HomePageIndexProduct product) {
        return new DisplayIntroModel(product.getNormalProductImageUrl(),
                product.getName(),
                product.getPriceObject().getJapanPrice(),
                product.getPriceObject().getChinaPrice(),
                product.getSourceSite().getSiteName(),
                product.getFormatExtraList(),
                product.getEscapeUrl());
    }

    /**
     * Mutates and returns the same model it was given. The caller rebinds that object to show the
     * new fields.
     */
    private DisplayIntroModel fillDisplayModel(HomePageIndexProduct product, DisplayIntroModel model) {
        model.setImageUrl(product.getNormalProductImageUrl());
        model.setName(product.getName());
        model.setJapanPrice(product.getPriceObject().getJapanPrice());
        model.setChinaPrice(product.getPriceObject().getChinaPrice());
        model.setSourceSite(product.getSourceSite().getSiteName());
        model.setEscapeUrl(product.getEscapeUrl());
        model.setFormatExtraList(product.getFormatExtraList());
        return model;
    }

    /**
     * A list of four or fewer is returned as the same object, not a copy. For example, 6 products
     * yield a new list of products 0 to 3, while 3 products yield indexProducts itself.
     */
    private List<HomePageIndexProduct> firstFourProducts(@NonNull List<HomePageIndexProduct> indexProducts) {
        if (indexProducts.size() <= 4) {
            return indexProducts;
        }
        List<HomePageIndexProduct> firstFour = new ArrayList<>();
        firstFour.add(indexProducts.get(0));
        firstFour.add(indexProducts.get(1));
        firstFour.add(indexProducts.get(2));
        firstFour.add(indexProducts.get(3));
        return firstFour;
    }

    /**
     * Stops the banner's auto-scroll before the superclass tears down the view. The null check
     * covers a banner field that is not bound.
     */
    @Override public void onDestroyView() {
        if (mHomeBannerView != null) {
            mHomeBannerView.stopAutoScroll();
        }
        super.onDestroyView();
    }
}
