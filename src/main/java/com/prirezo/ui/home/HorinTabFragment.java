/*
 * Shows the Horin product list as a tab with pull-to-refresh, a search box that opens the search
 * screen, and a shopping-tips link. The presenter loads products on refresh and calls back into
 * showSearchResults or onRequestError, which feed productList, the list the adapter renders. Time
 * spent on the tab is measured from resume or unhide until pause or hide, and sent to analytics
 * under category "8". A two-hour staleness check and a delayed re-apply of cached products let the
 * tab refresh itself without a new request.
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
import com.prirezo.ui.adapter.HorinTabDisplayRvAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.home.search.HorinProductSearchActivity;
import com.prirezo.ui.home.search.ProductSearchActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.SearchProduct;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The list shown by the adapter is productList itself. Every change therefore clears and refills
 * that same instance and then calls notifyDataSetChanged.
 */
public class HorinTabFragment extends BaseFragment implements HorinTabView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "HorinTabFragment";
    @BindView(R.id.fragment_tab_horin_display_rl)
    RefreshLayout mContentRefreshLayout;
    private HorinTabDisplayRvAdapter adapter;
    private View loadMoreView;
    /**
     * Epoch milliseconds of the last refresh stamp; starts at 0, so the first staleness check
     * always passes.
     */
    private long lastRefreshTime;
    private final List<SearchProduct> productList = new ArrayList<>();
    /**
     * Start of the current visible interval, reset on resume and on unhide, and read by
     * reportStayDuration.
     */
    private long stayStartTime = 0;
    private HorinTabPresenter presenter;

    /**
     * Hiding ends a visible interval and reports it; showing starts a new one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            stayStartTime = System.currentTimeMillis();
        } else {
            reportStayDuration();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden tab reported its interval when it was hidden.
        if (!isHidden()) reportStayDuration();
    }

    @Override
    public void onResume() {
        super.onResume();
        stayStartTime = System.currentTimeMillis();
    }

    /**
     * Sends the time elapsed since stayStartTime as an int of milliseconds. A zero or negative
     * gap, for example when the clock moved backwards, sends nothing.
     */
    private void reportStayDuration() {
        long duration = System.currentTimeMillis() - stayStartTime;
        if (duration > 0) {
            AnalyticsUtil.trackDuration(getContext(), getString(R.string.event_pslist_tp), (int) duration,
                    Pair.create("categoryID", "8"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds mContentRefreshLayout before initViews runs, because initViews uses
        // that field at once.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tab_horin, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    /**
     * Pull-to-refresh only asks the presenter to load; the list changes when the presenter calls
     * back.
     */
    @Override
    public void onRefresh() {
        presenter.loadProducts();
    }

    /**
     * Stamps the refresh time and calls finishRefresh with true, whereas both result callbacks
     * pass false.
     */
    @Override
    public void loadData() {
        lastRefreshTime = System.currentTimeMillis();
        mContentRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onRequestError(String msg) {
        mContentRefreshLayout.finishRefresh(false);
        loadMoreView.setVisibility(View.GONE);
        showMessage(msg);
    }

    /**
     * An empty or null result list keeps the products already shown instead of blanking the tab.
     */
    @Override
    public void showSearchResults(ProductSearchResponse response) {
        mContentRefreshLayout.finishRefresh(false);
        if (!ABTextUtil.isEmpty(response.getList())) {
            productList.clear();
            productList.addAll(response.getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        presenter = new HorinTabPresenter();
        return presenter;
    }

    /**
     * Replaces the contents of the shared list in place, so the adapter keeps its reference to the
     * same list object.
     */
    private void applyProducts(List list, Long tick) {
        productList.clear();
        productList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Called from onCreateView once rootView is inflated and bound; both findViewById lookups
     * depend on that.
     */
    protected void initViews() {
        mContentRefreshLayout.setOnRefreshListener(this);
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        adapter = new HorinTabDisplayRvAdapter(getActivity(), productList);
        adapter.setOnItemClickListener(this::openProductDetail);
        RecyclerView rv = (RecyclerView) rootView.findViewById(R.id.fragment_tab_horin_display_rv);
        rv.setLayoutManager(new ABaseLinearLayoutManager(getContext(), ABaseLinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayout.VERTICAL));
        rv.setAdapter(adapter);
        EditText searchTv = (EditText) rootView.findViewById(R.id.fragment_tab_horin_search_et);
        // The search field acts as a button: touching it opens the search screen instead of taking
        // typed input.
        searchTv.setOnTouchListener((v, event) -> onSearchBoxTouch(searchTv, v, event));
        TextView tipsTv = (TextView) rootView.findViewById(R.id.shopping_tips);
        tipsTv.setMovementMethod(LinkMovementMethod.getInstance());
        tipsTv.setText(TextLinkHelper.buildLinkText(getContext(), getResources().getColor(R.color.blue),
                String.format(getString(R.string._1_s_a_href_2_s_a), "Horin", Constants.getShoppingTips() + "#horin")
                , false));
    }

    /**
     * Consumes only ACTION_DOWN, launching the search activity and dropping focus so the field
     * does not stay selected. Other actions return false and pass through.
     */
    private boolean onSearchBoxTouch(EditText searchTv, View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startActivity(new Intent(getContext(), HorinProductSearchActivity.class));
            searchTv.clearFocus();
            return true;
        }
        return false;
    }

    /**
     * Logs a list-click event under category "8", then opens the detail screen for the product's
     * escape URL with site code 115.
     */
    private void openProductDetail(SearchProduct product) {
        AnalyticsUtil.trackEvent(getContext(), getString(R.string.event_pslist_pro),
                Pair.create("categoryID", "8"));
        getActivity().startActivity(ProductDetailActivity.newIntent(getContext(), product.getEscapeUrl(), 115));
    }

    // Refreshes when the last refresh is more than two hours old
    @Override
    public void refreshIfStale() {
        // Two hours is 1000 * 60 * 60 * 2 = 7,200,000 ms. A tab last stamped at 10:00 passes the
        // check from just after 12:00.
        if ((System.currentTimeMillis() - lastRefreshTime) > 1000 * 60 * 60 * 2) {
            lastRefreshTime = System.currentTimeMillis();
            mContentRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void openSearch(String keyWord) {
        super.openSearch(keyWord);
        startActivity(ProductSearchActivity.createIntent(getContext(),HorinProductSearchActivity.class,keyWord));
    }

    // Re-applies the cached products after a short delay, or starts a refresh when there are none
    protected void refreshData() {
        // The copy is needed because applyProducts clears productList before adding; passing
        // productList itself would empty it.
        if (!ABTextUtil.isEmpty(productList)) {
            List list = new ArrayList<>(productList);
            // Waits 50 ms and then runs on the main thread, because applyProducts touches the
            // adapter.
            Observable.timer(50L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> applyProducts(list, tick));
        } else {
            mContentRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        // Drops Glide's in-memory image cache once the tab first becomes invisible, and again on
        // onClearMemory.
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void onClearMemory() {
        super.onClearMemory();
        Glide.get(getContext()).clearMemory();
    }
}
