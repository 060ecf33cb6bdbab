/*
 * Shows a seller's rating details, fetched from a crawler endpoint using two URLs passed in the
 * intent, and lets the user add or remove the seller as a favorite. onCreate binds the layout,
 * setupViews configures the toolbar, the load-more layout and the collect button, and
 * loadInitialAppraise validates the extras, then requests the first page and the favorite status
 * side by side. bindAppraise stores the first page in appraisal, whose rightUrl drives each later
 * load-more page; appendAppraise advances it. The collect button's tag carries the favourite id
 * shared by the favorite flows, and every request subscription goes into disposables, which
 * onDestroy clears.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.TypefaceSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.httperror.ResponseHandlers;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.disposables.CompositeDisposable;
import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.response.HttpBaseResponse;
import valrovik.com.provider.http.response.ProductFavoriteResponse;
import valrovik.com.provider.http.response.YahooAppraise;
import valrovik.com.provider.http.response.YahooAppraiseInfoDTO;
import valrovik.com.provider.http.response.YahooCarriageAppraise;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Yahoo卖家评价详情
 */
public class YahooAppraiseActivity extends SwipeBackBaseActivity {

    /**
     * The extras are read back by these exact keys: both URLs must be non-empty or the activity
     * closes on start, and merchantName names the seller in the favorite requests.
     */
    public static Intent newIntent(Context context, String appraiseUrl, String profileUrl,String merchantName){
        Intent intent = new Intent(context, YahooAppraiseActivity.class);
        intent.putExtra("appraiseUrl",appraiseUrl);
        intent.putExtra("profileUrl",profileUrl);
        intent.putExtra("merchantName", merchantName);
        return intent;
    }

