/*
 * Product search screen for a site kind passed in the starting Intent, optionally with a site
 * value. Creation reads both extras; the title bar then loads categories from a site observable,
 * by site value, or from the presenter's local list. The chosen category's URL is kept in
 * savedKeyword and appended to the typed keyword for each new search. Results and errors from
 * RakutenSearchPresenter arrive through the RakutenSearchView callbacks, which also clear
 * searchEnabled.
 */
package com.prirezo.ui.home.newsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.site.JungleSite;
import com.prirezo.site.SiteUtil;
import com.prirezo.ui.customviews.HorinProductSearchFilterView;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.JungleCategory;
import valrovik.com.provider.model.NewSearchResult;

public class RakutenProductSearchActivity extends NewProductSearchActivity<RakutenSearchPresenter> implements RakutenSearchView {

    private static final String TAG7 = "HorinProductSearchActivity";
    private int siteKind;
    private String siteValue = "";

    /**
     * Used by the tab's search field and by startSearch; the value passed is either the site value
     * from the index or a typed keyword.
     */
    public static Intent createIntent(Context context, int siteKind,String siteValue) {
        Intent intent = new Intent(context, RakutenProductSearchActivity.class);
        intent.putExtra("site_kind", siteKind);
        intent.putExtra("site_value",siteValue);
        return intent;
    }

    /**
     * Leaves out "site_value", so getStringExtra yields null, which initTitleBar treats as empty.
     */
    public static Intent createKindIntent(Context context, int siteKind) {
        Intent intent = new Intent(context, RakutenProductSearchActivity.class);
        intent.putExtra("site_kind", siteKind);
        return intent;
    }

    @Override
    protected void resetSearchState() {
        presenter.reset();
    }

    @Override
    protected int getSiteKind() {
        return siteKind;
    }

    @Override
    protected int getTitleIconRes() {
        // Kinds 117 to 121, 128 and 129 have fixed title icons; any other kind falls back to
        // SiteUtil.
        switch (siteKind) {
            case 117:
                return R.drawable.fragment_home_comicomi;
            case 118:
                return R.drawable.fragment_home_hmv;
            case 119:
                return R.drawable.fragment_home_rakuten;
            case 120:
                return R.drawable.fragment_home_gamers;
            case 121:
                return R.drawable.fragment_home_bookoff;
            case 128:
                 return R.drawable.fragment_home_ehon;
            case 129:
                return R.drawable.fragment_home_zozo;
            default:
                return SiteUtil.getSiteIconRes(siteKind);
        }
    }

    @Override
    public void onKeywordSearched(String msg, boolean errorOnly) {
        searchEnabled = false;
        showError(msg, errorOnly);
    }

    @Override
    public void onCategoriesLoaded(List<JungleCategory> categories) {
        // labels and urls are parallel lists: slot 0 is "all" with an empty URL, and each category
        // adds its name and URL at the same index, so a spinner position picks its URL directly.
        List<String> labels = new ArrayList<>();
        labels.add(getString(R.string.all));
        final List<String> urls = new ArrayList<>();
        urls.add("");
        if (!SetUtil.isEmpty(categories)) {
            labels.addAll(SetUtil.outBoxList(categories, JungleCategory::getName));
            urls.addAll(SetUtil.outBoxList(categories, JungleCategory::getUrl));
        }
        // Resets the category suffix to the empty "all" entry, so a new list never keeps an old
        // category.
        savedKeyword = urls.get(0);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        mSearchSpinner.setAdapter(adapter);
        mSearchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mSearchSpinner.setSelection(position);
                savedKeyword = urls.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSearchSpinner.setSelection(0);
    }

