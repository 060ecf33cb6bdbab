/*
 * Shows the home screen for one auction site. The screen is a pull-to-refresh page with a
 * three-column grid of popular categories, a list of recent collects, and a drawer of sites that
 * opens from the end edge. Views are bound in onCreateView, and onViewCreated lays a skeleton
 * placeholder over the scroll area. initViews and the first automatic refresh run only in
 * onFirstVisible. Each refresh asks the presenter for collects and hot categories. The presenter
 * answers through showCollects, showCategories, hideLoading and onCollectDeleted, and its loading
 * callbacks hide the skeleton.
 */
package com.prirezo.ui.buyee;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.prirezo.R;
import com.prirezo.site.SiteConfigHelper;
import com.prirezo.site.YahooSite;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.home.SearchActivity;
import com.prirezo.ui.home.SiteProductListActivity;
import com.prirezo.ui.home.adapter.SiteListDrawerAdapter;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.IndexSlideSiteVOS;
import valrovik.com.provider.http.response.YahooCategory;
import valrovik.com.provider.http.response.YahooCollect;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

@Deprecated
public class YahooIndexFragment extends BaseFragment<YahooCollectPresenter> implements YahooCollectView {


    /**
     * The drawer panel sits at the END edge, and toggleDrawer opens or closes it from there.
     */
    @BindView(R.id.fragment_child_domain_drawer)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.popular_classes)
    RecyclerView popularClasses;
    /**
     * The layout manager and adapter are attached lazily in showCollects, so getAdapter() returns
     * null until the first collect result arrives.
     */
    @BindView(R.id.recent_collects)
    RecyclerView recentCollects;

    @BindView(R.id.title_recent_collect)
    View collectTitle;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @BindView(R.id.fragment_child_domain_tab_rv)
    RecyclerView tabDrawerRv;

    /**
     * Created in onViewCreated, which runs before onFirstVisible starts any request; showCollects,
     * hideLoading and showCategories call hide() on it.
     */
    SkeletonScreen skeletonScreen;

    @Override
    protected YahooCollectPresenter createPresenter() {
        return new YahooCollectPresenter();
    }

    @Override
    public void showCollects(List<YahooCollect> collects) {
        // The skeleton is hidden and the spinner ended before the list is touched, so the page
        // leaves its loading state even when the list is empty.
        skeletonScreen.hide();
        refresh.finishRefresh();
        collectTitle.setVisibility(View.VISIBLE);
        recentCollects.setVisibility(View.VISIBLE);
        // The adapter is built once, on the first result, with an empty list and deleteCollect as
        // its delete callback; later calls reuse it and only swap in the new items.
        if (null != recentCollects && recentCollects.getAdapter() == null) {
            YahooCollectionAdapter adapter = new YahooCollectionAdapter(getContext(), new ArrayList<>(), GlideApp.with(getContext()), this::deleteCollect);
            recentCollects.setLayoutManager(new LinearLayoutManager(getContext()));
            recentCollects.setAdapter(adapter);
        }
        ((YahooCollectionAdapter) recentCollects.getAdapter()).setItems3(collects);

    }

    @Override
    public void hideLoading() {
        // This is the no-collects path: besides ending the loading state it hides the collect
        // title and list, so the whole section disappears.
        skeletonScreen.hide();
        refresh.finishRefresh();
        collectTitle.setVisibility(View.GONE);
        recentCollects.setVisibility(View.GONE);
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        // initViews must run before startRefresh because it installs the refresh listener that
        // autoRefresh fires; doing both here means a fragment that is never shown makes no
        // requests.
        initViews();
        startRefresh();
    }


    @Override
    public void showCategories(List<YahooCategory> yahooCategories) {
        // The skeleton is hidden even when SetUtil.isEmpty rejects the result; the early return
        // then leaves any earlier categories on screen.
        skeletonScreen.hide();
        if (SetUtil.isEmpty(yahooCategories)) {
            return;
        }
        // The first non-empty result creates the adapter; later results replace its items and
        // redraw every cell.
        YahooCategoryAdapter adapter = (YahooCategoryAdapter) popularClasses.getAdapter();
        if (adapter == null) {
            popularClasses.setAdapter(new YahooCategoryAdapter(getContext(), yahooCategories));
        } else {
            adapter.replaceItemList(yahooCategories);
            adapter.notifyDataSetChanged();
        }

    }

    private void startRefresh() {
        // autoRefresh shows the spinner and calls the listener set in initViews, which loads both
        // sections.
        refresh.autoRefresh();
    }

    private void initViews() {
        StatusBarUtil.setStatusBarForFragment(this);

        // Three columns, matching the divisor used for the cell width in YahooCategoryAdapter.
        popularClasses.setLayoutManager(new GridLayoutManager(getContext(), 3));
        popularClasses.setHasFixedSize(true);

        refresh.setOnRefreshListener(this::onRefreshRequested);

        // The site list is filled once here; the click lambda captures this adapter so the tapped
        // site can be marked as selected.
        final SiteListDrawerAdapter adapter = new SiteListDrawerAdapter(GlideApp.with(this));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        tabDrawerRv.setLayoutManager(manager);
        tabDrawerRv.setAdapter(adapter);
        adapter.submitList(SiteConfigHelper.SiteListHolder.getSites());
        adapter.setOnItemClickListener((baseRecyclerAdapter, view, position) -> onTabItemClick(adapter, baseRecyclerAdapter, view, position));

    }

    private void onTabItemClick(SiteListDrawerAdapter adapter, BaseQuickAdapter baseRecyclerAdapter, View view, int position) {
        // A null item at the position is ignored; otherwise the site is marked selected, its
        // product list is opened by site id, and the drawer is toggled.
        IndexSlideSiteVOS data = (IndexSlideSiteVOS) baseRecyclerAdapter.getItem(position);
        if (data != null) {
            adapter.setCurSelectSite(data);
            getContext().startActivity(SiteProductListActivity.newIntent(getContext(), data.getSiteId()));
            toggleDrawer();
        }
    }

    /**
     * The refreshLayout argument is unused; the presenter callbacks end the spinner.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        presenter.loadCollects();
        presenter.loadHotCategories();
    }


    /**
     * The five header ids all route here. The "look more" entry logs a hot event with id "1", then
     * opens the product list with the fixed value 30.
     */
    @OnClick({R.id.search_content, R.id.yahoo_knows_msg, R.id.class_look_more, R.id.drawer, R.id.back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                getActivity().finish();
                break;
            case R.id.search_content:
                openSearch();
                break;
            case R.id.yahoo_knows_msg:
                startActivity(WebCommonActivity.newIntent(getContext(), Constants.getYahooIndexKnow()));
                break;
            case R.id.class_look_more:
                EventTracker.logEventWithParams(getContext(), "yahoo_hot", Pair.create("hotID", "1"));
                startActivity(SiteProductListActivity.newIntent(getContext(), 30));
                break;
            case R.id.drawer:
                toggleDrawer();
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_yahoo_index, container, false);
        // Binding fills every @BindView field before onViewCreated wraps scroll in the skeleton.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls onUserVisible on resume only when the visibility hint is true and the userVisible
        // flag is still false.
        if (!userVisible && getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With shimmer off, the placeholder layout stays static over the scroll view until hide()
        // is called.
        skeletonScreen = Skeleton.bind(scroll)
                .shimmer(false)
                .load(R.layout.sketlon_list)
                .show();

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    /**
     * Used as the delete callback of the collect adapter; the row itself is removed only when the
     * presenter calls onCollectDeleted.
     */
    private void deleteCollect(long collectId) {
        presenter.unfavoriteCollect(collectId);
    }


    private void toggleDrawer() {
        // Closes the drawer if it is open and opens it otherwise, so the same call serves the
        // header button and drawer entries.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.END)) {
            mDrawerLayout.closeDrawer(GravityCompat.END);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.END);
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onCollectDeleted(Long auctionId) {
        // If no collect list has been built yet there is nothing to remove; otherwise the row
        // whose auction id matches is located and removed.
        YahooCollectionAdapter adapter = (YahooCollectionAdapter) recentCollects.getAdapter();
        if (adapter == null) return;
        int position = SetUtil.findPosition(adapter.getItems(), element -> matchAuctionId(auctionId, element));
        ((YahooCollectionAdapter) recentCollects.getAdapter()).removeItemAt(position);

    }


    /**
     * Uses equals on Long, so two distinct Long objects holding the same number still match.
     */
    private static boolean matchAuctionId(Long auctionId, YahooCollect collect) throws Exception {
        return collect.getAuctionId().equals(auctionId);
    }

    protected void openSearch() {
        // Passes the site id of a new YahooSite object and null as the third argument.
        startActivity(SearchActivity.newIntent(getContext(), new YahooSite().getSiteId(), null));
    }

    /**
     * Adapter for the category grid; it sizes every cell from the screen width so that three cells
     * fit across one row.
     */
    static class YahooCategoryAdapter extends CommonRvAdapter<YahooCategory> {
        /**
         * Screen width minus 45 dp, split over three columns. With a 1080 px screen and dip2px(45)
         * giving 135, each cell is (1080 - 135) / 3 = 315 px wide.
         */
        private final int itemWidth = (Adaptation.getInstance().getScreenWidth() - DisPlayUtils.dip2px(45)) / 3;
        /**
         * Keeps an 11:7 width-to-height ratio using integer division: 315 * 7 / 11 = 2205 / 11 =
         * 200 px.
         */
        private final int itemHeight = itemWidth * 7 / 11;

        public YahooCategoryAdapter(Context context, @NonNull List<YahooCategory> baseEntities) {
            super(context, baseEntities);
        }

        @Override
        protected View createItemView(ViewGroup viewGroup) {
            return LayoutInflater.from(context).inflate(R.layout.item_yahoo_buyee_popular_class, viewGroup, false);
        }


        @Override
        protected void bindItem(CommonRvViewHolder holder, YahooCategory category) {
            // Size and margins are applied again on every bind, because a recycled view arrives
            // with whatever values it had before.
            Adaptation.getInstance().setRect(holder.getItemView(), itemHeight, itemWidth, false);
            // cell spacing inside the category grid
            Adaptation.getInstance().setMargins(holder.getItemView(), -4692, DisPlayUtils.dip2px(3.75F), false);
            Adaptation.getInstance().setMargins(holder.getItemView(), -4691, DisPlayUtils.dip2px(3.75F), false);
            Adaptation.getInstance().setMargins(holder.getItemView(), 4694, DisPlayUtils.dip2px(10), false);
            holder.setText(R.id.text, category.getCategoryName());
            // The category is stored as the view tag, so the shared click handler can find the
            // tapped cell without looking up its position.
            holder.getItemView().setTag(category);
            holder.getItemView().setOnClickListener(this::onItemClick);


        }

        private void onItemClick(View view) {
            YahooCategory category = (YahooCategory) view.getTag();
            // Cells with no category or an empty name do nothing; otherwise the name is logged as
            // the hot id and the category's product list is opened.
            if (category != null && !TextUtils.isEmpty(category.getCategoryName())) {
                EventTracker.logEventWithParams(context, "yahoo_hot", Pair.create("hotID", category.getCategoryName()));
                context.startActivity(YahooProductListActivity.createIntentWithCategory(context, category));
            }
        }


    }

}
