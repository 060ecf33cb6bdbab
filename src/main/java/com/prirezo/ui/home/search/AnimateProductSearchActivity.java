/*
 * A product search screen built on the shared search activity. It adds a hidden filter panel,
 * shows past searches as tappable tags, and maps a spinner choice to a category id. A search
 * starts from either the panel's search callback or a tag tap, and both lead to requestSearch. For
 * a fresh search, requestSearch cancels the presenter's pending work, shows only the progress bar,
 * and sends categoryId, keyword and the panel's filter string. With load set, requestSearch
 * requests the next page, but only when nextPageParams holds a value. searchStarted is set on
 * every requestSearch call and cleared when the presenter reports a result or an error.
 */
package com.prirezo.ui.home.search;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.customviews.AnimateProductSearchFilterView;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import valrovik.com.provider.http.response.ProductSearchResponse;

public class AnimateProductSearchActivity extends ProductSearchActivity<AnimateProductSearchPresenter> implements AnimateProductSearchView {

    private static final String TAG = "AnimateProductSearchActivity";
    /**
     * Category id sent with every fresh search. initSpinner first sets it to the first id, then
     * keeps it in step with the spinner by index, so the names array and the ids array must line
     * up position for position.
     */
    private String categoryId;

    @Override
    protected int getTitleImageRes(){
        return R.drawable.fragment_home_animate;
    }

    @Override
    protected void setupExtras() {
    }

    /**
     * Despite its name, this builds the filter panel. It wires the panel's cancel/search callback,
     * stores the panel in the inherited filterView so getFilterString can cast it back, and adds
     * it hidden over the whole content area.
     */
    @Override
    public void hideFilterButton() {
        AnimateProductSearchFilterView searchFilterView = new AnimateProductSearchFilterView(getContext());
        searchFilterView.setOnCancelOrSearchListener(cancel -> onCancelOrSearch(cancel));
        filterView = searchFilterView;
        searchFilterView.setVisibility(View.GONE);
        mContentFl.addView(filterView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initHistoryTags() {
        // Each history string becomes a padded TextView, and onTagClick relies on that type when
        // it reads the tapped tag's text.
        historyAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(AnimateProductSearchActivity.this.getContext());
                tv.setTextColor(AnimateProductSearchActivity.this.getResources().getColor(R.color.red));
                tv.setBackgroundColor(AnimateProductSearchActivity.this.getResources().getColor(R.color.light_pink));
                int padding = ABTextUtil.dip2px(AnimateProductSearchActivity.this.getContext(), 5f);
                tv.setPadding(padding, padding, padding, padding);
                tv.setText(s);
                return tv;
            }
        };
        mSearchHistoryTagFlowLayout.setAdapter(historyAdapter);
        mSearchHistoryTagFlowLayout.setOnTagClickListener((view, position, parent) -> onTagClick(view, position, parent));
        loadHistory();
    }

    @Override
    protected void resetSearch() {
        presenter.cancelSearch();
    }

    /**
     * The panel is toggled on both outcomes. Only a search (cancel false) hides the keyboard and
     * runs a fresh search, not a page load.
     */
    private void onCancelOrSearch(boolean cancel) {
        toggleFilter();
        if(!cancel) {
            ABAppUtil.hideSoftInput(getContext());
            requestSearch(false);
        }
    }

    /**
     * Replaces keyword with the tag's text and copies it into the search box, so the box and the
     * request agree. Returning true reports the tap as consumed.
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        String selection = ((TextView)view).getText().toString();
        keyword = selection;
        mSearchEt.setText(keyword);
        ABAppUtil.hideSoftInput(getContext(), mSearchEt);
        requestSearch(false);
        return true;
    }

    @Override
    protected void initSpinner() {
        String[] productKinds = getContext().getResources().getStringArray(R.array.animate_productKinds);
        final String[] categoryIds = getContext().getResources().getStringArray(R.array.animate_productKinds_ids);
        // The default is set before the listener is attached, so a search can run before the user
        // touches the spinner. An empty ids array would throw here.
        categoryId = categoryIds[0];
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item, productKinds);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        mSearchSpinner.setAdapter(adapter);
        mSearchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSearchSpinner.setSelection(position);
                // The position indexes straight into the ids: picking the third name selects
                // categoryIds[2].
                categoryId=categoryIds[position];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mSearchSpinner.setSelection(0);
    }

    @Override
    public void showError(String msg) {
        // Clearing the flag on failure as well as on success keeps searchStarted from staying true
        // after an error.
        searchStarted = false;
        super.showError(msg);
    }

    @Override
    public void showSearchResult(ProductSearchResponse response, boolean load) {
        searchStarted = false;
        super.showSearchResult(response, load);
    }

    private String getFilterString() {
        // Valid only after hideFilterButton has put this type in filterView. Before that,
        // filterView is null.
        return ((AnimateProductSearchFilterView) filterView).getFilterString();
    }

    @Override
    protected void requestSearch(boolean load) {
        searchStarted = true;
        if (!load) {
            // Every list, history, empty and retry pane is hidden and only the progress bar shows
            // until the presenter answers.
            presenter.cancelSearch();
            mSearchRv.setVisibility(View.GONE);
            mSearchHistoryll.setVisibility(View.GONE);
            mSearchPb.setVisibility(View.VISIBLE);
            mSearchEmptyResultFl.setVisibility(View.GONE);
            mSearchRetryRl.setVisibility(View.GONE);
            presenter.search(categoryId, keyword, getFilterString());
        } else if (!TextUtils.isEmpty(nextPageParams)) {
            loadMoreView.setVisibility(View.VISIBLE);
            presenter.loadDescription(nextPageParams);
        }
    }

    @Override
    public AnimateProductSearchPresenter createPresenter() {
        return new AnimateProductSearchPresenter();
    }

    @Override
    protected int getCategoryId() {
        // A fixed id, separate from the spinner-driven categoryId field.
        return 105;
    }
}
