/*
 * Lists digital products grouped into titled sections, with pull-to-refresh. onCreate builds an
 * Api whose converter parses the list response into MultiDigitalProducts groups, and loadProducts
 * subscribes to api.loadDigital. onProductsLoaded flattens the groups, tagging each product with
 * its group's type, and hands the result to showProducts, which creates the section adapter on the
 * first success and afterwards replaces its items. The activity is the SectionTitleProvider, so
 * section headers come from each product's getProductTypeE, and tapping a row opens
 * DigitalProductDetailNewActivity for that product's escape URL.
 */
package com.prirezo.ui.digital;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirezo.R;
import com.prirezo.ui.base.BasePresenter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import com.prirezo.ui.slidelib.app.SwipeBackActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.constants.Constants;
import valrovik.com.provider.http.RetrofitWrapper;
import valrovik.com.provider.http.converter.CommonListConverterFactory;
import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.http.response.CommonListResponse;
import valrovik.com.provider.http.response.DigitalProductResponse;
import valrovik.com.provider.http.response.MultiDigitalProducts;
import valrovik.com.provider.service.Api;

public class DigitalListActivity extends SwipeBackActivity implements SectionTitleProvider<DigitalProductResponse> {

    /**
     * Built in onCreate with the list converter; it is null until then, so loadProducts must not
     * run earlier.
     */
    private Api api;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Collects each load subscription so onDestroy can dispose of them; every refresh adds another
     * one.
     */
    private CompositeDisposable disposables;

    /**
     * Row adapter whose section headers are titled by the given provider, which here is this
     * activity.
     */
    class DigitalProductAdapter extends SectionCommonRvAdapter<DigitalProductResponse> {


        DigitalProductAdapter(Context context, List<DigitalProductResponse> items, @NonNull SectionTitleProvider<DigitalProductResponse> provider) {
            super(context, items, provider);
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_digital_product, parent, false);
        }

        @Override
        protected void bindSectionHeader(CommonRvViewHolder holder, String header) {
            // The header holder's item view is cast straight to TextView, so the header layout's
            // root must be a TextView.
            super.bindSectionHeader(holder, header);
            ((TextView)holder.getItemView()).setText(header);
        }

        @Override
        protected void bindItem(CommonRvViewHolder commonRvViewHolder, DigitalProductResponse digitalProductResponse) {
            GlideApp.with(context).load(digitalProductResponse.getPreviewImageUrl()).placeholder(R.drawable.place_holder).into((ImageView) commonRvViewHolder.findView(R.id.banner));
            commonRvViewHolder.setText(R.id.title, digitalProductResponse.getName());
            commonRvViewHolder.setText(R.id.price, digitalProductResponse.getPrice());
            // The product is stored as the row's tag so the shared click handler can recover it
            // without tracking positions.
            commonRvViewHolder.getItemView().setTag(digitalProductResponse);
            commonRvViewHolder.getItemView().setOnClickListener(ev -> onItemClick(ev));
        }

        private void onItemClick(View view) {
            DigitalProductResponse product = (DigitalProductResponse) view.getTag();
            // A row without a tag is ignored rather than opening a detail screen with no URL.
            if (product == null) {
                return;
            }
            context.startActivity(DigitalProductDetailNewActivity.newIntentBySourceUrl(DigitalListActivity.this.getContext(), product.getEscapeUrl()));
        }

        /**
         * Replaces the adapter's contents in place and redraws everything; for example, a refresh
         * returning 3 products after 5 leaves exactly those 3.
         */
        void updateItems2(List<DigitalProductResponse> resultList) {
            if(items == null) {
                items = new ArrayList<>();
            } else {
                items.clear();
            }
            items.addAll(resultList);
            notifyDataSetChanged();
        }
    }

    @Override
    public String getTitle(DigitalProductResponse item) {
        // Section title for a product; onProductsLoaded sets it from the product's group, so
        // products of one group share a header.
        return item.getProductTypeE();
    }

    @Override
    public View getTitleView() {
        // Inflated against list without attaching, so the layout params suit the RecyclerView.
        return LayoutInflater.from(this).inflate(R.layout.title_digital_product, list, false);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithButterKnife(R.layout.activity_digital_products);
        setupDefaultToolbar();
        ((Toolbar) findViewById(R.id.common_toolbar)).setNavigationIcon(R.drawable.icon_back_black);
        setTitle(getString(R.string.digital_product));
        disposables = new CompositeDisposable();
        // CommonListConverterFactory with MultiDigitalProducts makes loadDigital yield a
        // CommonListResponse of product groups.
        api = new RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(MultiDigitalProducts.class))
                .baseUrl(Constants.VALROVIK_URL)
                .build().getApi();
        refresh.setOnRefreshListener(ev->onRefresh(ev));
        // Initial load; later loads come from pull-to-refresh.
        loadProducts();
    }

    private void onRefresh(RefreshLayout ev) {
        loadProducts();
    }

    @Override
    public void onDestroy() {
        // Clearing disposes any pending loads so their callbacks do not touch views after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }


    private void loadProducts() {
        // Every call adds a new subscription; overlapping refreshes each deliver their own result
        // to showProducts.
        disposables.add(api.loadDigital()
                .subscribe(response->onProductsLoaded(response), err -> onLoadError(err)));
    }

    private void onLoadError(Throwable err) throws Exception {
        // The refresh indicator is stopped on failure too, otherwise it would keep spinning; the
        // list contents stay as they were.
        if (refresh != null) {
            refresh.finishRefresh();
        }
    }

    private void onProductsLoaded(CommonListResponse<MultiDigitalProducts> responses) throws Exception {
        // The indicator is stopped first, whether or not the response succeeded.
        if (refresh != null) {
            refresh.finishRefresh();
        }
        // An unsuccessful response leaves the current list untouched.
        if (!responses.isSuccess()) {
            return;
        }
        // Flatten the grouped products, tagging each with its group's type
        List<DigitalProductResponse> products = new ArrayList<>();
        for (MultiDigitalProducts res : responses.getResultList()) {
            for (DigitalProductResponse product : res.getDigitalProducts()) {
                // The type fields are copied down so getTitle can section each product; for
                // example, a group with two products yields two list items that both carry the
                // group's productTypeE.
                product.setProductType(res.getProductType());
                product.setProductTypeE(res.getProductTypeE());
                products.add(product);
            }
        }
        showProducts(products);
    }

    private void showProducts(List<DigitalProductResponse> products) {
        // The adapter is created on the first successful load; until then getAdapter returns null.
        DigitalProductAdapter adapter = (DigitalProductAdapter) list.getAdapter();
        if (adapter == null) {
            list.setLayoutManager(new LinearLayoutManager(this));
            // This activity serves as both the context and the SectionTitleProvider.
            list.setAdapter(new DigitalProductAdapter(this, products, this));
        } else {
            adapter.updateItems2(products);
        }
    }
}
