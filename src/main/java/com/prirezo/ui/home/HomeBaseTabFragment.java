/*
 * Base fragment for a single site's home tab, with loading done lazily. onCreateView only inflates
 * and binds. On the tab's first showing, loadData looks up the views, calls the subclass's
 * fetchData and stamps the refresh time. Subclasses supply the site type, which drives the search
 * screen and analytics, along with fetchData and onReleaseData. onReleaseData runs in onDestroy
 * before the base teardown. Visible time is measured between resume or unhide and pause or hide,
 * and it is reported only for site types 100 to 103.
 */
package com.prirezo.ui.home;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.home.search.OldSiteSearchActivity;
import com.prirezo.ui.home.search.ProductSearchActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.ViewClickUtil;

public abstract class HomeBaseTabFragment extends BaseFragment {

    private static final String TAG = "HomeBaseTabFragment";

    protected FrameLayout contentFrame;

    protected ViewGroup container;

    /**
     * Stays null until loadData runs initViews. refreshIfStale checks for this.
     */
    protected RefreshLayout refreshLayout;

    protected long lastRefreshTime;

    protected RelativeLayout headerLayout;

    private long visibleStartTime = 0;

    protected TextView searchEt;

    protected TextView shoppingTipsView;

    /**
     * Runs on every loadData, finding the same views again and rebinding the search click.
     */
    private void initViews() {
        shoppingTipsView = rootView.findViewById(R.id.shopping_tips);
        searchEt = rootView.findViewById(R.id.fragment_tab_home_search_et);
        refreshLayout = rootView.findViewById(R.id.fragment_tab_home_content_rl);
        ViewClickUtil.bindClick(searchEt, this::onSearchClick);
    }

    private void onSearchClick(View view) {
        // Opens the old-site search screen for this tab's site type.
        startActivity(OldSiteSearchActivity.newIntent(getContext(), getSiteType()));
    }

    private void reportDisplayTime() {
        final long delta = System.currentTimeMillis() - visibleStartTime;
        // Reports only for site types 100 to 103, and only for a positive interval. The category
        // is "1" for 103, "2" for 100, and "3" for 101 and 102.
        if (delta > 0 && 100 <= getSiteType() && 103 >= getSiteType()) {
            AnalyticsUtil.trackDuration(getContext(), getString(R.string.event_pslist_tp), (int) delta, Pair.create("categoryID", 103 == getSiteType() ? "1" : 100 == getSiteType() ? "2" : "3"));
        }
    }

    @Override
    public void refreshIfStale() {
        // Same two-hour rule as elsewhere: 7,200,000 ms since the last load, with the timestamp
        // reset before refreshing. Before loadData has looked up the views there is nothing to
        // refresh; the first showing loads the data.
        if (refreshLayout != null && System.currentTimeMillis() - lastRefreshTime > 7200000L
        ) {
            lastRefreshTime = System.currentTimeMillis();
            refreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onSearch(String toSearch) {
        // The base handling runs first. Then the shared product-search screen opens with
        // OldSiteSearchActivity and the query.
        super.onSearch(toSearch);
        startActivity(ProductSearchActivity.createIntent(
                getContext(),
                OldSiteSearchActivity.class,
                toSearch));
    }

    /**
     * The tab's lazy load: its first showing loads the data.
     */
    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        loadData();
    }

    @Override
    public void loadData() {
        // initViews has to come first, because refreshLayout is null until it runs.
        initViews();
        fetchData();
        lastRefreshTime = System.currentTimeMillis();
        refreshLayout.finishRefresh(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab_home, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Used both for the search intent and for choosing the analytics category.
     */
    protected abstract int getSiteType();

    protected abstract void fetchData();

    protected abstract void onReleaseData();

    @Override
    public void onDestroy() {
        // The subclass releases its data while the fragment is still intact, before the base
        // teardown.
        onReleaseData();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unhiding starts a new interval, and hiding reports the one that just ended.
        if (!hidden) {
            visibleStartTime = System.currentTimeMillis();
        } else {
            reportDisplayTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden tab reported its interval when it was hidden.
        if (!isHidden()) reportDisplayTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the timer so time spent paused is not counted.
        visibleStartTime = System.currentTimeMillis();
    }
}
