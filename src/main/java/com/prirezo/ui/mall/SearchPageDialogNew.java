/*
 * Runs the mall search screen, where a typed keyword goes through up to three stages. First the
 * URL router gets the raw text, then a shared command extracted from it is looked up and its URL
 * routed, and only when neither navigates does MallStepActivity open with the keyword and the
 * launch intent's source type. Store and category buttons open their own screens and carry the
 * currently typed text. Subscriptions from both lookup stages share one CompositeDisposable that
 * is cleared in onDestroy, and the time between onResume and onPause is reported as a duration
 * event.
 */
package com.prirezo.ui.mall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.SearchView;
import com.prirezo.ui.digital.DigitalListActivity;
import com.prirezo.ui.home.ChildDomainTabActivityNew;
import app.route.UrlRouter;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.AnalyticsUtils;
import com.prirezo.util.ValrovikTextUtil;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.util.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;

import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.dal.ApplicationManager;

public class SearchPageDialogNew extends SwipeBackBaseActivity {
    @BindView(R.id.search)
    SearchView searchView;
    @BindView(R.id.over_root)
    LinearLayout domesticRoot;
    @BindView(R.id.root_tp_area)
    LinearLayout rootArea;
    @BindView(R.id.search_tp)
    TextView searchTp;
    @BindView(R.id.search_digital)
    TextView searchDigital;
    /**
     * Created on first use in showDialog and reused for later taps.
     */
    GenderSelectDialog searchDialog;
    /**
     * Receives the outer keyword check from searchKeyword and the inner fetch from queryAndEmit;
     * it is cleared and set to null in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();


    private void searchKeyword(String sourceType, String key) {
        // A true result means the router has already handled the raw text, so no lookup runs and
        // MallStepActivity is not opened.
        if (!UrlRouter.getInstance().routeUrl(key)) {
            this.disposables.add(checkKeywordAvailable(key)
                    .subscribe(providedUrl -> onKeywordChecked(sourceType, key, providedUrl)
                            , throwable -> onKeywordCheckError(sourceType, key, throwable)));
        }
    }

    private void openMallStep(String sourceType, String key){
        Intent intent = new Intent(getContext(), MallStepActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("sourceType", sourceType);
        getContext().startActivity(intent);
    }

    /**
     * Emits true only when the extracted command fetched a word whose URL the router accepted. If
     * extraction yields null or empty text it emits false at once, which sends the search straight
     * to MallStepActivity.
     */
    private Observable<Boolean> checkKeywordAvailable(String key) {
        String keywordByRegex = ValrovikTextUtil.extractSharedCommand(key);
       if (TextUtils.isEmpty(keywordByRegex)) {
           return Observable.just(false);
       }
        return Observable.create(emitter ->
                queryAndEmit(keywordByRegex, emitter)
        );
    }
    private void onKeywordChecked(String sourceType, String key, Boolean providedUrl) throws Exception {
        // Example: no command found gives false, so MallStepActivity opens; a routed word URL
        // gives true, and the router's navigation stands alone.
        if (!providedUrl) {
            openMallStep(sourceType, key);
        }
    }
    private void onKeywordCheckError(String sourceType, String key, Throwable throwable) throws Exception {
        // A failed check falls back to the same screen as a check that found nothing.
        openMallStep(sourceType, key);
    }

    /**
     * Either the fetch result or a fetch error becomes exactly one emitted value followed by
     * completion, so searchKeyword's error handler never sees a fetch failure; that failure
     * arrives as false.
     */
    private void queryAndEmit(String keywordByRegex, ObservableEmitter<Boolean> emitter) throws Exception {
        this.disposables.add(UrlRouter.getInstance().fetchWord(keywordByRegex)
                .subscribe(
                        word -> {
                            emitter.onNext(UrlRouter.getInstance().routeUrl(word.getUrl()));
                            emitter.onComplete();
                        }, err -> {
                            emitter.onNext(false);
                            emitter.onComplete();
                        }
                )
        );
    }

    private void showDialog(Intent intent) {
        if (searchDialog == null) {
            searchDialog = new GenderSelectDialog(getContext());
        }
        // An already-visible dialog is left alone, so repeated taps do not reshow it with a new
        // intent.
        if (!searchDialog.isShowing()) {
            searchDialog.showWithIntent(intent);
        }
    }

