/*
 * Drives the mall home screen. It inflates the layout, binds views with ButterKnife and sets up a
 * two-column grid. The grid's adapter receives banners, specials, notices and self-run products as
 * the presenter calls the SelfMallView callbacks. A skeleton placeholder covers the grid from
 * setup until it is hidden, and pull-to-refresh or a pending refresh asks both the presenter and
 * the hosting MainActivity to reload. onPageEnter and onPageLeave pair up around visibility:
 * entering stamps pageStartTime, logs a page view and resumes the banner, and leaving reports the
 * elapsed time and pauses the banner.
 */
package com.prirezo.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OneShotPreDrawListener;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.behavior.IndexBgBehavior;
import com.prirezo.ui.customviews.PerfectArcView;
import com.prirezo.ui.customviews.RoundCornerTextView;
import com.prirezo.ui.home.SearchActivity;
import com.prirezo.ui.main.MainActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.response.AnncVOS;
import valrovik.com.provider.http.response.SelfMallBanner;
import valrovik.com.provider.http.response.SelfProduct;
import valrovik.com.provider.http.response.SpecialResponse;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The presenter comes from createPresenter through BaseFragment; rootView, unbinder, presenter and
 * glideRequests used below are inherited fields.
 */
public class MallIndexFragment extends BaseFragment<MallHomePresenter> implements SelfMallView {
    /**
     * AppBar 头部布局
     */
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    /**
     * 主体内容
     */
    @BindView(R.id.root_coordi)
    CoordinatorLayout rootCoordi;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * 主要内容列表
     */
    @BindView(R.id.list_index)
    RecyclerView indexList;
    @BindView(R.id.bg_arc)
    PerfectArcView perfectArcView;
    /**
     * 折叠 Bar
     */
    @BindView(R.id.coll_bar)
    CollapsingToolbarLayout colsBar;
    /**
     * 首页的滚动功能区域
     */
    @BindView(R.id.move_function)
    RelativeLayout moveFunction;
    /**
     * 首页主要内容
     */
    private MallIndexAdapter adapter;

    /**
     * Logo 图标
     */
    @BindView(R.id.masa_index_icon_iv)
    ImageView masaIconIv;

    @BindView(R.id.toolbar_masa_index_icon_iv)
    ImageView toolbarMasaIconIv;

    @BindView(R.id.search_blank)
    RoundCornerTextView searchContent;

    @BindView(R.id.classify)
    View classifyGuide;

    /**
     * Wall-clock milliseconds stamped by onPageEnter; reportPageDuration subtracts it from the
     * current time to get the time spent on the page.
     */
    private long pageStartTime = 0;
    /**
     * Built from perfectArcView in initViews; syncHeaderBehavior does nothing while this is still
     * null.
     */
    private IndexBgBehavior indexBgBehavior;

    /**
     * Set by markRefreshPending and cleared by reloadIndex, so a request made while the page is
     * away causes one reload at the next onPageEnter.
     */
    private boolean refreshPending = false;

    /**
     * Placeholder laid over indexList in initViews; showEmptyState hides it, which puts the real
     * adapter back.
     */
    private SkeletonScreen skeletonScreen;
    private MMKV mmkvStore;

