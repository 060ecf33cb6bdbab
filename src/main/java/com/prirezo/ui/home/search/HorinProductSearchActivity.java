/*
 * Adapts ProductSearchActivity to a HorinSearchPresenter and a HorinProductSearchFilterView
 * overlay, with the list header turned off. requestSearch(false) clears the results, shows the
 * progress bar and sends the keyword and filter string, while requestSearch(true) fetches the next
 * page only when nextPageParams is set. Results and errors come back through the listener
 * callbacks, which clear searchStarted. Results are shown without touching the filter view.
 */
package com.prirezo.ui.home.search;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.prirezo.R;
import com.prirezo.ui.customviews.HorinProductSearchFilterView;
import com.wangjie.androidbucket.utils.ABAppUtil;

import valrovik.com.provider.http.response.ProductSearchResponse;

public class HorinProductSearchActivity extends ProductSearchActivity<HorinSearchPresenter> implements HorinSearchListener {

    private static final String TAG9 = "HorinProductSearchActivity";


    @Override
    public void hideFilterButton() {
        // filterView must be set here before any fresh search, because getFilterQuery casts it to
        // this type.
        filterView = new HorinProductSearchFilterView(getContext());
        ((HorinProductSearchFilterView) filterView).setOnCancelOrSearchListener(this::onFilterCancelOrSearch);
        filterView.setVisibility(View.GONE);
        mContentFl.addView(filterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int getCategoryId() {
        return 115;
    }

    @Override
    public HorinSearchPresenter createPresenter() {
        return new HorinSearchPresenter();
    }

    @Override
    protected int getTitleImageRes() {
        return R.drawable.fragment_home_horin;
    }

    private String getFilterQuery() {
        return ((HorinProductSearchFilterView) filterView).getFilterString();
    }

    @Override
    protected void requestSearch(boolean append) {
        searchStarted = true;
        if (!append) {
            presenter.resetResults();
            mSearchRv.setVisibility(View.GONE);
            mSearchHistoryll.setVisibility(View.GONE);
            mSearchPb.setVisibility(View.VISIBLE);
            mSearchEmptyResultFl.setVisibility(View.GONE);
            mSearchRetryRl.setVisibility(View.GONE);
            presenter.startSearch(keyword, getFilterQuery());
        } else {
            // With no next-page parameters, nothing is fetched.
            if (!TextUtils.isEmpty(nextPageParams)) {
                loadMoreView.setVisibility(View.VISIBLE);
                presenter.loadMore(nextPageParams);
            }
        }
    }

    @Override
    protected void resetSearch() {
        presenter.resetResults();
    }

    @Override
    protected boolean isHeaderEnabled() {
        return false;
    }

    @Override
    public void onSearchResult(ProductSearchResponse response, boolean append) {
        searchStarted = false;
        showSearchResult(response, append);
    }

    @Override
    public void onSearchError(String errorMessage) {
        searchStarted = false;
        // Calls the superclass's showError directly, so it skips the override below.
        super.showError(errorMessage);
    }

    @Override
    public void showError(String err) {
        // Every other showError call goes to the default method in HorinSearchListener rather than
        // to the superclass version.
        HorinSearchListener.super.showError(err);
    }

    private void onFilterCancelOrSearch(boolean cancel) {
        toggleFilter();
        // Cancel only closes the filter; confirming also hides the keyboard and starts a fresh
        // search.
        if (!cancel) {
            ABAppUtil.hideSoftInput(getContext());
            requestSearch(false);
        }
    }
}
