/*
 * Shows a Booth product list grouped under category headers, with a search box and a shopping-tips
 * link above it. onCreateView binds the views and then calls initViews, which passes the
 * fragment's own `products` list to the adapter. Every later update clears or refills that list in
 * place and then notifies the adapter. Data comes in through onCategoriesLoaded or onLoadFailed,
 * and a swipe on the refresh layout calls presenter.refresh. Visible time is tracked separately:
 * onResume and onHiddenChanged start a timer, and pausing or hiding reports the elapsed time to
 * analytics.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.ui.adapter.BoothTabDisplayRvAdapter;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.SectionHeaderProvider;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.ui.home.search.BoothProductSearchActivity;
import com.prirezo.ui.home.search.ProductSearchActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.AmazonHomePageCategoryVO;
import valrovik.com.provider.model.HomePageProduct;
import valrovik.com.provider.model.HomePageType;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Booth home tab: a flat product list grouped under category headers, loaded through
 * BoothTabPresenter. As SectionHeaderProvider it also tells the adapter which header each row belongs
 * to.
 */
public class BoothTabFragment extends BaseFragment implements BoothTabView, SwipeRefreshLayout.OnRefreshListener, SectionHeaderProvider<HomePageProduct, HomePageType> {

    private static final String TAG = "BoothTabFragment";

    /**
     * Created in initViews. Each change to `products` below ends with notifyDataSetChanged on it.
     */
    private BoothTabDisplayRvAdapter adapter;

    /**
     * Inflated without a parent in initViews and starts GONE. onLoadFailed hides it again.
     */
    private View loadMoreView;

    /**
     * Set by loadData and refreshIfStale. It is the start point for the two-hour staleness check.
     */
    private long lastRefreshTime;

    @BindView(R.id.fragment_tab_animate_display_rl)
    RefreshLayout mContentRefreshLayout;

    /**
     * Final, so the instance handed to the adapter in initViews stays the one the fragment clears
     * and refills.
     */
    private final List<HomePageProduct> products = new ArrayList<>();

    private BoothTabPresenter presenter;

