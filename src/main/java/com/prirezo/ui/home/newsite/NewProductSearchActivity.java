package com.prirezo.ui.home.newsite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.ClearEditText;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.home.ProductDetailActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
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
import valrovik.com.provider.model.NewPageLinks;
import valrovik.com.provider.model.NewSearchResult;
import valrovik.com.provider.model.NewSearchVO;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base activity for a product search screen. Subclasses supply the presenter, title icon, header,
 * filter panel and the loading of result pages, while this class wires the views and keeps the
 * search history. Typing drives onQueryChanged, which switches between the stored history tags and
 * the results list. Enter saves the keyword to history, closes the filter and requests the first
 * page, and scrolling to the bottom requests the next one. Results come back through
 * showSearchResult or showError, which update the list, footer, spinner and retry panel and choose
 * nextPageParams for the following request. History is one comma-separated preference string, read
 * on background threads.
 */
public abstract class NewProductSearchActivity<P extends BasePresenter> extends SwipeBackBaseActivity<P> {
    private static final String TAG = "ProductSearchActivity";
    public final static int PAGE_SIZE = 10;
    @BindView(R.id.error_msg)
    protected TextView errorText;
    @BindView(R.id.activity_product_search_content_fl)
    protected FrameLayout mContentFl;
    @BindView(R.id.activity_product_search_empty_result_fl)
    protected FrameLayout mSearchEmptyResultFl;
    @BindView(R.id.activity_product_search_et)
    protected ClearEditText mSearchEt;
    @BindView(R.id.activity_product_search_content_rv)
    protected RecyclerView mSearchRv;
    @BindView(R.id.activity_product_search_history_tagflowlayout)
    protected TagFlowLayout mSearchHistoryTagFlowLayout;
    @BindView(R.id.activity_product_search_history_ll)
    protected LinearLayout mSearchHistoryll;
    @BindView(R.id.activity_product_search_pb)
    protected ProgressBar mSearchPb;
    @BindView(R.id.activity_product_search_retry_rl)
    protected RelativeLayout mSearchRetryRl;
    @BindView(R.id.activity_product_search_spinner)
    protected Spinner mSearchSpinner;
    @BindView(R.id.activity_product_search_filter_iv)
    protected ImageView filterView;
    /**
     * Backing list of the history tags. refreshHistoryAdapter replaces its contents in place and
     * then notifies historyAdapter.
     */
    protected LinkedList<String> searchHistory = new LinkedList<>();
    /**
     * Not assigned in this class. While it is null, loadHistoryList drops the words it loaded.
     */
    protected TagAdapter<String> historyAdapter;
    /**
     * Current text of the search box, kept in step by onQueryChanged. It starts empty and is only
     * given non-null strings here.
     */
    protected String keyword = "";
    /**
     * Parameters for the next page request, chosen by showSearchResult. It is set to an empty
     * string when the page links show no page after the current one.
     */
    protected String nextPageParams;
    /**
     * Whether the filter panel is open. toggleFilter flips it, and Enter forces it closed.
     */
    protected boolean filterVisible;
    protected View filterPanel;
    /**
     * Read here only by toggleFilter, to decide whether opening the filter also resets the current
     * search.
     */
    protected boolean searchEnabled;
    protected String savedKeyword;
    protected NewProductSearchRvAdapter adapter;
    protected ArrayList<NewSearchVO> searchResults = new ArrayList<>();
    /**
     * Footer the adapter shows below the results. Its visibility also guards against requesting
     * another page; see onBottomWhenScrollIdle.
     */
    protected View loadMoreView;
    /**
     * Row showing the result count, passed to the adapter as its header view.
     */
    protected TextView resultCountView;

    protected abstract void initSiteSpecific();

    protected abstract void initTitleBar();

    protected abstract void initFilter();

    /**
     * Called with false for a fresh search (Enter, retry) and with true when the list is scrolled
     * to the bottom. showSearchResult and showError take the same nextPage flag to tell the two
     * cases apart.
     */
    protected abstract void loadSearchResults(boolean nextPage);

    protected abstract int getSiteKind();

    public P getPresenter() {
        return presenter;
    }

