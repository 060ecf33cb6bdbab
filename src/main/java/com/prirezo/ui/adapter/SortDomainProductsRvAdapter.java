/*
 * Adapts a list of HomePageIndexProduct entries to a RecyclerView, giving each row a new
 * DisplayIntroView filled from its product. toIntroData turns a product into the AddressDraft the
 * view binds, taking the image URL, name, source site name, extra format list and escape URL.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirezo.model.AddressDraft;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.DisplayIntroView;

import java.util.List;

import valrovik.com.provider.model.HomePageIndexProduct;

public class SortDomainProductsRvAdapter extends CommonRvAdapter<HomePageIndexProduct> {

    public SortDomainProductsRvAdapter(Context context, @NonNull List<HomePageIndexProduct> items, View emptyView) {
        super(context, items, null, emptyView);
    }

    /**
     * The product's source site must be non-null, or reading its name throws.
     */
    private AddressDraft toIntroData(HomePageIndexProduct product) {
        return new AddressDraft(product.getIndexProductImageUrl(), product.getName(), product.getSourceSite().getSiteName(),
                product.getFormatExtraList(), product.getEscapeUrl());
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return new DisplayIntroView(context);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, HomePageIndexProduct product) {
        ((DisplayIntroView) holder.getRootView()).bindData(toIntroData(product));
    }

}