    @Override
    public void refreshIfStale() {
        // 7,200,000 ms is two hours. The timestamp is reset before finishRefresh, so calls within
        // the next two hours do nothing. For example, a last refresh at t is skipped at t+1h and
        // runs at t+2h+1ms.
        if (System.currentTimeMillis() - lastRefreshTime > 7200000L
        ) {
            lastRefreshTime = System.currentTimeMillis();
            mContentRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void onSearch(String toSearch) {
        // The base handling runs first. Then the shared product-search screen opens, told to use
        // BoothProductSearchActivity with the query.
        super.onSearch(toSearch);
        startActivity(ProductSearchActivity.createIntent(
                getContext(),
                BoothProductSearchActivity.class,
                toSearch));
    }

    @Override
    public void onLoadFailed(String message) {
        // Passes false, unlike loadData's true. The products already loaded stay on screen.
        mContentRefreshLayout.finishRefresh(false);
        loadMoreView.setVisibility(View.GONE);
        showMessage(message);
    }

    /**
     * A null or empty category list leaves the current items on screen; otherwise the list is
     * rebuilt. Each product gets its category's name, URL and a HomePageType built from them.
     * getSectionValue reads that back, so products of one category share one header. Categories
     * without products add nothing.
     */
    @Override
    public void onCategoriesLoaded(List<AmazonHomePageCategoryVO> categories) {
        // Called with false even when the list below is left unchanged.
        mContentRefreshLayout.finishRefresh(false);
        if (!ABTextUtil.isEmpty(categories)) {
            products.clear();
            for (AmazonHomePageCategoryVO categoryVO : categories) {
                // This local shadows the field, which is why the append below must say
                // `this.products`.
                ArrayList<HomePageProduct> products = categoryVO.getIndexVOs();
                if (!ABTextUtil.isEmpty(products)) {
                    for (HomePageProduct product : products) {
                        product.setCategoryName(categoryVO.getCategoryName());
                        product.setTitleUrl(categoryVO.getUrl());
                        product.setTitleType(new HomePageType(categoryVO.getCategoryName(), categoryVO.getUrl()));
                    }
                    // Products are appended in category order. For example, categories A (2
                    // products), B (none) and C (1 product) give A, A, C. B gets no header because
                    // it has no rows.
                    this.products.addAll(products);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Set on resume and whenever the tab is unhidden. reportDisplayTime measures from it.
     */
    private long visibleStartTime = 0;

    /**
     * Clears the field before copying, so `list` must not be `products` itself or both would end
     * up empty. restoreList passes a copy for this reason.
     */
    private void showItems(List<HomePageProduct> list, Long tick) {
        products.clear();
        products.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void reportDisplayTime() {
        // Elapsed milliseconds of this visible stretch. A zero or negative delta is not reported,
        // and the int cast below wraps for intervals over Integer.MAX_VALUE ms (about 24.8 days).
        final long delta = System.currentTimeMillis() - visibleStartTime;
        if (delta > 0) {
            AnalyticsUtil.trackDuration(getContext(), getString(R.string.event_pslist_tp), (int) delta, Pair.create("categoryID", String.valueOf(6)));
        }
    }

    private void openProductDetail(HomePageProduct product) {
        // Logs the click with the fixed categoryID "6", the same ID used for display time, and
        // then opens the detail screen for the product's URL.
        AnalyticsUtil.trackEvent(getContext(), getString(R.string.event_pslist_pro), Pair.create("categoryID", String.valueOf(6)));
        getActivity().startActivity(ProductDetailActivity.newIntent(getContext(), product.getUrl(), 113));
    }

    private boolean onSearchTouch(EditText v, View view, MotionEvent event) {
        // Acts only on ACTION_DOWN. Returning true consumes the touch, so the EditText's own touch
        // handling does not run. Any other action returns false and passes through.
        if (event.getAction() != MotionEvent.ACTION_DOWN) return false;
        startActivity(new Intent(getContext(), BoothProductSearchActivity.class));
        v.clearFocus();
        return true;
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Also drops Glide's in-memory image cache, as clearResources does.
        Glide.get(getContext()).clearMemory();
    }

    protected void initViews() {
        // Relies on ButterKnife having already bound mContentRefreshLayout, which onCreateView
        // does before calling this method.
        mContentRefreshLayout.setOnRefreshListener(BoothTabFragment.this);
        loadMoreView = LayoutInflater.from(getContext()).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        // The fragment is passed as the SectionHeaderProvider, so getSectionValue and
        // createSectionView supply the headers.
        adapter = new BoothTabDisplayRvAdapter(getActivity(), products, this);
        adapter.setOnItemClickListener(this::openProductDetail);
        RecyclerView rv = rootView.findViewById(R.id.fragment_tab_animate_display_rv);
        rv.setLayoutManager(new ABaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rv.setAdapter(adapter);
        EditText editText = rootView.findViewById(R.id.fragment_tab_animate_search_et);
        editText.setOnTouchListener((view, motionEvent) -> onSearchTouch(editText, view, motionEvent));
        TextView messageView = rootView.findViewById(R.id.shopping_tips);
        // LinkMovementMethod makes the link spans built below clickable.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(TextLinkHelper.buildLinkText(getContext(), getResources().getColor(R.color.blue),
                String.format(getString(R.string._1_s_a_href_2_s_a), "Booth", Constants.getShoppingTips() + "#booth"), false));
    }

    @Override
    protected BasePresenter createPresenter() {
        // Stores the presenter in the field as well as returning it, so onRefresh can reach it.
        return presenter = new BoothTabPresenter();
    }

    @Override
    public HomePageType getSectionValue(HomePageProduct data) {
        // Returns the HomePageType set in onCategoriesLoaded, so products of one category compare
        // as one section.
        return data.getTitleType();
    }

    @Override
    public void loadData() {
        // Stamps the time first, so refreshIfStale counts two hours from this load.
        lastRefreshTime = System.currentTimeMillis();
        mContentRefreshLayout.finishRefresh(true);
    }

    protected void restoreList() {
        // With products on screen, a copy is shown again after a 50 ms timer on the main thread.
        // The copy is needed because showItems clears the field before adding. With no products,
        // it calls finishRefresh(true) instead.
        if (!ABTextUtil.isEmpty(products)) {
            final List<HomePageProduct> cache = new ArrayList<>(products);
            Observable.timer(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> showItems(cache, tick));
        } else {
            mContentRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public View createSectionView(ViewGroup parent) {
        // attachToRoot is false, so the caller adds the header view to the parent.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_product_section_header, parent, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tab_animate, container, false);
        // Binding has to come before initViews, which uses the bound refresh layout.
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible starts a new timing interval, and being hidden reports the one that
        // just ended.
        if (!hidden) {
            visibleStartTime = System.currentTimeMillis();
        } else {
            reportDisplayTime();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden tab reported its interval when it was hidden.
        if (!isHidden()) reportDisplayTime();
    }

    @Override
    public void onRefresh() {
        // Uses the presenter stored by createPresenter.
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the timer so time spent paused is not counted.
        visibleStartTime = System.currentTimeMillis();
    }

    @Override
    public void clearResources() {
        super.clearResources();
        Glide.get(getContext()).clearMemory();
    }
}
