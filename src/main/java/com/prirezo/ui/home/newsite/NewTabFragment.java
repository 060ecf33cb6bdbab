/*
 * Abstract tab fragment that lists index items for one site, whose kind and key come from the
 * subclass. A pull-to-refresh asks NewTabPresenter to load the index, and the answer in
 * onIndexLoaded replaces the items list that the adapter also holds. A touch on the search field
 * or a startSearch call opens RakutenProductSearchActivity for that site, and an item tap logs an
 * analytics event and opens the product detail. Visibility changes and pauses send the time since
 * the last resume or show to analytics.
 */
package com.prirezo.ui.home.newsite;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.site.SiteUtil;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.home.ProductDetailActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.NewIndexResult;
import valrovik.com.provider.model.NewSiteCrawlerResponse;

public abstract class NewTabFragment extends BaseFragment implements NewTabView, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "NewTabFragment";

    @BindView(R.id.fragment_tab_rakuten_display_rl)
    public RefreshLayout mContentRefreshLayout;
    private RakutenTabDisplayRvAdapter adapter;
    private NewTabPresenter presenter;
    private View loadMoreView;
    /**
     * Shared with the adapter by reference, so it must be changed in place and followed by a
     * notify call, never reassigned.
     */
    private final List<NewIndexResult> items = new ArrayList<>();
    /**
     * Taken from the latest index response and passed to the search screen; it stays empty until a
     * response arrives.
     */
    private String sourceSiteValue = "";
    /**
     * Starts at 0, so the first refreshIfStale call always finds the tab stale.
     */
    private long lastRefreshTime;
    /**
     * Start of the current visible interval; reset on resume and whenever the fragment is shown.
     */
    private long resumeTime=0;

    protected abstract int getSiteKind();

    protected abstract String getSiteKey();

    @Override
    public void refreshNow() {
        // Stamping the time here stops refreshIfStale from starting a second refresh within the
        // next two hours.
        lastRefreshTime = System.currentTimeMillis();
        mContentRefreshLayout.setRefreshing(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tab_new, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            resumeTime = System.currentTimeMillis();
        } else {
            reportStayDuration();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden tab reported its interval when it was hidden.
        if (!isHidden()) reportStayDuration();
    }

    @Override
    protected BasePresenter createPresenter() {
        presenter = new NewTabPresenter();
        return presenter;
    }

    protected void initViews() {
        mContentRefreshLayout.setOnRefreshListener(this);
        // Inflated without a parent and kept hidden; onLoadFailed hides it again.
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        adapter = new RakutenTabDisplayRvAdapter(getActivity(), items);
        adapter.setOnItemClickListener(this::openProductDetail);
        RecyclerView rv = rootView.findViewById(R.id.fragment_tab_rakuten_display_rv);
        rv.setLayoutManager(new ABaseLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        rv.setAdapter(adapter);
        EditText tv = rootView.findViewById(R.id.fragment_tab_horin_search_et);
        tv.setOnTouchListener((v, event) -> onSearchTouch(tv, v, event));
        String siteName = SiteUtil.getSiteName(getSiteKind());
        TextView shoppingTips = rootView.findViewById(R.id.shopping_tips);
        shoppingTips.setMovementMethod(LinkMovementMethod.getInstance());
        // The format string gets the site name and the shopping-tips address with "#" plus the
        // site key appended, and the result is rendered as a clickable link.
        shoppingTips.setText(TextLinkHelper.createLinkText(getContext(),
                getResources().getColor(R.color.blue),
                String.format(getString(R.string._1_s_a_href_2_s_a), siteName, Constants.getShoppingTips() + '#' + getSiteKey()), false));
    }

    private boolean onSearchTouch(EditText tv, View v, MotionEvent event) {
        // Only the down event is consumed, so one gesture opens the search screen once; returning
        // true keeps the field from handling that touch itself.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        startActivity(RakutenProductSearchActivity.createIntent(getContext(), getSiteKind(), sourceSiteValue));
        tv.clearFocus();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    private void reportStayDuration() {
        long n = System.currentTimeMillis();
        // Measured from resumeTime; a zero or negative span, for example from an unset clock,
        // sends nothing.
        long duration = n - resumeTime;
        if (duration <= 0) return;
        // Only site kinds 117 to 120 are reported, mapped to categoryID "9" to "12"; for example
        // kind 119 gives "11". The duration is cast to int.
        if (getSiteKind() < 117 || getSiteKind() > 120) return;
        AnalyticsUtil.logDuration(getContext(), getString(R.string.event_pslist_tp), (int)duration, Pair.create("categoryID", getSiteKind() == 117 ? "9" :
                getSiteKind() == 118 ? "10" : getSiteKind() == 119 ? "11" : "12"));
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // Drops Glide's in-memory image cache whenever the tab is no longer visible to the user.
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void refreshIfStale() {
        // The threshold is 7,200,000 ms: a tab last refreshed 7,199,999 ms ago is left alone, and
        // one a millisecond older refreshes.
        if (System.currentTimeMillis() - lastRefreshTime > 2 * DateUtils.HOUR_IN_MILLIS) {
            lastRefreshTime = System.currentTimeMillis();
            mContentRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        // The result comes back through onIndexLoaded or onLoadFailed, and both stop the refresh
        // spinner.
        presenter.loadIndex(getSiteKind());
    }

    @Override
    public void startSearch(String keyword) {
        super.startSearch(keyword);
        startActivity(RakutenProductSearchActivity.createIntent(getContext(), getSiteKind(), keyword));
    }

    @Override
    public void onLoadFailed(String msg) {
        mContentRefreshLayout.setRefreshing(false);
        loadMoreView.setVisibility(View.GONE);
        showError(msg);
    }

    @Override
    public void onIndexLoaded(NewSiteCrawlerResponse response) {
        mContentRefreshLayout.setRefreshing(false);
        // Stored before the empty check, so an empty response still updates the value sent to
        // search.
        sourceSiteValue = response.getSourceSiteValue();
        // An empty result leaves the previously shown items in place instead of clearing the list.
        if (ABTextUtil.isEmpty(response.getIndexResult()))return;
        items.clear();
        items.addAll(response.getIndexResult());
        adapter.notifyDataSetChanged();
    }

    private void openProductDetail(NewIndexResult response) {
        // Kinds 117 to 256 log a click event; 117 to 121 map to categoryID "9" to "13", and other
        // kinds in the range send an empty string.
        if (117 <= getSiteKind() && 256 >= getSiteKind()) {
            AnalyticsUtil.logEvent(getContext(), getString(R.string.event_pslist_pro), Pair.create("categoryID",
                    117 == getSiteKind() ? "9" : 118 == getSiteKind() ?
                            "10" : 119 == getSiteKind() ? "11" : 120 == getSiteKind() ? "12" :
                                    121 == getSiteKind() ? "13" : ""));
        }
        // Opens the detail screen with the item's link and this tab's site kind.
        getActivity().startActivity(ProductDetailActivity.newIntent(getContext(), response.getHrefUrl(), getSiteKind()));
    }
}