    /**
     * No presenter is used; every request is issued directly from the activity and handled by its
     * own callbacks.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.seller_introduction)
    TextView sellerIntroduction;
    @BindView(R.id.value_overall_appraise)
    TextView valueOverallAppraise;
    @BindView(R.id.value_up_online)
    TextView valueUpOnline;
    @BindView(R.id.value_auctioning)
    TextView valueAuctioning;
    @BindView(R.id.value_good_appraise)
    TextView valueGoodAppraise;
    @BindView(R.id.value_good_up_online)
    TextView valueGoodUpOnline;
    @BindView(R.id.value_good_auctioning)
    TextView valueGoodAuctioning;
    @BindView(R.id.root_rate_info)
    LinearLayout rootInfo;
    @BindView(R.id.rate_info)
    TextView rateInfo;
    @BindView(R.id.root_rate_info_help)
    LinearLayout rootInfoHelp;
    @BindView(R.id.value_yahoo_attention_hint)
    TextView valueYahooAttentionHin;
    @BindView(R.id.appraise_carriage)
    RecyclerView appraiseCarriage;
    @BindView(R.id.evaluation_list)
    RecyclerView evaluationList;
    @BindView(R.id.appraise_refresh)
    SmartRefreshLayout appraiseRefresh;
    @BindView(R.id.seller_collect_situation)
    RoundCornerTextView sellerCollectSituation;

    /**
     * Holds every request subscription made by this screen so that onDestroy can dispose them in
     * one call.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * 评价数据
     */
    private YahooAppraise appraisal = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews, which reads the bound toolbar, refresh layout
        // and button fields.
        setContentViewWithButterKnife(R.layout.activity_yahoo_appraise);
        setupViews();
        // Loading starts only after the views are configured, because its callbacks write into
        // them and into the load-more state.
        loadInitialAppraise();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests before super.onDestroy stops their success or error callbacks
        // from touching views of a finished activity.
        disposables.clear();
        super.onDestroy();
    }

    private void loadInitialAppraise() {
        String appraiseUrl = getIntent().getStringExtra("appraiseUrl"),
                profileUrl = getIntent().getStringExtra("profileUrl");
        // The crawler request needs both URLs, so without either one there is nothing to show and
        // the screen closes.
        if (TextUtils.isEmpty(appraiseUrl) || TextUtils.isEmpty(profileUrl)) {
            finish();
            return;
        }
        // The crawler has its own base URL, so a wrapper is built for this request rather than
        // using the default API. The third callback runs on completion and closes the load-more
        // indicator.
        disposables.add(new RetrofitWrapper.Builder()
                        .baseUrl(Constants.CRAWLER_URL)
                        .build()
                        .getApi()
                        .loadYahooAppraise(profileUrl, appraiseUrl)
                        .subscribe(
                                this::onAppraiseLoaded,
                                this::onAppraiseLoadError,
                                this::onAppraiseLoadComplete
                        )
        );
        // The favorite check runs alongside the first page load; until it answers, the button
        // keeps the not-collected state set in setupViews.
        checkSellerCollectStatus();
    }

    /**
     * 请求查看是否收藏
     */
    private void checkSellerCollectStatus() {
        // Asks whether the seller named by the merchantName extra is a favorite, using type 2000,
        // the same value sent when favoriting.
        disposables.add(RetrofitWrapper.getDefaultApi().checkYahooSellerCollectStatus(getIntent().getStringExtra("merchantName"), 2000)
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe(
                        this::onCollectStatusResult,
                        YahooAppraiseActivity::ignoreCheckError
                )
        );
    }

    /**
     * Errors from the status check are dropped, so the button simply stays in its not-collected
     * state.
     */
    private static void ignoreCheckError(Throwable e) throws Exception {}

    /**
     * 请求查看收藏完成
     */
    private void onCollectStatusResult(ProductFavoriteResponse response) throws Exception {
        // The returned id decides the button: non-null shows collected and is kept as the tag,
        // null shows the collect prompt.
        if (response.isSuccess()) {
            updateCollectButton(response.getFavouriteId());
        }
    }

    private void setupViews() {
        setupDefaultToolbar();
        toolbar.setNavigationIcon(R.drawable.icon_back_black);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        setTitle(getString(R.string.appraise_details));

        // Only the evaluation list gets its layout manager here; the carriage list gets one in
        // bindAppraise.
        evaluationList.setLayoutManager(new ABaseLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Pull-to-refresh is off; only load-more at the bottom is used, and it fetches the page
        // named by appraisal's rightUrl.
        appraiseRefresh.setEnableRefresh(false);
        appraiseRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRightAppraise();
            }
        });
        sellerCollectSituation.setOnClickListener(this::onCollectClick);
        // A null tag means not collected, so a click before the status check returns starts a
        // favorite request.
        updateCollectButton(null);
    }

    /**
     * The tag is the only place the favourite id is kept; toggleSellerFavorite casts it back to
     * Long to choose between favoriting and unfavoriting. Null gives the red background and
     * collect label, any id the grey background and collected label.
     */
    private void updateCollectButton(Long id) {
        sellerCollectSituation.setBackgroundColor(ContextCompat.getColor(this, id != null?R.color._dfdfdf: R.color._ff6868));
        sellerCollectSituation.setText(id != null?R.string.collected:R.string.collect_seller);
        sellerCollectSituation.setTag(id);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void onCollectClick(View v) {
        toggleSellerFavorite();
    }

    /**
     * 更新收藏
     */
    private void toggleSellerFavorite() {
        // Clicks do nothing until a first page has loaded successfully, since only bindAppraise
        // sets appraisal.
        if (appraisal == null) {
            return;
        }
        // The cast holds because updateCollectButton is the only code shown that sets this tag,
        // always to a Long or null.
        Long favoriteId = (Long) sellerCollectSituation.getTag();
        if (favoriteId != null) {
            // Removing a favorite asks for confirmation first; the lambda captures the id as it
            // was at click time.
            showTwoButtonDialog(null,
                    getString(R.string.unfavorite_yahoo_seller),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    (View view)-> unfavoriteSeller(favoriteId, view),
                    null);
        } else {
            Map<String,Object> body = new HashMap<>();
            body.put("sellerName", getIntent().getStringExtra("merchantName"));
            // appraisal is non-null here only after loadInitialAppraise passed its check, so both
            // URL extras are non-empty. NO_WRAP keeps each Base64 value on a single line, and
            // getBytes uses Android's default charset, UTF-8.
            body.put("sellerProductUrl", Base64.encodeToString(getIntent().getStringExtra("profileUrl").getBytes(), Base64.NO_WRAP));
            body.put("sellerUrl", Base64.encodeToString(getIntent().getStringExtra("appraiseUrl").getBytes(), Base64.NO_WRAP));
            body.put("type", 2000);
            disposables.add(RetrofitWrapper.getDefaultApi().favoriteProductYahoo(body)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .compose(ResponseHandlers.createToastHandler(this))
                    .subscribe(
                            this::onFavoriteResult,
                            YahooAppraiseActivity::ignoreFavoriteError
                    )
            );
        }

    }

    /**
     * On success the new id becomes the tag, so the next click offers unfavoriting.
     */
    private void onFavoriteResult(ProductFavoriteResponse response) throws Exception {
        if (response.isSuccess()) {
            updateCollectButton(response.getFavouriteId());
        }
    }

    /**
     * Errors are dropped here, and the button keeps its previous state.
     */
    private static void ignoreFavoriteError(Throwable e) throws Exception {}

    /**
     * Sends the stored favourite id for removal; on success the button returns to the
     * not-collected state.
     */
    private void unfavoriteSeller(Long favoriteId, View view) {
        disposables.add(RetrofitWrapper.getDefaultApi().unFavoriteProductYahoo(favoriteId)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(ResponseHandlers.createToastHandler(this))
                .subscribe(
                        this::onUnfavoriteResult,
                        YahooAppraiseActivity::ignoreUnfavoriteError
                )
        );
    }

    private static void ignoreUnfavoriteError(Throwable e) throws Exception {}

    private void onUnfavoriteResult(HttpBaseResponse response) throws Exception {
        if (response.isSuccess()) {
            updateCollectButton(null);
        }
    }

    /**
     * A response can arrive without a transport error yet report failure; then its own error text
     * is shown and nothing is bound, so appraisal stays null and both load-more and the collect
     * button do nothing.
     */
    private void onAppraiseLoaded(YahooAppraise appraise) throws Exception {
        if (appraise.isSuccess()) {
            bindAppraise(appraise);
        } else {
            showMessage(appraise.getError());
        }
    }

    private void onAppraiseLoadError(Throwable e) throws Exception {
        showMessage(ResponseHandlers.getNetworkErrorMessage(e));
        // The load-more indicator is closed on error as well as on completion, so it never keeps
        // spinning after a failed request.
        if (appraiseRefresh != null) {
            appraiseRefresh.finishLoadMore();
        }
    }

    private void onAppraiseLoadComplete() throws Exception {
        if (appraiseRefresh != null) {
            appraiseRefresh.finishLoadMore();
        }
    }

    /**
     * The page stored here is the one load-more reads rightUrl from; an empty rightUrl means there
     * is only one page, so load-more is turned off at once.
     */
    private void bindAppraise(YahooAppraise appraise) {
        this.appraisal = appraise;
        if (TextUtils.isEmpty(appraise.getRightUrl())) {
            appraiseRefresh.setNoMoreData(true);
        }
        sellerIntroduction.setText(TextUtils.isEmpty(appraise.getProfile())
                ?
                getString(R.string.none_yet)
                :
                appraise.getProfile()
        );
        // Missing counts fall back to "0" and missing rates to "0%"; either nested summary object
        // may be null, and that is checked before reading its fields.
        valueOverallAppraise.setText(TextUtils.isEmpty(appraise.getSumAll()) ? "0" : appraise.getSumAll());
        valueUpOnline.setText((appraise.getSumAllE() == null || TextUtils.isEmpty(appraise.getSumAllE().getAuctionUp()) ? "0" : appraise.getSumAllE().getAuctionUp()));
        valueAuctioning.setText((appraise.getSumAllE() == null || TextUtils.isEmpty(appraise.getSumAllE().getAuctionDown()) ? "0" : appraise.getSumAllE().getAuctionDown()));
        valueGoodAppraise.setText(TextUtils.isEmpty(appraise.getRateAll()) ? "0%" : appraise.getRateAll());
        valueGoodUpOnline.setText((appraise.getRateAllE() == null || TextUtils.isEmpty(appraise.getRateAllE().getAuctionUp()) ? "0%" : appraise.getRateAllE().getAuctionUp()));
        valueGoodAuctioning.setText((appraise.getRateAllE() == null || TextUtils.isEmpty(appraise.getRateAllE().getAuctionDown()) ? "0%" : appraise.getRateAllE().getAuctionDown()));
        // The rating info and help sections are hidden when their HTML is empty, and their text
        // views still get a placeholder; non-empty HTML is rendered with Html.fromHtml.
        rootInfo.setVisibility(TextUtils.isEmpty(appraise.getRateInfo()) ? View.GONE : View.VISIBLE);
        rateInfo.setText(TextUtils.isEmpty(appraise.getRateInfo()) ? getString(R.string.none_yet) : Html.fromHtml(appraise.getRateInfo()));
        rootInfoHelp.setVisibility(TextUtils.isEmpty(appraise.getRateInfoHelp()) ? View.GONE : View.VISIBLE);
        valueYahooAttentionHin.setText(TextUtils.isEmpty(appraise.getRateInfoHelp()) ? getString(R.string.none_yet) : Html.fromHtml(appraise.getRateInfoHelp()));
        appraiseCarriage.setLayoutManager(new LinearLayoutManager(this));
        // Rows are added in good, normal, bad order, skipping nulls; CarriageAdapter picks each
        // row's label and icon by its position, so this order must match its mapping.
        List<YahooCarriageAppraise> carriageAppraisals = new ArrayList<>();
        if (appraise.getGoodE() != null) {
            carriageAppraisals.add(appraise.getGoodE());
        }
        if (appraise.getNormalE() != null) {
            carriageAppraisals.add(appraise.getNormalE());
        }
        if (appraise.getBadE() != null) {
            carriageAppraisals.add(appraise.getBadE());
        }
        appraiseCarriage.setAdapter(new CarriageAdapter(this, carriageAppraisals));
        // Builds the list header handed to EvaluationAdapter: a white row 47dp high with 15dp left
        // padding and bold 14dp dark text.
        TextView headerTitle = new TextView(this);
        headerTitle.setBackgroundColor(Color.WHITE);
        headerTitle.setTypeface(Typeface.create("sans-serif",Typeface.BOLD));
        headerTitle.setPadding(DisPlayUtils.dip2px(15),0,0,0);
        headerTitle.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisPlayUtils.dip2px(47)));
        headerTitle.setText(getString(R.string.appraise));
        headerTitle.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
        headerTitle.setTextColor(ContextCompat.getColor(this,R.color._333333));
        headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        // Entries without a rating line are removed before the adapter sees them; when the list is
        // null no adapter is set.
        if (appraise.getAppraiseList() != null) {
            removeNonRated(appraise.getAppraiseList());
            evaluationList.setAdapter(new EvaluationAdapter(this,
                    appraise.getAppraiseList(),
                    headerTitle));
        }

    }

    /**
     * Fetches the next page of entries from the rightUrl kept on appraisal, which exists only
     * after a successful first load.
     */
    private void loadRightAppraise() {
        String profileUrl = getIntent().getStringExtra("profileUrl");
        if (appraisal == null) {
            return;
        }
        String  rightUrl = appraisal.getRightUrl();
        if (TextUtils.isEmpty(rightUrl) || TextUtils.isEmpty(profileUrl)) {
            finish();
            return;
        }
        disposables.add(new RetrofitWrapper.Builder()
                .baseUrl(Constants.CRAWLER_URL)
                .build()
                .getApi()
                .loadYahooAppraise(profileUrl, rightUrl)
                .subscribe(
                        this::onMoreAppraiseLoaded,
                        this::onMoreAppraiseError,
                        this::onMoreAppraiseComplete
                )
        );
    }

    /**
     * Unlike the first load, a failed page shows a generic network message rather than the
     * response's own error text.
     */
    private void onMoreAppraiseLoaded(YahooAppraise appraise) throws Exception {
        if (appraise.isSuccess()) {
            appendAppraise(appraise);
        } else {
            showMessage(getString(R.string.common_network_exception));
        }
    }

    private void onMoreAppraiseError(Throwable e) throws Exception {
        showMessage(ResponseHandlers.getNetworkErrorMessage(e));
        if (appraiseRefresh != null) {
            appraiseRefresh.finishLoadMore();
        }
    }

    private void onMoreAppraiseComplete() throws Exception {
        if (appraiseRefresh != null) {
            appraiseRefresh.finishLoadMore();
        }
    }

    /**
     * rightUrl is copied onto appraisal so the next load-more continues after this page; an empty
     * value ends paging.
     */
    private void appendAppraise(YahooAppraise appraise) {
        if (TextUtils.isEmpty(appraise.getRightUrl())) {
            appraiseRefresh.setNoMoreData(true);
        }
        appraisal.setRightUrl(appraise.getRightUrl());
        if (appraise.getAppraiseList() != null) {
            removeNonRated(appraise.getAppraiseList());
            ((EvaluationAdapter)evaluationList.getAdapter()).appendAppraises(appraise.getAppraiseList());
        }
    }

    /**
     * Matching entries are collected first and removed afterwards, because removing from the list
     * inside the for-each loop would throw ConcurrentModificationException.
     */
    private static void removeNonRated(List<YahooAppraiseInfoDTO> appraiseList) {
        List<YahooAppraiseInfoDTO> removeList = new ArrayList<>();
        for (YahooAppraiseInfoDTO info : appraiseList) {
            if (!hasRatingInfo(info)) {
                removeList.add(info);
            }
        }
        appraiseList.removeAll(removeList);
    }

    /**
     * Whitespace is removed before tags and "&nbsp;" are stripped, so the patterns above must not
     * expect spaces. For example, "<span>a b</span>&nbsp;c" becomes "abc".
     */
    private static String stripHtmlText(String html) {
        return MasaTextUtil.removeWhitespace(html)
                .replaceAll("&nbsp;", "")
                .replaceAll("\\<.*?\\>", "");
    }

    /**
     * An entry is kept only when its stripped user info has the 評価： label followed later by 評価者：,
     * the same shape buildAppraiserSpans needs to fill the level row. For example, "評価：X評価者：Y"
     * matches, while text without 評価者： is removed.
     */
    private static boolean hasRatingInfo(YahooAppraiseInfoDTO info) {
        String stripped = stripHtmlText(info.getAppraiseUserInfo());
        Pattern pattern = Pattern.compile("評価：(.*?)評価者：(.*?)$");
        Matcher matcher = pattern.matcher(stripped);
        return matcher.find();
    }

    /**
     * Shows the rating entries below the given header view, and later pages are added through
     * appendAppraises.
     */
    static class EvaluationAdapter extends CommonRvAdapter<YahooAppraiseInfoDTO> {

        public EvaluationAdapter(Context context, @NonNull List<YahooAppraiseInfoDTO> items, View headerView) {
            super(context, items, headerView, null);
        }

        @Override
        protected void bindItem(final CommonRvViewHolder holder, YahooAppraiseInfoDTO model) {
            // The level has to be set first, because buildAppraiserSpans chooses the icon from it.
            resolveAppraiseLevel(model);
            SpannableString[] userInfo = buildAppraiserSpans(model),
            appraiseInfo = buildCommentSpans(model);
            // An entry whose user info does not match the pattern has its row hidden;
            // removeNonRated normally drops such entries before they reach the adapter.
            if (userInfo[0] == null) {
                holder.getItemView().setVisibility(View.GONE);
            }
            holder.setText(R.id.appraise_level, userInfo[0]);
            holder.setText(R.id.appraiser_info, userInfo[1]);
            holder.setText(R.id.appraise_info, appraiseInfo[0]);
            holder.setText(R.id.appraise, appraiseInfo[1]);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context)
                    .inflate(R.layout.item_yahoo_seller_evaluation, parent, false);
        }

        /**
         * Checks the raw HTML before stripping, so either the label text or the image file name of
         * an img tag can match. Checks run in good, normal, bad order and the first hit wins; with
         * no hit the level stays as it was.
         */
        private static void resolveAppraiseLevel(YahooAppraiseInfoDTO model) {
            if (model.getAppraiseUserInfo().contains("非常に良い") ||
                    model.getAppraiseUserInfo().contains("sunBig.png")) {
                model.setAppraiseLevel(0);
            } else if (model.getAppraiseUserInfo().contains("どちらでもない") ||
                    model.getAppraiseUserInfo().contains("cloudBig.png")) {
                model.setAppraiseLevel(1);
            } else if (model.getAppraiseUserInfo().contains("非常に悪い") ||
                    model.getAppraiseUserInfo().contains("rainBig.png")) {
                model.setAppraiseLevel(2);
            }
        }

        /**
         * Does the same as stripHtmlText; whitespace and &nbsp; go before the tags, so the
         * patterns below expect no spaces.
         */
        private static String stripHtml(String html) {
            return MasaTextUtil.removeWhitespace(html)
                    .replaceAll("&nbsp;", "")
                    .replaceAll("\\<.*?\\>", "");
        }

        /**
         * Splits the stripped comment at the first コメント： label: the text before it becomes the
         * first span and the label plus the rest the second. Both stay null when the label is
         * absent, for example in "Shipping fast" with no label.
         */
        private static SpannableString[] buildCommentSpans(YahooAppraiseInfoDTO model) {
            SpannableString[] spanned = new SpannableString[]{
                    null,
                    null
            };
            String content = stripHtml(model.getAppraiseInfo());
            Pattern pattern = Pattern.compile("^(.*?)コメント：(.*?)$");
            Matcher matcher = pattern.matcher(content);
            if (matcher.find()) {
                spanned[0] = new SpannableString(matcher.group(1));
                SpannableString span = new SpannableString("コメント：" + matcher.group(2));
                // Index 5 is just past the five-character label, so only the comment text gets
                // 10dp and the medium typeface. For example, "コメント：ok" has length 7, so the spans
                // cover 5 to 7 and the label keeps its normal style.
                span.setSpan(new AbsoluteSizeSpan(10, true), 5, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                span.setSpan(new TypefaceSpan("sans-serif-medium"), 5, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spanned[1] = span;
            }
            return spanned;
        }

        private static SpannableString[] buildAppraiserSpans(YahooAppraiseInfoDTO model) {
            SpannableString[] spanned = new SpannableString[]{
                    null,
                    null
            };
            String source = stripHtml(model.getAppraiseUserInfo());
            Pattern pattern = Pattern.compile("評価：(.*?)評価者：(.*?)$");
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                // Group 2 runs to the end of the string, so everything after the appraiser label
                // becomes this row's text.
                spanned[1] = new SpannableString( "評価者：" + matcher.group(2));
                // Without the space an empty rating would leave a three-character string, too
                // short for the span from 3 to 4, and setSpan would throw.
                SpannableString appraiseLevelSpan = new SpannableString("評価：" + (TextUtils.isEmpty(matcher.group(1)) ? " " : matcher.group(1)));
                // Loaded from the application's resources because this static method has no
                // context. ImageSpan draws the drawable within its bounds, so the bounds must be
                // set or the icon takes no size.
                Drawable levelIcon = ValrovikApplication.getInstance().getResources().getDrawable(levelIconRes(model.getAppraiseLevel()));
                levelIcon.setBounds(0, 0, DisPlayUtils.dip2px(16), DisPlayUtils.dip2px(16));
                ImageSpan imageSpan = new ImageSpan(levelIcon, ImageSpan.ALIGN_BOTTOM);
                // "評価：" is three characters, so index 3 is the first character of group 1, or of a
                // space standing in for an empty group 1. The image span covers that one character
                // (3 to 4) and draws the level icon in its place at 16dp square.
                appraiseLevelSpan.setSpan(imageSpan, 3, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spanned[0] = appraiseLevelSpan;
            }
            return spanned;
        }

        /**
         * Level 1 maps to the normal icon and 2 to the bad one; 0 and any other value get the good
         * icon.
         */
        private static int levelIconRes(int level) {
            switch (level) {
                case 1:
                    return R.drawable.icon_yahoo_appraise_normal;
                case 2:
                    return R.drawable.icon_yahoo_appraise_bad;
                default:
                    return R.drawable.icon_yahoo_appraise_good;

            }
        }

        /**
         * The new items start at the old data size. For example, 20 existing items plus 10 new
         * ones covers data positions 20 to 29, inserted at list positions 21 to 30 after the header.
         */
        protected void appendAppraises(List<YahooAppraiseInfoDTO> models) {
            addItems(models);
        }
    }

    /**
     * Shows one summary row for each carriage entry, styled by its position in the list rather
     * than by its content.
     */
    static class CarriageAdapter extends CommonRvAdapter<YahooCarriageAppraise> {

        public CarriageAdapter(Context context, @NonNull List<YahooCarriageAppraise> items) {
            super(context, items);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, YahooCarriageAppraise model) {
            // Only row 0 shows the header and hides the top divider; every other row does the
            // reverse.
            int position = getDataPosition(holder);
            holder.findView(R.id.top_divide).setVisibility(position != 0 ? View.VISIBLE:View.GONE);
            holder.findView(R.id.header).setVisibility(position == 0? View.VISIBLE: View.GONE);
            ((TextView) holder.findView(R.id.carriage_type))
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                            position == 0
                                    ?
                            R.drawable.icon_yahoo_appraise_good
                                    :
                            1 == position
                                    ?
                            R.drawable.icon_yahoo_appraise_normal
                                    :
                            2 == position
                                    ?
                            R.drawable.icon_yahoo_appraise_bad
                                    :
                            0);
            // Positions 0 to 2 get the very-good, normal and bad labels and icons; any later row
            // gets R.string.empty and resource 0, which sets no drawable.
            holder.setText(R.id.carriage_type, getStringRes(position == 0
                    ?
                    R.string.yahoo_appraise_very_good
                    :
                    1 == position
                            ?
                            R.string.yahoo_appraise_normal
                            :
                            2 == position
                                    ?
                                    R.string.yahoo_appraise_bad
                                    :
                                    R.string.empty)
            );
            holder.setText(R.id.week, model.getAssess1());
            holder.setText(R.id.month, model.getAssess2());
            holder.setText(R.id.month_6, model.getAssess3());
            holder.setText(R.id.quantities_100, model.getAssess4());
            holder.setText(R.id.quantities_1000, model.getAssess5());
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context)
                    .inflate(R.layout.item_yahoo_appraise_carriage, parent, false);
        }
    }
}
