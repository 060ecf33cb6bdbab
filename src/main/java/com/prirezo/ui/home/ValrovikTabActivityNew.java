/*
 * Drives a home tab screen that shows a banner carousel, two exchange-rate labels, a two-column
 * grid of topic banners split into titled sections, and a site container. A pull-to-refresh
 * gesture asks the presenter for index data, and the presenter answers through showBanners,
 * showRate, showTopicBanners, showError and setMercariEnabled. Each of the first four callbacks
 * also closes the refresh indicator. onResume and onPause log page views and the time spent on the
 * page. Every button goes through one click handler, which sends logged-out users to the login
 * screen. The nested adapter sorts topic banners into sections and renders them as rounded images.
 */
package com.prirezo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import com.prirezo.ui.buyplus.MainMallNaviClassActivity;
import com.prirezo.ui.buyplus.SearchBuyPlusActivity;
import com.prirezo.ui.customviews.CornerImageView;
import com.prirezo.ui.customviews.DgSitesContainer;
import com.prirezo.ui.customviews.HomeBannerView;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.util.StatusBarHelper;
import com.prirezo.ui.gd.GroupDeliveryListActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.simulator.InternationalCarriagePredict;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.AnalyticsUtils;
import com.prirezo.util.StatusBarUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.RateResponse;
import valrovik.com.provider.model.BuyPlusTopicBanner;
import valrovik.com.provider.model.HomePageBannerInfo;

/**
 * Acts as the view for ValrovikTabPresenter. The presenter comes from createPresenter and is
 * called in onCreate and onRefresh, and it reports back through the show* methods and
 * setMercariEnabled.
 */
