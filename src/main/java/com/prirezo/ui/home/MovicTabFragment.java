/*
 * Shows a paged list of Movic products with pull-to-refresh, loading at the bottom of the list, a
 * search box that opens the Movic search screen and a linked shopping-tips line. onRefresh asks
 * the presenter for the first page with an empty page parameter. Each showSearchResult stores the
 * next-page parameter, and the scroll listener sends it back when the list stops at the bottom.
 * The visibility of loadMoreView serves as the flag for a pending page load, and both the result
 * and failure callbacks reset it. Refresh and resume timestamps drive the two-hour staleness check
 * and the stay-time analytics.
 */
package com.prirezo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.ui.adapter.MovicTabDisplayRvAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.home.search.MovicProductSearchActivity;
import com.prirezo.ui.home.search.ProductSearchActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.SearchProduct;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MovicTabFragment extends BaseFragment implements MovicTabView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "MovicTabFragment";
    @BindView(R.id.fragment_tab_movic_display_rl)
    RefreshLayout mContentRefreshLayout;
    private MovicTabPresenter presenter;
    private final List<SearchProduct> products = new ArrayList<>();
    private MovicTabDisplayRvAdapter adapter;
    /**
     * Inflated without a parent; within this class only its visibility is used, VISIBLE meaning a
     * next-page load is pending and GONE meaning none is.
     */
    private View loadMoreView;
    /**
     * Parameters for the next page from the last response; empty means there is no further page,
     * which stops loading at the bottom.
     */
    private String nextPageParams;
    private long lastRefreshTime;
    private long lastResumeTime = 0;


    @Override
    public void onReleaseMemory() {
        super.onReleaseMemory();
        // Clears Glide's memory cache when the fragment is asked to release memory.
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void onRefresh() {
        // Empty page parameters with append=false request the first page and make showSearchResult
        // replace the list.
        presenter.loadProducts("", false);
    }

    @Override
    public void refreshIfStale() {
        // refresh again once two hours have passed
        if (System.currentTimeMillis() - lastRefreshTime > 7200000L) {
            lastRefreshTime = System.currentTimeMillis();
            mContentRefreshLayout.finishRefresh(true);
        }
    }

    /**
     * 搜索
     *
     * @param key 关键字
     */
    @Override
    public void onSearch(String key) {
        super.onSearch(key);
        // The typed keyword is handed to the shared search screen, set up with the Movic search
        // activity class.
        startActivity(ProductSearchActivity.createIntent(getContext(), MovicProductSearchActivity.class, key));
    }

    @Override
    public void onLoadFailed(String message) {
        mContentRefreshLayout.finishRefresh(false);
        // Hides the load-more flag so a later scroll to the bottom can request the failed page
        // again.
        loadMoreView.setVisibility(View.GONE);
        showMessage(message);
    }

    @Override
    protected BasePresenter createPresenter() {
        presenter = new MovicTabPresenter();
        return presenter;
    }

    @Override
    public void onRefreshStart() {
        // Stamps the time that refreshIfStale measures from.
        lastRefreshTime = System.currentTimeMillis();
        mContentRefreshLayout.finishRefresh(true);
    }

    protected void restoreItemsOrRefresh() {
        if (!ABTextUtil.isEmpty(products)) {
            // Copied because replaceItems clears products before adding from productList, so
            // sharing the list would empty it; the copy is re-applied 50 ms later on the main
            // thread.
            List<SearchProduct> productList = new ArrayList<>(products);
            Observable.timer(50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> replaceItems(productList, tick));
        } else {
            // Nothing to restore, so this makes the same refresh-layout call used at refresh
            // start.
            mContentRefreshLayout.finishRefresh(true);
        }
    }

    protected void initViews() {
        mContentRefreshLayout.setOnRefreshListener(this);
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        adapter = new MovicTabDisplayRvAdapter(getActivity(), products);
        adapter.setOnItemClickListener(this::openProductDetail);

        RecyclerView rv = rootView.findViewById(R.id.fragment_tab_movic_display_rv);
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), ABaseLinearLayoutManager.VERTICAL, false);
        // Scroll-position callbacks drive paging; reaching the top does nothing.
        layoutManager.setOnRecyclerViewScrollLocationListener(rv, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                // Loads only when no page load is pending and a next page exists. Example: after a
                // response with page parameters, the first stop at the bottom shows the flag and
                // requests them. Later stops are ignored until a result or failure hides the flag
                // again.
                if (loadMoreView.getVisibility() == View.GONE && !ABTextUtil.isEmpty(nextPageParams)) {
                    loadMoreView.setVisibility(View.VISIBLE);
                    presenter.loadProducts(nextPageParams, true);
                }
            }
        });
        rv.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        rv.addItemDecoration(itemDecoration);
        rv.setAdapter(adapter);
        EditText producName = rootView.findViewById(R.id.fragment_tab_movic_search_et);
        // The search field acts as a launcher. A touch-down opens the search screen, is consumed,
        // and clears focus. Other actions return false to the field.
        producName.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            startActivity(new Intent(getContext(), MovicProductSearchActivity.class));
            producName.clearFocus();
            return true;
        });

        TextView tips = rootView.findViewById(R.id.shopping_tips);
        tips.setMovementMethod(LinkMovementMethod.getInstance());
        // Clickable blue link labelled with the Movic name from resources, pointing at the
        // shopping-tips address with the movic anchor appended.
        tips.setText(TextLinkHelper.makeLinkText(getContext(), getResources().getColor(R.color.blue), String.format(getString(R.string._1_s_a_href_2_s_a), getString(R.string.movic_name), Constants.getShoppingTips() + "#movic"), false));
    }


    @Override
    public void showSearchResult(ProductSearchResponse response, Boolean append) {
        // The indicator and the load-more flag are both reset first, so an empty page still ends
        // loading.
        mContentRefreshLayout.finishRefresh(false);
        loadMoreView.setVisibility(View.GONE);

        // A missing page link or empty parameters mark the last page, and the empty string
        // disables further loads at the bottom.
        if (response.getPageLink() == null || ABTextUtil.isEmpty(response.getPageLink().getLinkParams())) {
            nextPageParams = "";
        } else {
            nextPageParams = response.getPageLink().getLinkParams();
        }

        // An empty list changes nothing, even on a first-page load; appending adds to the end but
        // still redraws the whole list.
        if (!ABTextUtil.isEmpty(response.getList())) {
            if (!append) {
                products.clear();
            }
            products.addAll(response.getList());
            adapter.notifyDataSetChanged();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tab_movic, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab opens an interval; hiding it reports the current one.
        if (!hidden) {
            lastResumeTime = System.currentTimeMillis();
        }else {
            reportStayDuration();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden tab reported its interval when it was hidden.
        if (!isHidden()) reportStayDuration();
    }

    private void openProductDetail(SearchProduct product) {
        // Logs the click with categoryID 7, then opens the detail screen using the product's
        // escaped URL.
        AnalyticsUtil.trackEvent(getContext(), getString(R.string.event_pslist_pro), Pair.create("categoryID", "7"));
        getActivity().startActivity(ProductDetailActivity.newIntent(getContext(), product.getEscapeUrl(), 114));
    }

    @Override
    public void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
    }

    /**
     * Sends the time since lastResumeTime and resets it to 0, so only one of pause or hide reports
     * each interval. Example: shown at 2,000 ms and hidden at 9,500 ms reports 7500 ms.
     */
    private void reportStayDuration() {
        long now = System.currentTimeMillis();
        long stayTime = now - lastResumeTime;
        if (lastResumeTime > 0L && stayTime > 0L) {
            AnalyticsUtil.trackDuration(getContext(), getString(R.string.event_pslist_tp), (int) stayTime, Pair.create("categoryID", "7"));
        }
        lastResumeTime = 0L;
    }


    private void replaceItems(List<SearchProduct> productList, Long tick) {
        // Refilled in place, because the adapter holds this same list.
        products.clear();
        products.addAll(productList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClearCache() {
        super.onClearCache();
        // Clears Glide's memory cache along with the base class's cache clearing.
        Glide.get(getContext()).clearMemory();
    }
}