    /**
     * Loads the given animation resource only when nextAnim is positive, for both entering and
     * leaving; with 0 the superclass decides. The entering animation gets a listener attached
     * before it is returned.
     */
    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            if (nextAnim > 0) {
                Animation anim = AnimationUtils.loadAnimation(requireActivity(), nextAnim);
                anim.setAnimationListener(
                        new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                return anim;
            }
        } else {
            if (nextAnim > 0) {
                return AnimationUtils.loadAnimation(requireActivity(), nextAnim);
            }
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_index_new_ui, container, false);
        // Fills every @BindView field and hooks onViewClick to its three ids; none of those fields
        // may be used before this line.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Closes the timing window and pauses the banner while the adapter and views still exist.
        onPageLeave();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing and hiding the fragment does not pass through onPause, so page tracking follows
        // the hidden flag here.
        if (!hidden) {
            onPageEnter();
        } else {
            onPageLeave();
        }
    }

    @Override
    public void onPause() {
        // Pausing closes the timing window and stops banner rotation.
        onPageLeave();
        super.onPause();
    }

    private void initViews() {
        masaIconIv.setImageResource(R.drawable.icon_masa_lite_index);
        toolbarMasaIconIv.setImageResource(R.drawable.icon_masa_lite_index);
        indexBgBehavior = IndexBgBehavior.from(perfectArcView);
        searchContent.setHint(R.string.search_product_keyword);
        // Posted so the padding and margins are applied on a later pass of the main loop, after
        // the view is attached.
        rootCoordi.post(() -> applyWindowInsets());
        // Only pull-down refresh is used; the list has no load-more paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadOnRefresh(refreshLayout));
        indexList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MallIndexAdapter(getActivity(), glideRequests);
        indexList.setAdapter(adapter);
        indexList.addOnScrollListener(mScrollListener);
        // The skeleton wraps indexList with the sketlon_index layout and no shimmer, and holds the
        // real adapter to restore when hidden.
        skeletonScreen = Skeleton.bind(indexList)
                .adapter(adapter)
                .shimmer(false)
                .load(R.layout.sketlon_index)
                .show();
        // Turns off elastic over-scroll dragging past the content edges.
        refreshLayout.setEnableOverScrollDrag(false);
    }

    private void syncHeaderBehavior() {
        // Needs both the adapter and the behavior created in initViews; before that it does
        // nothing.
        if (adapter != null && indexBgBehavior != null) {
            indexBgBehavior.onAppBarLayout(rootCoordi, perfectArcView, appBarLayout);
            // An app bar sitting exactly at y 0 is expanded without animation on the next frame,
            // so the header and arc start in the expanded state.
            if (0.0f == appBarLayout.getY()) {
                appBarLayout.post(() -> expandAppBar());
            }
        }
    }

    private void expandAppBar() {
        appBarLayout.setExpanded(true, false);
    }

    private void applyWindowInsets() {
        // Adds the status bar height as top padding on the app bar, and as extra top margin on
        // moveFunction on top of 15 dp. For example, a 72 px status bar on a density-3 screen
        // gives a margin of 45 + 72 = 117 px.
        Adaptation.getInstance().setPadding(appBarLayout, 4694,
                StatusBarUtil.getStatusBarHeight(getContext()), false);
        Adaptation.getInstance().setMargins(moveFunction, 4694,
                DisPlayUtils.dip2px(15.0f) + StatusBarUtil.getStatusBarHeight(getContext()), false);
    }

    /**
     * Pull-to-refresh path: does the same reload as reloadIndex, but passes true to
     * refreshIndexData and leaves refreshPending unchanged.
     */
    private void reloadOnRefresh(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.loadMallHome();
        }
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshIndexData(true);
        }
    }

    @Override
    protected MallHomePresenter createPresenter() {
        return new MallHomePresenter();
    }

    /**
     * Both callbacks only forward to the superclass, so scrolling has no effect of its own here.
     */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Marks the page stale without loading anything; the load happens at the next onPageEnter.
     */
    public void markRefreshPending() {
        refreshPending = true;
    }

    /**
     * Each data callback is ignored while the adapter is null, that is before initViews has run.
     */
    @Override
    public void showSelfProducts(List<SelfProduct> selfProducts) {
        if (adapter != null) {
            adapter.setSelfProducts(selfProducts);
        }
    }

    @Override
    public void dismissLoading() {
        if (refreshLayout != null) {
            // SmartRefreshLayout's finishRefresh(int) ends the refresh header after the given
            // delay, here 1000 ms.
            refreshLayout.finishRefresh(1000);
        }
    }

    @Override
    public void showSpecials(List<SpecialResponse> specialResponses) {
        if (adapter != null) {
            adapter.setSpecialList(specialResponses);
        }
    }

    @Override
    public void showBanners(List<SelfMallBanner> banners) {
        if (adapter != null) {
            adapter.setBanners(banners);
        }
    }

    /**
     * Empty result: stops the refresh, removes the skeleton so the real adapter shows, and clears
     * the daily section.
     */
    @Override
    public void showEmptyState() {
        dismissLoading();
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (adapter != null) {
            adapter.clearDaily();
        }
    }

    @OnClick({
            R.id.search_blank,
            R.id.classify,
            R.id.classify_toolbar})
    public void onViewClick(View view) {
        // search_blank logs the home_search event before opening search; both classify ids open
        // MallClassifyActivity.
        switch (view.getId()) {
            case R.id.search_blank:
                EventTracker.logEventWithParams(getContext(), "home_search");
                openSearch();
                break;
            case R.id.classify_toolbar:
            case R.id.classify:
                startActivity(new Intent(getContext(), MallClassifyActivity.class));
                break;
            default:
                break;
        }
    }

    private void reportPageDuration() {
        long currentTime = System.currentTimeMillis();
        long pageDurationTime = currentTime - pageStartTime;
        // The elapsed milliseconds are cast to int and logged only when positive, tagged
        // page=index. For example, entering at 10,000 and leaving at 13,500 logs 3500.
        if (pageDurationTime > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(R.string.event_home_tp), (int) pageDurationTime,
                    Pair.create("page", "index"));
        }
    }

    private void onPageLeave() {
        reportPageDuration();
        if (adapter != null) {
            adapter.pauseBanner();
        }
    }

    private void onPageEnter() {
        // Colour 0 is fully transparent; dark status bar icons are requested alongside it.
        StatusBarUtil.setActivityStatusBarColor(getActivity(),
                0);
        StatusBarUtil.setStatusBarDarkIcons(getActivity(), true);

        // A pending refresh is consumed before timing starts.
        if (this.refreshPending) {
            reloadIndex();
        }
        EventTracker.logPageView(getContext(), getString(R.string.event_home_view));
        pageStartTime = System.currentTimeMillis();
        if (adapter != null) {
            adapter.resumeBanner();
        }
        // Hides the soft keyboard each time the page becomes visible.
        ABAppUtil.hideSoftInput(getContext());
    }

    private void reloadIndex() {
        // Cleared first so a following onPageEnter does not reload a second time.
        this.refreshPending = false;
        if (presenter != null) {
            presenter.loadMallHome();
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).refreshIndexData(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The enter transition waits for the parent's first pre-draw pass, so it starts with the
        // views laid out; OneShotPreDrawListener removes itself after firing once.
        postponeEnterTransition();
        initViews();
        final View parent = (View) view.getParent();
        OneShotPreDrawListener.add(parent, new Runnable() {
            @Override
            public void run() {
                startPostponedEnterTransition();
            }
        });
        // Order matters: initViews has already created the adapter and refresh setup, and
        // reloadIndex clears refreshPending, so the onPageEnter right after does not load again.
        reloadIndex();
        onPageEnter();
    }

    protected void openSearch() {
        // Opens SearchActivity through its mall intent factory, passing null for both extra
        // arguments.
        startActivity(SearchActivity.newMallIntent(getContext(),
                null, null));
    }

    /**
     * Forwards announcements to the adapter, dropping them if they arrive before initViews has
     * created it.
     */
    public void showNotices(List<AnncVOS> anncVOS) {
        if (adapter != null) {
            adapter.setAnncList(anncVOS);
        }
    }
}
