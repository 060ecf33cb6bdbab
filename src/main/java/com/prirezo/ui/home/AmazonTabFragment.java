/*
 * Shows the Amazon home tab as a sectioned product list. fetchData sets up the clickable
 * shopping-tips text, a vertical RecyclerView with an adapter built over the products list, and
 * pull-to-refresh, which asks AmazonTabPresenter for a first page of PAGE_SIZE items. Results
 * arrive through the TabView callbacks onCategoriesLoaded and onLoadError. Categories are
 * flattened into products, each stamped with its category name, which getTitle returns as the
 * section title. Glide's memory cache is cleared on low memory and every time the tab is shown.
 */
package com.prirezo.ui.home;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prirezo.R;
import com.prirezo.ui.adapter.AmazonTabDisplayRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import com.prirezo.ui.divider.DividerItemDecoration;
import com.prirezo.util.TextLinkHelper;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.WrapperContentLinearLayoutManager;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.model.AmazonHomePageCategoryVO;
import valrovik.com.provider.model.HomePageProduct;

// 首页Amazon样式
public class AmazonTabFragment extends HomeBaseTabFragment implements TabView, SectionTitleProvider<HomePageProduct> {
    private static final String TAG = "AmazonTabFragment";
    private static final int PAGE_SIZE = 6;
    private AmazonTabPresenter presenter;
    private AmazonTabDisplayRvAdapter adapter;
    private String categoryKey;
    /**
     * Cleared and refilled in place by onCategoriesLoaded. The adapter is built over this list in
     * fetchData and is notified after each refill.
     */
    List<HomePageProduct> products = new ArrayList<>();

    @Override
    protected int getSiteType() {
        // 103 is the site type that is also passed to ProductDetailActivity when a product is
        // clicked.
        return 103;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Kept in a field as well as returned, so refresh and load can be called on the concrete
        // presenter type.
        presenter = new AmazonTabPresenter();
        return presenter;
    }

    @Override
    protected void fetchData() {
        // LinkMovementMethod is needed for the link spans built below to respond to taps.
        shoppingTipsView.setMovementMethod(LinkMovementMethod.getInstance());
        // Fills the resource's two placeholders with the Amazon name string and with the
        // shopping-tips value plus an #amazon fragment, then renders the result as blue link text.
        shoppingTipsView.setText(TextLinkHelper.buildLinkText(getContext(), getResources().getColor(R.color.blue),
                String.format(
                        getString(R.string._1_s_a_href_2_s_a)
                        , getString(R.string.name_amazon)
                        , Constants.getShoppingTips() + "#amazon")
                , false));
        RecyclerView rv = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.tab_fragment_amazon, null);
        rv.setLayoutManager(new WrapperContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new AmazonTabDisplayRvAdapter(getActivity(), products, this);
        adapter.setOnItemClickListener(product -> onProductClick(product));
        rv.setAdapter(adapter);
        rv.addItemDecoration(new DividerItemDecoration(getContext(), RecyclerView.VERTICAL));
        refreshLayout.addView(rv);
        // Pulling to refresh requests the first page of PAGE_SIZE products. The spinner is stopped
        // in onCategoriesLoaded or onLoadError.
        refreshLayout.setOnRefreshListener(() -> loadFirstPage());
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(getContext()).clearMemory();
    }

    @Override
    protected void onReleaseData() {
        // Loading is started from the presenter here, while fetchData only builds the views.
        presenter.load();
    }

    private void onProductClick(HomePageProduct product) {
        startActivity(ProductDetailActivity.newIntent(getContext(), product.getUrl(), 103));
    }

    private void loadFirstPage() {
        presenter.refresh(PAGE_SIZE);
    }

    @Override
    public void onLoadError(String errorMsg) {
        refreshLayout.setRefreshing(false);
        showMessage(errorMsg);
    }

    @Override
    public void onCategoriesLoaded(List<AmazonHomePageCategoryVO> categories) {
        refreshLayout.setRefreshing(false);
        // A null or empty result keeps the current list and only stops the spinner.
        if (!ABTextUtil.isEmpty(categories)) {
            products.clear();
            for (AmazonHomePageCategoryVO categoryVO : categories) {
                ArrayList<HomePageProduct> indexVOs = categoryVO.getIndexVOs();
                if (!ABTextUtil.isEmpty(indexVOs)) {
                    for (HomePageProduct productVO : indexVOs) {
                        // Each product is stamped with its category name, which getTitle
                        // uses to group section headers. Category order is kept in the flattened
                        // list.
                        productVO.setCategoryName(categoryVO.getCategoryName());
                    }
                    // Categories A (2 products), B (none) and C (1 product) yield three items in
                    // the order A, A, C.
                    products.addAll(indexVOs);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTitle(HomePageProduct item) {
        return item.getCategoryName();
    }

    @Override
    public View getTitleView() {
        // The header is inflated without a parent, so the caller must attach it.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_product_section_header, null);
    }

    @Override
    public void onShow() {
        super.onShow();
        // Reuses onLowMemory so that Glide's memory cache is cleared every time the tab becomes
        // visible.
        onLowMemory();
    }
}
