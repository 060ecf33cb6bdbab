/*
 * Shows a paged two-column grid of products for one kind and domain passed in the launching
 * intent. A pull to refresh asks the inner Presenter for the first page (lastId null). Reaching
 * the bottom while idle shows the load-more footer and asks for the page after the last item's id.
 * Each response reaches onProductsLoaded, which replaces the shared products list for a first page
 * or appends to it, then notifies the adapter showing that list. The footer's visibility acts as a
 * guard: a page is requested only while the footer is hidden, and every load result hides it
 * again.
 */
package com.prirezo.ui.sort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.adapter.SortDomainProductsRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.customviews.RefreshLayout;
import com.prirezo.ui.divider.ItemDecorationAlbumColumns;
import com.prirezo.ui.home.ProductDetailActivity;
import com.prirezo.ui.slidelib.app.SwipeBackBaseActivity;
import com.prirezo.util.ValrovikTextUtil;
import com.prirezo.util.ErrorUtil;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import com.wangjie.androidbucket.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.model.HomePageIndexProduct;

/**
 * @description 分类下的商品列表
 */
public class SortDomainProductsListActivity extends SwipeBackBaseActivity<SortDomainProductsListActivity.Presenter> implements SwipeRefreshLayout.OnRefreshListener,
        OnRecyclerViewScrollLocationListener {
    private static final String TAG = "SortDomainProductsListActivity";
    @BindView(R.id.activity_sort_domain_products_srl)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.activity_sort_domain_products_rv)
    RecyclerView mListRv;
    private static final int SPAN_COUNT = 2;
    /**
     * Handed to the adapter in onCreate; onProductsLoaded changes it and then notifies the
     * adapter.
     */
    private List<HomePageIndexProduct> products = new ArrayList<>();
    private String kindName;
    private String domainName;
    private static final String EXTRA_DOMAIN_NAME = "domain_name";
    private static final String EXTRA_KIND_NAME = "kind_name";
    private View loadMoreView;

    private SortDomainProductsRvAdapter adapter;

    /**
     * A product opens the detail screen only when its source site's subdomain maps to a positive
     * site code; otherwise a toast says the preview is not supported.
     */
    private void onProductClick(HomePageIndexProduct product) {
        int siteCode = ValrovikTextUtil.getSiteCodeByName(product.getSourceSite().getContextSubDomain());
        if (siteCode > 0) {
            startActivity(ProductDetailActivity.newIntent(getContext(), product.getEscapeUrl(), siteCode));
        } else {
            showToastResId(R.string.not_support_product_detail_preview);
        }
    }

    /**
     * onCreate finishes at once if either extra is missing or empty.
     */
    public static Intent newIntent(Context context, String kindName, String domain) {
        Intent intent = new Intent(context, SortDomainProductsListActivity.class);
        intent.putExtra(EXTRA_DOMAIN_NAME, domain);
        intent.putExtra(EXTRA_KIND_NAME, kindName);
        return intent;
    }



    /**
     * A non-static inner class, so its callbacks can reach the activity's views, fields, kindName
     * and domainName.
     */
    public class Presenter extends BasePresenter {

        /**
         * A null lastId requests the first page; otherwise the id of the last loaded item is
         * passed so the server returns what follows it. The subscription is registered through
         * addDisposable.
         */
        void loadPage(Long lastId) {
            addDisposable(new RetrofitWrapper.Builder()
                    .convertFactory(CommonListConverterFactory.create(HomePageIndexProduct.class))
                    .build().getApi()
                    .getSortDomainIndexProducts(kindName, domainName, lastId, null)
                    .subscribe(commonListResponse -> onLoadSuccess(lastId, commonListResponse),
                            throwable -> onLoadError(throwable)));
        }

        /**
         * Hides the footer first so the next bottom scroll can load again; a failed response shows
         * its error and stops the refresh spinner.
         */
        private void onLoadSuccess(Long lastId, CommonListResponse<HomePageIndexProduct> commonListResponse) throws Exception {
            loadMoreView.setVisibility(View.GONE);
            if (commonListResponse.isSuccess()) {
                onProductsLoaded(lastId, commonListResponse.getResultList());
            } else {
                showBottomToast(commonListResponse.getError());
                mRefreshLayout.finishRefresh(false);
            }
        }

        /**
         * Transport failures get the same handling as failed responses, and are also logged.
         */
        private void onLoadError(Throwable throwable) throws Exception {
            loadMoreView.setVisibility(View.GONE);
            mRefreshLayout.finishRefresh(false);
            showBottomToast(ErrorUtil.getErrorMessage(throwable));
            Logger.e(className, throwable);
        }
    }

    private void onProductsLoaded(Long lastId, List<HomePageIndexProduct> products) {
        // A null or empty further page leaves the list unchanged.
        if (lastId != null && ABTextUtil.isEmpty(products)) {
            return;
        }
        // First page: the contents are replaced (emptied when it holds none) and the spinner stopped.
        if (lastId == null) {
            mRefreshLayout.finishRefresh(false);
            this.products.clear();
            if (products != null) {
                this.products.addAll(products);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Appends after the current end: with 20 items and 10 new ones, the adapter is told of
            // inserts at positions 20 through 29.
            int startIndex = this.products.size();
            this.products.addAll(products);
            adapter.notifyItemRangeInserted(startIndex, products.size());
        }
    }

    @Override
    public Presenter createPresenter() {
        return new Presenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_sort_domain_products);
        setupDefaultToolbar();

        kindName = getIntent().getStringExtra(EXTRA_KIND_NAME);
        domainName = getIntent().getStringExtra(EXTRA_DOMAIN_NAME);

        if (TextUtils.isEmpty(kindName) || TextUtils.isEmpty(domainName)) {
            finish();
            return;
        }

        setTitle(domainName);

        // Inflated with no parent, so its layout params are set by hand to span the full width.
        loadMoreView = LayoutInflater.from(this).inflate(R.layout.load_more, null);
        loadMoreView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        loadMoreView.setVisibility(View.GONE);
        adapter = new SortDomainProductsRvAdapter(this, products, loadMoreView);
        adapter.setOnItemClickListener(this::onProductClick);
        mListRv.setAdapter(adapter);

        ABaseGridLayoutManager gridLayoutManager = new ABaseGridLayoutManager(this, SPAN_COUNT, RecyclerView.VERTICAL, false);
        // Scroll callbacks come back to this activity through onTopWhenScrollIdle and
        // onBottomWhenScrollIdle.
        gridLayoutManager.setOnRecyclerViewScrollListener(mListRv, this);
                // 根据view_type志判断该item所占的列数
        gridLayoutManager.setSpanSizeLookup( new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Footer items fill the whole row. Every other item takes one column.
                if (adapter.getItemViewType(position)== CommonRvAdapter.TYPE_FOOTER) {
                    return SPAN_COUNT;
                } else {
                    return 1;
                }
            }
        });
        mListRv.setLayoutManager(gridLayoutManager);
        mListRv.addItemDecoration(new ItemDecorationAlbumColumns(10, SPAN_COUNT));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onRefresh() {
        // A pull restarts from the first page, which replaces the list.
        presenter.loadPage(null);
    }

    @Override
    public void onTopWhenScrollIdle(RecyclerView recyclerView) {

    }

    @Override
    public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
        // A visible footer means a request is in flight, so repeated bottom hits are ignored until
        // a result hides it.
        if (loadMoreView.getVisibility() == View.GONE) {
            loadMoreView.setVisibility(View.VISIBLE);
            if (products.size() > 0) {
                // The last item's id is the paging cursor.
                presenter.loadPage(products.get(products.size() - 1).getId());
            }
        }
    }
}
