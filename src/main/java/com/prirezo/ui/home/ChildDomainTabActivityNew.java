/*
 * Hosts the product tabs of several source sites behind a right-side drawer that lists the sites.
 * newIntent sends Yahoo Buyee, Mercari and Jungle to their own activities, and any other site
 * opens this activity with its position in the slide-site list. onCreate checks that position,
 * builds the drawer adapter and a TabSwitcher over the site infos that have a tab class, and
 * forwards a search keyword and a category ID. After that, drawer clicks either launch a dedicated
 * activity or switch tabs, and each tab switch updates the title icon.
 */
package com.prirezo.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.site.JungleSite;
import com.prirezo.site.MelonbooksSearchPresenter;
import com.prirezo.site.MercariSite;
import com.prirezo.site.SiteInfo;
import com.prirezo.site.SiteUtil;
import com.prirezo.site.YahooBuyeeSite;
import com.prirezo.ui.adapter.TabSwitcher;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.buyee.YahooBuyeeActivity;
import com.prirezo.ui.home.adapters.ChildDomainDrawerLayoutListAdapter;
import com.prirezo.ui.home.newsite.JungleActivity;
import com.prirezo.ui.mercari.MercariActivity;
import com.prirezo.ui.base.BaseActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.AnalyticsUtil;
import com.prirezo.util.DrawerTipHelper;
import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.utils.MasaToastUtil;
import com.wangjie.androidbucket.utils.SetUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants.SourceSiteId;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.IndexSlideSiteVOS;

public class ChildDomainTabActivityNew extends SwipeBackBaseActivity{

    private static final String TAG = "ChildDomainTabActivity";

    /**
     * Written by newIntent and read in onCreate, where a missing value gives -1 and the activity
     * shows an error toast and closes.
     */
    private static final String SHOW_INDEX_EXTRA = "show_index";

    @BindView(R.id.fragment_child_domain_drawerlayout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.fragment_child_domain_title_iv)
    ImageView mTitleIv;

    @BindView(R.id.fragment_child_domain_tab_rv)
    RecyclerView tabDrawerRv;

    private TabSwitcher tabSwitcher;
    private MMKV mmkv;
    /**
     * Disposed in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created in setupTabs. bindDrawerCallbacks needs it to exist, so it must run after setupTabs.
     */
    private ChildDomainDrawerLayoutListAdapter drawerAdapter = null;
    public static final int TAB_0 = 0;
    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;
    public static final int TAB_3 = 3;
    public static final int TAB_4 = 4;
    public static final int TAB_5 = 5;
    public static final int TAB_6 = 6;
    public static final int TAB_7 = 7;

    public static final int TAB_8 = 8;
    public static final int TAB_9 = 9;
    public static final int TAB_10 = 10;
    public static final int TAB_12 = 12;
    public static final int TAB_13 = 13;
    public static final int TAB_14 = 14;
    public static Intent newIntent(final Context context, int siteType) {
        Intent intent = new Intent(context, ChildDomainTabActivityNew.class);
        final int siteId = SiteUtil.resolveSiteId(siteType);
        if (siteId == new YahooBuyeeSite().getSiteId()) {
            return YahooBuyeeActivity.newIntent(context);
        } else if (siteId == new MercariSite().getSiteId()) {
            return MercariActivity.newIntent(context);
        } else if (siteId== new JungleSite().getSiteId()) {
            return JungleActivity.newIntent(context);
        } else {
            // Finds the slide-site entry whose ID matches and stores its position. If indexOf
            // gives -1, onCreate rejects the intent.
            intent.putExtra(SHOW_INDEX_EXTRA, MelonbooksSearchPresenter.getSlideSites().indexOf(SetUtil.filterItem(MelonbooksSearchPresenter.getSlideSites(), vos -> matchesSiteId(siteId, vos))));
            return intent;
        }
    }