    @Override
    public void initFilter() {
        // The filter panel fills the content area and starts hidden until toggleFilter shows it.
        HorinProductSearchFilterView view = new HorinProductSearchFilterView(getContext());
        view.setOnCancelOrSearchListener(this::onFilterCancelOrSearch);
        filterPanel = view;
        filterPanel.setVisibility(View.GONE);
        mContentFl.addView(filterPanel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initSiteSpecific() {
        // History tags are red text on light pink with 5dp padding; tapping one runs a new search
        // for that text.
        historyAdapter = new TagAdapter<String>(searchHistory) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(getContext());
                tv.setTextColor(getResources().getColor(R.color.red));
                tv.setBackgroundColor(getResources().getColor(R.color.light_pink));
                int pad = ABTextUtil.dip2px(getContext(), 5.0F);
                tv.setPadding(pad, pad, pad, pad);
                tv.setText(s);
                return tv;
            }
        };
        mSearchHistoryTagFlowLayout.setAdapter(historyAdapter);
        mSearchHistoryTagFlowLayout.setOnTagClickListener(this::onHistoryTagClick);
        loadHistoryList();
    }

    /**
     * The tag's text replaces both the keyword and the search field before a fresh, non-paged
     * search.
     */
    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        String tag = ((TextView) view).getText().toString();
        keyword = tag;
        mSearchEt.setText(tag);
        ABAppUtil.hideSoftInput(getContext(), mSearchEt);
        loadSearchResults(false);
        return true;
    }

    /**
     * Always closes the panel; only a false flag also hides the keyboard and starts a fresh
     * search.
     */
    private void onFilterCancelOrSearch(boolean searchOrSearch) {
        toggleFilter();
        if (!searchOrSearch) {
            ABAppUtil.hideSoftInput(getContext());
            loadSearchResults(false);
        }
    }

    private String getSearchFilterString() {
        return ((HorinProductSearchFilterView)filterPanel).getFilterString();
    }

    @Override
    protected void initHeader() {

    }

    @Override
    public void onSearchResultLoaded(NewSearchResult result, boolean isLoadMore) {
        // Calls the superclass showSearchResult, not the override below, which goes to
        // RakutenSearchView's default.
        searchEnabled = false;
        super.showSearchResult(result, isLoadMore);
    }

    @Override
    public void showSearchResult(NewSearchResult result, boolean isLoadMore) {
        RakutenSearchView.super.showSearchResult(result, isLoadMore);
    }

    @Override
    protected void initTitleBar() {
        // A JungleSite kind ignores this observable and uses an empty category list, which leaves
        // only "all".
        Observable<CommonListResponse<JungleCategory>> observable = SiteUtil.getCategorySingle(siteKind);
        if (siteKind == new JungleSite().getKind()) {
            onCategoriesLoaded(null);
            return;
        }
        // The order of checks sets the source: a site observable first, then a lookup by site
        // value, and last the presenter's built-in list.
        if (observable != null) {
            presenter.loadCategories(observable);
        } else if (!TextUtils.isEmpty(siteValue)){
            presenter.loadCategoryByValue(siteKind, siteValue);
        } else {
            onCategoriesLoaded(presenter.getCategories(siteKind));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate so siteKind and siteValue are already set for
        // any hook that call reaches. A missing kind returns at once.
        siteKind = getIntent().getIntExtra("site_kind", -1);
        if (siteKind == -1) return;
        siteValue = getIntent().getStringExtra("site_value");
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void loadSearchResults(boolean loadMore) {
        // A fresh search resets paging, hides lists and errors, shows the progress bar and sends
        // the keyword with the category suffix, for example "abc" plus the selected URL.
        if (!loadMore) {
            presenter.reset();
            mSearchRv.setVisibility(View.GONE);
            mSearchHistoryll.setVisibility(View.GONE);
            mSearchPb.setVisibility(View.VISIBLE);
            mSearchEmptyResultFl.setVisibility(View.GONE);
            mSearchRetryRl.setVisibility(View.GONE);
            searchEnabled = true;
            presenter.search(keyword + savedKeyword, siteKind);
        } else if (!TextUtils.isEmpty(nextPageParams)) {
            searchEnabled = true;
            loadMoreView.setVisibility(View.VISIBLE);
            presenter.loadMore(nextPageParams, true);
        }
    }

    @Override
    protected RakutenSearchPresenter newPresenter() {
        return new RakutenSearchPresenter();
    }


}
