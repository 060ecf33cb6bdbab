/*
 * Shows the products covered by one promotion or coupon event, chosen by the event code and flag
 * in the launching intent, with a search box, three sort tabs, an only-available checkbox,
 * pull-to-refresh and paged loading. User actions call the DiscountProductPresenter held by the
 * base activity, which answers through the DiscountProductView callbacks. Page responses fill the
 * header and the two-column grid, and the load-state callbacks stop the refresh and load-more
 * animations. eventCode and isPromotion are read from the intent in initData and feed the
 * presenter filter, the search hint and the share link. initView must run after the layout is
 * bound, since every step in it uses the bound views.
 */
package com.prirezo.ui.mall.discount;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirezo.R;
import com.prirezo.ui.customviews.CustomRoundRectView;
import com.prirezo.ui.divider.SpacingDecoration;
import com.prirezo.ui.mall.EmptyView;
import com.prirezo.ui.mall.MallBaseActivity;
import com.prirezo.ui.mall.SearchSelfProductAdapter;
import com.prirezo.ui.share.ShareWindow;
import com.prirezo.util.StatusBarUtil;
import com.prirezo.util.MasaTextUtil;
import com.prirezo.util.ViewClickUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.dal.preferences.AppPreference;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CouponProductResponse;
import valrovik.com.provider.http.response.PromotionProductResponse;
import valrovik.com.provider.model.Share;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MallDiscountActivity extends MallBaseActivity<DiscountProductPresenter> implements DiscountProductView {
    /**
     * Intent extra keys written by createIntent and read back in initData; the event code is
     * required, and the activity finishes when it is missing or empty.
     */
    public static final String EVENT_CODE_EXTRA = "eventCode";
    public static final String IS_PROMOTION_EXTRA = "isPromotion";
    @BindView(R.id.search_edit)
    EditText searchView;
    @BindView(R.id.back_arrow)
    ImageView backArrow;
    @BindView(R.id.scan)
    ImageView shareButton;
    @BindView(R.id.discount_root)
    CoordinatorLayout discountRoot;
    @BindView(R.id.filter_tab)
    TabLayout filterTab;
    @BindView(R.id.discount_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.discount_product_list)
    RecyclerView productList;
    @BindView(R.id.tab_bg)
    CustomRoundRectView tabBg;
    @BindView(R.id.discount_appbar)
    AppBarLayout discountAppbar;
    @BindView(R.id.discount_event_title)
    TextView promotionTitle;
    @BindView(R.id.discount_event_time)
    TextView discountEventTime;
    @BindView(R.id.display_all_cb)
    AppCompatCheckBox displayAllCb;
    @BindView(R.id.discount_event_rule)
    TextView eventRule;
    @BindView(R.id.search_blank)
    LinearLayout searchBlank;
    @BindView(R.id.search_content)
    LinearLayout searchRoot;
    @BindView(R.id.clear_txt)
    ImageView clearText;
    /**
     * Set from the intent each time initData runs, and reused to build the share link and to pick
     * the search hint.
     */
    private String eventCode = "";
    private boolean isPromotion = false;
    /**
     * Created on the first share tap and reused for later taps.
     */
    private ShareWindow shareWindow = null;

    @Override
    protected boolean useContainer() {
        return true;
    }

    /**
     * Pull-down handler: asks the presenter to reload from the start; the layout passed in is not
     * needed because the bound field is used elsewhere.
     */
    private void refreshProducts(RefreshLayout refreshLayout) {
        presenter.reload();
    }

    /**
     * Pull-up handler: asks the presenter for the next page; once onLastPage has called
     * setNoMoreData(true), the layout stops offering load-more until clearList resets it.
     */
    private void loadMoreProducts(RefreshLayout refreshLayout) {
        presenter.loadPage();
    }

    /**
     * Only empties the box; the text watcher then hides the clear icon, and no new search runs
     * until the keyboard's search key is pressed.
     */
    private void clearSearchText(View clearView) {
        searchView.setText("");
    }

    /**
     * Starts a fresh search with the typed text when the search key is pressed, then hides the
     * keyboard; returning false leaves the event unconsumed, so the editor's default handling
     * still runs.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            resetFilters();
            ABAppUtil.hideSoftInput(getContext(), (EditText) v);
        }
        return false;
    }

    private void onShareClick(View v) {
        showShareWindow();
    }

    // Shrinks the tab background's corner radius as the app bar collapses
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Worked example: with initialRadius 20 and a scroll range of 200, an offset of -100 gives
        // 20 - |(-100 * 20) / 200| = 10, and a fully collapsed offset of -200 gives 0; multiplying
        // before dividing keeps integer results from rounding to 0 early.
        int maxOffset = appBarLayout.getTotalScrollRange();
        tabBg.setRadius(tabBg.initialRadius - Math.abs(verticalOffset * tabBg.initialRadius / maxOffset));
        tabBg.invalidate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initView, which reads the bound view fields.
        setContentViewWithButterKnife(R.layout.activity_mall_discount);
        initView();
    }

    /**
     * Pass a non-empty event code; initData finishes the activity when the code is null or empty.
     */
    public static Intent createIntent(Context context, String eventCode, boolean isPromotion) {
        Intent intent = new Intent();
        intent.setClass(context, MallDiscountActivity.class);
        intent.putExtra(EVENT_CODE_EXTRA, eventCode);
        intent.putExtra(IS_PROMOTION_EXTRA, isPromotion);
        return intent;
    }

    /**
     * Resetting the presenter first means initData applies the new search text to a clean filter.
     * Selecting tab 0 fires onTabSelected only if another tab was selected, which then calls
     * sortBy(""). Unchecking fires the checkbox listener only if the box was checked, which
     * toggles the only-available filter back.
     */
    private void resetFilters() {
        presenter.reset();
        initData();
        filterTab.selectTab(filterTab.getTabAt(0));
        displayAllCb.setChecked(false);
    }

    /**
     * Re-reads the intent on every call, so resetFilters also restores the event code and type
     * before applying the current search text as the title filter.
     */
    private void initData() {
        eventCode = getIntent().getStringExtra(EVENT_CODE_EXTRA);
        // With no code there is nothing to load, so the screen closes; returning keeps the
        // presenter from getting a filter with an empty code.
        if (TextUtils.isEmpty(eventCode)) {
            finish();
            return;
        }
        isPromotion = getIntent().getBooleanExtra(IS_PROMOTION_EXTRA, false);
        String title = searchView.getText().toString();
        // Text containing emoji is rejected with a toast and no request is sent, so the list keeps
        // its previous contents.
        if (!MasaTextUtil.containsEmoji(title)) {
            presenter.setFilter(eventCode, isPromotion, title);
            // Shows the refresh header animation only; the load itself comes from the explicit
            // reload call that follows.
            refreshLayout.autoRefreshAnimationOnly();
            presenter.reload();
        } else {
            showBottomToast(getString(R.string.contains_emoji));
        }
    }

    /**
     * The order matters: initData sets isPromotion, which the hint at the end of this method
     * reads, and the tabs must exist before resetFilters can select tab 0.
     */
    private void initView() {
        StatusBarUtil.setFakeStatusBarColor(this, ContextCompat.getColor(getContext(), R.color._ff6868));
        initSearchBar();
        initTabs();
        initProductList();
        initData();
        refreshLayout.setOnRefreshListener(this::refreshProducts);
        refreshLayout.setOnLoadMoreListener(this::loadMoreProducts);
        discountAppbar.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
        // Fires only when the checked state actually changes, so each change toggles the
        // presenter's only-available filter exactly once; setSelected copies the checked state
        // into the view's selected state.
        displayAllCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshLayout.autoRefreshAnimationOnly();
                presenter.toggleOnlyAvailable();
                displayAllCb.setSelected(isChecked);
            }
        });
        ViewClickUtils.setOnClickListener(clearText, this::clearSearchText);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                clearText.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        // Depends on initData having already read isPromotion from the intent.
        searchView.setHint(isPromotion ? R.string.search_product_with_promotion : R.string.search_product_with_coupon);
    }

    private void initTabs() {
        // Tabs sit at positions 0 (comprehensive), 1 (newest) and 2 (price). The price tab gets
        // its label from updatePriceSortIcon, which also stores the icon state 0, 1 or 2 in the
        // tab's tag.
        filterTab.addTab(filterTab.newTab().setText(getText(R.string.comprehensive)));
        filterTab.addTab(filterTab.newTab().setText(getText(R.string.newest)));
        filterTab.addTab(filterTab.newTab());
        updatePriceSortIcon(0);
        filterTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                refreshLayout.autoRefreshAnimationOnly();
                // Position 0 sends an empty sort key for the default order; positions 1 and 2 send
                // sort keys taken from string resources.
                switch (tab.getPosition()) {
                    case 0: {
                        presenter.sortBy("");
                        break;
                    }
                    case 1: {
                        presenter.sortBy(getString(R.string.on_shelves_time));
                        break;
                    }
                    case 2: {
                        // Selecting the price tab always starts at state 1, the up icon.
                        updatePriceSortIcon(1);
                        presenter.sortBy(getString(R.string.sort_price));
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the price tab resets its icon to state 0, so the next selection starts
                // again at state 1.
                if (tab.getPosition() == 2) {
                    updatePriceSortIcon(0);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only the price tab reacts to a repeated tap: it sends the price sort key again
                // and flips the icon between states 1 and 2.
                if (tab.getPosition() == 2) {
                    refreshLayout.autoRefreshAnimationOnly();
                    presenter.sortBy(getString(R.string.sort_price));
                    // The tag holds the int stored by updatePriceSortIcon; a missing tag reads as
                    // 0, which matches no case and leaves the icon as it is. Example: the first
                    // tap selects price (state 1), a second tap reselects it and moves to 2, and a
                    // third moves back to 1.
                    int priceTabTag = Integer.parseInt(tab.getTag() == null ? "0" : tab.getTag().toString());
                    switch (priceTabTag) {
                        case 1: {
                            updatePriceSortIcon(2);
                            break;
                        }
                        case 2: {
                            updatePriceSortIcon(1);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void initSearchBar() {
        // Returns before touching any view if binding has not set searchView.
        if (searchView == null) {
            return;
        }
        searchBlank.setBackgroundColor(ContextCompat.getColor(getContext(), R.color._ff6868));
        searchRoot.setBackgroundResource(R.drawable.corner_bg_white_18_all);
        searchView.setHintTextColor(ContextCompat.getColor(getContext(), R.color._c7d0e0));
        // Makes the keyboard's action key a search key, which is the action onSearchAction checks
        // for.
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.setOnEditorActionListener(this::onSearchAction);
        backArrow.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_back_white));
        // The view bound from R.id.scan serves as the share button on this screen.
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nav_share));
        shareButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        ViewClickUtils.setOnClickListener(shareButton, this::onShareClick);
    }

    private void updatePriceSortIcon(int order) {
        // Maps order 0, 1 and 2 to the none, up and down icons; any other value keeps the none
        // icon loaded before the switch.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.price_sort_none);
        switch (order) {
            case 0: {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.price_sort_none);
                break;
            }
            case 1: {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.price_sort_up);
                break;
            }
            case 2: {
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.price_sort_down);
                break;
            }
        }
        // The tag is set only when both the drawable and the price tab exist; otherwise the
        // previous label and state stay.
        TabLayout.Tab priceTab = filterTab.getTabAt(2);
        if (drawable != null && priceTab != null) {
            // ImageSpan sizes itself from the drawable's bounds, so they are set to the drawable's
            // intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            SpannableString spannableString = new SpannableString(getText(R.string.price) + " ");
            // The icon is drawn over the single character at index 2 of the price label with a
            // space appended.
            spannableString.setSpan(imageSpan, 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceTab.setText(spannableString);
            // Stored as an Integer; the reselect handler reads it back through toString and
            // parseInt.
            priceTab.setTag(order);
        }
    }

    private void initProductList() {
        productList.setHasFixedSize(false);
        // Two products per row, with 7dp converted to pixels used for both spacing values of the
        // decoration.
        productList.setLayoutManager(new GridLayoutManager(MallDiscountActivity.this, 2));
        int margin = DisPlayUtils.dip2px(7);
        productList.addItemDecoration(new SpacingDecoration(margin, margin, false));
    }

    private void showShareWindow() {
        // Created lazily, so each later tap reuses the same window.
        if (shareWindow == null) {
            shareWindow = new ShareWindow(this);
        }
        // The icon is passed as the launcher drawable's resource id turned into a string, not as a
        // URL.
        String icon = String.valueOf(R.drawable.ic_launcher);
        // The base URL depends on the event type; with event code E1 and associate id 42, the link
        // is that base followed by E1?associateId=42.
        String link = (isPromotion ? Constants.PROMOTION_SHARE_URL : Constants.COUPON_SHARE_URL) + eventCode + "?associateId=" + AppPreference.getAssociateId();
        // A tap while the window is already open does nothing.
        if (!shareWindow.isShowing()) {
            shareWindow.showWithShare(new Share(link, // 跳转地址
                    icon, // 图标
                    promotionTitle.getText().toString(), // 标题
                    getString(R.string.valrovik_description), 5
                    ));
        }
    }

    @Override
    public DiscountProductPresenter createPresenter() {
        return new DiscountProductPresenter();
    }

    @Override
    public void showPromotionProducts(PromotionProductResponse productResponse) {
        // Only the first page resets the scroll position and fills the header with the promotion
        // name, period and rule text; later pages leave them unchanged.
        if (productResponse.getRootProductDTOPage().isFirst()) {
            productList.smoothScrollToPosition(0);
            promotionTitle.setText(productResponse.getPromotionName());
            discountEventTime.setText(MasaTextUtil.getPromotionEventPeriod(productResponse));
            eventRule.setText(MasaTextUtil.getPromotionRuleText(productResponse));
        }
        // The empty view appears only when the first page has no content; a later page that comes
        // back empty keeps the list already shown.
        if (productResponse.getRootProductDTOPage().isFirst() &&
                (productResponse.getRootProductDTOPage().getContent() == null || productResponse.getRootProductDTOPage().getContent().size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
            productList.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            productList.setVisibility(View.VISIBLE);
            // The adapter is created from the first response that reaches this branch; after that,
            // updateData receives false for a first page and true for later pages.
            SearchSelfProductAdapter searchSelfProductAdapter = (SearchSelfProductAdapter) productList.getAdapter();
            if (searchSelfProductAdapter == null) {
                productList.setAdapter(new SearchSelfProductAdapter(MallDiscountActivity.this,
                        productResponse.getRootProductDTOPage().getContent(),
                        GlideApp.with(MallDiscountActivity.this),
                        false));
            } else {
                ((SearchSelfProductAdapter) productList.getAdapter())
                        .updateData(productResponse.getRootProductDTOPage().getContent(), !productResponse.getRootProductDTOPage().isFirst());
            }
        }
    }

    @Override
    public void showCouponProducts(CouponProductResponse productResponse) {
        // Same flow as showPromotionProducts, with the header filled from the coupon name, coupon
        // period and formatted coupon rule text.
        if (productResponse.getRootProductDTOPage().isFirst()) {
            productList.smoothScrollToPosition(0);
            promotionTitle.setText(productResponse.getCouponName());
            discountEventTime.setText(MasaTextUtil.getCouponEventPeriod(productResponse));
            eventRule.setText(MasaTextUtil.formatCouponRuleText(productResponse));
        }
        if (productResponse.getRootProductDTOPage().isFirst() &&
                (productResponse.getRootProductDTOPage().getContent() == null || productResponse.getRootProductDTOPage().getContent().isEmpty())) {
            emptyView.setVisibility(View.VISIBLE);
            productList.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            productList.setVisibility(View.VISIBLE);
            SearchSelfProductAdapter searchSelfProductAdapter = (SearchSelfProductAdapter) productList.getAdapter();
            if (searchSelfProductAdapter == null) {
                productList.setAdapter(new SearchSelfProductAdapter(MallDiscountActivity.this,
                        productResponse.getRootProductDTOPage().getContent(),
                        GlideApp.with(MallDiscountActivity.this),
                        false));
            } else {
                ((SearchSelfProductAdapter) productList.getAdapter())
                        .updateData(productResponse.getRootProductDTOPage().getContent(), !productResponse.getRootProductDTOPage().isFirst());
            }
        }
    }

    @Override
    public void onLastPage() {
        // Marks the list as finished so load-more stops, and closes any running load-more
        // animation.
        refreshLayout.setNoMoreData(true);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void clearList() {
        // Allows load-more again after it was blocked by onLastPage, so a new query can page from
        // the start.
        refreshLayout.setNoMoreData(false);
    }

    @Override
    public void hideLoading() {
        // Stops both animations, since either a refresh or a load-more may have started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showError(String error) {
        // A null error shows the generic network message instead.
        showMessage(error == null ? getString(R.string.common_network_exception) : error);
    }
}
