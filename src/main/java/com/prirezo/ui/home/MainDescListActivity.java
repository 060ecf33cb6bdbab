/*
 * Shows a paged list of products from a listing URL given in the intent, for one of several sites
 * picked by a numeric site type. onCreate reads the URL, which is either a plain URL or HTML
 * holding a single link, then builds the list and starts the first refresh. onRefresh sets
 * nextLink back to sourceUrl. The inner presenter fetches pages, and applyResults stores the next
 * page link or marks the end. The presenter is an inner class, so it reads and writes the
 * activity's fields directly. When the server says a captcha is needed, the captcha is shown, the
 * answer is verified, and the failed fetch is repeated with its saved append mode.
 */
package com.prirezo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.site.AmazonSite;
import com.prirezo.ui.adapter.ProductSearchRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.CaptchaUtilNew;
import com.prirezo.util.TextLinkHelper;
import com.prirezo.util.httperror.HttpErrorUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.MasaToastUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.ProductSearchResponse;
import valrovik.com.provider.model.SearchPageLink;
import valrovik.com.provider.model.SearchProduct;

public class MainDescListActivity extends SwipeBackBaseActivity<MainDescListActivity.MainDescListPresenter> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys shared by the two intent factories, onCreate and fetchPage.
     */
    private static final String EXTRA_SOURCE_URL = "source_url";
    private static final String EXTRA_SITE_KIND = "site_kind";
    private static final String EXTRA_SITE_TITLE = "site_title";

    private final List<SearchProduct> products = new ArrayList<>();
    @BindView(R.id.activity_main_desc_list_rl)
    RefreshLayout mListRl;
    @BindView(R.id.activity_main_desc_list_rv)
    RecyclerView mListRv;
    private ProductSearchRvAdapter adapter;
    /**
     * First-page URL. Each refresh restarts paging from here.
     */
    private String sourceUrl;
    /**
     * Argument for the next loadMainDescInfo call. It is set to sourceUrl on refresh and to the
     * response's page-link params after each successful page.
     */
    private String nextLink;
    private View loadMoreView;
    /**
     * Set once a response carries no next link. Bottom-scroll loads are then blocked until the
     * next refresh clears it.
     */
    private boolean reachedEnd;
    private CaptchaUtilNew captchaUtil;
    /**
     * Append mode of the request that ran into a captcha, reused when verification succeeds.
     */
    private boolean pendingRetry;

    /**
     * Paging state is updated before the list. A missing page link or empty link params marks the
     * end, while an empty product list leaves the shown items as they are.
     */
    private void applyResults(ProductSearchResponse response, boolean append) {
        SearchPageLink pageLink = response.getPageLink();
        if (null != pageLink && !TextUtils.isEmpty(pageLink.getLinkParams())) {
            nextLink = pageLink.getLinkParams();
        } else {
            reachedEnd = true;
        }
        List<SearchProduct> list = response.getList();
        if (!ABTextUtil.isEmpty(list)) {
            // A refresh replaces everything. An append notifies only the inserted range, starting
            // at the old size.
            if (!append) {
                products.clear();
                products.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                int positionStart = products.size();
                products.addAll(list);
                adapter.notifyItemRangeInserted(positionStart, list.size());
            }
        }
    }

    private void openProductDetail(int siteType, SearchProduct product) {
        // The product's escaped URL and the site type from the intent open the detail screen.
        getContext().startActivity(ProductDetailActivity.newIntent(getContext(), product.getEscapeUrl(), siteType));
    }

    /**
     * With no title extra, onCreate titles the screen with the search_result string for a valid
     * URL, or with the HTML text otherwise.
     */
    public static Intent createIntent(Context context, String sourceUrl, int siteType) {
        Intent intent = new Intent(context, MainDescListActivity.class);
        intent.putExtra(EXTRA_SOURCE_URL, sourceUrl);
        intent.putExtra(EXTRA_SITE_KIND, siteType);
        return intent;
    }

    public static Intent createIntentWithTitle(Context context, String sourceUrl, int siteType, String title) {
        Intent intent = createIntent(context, sourceUrl, siteType);
        intent.putExtra(EXTRA_SITE_TITLE, title);
        return intent;
    }

    @Override
    public MainDescListPresenter createPresenter() {
        return new MainDescListPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_main_desc_list);
        captchaUtil = new CaptchaUtilNew(this, new CaptchaUtilNew.CaptchaCallback() {
            @Override
            public void onCaptchaResult(@Nullable String code, @Nullable String captcha, @Nullable String errorMessage) {
                // 被销毁了就不执行任何操作
                if (MainDescListActivity.this.isDestroyed())
                    return;
                // A non-empty captcha goes to the server for verification. Otherwise the error
                // message is shown and nothing is retried.
                if (!TextUtils.isEmpty(captcha)) {
                    presenter.verifySiteCaptcha(captcha);
                } else {
                    // 验证失败
                    MasaToastUtil.showBottomToast(errorMessage);
                }
            }
        });
        String url = getIntent().getStringExtra(EXTRA_SOURCE_URL);
        // -1 marks a missing site type. A missing URL or a negative type closes the activity at
        // once.
        final int siteType = getIntent().getIntExtra(EXTRA_SITE_KIND, -1);
        if (!TextUtils.isEmpty(url) && siteType >= 0) {
            setupDefaultToolbar();
            ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), ABaseLinearLayoutManager.VERTICAL, false);
            layoutManager.setOnRecyclerViewScrollLocationListener(mListRv, new OnRecyclerViewScrollLocationListener() {
                @Override
                public void onTopWhenScrollIdle(RecyclerView recyclerView) {

                }

                @Override
                public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                    // A next page is requested only while more pages exist and no other page
                    // request is pending, judged by the footer being hidden.
                    if (!reachedEnd && loadMoreView.getVisibility() == View.GONE) {
                        loadMoreView.setVisibility(View.VISIBLE);
                        presenter.fetchPage(true);
                    }
                }
            });
            // The footer is created after the listener is registered. The listener only reads it
            // in scroll callbacks, which come later.
            loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
            loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            loadMoreView.setVisibility(View.GONE);
            adapter = new ProductSearchRvAdapter(getContext(), products, null, loadMoreView);
            adapter.setOnItemClickListener((product) -> {
                openProductDetail(siteType, product);
            });
            mListRv.setLayoutManager(layoutManager);
            mListRv.addItemDecoration(new DividerItemDecoration(getContext(), 1));
            mListRv.setAdapter(adapter);
            mListRl.setOnRefreshListener(this);
            String title = getIntent().getStringExtra(EXTRA_SITE_TITLE);
            // A well-formed URL is used directly as the first page, and the title extra or the
            // default string becomes the title.
            if (URLUtil.isValidUrl(url)) {
                setTitle(TextUtils.isEmpty(title) ? getString(R.string.search_result) : title);
                sourceUrl = url;
                // finishRefresh(true) is called only once sourceUrl is known, because onRefresh
                // copies sourceUrl into nextLink. The load callbacks call it with false.
                mListRl.finishRefresh(true);
            } else {
                // Html地址解析成普通字符串
                Spanned spanned = Html.fromHtml(url);
                setTitle(spanned.toString());
                // 解析里面的URL
                SpannableString spannableString = new SpannableString(spanned);
                URLSpan[] urls = spannableString.getSpans(0, spanned.length(), URLSpan.class);
                if (urls.length == 1) {
                    sourceUrl = urls[0].getURL();
                    mListRl.finishRefresh(true);
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Restarting from the first page also clears reachedEnd, so load-more works again after a
        // refresh.
        nextLink = sourceUrl;
        reachedEnd = false;
        presenter.fetchPage(false);
    }

    public class MainDescListPresenter extends BasePresenter {
        private static final String TAG = "MainDescListPresenter";

        private void ignoreError(Throwable throwable) throws Exception {
        }

        private void handleSearchResponse(boolean append, ProductSearchResponse response) throws Exception {
            // Every response first ends refreshing and hides the footer, so a new load can start
            // afterwards.
            mListRl.finishRefresh(false);
            loadMoreView.setVisibility(View.GONE);
            if (response.isSuccess()) {
                applyResults(response, append);
            } else if (TextLinkHelper.isCaptchaRequired(response.getError())) {
                pendingRetry = append;
                captchaUtil.showCaptcha();
            } else {
                MainDescListActivity.this.showMessage(response.getError());
            }
        }

        private void handleError(Throwable throwable) throws Exception {
            mListRl.finishRefresh(false);
            loadMoreView.setVisibility(View.GONE);
            Logger.e(TAG, throwable);
            MainDescListActivity.this.showMessage(HttpErrorUtil.getErrorMessage(throwable));
        }

        /**
         * Nothing is done when the presenter's view is null. A failed check shows the error and
         * asks for the captcha again. A passed check repeats the interrupted fetch with
         * pendingRetry.
         */
        private void handleSiteVerify(HttpBaseResponse response) throws Exception {
            if (view == null)
                return;
            if (!response.isSuccess()) {
                view.showMessage(response.getError());
                captchaUtil.showCaptcha();
                return;
            }
            fetchPage(pendingRetry);
        }

        private void fetchPage(boolean append) {
            RetrofitWrapper.Builder builder = new RetrofitWrapper.Builder();
            // The base URL is chosen by re-reading the site type from the intent. Any type not
            // listed leaves the builder without an explicit base URL.
            int siteType = getIntent().getIntExtra(EXTRA_SITE_KIND, -1);
            switch (siteType) {
                case 100:
                    builder.baseUrl(Constants.HUXUE_URL);
                    break;
                case 101:
                    builder.baseUrl(valrovik.com.provider.Constants.CQUEEN_URL);
                    break;
                case 102:
                    builder.baseUrl(Constants.JUNHE_URL);
                    break;
                case 103:
                    builder.baseUrl(Constants.AMAZON_URL);
                    break;
                case 104:
                    builder.baseUrl(Constants.MELONBOOKS_URL);
                    break;
                case 113:
                    builder.baseUrl(Constants.BOOTH_URL);
                    break;
                case 114:
                    builder.baseUrl(Constants.MOVIC_URL);
                    break;
                case 115:
                    builder.baseUrl(Constants.HORINLOVEBOOKS_URL);
                    break;
                case 136:
                    builder.baseUrl(Constants.ANIMATE_URL);
                    break;
            }
            // nextLink, not sourceUrl, is requested, so the same method serves both a refresh and
            // load-more.
            addDisposable(builder.build()
                    .getApi()
                    .loadMainDescInfo(nextLink)
                    .subscribe(response -> handleSearchResponse(append, response), this::handleError));
        }

        public void verifySiteCaptcha(String captcha) {
            // The typed captcha is sent together with the site code from AmazonSite. The error
            // handler is composed in, and throwables reaching subscribe are discarded by
            // ignoreError.
            addDisposable(RetrofitWrapper.getDefaultApi()
                    .getSiteVertify(new AmazonSite().getSiteCode(), captcha)
                    .compose(HttpErrorUtil.applyErrorHandler(view))
                    .subscribe(this::handleSiteVerify, this::ignoreError));
        }

    }
}