    /**
     * Set in onResume and read in onPause to measure how long the screen was visible.
     */
    private long resumeTime = 0;
    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, so every bound field below is null until this call returns.
        setContentViewWithButterKnife(R.layout.dialog_mall_search_new);
        if (!ApplicationManager.supportTP) {
            // INVISIBLE keeps the button's layout space, and the digital button is hidden this way
            // unconditionally.
            searchTp.setVisibility(View.INVISIBLE);
        }
        searchDigital.setVisibility(View.INVISIBLE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        domesticRoot.setVisibility(View.GONE);
        // Read once and captured by the listener, so every search from this screen uses the same
        // source type, which is null if the extra is absent.
        String sourceType = getIntent().getStringExtra("sourceType");
        searchView.setHelper(new SearchView.SearchListener() {
            @Override
            public void onSearch(String key) {
                // The search event is tracked before routing, so it is logged whether or not a
                // lookup follows.
                AnalyticsUtils.trackEventWithParams(getContext(), getString(R.string.event_search_ss), Pair.create("keyword", key));
                searchKeyword(sourceType, key);
            }

            @Override
            public void onExtraButtonClick() {
                finish();
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Example: resumed at 1000 ms and paused at 4500 ms gives 3500 ms, and only a positive
        // difference is reported.
        int resumeDuration = (int) (System.currentTimeMillis() - resumeTime);
        if(resumeDuration > 0){
            AnalyticsUtils.trackEventDuration(getContext(), getString(R.string.event_search_tp), resumeDuration, Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @OnClick({R.id.junhe, R.id.amazon, R.id.horin, R.id.tora_ana,R.id.rakuten
            , R.id.melon, R.id.animate, R.id.movic, R.id.hmv, R.id.book_off, R.id.ehon
            , R.id.booth, R.id.gamers, R.id.comicomi, R.id.search_tp, R.id.search_self, R.id.search_digital
    })
    public void onViewClicked(View view) {
        Intent intent = null;
        AnalyticsUtils.trackEvent(getContext(), getString(R.string.event_search_dg));
        // Sent as the categoryID analytics parameter; book_off, ehon and the category and digital
        // buttons leave it as the initial value.
        String storeId = "";
        switch (view.getId()) {
            case R.id.junhe:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 2);
                storeId = "3";
                break;
            case R.id.amazon:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 0);
                storeId = "1";
                break;
            case R.id.horin:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 7);
                storeId = "8";
                break;
            // Unlike the other stores, this case passes the intent to the dialog and returns
            // early, which skips both the categoryID event and the direct startActivity.
            case R.id.tora_ana: {
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 1);
                if (intent != null && searchView != null && !TextUtils.isEmpty(searchView.getEditingText())) {
                    intent.putExtra("key", searchView.getEditingText());
                }
                showDialog(intent);
                return;
            }
            case R.id.rakuten:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 10);
                storeId = "11";
                break;
            case R.id.melon:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 3);
                storeId = "4";
                break;
            case R.id.animate:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 4);
                storeId = "5";
                break;
            case R.id.movic:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 6);
                storeId = "7";
                break;
            case R.id.hmv:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 9);
                storeId = "10";
                break;
            case R.id.book_off:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 12);
                break;
            case R.id.ehon:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 13);
                break;
            case R.id.booth:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 5);
                storeId = "6";
                break;
            case R.id.gamers:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 11);
                storeId = "12";
                break;
            case R.id.comicomi:
                intent = ChildDomainTabActivityNew.newIntent(getContext(), 8);
                storeId = "9";
                break;
            case R.id.search_tp:
                // Opens MallStepActivity by category rather than by keyword; the typed text is
                // still attached below if present.
                intent = MallStepActivity.createCategoryIntent(this, ProductSourceType.TP_MALL);
                break;
            case R.id.search_self:
                intent = MallStepActivity.createCategoryIntent(this, ProductSourceType.SELF_MALL);
                break;
            case R.id.search_digital:
                intent = new Intent(this, DigitalListActivity.class);
                break;
            default:
        }
        // Every path except tora_ana reaches this event, including an unmatched id, which tracks
        // with a null intent.
        AnalyticsUtils.trackEventWithParams(getContext(), getString(R.string.event_search_ps)
                , Pair.create("keyword", searchView.getEditingText())
                , Pair.create("categoryID", storeId)
        );
        if (intent != null) {
            // The typed keyword is forwarded only when non-empty, so target screens get no key
            // extra for blank input.
            if (searchView != null && !TextUtils.isEmpty(searchView.getEditingText())) {
                intent.putExtra("key", searchView.getEditingText());
            }
            startActivity(intent);
        }

    }
}