    /**
     * Builds the count header and the hidden load-more footer, attaches the adapter and layout
     * manager, and hooks the search box's Enter key and text changes.
     */
    private void initList() {
        resultCountView = new TextView(getContext());
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        resultCountView.setLayoutParams(layoutParams);
        resultCountView.setTextColor(getResources().getColor(R.color.brown));
        int padding5 = ABTextUtil.dip2px(getContext(), 5);
        resultCountView.setPadding(padding5, padding5, padding5, padding5);
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        LinearLayout.LayoutParams loadMoreParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadMoreView.setLayoutParams(loadMoreParams);
        // Starts hidden so the first bottom-of-list event can request a page.
        loadMoreView.setVisibility(View.GONE);
        adapter = new NewProductSearchRvAdapter(getContext(), searchResults, resultCountView, loadMoreView);
        adapter.setOnItemClickListener(this::openProductDetail);
        mSearchRv.setAdapter(adapter);
        final ABaseLinearLayoutManager linearLayoutManager = new ABaseLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOnRecyclerViewScrollLocationListener(mSearchRv, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            @Override
            public void onBottomWhenScrollIdle(final RecyclerView recyclerView) {
                // Another page is requested only while the footer is hidden. showSearchResult and
                // showError hide it again when a page finishes, so idle events at the bottom while
                // it is shown fire no second request.
                if (loadMoreView.getVisibility() == View.GONE) {
                    loadSearchResults(true);
                }
            }
        });
        mSearchRv.setLayoutManager(linearLayoutManager);
        mSearchRv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        mSearchEt.setOnKeyListener(this::onSearchKey);
        // RxTextView emits the current text as soon as it subscribes. onQueryChanged therefore
        // runs once here with the initial text, which shows the history list and calls
        // resetSearchState during setup.
        RxTextView
                .textChanges(mSearchEt)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onQueryChanged, NewProductSearchActivity::logInputError);
    }

    private void openProductDetail(NewSearchVO itemValue) {
        // Opens the detail screen for the tapped result's link, tagged with this screen's site
        // kind.
        startActivity(ProductDetailActivity.newIntent(getContext(), itemValue.getHrefUrl(), getSiteKind()));
    }

    private boolean onSearchKey(View view, int keyCode, KeyEvent keyEvent) {
        // Acting only on ACTION_DOWN stops the matching key-up from starting a second search.
        // Returning true consumes Enter, while other keys return false so the edit text handles
        // them as usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            ABAppUtil.hideSoftInput(getContext(), mSearchEt);
            // History is saved before the request, and only for a non-empty keyword, because
            // loadSearchHistory returns early otherwise.
            loadSearchHistory();
            filterVisible = false;
            // filterPanel is used here, so the subclass must have set it before the first Enter
            // key.
            filterPanel.setVisibility(View.GONE);
            loadSearchResults(false);
            return true;
        }
        return false;
    }

    private void onQueryChanged(CharSequence charSequence) {
        keyword = charSequence.toString();
        // Clearing the box drops the results and resets the search so the history tags take over.
        // Any typed text only hides the history and waits for Enter.
        if (keyword.length() <= 0) {
            showHistory(true);
            resetSearchState();
            searchResults.clear();
            adapter.notifyDataSetChanged();
        } else {
            showHistory(false);
        }
    }

    private static void logInputError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    /**
     * Filter step of loadSearchHistory, run on its background thread. When nothing is stored yet,
     * it writes the keyword as the only entry and returns false so appendSearchHistory is skipped.
     * Otherwise it passes the stored string on.
     */
    private Boolean checkHistoryEmpty(String history) {
        if (TextUtils.isEmpty(history)) {
            AppPreference.setMelonbooksSearchHistory(keyword);
            return false;
        }
        return true;
    }

    /**
     * History is a comma-separated list with the newest entry last. The keyword is skipped when it
     * equals the newest entry. With exactly 10 entries, the oldest is cut off at the first comma
     * before appending. Example: "a,b,c,d,e,f,g,h,i,j" with keyword "k" becomes
     * "b,c,d,e,f,g,h,i,j,k", while keyword "j" leaves it unchanged.
     */
    private void appendSearchHistory(String history) {
        String[] entries = history.split(",");
        String latest = entries[entries.length - 1];
        if (!keyword.equals(latest)) {
            if (entries.length == 10) {
                history = history.substring(history.indexOf(",") + 1);
            }
            AppPreference.setMelonbooksSearchHistory(history + "," + keyword);
        }
    }

    private static void logSaveError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    private void clearSearchHistory(final View view) {
        AppPreference.setMelonbooksSearchHistory("");
        // The tag list is reloaded 100 ms later from the now empty preference, which yields an
        // empty list and clears the tags.
        mSearchEt.postDelayed(this::loadHistoryList, 100);
    }

    private static void logLoadError(Throwable throwable) {
        Logger.e(TAG, throwable);
    }

    /**
     * Filter for loadHistoryList: the loaded words are dropped while historyAdapter is still null.
     */
    private Boolean isAdapterReady(List<String> entries) {
        return historyAdapter != null;
    }

    /**
     * Runs on the main thread. The list is refilled in place, not replaced, before the tag adapter
     * is told to redraw.
     */
    private void refreshHistoryAdapter(List<String> entries) {
        searchHistory.clear();
        searchHistory.addAll(entries);
        historyAdapter.notifyDataChanged();
    }

    /**
     * Builds an intent for RakutenProductSearchActivity that carries the site kind. The "key"
     * extra is added only for a non-empty key, and onCreate then searches for that key at once.
     */
    public static Intent createIntent(Context context, int siteKind, String key) {
        Intent result = new Intent(context, RakutenProductSearchActivity.class);
        if (!TextUtils.isEmpty(key)) {
            result.putExtra("key", key);
        }
        result.putExtra("site_kind", siteKind);
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The next lines use bound views such as filterView, so this must run first.
        setContentViewWithButterKnife(R.layout.activity_product_search);
        setupDefaultToolbar();
        ImageView imageView = findViewById(R.id.activity_product_search_title_iv);
        imageView.setImageResource(getTitleIconRes());
        filterView.setVisibility(View.GONE);
        // The subclass hooks run before initList, whose first text event already calls
        // resetSearchState and loadHistoryList. initHeader runs after the list and adapter exist.
        initTitleBar();
        initSiteSpecific();
        initFilter();
        initList();
        initHeader();
        String key = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(key)) {
            mSearchEt.setText(key);
            keyword = key;
            // The synthetic Enter key reaches onSearchKey through the key listener set in
            // initList, so a preset key saves history and requests the first page as if the user
            // had typed it.
            mSearchEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        }
    }


    /**
     * Opening the filter while searchEnabled resets the search. If the footer was showing a page
     * load it is only hidden; otherwise the spinner is hidden and the history tags are reloaded
     * and shown. Closing only hides the panel.
     */
    protected void toggleFilter() {
        if (!filterVisible) {
            filterVisible = true;
            if (searchEnabled) {
                resetSearchState();
                if (loadMoreView.getVisibility() == View.VISIBLE) {
                    loadMoreView.setVisibility(View.GONE);
                } else {
                    mSearchPb.setVisibility(View.GONE);
                    mSearchHistoryll.setVisibility(View.VISIBLE);
                    loadHistoryList();
                }
            }
            filterPanel.setVisibility(View.VISIBLE);
        } else {
            filterVisible = false;
            filterPanel.setVisibility(View.GONE);
        }
    }

    protected abstract P newPresenter();

    @Override
    public P createPresenter() {
        return newPresenter();
    }

    protected abstract int getTitleIconRes();

    protected abstract void initHeader();

    protected abstract void resetSearchState();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetSearchState();
    }

    protected void loadSearchHistory() {
        // Nothing is saved for an empty keyword.
        if (TextUtils.isEmpty(keyword)) return;
        Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {
                    subscriber.onNext(AppPreference.getMelonbooksSearchHistory());
                    subscriber.onCompleted();
                })
                .subscribeOn(Schedulers.newThread())
                .filter(this::checkHistoryEmpty)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::appendSearchHistory, NewProductSearchActivity::logSaveError);
    }

    /**
     * A next-page failure keeps the list and sends any message to showMessage. A first-page
     * failure replaces the spinner with the retry panel, and an empty message leaves the previous
     * error text in place.
     */
    protected void showError( String message, boolean nextPage) {
        if (nextPage) {
            loadMoreView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(message)) {
                showMessage(message);
            }
        } else {
            mSearchPb.setVisibility(View.GONE);
            mSearchRetryRl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(message)) {
                errorText.setText(message);
            }
        }
    }

    public void showSearchResult(NewSearchResult result, boolean nextPage) {
        mSearchRv.setVisibility(View.VISIBLE);
        // A null result still sets the count to 0, hides the spinner and footer and shows the
        // list. It leaves nextPageParams and the items unchanged.
        int count = result == null ? 0 : result.getCount();
        resultCountView.setText(String.format(getString(R.string.related_product_in_num), count));
        mSearchPb.setVisibility(View.GONE);
        loadMoreView.setVisibility(View.GONE);
        if (result != null) {
            List<NewPageLinks> list = result.getPageLinks();
            // The link with empty params is treated as the current page, and the next page is the
            // link after it. One link gives "" (no next page). An empty first link gives the
            // second link's params, and an empty last link gives "". Otherwise the loop keeps the
            // link after the last empty one; for example, params ["p=1", "", "p=3"] give "p=3".
            // With no empty link, or an empty link list, nextPageParams keeps its previous value.
            if (!ABTextUtil.isEmpty(list)) {
                if (1 == list.size()) {
                    nextPageParams = "";
                } else if (TextUtils.isEmpty(list.get(0).getLinkParams())) {
                    nextPageParams = list.get(1).getLinkParams();
                } else if (TextUtils.isEmpty(list.get(list.size() - 1).getLinkParams())) {
                    nextPageParams = "";
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i).getLinkParams())) {
                            if (i + 1 < list.size()) {
                                nextPageParams = list.get(i + 1).getLinkParams();
                            } else {
                                nextPageParams = "";
                            }
                        }
                    }
                }
            }

            List<NewSearchVO> items = result.getList();
            // Only an empty first page switches to the empty-result view. An empty later page adds
            // nothing to the list.
            if (!nextPage && ABTextUtil.isEmpty(items)) {
                //数据为空
                mSearchEmptyResultFl.setVisibility(View.VISIBLE);
                mSearchRv.setVisibility(View.GONE);
            } else {
                //数据不为空
                mSearchEmptyResultFl.setVisibility(View.GONE);
                mSearchRv.setVisibility(View.VISIBLE);
                mSearchRetryRl.setVisibility(View.GONE);
                if (!nextPage) {
                    searchResults.clear();
                    searchResults.addAll(items);
                    adapter.notifyDataSetChanged();
                } else {
                    if (!ABTextUtil.isEmpty(items)) {
                        int start = searchResults.size();
                        searchResults.addAll(items);
                        // Adapter positions sit one past the list indices because of the count
                        // header. With 10 results already shown and 10 new ones, the inserted
                        // range starts at position 11.
                        adapter.notifyItemRangeInserted(start + 1, items.size());
                    }

                }
            }
        }
    }

    /**
     * 显示搜索历史，或者返回搜索
     *
     * @param show false 显示检索（未完成），true 显示历史（开始）
     */
    public void showHistory(boolean show) {
        if (!show) {
            mSearchHistoryll.setVisibility(View.GONE);
        } else {
            // Showing history also resets the search and hides the empty, retry, spinner and list
            // views, leaving only the tags visible.
            resetSearchState();
            loadHistoryList();
            mSearchHistoryll.setVisibility(View.VISIBLE);
            mSearchEmptyResultFl.setVisibility(View.GONE);
            mSearchRetryRl.setVisibility(View.GONE);
            mSearchPb.setVisibility(View.GONE);
            mSearchRv.setVisibility(View.GONE);
        }
    }

    protected void loadHistoryList() {
        // Reads the preference on an io thread and splits it on commas. An empty preference emits
        // an empty list, which clears the tags once refreshHistoryAdapter runs on the main thread.
        Observable
                .create(new Observable.OnSubscribe<List<String>>() {
                    @Override
                    public void call(Subscriber<? super List<String>> subscriber) {
                        List<String> words = new ArrayList<>();
                        String history = AppPreference.getMelonbooksSearchHistory();
                        if (!TextUtils.isEmpty(history)) {
                            String[] entries = history.split(",");
                            words.addAll(Arrays.asList(entries));
                        }
                        subscriber.onNext(words);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(NewProductSearchActivity.this::isAdapterReady)
                .subscribe(NewProductSearchActivity.this::refreshHistoryAdapter, NewProductSearchActivity::logLoadError);
    }

    @Override
    @OnClick({R.id.activity_product_search_filter_iv, R.id.activity_product_search_delete_iv, R.id.activity_product_search_retry_iv})
    protected void onClickCallbackSample(View view) {
        // The filter icon toggles the panel. Delete asks for confirmation and clears the history
        // only on confirm, with no cancel action given. Retry requests the first page again.
        switch (view.getId()) {
            case R.id.activity_product_search_filter_iv:
                toggleFilter();
                break;
            case R.id.activity_product_search_delete_iv:
                showConfirmDialog(getString(R.string.tip), getString(R.string.delete_confirm), getString(R.string.confirm), getString(R.string.cancel),
                        this::clearSearchHistory,
                        null);
                break;
            case R.id.activity_product_search_retry_iv:
                loadSearchResults(false);
                break;
        }
    }

}
