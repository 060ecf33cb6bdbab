/*
 * Shows a vertically scrolling list of Melonbooks home-page products with pull-to-refresh, a
 * search box that opens the Melonbooks search screen, and a linked shopping-tips line. The
 * presenter made in createPresenter is asked for products in onRefresh and answers through
 * showProducts or showError. Those callbacks write into the shared products list that the adapter
 * displays. The last refresh time drives the two-hour staleness check. The last resume time drives
 * the stay-time analytics sent when the tab is hidden or paused.
 */
package com.prirezo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.ui.adapter.MelonbooksHomePageDisplayRvAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.home.search.MelonbooksProductSearchActivity;
import com.prirezo.ui.home.search.ProductSearchActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.HomePageProduct;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MelonbooksTabFragment extends BaseFragment implements MelonbooksTabView, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MelonbooksTabFragment";
    /**
     * Page size for every presenter load; onRefresh always passes null as the third argument, so
     * only a first page is requested here.
     */
    private static final int PAGE_SIZE = 8;
    @BindView(R.id.fragment_tab_melonbooks_display_rl)
    RefreshLayout mContentRefreshLayout;
    private MelonbooksTabPresenter presenter;
    /**
     * Handed to the adapter by reference and never reassigned, so every change is made in place
     * and followed by an adapter notify call.
     */
    private final List<HomePageProduct> products = new ArrayList<>();
    private MelonbooksHomePageDisplayRvAdapter adapter;
    /**
     * Wall-clock time of the last refresh start; it stays zero until the first one, so the first
     * staleness check passes.
     */
    private long lastRefreshTime;
    /**
     * Start of the current visible interval for analytics; 0 means no interval is open, and
     * nothing will be reported.
     */
    private long lastResumeTime = 0;

    @Override
    public void onFirstUserInvisible() {
        super.onFirstUserInvisible();
        // Drops Glide's in-memory image cache the first time the tab leaves the user's view; Glide
        // requires this call on the main thread.
        Glide.get(getContext()).clearMemory();
    }

    @Override
    public void onRefresh() {
        // Reloads from scratch: append=false makes showProducts replace the list rather than
        // extend it.
        presenter.loadProducts(false, PAGE_SIZE, null);
    }

    @Override
    public void refreshIfStale() {
        // refresh again once two hours have passed
        if (System.currentTimeMillis() - lastRefreshTime > 7200000L) {
            // The time is stamped before the layout call, so a second check made right after
            // cannot pass again.
            lastRefreshTime = System.currentTimeMillis();
            mContentRefreshLayout.finishRefresh(true);
        }
    }

    /**
     * 搜索
     *
     * @param key 关键字
     */
    @Override
    public void onSearch(String key) {
        super.onSearch(key);
        // The typed keyword is handed to the shared search screen, set up with the Melonbooks
        // search activity class.
        startActivity(ProductSearchActivity.createIntent(getContext(), MelonbooksProductSearchActivity.class, key));
    }

    @Override
    public void showError(String message) {
        // Ends the refresh indicator with false, the same call showProducts makes, then shows the
        // message; the current list is left as it was.
        mContentRefreshLayout.finishRefresh(false);
        showMessage(message);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Kept in a field as well as returned, so onRefresh can call the typed presenter directly.
        presenter = new MelonbooksTabPresenter();
        return presenter;
    }

    @Override
    public void onRefreshStart() {
        // Records the start time that refreshIfStale compares against.
        lastRefreshTime = System.currentTimeMillis();
        mContentRefreshLayout.finishRefresh(true);
    }

    /**
     * Must run after binding in onCreateView, because it uses mContentRefreshLayout and rootView.
     */
    protected void initViews() {
        mContentRefreshLayout.setOnRefreshListener(this);
        // The adapter shares the products list itself; the third argument is passed as null.
        adapter = new MelonbooksHomePageDisplayRvAdapter(getActivity(), products, null);
        adapter.setOnItemClickListener(this::openProductDetail);

        RecyclerView rv = rootView.findViewById(R.id.fragment_tab_melonbooks_display_rv);
        ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        rv.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), 1);
        rv.addItemDecoration(itemDecoration);
        rv.setAdapter(adapter);

        EditText producName = rootView.findViewById(R.id.fragment_tab_melonbooks_search_et);
        // The search field acts as a launcher, not an input. A touch-down opens the search screen,
        // is consumed, and clears focus. Other touch actions return false and reach the field's
        // own handling.
        producName.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            startActivity(new Intent(getContext(), MelonbooksProductSearchActivity.class));
            producName.clearFocus();
            return true;
        });

        TextView tips = rootView.findViewById(R.id.shopping_tips);
        tips.setMovementMethod(LinkMovementMethod.getInstance());
        // Builds a blue clickable link whose label is the shop name and whose target is the
        // shopping-tips address with the melonbooks anchor appended; LinkMovementMethod above lets
        // the span react to taps.
        tips.setText(TextLinkHelper.makeLinkText(getContext(), getResources().getColor(R.color.blue), String.format(getString(R.string._1_s_a_href_2_s_a), "Melonbooks", Constants.getShoppingTips() + "#melonbooks"), false));
    }

    /**
     * With no items yet, makes the same refresh-layout call as onRefreshStart; otherwise it
     * re-applies the current items to the adapter 50 ms later on the main thread.
     */
    protected void restoreItemsOrRefresh() {
        if (ABTextUtil.isEmpty(products)) {
            mContentRefreshLayout.finishRefresh(true);
        } else {
            // A copy is required: replaceItems clears products before adding productList, so
            // passing products itself would leave the list empty.
            List<HomePageProduct> productList = new ArrayList<>(products);
            Observable.timer(50, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> replaceItems(productList, tick));
        }
    }

    @Override
    public void showProducts(boolean append, List<HomePageProduct> responses) {
        // The indicator is finished first, so it stops even when the response is empty.
        mContentRefreshLayout.finishRefresh(false);
        // An empty response changes nothing, even on a full reload, so the previous items stay
        // visible.
        if (!ABTextUtil.isEmpty(responses)) {
            if (!append) {
                products.clear();
                products.addAll(responses);
                adapter.notifyDataSetChanged();
            } else {
                if (!ABTextUtil.isEmpty(responses)) {
                    // Example: 8 items shown and 8 more arrive, so start is 8 and rows 8 to 15 are
                    // announced as inserted, instead of rebinding the whole list.
                    int start = products.size();
                    products.addAll(responses);
                    adapter.notifyItemRangeInserted(start, responses.size());
                }
            }

        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tab_melonbooks, container, false);
        // Binds mContentRefreshLayout and stores the Unbinder in the inherited field.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the tab opens a new interval; hiding it closes and reports the current one.
        if (!hidden) {
            lastResumeTime = System.currentTimeMillis();
        }else {
            reportStayDuration();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden tab reported its interval when it was hidden.
        if (!isHidden()) reportStayDuration();
    }

    private void openProductDetail(HomePageProduct product) {
        // Logs the product-list click with categoryID 4, then opens the detail screen for the
        // product's URL.
        AnalyticsUtil.trackEvent(getContext(), getString(R.string.event_pslist_pro), Pair.create("categoryID", "4"));
        getActivity().startActivity(ProductDetailActivity.newIntent(getContext(), product.getUrl(), 104));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the interval, overwriting any open one.
        lastResumeTime = System.currentTimeMillis();
    }

    /**
     * Reports the time since lastResumeTime, then resets it to 0, so a following pause or hide
     * reports nothing. Example: resumed at 1,000 ms and paused at 6,000 ms sends 5000 ms, and a
     * second call before the next resume finds 0 and skips.
     */
    private void reportStayDuration() {
        long now = System.currentTimeMillis();
        long stayTime = now - lastResumeTime;
        // Skips when no interval is open or the clock has not moved forward.
        if (lastResumeTime > 0L && stayTime > 0L) {
            AnalyticsUtil.trackDuration(getContext(), getString(R.string.event_pslist_tp), (int) stayTime, Pair.create("categoryID", "4"));
        }
        lastResumeTime = 0L;
    }


    /**
     * The timer tick is ignored.
     */
    private void replaceItems(List<HomePageProduct> productList, Long tick) {
        // Refilled in place, because the adapter holds this same list.
        products.clear();
        products.addAll(productList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        // Frees Glide's memory cache each time the tab is hidden from the user.
        Glide.get(getContext()).clearMemory();
    }
}
