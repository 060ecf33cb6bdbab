/*
 * A product search screen on the shared search activity, whose filter panel shows groups taken
 * from an intent extra. showListResult can later replace those groups with ones the presenter
 * delivers. Searches start from the panel's search callback or a history tag tap, and both go to
 * requestSearch. A fresh search cancels pending presenter work, shows only the progress bar, and
 * sends categoryId, keyword and the panel's filter string. Paging sends the same three values plus
 * nextPageParams. searchStarted is set on every request and cleared by the result and error
 * callbacks.
 */
package com.prirezo.ui.home.search;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.customviews.MeikidoProductSearchFilterView;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.Arrays;
import java.util.List;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.ProductSearchResponse;

public class MeikidoProductSearchActivity extends ProductSearchActivity<MeikidoProductSearchPresenter> implements MeikidoProductSearchView {

    private static final String TAG = "MeikidoProductSearchActivity";
    /**
     * Category id sent with every request. It starts at index 7 of the ids array and then follows
     * the spinner position.
     */
    private String categoryId;
    /**
     * Holds the latest list passed to showListResult or setResultList.
     */
    private List<List> resultList;

    @Override
    protected void setupExtras() {
        // Flips the filter panel once during setup, after hideFilterButton has added it hidden.
        toggleFilter();
    }

    /**
     * Needs an intent with extras holding an object array under "list". If extras or that entry
     * are absent, building the list throws before the panel exists. The panel is stored in
     * filterView, which getFilterString and showListResult cast back, and is added hidden over the
     * full content area.
     */
    @Override
    public void hideFilterButton() {
        // filter groups are passed in as an array extra
        List list = Arrays.asList((Object[]) getIntent().getExtras().get("list"));
        MeikidoProductSearchFilterView searchFilterView = new MeikidoProductSearchFilterView(getContext());
        searchFilterView.setFilterGroups(list);
        searchFilterView.setOnCancelOrSearchListener(cancel -> onCancelOrSearch(cancel));
        filterView = searchFilterView;
        searchFilterView.setVisibility(View.GONE);
        mContentFl.addView(filterView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initHistoryTags() {
        // History strings become padded TextViews, the type onTagClick casts the tapped view to.
        historyAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(MeikidoProductSearchActivity.this.getContext());
                tv.setTextColor(MeikidoProductSearchActivity.this.getResources().getColor(R.color.red));
                tv.setBackgroundColor(MeikidoProductSearchActivity.this.getResources().getColor(R.color.light_pink));
                int padding = ABTextUtil.dip2px(MeikidoProductSearchActivity.this.getContext(), 5f);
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
     * The panel toggles on both outcomes. Only a search hides the keyboard and runs a fresh
     * search.
     */
    private void onCancelOrSearch(boolean cancel) {
        toggleFilter();
        if (!cancel) {
            ABAppUtil.hideSoftInput(getContext());
            requestSearch(false);
        }
    }

    /**
     * The tag's text becomes the keyword and is echoed into the search box. Returning true marks
     * the tap handled.
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        String selection = ((TextView) view).getText().toString();
        keyword = selection;
        mSearchEt.setText(keyword);
        ABAppUtil.hideSoftInput(getContext(), mSearchEt);
        requestSearch(false);
        return true;
    }

    @Override
    protected void initSpinner() {
        String[] productKinds = getContext().getResources().getStringArray(R.array.meikido_productKinds);
        final String[] categoryIds = getContext().getResources().getStringArray(R.array.meikido_productKinds_ids);
        // Index 7 needs at least eight ids; a shorter array throws here. The spinner is set to the
        // same index below, so the shown label and the stored id match.
        categoryId = categoryIds[7];
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item, productKinds);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        mSearchSpinner.setAdapter(adapter);
        mSearchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSearchSpinner.setSelection(position);
                // The position maps straight to an id: choosing the first name sets
                // categoryIds[0].
                categoryId = categoryIds[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mSearchSpinner.setSelection(7);
    }

    @Override
    public void showListResult(CommonListResponse<List> response, boolean load) {
        // Replaces the panel's groups from the intent extra with the delivered list; the load flag
        // is not used.
        resultList = response.getResultList();
        ((MeikidoProductSearchFilterView) filterView).setFilterGroups(response.getResultList());
    }

    @Override
    public void showError(String msg) {
        // Clearing the flag on error as well as on success stops searchStarted staying true after
        // a failure.
        searchStarted = false;
        super.showError(msg);
    }

    @Override
    public void showSearchResult(ProductSearchResponse response, boolean load) {
        searchStarted = false;
        super.showSearchResult(response, load);
    }

    private String getFilterString() {
        // Requires hideFilterButton to have run first.
        return ((MeikidoProductSearchFilterView) filterView).getFilterString();
    }

    @Override
    protected void requestSearch(boolean load) {
        searchStarted = true;
        if (!load) {
            // Every list, history, empty and retry pane is hidden so only the progress bar shows
            // until the presenter responds.
            presenter.cancelSearch();
            mSearchRv.setVisibility(View.GONE);
            mSearchHistoryll.setVisibility(View.GONE);
            mSearchPb.setVisibility(View.VISIBLE);
            mSearchEmptyResultFl.setVisibility(View.GONE);
            mSearchRetryRl.setVisibility(View.GONE);

            presenter.search(categoryId, keyword, getFilterString());
        } else if (!TextUtils.isEmpty(nextPageParams)) {
            loadMoreView.setVisibility(View.VISIBLE);
            // The filter string is read again here, so changes made in the panel after the first
            // page also shape this page's request.
            presenter.searchPage(categoryId, keyword, getFilterString(), nextPageParams);
        }
    }

    @Override
    public MeikidoProductSearchPresenter createPresenter() {
        return new MeikidoProductSearchPresenter();
    }

    /**
     * Only stores the list; the filter panel is not updated, unlike showListResult.
     */
    public void setResultList(List list) {
        this.resultList = list;
    }

    @Override
    protected int getCategoryId() {
        // A fixed id, separate from the spinner-driven categoryId field.
        return 112;
    }

    @Override
    protected int getTitleImageRes(){
        return R.drawable.fragment_home_meikido;
    }
}