    private void toggleDrawer() {
        // The drawer sits at the END edge. Every open and close here uses that gravity.
        if (this.mDrawerLayout.isDrawerOpen(Gravity.END)) {
            this.mDrawerLayout.closeDrawer(Gravity.END);
        } else {
            this.mDrawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Counts how many of the three special positions are set (not -1) and lie strictly before
     * `position`. For example, with specials 2 and 5 and the third at -1, position 6 gives 2 and
     * position 5 gives 1. Callers subtract the result from a site index to get the TabSwitcher
     * position.
     */
    private int countSkippedSites(int position) {
        int delta = 0;
        if (MelonbooksSearchPresenter.getFirstSpecialPosition() < position) {
            if (MelonbooksSearchPresenter.getFirstSpecialPosition() != -1) {
                delta += 1;
            }
        }
        if (MelonbooksSearchPresenter.getSecondSpecialPosition() < position) {
            if (MelonbooksSearchPresenter.getSecondSpecialPosition() != -1) {
                delta += 1;
            }
        }
        if (MelonbooksSearchPresenter.getThirdSpecialPosition() < position) {
            if (MelonbooksSearchPresenter.getThirdSpecialPosition() != -1) {
                delta += 1;
            }
        }
        return delta;
    }

    private void setupTabs(int index, String keyword, int categoryId) {
        final List<Class<?>> tabClasses = new ArrayList<>();
        // Only site infos with a tab class become tabs, in list order.
        for (SiteInfo siteInfo : MelonbooksSearchPresenter.getSiteInfos()) {
            if (siteInfo.getTabClass() != null) {
                tabClasses.add(siteInfo.getTabClass());
            }
        }
        //滑动侧边栏的tab列表初始化
        this.drawerAdapter = new ChildDomainDrawerLayoutListAdapter(this, MelonbooksSearchPresenter.getSlideSites(), GlideApp.with(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // `index` must be a valid position in getSiteInfos(), not just in the slide-site list.
        // onCreate only rules out negative values and an empty list.
        this.drawerAdapter.setSelectedSiteId(MelonbooksSearchPresenter.getSiteInfos().get(index).getSiteId());
        this.tabDrawerRv.setLayoutManager(layoutManager);
        this.tabDrawerRv.setAdapter(this.drawerAdapter);
        // The starting tab is the site index minus the special positions before it. For example,
        // index 6 with specials at 2 and 5 opens tab 4.
        this.tabSwitcher = new TabSwitcher<>(this, getSupportFragmentManager(), tabClasses, R.id.fragment_child_domain_content_fl, null, index - countSkippedSites(index));
        if (tabSwitcher.getCurrent() instanceof HuxueTabFragment) {
            ((HuxueTabFragment)tabSwitcher.getCurrent()).setCategoryId(categoryId);
        }
        // A keyword from the intent is handed straight to the starting tab's onSearch.
        if (!TextUtils.isEmpty(keyword) && this.tabSwitcher != null && this.tabSwitcher.getCurrent() != null) {
            if (this.tabSwitcher.getCurrent() instanceof HomeBaseTabFragment) {
                this.tabSwitcher.getCurrent().onSearch(keyword);
            } else if (this.tabSwitcher.getCurrent() != null) {
                this.tabSwitcher.getCurrent().onSearch(keyword);
            }
        }

        // Analytics categories count from 1, so site index 0 is reported as "1".
        AnalyticsUtil.trackEvent(getContext(), getString(R.string.event_pslist_view), Pair.create("categoryID", String.valueOf(index+1)));
    }

    private void bindDrawerCallbacks() {
        //点击事件回调
        this.drawerAdapter.setOnItemClickListener(this::onSiteSelected);
    }

    private static boolean matchesSite(IndexSlideSiteVOS vos, SiteInfo siteInfo) throws Exception {
        return siteInfo.getSiteId() == vos.getSiteId();
    }

    private void onSiteSelected(IndexSlideSiteVOS vos) {
        // The drawer highlight moves first, even for sites that open another activity.
        this.drawerAdapter.setSelectedSiteId(vos.getSiteId());
        if (SourceSiteId.YAHOO == vos.getSiteId()) {
            startActivity(YahooBuyeeActivity.newIntent(this));
            this.mDrawerLayout.closeDrawer(Gravity.END);
        } else if (SourceSiteId.MERCARI == vos.getSiteId()) {
            startActivity(MercariActivity.newIntent(this));
            this.mDrawerLayout.closeDrawer(Gravity.END);
        } else if (new JungleSite().getSiteId() == vos.getSiteId()) {
            startActivity(JungleActivity.newIntent(this));
            this.mDrawerLayout.closeDrawer(Gravity.END);
        } else {
            // Every site that is not launched separately must have a SiteInfo with the same ID.
            // Its position gives both the title icon and the tab to select.
            final int index = MelonbooksSearchPresenter.getSiteInfos().
                    indexOf(SetUtil.filterItem(MelonbooksSearchPresenter.getSiteInfos(), siteInfo -> matchesSite(vos, siteInfo)));
            this.mTitleIv.setImageResource(MelonbooksSearchPresenter.getSiteInfos().get(index).getIconRes());
            this.mDrawerLayout.closeDrawer(Gravity.END);
            // The same index adjustment as in setupTabs, so drawer clicks and the initial tab
            // agree.
            tabSwitcher.selectTab(index - countSkippedSites(index));
            AnalyticsUtil.trackEvent(getContext(), getString(R.string.event_pslist_view), Pair.create("categoryID", String.valueOf(index+1)));
        }
    }

    private static boolean matchesSiteId(int siteId, IndexSlideSiteVOS vos) throws Exception {
        return vos.getSiteId() == siteId;
    }

    private void onDrawerButtonClick(View view) {
        toggleDrawer();
    }

    @Override
    public BasePresenter createPresenter() {
        // This activity has no presenter.
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer before it leaves the activity.
        if (mDrawerLayout.isDrawerOpen(Gravity.END)) {
            mDrawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the layout is set, so an invalid start finishes without
        // inflating anything.
        int index = getIntent().getIntExtra(SHOW_INDEX_EXTRA, -1);
        final String keyword = getIntent().getStringExtra("key");
        // The "gender" extra defaults to 1 and is passed on as the category ID.
        final int categoryId = getIntent().getIntExtra("gender", 1);
        if (index < 0 || MelonbooksSearchPresenter.getSiteInfos().isEmpty()) {
            MasaToastUtil.showBottomToast(getString(R.string.site_info_wrong));
            this.finish();
            return;
        }
        // The layout must be set before setupTabs and the icon update, which use the bound views.
        setContentViewWithButterKnife(R.layout.fragment_child_domain_new);
        setupToolbarById(R.id.fragment_child_domain_toolbar);
        setupTabs(index,keyword,categoryId);
        bindDrawerCallbacks();
        mTitleIv.setImageResource(MelonbooksSearchPresenter.getSiteInfos().get(index).getIconRes());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_toggle, menu);
        View menuRootView = menu.findItem(R.id.menu_toggle).getActionView();
        // The toggle lives in the menu item's action view. The null check skips wiring when that
        // view has no such button.
        TextView toggleBtn = menuRootView.findViewById(R.id.drawer);
        if (toggleBtn != null) {
            toggleBtn.setOnClickListener(this::onDrawerButtonClick);
            // The helper gets only weak references, so it does not keep the button or the activity
            // alive.
            DrawerTipHelper.attach(new WeakReference<>(toggleBtn), new WeakReference<BaseActivity<?>>(this));
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and releases any subscriptions added to the set.
        disposables.dispose();
    }
}
