/*
 * Runs a search screen that takes either a web link or a keyword, and shows past searches from a
 * PlusSearchDatabase as wrapping chips, plus a row offering a link found on the clipboard. The
 * page type from the intent picks which history store is opened; the Yahoo type also loads popular
 * words from the crawler API. Every entry point (keyboard search, history chip, clipboard row,
 * popular word) ends in performSearch, which saves the query and either recognizes a link or
 * checks the keyword against UrlRouter before opening a product list. Links need a logged-in user,
 * so currentUrl is kept across the login round trip. All Rx subscriptions go into one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.buyee.YahooProductListActivity;
import com.prirezo.ui.customviews.DgSitesContainer;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.mall.MallStepActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.ClipboardUtils;
import com.prirezo.util.TextLinkHelper;
import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MMKVManager;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.Unit;

import app.route.UrlRouter;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.PlusSearchDatabase;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.YahooPopularSearch;
import valrovik.com.provider.model.BuyPlusUrl;
import valrovik.com.provider.model.PlusSearchData;
import valrovik.com.provider.repository.AreaFunctions;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class SearchBuyPlusActivity extends SwipeBackBaseActivity {
    /**
     * Intent extra keys. newIntent sets only the page type and newIntentWithSelfType sets only the
     * self type, so the other value falls back to PAGE_TYPE_PLUS or "".
     */
    private static final String KEY_PAGE_TYPE = "page_type";
    private static final String KEY_SELF_TYPE = "self_type";
    @BindView(R.id.main_edit)
    EditText mainEdit;
    @BindView(R.id.historys)
    RecyclerView historys;
    @BindView(R.id.empty)
    EmptyView emptyView;
    @BindView(R.id.root_edit)
    LinearLayout rootEdit;
    @BindView(R.id.clear_history)
    ImageView clearHistory;
    @BindView(R.id.root_copy_board)
    LinearLayout rootCopy;
    @BindView(R.id.txt_copy)
    TextView txtCopy;
    @BindView(R.id.clear_txt)
    ImageView clearTxt;
    @BindView(R.id.container_ov)
    RelativeLayout containerOv;
    @BindView(R.id.container_yahoo)
    RelativeLayout containerYahoo;
    @BindView(R.id.popular_yahoo)
    RecyclerView popularYahoo;
    @BindView(R.id.dg_site_container)
    DgSitesContainer dgSitesContainer;
    private MMKV apiTypeStore;
    /**
     * History store. It is opened under a separate name for each page type, so Plus and Yahoo
     * searches keep separate histories.
     */
    private PlusSearchDatabase database;
    /**
     * Holds the popular-words request, site checks, site lookups and URL recognition calls, so
     * that none of their callbacks run after onDestroy.
     */
    CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Footer chip that expands or collapses the history. It is created together with the first
     * adapter and is shown only when there are more than MAX_COLLAPSED_COUNT entries.
     */
    View moreView;
    private HistoryAdapter historyAdapter;
    private int pageType = PAGE_TYPE_PLUS;
    public final static int PAGE_TYPE_PLUS = 0;
    public final static int PAGE_TYPE_YAHOO = 1;
    /**
     * Link being recognized. It is set before the login screen is launched, so onActivityResult
     * can resume with the same URL.
     */
    public String currentUrl = null;
    private static final int REQUEST_LOGIN = 9;
    private String selfType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_search);
        pageType = getIntent().getIntExtra(KEY_PAGE_TYPE, PAGE_TYPE_PLUS);
        selfType = getIntent().getStringExtra(KEY_SELF_TYPE);
        // Normalized to "" so the MallStepActivity intents built from it never receive null.
        selfType = selfType == null ? "" : selfType;
        database = PlusSearchDatabase.getInstance(getContext(),
                pageType == PAGE_TYPE_PLUS ? "suggestions_plus" : "suggestions_yahoo");
        apiTypeStore = MMKVManager.getInstance(this).mmkv("apitype");
        // Chips wrap the history labels into horizontal rows, with spacing 30 by 30 between them.
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        historys.setLayoutManager(chipsLayoutManager);
        historys.addItemDecoration(new SpacingItemDecoration(30, 30));
        rootCopy.setOnClickListener(this::onCopyBoardClick);
        // Also posts the clipboard check, so the copy row reflects the clipboard as soon as the
        // screen opens.
        refreshHistory();
        mainEdit.setOnEditorActionListener(this::onEditorAction);
        mainEdit.addTextChangedListener(textWatcher);
        emptyView.setEmptyIcon(R.drawable.bg_empty_search_res);
        containerOv.setVisibility(View.GONE);
        // Yahoo pages get a Japanese-words hint and a popular-words request. Other pages get a
        // hint chosen by region through AreaFunctions.
        if (PAGE_TYPE_YAHOO == pageType) {
            mainEdit.setHint(R.string.please_use_japan_words);
            // On failure the error is only logged, and containerYahoo is never made visible,
            // because only showPopularYahooWords shows it.
            disposables.add(new RetrofitWrapper.Builder()
                    .baseUrl(Constants.CRAWLER_URL)
                    .build().getApi().loadYahooPopularWords().subscribe(
                            this::showPopularYahooWords,
                            SearchBuyPlusActivity::onPopularError
                    ));
        } else {
            new AreaFunctions.Builder()
                    .setChina(this::setChinaHint)
                    .setAsia(this::setAsiaHint)
                    .setOther(this::setOtherHint).build()
                    .invoke();
        }
    }

    /**
     * Receives clicks from the five ids wired by the ButterKnife binding. clear_history enters
     * delete mode by showing the rootEdit action row; delete_all and complete leave it. Each
     * branch flips the adapter flag, so entering and leaving must alternate to keep the cancel
     * icons in step with the action row.
     */
    @OnClick({R.id.back_iv, R.id.clear_history, R.id.delete_all, R.id.complete, R.id.clear_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.clear_history:
                rootEdit.setVisibility(View.VISIBLE);
                clearHistory.setVisibility(View.INVISIBLE);
                if (historyAdapter != null) {
                    historyAdapter.toggleDeleteMode();
                }
                break;
            case R.id.delete_all:
                // Deletes every stored entry. refreshHistory then sees an empty list and switches
                // to the empty view before delete mode is left.
                database.clearQuery();
                refreshHistory();
                rootEdit.setVisibility(View.GONE);
                clearHistory.setVisibility(View.VISIBLE);
                if (historyAdapter != null) {
                    historyAdapter.toggleDeleteMode();
                }
                break;
            case R.id.complete:
                rootEdit.setVisibility(View.GONE);
                clearHistory.setVisibility(View.VISIBLE);
                if (historyAdapter != null) {
                    historyAdapter.toggleDeleteMode();
                }
                break;
            case R.id.clear_txt:
                // The text watcher would also hide clearTxt on empty text; hiding it here is
                // immediate.
                mainEdit.setText("");
                clearTxt.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Puts the clipboard text into the box and searches it with no title. An empty copy row does
     * nothing.
     */
    private void onCopyBoardClick(View view) {
        if (TextUtils.isEmpty(txtCopy.getText())) {
            return;
        }
        mainEdit.setText(txtCopy.getText());
        performSearch(txtCopy.getText().toString(), null);
    }

    /**
     * Shows history entries as chips. While collapsed, at most MAX_COLLAPSED_COUNT entries appear,
     * followed by the footer.
     */
    static class HistoryAdapter extends CommonRvAdapter<PlusSearchData> {

        /**
         * Example: 10 entries collapsed give min(7, 10) + 1 footer = 8 rows; expanded they give
         * 11.
         */
        private static final int MAX_COLLAPSED_COUNT = 7;

        private final View.OnClickListener itemClickListener;
        private boolean deleteMode = false;
        private boolean expanded = false;

        /**
         * moreView is handed to the base class, which exposes it as footerView for toggleExpanded
         * and getItemCount.
         */
        HistoryAdapter(Context context,
                       @NonNull List<PlusSearchData> data,
                       View.OnClickListener itemClickListener,
                       View moreView) {
            super(context, data, null, moreView);
            this.itemClickListener = itemClickListener;
        }

        /**
         * Flips whether each chip shows its cancel icon, then rebinds every row.
         */
        void toggleDeleteMode() {
            deleteMode = !deleteMode;
            notifyDataSetChanged();
        }

        /**
         * Swaps the footer arrow between up and down and rebinds, so getItemCount switches between
         * the capped and the full size.
         */
        void toggleExpanded() {
            expanded = !expanded;
            ((ImageView) footerView).setImageResource(
                    expanded ? R.drawable.icon_plus_search_up : R.drawable.icon_plus_search_down);
            notifyDataSetChanged();
        }

        /**
         * The label shows the title, or the URL when the title is empty. Text is black only for an
         * untitled entry that is not a network URL, i.e. a plain keyword; all others are blue. The
         * label and the cancel icon both carry the entry as their tag and share one listener,
         * which tells the action apart by view id.
         */
        @Override
        protected void bindItem(CommonRvViewHolder holder, PlusSearchData plusSearchData) {
            holder.setText(R.id.txt_label, !TextUtils.isEmpty(plusSearchData.getTitle())
                    ? plusSearchData.getTitle() : plusSearchData.getUrl());
            ((TextView) holder.getView(R.id.txt_label)).setTextColor(
                    context.getResources().getColor(TextUtils.isEmpty(plusSearchData.getTitle()) && !URLUtil.isNetworkUrl(plusSearchData.getUrl()) ? R.color.black : R.color.blue));
            holder.getView(R.id.txt_label).setTag(plusSearchData);
            holder.getView(R.id.txt_label).setOnClickListener(itemClickListener);
            holder.getView(R.id.cancel).setTag(plusSearchData);
            holder.getView(R.id.cancel).setVisibility(deleteMode ? View.VISIBLE : View.GONE);
            holder.getView(R.id.cancel).setOnClickListener(itemClickListener);
            // FontMetrics.top is negative (it is measured upward from the baseline), so negating
            // it gives a positive pixel padding that lines the icon up with the text top. For
            // example, top = -30.5f gives 30.
            int paddingTop = -(int) ((TextView) holder.getView(R.id.txt_label)).getPaint().getFontMetrics().top;
            holder.getView(R.id.cancel).setPadding(DisPlayUtils.dip2px(6.0F), paddingTop, DisPlayUtils.dip2px(1.0F), DisPlayUtils.dip2px(7.0F));
        }

        @Override
        public int getItemCount() {
            // The footer slot is counted whenever a footer exists, even while moreView is GONE.
            return (expanded ? getDataSize() : Math.min(MAX_COLLAPSED_COUNT, getDataSize())) + (footerView != null ? 1 : 0);
        }

        private int getDataSize() {
            return items == null ? 0 : items.size();
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_main_search_plus_select, parent, false);
        }
    }


    /**
     * Reloads all entries through getSuggestions("") and toggles between the list and the empty
     * view. It is called from onCreate, onResume, onNewIntent and delete_all. The clipboard check
     * is posted before the null check, so it runs even without a database.
     */
    private void refreshHistory() {
        mainEdit.post(() -> showClipboardUrl());
        if (database == null) {
            return;
        }
        List<PlusSearchData> data = database.getSuggestions("");
        // With no entries, the delete-mode action row is hidden and the trash icon restored, since
        // nothing is left to delete.
        if (ABTextUtil.isEmpty(data)) {
            emptyView.setVisibility(View.VISIBLE);
            historys.setVisibility(View.GONE);
            rootEdit.setVisibility(View.GONE);
            clearHistory.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            historys.setVisibility(View.VISIBLE);
            // The first call builds the footer and adapter. Later calls replace the adapter's list
            // in place, so the RecyclerView keeps the same adapter.
            if (historyAdapter == null) {
                moreView = new ImageView(this);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                moreView.setLayoutParams(params);
                ((ImageView) moreView).setImageResource(R.drawable.icon_plus_search_down);
                historyAdapter = new HistoryAdapter(this, data, this::onHistoryItemClick, moreView);
                moreView.setOnClickListener(this::onMoreClick);
                historys.setAdapter(historyAdapter);
            } else {
                historyAdapter.getItems().clear();
                historyAdapter.getItems().addAll(data);
                historyAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
                historys.setVisibility(View.VISIBLE);
            }
            moreView.setVisibility(data.size() > HistoryAdapter.MAX_COLLAPSED_COUNT ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * A label click searches the entry's URL and title again. A cancel click deletes it from the
     * database by URL, removes it from the adapter list, and then updates the footer and empty
     * state in the same way refreshHistory does.
     */
    private void onHistoryItemClick(View view) {
        PlusSearchData data = (PlusSearchData) view.getTag();
        if (R.id.txt_label == view.getId()) {
            if (data != null) {
                performSearch(data.getUrl(), data.getTitle());
            }
        } else if (R.id.cancel == view.getId()) {
            if (data == null) {
                return;
            }
            database.deleteQuery(data.getUrl());
            historyAdapter.getItems().remove(data);
            historyAdapter.notifyDataSetChanged();
            moreView.setVisibility(historyAdapter.getItems().size() > HistoryAdapter.MAX_COLLAPSED_COUNT ? View.VISIBLE : View.GONE);
            if (ABTextUtil.isEmpty(historyAdapter.getItems())) {
                emptyView.setVisibility(View.VISIBLE);
                historys.setVisibility(View.GONE);
            }
        }
    }
    private void onMoreClick(View view) {
        historyAdapter.toggleExpanded();
    }

    /**
     * setIntent makes getIntent return the new intent; the history is reloaded for it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        refreshHistory();
    }

    public static Intent newIntent(Context context, int pageType) {
        Intent intent = new Intent(context, SearchBuyPlusActivity.class);
        intent.putExtra(KEY_PAGE_TYPE, pageType);
        return intent;
    }

    public static Intent newIntentWithSelfType(Context context, String selfType) {
        Intent intent = new Intent(context, SearchBuyPlusActivity.class);
        intent.putExtra(KEY_SELF_TYPE, selfType);
        return intent;
    }

    /**
     * No presenter; all logic runs in the activity itself.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Keeps the clear button out of swipe-back touch handling. This returns null before the views
     * are bound.
     */
    @Override
    protected View[] getTouchExcludedViews() {
        return clearTxt != null ? new View[]{clearTxt} : null;
    }

    /**
     * 搜索
     *
     * @param query 搜索内容
     * @param name  保存到历史记录的标题，可为null
     */
    private void performSearch(String query, String name) {
        if (TextUtils.isEmpty(query)) {
            if (PAGE_TYPE_YAHOO != pageType) {
                AnalyticsUtil.logEvent(getContext(), getString(R.string.event_search_ss),
                        Pair.create("keyword", name));
                startActivity(MallStepActivity.createCategoryIntent(this, selfType));
            } else {
                MasaToastUtil.showBottomToast(getString(R.string.input_search_key_plz));
            }
        } else if (URLUtil.isNetworkUrl(query)) {
            database.addOrUpdate(query, name);
            currentUrl = query;
            if (!UserPreference.isLogin()) {
                startActivityForResult(LoginActivityNew.createFinishIntent(this, true), REQUEST_LOGIN);
            } else {
                recognizeCurrentUrl();
            }
        } else if (!TextLinkHelper.containsEmoji(query)) {
            database.addOrUpdate(query, name);
            openIfRegistered(query);
        } else {
            showMessage(getString(R.string.contains_emoji));
        }
    }
    /**
     * An emitted false and any error both lead to openProductList; an emitted true means UrlRouter
     * already handled the site.
     */
    private void openIfRegistered(String url) {
        disposables.add(checkSiteExists(url).subscribe(registered -> onSiteCheck(url, registered), t -> onSiteCheckError(url, t)));
    }

    /**
     * Shows progress before recognizeUrl, which dismisses it on both of its paths.
     */
    private void recognizeCurrentUrl() {
        if (currentUrl == null)
            return;
        showProgress(getString(R.string.in_recognizing));
        recognizeUrl();
    }

    /**
     * Non-Yahoo pages always open the category mall step, even with an empty key. Yahoo pages need
     * a non-empty key to open the Yahoo product list, and otherwise show a toast. The key is also
     * added as the "key" extra, and each page logs its own analytics event.
     */
    private void openProductList(String key) {
        if (PAGE_TYPE_YAHOO != pageType || !TextUtils.isEmpty(key)) {
            Intent intent;
            if (PAGE_TYPE_YAHOO != pageType) {
                intent = MallStepActivity.createCategoryIntent(this, selfType);
            } else {
                intent = YahooProductListActivity.createIntentWithKeyword(this, key);
            }
            if (PAGE_TYPE_YAHOO != pageType) {
                AnalyticsUtil.logEvent(getContext(), getString(R.string.event_search_ss),
                        Pair.create("keyword", key));
            } else {
                AnalyticsUtil.logEvent(getContext(), getContext().getString(R.string.event_pssite_cate),
                        Pair.create("keyword", key),
                        Pair.create("categoryID", "16"));
            }
            intent.putExtra("key", key);
            startActivity(intent);
        } else {
            MasaToastUtil.showBottomToast(getString(R.string.input_search_key_plz));
        }
    }

    /**
     * The URL goes to the mall step only when UrlRouter does not route it. The loading
     * dialog is closed in both branches.
     */
    public void recognizeUrl() {
            // currentUrl was checked for null by recognizeCurrentUrl, the caller shown here.
            if (!UrlRouter.getInstance().routeUrl(currentUrl)) {
                dismissProgress();
                startActivity(MallStepActivity.createSearchIntent(this, selfType, currentUrl));
        } else {
            dismissProgress();
        }
    }

    /**
     * A link with no domain emits false at once, which leads to the product list. Otherwise the
     * lookup is deferred until subscription and emits exactly one value followed by completion.
     */
    private Observable<Boolean> checkSiteExists(String s) {
        String domainName = TextLinkHelper.getDomainName(s);
        if (TextUtils.isEmpty(domainName))
            return Observable.just(false);
        return Observable.create(obsEmitter -> lookupSite(domainName, obsEmitter));
    }

    /**
     * A failed fetchWord is turned into false rather than an error, so the search still falls
     * through to the product list. Calling routeUrl here already navigates when the site is known,
     * which is why onSiteCheck does nothing for true.
     */
    private void lookupSite(String domainName, ObservableEmitter<Boolean> obsEmitter) throws Exception {
        disposables.add(UrlRouter.getInstance().fetchWord(domainName).subscribe(
                wordContent -> {
                    obsEmitter.onNext(UrlRouter.getInstance().routeUrl(wordContent.getUrl()));
                    obsEmitter.onComplete();
                },
                throwable -> {
                    obsEmitter.onNext(false);
                    obsEmitter.onComplete();
                }));
    }



    /**
     * registered comes from lookupSite; false opens the product list.
     */
    private void onSiteCheck(String url, Boolean registered) throws Exception {
        if (!registered) {
            openProductList(url);
        }
    }

    private void onSiteCheckError(String content, Throwable throwable) throws Exception {
        openProductList(content);
    }

    /**
     * Asks the crawler API to recognize currentUrl, and hands the answer to onRecognized or
     * onRecognizeError.
     */
    private void loadBuyPlusUrl() {
        disposables.add(new RetrofitWrapper.Builder().baseUrl(Constants.CRAWLER_URL).build().getApi().loadBuyPlusUrl(currentUrl)
                .subscribe(this::onRecognized, this::onRecognizeError));
    }

    /**
     * On success: a known URL opens in the web view, a message from the server is shown, and
     * otherwise the site-rule screen opens. Without success, the recognize_failed message is
     * shown.
     */
    private void onRecognized(BuyPlusUrl buyPlusUrl) throws Exception {
        dismissProgress();
        if (buyPlusUrl.isSuccess()) {
            if (buyPlusUrl.isExistUrl()) {
                startActivity(WebCommonActivity.newIntent(this, currentUrl));
            } else if (!TextUtils.isEmpty(buyPlusUrl.getMessage())) {
                showMessage(buyPlusUrl.getMessage());
            } else {
                startActivity(BuyPlusSiteRule.createUrlIntent(this, buyPlusUrl));
            }
        } else {
            showMessage(getString(R.string.recognize_failed));
        }
    }

    /**
     * Only closes the progress dialog, with no message to the user.
     */
    private void onRecognizeError(Throwable throwable) throws Exception {
        dismissProgress();
    }

    /**
     * Only the search action triggers a search, using trimmed text. It returns false so the
     * editor's default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(mainEdit.getText().toString().trim(), null);
        }
        return false;
    }

    /**
     * The copy row is shown only when the clipboard holds a network URL; the text is set either
     * way. The null checks matter because this runs from a posted runnable. The keyboard is opened
     * afterwards.
     */
    private void showClipboardUrl() {
        String copiedText = ClipboardUtils.getClipboardText();
        if (rootCopy != null && txtCopy != null) {
            rootCopy.setVisibility(URLUtil.isNetworkUrl(copiedText) ? View.VISIBLE : View.GONE);
            txtCopy.setText(copiedText);
        }
        ABAppUtil.showSoftInput(this, mainEdit);
    }

    /**
     * Runs only when the response succeeded and has trend titles. Each chip is tagged with its
     * word, and a tap searches that word without a title.
     */
    private void showPopularYahooWords(YahooPopularSearch yahooPopularWords) throws Exception {
        if (yahooPopularWords.isSuccess() && !SetUtil.isEmpty(yahooPopularWords.getTrendTitles())) {
            popularYahoo.setLayoutManager(ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build());
            popularYahoo.addItemDecoration(new SpacingItemDecoration(30, 30));
            containerYahoo.setVisibility(View.VISIBLE);
            popularYahoo.setAdapter(new CommonRvAdapter<String>(this, yahooPopularWords.getTrendTitles()) {
                @Override
                protected void bindItem(CommonRvViewHolder holder, String s) {
                    holder.setText(R.id.label_text, s);
                    holder.getView(R.id.label_text).setTag(s);
                    holder.getView(R.id.label_text).setOnClickListener(this::onLabelClick);
                }

                private void onLabelClick(View view) {
                    String tag = String.valueOf(view.getTag());
                    if (!TextUtils.isEmpty(tag)) {
                        SearchBuyPlusActivity.this.performSearch(tag,null);
                    }
                }

                @Override
                protected View createItemView(ViewGroup parent) {
                    return SearchBuyPlusActivity.this.getLayoutInflater().inflate(R.layout.item_label_edit, parent, false);
                }
            });
        }
    }

    private static void onPopularError(Throwable throwable) throws Exception {
        Logger.d("请求错误", throwable.getMessage());
    }

    /**
     * Only afterTextChanged acts: the clear button is visible exactly while the box holds text.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            clearTxt.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
        }
    };


    /**
     * Resumes recognition of the saved currentUrl only after a login result while the user is
     * logged in. Otherwise the URL stays in history but is not recognized.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOGIN && UserPreference.isLogin()) {
            recognizeCurrentUrl();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so any pending network callbacks are cut off.
        disposables.dispose();
    }

    /**
     * These return Unit because AreaFunctions.Builder takes Kotlin function values. The Asia and
     * other-region hints use the same string.
     */
    private Unit setChinaHint() {
        mainEdit.setHint(R.string.input_mall_tp_or_link);
        return Unit.INSTANCE;
    }

    private Unit setAsiaHint() {
        mainEdit.setHint(R.string.input_search_linK_or_word_in_asia);
        return Unit.INSTANCE;
    }

    private Unit setOtherHint() {
        mainEdit.setHint(R.string.input_search_linK_or_word_in_asia);
        return Unit.INSTANCE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes history and the clipboard row each time the screen returns to the foreground,
        // for example after leaving the app to copy a link.
        refreshHistory();
    }

}