public class ValrovikTabActivityNew extends SwipeBackBaseActivity<ValrovikTabPresenter> implements ValrovikTabView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tab_first_page_home_banner_view)
    HomeBannerView mHomeBannerView;
    @BindView(R.id.tab_first_page_srl)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.tab_first_page_root_ll)
    LinearLayout mRootll;
    @BindView(R.id.rate_rmb)
    TextView rateRmb;
    @BindView(R.id.rate_us)
    TextView rateUs;
    @BindView(R.id.list_over_sea_description)
    RecyclerView overseaList;
    @BindView(R.id.dg_site_container)
    DgSitesContainer dgSitesContainer;
    /**
     * Holds the last rate response so updateRateViews can redraw both labels from it. It is null
     * until showRate is first called, and until then the labels keep their layout text.
     */
    private RateResponse rateInfo;
    /**
     * Wall-clock millis of the latest onResume, read by onPause to measure time on the page; it
     * stays 0 until the first resume.
     */
    private long lastResumeTime = 0;

    /**
     * Called from onResume; it ends any running refresh animation as a success, and does nothing
     * if mRefreshLayout has not been bound.
     */
    private void showRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(true);
        }
    }

    /**
     * Routes pull-to-refresh gestures to onRefresh; it needs mRefreshLayout bound, so it runs
     * after setContentViewWithButterKnife.
     */
    private void setupRefresh() {
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void updateRateViews() {
        if (rateInfo!=null){
            rateRmb.setText(rateInfo.getJpyRate());
            rateUs.setText(rateInfo.getUsdRate());
        }
    }

    @Override
    public ValrovikTabPresenter createPresenter() {
        return new ValrovikTabPresenter();
    }

    @Override
    public void showBanners(List<HomePageBannerInfo> data) {
        // Every presenter callback closes the refresh indicator first, so any one of them ends a
        // refresh.
        mRefreshLayout.finishRefresh(false);
        // An empty list leaves the banner view and its click listener as they were.
        if (!ABTextUtil.isEmpty(data)) {
            mHomeBannerView.setBanners(data, ImageView.ScaleType.CENTER_CROP);
            mHomeBannerView.setOnBannerClick(new HomeBannerView.BannerClickListener() {
                @Override
                public void onImageClicked (String tag){
                }

                @Override
                public void onLinkClicked (String url){
                    // Blank links are not logged; the event carries the url as its only parameter.
                    if (!TextUtils.isEmpty(url)) {
                        AnalyticsUtils.onEventWithParams(getContext(), getString(R.string.event_pssite_banner), Pair.create("url", url));
                    }
                }
            });
        }
    }

    @Override
    public void showError(String message) {
        mRefreshLayout.finishRefresh(false);
        showBottomToast(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, so setupRefresh below must come after this call.
        setContentViewWithButterKnife(R.layout.tab_first_page_new);
        // A white status bar needs dark icons to stay readable, hence the paired call below.
        StatusBarHelper.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkIcons(this, true);
        presenter.loadGrayScale();
        setupRefresh();
    }

    @Override
    public void onDestroy() {
        // Stops the banner auto-scroll before teardown so it does not keep running for a destroyed
        // activity.
        if (mHomeBannerView != null) {
            mHomeBannerView.stopAutoScroll();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    protected void onPause(){
        super.onPause();
        // Milliseconds since the last onResume, that is, the time the page was visible. For
        // example, resuming at 10000 and pausing at 13500 gives 3500. Only positive durations are
        // sent, tagged with page "index".
        int pauseTime = (int) (System.currentTimeMillis() - lastResumeTime);
        if (pauseTime > 0){
            AnalyticsUtils.onEventValue(getContext(), getString(R.string.event_pssite_tp), pauseTime, Pair.create("page", "index"));
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads through the presenter, and the results come back through the
        // show* callbacks.
        presenter.loadIndexData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the visible-time clock and counts a page view on every resume, including
        // returns from other screens.
        lastResumeTime = System.currentTimeMillis();
        AnalyticsUtils.onEvent(getContext(), getString(R.string.event_pssite_view));
        showRefreshing();
    }

    @Override
    public void showRate(RateResponse rateInfo) {
        mRefreshLayout.finishRefresh(false);
        // Stored before drawing so that later calls to updateRateViews use this response.
        this.rateInfo = rateInfo;
        updateRateViews();
    }

    @Override
    public void showTopicBanners(List<BuyPlusTopicBanner> data) {
        mRefreshLayout.finishRefresh(false);
        // Buckets the banners by topic model; the TreeMap below then sets the order of the
        // buckets.
        Map<String, List<BuyPlusTopicBanner>> grouped = SetUtil.filterGroup(data, BuyPlusTopicBanner::getTopicModel);
        //originTopicModel buy/buyplus
        Map<String, List<BuyPlusTopicBanner>> sortedGrouped = new TreeMap<>((o1, o2) ->{
            // "buyplus" goes after every other key, and any other new key goes before the key it
            // is compared with. With the keys "buy" and "buyplus", the result is "buy" then
            // "buyplus" whatever the insertion order.
            if (TextUtils.equals("buyplus", o1)) {
                return 1;
            }
            return -1;
        });
        sortedGrouped.putAll(grouped);
        List<BuyPlusTopicBanner> sortedRes = new ArrayList<>();
        for (Map.Entry<String, List<BuyPlusTopicBanner>> group : sortedGrouped.entrySet()) {
            // Within a section, banners go in ascending display index, so indices 3, 1, 2 become
            // 1, 2, 3. Each section list is sorted in place and then appended to sortedRes in
            // section order.
            Collections.sort(group.getValue(), (o1, o2) -> {
                return o1.getDisplayIndex() - o2.getDisplayIndex();
            });
            sortedRes.addAll(group.getValue());
        }

        // The grid and adapter are built on the first topic result only; later results reuse them.
        TopicBannerAdapter adapter = (TopicBannerAdapter) overseaList.getAdapter();
        if (adapter == null) {
            // Two columns, so banners sit two per row under full-width section headers.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            overseaList.setLayoutManager(layoutManager);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // Section rows fill both columns, and every other row takes one of the
                // two.
                @Override
                public int getSpanSize(int position) {
                    //分组标题占满一行
                    if (overseaList != null && overseaList.getAdapter() != null
                            && SectionCommonRvAdapter.TYPE_SECTION ==
                            ((TopicBannerAdapter) overseaList.getAdapter()).getItemViewType(position)) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });

            // Section titles come from each banner's topic model, so the section boundaries follow
            // the grouping above. The header view is inflated without being attached to the list.
            overseaList.setAdapter(new TopicBannerAdapter(this, sortedRes, new SectionTitleProvider<BuyPlusTopicBanner>() {
                @Override
                public View getTitleView() {
                    return LayoutInflater.from(overseaList.getContext()).inflate(R.layout.header_masa_tab_index_bottom_description, overseaList, false);
                }

                @Override
                public String getTitle(BuyPlusTopicBanner data) {
                    return data.getTopicModel();
                }
            }));
        } else {
            // Refills the adapter's existing item list and redraws it, keeping the layout manager
            // and span lookup.
            adapter.getItems().clear();
            adapter.getItems().addAll(sortedRes);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMercariEnabled(Boolean enabled) {
        // Ignored when the container is not bound.
        if (dgSitesContainer != null) {
            dgSitesContainer.setMercariView(enabled);
        }
    }

    @Override
    @OnClick({R.id.back, R.id.search_content, R.id.to_class, R.id.carriage_calculator, R.id.gd_index_iv})
    public void onClickCallbackSample(View view) {
        // Back works without a login. Every other button sends a logged-out user to the login
        // screen instead of its own target.
        if (R.id.back == view.getId()){
            onBackPressed();
            return;
        }
        if (!UserPreference.isLogin()){
            startActivity(LoginActivityNew.createFinishIntent(this, true));
            return;
        }

        // Ids not listed here do nothing; the calculator and group-delivery buttons also log an
        // analytics event before starting.
        switch (view.getId()){
            case R.id.carriage_calculator:
                AnalyticsUtils.onEvent(getContext(), getString(R.string.event_pssite_calculator));
                startActivity(InternationalCarriagePredict.newIntent(getContext()));
                break;
            case R.id.search_content:
                startActivity(new Intent(getContext(), SearchBuyPlusActivity.class));
                break;
            case R.id.to_class:
                startActivity(new Intent(getContext(), MainMallNaviClassActivity.class));
                break;
            case R.id.gd_index_iv:
                AnalyticsUtils.onEvent(getContext(), getString(R.string.event_pssite_merge));
                startActivity(GroupDeliveryListActivity.newIntent(getContext(), 1));
                break;
        }
    }

    /**
     * Grid adapter for topic banners. The base class mixes section header rows with item rows and
     * provides items, context and getDataPosition.
     */
    static class TopicBannerAdapter extends SectionCommonRvAdapter<BuyPlusTopicBanner> {
        TopicBannerAdapter(Context context, @NonNull List<BuyPlusTopicBanner> items, SectionTitleProvider<BuyPlusTopicBanner> sectionProvider) {
            // An empty input is replaced by a new empty list, so the base class gets a list of its
            // own.
            super(context, ABTextUtil.isEmpty(items) ? new ArrayList<>() : items, sectionProvider);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            // Each item is a rounded image whose height is 22.4 percent of the width from
            // Adaptation. It has 15dp left and top margins, and a 10dp radius passed as the first
            // corner argument.
            CornerImageView imageView = new CornerImageView(context);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, Adaptation.getInstance().getWidthPercent(22.4f));
            lp.leftMargin = DisPlayUtils.dip2px(15f);
            lp.topMargin = DisPlayUtils.dip2px(15f);
            imageView.setLayoutParams(lp);
            imageView.setCornerRadii(DisPlayUtils.dip2px(10f), 0);
            return imageView;
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, BuyPlusTopicBanner data) {
            // The same placeholder shows while the image loads and if it fails.
            GlideApp.with(context).load(data.getImageUrl()).placeholder(R.drawable.place_holder).error(R.drawable.place_holder).into((ImageView) holder.getRootView());
            // Stores the banner on the view so onItemClick can read it back without a position
            // lookup.
            holder.getRootView().setTag(R.id.avatar_tag, data);
            holder.getRootView().setOnClickListener(v -> onItemClick(v));
            // Positions below items.size() - 2 get 0 and the rest get 30. With 6 banners,
            // positions 4 and 5 get 30.
            int currentPosition = getDataPosition(holder);
            Adaptation.getInstance().setMargins(holder.getRootView(), -4693, currentPosition < items.size() - 2 ? 0 : 30, true);
        }

        private void onItemClick(View v) {
            // Opens the banner's href in the in-app web activity; a view without a banner tag does
            // nothing.
            BuyPlusTopicBanner disVogueData = (BuyPlusTopicBanner) v.getTag(R.id.avatar_tag);
            if (disVogueData != null) {
                context.startActivity(WebCommonActivity.newIntent(context, disVogueData.getHref()));
            }
        }

        @Override
        protected void bindSectionHeader(CommonRvViewHolder holder, String sectionName) {
            super.bindSectionHeader(holder, sectionName);
            // The root of the header layout must be a TextView for this cast. "buy" maps to one
            // fixed label and every other section name maps to the other.
            TextView tv = (TextView) holder.getRootView();
            tv.setText(TextUtils.equals(sectionName, "buy") ? "代购说明" : "近期看点");
        }

    }
}
