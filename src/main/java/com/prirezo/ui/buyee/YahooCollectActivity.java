/*
 * Shows the user's collected products and sellers in a two-tab pager and lets the user spend a
 * refresh count to re-check the product collections. On creation it binds the views, builds the
 * pager over two empty lists, loads the first page of each tab and fetches the remaining refresh
 * count. Each tab has a page counter that starts at 0, rises after each successful load and is
 * reset by pull-to-refresh or a successful check; CollectPagerAdapter and ShowCheckResultAction
 * reach it through the static accessors. Loaded pages are written straight into the page view
 * found inside ViewPager2's inner RecyclerView, and every subscription is held in one
 * CompositeDisposable.
 */
package com.prirezo.ui.buyee;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.mercari.SpanExfunKt;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.httperror.ResponseHandlers;
import com.prirezo.util.ViewClickUtils;
import com.prirezo.util.upload.ColorResolver;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.RestfulConverterFactory;
import valrovik.com.provider.http.response.CollectionSumResponse;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.http.response.YahooCollect;

public class YahooCollectActivity extends SwipeBackBaseActivity {
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.yahoo_collections_tab)
    TabLayout collectionsTab;
    @BindView(R.id.yahoo_collections_pager)
    ViewPager2 collectionsPager;
    @BindView(R.id.collect_limit_tips)
    TextView collectTips;
    @BindView(R.id.refresh_count_tv)
    TextView refreshCountTv;
    @BindView(R.id.lottie_view)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.update_explain_tv)
    TextView updateExplainTv;
    @BindView(R.id.refresh_group)
    Group refreshGroup;
    @BindView(R.id.image_view_bg)
    ImageView imageViewBg;

    /**
     * Items requested per load; a reply shorter than this marks the tab as having no more data.
     */
    private final int pageSize = 8;
    /**
     * Next page index for the product tab, and sellerPage plays the same role for tab 1. A value
     * of 0 also tells onCollectsLoaded that the reply replaces the list instead of extending it.
     */
    private int productPage = 0;
    private int sellerPage = 0;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One list per tab, index 0 for products and 1 for sellers. Its size sets the pager's page
     * count. After each load the matching entry is replaced by the inner adapter's item list, so a
     * rebound page shows what was loaded.
     */
    private final List<List<YahooCollect>> collectLists = new ArrayList<>();
    /**
     * Created on the first tap of the explanation text and reused after that.
     */
    private ExplainRefreshDialog explainDialog = null;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_yahoo_collects);
        initViews();
        // Both tabs request page 0 at once; the results only reach a tab whose page view is
        // already laid out.
        loadCollects(0);
        loadCollects(1);
        fetchRefreshCounts();
    }

    @Override
    protected void onDestroy() {
        if (disposables != null) {
            // Disposing the pending requests and the check timer stops their callbacks from
            // touching the views of a finished activity.
            disposables.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void fetchRefreshCounts() {
        // Errors pass through the toast handler first, and whatever then reaches the empty error
        // callback is dropped.
        disposables.add(new RetrofitWrapper.Builder().convertFactory(RestfulConverterFactory.create(CollectionSumResponse.class))
                .build().getApi().getYahooRefreshCounts()
                .compose(ResponseHandlers.createErrorToastHandler(this))
                .subscribe(this::showRefreshCounts, YahooCollectActivity::ignoreRefreshCountsError));
    }

    private void loadCollects(int page) {
        // Tab 0 sends productPage and 1000, and any other tab sends sellerPage and 2000, sorted
        // newest first. On error a stack trace is printed, the tab's loading indicator is finished
        // and the counter stays, so the next load asks for the same page.
        disposables.add(RetrofitWrapper.getDefaultApi().loadYahooCollects(page == 0 ? productPage : sellerPage, pageSize, "createTime,desc", page == 0 ? 1000 : 2000 ,null)
                .subscribe(it -> onCollectsLoaded(page, it), throwable -> {
                    logError(throwable);
                    finishLoading(page);
                }));
    }

    private void initViews() {
        setupToolbar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setTitle(getString(R.string.my_collect));
        // A limit of 2 keeps both pages attached, which the lookups by position in
        // showPageResults, finishLoading and markCollectRemoved depend on.
        collectionsPager.setOffscreenPageLimit(2);
        collectionsPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Exactly two entries, so the pager shows exactly two pages.
        collectLists.add(new ArrayList<>());
        collectLists.add(new ArrayList<>());
        collectionsPager.setAdapter(new CollectPagerAdapter(this, this, collectLists));
        // The mediator must attach after the adapter is set, because TabLayoutMediator throws when
        // the pager has no adapter.
        new TabLayoutMediator(collectionsTab, collectionsPager, YahooCollectActivity::setTabTitle).attach();
        collectionsPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The refresh controls belong to the product tab only, so they are hidden on the
                // seller tab.
                if (position == 0) {
                    collectTips.setText(R.string.collects_limit_and_cannot_show_old_product);
                    refreshGroup.setVisibility(View.VISIBLE);
                } else {
                    collectTips.setText(R.string.yahoo_seller_collections_limit);
                    refreshGroup.setVisibility(View.GONE);
                }
            }
        });
        ViewClickUtils.setOnClickListener(updateExplainTv, this::showExplainDialog);
    }

    private static void setTabTitle(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(R.string.product);
        } else {
            tab.setText(R.string.yahoo_seller);
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private static void ignoreRefreshCountsError(Throwable throwable) throws Exception {
    }

    private void showRefreshCounts(RestfulResponse<CollectionSumResponse> response) throws Exception {
        // A failure whose message equals the empty-count tip is shown as a count of 0; any other
        // failure message is shown unchanged.
        if (response.isSuccess()) {
            showRefreshCount(response.getData().getSum());
        } else {
            if (TextUtils.equals(getString(R.string.refresh_counts_empty_tip), response.getMessage())) {
                showRefreshCount(0);
            } else {
                showMessage(response.getMessage());
            }
        }
    }

    private void showRefreshCount(int sum) {
        String text = String.format(getString(R.string.refresh_counts_tip_format), sum);
        refreshCountTv.setVisibility(View.VISIBLE);
        // The span colors the digits of sum, which the format string must place at index 5: for
        // sum 12 the span covers characters 5 to 7.
        refreshCountTv.setText(SpanExfunKt.setStringColorSpan(ColorResolver.resolve(R.color._ff6868, this), 5, String.valueOf(sum).length() + 5, text));
        // With no counts left, the image shows the disabled state and a tap only shows a toast.
        // Otherwise the animation is rewound to its first frame and a tap starts a check.
        if (sum <= 0) {
            imageViewBg.setImageResource(R.drawable.icon_yahoo_refresh_disabled);
            lottieAnimationView.setVisibility(View.GONE);
            ViewClickUtils.setOnClickListener(imageViewBg, this::onEmptyRefreshClick);
        } else {
            imageViewBg.setImageResource(R.drawable.bg_yahoo_refresh);
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setProgress(0f);
            lottieAnimationView.setVisibility(View.VISIBLE);
            ViewClickUtils.setOnClickListener(imageViewBg, this::onRefreshClick);
        }
    }

    private void showExplainDialog(View view) {
        if (explainDialog == null) {
            explainDialog = new ExplainRefreshDialog(this);
        }
        // The guard keeps a second tap from showing the dialog while it is already open.
        if (!explainDialog.isShowing()) {
            explainDialog.show();
        }
    }

    private void onCollectsLoaded(int page, MultiPagerModel<YahooCollect> response) throws Exception {
        if (response.isSuccess()) {
            // A nonzero counter means this is a later page, so the reply is appended. For example,
            // after one successful product load productPage is 1 and the next load-more appends.
            // An unsuccessful reply is handled like an error.
            showPageResults(response.getContent(), (page == 0 ? productPage : sellerPage) != 0, page);
            if (page == 0) {
                productPage ++;
            } else {
                sellerPage ++;
            }
        } else {
            finishLoading(page);
        }
    }

    /**
     * Ends the tab's refresh and load-more indicators as failed, and does nothing when that page
     * view is not laid out.
     */
    private void finishLoading(int pageIndex) {
        RecyclerView recyclerView = (RecyclerView) collectionsPager.getChildAt(0);
        View view = recyclerView.getLayoutManager().findViewByPosition(pageIndex);
        if (view == null) {
            return;
        }
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.smart_refresh);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    private static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    private void showPageResults(List<YahooCollect> content, boolean loadMore, int pageIndex) {
        // Each pager page is a child of ViewPager2's internal RecyclerView
        ViewPager2 pager = collectionsPager;
        RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
        // Null when the page is not laid out, in which case the loaded items are dropped.
        View view = recyclerView.getLayoutManager().findViewByPosition(pageIndex);
        if (view == null) {
            return;
        }
        LinearLayout item = (LinearLayout)view;
        RecyclerView itemList = item.findViewById(R.id.item_list);
        CommonRvAdapter<YahooCollect> adapter = (CommonRvAdapter<YahooCollect>)itemList.getAdapter();
        if (adapter == null) {
            return;
        }
        SmartRefreshLayout refreshLayout = item.findViewById(R.id.smart_refresh);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Fewer items than pageSize, say 5 of 8, means the last page was reached, and load-more is
        // turned off.
        refreshLayout.setNoMoreData(content.size() < pageSize);
        EmptyView empty = item.findViewById(R.id.empty);
        // A first page replaces any existing items, and into an empty adapter it is simply added;
        // later pages are always appended.
        if (!loadMore && adapter.getItemCount() != 0) {
            adapter.setItems3(content);
        } else {
            adapter.addItems(content);
        }
        itemList.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // Storing the adapter's list lets the pager adapter rebind this page with the loaded
        // items.
        collectLists.set(pageIndex, adapter.getItems());
    }

    private void onEmptyRefreshClick(View view) {
        showToastResId(R.string.refresh_counts_empty_tip);
    }

    private void onRefreshClick(View view) {
        imageViewBg.setImageResource(R.drawable.bg_yahoo_refresh);
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.setAnimation(R.raw.collection_refresh_new);
        lottieAnimationView.setRepeatMode(LottieDrawable.RESTART);
        lottieAnimationView.playAnimation();
        EventTracker.logPageView(getContext(), getString(R.string.event_yahoo_my_collect_refresh));
        checkFavorites();
    }

    private void checkFavorites() {
        // Any response, successful or not, is passed on to scheduleRefresh; errors are shown as a
        // toast by the handler and then dropped.
        disposables.add(RetrofitWrapper.getDefaultApi().checkYahooFav()
                .compose(ResponseHandlers.createToastHandler(this))
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(this::scheduleRefresh, YahooCollectActivity::ignoreCheckError)
        );
    }

    private void scheduleRefresh(HttpBaseResponse response) throws Exception {
        // Waits 1000 ms before ShowCheckResultAction reloads the product tab and the refresh
        // count.
        disposables.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new ShowCheckResultAction(this, response), YahooCollectActivity::ignoreTimerError));
    }

    private static void ignoreTimerError(Throwable throwable) throws Exception {
    }

    private static void ignoreCheckError(Throwable throwable) throws Exception {
    }

    /**
     * These static accessors let CollectPagerAdapter and ShowCheckResultAction reset the counters
     * and start loads.
     */
    static void setProductPage(YahooCollectActivity activity, int productPage) {
        activity.productPage = productPage;
    }

    static void setSellerPage(YahooCollectActivity activity, int value) {
        activity.sellerPage = value;
    }

    static void refreshCountsAfterCheck(YahooCollectActivity activity) {
        activity.fetchRefreshCounts();
    }

    static void loadCollectsFor(YahooCollectActivity activity, int position) {
        activity.loadCollects(position);
    }

    private void unfavoriteProduct(Long auctionId) {
        // Shared by both tabs. Only a successful reply removes the item from the shown lists, and
        // errors end after the toast handler.
        disposables.add(RetrofitWrapper.getDefaultApi().unFavoriteProductYahoo(auctionId)
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe(it -> onUnfavoriteResponse(auctionId, it), YahooCollectActivity::ignoreUnfavoriteError, YahooCollectActivity::onUnfavoriteComplete));
    }

    private static void onUnfavoriteComplete() throws Exception {
    }

    private static void ignoreUnfavoriteError(Throwable throwable) throws Exception {
    }

    private void onUnfavoriteResponse(Long auctionId, HttpBaseResponse response) throws Exception {
        if (response.isSuccess()) {
            markCollectRemoved(auctionId);
        }
    }

    private void markCollectRemoved(Long auctionId) {
        // Searches both tab lists by auction id and removes each match from that page's adapter.
        // If a page view holding a match is not laid out, the method returns at once and later
        // pages are not searched.
        for (int page  = 0; page < 2; page++) {
            List<YahooCollect> list = collectLists.get(page);
            for (YahooCollect yahooCollect : list) {
                if (yahooCollect.getAuctionId().equals(auctionId)) {
                    LinearLayout pageView = (LinearLayout) ((RecyclerView)collectionsPager.getChildAt(0)).getLayoutManager().findViewByPosition(page);
                    if (pageView == null) {
                        return;
                    }
                    RecyclerView recyclerView = pageView.findViewById(R.id.item_list);
                    CommonRvAdapter<YahooCollect> adapter = (CommonRvAdapter<YahooCollect>) recyclerView.getAdapter();
                    adapter.removeItem(yahooCollect);
                }
            }
        }
    }

    static void unfavoriteFor(YahooCollectActivity activity, Long auctionId) {
        activity.unfavoriteProduct(auctionId);
    }
}
