/*
 * Fills a sectioned product list whose headers are HomePageType objects rather than plain strings.
 * A header shows the type's category name, and its show-all link opens MainDescListActivity with
 * the type's URL. Items are HomePageProduct entries shown as full-width ProductDisplayView cards,
 * with the same tag and HTML description assembly as the other product adapters. The
 * SectionHeaderProvider goes to SectionNewAdapter, and this class supplies the header and item
 * hooks.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionNewAdapter;
import com.prirezo.ui.base.adapter.SectionHeaderProvider;
import com.prirezo.ui.customviews.ProductDisplayView;
import com.prirezo.ui.home.MainDescListActivity;
import com.prirezo.util.AnalyticsUtil;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import app.cart.ProductDisplayInfo;

import valrovik.com.provider.model.HomePageProduct;
import valrovik.com.provider.model.HomePageType;

public class BoothTabDisplayRvAdapter extends SectionNewAdapter<HomePageProduct, HomePageType> {

    private static final String TAG = "BoothTabDisplayRvAdapter";

    public BoothTabDisplayRvAdapter(Context context, List<HomePageProduct> data, @NonNull SectionHeaderProvider<HomePageProduct, HomePageType> sectionHeaderProvider) {
        super(context, data, sectionHeaderProvider);
    }

    @Override
    protected void bindSectionHeader(final CommonRvViewHolder sectionHeaderViewHolder, final HomePageType sectionData) {
        View headerItemView = sectionHeaderViewHolder.getItemView();
        TextView sectionNameTv = headerItemView.findViewById(R.id.view_product_section_header_name_tv);
        sectionNameTv.setText(sectionData.getCategoryName());

        TextView moreTv = headerItemView.findViewById(R.id.view_product_section_header_showall_tv);
        // The lambda captures this bind's HomePageType, so a recycled header opens the type it is
        // currently showing.
        moreTv.setOnClickListener((View v) -> {
            openTypeList(sectionData, v);
        });
    }

    /**
     * The event is logged on every tap with the category id fixed at "6", before the URL is
     * checked. A null or empty URL means no activity starts.
     */
    private void openTypeList(HomePageType sectionHeaderData, View v) {
        AnalyticsUtil.trackEvent(context, context.getString(R.string.event_pslist_all), Pair.create("categoryID", "6"));
        if (!TextUtils.isEmpty(sectionHeaderData.getUrl())) {
            // Passes the type's URL where the Amazon adapter passes a kind, with 113 in place of
            // 103 and the category name as the list title.
            context.startActivity(MainDescListActivity.createIntentWithTitle(context, sectionHeaderData.getUrl(), 113, sectionHeaderData.getCategoryName()));
        }
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        ProductDisplayView view = new ProductDisplayView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    protected void bindItem(CommonRvViewHolder itemViewHolder, HomePageProduct itemData) {
        // The cast depends on createItemView always returning a ProductDisplayView.
        ProductDisplayView displayView = (ProductDisplayView) itemViewHolder.getItemView();
        List<String> desc = new ArrayList<>();
        // Tags are added only for a type equal to 2000, in the order reservation then second hand.
        if (itemData.getReservationType() == 2000) {
            desc.add(getString(R.string.reservation));
        }
        if (itemData.getUsedType() == 2000) {
            desc.add(getString(R.string.second_hand));
        }

        List<String> featuredDesc = itemData.getProps();
        // Props are joined with a leading <br/> on each entry. For example, ["A", "B"] becomes
        // "<br/>A<br/>B".
        StringBuilder htmlStr = new StringBuilder();
        if (!ABTextUtil.isEmpty(featuredDesc)) {
            for (String str : featuredDesc) {
                htmlStr.append("<br/>").append(str);
            }
        }
        String featuredDescStr = htmlStr.toString();
        // Removes the first <br/>, leaving "A<br/>B". The check skips the cut on the empty string
        // produced by no props.
        if (featuredDescStr.length() > 0) {
            featuredDescStr = featuredDescStr.substring(5);
        }
        ProductDisplayInfo productCardData = new ProductDisplayInfo(itemData.getImageUrl(), itemData.getName(), featuredDescStr, desc, String.valueOf(itemData.getPrice()), itemData.getUrl());
        displayView.setData(productCardData);
    }
}
