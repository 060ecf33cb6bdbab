/*
 * Shows products grouped into titled sections in a RecyclerView, with half-screen-wide
 * DisplayIntroView cells under header rows. The constructor wraps the caller's SectionProvider in
 * a SectionTitleProvider, so section names and header views come from that provider.
 * bindSectionHeader fills each header's name and wires its show-all text to the optional
 * OnShowAllListener. Product cells also carry the Japan and China prices, unlike the single-list
 * domain adapter's cells.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.model.AddressDraft;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionProvider;
import com.prirezo.ui.base.adapter.SectionTitleProvider;
import com.prirezo.ui.customviews.DisplayIntroView;
import com.wangjie.androidbucket.utils.ABAppUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.model.HomePageIndexProduct;

/**
 * 商品列表展示 Rv adapter
 */
public class SortProductsListRvAdapter extends SectionCommonRvAdapter<HomePageIndexProduct> {
    /**
     * May be null, in which case show-all clicks do nothing.
     */
    private OnShowAllListener showAllListener;

    public interface OnShowAllListener {
        void onShowAllClick(HomePageIndexProduct homePageIndexProduct);
    }

    public SortProductsListRvAdapter(Context context, @NonNull List<HomePageIndexProduct> morePrograms, SectionProvider<HomePageIndexProduct> sectionProvider, OnShowAllListener showAllListener) {
        super(context, morePrograms, new SectionTitleProvider<HomePageIndexProduct>() {
            @Override
            public String getTitle(HomePageIndexProduct data) {
                return sectionProvider.getSectionName(data);
            }

            @Override
            public View getTitleView() {
                return sectionProvider.createHeaderView();
            }
        });
        this.showAllListener = showAllListener;
    }

    @Override
    protected void bindSectionHeader(CommonRvViewHolder holder, String sectionName) {
        View rootView = holder.getRootView();
        TextView name = rootView.findViewById(R.id.view_product_section_header_name_tv);
        TextView showAll = rootView.findViewById(R.id.view_product_section_header_showall_tv);

        name.setText(sectionName);
        // The lambda keeps the holder rather than a fixed position, so the position is read when
        // the click happens.
        showAll.setOnClickListener(v -> onShowAllClicked(holder, v));
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, HomePageIndexProduct homePageIndexProduct) {
        ((DisplayIntroView) holder.getRootView()).bindData(toIntroData(homePageIndexProduct));
    }

    /**
     * Looks up the entry in items at this header holder's current adapter position and passes it
     * to the listener.
     */
    private void onShowAllClicked(CommonRvViewHolder holder, View v) {
        if (showAllListener != null) {
            showAllListener.onShowAllClick(items.get(holder.getAdapterPosition()));
        }
    }

    /**
     * Also reads the price object, so a product with no price object or no source site throws
     * here.
     */
    private AddressDraft toIntroData(HomePageIndexProduct product) {
        return new AddressDraft(product.getIndexProductImageUrl(), product.getName(), product.getPriceObject().getJapanPrice(),
                product.getPriceObject().getChinaPrice(), product.getSourceSite().getSiteName(), product.getFormatExtraList(), product.getEscapeUrl());
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        LinearLayout introView = new DisplayIntroView(context);
        int margin = ABTextUtil.dip2px(context, 2);
        // Cell width is half the device width, e.g. a 1080 px screen gives 540 px cells, with a 2
        // dp margin added on every side.
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ABAppUtil.getDeviceWidth(context) / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        introView.setLayoutParams(params);
        return introView;
    }
}
