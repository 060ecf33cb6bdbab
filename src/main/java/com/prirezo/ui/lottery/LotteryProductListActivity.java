/*
 * Shows the lottery blind-box list screen: an auto-rotating banner pager above a two-column grid
 * of products, filtered by three type tabs and paged with pull-to-refresh and load-more. Data
 * comes through LotteryListPresenter, which calls back into showBanners, showProducts and
 * hideLoading. The selected state of the tab views is the only record of the current filter, read
 * by getSelectedTypeFilter whenever products are reloaded. The banner auto-scroll is a Runnable
 * posted on the pager that re-posts itself every Constants.BANNER_DURING; the bannerPaused flag
 * and bannerPosition are shared between that task, the page listener and the lifecycle methods.
 * onResume restarts scrolling and onPause stops it.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirezo.R;
import com.prirezo.ui.base.DraggableTouchListener;
import com.prirezo.ui.mall.BannerPagerAdapter;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.NumberUtil;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.ViewClickUtils;
import com.rd.PageIndicatorView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.LotteryBannerResponse;
import valrovik.com.provider.http.response.LotteryProductListResponse;
import valrovik.com.provider.http.response.SingleBlindBox;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LotteryProductListActivity extends SwipeBackBaseActivity<LotteryListPresenter> implements LotteryListView {

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.lottery_product_list)
    RecyclerView productList;
    @BindView(R.id.type_all)
    TextView typeAll;
    @BindView(R.id.type_spot)
    TextView typeSpot;
    @BindView(R.id.type_presale)
    TextView typePreSale;
    @BindView(R.id.type_root)
    RelativeLayout typeRoot;

    @BindView(R.id.lottery_list_banner)
    ViewPager listBanner;
    /**
     * Not injected by Butter Knife; assigned with findViewById at the end of initView, so it is
     * null until then.
     */
    PageIndicatorView pageIndicator;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_bg)
    FrameLayout bannerBg;
    @BindView(R.id.help_icon)
    ImageView help;

    /**
     * Backing list handed to the grid adapter; showProducts mutates it in place and notifies the
     * adapter instead of replacing it.
     */
    List<SingleBlindBox> products = new ArrayList<>();


    private LuckyDrawBaseDialog luckyDrawDialog;
    /**
     * Pager item the banner task will advance from; onPageSelected and showBanners keep it in step
     * with the visible page.
     */
    int bannerPosition = 0;
    /**
     * Starts true so the task does nothing until startBannerAutoScroll clears it.
     */
    boolean bannerPaused = true;
    private ImageView cabinetButton;
    /**
     * The task re-posts itself before checking anything, so the loop keeps ticking while paused or
     * while the adapter is empty; only removeCallbacks in stop or start ends a pending tick.
     */
    private final Runnable bannerTask = new Runnable() {
        @Override
        public void run() {
            if (listBanner == null) return;
            listBanner.postDelayed(this, Constants.BANNER_DURING);
            if (bannerPaused) {
                return;
            }

            BannerPagerAdapter adapter = (BannerPagerAdapter) listBanner.getAdapter();
            if (adapter == null || adapter.getCount() == 0) {
                return;
            }
            // If the position has run past the adapter's count it wraps to 0, so the pre-increment
            // below moves to item 1.
            if (adapter.getCount() <= bannerPosition) {
                bannerPosition = 0;
            }

            // setCurrentItem can throw while the adapter is changing; the error is logged and the
            // loop carries on at the next tick.
            try {
                listBanner.setCurrentItem(++bannerPosition);
            } catch (Exception e) {
                Logger.e("mallIndexFragment", e.getMessage());
            }
        }
    };

    @Nullable
    private Integer getSelectedTypeFilter() {
        Integer typeFilter = null;
        if (typeRoot == null || typeAll == null || typeSpot == null || typePreSale == null) {
            return null;
        }
        int i = 0;
        while (i < typeRoot.getChildCount() && !((TextView) typeRoot.getChildAt(i)).isSelected()) {
            i++;
        }
        if (i == 1) {
            typeFilter = 1000;
        } else if (i == 2) {
            typeFilter = 2000;
        }
        return typeFilter;
    }

    /**
     * Fades the banner background as the app bar collapses: alpha = 1 - |offset| / range, so with
     * a range of 300 px an offset of -150 gives 0.5 and a fully collapsed bar gives 0. A zero
     * range returns early to avoid dividing by zero.
     */
    private void updateBannerAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollRange = appBarLayout.getTotalScrollRange();
        if (scrollRange == 0) {
            return;
        }
        float alpha = 1f - ((verticalOffset == 0) ? 0 : (Math.abs(verticalOffset) * 1f / scrollRange * 1f));
        bannerBg.setAlpha(alpha);
    }

    /**
     * Relies on luckyDrawDialog being the dialog that owns the button, which onBlindBoxClicked
     * ensures when it creates it.
     */
    private void dismissSoldOutDialog(View v) {
        luckyDrawDialog.dismiss();
    }

    private void onBlindBoxClicked(SingleBlindBox product) {
        if (product.isStockOut()) {
            // A new sold-out dialog is built only when none is showing, so repeated taps do not
            // stack dialogs.
            if (luckyDrawDialog == null || !luckyDrawDialog.isShowing()) {
                luckyDrawDialog = new LuckyDrawBaseDialog(this)
                        .setContent(getString(R.string.product_sold_out_tips))
                        .setSingleButton(getString(R.string.confirm), this::dismissSoldOutDialog);
                luckyDrawDialog.show();
            }
        } else {
            // Items in stock open the detail screen keyed by the box number.
            startActivity(LotteryProductDetailActivity.newIntent(getContext(), product.getBlindBoxNo()));
        }
    }

    private void onTypeAllClicked(View v) {
        selectType(0);
    }

    private void onTypeSpotClicked(View v) {
        selectType(1);
    }

    private void onTypePreSaleClicked(View v) {
        selectType(2);
    }

    /**
     * Pull-to-refresh reloads with the current tab filter; the second argument is true here and
     * false for load-more, and no third value is passed.
     */
    private void refreshProducts(RefreshLayout refreshLayout) {
        presenter.loadProducts(getSelectedTypeFilter(), true, null);
    }

    private void loadMoreProducts(RefreshLayout refreshLayout) {
        presenter.loadProducts(getSelectedTypeFilter(), false, null);
    }

    private void showRuleDialog(View v) {
        new LuckyDrawRuleDialog(getContext()).show();
    }

    /**
     * Needs the Butter Knife fields bound, so onCreate calls it only after setting the content
     * view.
     */
    private void initView() {
        listBanner.setClipToOutline(true);
        // Clips the banner pager to a rounded outline of 16 dp radius.
        listBanner.setOutlineProvider(new RoundOutlineProvider(DisPlayUtils.dip2px(16)));
        StatusBarUtil.setTranslucentStatusBar(this);
        setupDefaultToolbar();
        commonToolbar.setNavigationIcon(R.drawable.icon_back_white);
        // The toolbar starts fully transparent and gets a top margin equal to the status bar
        // height, since the status bar is made translucent and the toolbar is drawn beneath it.
        commonToolbar.getBackground().setAlpha(0);
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) commonToolbar.getLayoutParams();
        params.topMargin = StatusBarUtil.getStatusBarHeight(this);
        appBarLayout.addOnOffsetChangedListener(this::updateBannerAlpha);
        // Marks the all tab selected; if it was not already selected, selectType also asks the
        // presenter for the first unfiltered page.
        selectType(0);
        productList.setHasFixedSize(false);
        productList.setLayoutManager(new ABaseGridLayoutManager(this, 2));
        productList.setAdapter(new LotteryProductListAdapter(this, products, GlideApp.with(this)));
        //noinspection unchecked
        ((LotteryProductListAdapter)productList.getAdapter()).setOnItemClickListener(this::onBlindBoxClicked);
        // Splits a 13 dp gap between the two columns: even positions (left column) get half on
        // their right, odd positions half on their left. At 3x density dip2px(13) is 39, so each
        // side gets 19 px and the columns sit 38 px apart; every item also gets 11 dp below it.
        productList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                int space = DisPlayUtils.dip2px(13) / 2;
                if (position % 2 == 0) {
                    outRect.right = space;
                    outRect.left = 0;
                } else {
                    outRect.left = space;
                    outRect.right = 0;
                }
                outRect.bottom = DisPlayUtils.dip2px(11);
            }
        });
        addCabinetButton();
        typeAll.setOnClickListener(this::onTypeAllClicked);
        typeSpot.setOnClickListener(this::onTypeSpotClicked);
        typePreSale.setOnClickListener(this::onTypePreSaleClicked);
        refreshLayout.setOnRefreshListener(this::refreshProducts);
        refreshLayout.setOnLoadMoreListener(this::loadMoreProducts);
        // Sizes the banner background from the screen: width 80.5% of screen width, height 42.7%
        // of that width, e.g. 1080 px wide gives about 869 by 371 px, with margins of 3.7% and 10%
        // of screen height.
        CollapsingToolbarLayout.LayoutParams bannerBgLayoutParams = (CollapsingToolbarLayout.LayoutParams) bannerBg.getLayoutParams();
        bannerBgLayoutParams.width = (int) (DisPlayUtils.getScreenWidth() * 0.805);
        bannerBgLayoutParams.height = (int) (bannerBgLayoutParams.width * 0.427);
        bannerBgLayoutParams.bottomMargin = (int) (DisPlayUtils.getScreenHeight() * 0.037);
        bannerBgLayoutParams.topMargin = (int) (DisPlayUtils.getScreenHeight() * 0.100);

        ViewClickUtils.setOnClickListener(help, this::showRuleDialog);

        pageIndicator = findViewById(R.id.indicator);
    }

    private void openCabinet(View v) {
        startActivity(new Intent(this, LotteryProductCabinetActivity.class));
    }

    /**
     * Selects the tab at pos and deselects the others. A reload with that tab's filter fires only
     * when the chosen tab goes from unselected to selected, so tapping the current tab again does
     * not refetch. The null check lets it be called before the views are bound without failing.
     */
    private void selectType(int pos) {
        if (typeRoot == null || typeAll == null || typeSpot == null || typePreSale == null) {
            return;
        }
        for (int i = 0; i < typeRoot.getChildCount(); i++) {
            boolean isSelected = (i == pos);
            TextView child = (TextView) typeRoot.getChildAt(i);
            // The filter is worked out from the loop index because the tabs' selected states are
            // still being changed in this loop, so getSelectedTypeFilter cannot be used here.
            if (isSelected && child.isSelected() != isSelected)  {
                Integer typeFilter = null;
                if (i == 1) {
                    typeFilter = 1000;
                } else if (i == 2) {
                    typeFilter = 2000;
                }
                presenter.loadProducts(typeFilter, true, null);
            }
            ((TextView) typeRoot.getChildAt(i)).setSelected(isSelected);
        }
    }

    /**
     * Adds a floating, draggable button in the bottom-right of frame_root that opens the cabinet
     * screen. The early return makes it run at most once; since cabinetButton is assigned before
     * the try, a failure inside leaves the field set and the button is never added on a later
     * call.
     */
    private void addCabinetButton() {
        if (cabinetButton != null) return;
        cabinetButton = new ImageView(this);
        try {
            FrameLayout rootView = findViewById(R.id.frame_root);
            cabinetButton.setImageResource(R.drawable.icon_product_cabinet);
            cabinetButton.setBackgroundResource(R.drawable.ripple_transparent);
            cabinetButton.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The button is a square 20% of the screen width, e.g. 216 px on a 1080 px screen.
            int imageSize = Double.valueOf((DisPlayUtils.getScreenWidth() * 0.2)).intValue();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageSize, imageSize);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

            Adaptation.getInstance().setMargins(layoutParams, 0, 0, DisPlayUtils.dip2px(15), DisPlayUtils.dip2px(60), false);
            cabinetButton.setElevation(DisPlayUtils.dip2px(10));
            rootView.addView(cabinetButton, layoutParams);
            cabinetButton.setOnTouchListener(new DraggableTouchListener());
            cabinetButton.setOnClickListener(this::openCabinet);
            // Passing the button to the swipe-back layout as its drag view, so dragging it can be
            // handled apart from the swipe-back gesture.
            SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
            if (swipeBackLayout != null) {
                swipeBackLayout.setmDragView(cabinetButton);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen in the task, finishing
     * the activities above it, instead of stacking a new copy.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LotteryProductListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_lottery_product_list);
        initView();
        // Banners are requested once here; products are first requested by selectType in initView
        // and again on each onResume.
        presenter.loadBanners();
    }

    @Override
    public void showBanners(List<LotteryBannerResponse> banners) {
        LotteryBannerAdapter bannerAdapter = new LotteryBannerAdapter(banners, getLayoutInflater(), GlideApp.with(this), DisPlayUtils.dip2px(82), 0.42715);
        listBanner.setAdapter(bannerAdapter);
        if (banners.size() > 1) {
            listBanner.setCurrentItem(NumberUtil.floorTo250(banners.size()), false);
        }
        if (pageIndicator != null) {
            pageIndicator.setCount(banners.size());
            pageIndicator.setSelection(0);
        }
        listBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                BannerPagerAdapter mallBannerPagerAdapter = (BannerPagerAdapter) listBanner.getAdapter();
                int realPosition = NumberUtil.positiveMod(i, mallBannerPagerAdapter.getRealCount());
                // Items 0 and 499 are handled as the edges of the pager: the pager jumps without
                // animation to the position floorTo250 gives for the same real banner, so swiping
                // can go on in either direction.
                if (i == 0 || i == 499) {
                    i = NumberUtil.floorTo250(mallBannerPagerAdapter.getRealCount() + realPosition);
                    listBanner.setCurrentItem(i, false);
                }
                bannerPosition = i;
                pageIndicator.setSelection(NumberUtil.positiveMod(i, bannerAdapter.getRealCount()));
                // Each selection restarts the delay, so the next automatic step waits a full
                // interval after a manual swipe.
                startBannerAutoScroll();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Auto-scroll stops as soon as the user starts dragging and resumes through
                // onPageSelected once a page settles.
                if (ViewPager.SCROLL_STATE_DRAGGING == i) {
                    stopBannerAutoScroll();
                }
            }
        });
        // Starts the auto-scroll counter at the floorTo250 position for the first real banner, so
        // the first tick advances from there.
        int realPosition = NumberUtil.positiveMod(0, ((BannerPagerAdapter) listBanner.getAdapter()).getRealCount());
        bannerPosition = NumberUtil.floorTo250(realPosition + ((BannerPagerAdapter) listBanner.getAdapter()).getRealCount());
        startBannerAutoScroll();
    }

    @Override
    public void showProducts(LotteryProductListResponse response) {
        if (response.isFirst()) {
            products.clear();
            refreshLayout.resetNoMoreData();
        }
        if (response.isLast()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        products.addAll(response.getContent());
        productList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @NonNull
    @Override
    public LotteryListPresenter createPresenter() {
        return new LotteryListPresenter();
    }


    /**
     * Does nothing until the pager has child views, so a call made before banners are laid out is
     * ignored. Removing pending callbacks before posting keeps at most one banner task queued.
     */
    public void startBannerAutoScroll() {
        if (listBanner == null || listBanner.getChildCount() <= 0) return;
        bannerPaused = false;
        listBanner.removeCallbacks(bannerTask);
        listBanner.postDelayed(bannerTask, Constants.BANNER_DURING);
    }

    /**
     * Removing the callbacks ends the self-posting loop; setting the flag also makes any tick
     * already running return without moving the pager.
     */
    public void stopBannerAutoScroll() {
        if (listBanner != null) {
            listBanner.removeCallbacks(bannerTask);
            bannerPaused = true;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        stopBannerAutoScroll();
    }

    /**
     * Each resume refetches the first page with the current tab filter, passing the adapter's
     * current item count as the third argument (null if the list or adapter is not set), and
     * restarts banner scrolling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Integer lastId = null;
        if (productList != null && productList.getAdapter() != null) {
            lastId = productList.getAdapter().getItemCount();
        }
        presenter.loadProducts(getSelectedTypeFilter(), true, lastId);
        startBannerAutoScroll();
    }
}
