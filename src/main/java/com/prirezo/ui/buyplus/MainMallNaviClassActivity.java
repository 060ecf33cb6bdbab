/*
 * Shows a two-pane shop directory: a left list of category names and a right three-column grid of
 * sites grouped under category headers. A pull-to-refresh calls loadClasses, which requests the
 * category list. onClassesLoaded then adds built-in entries, tags each site with its category as a
 * section header, appends a hidden sentinel section and binds both adapters. Tapping a left row
 * scrolls the grid to that header, and scrolling the grid so a header reaches the top selects the
 * matching left row. On the first visit of a logged-in user, a guide is armed: after binding, the
 * grid scrolls to a chosen site, and the next layout of the grid shows a guide over it.
 */
package com.prirezo.ui.buyplus;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionHeaderProvider;
import com.prirezo.ui.base.adapter.SectionNewAdapter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.digital.DigitalListActivity;
import com.prirezo.ui.home.SearchActivity;
import com.prirezo.ui.home.SiteProductListActivity;
import com.prirezo.ui.login.LoginActivityNew;
import com.prirezo.ui.mall.MallStepActivity;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.prirezo.ui.webview.BuyPlusBrowser;
import com.prirezo.ui.webview.WebCommonActivity;
import com.tencent.mmkv.MMKV;
import com.wangjie.androidbucket.language.LanguageUtils;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;
import com.wangjie.androidbucket.utils.MMKVManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.dal.preferences.UserPreference;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.BuyPlusClass;
import valrovik.com.provider.model.BuyPlusSiteKind;
import valrovik.com.provider.model.BuyPlusSiteVO;
import valrovik.com.provider.repository.AreaFunctions;

public class MainMallNaviClassActivity extends SwipeBackActivity implements SectionHeaderProvider<BuyPlusSiteVO, BuyPlusSiteKind> {

    private final String logTag = getClass().getName();

    /**
     * MMKV store named "apitype", fetched in onCreate; it keeps the "guide" flag that limits the
     * guide to one arming.
     */
    private MMKV prefs;
    /**
     * True only for the creation that first finds the "guide" flag unset while the user is logged
     * in; it gates picking, scrolling to and showing the guide target.
     */
    private boolean guideActive;
    /**
     * First site marked with dg_plus_sign outside the normal sites category, chosen once while
     * guideActive; later loads keep the first choice because of the null check.
     */
    private BuyPlusSiteVO guideTarget;

    /**
     * Maps each category name to its site list; cleared at the start of every load and refilled in
     * onClassesLoaded.
     */
    private final Map<String, List<BuyPlusSiteVO>> sitesByCategory = new HashMap<>();

    /**
     * Holds the navigation request subscription so onDestroy can clear it and drop a late
     * response.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Zero means the spacer height has not been measured yet; once a positive gap is found it is
     * stored here and never measured again.
     */
    private int stickyOffset = 0;
    /**
     * Name of the last category and last real site from the latest load, taken before the sentinel
     * is appended; the scroll listener uses them to measure stickyOffset.
     */
    private String lastCategoryName;
    private BuyPlusSiteVO lastSiteVO;

