/*
 * Fills a page from one forwarded parcel entry. bind hides the whole view for a null entry;
 * otherwise it fills the two carrier rows and copies the entry's products into the shared products
 * list. The inner adapter reads that list by position, so bind calls notifyDataSetChanged after
 * the copy to redraw it. Each row, the products title and the list are hidden when their data is
 * null or empty.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.databinding.ItemTensoEntryPackageBinding;
import com.prirezo.databinding.ViewTensoEntryPackageInfoBinding;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.TensoEntryVO;
import valrovik.com.provider.model.TensoProductVOS;

/**
 * Page of a forwarded parcel's entry: the domestic carrier and tracking number it arrived with,
 * and the declared products (name, count, unit price). Parts without data are hidden.
 */
public class TensoEntryPackageInfoView extends FrameLayout {

    /**
     * Inflated once with attachToRoot true, so the layout's views become children of this frame.
     */
    private final ViewTensoEntryPackageInfoBinding binding;
    /**
     * Owned by the view: bind clears and refills it, and ProductAdapter reads it, so its contents
     * should change only in bind, before the notify call.
     */
    private final List<TensoProductVOS> products = new ArrayList<>();

    public TensoEntryPackageInfoView(@NonNull Context context) {
        super(context);
        binding = ViewTensoEntryPackageInfoBinding.inflate(LayoutInflater.from(context), this, true);
        binding.productContentListRv.setLayoutManager(new LinearLayoutManager(context));
        binding.productContentListRv.setAdapter(new ProductAdapter());
        // The layout's third and fourth rows, both image areas and the custom content area stay
        // hidden for this page; bind never shows them.
        binding.lineRoot3.setVisibility(GONE);
        binding.lineRoot4.setVisibility(GONE);
        binding.imageRoot.setVisibility(GONE);
        binding.paymentImageRoot.setVisibility(GONE);
        binding.customcutentRootLy.setVisibility(GONE);
    }

    public void bind(TensoEntryVO entry) {
        if (entry == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        binding.lineTitle1.setText(R.string.domestic_tracking_express);
        binding.lineContent1.setText(entry.getLogisticsName());
        // Only null hides the row; an empty carrier name still shows the row, with a blank value.
        binding.lineRoot1.setVisibility(entry.getLogisticsName() == null ? GONE : VISIBLE);
        binding.lineTitle2.setText(R.string.domestic_tracking);
        binding.lineContent2.setText(entry.getLogisticsCode());
        binding.lineRoot2.setVisibility(entry.getLogisticsCode() == null ? GONE : VISIBLE);
        // Clearing first keeps the previous entry's products from remaining when the new entry has
        // none or null.
        products.clear();
        if (entry.getTensoProductVOS() != null) {
            products.addAll(entry.getTensoProductVOS());
        }
        binding.productContentTitleTv.setVisibility(products.isEmpty() ? GONE : VISIBLE);
        binding.productContentListRv.setVisibility(products.isEmpty() ? GONE : VISIBLE);
        // The adapter is set in the constructor, so this check only matters if it is replaced or
        // removed later.
        RecyclerView.Adapter<?> adapter = binding.productContentListRv.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private class ProductAdapter extends RecyclerView.Adapter<ProductHolder> {
        @NonNull
        @Override
        public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ProductHolder(ItemTensoEntryPackageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
            TensoProductVOS product = products.get(position);
            holder.binding.productNameTv.setText(product.getName());
            // Count and price fall back to an empty string when null; otherwise String.valueOf
            // prints them unformatted.
            holder.binding.productCountTv.setText(product.getSum() == null ? "" : String.valueOf(product.getSum()));
            holder.binding.unitPriceTv.setText(product.getPrice() == null ? "" : String.valueOf(product.getPrice()));
            // The item layout's delete button is hidden, so rows here offer no delete action.
            holder.binding.deleteProduct.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder reaches the row's views directly.
     */
    private static class ProductHolder extends RecyclerView.ViewHolder {
        final ItemTensoEntryPackageBinding binding;

        ProductHolder(ItemTensoEntryPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
