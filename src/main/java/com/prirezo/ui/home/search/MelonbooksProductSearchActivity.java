/*
 * Adapts ProductSearchActivity to a MelonbooksSearchPresenter, adding a product-kind spinner and a
 * MelonbooksProductSearchFilterView overlay. initSpinner keeps pendingKeyword set to the id of the
 * chosen kind, and a fresh search passes that id, the typed keyword and the filter string to the
 * presenter. An append fetches only the next page, and only when nextPageParams is non-empty. The
 * presenter reports back through onSearchResult or onSearchError, and both clear searchStarted.
 */
package com.prirezo.ui.home.search;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.prirezo.R;
import com.prirezo.ui.customviews.MelonbooksProductSearchFilterView;
import com.wangjie.androidbucket.utils.ABAppUtil;

import valrovik.com.provider.http.response.ProductSearchResponse;

public class MelonbooksProductSearchActivity extends ProductSearchActivity<MelonbooksSearchPresenter> implements MelonbooksSearchListener {

    private static final String TAG10 = "MelonbooksProductSearchActivity";


    @Override
    protected void initSpinner() {
        // The two arrays are matched by position: entry i of the names is shown in the spinner and
        // entry i of the ids is what gets sent, so the ids need the same order and at least as
        // many entries as the names.
        final String[] productKinds = getContext().getResources().getStringArray(R.array.melonbooksproductKinds);
        final String[] productKindIds = getContext().getResources().getStringArray(R.array.melonbooksProductKindIds);
        // Sets a default before any selection callback, so a search has a kind id even if the
        // listener has not fired yet.
        pendingKeyword = productKindIds[0];

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(getContext(), R.layout.simple_spinner_item, productKinds);
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_item);

        mSearchSpinner.setAdapter(spinnerAdapter);
        mSearchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSearchSpinner.setSelection(position);
                // For example, picking the third kind (position 2) sets pendingKeyword to
                // productKindIds[2].
                pendingKeyword = productKindIds[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mSearchSpinner.setSelection(0);
    }

    @Override
    public void hideFilterButton() {
        // getFilterQuery casts filterView to this type, so the view must be built here before a
        // fresh search.
        filterView = new MelonbooksProductSearchFilterView(getContext());
        ((MelonbooksProductSearchFilterView) filterView).setOnCancelOrSearchListener(this::onFilterCancelOrSearch);
        filterView.setVisibility(View.GONE);
        mContentFl.addView(filterView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int getCategoryId() {
        return 104;
    }

    @Override
    public MelonbooksSearchPresenter createPresenter() {
        return new MelonbooksSearchPresenter();
    }

    @Override
    protected int getTitleImageRes() {
        return R.drawable.fragment_home_migua;
    }

    private String getFilterQuery() {
        return ((MelonbooksProductSearchFilterView) filterView).getFilterString();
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
            // pendingKeyword is the kind id chosen in the spinner, and keyword is the typed
            // text.
            presenter.startSearch(pendingKeyword, keyword, getFilterQuery());
        } else {
            // An empty nextPageParams means there is no further page, so nothing is fetched.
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
        showSearchResult(response, append);
    }

    @Override
    public void onSearchError(String errorMessage) {
        searchStarted = false;
        showError(errorMessage);
    }

    private void onFilterCancelOrSearch(boolean cancel) {
        toggleFilter();
        // Cancel only closes the filter; confirming also hides the keyboard and reruns the search
        // from the first page.
        if (!cancel) {
            ABAppUtil.hideSoftInput(getContext());
            requestSearch(false);
        }
    }
}
