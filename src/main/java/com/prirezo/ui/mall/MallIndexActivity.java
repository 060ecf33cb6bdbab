/*
 * Shows a mall home screen in one of two modes, chosen by the boolean "isTp" intent extra: a
 * category strip, an auto-advancing banner pager and a two-column grid of recommended products.
 * setupContent reads the mode, fills the map from category name to tracking ID, and starts three
 * independent requests. Each request's Observable is built lazily once and reused on
 * pull-to-refresh. Each result callback updates its own view, but only the product path hides the
 * skeleton placeholder from initViews and switches to the empty or retry view. Banner auto-scroll
 * runs only between onResume and onPause, through a Runnable that reposts itself, and every
 * subscription is collected so onDestroy can dispose them together.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.divider.SpacingDecoration;
import com.prirezo.ui.home.SearchActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.ImageUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.ClassifyCategory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.SelfMallBanner;
import valrovik.com.provider.http.response.SelfProduct;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * mall首页
 */
public class MallIndexActivity extends SwipeBackActivity<MallPresenter> {

    @BindView(R.id.top_options)
    RecyclerView topOptions;

    @BindView(R.id.list_recommend_product)
    RecyclerView listRecommendProduct;

    @BindView(R.id.banner)
    ViewPager banner;

    @BindView(R.id.search_edit)
    EditText searchEdit;

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.r_empty)
    EmptyView rEmpty;

    @BindView(R.id.initial_root)
    LinearLayout initialRoot;

    @BindView(R.id.context_name)
    TextView contextName;

    /**
     * Class name, used as the logging tag for request failures.
     */
    private final String tag = this.getClass().getName();

    /**
     * Placeholder layout laid over the refresh layout from initViews until products arrive or
     * loading fails.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Mode flag read from the intent in setupContent. It picks titles, hints, tracked categories,
     * request endpoints and the search source, so it must be set before any get*Request call
     * builds its Observable.
     */
    private boolean isTp;

    /**
     * Request Observables are built on first use by their getters and reused by every later load,
     * including refreshes.
     */
    private Observable<CommonListResponse<SelfProduct>> productRequest;
    private Observable<CommonListResponse<SelfMallBanner>> bannerRequest;
    private Observable<CommonListResponse<ClassifyCategory>> categoryRequest;

    /**
     * Maps a category's display name to the ID sent with the category-click event. It is refilled
     * on each setupContent, and since put overwrites existing keys, refreshing never duplicates
     * entries.
     */
    private final Map<String, String> categoryIds = new HashMap<>();
    /**
     * Holds every load subscription so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Next page the scroller will show. It is not reset when banners reload; the bounds check in
     * the scroller wraps it instead.
     */
    int bannerIndex = 0;
    /**
     * Starts true so the scroller does nothing until onResume clears it; onPause sets it again.
     */
    boolean paused = true;
    /**
     * Advances the banner one page and reposts itself every Constants.BANNER_DURING. With 3 pages
     * and the index at 0 it shows 0, 1 and 2, then finds 3 >= 3, wraps to 0 and shows page 0
     * again. Once paused is set or the pager is gone, it returns without reposting, which ends the
     * loop.
     */
    private final Runnable bannerScroller = new Runnable() {
        @Override
        public void run() {
            if (!paused && banner != null) {
                BannerPagerAdapter2 adapter = (BannerPagerAdapter2)banner.getAdapter();
                if (adapter != null && adapter.getCount() != 0) {
                    // Also covers a reload that leaves fewer pages than the saved index points
                    // past, e.g. index 4 with 2 new pages restarts at 0.
                    if (bannerIndex >= adapter.getCount()) {
                        bannerIndex = 0;
                    }
                    try {
                        banner.setCurrentItem(bannerIndex++);
                    } catch (Exception e) {
                        Logger.e("mallIndexActivity", e.getMessage());
                    }
                }
                // Reposts even while the adapter is missing or empty, so the loop keeps polling
                // until banners arrive.
                banner.postDelayed(this, Constants.BANNER_DURING);
            }
        }
    };
    /**
     * Set in onResume and used in onPause to measure how long the page was visible.
     */
    private long resumeTime = 0;

    /**
     * Builds the banner request once, choosing the self or TP endpoint from isTp; later calls
     * return the same Observable.
     */
    private Observable<CommonListResponse<SelfMallBanner>> getBannerRequest() {
        if (bannerRequest == null) {
            if (!isTp) {
                bannerRequest = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(SelfMallBanner.class))
                        .build()
                        .getApi()
                        .getSelfYMallBanner();
            } else {
                bannerRequest = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(SelfMallBanner.class))
                        .build()
                        .getApi()
                        .getTpYMallBanner();
            }
        }
        return bannerRequest;
    }

    /**
     * Applies the mode from the intent, then starts the category, banner and product loads side by
     * side. It is also the pull-to-refresh handler, so it runs repeatedly on the same instance.
     */
    private void setupContent() {
        isTp = getIntent().getBooleanExtra("isTp", false);
        contextName.setText(getString(isTp ? R.string.top_quality : R.string.self_mall));
        searchEdit.setHint(isTp ? R.string.search_best_index_hint : R.string.search_mall_index_hint);
        if (!isTp) {
            categoryIds.put(getString(R.string.calssify_key_figure), "1");
            categoryIds.put(getString(R.string.calssify_key_model), "2");
            categoryIds.put(getString(R.string.calssify_key_gacha), "3");
            categoryIds.put(getString(R.string.calssify_key_doll), "4");
            categoryIds.put(getString(R.string.calssify_key_soft_peripheral), "5");
            categoryIds.put(getString(R.string.calssify_key_clothing), "6");
            categoryIds.put(getString(R.string.calssify_key_card), "7");
            // Both card keys report category ID 7.
            categoryIds.put(getString(R.string.classify_key_game_card), "7");
            categoryIds.put(getString(R.string.calssify_key_else), "8");
        } else {
            categoryIds.put(getString(R.string.calssify_key_figure), "1");
            categoryIds.put(getString(R.string.calssify_key_model), "2");
        }


        loadCategories();
        loadBanners();
        loadProducts();
    }

    @Override
    public MallPresenter createPresenter() {
        return null;
    }

    /**
     * Must run before setupContent so the skeleton and grid layout exist before any result
     * arrives.
     */
    private void initViews() {
        skeletonScreen = Skeleton.bind(refreshLayout)
                .shimmer(false)
                .load(R.layout.layout_index_self)
                .show();

        initProductList();
        searchEdit.setClickable(true);
        // Not focusable in touch mode, so a tap fires the click handler and opens the search
        // screen instead of raising the keyboard.
        searchEdit.setFocusableInTouchMode(false);
        refreshLayout.setEnableLoadMore(false);
        // A refresh reruns setupContent, which reuses the cached request Observables.
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Ignores null or empty URLs, so a banner without a link does nothing when tapped.
     */
    private void openWebPage(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        startActivity(WebCommonActivity.newIntent(MallIndexActivity.this, url));
    }

    private void onRefresh(RefreshLayout refresh) {
        setupContent();
    }

    /**
     * Reads the banner that instantiateItem bound to the page; the click is logged with its URL
     * before the web page opens.
     */
    private void onBannerClick(View view) {
        SelfMallBanner banner = (SelfMallBanner) view.getTag(R.id.pager_tag_data);
        if (banner == null) {
            return;
        }
        EventTracker.logEventWithParams(getContext(), getString(R.string.event_sslist_banner), Pair.create("url", banner.getUrl()));
        openWebPage(banner.getUrl());
    }

    /**
     * Replaces the whole adapter rather than updating it. The old adapter is released first so its
     * pool of recycled views is emptied. Views still attached go to the old adapter's destroyItem
     * when the pager switches adapters, and its destroyed flag keeps them out of the pool. A
     * failed response leaves the current banners in place.
     */
    private void onBannersLoaded(CommonListResponse result) throws Exception {
        if (result.isSuccess() && banner != null) {
            BannerPagerAdapter2 adapter = (BannerPagerAdapter2) banner.getAdapter();
            if (adapter != null) {
                adapter.release();
            }
            banner.setAdapter(new BannerPagerAdapter2(result.getResultList(), this::onBannerClick));
        }
    }

    /**
     * Failures are only logged; the pager keeps whatever it already showed.
     */
    private void onBannersError(Throwable throwable) throws Exception {
        Logger.e(tag, throwable.getMessage());
    }

    /**
     * Puts the empty view into a requesting state and reloads only the products; nothing happens
     * unless presenter is set.
     */
    private void onRetryClick(View view) {
        if (presenter != null) {
            rEmpty.setRetryVisible(false);
            rEmpty.setMessageRes(R.string.requesting);
            loadProducts();
        }
    }

    /**
     * categoryList is a fresh list from loadCategories, so each load fills its own. Entries that
     * are null or have no subcategory list are dropped, because a click passes that list to the
     * next screen. An unsuccessful or list-less response leaves the strip unchanged; either way
     * the refresh indicator is finished.
     */
    private void onCategoriesLoaded(List<ClassifyCategory> categoryList, CommonListResponse result) throws Exception {
        finishRefreshing();
        if (result.isSuccess() && result.getResultList() != null) {
            for (Object o : result.getResultList()) {
                ClassifyCategory category = (ClassifyCategory) o;
                if (category == null || category.getSonCategoryList() == null) {
                    continue;
                }
                categoryList.add(category);
            }
            showCategories(categoryList);
        }
    }

    private void onCategoriesError(Throwable throwable) throws Exception {
        finishRefreshing();
        Logger.e(tag, throwable);
    }

    /**
     * On failure it shows the server's error text and switches to the retry view. On success
     * showProducts also handles an empty list.
     */
    private void onProductsLoaded(CommonListResponse<SelfProduct> result) throws Exception {
        finishRefreshing();
        if (!result.isSuccess()) {
            showBottomToast(result.getError());
            hideSkeleton();
        } else {
            showProducts(result.getResultList());
        }
    }

    /**
     * Network or parsing failure: no toast, only the retry view.
     */
    private void onProductsError(Throwable throwable) throws Exception {
        finishRefreshing();
        hideSkeleton();
    }

    /**
     * Looks up the tracking ID by the category's display name, e.g. the figure name gives "1"; a
     * name with no entry logs nothing. It then opens the category screen with the subcategory list
     * as filters and this category's ID.
     */
    private void onCategoryClick(ClassifyCategory category) {
        if (category == null) {
            return;
        }
        String className = category.getName();
        String categoryID = categoryIds.get(className);
        if (!TextUtils.isEmpty(categoryID)) {
            EventTracker.logEventWithParams(this, getString(R.string.event_sslist_cate), Pair.create("categoryID", categoryID));
        }
        Intent targetIntent = MallStepActivity.createCategoryIntent(this, getSearchSource());
        targetIntent.putExtra("filter_list", (Serializable) category.getSonCategoryList());
        targetIntent.putExtra("sub_id", category.getId());
        startActivity(targetIntent);
    }

    /**
     * Expects the clicked item view's tag to hold its SelfProduct. Rapid repeat taps are dropped
     * by ABAppUtil.isFastClick. A logged-in user goes straight to the details screen; otherwise
     * the details intent is wrapped so the login screen opens it afterwards.
     */
    private void onProductClick(View view) {
        SelfProduct product = (SelfProduct) view.getTag();
        if (product == null) {
            return;
        }
        if (ABAppUtil.isFastClick()) {
            return;
        }
        EventTracker.logPageView(this, "zy_recom");
        ImageView bonusIcon = view.findViewById(R.id.item_mall_product_info_bonus);
        Intent intent = MallDetailsActivity.newIntent(this, product.getProductUrl(), product.getProductCode(), product.getImageUrl());
        if (UserPreference.isLogin()) {
            startActivity(intent);
        } else {
            startActivity(LoginActivityNew.createDestinationIntent(this, intent, true));
        }
    }

    /**
     * Each load adds its subscription to disposables; a refresh adds new ones without removing
     * those that have already finished.
     */
    private void loadBanners() {
        Disposable disposable = getBannerRequest()
                .subscribe(this::onBannersLoaded, this::onBannersError);
        disposables.add(disposable);
    }

    /**
     * The lambda captures the list, so results always go to the list made for this subscription.
     */
    private void loadCategories() {
        List<ClassifyCategory> categoryList = new ArrayList<>();
        Disposable disposable = getCategoryRequest()
                .subscribe(result -> onCategoriesLoaded(categoryList, result),
                        this::onCategoriesError);
        disposables.add(disposable);
    }

    private void loadProducts() {
        Disposable disposable = getProductRequest()
                .subscribe(this::onProductsLoaded, this::onProductsError);
        disposables.add(disposable);
    }

    /**
     * Builds the intent whose "isTp" extra setupContent reads; without the extra the screen falls
     * back to the self mall mode.
     */
    public static Intent createIntent(Context context, boolean isTp) {
        Intent intent = new Intent(context, MallIndexActivity.class);
        intent.putExtra("isTp", isTp);
        return intent;
    }

    /**
     * Failure path: drops the skeleton, hides the grid and shows the empty view with a retry
     * button wired to onRetryClick.
     */
    private void hideSkeleton() {
        if (skeletonScreen != null) {
            try {
                // Any exception from hide is swallowed so that the error view below is still
                // shown.
                skeletonScreen.hide();
            } catch (Exception e) {}
        }

        if (listRecommendProduct != null) {
            listRecommendProduct.setVisibility(View.GONE);
        }

        if (rEmpty != null) {
            rEmpty.setRetryVisible(true);
            rEmpty.setVisibility(View.VISIBLE);
            rEmpty.setMessageRes(R.string.error_retry);
            rEmpty.setRetryClick(this::onRetryClick);
        }
    }

    /**
     * Same lazy pattern as getBannerRequest, for the category list.
     */
    private Observable<CommonListResponse<ClassifyCategory>> getCategoryRequest() {
        if (categoryRequest == null) {
            if (!isTp) {
                categoryRequest = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(ClassifyCategory.class))
                        .build()
                        .getApi()
                        .getAllClassify();
            } else {
                categoryRequest = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(ClassifyCategory.class))
                        .build()
                        .getApi()
                        .getTpAllClassify();
            }
        }
        return categoryRequest;
    }

    /**
     * Same lazy pattern, for the recommended products.
     */
    private  Observable<CommonListResponse<SelfProduct>> getProductRequest() {
        if (productRequest == null) {

            if (!isTp) {
                productRequest = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(SelfProduct.class))
                        .build()
                        .getApi()
                        .getSelfMallIndexProducts();
            } else {
                productRequest = new RetrofitWrapper.Builder()
                        .baseUrl(Constants.MALL_URL)
                        .convertFactory(CommonListConverterFactory.create(SelfProduct.class))
                        .build()
                        .getApi()
                        .getTpMallIndexProducts();
            }
        }
        return productRequest;
    }

    /**
     * Creates the adapter on the first load and attaches the click listener; later loads swap the
     * list in place. It does nothing once the strip is unbound. isTp is passed to the adapter as
     * its small style.
     */
    private void showCategories(List<ClassifyCategory> categories) {
        if (topOptions == null) {
            return;
        }
        CategoryAdapter adapter = (CategoryAdapter) topOptions.getAdapter();
        if (adapter == null) {
            adapter = new CategoryAdapter(this, categories, isTp);
            topOptions.setAdapter(adapter);
            adapter.setOnItemClickListener(category -> onCategoryClick(category));
        } else {
            adapter.replaceItemList(categories);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Always drops the skeleton first. A null or empty list, or a missing grid, shows the empty
     * message without a retry button; otherwise the grid is shown and the empty view hidden.
     */
    private void showProducts(List<SelfProduct> products) {
        if (skeletonScreen != null) {
            try {
                skeletonScreen.hide();
            } catch (Exception e) {}
        }
        if (products == null || products.size() == 0 || listRecommendProduct == null) {
            if (listRecommendProduct != null) {
                listRecommendProduct.setVisibility(View.GONE);
            }
            if (rEmpty != null) {
                rEmpty.setRetryVisible(false);
                rEmpty.setMessageRes(R.string.empty_index_data);
                rEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (listRecommendProduct != null) {
            listRecommendProduct.setVisibility(View.VISIBLE);
            if (rEmpty != null) {
                rEmpty.setVisibility(View.GONE);
            }
            SelfProductAdapter adapter = (SelfProductAdapter) listRecommendProduct.getAdapter();
            if (adapter == null) {
                // The first load creates the adapter with click handling; later loads replace its
                // list and redraw every item.
                listRecommendProduct.setAdapter(new SelfProductAdapter(this, GlideApp.with(this), products)
                        .setOnItemClickListener(this::onProductClick));
            } else {
                adapter.replaceItemList(products);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Two columns with 7dp spacing; fixed size is off because the item count changes between
     * loads.
     */
    private void initProductList() {
        listRecommendProduct.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listRecommendProduct.setHasFixedSize(false);
        int space = DisPlayUtils.dip2px(7f);
        listRecommendProduct.addItemDecoration(new SpacingDecoration(space, space, false));
    }

    /**
     * The search field and the search content area both open the search screen. The nav button
     * passes 1 in TP mode and -1 otherwise.
     */
    @OnClick({R.id.back_arrow, R.id.search_edit, R.id.search_content, R.id.more_search, R.id.mall_nav})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back_arrow:
                this.onBackPressed();
                break;
            case R.id.search_edit:
            case R.id.search_content:
                openSearch();
                break;
            case R.id.mall_nav:
                startActivity(MallClassifyActivity.createIntent(this, isTp ? 1 : -1));
                break;
            case R.id.more_search:
                EventTracker.logPageView(this, getString(R.string.event_sslist_recom_all));
                // Opens the category screen with only the source type, without filters.
                getContext().startActivity(MallStepActivity.createCategoryIntent(getContext(), getSearchSource()));
                break;
        }
    }

    /**
     * Called by both the category and the product callbacks, whichever finishes. The 1000 delays
     * the end of the refresh animation by one second.
     */
    public void finishRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(1000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views before initViews and setupContent use them.
        setContentViewWithButterKnife(R.layout.activity_mall);
        initViews();
        setupContent();
    }

    /**
     * Clearing disposables disposes any pending load, so no callback touches views after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (productRequest != null) {
            productRequest = null;
        }
        if (bannerRequest != null) {
            bannerRequest = null;
        }
        if (disposables != null) {
            disposables.clear();
        }
        super.onDestroy();
    }

    /**
     * Stops the scroller, then logs the milliseconds since the last onResume, cast to int, with
     * page "index"; a duration that is not positive is skipped.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (banner != null) {
            banner.removeCallbacks(bannerScroller);
        }
        int during = (int) (System.currentTimeMillis() - resumeTime);
        if (during > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_sslist_tp), during, Pair.create("page", "index"));
        }
    }

    /**
     * Removes any pending scroller first so repeated resumes never run two loops; post starts the
     * next step right away.
     */
    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        resumeTime = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(R.string.event_sslist_view));
        if (banner != null) {
            banner.removeCallbacks(bannerScroller);
            banner.post(bannerScroller);
        }
    }

    public void openSearch() {
        EventTracker.logPageView(getContext(), getString(R.string.event_sslist_search));
        startActivity(SearchActivity.newMallIntent(MallIndexActivity.this, getSearchSource(), null));
    }

    /**
     * Source type passed to the search and category screens so that they query the same mall as
     * this page.
     */
    public String getSearchSource() {
        return isTp ? ProductSourceType.TP_MALL : ProductSourceType.SELF_MALL;
    }

    /**
     * Pager adapter whose removed page views go into a pool and are reused for new pages. Each
     * page is an ImageView tagged with its holder and with its banner, which the click listener
     * reads. release ends pooling; after it, destroyItem stops adding views.
     */
    static class BannerPagerAdapter2 extends PagerAdapter {

        private final String logTag = this.getClass().getName();
        private final List<SelfMallBanner> banners;
        private LinkedList<View> recycledViews = null;
        private LayoutInflater inflater = null;
        private boolean destroyed;
        private final View.OnClickListener clickListener;

        // 回收重用视图
        private void recycleView(View view) {
            if (view == null) {
                return;
            }

            if(view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }

            if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    recycleView(((ViewGroup) view).getChildAt(i));
                }

                ((ViewGroup) view).removeAllViews();
            }
        }

        //当adapter不使用时，清空所有的view
        public void release() {
            if (recycledViews != null) {
                for (int i = 0; i < recycledViews.size(); i++) {
                    View viewToClean = recycledViews.get(i);
                    Glide.with(viewToClean).clear(viewToClean);
                    recycleView(viewToClean);
                    viewToClean.destroyDrawingCache();
                }
                recycledViews.clear();
                recycledViews = null;
            }
            destroyed = true;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            View view = (View) object;
            container.removeView(view);

            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            Glide.with(view).clear(view);
            if (!destroyed) {
                recycledViews.add(view);
            }
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            super.finishUpdate(container);
        }

        @Override
        public int getCount() {
            return banners == null ? 0 : banners.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerHolder bannerHolder;
            View view;
            if (this.recycledViews.size() == 0) {
                view = this.inflater.inflate(R.layout.self_mall_pager_banner, container, false);

                bannerHolder = new BannerHolder();
                bannerHolder.image = (ImageView)view;

                view.setTag(R.id.pager_tag, bannerHolder);
            } else {
                view = this.recycledViews.removeFirst();
                bannerHolder = (BannerHolder) view.getTag(R.id.pager_tag);
            }

            view.setTag(R.id.pager_tag_data, banners.get(position));
            container.addView(view);
            view.setOnClickListener(this.clickListener);
            // Loads through the application context; the 0.3 thumbnail shows a smaller preview of
            // the image while the full image loads.
            AppGlide.createGlide(ValrovikApplication.getInstance(),banners.get(position).getImageUrl())
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy()
                    .thumbnail(0.3f)
                    .placeholder(R.drawable.place_holder)
                    .into(bannerHolder.image);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((View) object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            super.restoreState(state, loader);
        }

        /**
         * The inflater comes from the application context, so it keeps no reference to the
         * activity.
         */
        public BannerPagerAdapter2(List<SelfMallBanner> banners, View.OnClickListener onClickListener) {
            super();

            this.inflater = LayoutInflater.from(ValrovikApplication.getInstance());
            this.recycledViews = new LinkedList<>();
            this.banners = banners;
            this.clickListener = onClickListener;
        }

        /**
         * The holder for the image view within the banner pager.
         *
         */
        public final class BannerHolder {

            /**
             * The page root, cast from the inflated view.
             */
            public ImageView image;
        }

    }

    /**
     * Adapter for the category strip; every item gets the same square size, computed once from the
     * screen width.
     */
    static class CategoryAdapter extends CommonRvAdapter<ClassifyCategory> {

        int itemSpacing;
        int itemSize;
        boolean smallStyle;

        public CategoryAdapter(Context context, @NonNull List<ClassifyCategory> data, boolean smallStyle) {
            super(context, data);
            this.smallStyle = smallStyle;
            this.itemSpacing = DisPlayUtils.dip2px(12.0F);
            // Sized so four and a half items fit across with five spacings. On a 1080px screen
            // with 36px spacing, (1080 - 5*36)*2/9 = 200, and 4.5*200 + 180 = 1080.
            this.itemSize = (int) (((Adaptation.getInstance().getScreenWidth() - 5 * itemSpacing) * 2) / 9.f);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_mall_top_class, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, ClassifyCategory item) {
            // The first call gives every item itemSpacing; the second passes 12dp only for the
            // last item and 0 for the others.
            Adaptation.getInstance().setMargins(holder.getItemView(), -4692, itemSpacing, false);
            Adaptation.getInstance().setMargins(holder.getItemView(), -4691, DisPlayUtils.dip2px((getItemCount() - 1 == getDataPosition(holder)) ? 12.0F : 0.0F), false);
            Adaptation.getInstance().setSideLength(holder.getItemView(), itemSize, 4690, false);
            ImageView iconView = holder.findView(R.id.icon_class);
            TextView textView = holder.findView(R.id.txt_class);
            textView.setText(item.getName());
            // The icon is fetched at 108 by 108 and center-cropped; a failed load shows the plain
            // placeholder in small style and the card placeholder otherwise.
            ImageUtil.loadImageOrDefault(GlideApp.with(context), item.getImageUrlApp())
                    .override(108, 108)
                    .centerCrop()
                    .error(smallStyle ? R.drawable.place_holder : R.drawable.class_card_placeholder)
                    .into(iconView);
            holder.getItemView().setTag(item);
        }
    }
}