    /**
     * Column count of the right grid; section headers span all three columns.
     */
    private final int spanCount = 3;
    /**
     * True from the moment applyGuideScroll starts a scroll until the next layout change of the
     * grid, which consumes it and shows the guide; it also blocks a second guide scroll meanwhile.
     */
    private boolean scrollPending = false;
    /**
     * Kept as one instance so applyGuideScroll can remove it before adding it, which leaves at
     * most one registration.
     */
    private final View.OnLayoutChangeListener sectionLayoutListener = this::onSectionLayoutChanged;
    /**
     * Current grid scroll listener; bindSiteList removes the old one before adding a new one, so
     * repeated loads do not stack listeners.
     */
    private RecyclerView.OnScrollListener siteScrollListener;
    @BindView(R.id.list_section_one)
    RecyclerView listSectionOne;
    @BindView(R.id.list_section_two)
    RecyclerView listSectionTwo;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.search_root)
    TextView searchRoot;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 102 && refresh != null) {
            refresh.finishRefresh(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enters sliding in from the left while the previous screen stays; finish plays the
        // reverse pair.
        overridePendingTransition(R.anim.slide_left_in,R.anim.activity_stay);
        setContentViewWithButterKnife(R.layout.activity_buy_plus_classify);
        initView();

        if (prefs == null) {
            prefs = MMKVManager.getInstance(getContext()).mmkv("apitype");
        }

        if (!prefs.getBoolean("guide", false) && UserPreference.isLogin()) {
            prefs.putBoolean("guide", true);
            guideActive = true;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_stay,R.anim.slide_right_out);
    }

    @Override
    public void onDestroy() {
        // Clearing before super disposes the pending request so its callbacks no longer touch this
        // screen's views.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * load navigation and sites
     */
    private void loadClasses() {
        final List<BuyPlusClass> classList = new ArrayList<>();
        final List<String> classifyList = new ArrayList<>();
        final List<BuyPlusSiteVO> siteList = new ArrayList<>();
        sitesByCategory.clear();

        disposables.add(buildNaviRequest()
                .subscribe(
                        response -> onClassesLoaded(classList, classifyList, siteList, response),
                        this::onLoadError
                ));
    }

    private void initView() {
        // Sets the listeners and layout managers; the actual loading starts from the refresh
        // listener registered below.
        findViewById(R.id.back).setOnClickListener(this::onBackClick);

        listSectionOne.setLayoutManager(new LinearLayoutManager(getContext()));
        listSectionOne.setHasFixedSize(false);

        GridLayoutManager gm = new GridLayoutManager(getContext(), spanCount);
        // Positions whose view type is a section header take all spanCount columns, so each
        // category starts on its own full-width row; site cells take one column, three per row.
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // section headers take the whole row
                if(listSectionTwo != null
                        && listSectionTwo.getAdapter() != null
                        && SectionNewAdapter.VIEW_TYPE_SECTION == ((SiteSectionAdapter) listSectionTwo.getAdapter()).getItemViewType(position)){
                    return spanCount;
                }
                return 1;
            }
        });
        listSectionTwo.setLayoutManager(gm);
        listSectionTwo.setHasFixedSize(true);

        searchRoot.setOnClickListener(this::onSearchClick);
        // Each pull-to-refresh reloads the whole directory through loadClasses.
        refresh.setOnRefreshListener(this::loadClasses);
        refresh.finishRefresh(true);
    }

    /**
     * Finds the category by exact text in the left adapter and selects and scrolls to that row; an
     * unknown name gives -1 and changes nothing.
     */
    private void scrollLeftNavTo(String category) {
        if (listSectionOne.getAdapter() != null) {
            ClassNavAdapter adapter = (ClassNavAdapter) listSectionOne.getAdapter();
            final int leftPosition = adapter.getItems().indexOf(category);
            if (-1 != leftPosition) {
                Logger.e(logTag, "left position : " + leftPosition);
                adapter.selectIndex(leftPosition);
                listSectionOne.smoothScrollToPosition(leftPosition);
            }

        }
    }

    /**
     * Takes the first section key whose text contains the category, adds offset to that header's
     * adapter position, and scrolls so that item sits at the top, e.g. header 12 with offset 3
     * puts item 15 at the top. The cast works because GridLayoutManager extends
     * LinearLayoutManager; other failures are only logged. A missing adapter, index map or
     * position ends the call with no scroll.
     */
    private void scrollRightToCategory(String category, int offset) {
        SiteSectionAdapter adapter = (SiteSectionAdapter) listSectionTwo.getAdapter();
        if (adapter == null) {
            return;
        }
        Map<String, Integer> map = adapter.getSectionIndices();
        if (map == null) {
            return;
        }
        List<String> keys = new ArrayList<>(map.keySet());
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).contains(category)) {
                Integer position = map.get(keys.get(i));
                if (position == null) {
                    return;
                }
                try {
                    ((LinearLayoutManager) listSectionTwo.getLayoutManager()).scrollToPositionWithOffset(position + offset, 0);
                } catch (Exception e) {
                    Logger.e(logTag, "scroll error");
                }
                break;
            }
        }
    }

    /**
     * Inserts two built-in entries at indices 1 and 2, right after the self mall entry that
     * onClassesLoaded puts at index 0, so the list needs that entry first. It returns Unit because
     * it is passed as a Kotlin function to AreaFunctions and only runs on its China branch.
     */
    private Unit addSpecialSites(BuyPlusClass bpc) {
        bpc.getDgPlusSourceSiteVOS().add(1, new BuyPlusSiteVO()
                .setSourceSiteName(getString(R.string.top_quality))
                .setDrawableRes(R.drawable.icon_tp_buy_plus_class)
                .setRightSign(getString(R.string.self_word))
                .setTag(getString(R.string.cosmeceutical_jewelry)));
        bpc.getDgPlusSourceSiteVOS().add(2, new BuyPlusSiteVO()
                .setSourceSiteName(getString(R.string.digital_product))
                .setDrawableRes(R.drawable.icon_digital_buy_plus_class)
                .setRightSign(getString(R.string.self_word))
                .setTag(getString(R.string.count_card_tickets)));
        return Unit.INSTANCE;
    }

    private void onClassesLoaded(List<BuyPlusClass> classList, List<String> classifyList, List<BuyPlusSiteVO> siteList, CommonListResponse<BuyPlusClass> response) throws Exception {
        // A null or empty result adds nothing; the refresh is still finished, and with no classes
        // neither list is rebound, so the old contents stay.
        if (!ABTextUtil.isEmpty(response.getResultList())) {
            classList.addAll(response.getResultList());
        }

        refresh.finishRefresh(false);

        if (!ABTextUtil.isEmpty(classList)) {

            for (BuyPlusClass bpc : classList) {
                if (bpc == null) {
                    continue;
                }
                // The normal sites category is recognised by its name in either of the two
                // language variants LanguageUtils returns; only that category gets the built-in
                // entries.
                if (bpc.getDgPlusSourceSiteVOS() != null
                        && (TextUtils.equals(LanguageUtils.getCNString(getContext(), R.string.normal_sites),
                        bpc.getCategoryName())
                        || TextUtils.equals(LanguageUtils.getTWString(getContext(), R.string.normal_sites),
                        bpc.getCategoryName()))) {

                    bpc.getDgPlusSourceSiteVOS().add(0, new BuyPlusSiteVO()
                            .generateNativeSite(getString(R.string.self_mall),
                                    R.drawable.icon_sm_buy_plus_class, getString(R.string.self_word),
                                    getString(R.string.animation_peripherals)));
                    new AreaFunctions.Builder().setChina(() -> addSpecialSites(bpc)).build().invoke();
                }
                if (bpc.getDgPlusSourceSiteVOS() != null) {
                    // Only categories with a site list appear in the left list, keeping it in step
                    // with the sections on the right.
                    classifyList.add(bpc.getCategoryName());
                    sitesByCategory.put(bpc.getCategoryName(), bpc.getDgPlusSourceSiteVOS());
                    for (BuyPlusSiteVO site : bpc.getDgPlusSourceSiteVOS()) {
                        // Each site is tagged with a kind built from its category's name and logo;
                        // getSectionValue returns this kind, so it decides which header the site
                        // is shown under.
                        siteList.add(site.setBuyPlusSiteKind(new BuyPlusSiteKind(bpc.getCategoryName(), bpc.getCategoryLogo())));

                        // navClassIndex stores the target's index within its category;
                        // applyGuideScroll adds 1 for the header row, e.g. index 2 under a header
                        // at position 20 scrolls to 23, the target itself.
                        if (guideActive && guideTarget == null
                                && TextUtils.equals(getString(R.string.dg_plus_sign), site.getRightSign())
                                && !TextUtils.equals(getString(R.string.normal_sites), bpc.getCategoryName())) {
                            guideTarget = site;
                            site.setNavClassIndex(bpc.getDgPlusSourceSiteVOS().indexOf(site));
                        }
                    }
                }
            }

            // Both values are read before the sentinel is added, so they point at the last real
            // category and site.
            if (classList.size() >= 1) {
                lastCategoryName = classList.get(classList.size() - 1).getCategoryName();
            }
            if (siteList.size() >= 1) {
                lastSiteVO = siteList.get(siteList.size() - 1);
            }
            // The sentinel item gets its own kind, so it forms a final section whose header is a
            // blank spacer and whose cell is hidden; this gives the last real category room to
            // scroll its header to the top.
            siteList.add(new BuyPlusSiteVO().setKindName("empty___")
                    .setBuyPlusSiteKind(new BuyPlusSiteKind("empty___", "")));
            bindNavList(classifyList);
            bindSiteList(siteList);
        }
    }

    /**
     * Any request or callback failure is logged and ends the refresh animation; the lists keep
     * their previous contents.
     */
    private void onLoadError(Throwable e) throws Exception {
        Logger.e(logTag, e);

        if (null != refresh) {
            refresh.finishRefresh(false);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View view) {
        openSearch();
    }

    /**
     * The row position comes from the tag set in ClassNavAdapter.bindItem. The category list is
     * the one captured when the adapter was created, and its selected name scrolls the grid so
     * that header sits at the top with offset 0.
     */
    private void onNavItemClick(List<String> classifyList, View view) {
        final ClassNavAdapter adapter = (ClassNavAdapter) listSectionOne.getAdapter();
        if (adapter == null) {
            return;
        }
        final int position = (int) view.getTag();
        adapter.selectIndex(position);

        scrollRightToCategory(classifyList.get(adapter.selectedIndex), 0);
    }

    /**
     * Shared handler for header links (view id all) and site cells. Header links are told apart by
     * their shown text, which bindSectionHeader sets to setting or help. Site cells are handled by
     * their right sign: self opens a built-in screen chosen by name, while the two dg signs ask
     * for login first and then open a browser or a store. Other signs do nothing.
     */
    private void onSiteClick(View view) {
        BuyPlusSiteKind kind;
        BuyPlusSiteVO site;

        if (R.id.all == view.getId()) {
            if (TextUtils.equals(getString(R.string.setting), ((TextView) view).getText().toString())) {
                if (!UserPreference.isLogin()) {
                    startActivity(LoginActivityNew.createFinishIntent(MainMallNaviClassActivity.this, true));
                    return;
                }
                Intent intent = new Intent(this, SiteConfigActivity.class);
                // Started for result with code 101 so onActivityResult can finish the refresh when
                // the configuration screen returns 102.
                startActivityForResult(intent, 101);
            } else if (TextUtils.equals(getString(R.string.help), ((TextView) view).getText().toString())) {
                kind = (BuyPlusSiteKind) view.getTag();
                // The header kind stored as the link's tag chooses the process page: category logo
                // "CB1" opens one, any other logo the other.
                if (TextUtils.equals("CB1", kind.getCategoryLogo())) {
                    startActivity(WebCommonActivity.newIntent(this, Constants.getOvBuyProcess()));
                } else {
                    startActivity(WebCommonActivity.newIntent(this, Constants.getBuyPlusProcess()));
                }
            }
            return;
        }

        site = (BuyPlusSiteVO) view.getTag();
        if (site != null) {
            if (TextUtils.equals(getString(R.string.self_word), site.getRightSign())) {
                if (TextUtils.equals(getString(R.string.self_mall), site.getSourceSiteName())) {
                    startActivity(MallStepActivity.createCategoryIntent(this, ProductSourceType.SELF_MALL));
                } else if (TextUtils.equals(getString(R.string.top_quality), site.getSourceSiteName())) {
                    startActivity(MallStepActivity.createCategoryIntent(this, ProductSourceType.TP_MALL));
                } else if (TextUtils.equals(getString(R.string.digital_product), site.getSourceSiteName())) {
                    startActivity(new Intent(this, DigitalListActivity.class));
                }
            } else if (TextUtils.equals(getString(R.string.dg_plus_sign), site.getRightSign())) {
                if (!UserPreference.isLogin()) {
                    startActivity(LoginActivityNew.createFinishIntent(MainMallNaviClassActivity.this, true));
                    return;
                }
                startActivity(BuyPlusBrowser.createIntent(this, site.getSourceSiteUrl()));
            } else if (TextUtils.equals(getString(R.string.dg_sign), site.getRightSign())) {
                if (!UserPreference.isLogin()) {
                    startActivity(LoginActivityNew.createFinishIntent(MainMallNaviClassActivity.this, true));
                    return;
                }
                // Math.toIntExact throws ArithmeticException when the id does not fit in an int. A
                // value of -1 means no store, so the site's URL opens in a web page instead of the
                // product list.
                int storeId = Math.toIntExact(site.getId());
                if (-1 != storeId) {
                    startActivity(SiteProductListActivity.newIntent(this, storeId));
                } else {
                    startActivity(WebCommonActivity.newIntent(this, site.getSourceSiteUrl()));
                }
            }
        }
    }

    /**
     * Runs on every layout of the grid, but only the first layout after applyGuideScroll shows the
     * guide, because scrollPending is reset before showGuide.
     */
    private void onSectionLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (guideActive && scrollPending) {
            scrollPending = false;
            showGuide();
        }
    }

    private void applyGuideScroll() {
        // Returns early if the guide is off, a guide scroll is already pending, no target was
        // found, or the grid is gone.
        if (!guideActive || scrollPending || guideTarget == null || null == listSectionTwo) {
            return;
        }

        scrollPending = true;
        listSectionTwo.removeOnLayoutChangeListener(sectionLayoutListener);
        listSectionTwo.addOnLayoutChangeListener(sectionLayoutListener);
        // Offset navClassIndex + 1 skips the header row and lands on the target cell; the layout
        // this scroll causes then fires onSectionLayoutChanged.
        scrollRightToCategory(guideTarget.getBuyPlusSiteKind().toString(), guideTarget.getNavClassIndex() + 1);
    }

    /**
     * A new Retrofit client is built for each call, with a converter that parses the response into
     * a list of BuyPlusClass; nothing runs until loadClasses subscribes.
     */
    private Observable<CommonListResponse<BuyPlusClass>> buildNaviRequest() {
        return new RetrofitWrapper.Builder()
                .baseUrl(Constants.VALROVIK_URL)
                .convertFactory(CommonListConverterFactory.create(BuyPlusClass.class))
                .build()
                .getApi()
                .loadBuyPlusNavi();
    }

    /**
     * Builds an intent for this screen with the given flag stored under the extra key "guide".
     */
    public static Intent newIntent(Context context, boolean active) {
        Intent intent = new Intent(context, MainMallNaviClassActivity.class);
        intent.putExtra("guide", active);
        return intent;
    }

    /**
     * An empty list leaves the current left list as it is; an existing adapter only has its rows
     * replaced, so the selected index is kept.
     */
    private void bindNavList(List<String> classifyList) {
        if (ABTextUtil.isEmpty(classifyList)) {
            return;
        }
        ClassNavAdapter navAdapter = (ClassNavAdapter) listSectionOne.getAdapter();

        if (navAdapter != null) {
            navAdapter.setCategories(classifyList);
        } else {
            navAdapter = new ClassNavAdapter(getContext(), classifyList,
                    v -> onNavItemClick(classifyList, v));
            listSectionOne.setAdapter(navAdapter);
        }

    }

    /**
     * Left category list. The selected row shows 17dp text, 13dp vertical margins, a visible flag
     * and a white background; other rows show 14dp text, 15dp margins, no flag and a grey
     * background.
     */
    static class ClassNavAdapter extends CommonRvAdapter<String> {

        private int selectedIndex = 0;
        private final int selectedPadding;
        private final int normalPadding;
        private final View.OnClickListener itemClickListener;

        ClassNavAdapter(Context ctx, @NonNull List<String> items, View.OnClickListener listener) {
            super(ctx, items);
            selectedPadding = DisPlayUtils.dip2px(13.0f);
            normalPadding = DisPlayUtils.dip2px(15.0f);
            this.itemClickListener = listener;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_classify_one, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, String item) {
            // The position goes into the row's tag so onNavItemClick can map a tap back to a
            // category index.
            final int position = getDataPosition(holder);

            holder.setText(R.id.select_name, item);
            TextView selectName = holder.findView(R.id.select_name);
            selectName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectedIndex == position ? 17.0f : 14.0f);

            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) selectName.getLayoutParams();
            if (rlp != null) {
                final int pa;
                if (selectedIndex == position) {
                    pa = selectedPadding;
                } else {
                    pa = normalPadding;
                }
                rlp.topMargin = pa;
                rlp.bottomMargin = pa;
                selectName.setLayoutParams(rlp);
            }

            holder.setVisibility(R.id.select_flag, selectedIndex == position ? View.VISIBLE : View.GONE);
            holder.itemView.setBackgroundColor(selectedIndex == position ? Color.WHITE : context.getResources().getColor(R.color._f4f4f4));

            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(itemClickListener);
        }

        /**
         * Replaces the rows in place and rebinds all of them; selectedIndex is not reset.
         */
        void setCategories(List<String> categories) {
            items.clear();
            items.addAll(categories);
            notifyDataSetChanged();
        }

        /**
         * Selecting the current row does nothing; otherwise every row is rebound, since both the
         * old and the new row change style.
         */
        void selectIndex(int index) {
            if (index == selectedIndex) {
                return;
            }
            selectedIndex = index;
            notifyDataSetChanged();
        }
    }

    private void bindSiteList(List<BuyPlusSiteVO> siteList) {
        if (!ABTextUtil.isEmpty(siteList)) {
            // Reuses the grid adapter when there is one and only swaps its items; a null or empty
            // list keeps the old items but still replaces the scroll listener below.
            SiteSectionAdapter adapter = (SiteSectionAdapter) listSectionTwo.getAdapter();
            if (adapter != null) {
                adapter.setSites(siteList);
            } else {
                adapter = new SiteSectionAdapter(getContext(), GlideApp.with(this), siteList,
                        MainMallNaviClassActivity.this, v -> onSiteClick(v));
                listSectionTwo.setAdapter(adapter);
            }
        }
        if (siteScrollListener != null) {
            listSectionTwo.removeOnScrollListener(siteScrollListener);
        }
        siteScrollListener = new RecyclerView.OnScrollListener() {
            // Last first-visible position handled, so the work below runs only when the top item
            // changes.
            private int lastPosition = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager gm = (GridLayoutManager) recyclerView.getLayoutManager();

                int firstPosition = gm.findFirstVisibleItemPosition();

                if (firstPosition == lastPosition) {
                    return;
                }
                lastPosition = firstPosition;

                Logger.e(logTag, "first visible position: " + firstPosition);
                if (listSectionTwo.getAdapter() != null) {
                    SiteSectionAdapter adapter = (SiteSectionAdapter) listSectionTwo.getAdapter();
                    // Only a header at the very top moves the left selection. When a row of sites
                    // is at the top, the previous selection stays.
                    if (SectionNewAdapter.VIEW_TYPE_SECTION == adapter.getItemViewType(firstPosition)) {
                        // Header lookup by adapter position; its category name is what the left
                        // list matches against.
                        String firstVisibleName = adapter.getSectionHeaders().get(firstPosition).getCategoryName();
                        Logger.e(logTag, "first visible name: " + firstVisibleName);
                        scrollLeftNavTo(firstVisibleName);

                        // stickyOffset is measured once, when the last category's header reaches
                        // the top and the last real site ends on screen. It is the gap below that
                        // site, e.g. screen height 2000 and a site bottom at 1400 give 600. That
                        // gap then becomes the spacer height.
                        if (0 == stickyOffset) {
                            if (TextUtils.equals(firstVisibleName, lastCategoryName)) {
                                View lastSiteView = listSectionTwo.findViewWithTag(lastSiteVO);
                                if (lastSiteView != null) {
                                    int[] lastPositions = new int[2];
                                    lastSiteView.getLocationOnScreen(lastPositions);
                                    int yLocation = lastPositions[1] + lastSiteView.getMeasuredHeight();
                                    int gap = Adaptation.getInstance().getScreenHeight() - yLocation;
                                    if (gap > 0) {
                                        stickyOffset = gap;
                                        adapter.setStickyOffset(stickyOffset);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };
        listSectionTwo.addOnScrollListener(siteScrollListener);
        // Guide scrolling only runs while the guide is armed; the 300 ms delay lets the freshly
        // bound grid lay out before it scrolls.
        if (!guideActive) {
            return;
        }
        listSectionTwo.postDelayed(this::applyGuideScroll, 300L);
    }

    /**
     * Finds the target's cell by the item tag set in SiteSectionAdapter.bindItem and points the
     * guide at its banner image, with a launch intent for the target's URL. If the cell is not
     * laid out, nothing is shown, and since scrollPending is already false there is no retry until
     * the next bindSiteList.
     */
    private void showGuide() {
        if (guideTarget != null) {
            int res = R.layout.guide_buy_plus_class;
            int icon = R.drawable.icon_guide_class_dummy_alpha;
            int leftOffset = -15;
            int topOffset = -13;
            int leftRadius = 4;
            int rightRadius = 16;

            View targetView = listSectionTwo.findViewWithTag(guideTarget);
            if (targetView != null) {
                targetView = targetView.findViewById(R.id.item_banner);
                showGuideThenLaunch(targetView, res, icon, leftOffset, topOffset, leftRadius, rightRadius, false, true,
                        BuyPlusBrowser.createGuideIntent(this, guideTarget.getSourceSiteUrl(), true), true);
            }
        }
    }

    /**
     * Right grid adapter. Cell size and left spacing come from Adaptation's width-percent helper,
     * and the sentinel spacer starts at 42 percent of screen height, e.g. 840 px on a 2000 px
     * screen, until setStickyOffset replaces it.
     */
    static class SiteSectionAdapter extends SectionNewAdapter<BuyPlusSiteVO, BuyPlusSiteKind> {

        GlideRequests glideRequests;
        int itemSpacing;
        int itemSize;
        private int blankHeight;
        View.OnClickListener itemClickListener;

        SiteSectionAdapter(Context context, GlideRequests glideRequests, List<BuyPlusSiteVO> items,
                           @NonNull SectionHeaderProvider<BuyPlusSiteVO, BuyPlusSiteKind> sectionHeaderProvider, View.OnClickListener listener) {
            super(context, items, sectionHeaderProvider);
            this.glideRequests = glideRequests;
            itemSpacing = Adaptation.getInstance().getWidthPercent(4.3333f);
            itemSize = Adaptation.getInstance().getWidthPercent(17.33333f);
            blankHeight = (int) (Adaptation.getInstance().getScreenHeight() * 0.42f);
            this.itemClickListener = listener;
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_content_main_mall_section_two, parent, false);
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, BuyPlusSiteVO item) {
            // The sentinel cell is hidden and shrunk to height 0 and gets no tag or listener. Real
            // cells reset the height to WRAP_CONTENT because a recycled view may have been the
            // sentinel.
            holder.getItemView().setVisibility(TextUtils.equals("empty___", item.getKindName()) ? View.GONE : View.VISIBLE);
            RecyclerView.LayoutParams rlp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (TextUtils.equals("empty___", item.getKindName())) {
                if (rlp != null) {
                    rlp.height = 0;
                    holder.itemView.setLayoutParams(rlp);
                }
                return;
            }
            final LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) holder.findView(R.id.item_container).getLayoutParams();
            if (llp != null && rlp != null) {
                rlp.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                llp.width = llp.height = rlp.width = itemSize;
                rlp.leftMargin = itemSpacing;
                holder.findView(R.id.item_container).setLayoutParams(llp);

                holder.itemView.setLayoutParams(rlp);
                // Built-in entries carry a drawable resource; others clear the image first so a
                // recycled cell does not show the old logo while Glide loads the new one.
                if (item.getDrawableRes() != 0) {
                    ((ImageView) holder.findView(R.id.item_banner)).setImageResource(item.getDrawableRes());
                } else {
                    ((ImageView) holder.findView(R.id.item_banner)).setImageResource(0);
                    glideRequests.load(item.getLogoUrl()).dontTransform().dontAnimate()
                            .into((ImageView) holder.findView(R.id.item_banner));
                }
            }
            holder.setText(R.id.item_name, item.getSourceSiteName());
            holder.setVisibility(R.id.label, !TextUtils.isEmpty(item.getTag()) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.label, item.getTag());
            ((ImageView) holder.findView(R.id.item_label)).setImageResource(TextUtils.equals(getStringRes(R.string.dg_sign), item.getRightSign())
                    ? R.drawable.icon_main_mall_label : TextUtils.equals(getStringRes(R.string.dg_plus_sign), item.getRightSign())
                    ? R.drawable.icon_main_mall_plus_labels : R.drawable.icon_main_mall_self_label);
            // The site is the cell's tag; onSiteClick reads it, and findViewWithTag uses it to
            // find the last site and the guide target.
            holder.getItemView().setTag(item);
            holder.getItemView().setOnClickListener(itemClickListener);
        }

        @Override
        protected void bindSectionHeader(CommonRvViewHolder holder, BuyPlusSiteKind sectionHeader) {
            super.bindSectionHeader(holder, sectionHeader);
            // set value for tag from header bind method
            holder.getItemView().setTag(sectionHeader);

            // The sentinel header shows only the blank spacer, sized blankHeight minus 16.17dp,
            // and hides the name and link.
            if (TextUtils.equals("empty___", sectionHeader.getCategoryName())) {
                holder.findView(R.id.empty_blank).setVisibility(View.VISIBLE);
                holder.findView(R.id.name).setVisibility(View.GONE);
                holder.findView(R.id.all).setVisibility(View.GONE);
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) holder.findView(R.id.empty_blank).getLayoutParams();
                if (rlp != null) {
                    rlp.height = blankHeight - DisPlayUtils.dip2px(16.17f);
                    holder.findView(R.id.empty_blank).setLayoutParams(rlp);
                }
            } else {
                holder.findView(R.id.empty_blank).setVisibility(View.GONE);
                holder.findView(R.id.name).setVisibility(View.VISIBLE);
                holder.findView(R.id.all).setVisibility(View.VISIBLE);
                // Normal sites gets a settings link and all other categories a help link, each
                // with its own icon; onSiteClick tells them apart by this text.
                holder.setText(R.id.all, TextUtils.equals(getStringRes(R.string.normal_sites), sectionHeader.getCategoryName()) ? getStringRes(R.string.setting) : getStringRes(R.string.help));
                ((TextView) holder.findView(R.id.all)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                        context.getResources().getDrawable(
                                TextUtils.equals(getStringRes(R.string.normal_sites), sectionHeader.getCategoryName())
                                        ? R.drawable.icon_class_site_config : R.drawable.icon_class_site_help),
                        null);
            }
            RecyclerView.LayoutParams rlp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            rlp.topMargin = itemSpacing;
            holder.itemView.setLayoutParams(rlp);

            holder.setText(R.id.name, sectionHeader.getCategoryName());

            // The link carries the header kind so the help branch of onSiteClick can read the
            // category logo.
            holder.findView(R.id.all).setTag(sectionHeader);
            holder.findView(R.id.all).setOnClickListener(itemClickListener);
        }

        /**
         * Replaces all items in place and rebinds every cell and header.
         */
        void setSites(List<BuyPlusSiteVO> siteList) {
            items.clear();
            items.addAll(siteList);
            notifyDataSetChanged();
        }

        /**
         * Replaces the spacer's base height with the measured gap, so the spacer becomes the gap
         * minus 16.17dp, and rebinds so the sentinel header picks up the new height.
         */
        void setStickyOffset(int stickyOffset) {
            blankHeight = stickyOffset;
            notifyDataSetChanged();
        }
    }

    @Override
    public BuyPlusSiteKind getSectionValue(BuyPlusSiteVO item) {
        return item.getBuyPlusSiteKind();
    }

    @Override
    public View createSectionView(ViewGroup parent) {
        return getLayoutInflater().inflate(R.layout.item_title_section_main_mall, parent, false);
    }

    protected void openSearch() {
        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
