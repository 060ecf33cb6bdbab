/*
 * Adapts the shared ProductSearchActivity screen to a BoothSearchPresenter and a
 * BoothProductSearchFilterView overlay. A fresh search clears the results and sends the typed
 * keyword plus the filter string to the presenter, while an append asks only for the next page.
 * The presenter answers through onSearchResult or onSearchError, and each of these clears
 * searchStarted. The filter view is built in hideFilterButton, and getFilterQuery casts it, so
 * that view must exist before a fresh search runs.
 */
package com.prirezo.ui.home.search;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.prirezo.R;
import com.prirezo.ui.customviews.BoothProductSearchFilterView;
import com.wangjie.androidbucket.utils.ABAppUtil;

import valrovik.com.provider.http.response.ProductSearchResponse;

public class BoothProductSearchActivity extends ProductSearchActivity<BoothSearchPresenter> implements BoothSearchListener {

    private static final String TAG8 = "BoothProductSearchActivity";


    @Override
    public void hideFilterButton() {
        // The overlay starts hidden and covers the whole content frame; onFilterCancelOrSearch
        // runs when the user cancels or confirms it.
        filterView = new BoothProductSearchFilterView(getContext());
        ((BoothProductSearchFilterView) filterView).setOnCancelOrSearchListener(this::onFilterCancelOrSearch);
        filterView.setVisibility(View.GONE);
        mContentFl.addView(filterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int getCategoryId() {
        return 113;
    }

    @Override
    public BoothSearchPresenter createPresenter() {
        return new BoothSearchPresenter();
    }

    @Override
    protected int getTitleImageRes() {
        return R.drawable.fragment_home_booth;
    }

    private String getFilterQuery() {
        return ((BoothProductSearchFilterView) filterView).getFilterString();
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
            // An empty nextPageParams means there is no further page, so no request is made.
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
    public void onSearchResult(ProductSearchResponse response, boolean append) {
        searchStarted = false;
        // Each response refreshes the filter's tag choices from its tag box list before the
        // results are shown.
        if (filterView != null) {
            ((BoothProductSearchFilterView) filterView).bindTags(response.getTagBoxVOList());
        }
        showSearchResult(response, append);
    }

    @Override
    public void onSearchError(String errorMessage) {
        searchStarted = false;
        showError(errorMessage);
    }

    private void onFilterCancelOrSearch(boolean cancel) {
        toggleFilter();
        // Cancel only closes the filter; confirming also hides the keyboard and starts a fresh
        // search with the new filter string.
        if (!cancel) {
            ABAppUtil.hideSoftInput(getContext());
            requestSearch(false);
        }
    }
}
