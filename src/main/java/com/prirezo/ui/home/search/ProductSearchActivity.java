/*
 * Provides the shared screen for product keyword search and leaves the request, reset, presenter,
 * title image and category id to subclasses. Typing and the Enter key drive it. Text changes
 * update keyword and switch between the stored history tags and the results. Enter records the
 * keyword in history and calls requestSearch(false). Scrolling to the bottom calls
 * requestSearch(true) while nextPageParams is non-empty. Subclasses send responses back through
 * showSearchResult or showError, which switch the progress bar, retry panel, empty panel and list.
 * History is kept as one comma-separated preference string, read off the main thread and mirrored
 * into searchHistory for the tag layout.
 */
package com.prirezo.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.prirezo.R;
import com.prirezo.ui.adapter.ProductSearchRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.home.ProductDetailActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.AnalyticsUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.SearchPageLink;
import valrovik.com.provider.model.SearchProduct;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class ProductSearchActivity<P extends BasePresenter> extends SwipeBackBaseActivity<P> {

    private static final String TAG = "ProductSearchActivity";

    public static final int PAGE_SIZE = 10;
    
    @BindView(R.id.error_msg)
    protected TextView errorText;
    @BindView(R.id.activity_product_search_content_fl)
    protected FrameLayout mContentFl;
    @BindView(R.id.activity_product_search_empty_result_fl)
    protected FrameLayout mSearchEmptyResultFl;
    @BindView(R.id.activity_product_search_et)
    protected ClearEditText mSearchEt;
    @BindView(R.id.activity_product_search_history_tagflowlayout)
    protected TagFlowLayout mSearchHistoryTagFlowLayout;
    @BindView(R.id.activity_product_search_history_ll)
    protected LinearLayout mSearchHistoryll;
    @BindView(R.id.activity_product_search_pb)
    protected ProgressBar mSearchPb;
    @BindView(R.id.activity_product_search_retry_rl)
    protected RelativeLayout mSearchRetryRl;
    @BindView(R.id.activity_product_search_content_rv)
    protected RecyclerView mSearchRv;
    @BindView(R.id.activity_product_search_spinner)
    protected Spinner mSearchSpinner;

    /**
     * Optional panel opened and closed by toggleFilter and closed on Enter; this class never
     * assigns it, so it stays null unless a subclass sets it.
     */
    protected View filterView;
    protected TagAdapter<String> historyAdapter;

    protected ProductSearchRvAdapter productAdapter;
    protected View loadMoreView;
    protected TextView headerTextView;

    /**
     * Current search text, kept in step with the edit field by onKeywordChanged and also set from
     * a history tag or the launch key.
     */
    protected String keyword = "";
    /**
     * Page number from the last result's page link; starts at 1, becomes -1 when a response has no
     * page link, and keeps its old value when the link's number does not parse.
     */
    protected int pageNumber = 1;
    /**
     * Parameters for the next page; null or empty means there is no further page, so a bottom
     * scroll clears searchStarted instead of requesting.
     */
    protected String nextPageParams;
    /**
     * Backing list handed to productAdapter; it is changed in place and the adapter is notified
     * after each change.
     */
    protected ArrayList<SearchProduct> products = new ArrayList<>();
    /**
     * Parsed history words, shared with historyAdapter and refilled in place by
     * refreshHistoryAdapter.
     */
    protected LinkedList<String> searchHistory = new LinkedList<>();

    /**
     * Read by toggleFilter to decide whether a running search must be reset first; cleared here
     * when the list reaches the bottom without a next page.
     */
    protected boolean searchStarted;
    protected boolean filterShown;
    protected String pendingKeyword;

    @Override
    public P createPresenter2() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_product_search);
        setupDefaultToolbar();
        ((ImageView) findViewById(R.id.activity_product_search_title_iv)).setImageResource(getTitleImageRes());
        initSpinner();
        initHistoryTags();
        hideFilterButton();
        initSearchViews();
        setupExtras();
        // A non-empty "key" extra, as written by createIntent, fills the field and then sends a
        // fake Enter key-down, which onSearchKey handles like a typed search. The key listener set
        // in initSearchViews and the subclass setup in setupExtras must both be in place before
        // this point.
        final String searchKey = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(searchKey)) {
            mSearchEt.setText(searchKey);
            keyword = searchKey;
            mSearchEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears subclass search state after the base teardown.
        resetSearch();
    }

    /**
     * Builds the optional count header and the hidden load-more footer, hands both to the adapter
     * along with products, and wires bottom-of-list paging and the keyword listeners.
     */
    private void initSearchViews(){
        //如果一开始就不会出现数量的 productAdapter 是没必要setheader的
        if(isHeaderEnabled()) {
            headerTextView = new TextView(getContext());
            RecyclerView.LayoutParams headerTextViewParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            headerTextView.setLayoutParams(headerTextViewParams);
            headerTextView.setTextColor(getResources().getColor(R.color.brown));
            int padding = ABTextUtil.dip2px(getContext(), 5);
            headerTextView.setPadding(padding, padding, padding, padding);
        }

        loadMoreView=LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);

        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts hidden; a bottom scroll pages only while it is GONE, and showSearchResult and
        // showError hide it again.
        loadMoreView.setVisibility(View.GONE);
        // headerTextView is null here when isHeaderEnabled returns false.
        productAdapter = new ProductSearchRvAdapter(getContext(), products,headerTextView,loadMoreView);
        productAdapter.setOnItemClickListener(this::onProductClick);
        mSearchRv.setAdapter(productAdapter);
        ABaseLinearLayoutManager abaseLinearLayoutManager = new ABaseLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        abaseLinearLayoutManager.setOnRecyclerViewScrollLocationListener(mSearchRv, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                if(loadMoreView.getVisibility()==View.GONE){
                    // Without a next page nothing is requested, and searchStarted is cleared.
                    if (TextUtils.isEmpty(nextPageParams)) {
                        searchStarted = false;
                    } else {
                        requestSearch(true);
                    }
                }
            }
        });
        mSearchRv.setLayoutManager(abaseLinearLayoutManager);
        mSearchRv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

        mSearchEt.setOnKeyListener(this::onSearchKey);
        // RxBinding's textChanges emits the current text on subscribe, so at start the empty field
        // immediately runs onKeywordChanged, which shows history and calls resetSearch before
        // setupExtras runs.
        RxTextView.textChanges(mSearchEt).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onKeywordChanged, ProductSearchActivity::logSearchError);
    }

    /**
     * Opens the detail screen for the tapped product's escape URL together with this screen's
     * category id.
     */
    private void onProductClick(SearchProduct product){
        startActivity(ProductDetailActivity.newIntent(getContext(), product.getEscapeUrl(),getCategoryId()));
    }

    /**
     * Handles only the Enter key-down: hides the keyboard, saves keyword to history, closes the
     * filter panel, starts a fresh search and logs an analytics event. Other keys return false, so
     * the field processes them normally.
     */
    private boolean onSearchKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            ABAppUtil.hideSoftInput(getContext(), mSearchEt);
            loadSearchHistory();
            filterShown = false;
            if (filterView != null) {
                filterView.setVisibility(View.GONE);
            }
            requestSearch(false);
            // The category id is mapped to an analytics code, for example 113 gives "6" and 120
            // gives "12"; any id outside the nine listed gives an empty string.
            AnalyticsUtil.onEvent(getContext(),getString(R.string.event_pslist_search),new Pair<>("keyword",keyword),
                new Pair<>("categoryID",(104==getCategoryId())?"4":(136==getCategoryId())?"5":
                    (113==getCategoryId())?"6":(114==getCategoryId())?"7":(115==getCategoryId())?"8":
                        (117==getCategoryId())?"9":(118==getCategoryId())?"10":
                            (119==getCategoryId())?"11":(120==getCategoryId())?"12":""));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Empty text switches back to history and wipes the result list. Any other text only hides
     * history, and the search itself waits for Enter.
     */
    private void onKeywordChanged(CharSequence sequence) {
        keyword = sequence.toString();
        if (keyword.length() <= 0) {
            showHistory(true);
            resetSearch();
            products.clear();
            productAdapter.notifyDataSetChanged();
        } else {
            showHistory(false);
        }
    }

    private static void logSearchError(final Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    /**
     * Tag views are the TextViews built in initHistoryTags, so the cast holds. setText fires
     * onKeywordChanged, which hides history; unlike Enter, this path does not append to the stored
     * history.
     */
    private boolean onHistoryTagClick(View view, int position, FlowLayout parent) {
        keyword = ((TextView) view).getText().toString();
        mSearchEt.setText(keyword);
        ABAppUtil.hideSoftInput(getContext(), mSearchEt);
        requestSearch(false);
        return true;
    }

    /**
     * Opens or closes filterView, which must be non-null here because it is used without a check.
     * Opening during a started search resets that search. If no load-more is showing, it also
     * hides the progress bar and brings back history.
     */
    protected void toggleFilter(){
        if(!filterShown){
            filterShown = true;
            if(searchStarted){
                resetSearch();
                if(loadMoreView.getVisibility() == View.VISIBLE){
                    loadMoreView.setVisibility(View.GONE);
                } else {
                    mSearchPb.setVisibility(View.GONE);
                    mSearchHistoryll.setVisibility(View.VISIBLE);
                    loadHistory();
                }
            }
            filterView.setVisibility(View.VISIBLE);
        } else {
            filterShown = false;
            filterView.setVisibility(View.GONE);
        }
    }

    protected void hideFilterButton(){
        findViewById(R.id.activity_product_search_filter_iv).setVisibility(View.GONE);
    }

    /**
     * 重置所有数据
     * */
    protected abstract void resetSearch();

    /**
     * 请求搜索api
     * */
    protected abstract void requestSearch(boolean isLoadMore);

    public abstract  P createPresenter();

    protected abstract int getTitleImageRes();

    protected abstract  int getCategoryId();

    /** Runs once the views are set up, before a passed search key is searched. */
    protected void setupExtras() {
    }

    protected boolean isHeaderEnabled(){
        return true;
    }

    /**
     * Filter step in loadSearchHistory that runs on the worker thread. When nothing is stored yet,
     * it writes keyword as the whole history and returns false so appendSearchHistory is skipped;
     * for example, "" becomes "cat".
     */
    private Boolean checkHistoryNotEmpty(String input) {
        if (TextUtils.isEmpty(input)) {
            AppPreference.setMelonbooksSearchHistory(keyword);
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }

    /**
     * Appends keyword unless it equals the last stored word. At exactly ten words the oldest word
     * is dropped first, so "a,...,j" plus "k" stores "b,...,j,k". Only the last word is checked,
     * so repeating an earlier word appends it again.
     */
    private void appendSearchHistory(String input) {
        // Check last search string for duplication.
        String[] totalWords = input.split(",");
        String lastWord = totalWords[totalWords.length - 1];

        if (!keyword.equals(lastWord)) {
            if (totalWords.length == 10) {
                input = input.substring(input.indexOf(",") + 1);
            }
            AppPreference.setMelonbooksSearchHistory(input + "," + keyword);
        }
    }

    private static void logHistoryError(final Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    /**
     * Sets up a spinner with one entry, the "all" label, and selects it.
     */
    protected void initSpinner() {
        final String[] items = new String[] {
            getString(R.string.all)
        };
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(R.layout.simple_spinner_item);
        mSearchSpinner.setAdapter(adapter);
        mSearchSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                mSearchSpinner.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        mSearchSpinner.setSelection(0);
    }

    /**
     * Each tag is a padded TextView with red text on a pink background; the method ends by loading
     * the stored history into searchHistory.
     */
    protected void initHistoryTags() {
        historyAdapter = new TagAdapter<String>(searchHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = new TextView(getContext());
                textView.setTextColor(getResources().getColor(R.color.red));
                textView.setBackgroundColor(getResources().getColor(R.color.light_pink));
                int padding = ABTextUtil.dip2px(getContext(), 5);
                textView.setPadding(padding, padding, padding, padding);
                textView.setText(s);
                return textView;
            }
        };
        mSearchHistoryTagFlowLayout.setAdapter(historyAdapter);
        mSearchHistoryTagFlowLayout.setOnTagClickListener(this::onHistoryTagClick);
        loadHistory();
    }

    /**
     * Does nothing for an empty keyword. Otherwise it reads the stored string on a new thread;
     * checkHistoryNotEmpty then either seeds it or lets appendSearchHistory extend it on the main
     * thread.
     */
    protected void loadSearchHistory() {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // Emits once and then completes.
                subscriber.onNext(AppPreference.getMelonbooksSearchHistory());
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.newThread())
            .filter(this::checkHistoryNotEmpty)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::appendSearchHistory,
                ProductSearchActivity::logHistoryError);
    }

    /**
     * Switches from loading to the retry panel; an empty error keeps whatever text errorText
     * showed before.
     */
    public void showError(String error) {
        mSearchPb.setVisibility(View.GONE);
        loadMoreView.setVisibility(View.GONE);
        mSearchRetryRl.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(error)) {
            errorText.setText(error);
        }
    }

    /**
     * Fills the count header and updates paging state from the page link. It then replaces the
     * list for a fresh search or appends to it for load-more. A null response only sets the header
     * count to 0 and hides the loading views.
     */
    protected void showSearchResult(ProductSearchResponse results, boolean isLoadMore) {
        mSearchRv.setVisibility(View.VISIBLE);
        if(isHeaderEnabled()) {
            int count = results == null ? 0 : results.getCount();
            headerTextView.setText(String.format(getString(R.string.related_product_in_num), count));
        }
        mSearchPb.setVisibility(View.GONE);
        loadMoreView.setVisibility(View.GONE);
        if (results != null) {
            SearchPageLink pageLink = results.getPageLink();
            if (pageLink != null){
                nextPageParams = pageLink.getLinkParams();
                // With empty parameters, nextPageParams becomes empty, which ends paging, and
                // pageNumber is left as it was.
                if(!TextUtils.isEmpty(nextPageParams)){
                    try {
                        pageNumber = Integer.parseInt(pageLink.getPageNumber());
                    } catch (NumberFormatException nfe){
                        Logger.e(TAG,"INVALID PAGE NUMBER");
                    }
                }
            } else {
                // With no page link, both paging values are set to mean there is no further page.
                pageNumber = -1;
                nextPageParams = null;
            }

            final List<SearchProduct> items = results.getList();
            if (ABTextUtil.isEmpty(items)) {
                //loadmore不需要显示空
                 if(!isLoadMore) {
                    mSearchEmptyResultFl.setVisibility(View.VISIBLE);
                    mSearchRv.setVisibility(View.GONE);
                }
            } else {
                mSearchEmptyResultFl.setVisibility(View.GONE);
                mSearchRv.setVisibility(View.VISIBLE);
                mSearchRetryRl.setVisibility(View.GONE);
                if(!isLoadMore){
                    products.clear();
                    products.addAll(items);
                    productAdapter.notifyDataSetChanged();
                }else if(!ABTextUtil.isEmpty(items)){
                    // The inserted range starts one past the old size; for example, 10 products
                    // plus 5 new ones notifies positions 11 to 15.
                    int startLoadMorePosition=products.size();
                    products.addAll(items);
                    productAdapter.notifyItemRangeInserted(startLoadMorePosition+1, items.size());
                }
           }
        }
    }

    /**
     * Showing history also resets the search, reloads the tags and hides the result, empty, retry
     * and progress views; hiding it changes only the history panel.
     */
    public void showHistory(boolean show) {
        if (!show) {
            mSearchHistoryll.setVisibility(View.GONE);
        } else {
            resetSearch();
            loadHistory();
            mSearchHistoryll.setVisibility(View.VISIBLE);
            mSearchEmptyResultFl.setVisibility(View.GONE);
            mSearchRetryRl.setVisibility(View.GONE);
            mSearchPb.setVisibility(View.GONE);
            mSearchRv.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the stored comma-separated string on an io thread and rebuilds searchHistory from it
     * on the main thread. An empty string leaves it empty. The adapter is notified on the main thread.
     */
    protected void loadHistory() {
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                final List<String> words = new ArrayList<>();
                final String input = AppPreference.getMelonbooksSearchHistory();
                if (!TextUtils.isEmpty(input)) {
                    String[] totalWords = input.split(",");
                    words.addAll(Arrays.asList(totalWords));
                }
                subscriber.onNext(words);
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Make sure the adapter is not null.
            .filter(this::hasHistoryAdapter)
            .subscribe(this::refreshHistoryAdapter,
                ProductSearchActivity::logLoadHistoryError);
    }

    private static void logLoadHistoryError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    /**
     * Ignores the list and only drops the emission while historyAdapter is still null.
     */
    private Boolean hasHistoryAdapter(List<String> strings) {
        return historyAdapter != null;
    }

    /**
     * Runs on the main thread and replaces searchHistory in place, so the tag adapter sees the new
     * words.
     */
    private void refreshHistoryAdapter(List<String> strings) {
        searchHistory.clear();
        searchHistory.addAll(strings);
        historyAdapter.notifyDataChanged();
    }

    /**
     * Confirm callback for the delete button: empties the stored string and reloads the tags 100
     * ms later through the edit field's message queue.
     */
    private void clearSearchHistory(View view) {
        AppPreference.setMelonbooksSearchHistory("");
        mSearchEt.postDelayed(this::loadHistory, 100);
    }

    @OnClick({R.id.activity_product_search_filter_iv,R.id.activity_product_search_delete_iv,R.id.activity_product_search_retry_iv})
    @Override
    protected void onClickCallbackSample(View v) {
        // Routes the three ButterKnife-bound clicks. Filter toggles the panel, delete asks for
        // confirmation before clearing history, and retry runs a fresh search.
        switch (v.getId()) {
            case R.id.activity_product_search_filter_iv:
               toggleFilter();
               break;
            case R.id.activity_product_search_delete_iv:
                showConfirmDialog(getString(R.string.tip),
                    getString(R.string.delete_confirm),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    this::clearSearchHistory, null);
                break;
            case R.id.activity_product_search_retry_iv:
                requestSearch(false);
                break;
            default:
                break;
        }
    }

    /**
     * An empty or null key is left out, and onCreate then starts no search.
     */
    public static Intent createIntent(Context context, Class<?> type, String key) {
        Intent intent = new Intent(context, type);
        if (!TextUtils.isEmpty(key)) {
            intent.putExtra("key", key);
        }
        return intent;
    }
}
