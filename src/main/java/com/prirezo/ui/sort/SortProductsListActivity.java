/*
 * Shows the products of one category, grouped into site sections, in a two-column grid with
 * pull-to-refresh. onCreate turns the category name from the intent into a short code and wires
 * the adapter to the shared products list. A refresh passes that code to the presenter, and the
 * presenter answers through showProducts or showError. Tapping a product opens its detail page
 * when its site is known, and a section's show-all action opens the per-domain list for the same
 * category code.
 */
package com.prirezo.ui.sort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.adapter.SortProductsListRvAdapter;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionProvider;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.home.ProductDetailActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.site.SiteUtil;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.HomePageIndexProduct;
import valrovik.com.provider.model.HomePageIndexProductList;

/**
 * Description: 推荐商品列表
 */

public class SortProductsListActivity extends SwipeBackBaseActivity<SortProductsListPresenter>
        implements SortProductsListView, SortProductsListRvAdapter.OnShowAllListener, SectionProvider<HomePageIndexProduct>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Intent extra key; createIntent writes it and onCreate reads it back.
     */
    private static final String EXTRA_KIND_NAME = "KIND_NAME";
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PRODUCT = 1;

    @BindView(R.id.activity_sort_products_list_rl)
    RefreshLayout mListRl;
    @BindView(R.id.activity_sort_products_list_rv)
    RecyclerView mListRv;

    /**
     * Short category code from toKindCode; it is sent on each refresh and passed on by
     * onShowAllClick.
     */
    private String kindCode;
    /**
     * The list the adapter was given in onCreate; it is only cleared and refilled in place, never
     * reassigned.
     */
    private List<HomePageIndexProduct> products = new ArrayList<>();
    private SortProductsListRvAdapter adapter;

    public static Intent createIntent(Context context, String kindName) {
        Intent intent = new Intent(context, SortProductsListActivity.class);
        intent.putExtra(EXTRA_KIND_NAME, kindName);
        return intent;
    }

    /**
     * Section grouping key: products are grouped by the name of their source site.
     */
    @Override
    public String getSectionName(HomePageIndexProduct product) {
        return product.getSourceSite().getSiteName();
    }

    @Override
    public SortProductsListPresenter createPresenter() {
        return new SortProductsListPresenter();
    }

    @Override
    public void showError(String error) {
        mListRl.finishRefresh(false);
        showBottomToast(error);
    }

    @Override
    public View createHeaderView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_product_section_header, null);
    }

    /**
     * Flattens the per-site lists, skipping empty ones and any list whose first product comes from
     * the site named book-off, in any letter case. For example, lists [A, B] from site x and [C]
     * from book-off give [A, B]. The visible list is replaced only when the result is non-empty,
     * so an empty or null response leaves the current items on screen.
     */
    @Override
    public void showProducts(List<HomePageIndexProductList> products) {
        mListRl.finishRefresh(false);
        List<HomePageIndexProduct> newProducts = new ArrayList<>();
        if (!ABTextUtil.isEmpty(products)) {
            for (HomePageIndexProductList productList : products) {
                List<HomePageIndexProduct> indexProducts = productList.getIndexProducts();
                if (ABTextUtil.isEmpty(indexProducts)) {
                    continue;
                }
                if ("book-off".equalsIgnoreCase(indexProducts.get(0).getSourceSite().getSiteName())) {
                    continue;
                }
                newProducts.addAll(indexProducts);
            }
        }
        if (!ABTextUtil.isEmpty(newProducts)) {
            this.products.clear();
            this.products.addAll(newProducts);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShowAllClick(HomePageIndexProduct product) {
        String siteDomain = product.getSourceSite().getContextSubDomain();
        startActivity(SortDomainProductsListActivity.newIntent(this, kindCode, siteDomain));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_sort_products_list);
        setupDefaultToolbar();
        Intent intent = getIntent();
        String kindName = intent.getStringExtra(EXTRA_KIND_NAME);
        setTitle(kindName);
        kindCode = toKindCode(kindName);

        // The adapter gets the shared products list and this activity as its show-all listener and
        // as its section-name provider.
        adapter = new SortProductsListRvAdapter(this, products, this, this);
        adapter.setOnItemClickListener(this::openProductDetail);
        GridLayoutManager layoutManager = new ABaseGridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        // Two-column grid: a section header spans both columns and a product takes one. Any other
        // view type gets a span of 0.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Section headers take the full row, products one column.
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == SectionCommonRvAdapter.TYPE_SECTION) {
                    return 2;
                }
                if (itemViewType == SectionCommonRvAdapter.TYPE_SECTION_ITEM) {
                    return 1;
                }
                return 0;
            }
        });
        mListRv.setLayoutManager(layoutManager);
        mListRv.setAdapter(adapter);
        // Each pull-to-refresh calls onRefresh, which reloads this category through the presenter.
        mListRl.setOnRefreshListener(this);
        mListRl.finishRefresh(true);
    }

    /**
     * Products whose sub-domain SiteUtil does not map to a positive site id get a toast instead of
     * a detail page.
     */
    private void openProductDetail(HomePageIndexProduct product) {
        int thirdSiteId = SiteUtil.getSiteId(product.getSourceSite().getContextSubDomain());
        if (thirdSiteId > 0) {
            startActivity(ProductDetailActivity.newIntent(getContext(), product.getEscapeUrl(), thirdSiteId));
        } else {
            showToastResId(R.string.not_support_product_detail_preview);
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadProducts(kindCode);
    }

    /**
     * Maps each display name to its short API code; a name not listed here gives an empty code.
     */
    private String toKindCode(String kindName) {
        String kindCode = "";
        switch (kindName) {
            case "同人本":
                kindCode = "cot";
                break;
            case "漫画/轻小说":
                kindCode = "bok";
                break;
            case "同人商品":
                kindCode = "cit";
                break;
            case "手办周边":
                kindCode = "hob";
                break;
            case "音乐CD":
                kindCode = "mcd";
                break;
            case "BD/DVD":
                kindCode = "mdv";
                break;
            case "游戏":
                kindCode = "mpc";
                break;
        }
        return kindCode;
    }
}
