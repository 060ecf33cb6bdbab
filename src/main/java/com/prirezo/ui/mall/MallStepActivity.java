/*
 * Shows a searchable, sortable and filterable grid of mall products, with a horizontal category
 * strip, a promotion banner and a right-hand filter drawer. Query state lives in
 * MallSearchPresenter: sort buttons, category chips, radio groups and filter grids push values
 * into it through setters, and reloadProducts or loadNextPage asks it to fetch. Results come back
 * through the view callbacks (showSearchResult, showSortOrder, showPromotionBanners, showError,
 * showNoMorePages), which fill the adapters and close the SmartRefreshLayout animations. onCreate
 * binds the views, wires listeners in initViews, then applies the intent extras and loads the
 * first page; onNewIntent reapplies extras to the same instance and starts a new search.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prirezo.R;
import com.prirezo.ui.cart.CartActivityNew;
import com.prirezo.ui.customviews.BannerViewPager;
import com.prirezo.ui.customviews.BaseBannerAdapter;
import com.prirezo.ui.customviews.CustomDrawerLayout;
import com.prirezo.ui.divider.SpacingDecoration;
import com.prirezo.ui.home.SearchActivity;
import com.prirezo.ui.slidelib.SwipeBackLayout;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.EventTracker;
import com.prirezo.util.StringUtil;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.TransitionUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.Adaptation;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import app.keys.PresentTypeChecker;
import app.route.UrlRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import valrovik.com.provider.constants.Constants.ProductSourceType;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.ClassifyCategory;
import valrovik.com.provider.http.response.MallSearchModel;
import valrovik.com.provider.http.response.MallType;
import valrovik.com.provider.http.response.PromotionSearchBannerResponse;
import valrovik.com.provider.http.response.SelfFullProduct;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class MallStepActivity extends MallBaseActivity<MallSearchPresenter> implements MallSearchView {

    /**
     * Extra keys shared by the factory methods below and readIntentExtras; EXTRA_FILTER_LIST,
     * EXTRA_CURRENT_FILTER and EXTRA_SUB_ID are read in readIntentExtras but none of the factory
     * methods here writes them.
     */
    public static final String EXTRA_SOURCE_TYPE = "sourceType";
    public static final String EXTRA_KEY = "key";
    public static final String EXTRA_IS_SEARCH = "is_search";
    public static final String EXTRA_SUB_ID = "sub_id";
    public static final String EXTRA_FILTER_LIST = "filter_list";
    public static final String EXTRA_CURRENT_FILTER = "current_filter";
    public static final String EXTRA_STORE_TYPE = "storeType";
    public static final String EXTRA_LOGISTICS_TEMPLATE_ID = "logistics_template_id";

    /**
     * The four sort buttons share one click handler, onViewClicked, which takes the order field
     * from each view's tag.
     */
    @BindView(R.id.comprehensive) TextView comprehensive;
    @BindView(R.id.new_product) TextView newProduct;
    @BindView(R.id.end_date) TextView endDate;
    @BindView(R.id.price_sort) TextView priceSort;
    @BindView(R.id.top_select) RecyclerView topSelect;
    @BindView(R.id.main_products) RecyclerView mainProducts;
    @BindView(R.id.clear) ImageView ivClearText;
    @BindView(R.id.content_empty) TextView emptyTv;
    @BindView(R.id.content_search) EditText contentSearch;
    @BindView(R.id.refresh) SmartRefreshLayout refreshLayout;
    @BindView(R.id.extra_fun) ImageView ivCart;

    @BindView(R.id.title_brand) RelativeLayout titleBrand;
    @BindView(R.id.select_brand) TextView selectBrand;
    @BindView(R.id.brand_name) TextView brandName;
    @BindView(R.id.type_brand) RecyclerView typeBrand;
    @BindView(R.id.brand_all) ImageView brandAll;

    @BindView(R.id.title_serial) RelativeLayout titleSerial;
    @BindView(R.id.select_serial) TextView selectSerial;
    @BindView(R.id.serial_name) TextView serialName;
    @BindView(R.id.type_serial) RecyclerView typeSerial;
    @BindView(R.id.serial_all) ImageView serialAll;

    @BindView(R.id.type_bonus_spec_rv) RecyclerView typeBonusRv;
    @BindView(R.id.type_name) TextView typeName;
    @BindView(R.id.type_list) RadioGroup typeList;
    @BindView(R.id.tv_store_name) TextView tvStoreName;
    @BindView(R.id.rg_store_list) RadioGroup rgStoreList;
    @BindView(R.id.rb_oversea_product) RadioButton rbOverseaProduct;
    @BindView(R.id.rb_domestic_product) RadioButton rbDomesticProduct;

    @BindView(R.id.reset) AppCompatButton reset;
    @BindView(R.id.confirm) AppCompatButton confirm;
    @BindView(R.id.drawer_scroll) NestedScrollView drawerScroll;
    @BindView(R.id.root_filter) RelativeLayout rootFilter;
    @BindView(R.id.display_all_cb) AppCompatCheckBox displayAllCb;
    @BindView(R.id.empty_list) RelativeLayout emptyContent;
    @BindView(R.id.filter) TextView filter;


    /**
     * Replaced in readIntentExtras by the EXTRA_SOURCE_TYPE value, which is null when the extra is
     * absent, so this default only holds until the intent is read.
     */
    private String sourceType = ProductSourceType.SELF_MALL;
    /**
     * Keeps the EXTRA_KEY value for prefilling SearchActivity when the search field is tapped;
     * onRefreshAction and onSearchSubmit read the field text instead.
     */
    private String keyword = "";
    /**
     * True only for intents built by createSearchIntent; it picks the search-list or category-list
     * variant of every tracking event and is passed to the product adapter.
     */
    private boolean isSearch;

    private String storeType = null;
    /**
     * Read with -1 as the default, so after readIntentExtras this is never null, and -1 means no
     * template id was given.
     */
    private Integer logisticsTemplateId = null;

    /**
     * Set in onResume and read in onPause to measure how long the page stayed in front.
     */
    private long resumeTimeMillis;

    /**
     * Marks the screen as a search result page and carries the keyword that readIntentExtras puts
     * into the search field and the presenter.
     */
    public static Intent createSearchIntent(Context context, String sourceType, String keyword) {
        Intent intent = new Intent(context, MallStepActivity.class);
        intent.putExtra(EXTRA_KEY, keyword);
        intent.putExtra(EXTRA_SOURCE_TYPE, sourceType);
        intent.putExtra(EXTRA_IS_SEARCH, true);
        return intent;
    }

    /**
     * Opens the list with a store type, which readIntentExtras maps onto the store radio group
     * ("2000" domestic, "1000" overseas, anything else all), and an optional logistics template
     * id.
     */
    public static Intent createMallIntent(Context context, String sourceType, String storeType, Integer logisticsTemplateId) {
        Intent intent = new Intent(context, MallStepActivity.class);
        intent.putExtra(EXTRA_SOURCE_TYPE, sourceType);
        intent.putExtra(EXTRA_STORE_TYPE, storeType);
        intent.putExtra(EXTRA_LOGISTICS_TEMPLATE_ID, logisticsTemplateId);
        return intent;
    }

    /**
     * Shared by every action that changes the query (sort, filter confirm, reset, category,
     * in-stock toggle, new search); callers clear the no-more-data flag first so load-more works
     * again on the new result.
     */
    private void reloadProducts() {
        // The state check keeps a refresh that is already running from being started a second
        // time; reload is called either way.
        if (refreshLayout.getState() != RefreshState.Refreshing) {
            refreshLayout.autoRefreshAnimationOnly();
        }
        presenter.reload();
    }

    private void setupBonusTypes() {
        // This list is built on every call, but it is only used when the adapter does not exist
        // yet. The ids (inner, outer, and "0" for none) go to setPresentType when one is selected.
        List<MallType> typeList = new ArrayList<>(Arrays.asList(new MallType() {{
            setPropertyValue(MallStepActivity.this.getString(R.string.inner_present));
            setId(PresentTypeChecker.INNER_PRESENT);
        }}, new MallType() {{
            setPropertyValue(MallStepActivity.this.getString(R.string.outer_present));
            setId(PresentTypeChecker.OUTER_PRESENT);
        }}, new MallType() {{
            setPropertyValue(MallStepActivity.this.getString(R.string.no_present));
            setId("0");
        }}));
        MallTypeAdapter adapter = (MallTypeAdapter) typeBonusRv.getAdapter();
        if (adapter == null) {
            typeBonusRv.setLayoutManager(new GridLayoutManager(this, 3));
            typeBonusRv.setHasFixedSize(false);
            typeBonusRv.setAdapter(new MallTypeAdapter(this, typeList, "bonus_type", new MallFilterListener() {
                @Override
                public void onFilterChanged(String key, String displayText, String id) {
                    // Selecting a present type only stores the id; nothing is fetched until
                    // confirm in onViewClicked calls reloadProducts.
                    if (presenter != null) presenter.setPresentType(id);
                }
            }));
        }
    }

    /**
     * Builds the brand grid on the first result and swaps in the new list on later results;
     * showSearchResult passes an empty list rather than null when the model has no brands.
     */
    private void updateBrandList(List<MallType> list) {
        MallTypeAdapter adapter = (MallTypeAdapter) typeBrand.getAdapter();
        if (adapter == null) {
            typeBrand.setLayoutManager(new GridLayoutManager(this, 3));
            typeBrand.setHasFixedSize(false);
            // The brand choice is stored by onBrandSelected and, like the other drawer filters,
            // takes effect only when confirm reloads.
            typeBrand.setAdapter(new MallTypeAdapter(this, list, getString(R.string.type_brand), this::onBrandSelected));
        } else {
            adapter.setTypes(list);
        }
    }

    private void bindRadioListeners() {
        typeList.setOnCheckedChangeListener(this::onTypeChecked);
        rgStoreList.setOnCheckedChangeListener(this::onStoreChecked);
    }

    /**
     * With append false, an empty or null page shows the empty view; with append true the list
     * stays visible even when the next page is empty. For example, a first page of 0 items hides
     * the grid, while a later page of 0 items is handed to updateData.
     */
    private void showProductList(List<SelfFullProduct> products, boolean append) {
        if (!append && (products == null || products.size() == 0)) {
            emptyContent.setVisibility(View.VISIBLE);
            mainProducts.setVisibility(View.GONE);
        } else {
            emptyContent.setVisibility(View.GONE);
            mainProducts.setVisibility(View.VISIBLE);
            SearchSelfProductAdapter adapter = (SearchSelfProductAdapter) mainProducts.getAdapter();
            if (adapter == null) {
                // The first non-empty result creates the adapter; later results go through
                // updateData, which either replaces or appends depending on append.
                mainProducts.setAdapter(new SearchSelfProductAdapter(this, products, GlideApp.with(this), isSearch));
            } else {
                adapter.updateData(products, append);
            }
        }
    }

    /**
     * Same pattern as updateBrandList for the series grid; the series choice is stored by
     * onSerialSelected.
     */
    private void updateSeriesList(List<MallType> list) {
        MallTypeAdapter adapter = (MallTypeAdapter) typeSerial.getAdapter();
        if (adapter == null) {
            typeSerial.setLayoutManager(new GridLayoutManager(this, 3));
            typeSerial.setHasFixedSize(false);
            typeSerial.setAdapter(new MallTypeAdapter(this, list, getString(R.string.type_serial), this::onSerialSelected));
        } else {
            adapter.setTypes(list);
        }
    }

    /**
     * A null filter list hides the strip; otherwise the adapter is created once, so later calls
     * with a list keep the first adapter and its selection. onSearchSubmit passes null to hide the
     * strip for keyword searches.
     */
    private void setupTopSelect(List<ClassifyCategory> filterList, ClassifyCategory current, String categoryId) {
        if (filterList == null) {
            topSelect.setVisibility(View.GONE);
        } else if ((CategoryFilterAdapter) topSelect.getAdapter() == null) {
            topSelect.setAdapter(new CategoryFilterAdapter(this, filterList, current, categoryId,
                    this::onCategorySelected));
        }
    }

    /**
     * Returns the drawer to its default state: panels collapsed, brand and series labels back to
     * the grey "all" text, both radio groups on their "all" button and no present type. Each view
     * is null-checked before use.
     */
    private void resetFilterSelections() {
        if (typeSerial != null) {
            MallTypeAdapter serialAdapter = (MallTypeAdapter) typeSerial.getAdapter();
            if (serialAdapter != null) serialAdapter.collapse();
        }
        if (typeBrand != null) {
            MallTypeAdapter brandAdapter = (MallTypeAdapter) typeBrand.getAdapter();
            if (brandAdapter != null) brandAdapter.collapse();
        }
        if (typeBonusRv != null) {
            MallTypeAdapter bonusAdapter = (MallTypeAdapter) typeBonusRv.getAdapter();
            if (bonusAdapter != null) bonusAdapter.collapse();
        }
        if (selectSerial != null) {
            selectSerial.setTextColor(getResources().getColor(R.color._989898));
            selectSerial.setText(getString(R.string.all));
        }
        if (selectBrand != null) {
            selectBrand.setTextColor(getResources().getColor(R.color._989898));
            selectBrand.setText(getString(R.string.all));
        }
        // Checking these buttons fires onTypeChecked and onStoreChecked when the selection
        // changes, and those clear the sale type and store type in the presenter.
        if (typeList != null) typeList.check(R.id.all);
        if (rgStoreList != null) rgStoreList.check(R.id.rb_all_store);
        // The bonus grid has no radio listener that could clear this, so the present type is reset
        // here directly.
        if (presenter != null) presenter.setPresentType(null);
    }

    /**
     * Shows the arrow and flips the panel; toggleExpanded returns the new state, so true shows
     * sort_all and false shows sort_all_default. Nothing happens before the panel's adapter
     * exists, that is before the first result.
     */
    private void toggleFilterPanel(RecyclerView recyclerView, ImageView arrow) {
        if (recyclerView == null) return;
        MallTypeAdapter adapter = (MallTypeAdapter) recyclerView.getAdapter();
        if (adapter == null) return;
        TransitionUtils.setVisibility(arrow, true, null);
        arrow.setImageResource(adapter.toggleExpanded() ? R.drawable.sort_all : R.drawable.sort_all_default);
    }

    /**
     * Copies every extra into fields and presenter setters and shapes the drawer to match; it is
     * run from onCreate via loadFromIntent and again from onNewIntent, and it issues no request
     * itself.
     */
    private void readIntentExtras(Intent intent) {
        List<ClassifyCategory> filterList = (List<ClassifyCategory>) intent.getSerializableExtra(EXTRA_FILTER_LIST);
        ClassifyCategory current = (ClassifyCategory) intent.getSerializableExtra(EXTRA_CURRENT_FILTER);
        String categoryId = intent.getStringExtra(EXTRA_SUB_ID);
        keyword = intent.getStringExtra(EXTRA_KEY);
        // These lines read from getIntent() rather than the parameter; onNewIntent calls setIntent
        // first, so both refer to the same intent on both paths.
        sourceType = getIntent().getStringExtra(EXTRA_SOURCE_TYPE);
        storeType = getIntent().getStringExtra(EXTRA_STORE_TYPE);
        // -1 marks a missing template id, and only other values reach setLogisticsTemplateId.
        logisticsTemplateId = getIntent().getIntExtra(EXTRA_LOGISTICS_TEMPLATE_ID, -1);
        isSearch = intent.getBooleanExtra(EXTRA_IS_SEARCH, false);
        if (!TextUtils.isEmpty(keyword)) {
            contentSearch.setText(keyword);
        }
        setupTopSelect(filterList, current, categoryId);
        // The listeners must be bound before the store group is checked below, so that the check
        // also pushes the matching value into setStoreType.
        bindRadioListeners();
        presenter.setSourceType(sourceType);
        presenter.setStoreType(storeType);
        if(logisticsTemplateId != -1){
            presenter.setLogisticsTemplateId(logisticsTemplateId);
        }
        // A current category chip wins over the plain sub id, so an intent with both sets the
        // chip's id.
        presenter.setCategoryId(current != null ? current.getId() : categoryId);
        if (keyword != null) {
            presenter.setKeyword(keyword);
        }
        // An optional "sort" extra presets the order field before the first page is requested.
        String sortField = intent.getStringExtra("sort");
        if (sortField != null) {
            presenter.sortBy(sortField);
        }
        // The store type section is shown only for the SELF_MALL source; for other sources it is
        // hidden, though the check below still runs.
        if (TextUtils.equals(sourceType, ProductSourceType.SELF_MALL)) {
            tvStoreName.setVisibility(View.VISIBLE);
            rgStoreList.setVisibility(View.VISIBLE);
        } else {
            tvStoreName.setVisibility(View.GONE);
            rgStoreList.setVisibility(View.GONE);
        }
        // Maps the incoming store type back onto the radio group, and through onStoreChecked into
        // the presenter, using the same "2000" and "1000" values that onStoreChecked writes.
        if (TextUtils.equals("2000", storeType)) {
            rgStoreList.check(R.id.rb_domestic_product);
        } else if (TextUtils.equals("1000", storeType)) {
            rgStoreList.check(R.id.rb_oversea_product);
        } else {
            rgStoreList.check(R.id.rb_all_store);
        }
    }

    /**
     * Without an intent nothing is read and no request is made, leaving the empty layout from
     * initViews.
     */
    private void loadFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        readIntentExtras(intent);
        if (presenter != null) {
            // The first page is fetched with loadNextPage rather than reload, together with the
            // banner request.
            presenter.loadNextPage();
            presenter.loadPromotionBanner();
        }
    }

    /**
     * Sets up the status bar, both lists, the search field, the refresh callbacks, the drawer
     * listener and the filter controls; it runs before readIntentExtras, which depends on these
     * views being configured.
     */
    private void initViews() {
        StatusBarUtil.setDrawerStatusBarColor(this, drawerLayout, Color.WHITE, 0);
        StatusBarUtil.toggleStatusBarDarkIcons(this, true);
        StatusBarUtil.setTranslucentStatusBar(this);
        Adaptation.getInstance().setMargins(drawerScroll, 4694, StatusBarUtil.getStatusBarHeight(this), false);
        topSelect.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        topSelect.setLayoutManager(layoutManager);
        mainProducts.setHasFixedSize(false);
        mainProducts.setLayoutManager(new GridLayoutManager(this, 2));
        int spacing = DisPlayUtils.dip2px(7);
        mainProducts.addItemDecoration(new SpacingDecoration(spacing, spacing, false));
        // Focus is turned off so the field never opens the keyboard here and acts as a button that
        // hands off to SearchActivity.
        contentSearch.setFocusable(false);
        contentSearch.setFocusableInTouchMode(false);
        contentSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchActivity.newMallIntent(MallStepActivity.this,
                        sourceType, keyword));
                overridePendingTransition(0, 0);
                // This screen is finished on tap, so a new search from SearchActivity starts a
                // fresh list.
                finish();
            }
        });
        contentSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field holds text, including text set by
                // readIntentExtras.
                if (!TextUtils.isEmpty(s.toString())) {
                    ivClearText.setVisibility(View.VISIBLE);
                } else {
                    ivClearText.setVisibility(View.GONE);
                }
            }
        });
        ivCart.setOnClickListener(this::openCart);
        ivClearText.setOnClickListener(this::clearSearchText);
        refreshLayout.setOnRefreshListener(this::onRefreshAction);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreAction);
        // Load-more starts switched off; showSearchResult turns it on or off from
        // presenter.isLastPage after each result.
        refreshLayout.setNoMoreData(true);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                // While the drawer is open the swipe-back gesture is off and the custom drawer is
                // told it is open; both are reversed when it closes.
                SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
                if (swipeBackLayout != null) {
                    swipeBackLayout.setEnableGesture(false);
                }
                if (drawerLayout != null && drawerLayout instanceof CustomDrawerLayout) {
                    ((CustomDrawerLayout) drawerLayout).setOpen(true);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                SwipeBackLayout swipeBackLayout = getSwipeBackLayout();
                if (swipeBackLayout != null) {
                    swipeBackLayout.setEnableGesture(true);
                }
                if (drawerLayout != null && drawerLayout instanceof CustomDrawerLayout) {
                    ((CustomDrawerLayout) drawerLayout).setOpen(false);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // Builds the present type grid once here, because unlike brands and series its options
        // come from fixed values, not from search results.
        setupBonusTypes();
        emptyTv.setMovementMethod(LinkMovementMethod.getInstance());
        // The empty-state text carries a tappable link, which is why a LinkMovementMethod is set
        // before the text.
        emptyTv.setText(StringUtil.buildSiteLinkText(
                getContext(), ContextCompat.getColor(getContext(), R.color.blue),
                getString(R.string.lite_product_list_empty_go_global_tips),
                false));

        selectBrand.setOnClickListener(this::toggleBrandPanel);
        selectSerial.setOnClickListener(this::toggleSerialPanel);

        displayAllCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (presenter != null) {
                    // The checkbox state is set from the presenter's toggled flag rather than from
                    // isChecked, and the in-stock filter takes effect at once instead of waiting
                    // for confirm.
                    boolean selected = presenter.toggleOnlyInStock();
                    buttonView.setChecked(selected);
                    buttonView.setTextColor(getResources().getColor(selected ? R.color._ff6868 : R.color._333333));
                    refreshLayout.setNoMoreData(false);
                    reloadProducts();
                }
            }
        });

    }

    interface CategoryFilter {

        boolean accept(String categoryId);
    }

    //region  view for presenter
    @Override
    public void showPromotionBanners(List<PromotionSearchBannerResponse> list) {
        // An empty list, or a first entry without an app image URL, leaves the banner unconfigured
        // and skips showRefreshComplete.
        BannerViewPager bannerViewPager = findViewById(R.id.banner);
        LinearLayout.LayoutParams bannerLp = (LinearLayout.LayoutParams) bannerViewPager.getLayoutParams();
        if (list == null || list.isEmpty()
                || list.get(0) == null
                || list.get(0).getAppImageUrl() == null) {
            return;
        }
        showRefreshComplete();
        // Height is 36% of the screen width minus 24dp; for example a 1080px screen where 24dp is
        // 72px gives (1080 - 72) * 0.36 = 362.88, cast to 362px, and the same width and height set
        // the page size.
        bannerLp.height = (int) ((DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(24)) * 0.36);
        bannerViewPager.setPageSize(DisPlayUtils.getScreenWidth() - DisPlayUtils.dip2px(24), bannerLp.height);
        // The click callback keeps the received list so each position opens the URL of its own
        // banner entry.
        bannerViewPager.setOnBannerItemClickListener(((view, position) -> onBannerClick(list, view, position)));
        BaseBannerAdapter<PromotionSearchBannerResponse> bannerAdapter = new MallStepBannerAdapter();
        bannerAdapter.setLoop(true);
        bannerViewPager.setAdapter(bannerAdapter);

        bannerViewPager.create(list);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.drawer_mall_step;
    }

    @Override
    protected boolean useContainer() {
        return true;
    }

    @Override
    public void showError(String error) {
        // A null message falls back to the generic network text, and both animations are stopped
        // so neither spinner keeps running after a failed request.
        showBottomToast(error == null ? getString(R.string.common_network_exception) : error);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showSortOrder(String order) {
        // Colours come from the presenter's current order, while the price arrow comes from the
        // order argument. An empty current order highlights comprehensive, an exact
        // on-shelves-time match highlights new product, and any order containing the price text
        // highlights price.
        String currentOrder = presenter != null ? presenter.getSortOrder() : "";
        comprehensive.setTextColor(getResources().getColor(TextUtils.isEmpty(currentOrder) ? R.color._ff6868 : R.color._333333));
        newProduct.setTextColor(getResources().getColor(TextUtils.equals(getString(R.string.on_shelves_time), currentOrder) ? R.color._ff6868 : R.color._333333));
        priceSort.setTextColor(getResources().getColor(!currentOrder.contains(getString(R.string.sort_price)) ? R.color._333333 : R.color._ff6868));
        Drawable drawable;
        // An order with the price text and "desc" gets the down arrow, price without "desc" the up
        // arrow, and any other order the neutral icon.
        if (order.contains(getString(R.string.sort_price))) {
            drawable = ContextCompat.getDrawable(getContext(), order.contains("desc") ? R.drawable.price_sort_down : R.drawable.price_sort_up);
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.price_sort_none);
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            priceSort.setCompoundDrawables(null, null, drawable, null);
            priceSort.setCompoundDrawablePadding(DisPlayUtils.dip2px(3));
        }
        // Logs a page view for the newest or price ordering; other orders log nothing here.
        if (currentOrder.contains(getString(R.string.on_shelves_time))) {
            EventTracker.logPageView(getContext(), getString(isSearch ? R.string.event_ssslist_newest : R.string.event_sscate_newest));
        } else if (currentOrder.contains(getString(R.string.sort_price))) {
            EventTracker.logPageView(getContext(), getString(isSearch ? R.string.event_ssslist_price : R.string.event_sscate_price));
        }
    }

    @Override
    public void showSearchResult(MallSearchModel mallSearchModel, boolean append) {
        // An incomplete model leaves the list untouched; only the refresh and load-more
        // animations are finished.
        if (mallSearchModel == null || mallSearchModel.getRootProductPage() == null
                || mallSearchModel.getRootProductPage().getContent() == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Products go to the grid first; brand and series grids are refreshed from the same model,
        // with an empty list when the model lacks them.
        showProductList(mallSearchModel.getRootProductPage().getContent(), append);
        updateBrandList(mallSearchModel.getBrandList() != null ? mallSearchModel.getBrandList() : new ArrayList<>());
        updateSeriesList(mallSearchModel.getSeriesList() != null ? mallSearchModel.getSeriesList() : new ArrayList<>());
        // Both animations close after a 1000 ms delay; the load-more close also passes isLastPage
        // as its no-more-data flag, and setNoMoreData then applies the same flag.
        refreshLayout.finishRefresh(1000);
        refreshLayout.finishLoadMore(1000, true, presenter.isLastPage());
        refreshLayout.setNoMoreData(presenter.isLastPage());
    }

    @Override
    public void showRefreshComplete() {
        // Switches the banner app bar to wrap its content; showPromotionBanners calls this once it
        // has a usable banner list.
        AppBarLayout bar = findViewById(R.id.banner_app_bar);
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bar.getLayoutParams();
        lp.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
    }

    @OnClick({R.id.comprehensive, R.id.end_date, R.id.confirm, R.id.filter, R.id.reset, R.id.new_product, R.id.price_sort})
    public void onViewClicked(View view) {
        // Taps that isFastClick treats as too quick are dropped before any case runs.
        if (ABAppUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // 排序按钮依次贯穿到下方的排序逻辑
            case R.id.comprehensive:
            case R.id.new_product:
                if (view.getId() == R.id.new_product)
                    EventTracker.logPageView(getContext(), getString(isSearch ? R.string.event_search_newest : R.string.event_sscate_newest));
            case R.id.price_sort:
                if (view.getId() == R.id.price_sort)
                    EventTracker.logPageView(getContext(), getString(isSearch ? R.string.event_search_price : R.string.event_sscate_price));
            case R.id.end_date:
                // Each sort button's tag holds its order field; comprehensive, new_product and
                // price_sort fall through to here after logging their events.
                String orderField = (String) view.getTag();
                if (presenter != null) {
                    // A tap reloads only when the presenter's order differs from the button's
                    // field, or when the current order is exactly the price text; so tapping the
                    // active comprehensive or newest button again does nothing.
                    if (TextUtils.equals(getString(R.string.sort_price), presenter.getSortOrder())
                            ||
                            !TextUtils.equals(presenter.getSortOrder(), orderField)) {
                        presenter.sortBy(orderField);
                        refreshLayout.setNoMoreData(false);
                        reloadProducts();
                    }
                }
                break;
            case R.id.confirm:
                // Confirm closes the drawer and reloads with whatever drawer filters were stored
                // since the last query.
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                if (presenter != null) {
                    refreshLayout.setNoMoreData(false);
                    reloadProducts();
                }
                break;
            case R.id.reset:
                // Reset clears the drawer views first, then the presenter values below, then
                // reloads.
                resetFilterSelections();
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                }
                if (presenter != null) {
                    // This also clears what onBrandSelected and onSerialSelected store through
                    // setPropertyBrandId and setPropertySeriesId.
                    presenter.setSaleType(null);
                    presenter.setPropertyBrandId(null);
                    presenter.setPropertySeriesId(null);
                    presenter.setStoreType(null);
                    refreshLayout.setNoMoreData(false);
                    reloadProducts();
                }
                break;
            case R.id.filter:
                // Opening is skipped, and no event is logged, when the drawer is already open.
                if (!drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    EventTracker.logPageView(getContext(), getString(isSearch ? R.string.event_ssslist_filter : R.string.event_sscate_filter));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isStatusBarOverridden() {
        return true;
    }

    @Override
    public void showNoMorePages() {
        // Called by the presenter when no further page exists; load-more is turned off and its
        // animation closed.
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMore();
    }

    @Override
    public MallSearchPresenter createPresenter() {
        return new MallSearchPresenter();
    }
    //endregion

    @Override
    public void hideLoading() {
        // The destroyed check keeps a late presenter callback from touching views of a finished
        // activity; end_date is disabled while a request runs.
        if (isDestroyed()) {
            return;
        }
        endDate.setEnabled(true);
    }

    @Override
    public void showLoading() {
        if (isDestroyed()) {
            return;
        }
        endDate.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // 右侧筛选抽屉打开时，返回键先关闭抽屉
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initViews and loadFromIntent touch them, so this order is
        // required.
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_mall_step);
        initViews();
        loadFromIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before readIntentExtras because that method reads part of its values
        // through getIntent(); onSearchSubmit then clears the category id readIntentExtras set and
        // reloads from the search field text.
        setIntent(intent);
        readIntentExtras(intent);
        onSearchSubmit();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The difference from resumeTimeMillis is logged as the dwell event only when it is above
        // zero.
        long duration = System.currentTimeMillis() - resumeTimeMillis;
        int second = (int) duration;
        if (second > 0) {
            EventTracker.logIndexedEvent(getContext(), getString(isSearch ? R.string.event_ssslist_tp : R.string.event_sscate_tp), second, Pair.create("page", "index"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start time is taken on every resume, so each pause logs only the time since the last
        // resume.
        resumeTimeMillis = System.currentTimeMillis();
        EventTracker.logPageView(getContext(), getString(isSearch ? R.string.event_ssslist_view : R.string.event_sscate_view));
    }

    private void openCart(View view) {
        // The cart is opened with the true flag that CartActivityNew.createIntent takes; this
        // screen stays open.
        startActivity(CartActivityNew.createIntent(getContext(), true));
    }

    private void clearSearchText(View view) {
        // Clearing also opens SearchActivity with no keyword and no transition, but unlike tapping
        // the field this activity is not finished.
        contentSearch.setText("");
        startActivity(SearchActivity.newMallIntent(MallStepActivity.this,
                sourceType, null));
        overridePendingTransition(0, 0);
    }

    private void onRefreshAction(RefreshLayout layout) {
        // Pull-to-refresh rereads the trimmed field text as the keyword and reloads without the
        // emoji check that onSearchSubmit applies.
        refreshLayout.setNoMoreData(false);
        presenter.setKeyword(getSearchText());
        presenter.reload();
    }

    private void onLoadMoreAction(RefreshLayout layout) {
        // Load-more asks the presenter for the following page; the result returns through
        // showSearchResult with append set or through showNoMorePages.
        presenter.loadNextPage();
    }

    private void toggleBrandPanel(View view) {
        // Expands or collapses the brand grid and turns its arrow.
        toggleFilterPanel(typeBrand, brandAll);
    }

    private void toggleSerialPanel(View view) {
        // Expands or collapses the series grid and turns its arrow.
        toggleFilterPanel(typeSerial, serialAll);
    }

    private void onBannerClick(List<PromotionSearchBannerResponse> list, View view, int position) {
        // Each banner position opens the URL of its own entry. If the router does not handle
        // it, only an internal URL is opened in the web view, and anything else is dropped.
        String url = list.get(position).getUrl();
        // routeUrl reports whether the router took the URL, so the web view is only a fallback.
        boolean handled = UrlRouter.getInstance().routeUrl(url);
        if (!handled && StringUtil.isInternalUrl(url)) {
            startActivity(WebCommonActivity.newIntent(getContext(), url));
        }
    }

    private void onBrandSelected(String key, String displayText, String id) {
        // The brand id is stored through setPropertyBrandId. An empty id means "all" and restores
        // the grey text colour.
        if (presenter != null) presenter.setPropertyBrandId(id);
        if (selectBrand != null) {
            selectBrand.setText(displayText);
            selectBrand.setTextColor(getResources().getColor(
                    TextUtils.isEmpty(id) ? R.color._989898 : R.color._ff6868));
        }
    }

    /**
     * Maps the sale type button to the presenter value: all gives null, pre_sale gives "2000" and
     * any other button gives "1000". The checked button turns red and every other radio button
     * grey; the value is applied on the next reload.
     */
    private void onTypeChecked(RadioGroup group, int checkedId) {
        if (presenter != null) {
            presenter.setSaleType(checkedId == R.id.all ? null
                    : checkedId == R.id.pre_sale ? "2000" : "1000");
        }
        ((RadioButton) group.findViewById(checkedId)).setTextColor(
                getResources().getColor(R.color._ff6868));
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == null || checkedId == child.getId() || !(child instanceof RadioButton)) {
                continue;
            }
            ((RadioButton) child).setTextColor(getResources().getColor(R.color._333333));
        }
    }

    /**
     * Same mapping for the store group: rb_all_store gives null, rb_domestic_product gives "2000"
     * and any other button gives "1000". This also runs when readIntentExtras or
     * resetFilterSelections checks a button, which is how those paths reach setStoreType.
     */
    private void onStoreChecked(RadioGroup group, int checkedId) {
        if (presenter != null) {
            presenter.setStoreType(checkedId == R.id.rb_all_store ? null
                    : checkedId == R.id.rb_domestic_product ? "2000" : "1000");
        }
        ((RadioButton) group.findViewById(checkedId)).setTextColor(
                getResources().getColor(R.color._ff6868));
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child == null || checkedId == child.getId() || !(child instanceof RadioButton)) {
                continue;
            }
            ((RadioButton) child).setTextColor(getResources().getColor(R.color._333333));
        }
    }

    private void onSerialSelected(String key, String displayText, String id) {
        // The series id is stored through setPropertySeriesId. An empty id means "all" and restores
        // the grey text colour.
        if (presenter != null) presenter.setPropertySeriesId(id);
        if (selectSerial != null) {
            selectSerial.setText(displayText);
            selectSerial.setTextColor(getResources().getColor(
                    TextUtils.isEmpty(id) ? R.color._989898 : R.color._ff6868));
        }
    }

    private boolean onCategorySelected(String id) {
        // While the refresh layout is in any state other than None the chip change is refused with
        // true and nothing is changed; otherwise drawer filters are reset, the category set and a
        // reload started, and false is returned.
        if (refreshLayout != null && RefreshState.None != refreshLayout.getState()) {
            return true;
        }
        resetFilterSelections();
        presenter.setCategoryId(id);
        refreshLayout.setNoMoreData(false);
        reloadProducts();
        // The category event is logged only on category pages and only for a non-empty id.
        if (!isSearch && !TextUtils.isEmpty(id)) {
            EventTracker.logEventWithParams(this, getString(R.string.event_sscate_cate),
                    new Pair<>("categoryID", id));
        }
        return false;
    }

    /**
     * Runs a keyword search across all categories: the category id is cleared and the category
     * strip hidden. Text with emoji is rejected with a message and no request, though the category
     * id has already been cleared.
     */
    private void onSearchSubmit() {
        if (presenter != null) {
            presenter.setCategoryId(null);
            if (!StringUtil.containsEmoji(getSearchText())) {
                presenter.setKeyword(getSearchText());
                refreshLayout.setNoMoreData(false);
                setupTopSelect(null, null, null);
                reloadProducts();
            } else {
                showMessage(getString(R.string.contains_emoji));
            }
        }
    }

    private String getSearchText() {
        // Returns the trimmed field text, or null when nothing is left; for example "  shoes "
        // gives "shoes" and "   " gives null, so a blank field clears the keyword.
        String searchText = contentSearch.getText().toString().trim();
        return TextUtils.isEmpty(searchText) ? null : searchText;
    }


    /**
     * Opens a category page with only the source type; without EXTRA_FILTER_LIST the category
     * strip is hidden and no category id is set.
     */
    public static Intent createCategoryIntent(Context context, String sourceType) {
        Intent intent = new Intent(context, MallStepActivity.class);
        intent.putExtra(EXTRA_SOURCE_TYPE, sourceType);
        return intent;
    }

}
