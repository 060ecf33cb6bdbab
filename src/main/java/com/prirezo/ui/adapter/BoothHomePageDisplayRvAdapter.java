/*
 * Shows a flat list of HomePageProduct entries as full-width ProductDisplayView cards, with no
 * section headers. bindItem builds each card's ProductDisplayInfo from the product's image, name,
 * HTML-joined props, tag list, price text and URL. The empty-or-error view goes to the base
 * adapter.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ProductDisplayView;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import app.cart.ProductDisplayInfo;

import valrovik.com.provider.model.HomePageProduct;

public class BoothHomePageDisplayRvAdapter extends CommonRvAdapter<HomePageProduct> {
    public BoothHomePageDisplayRvAdapter(Context context, List<HomePageProduct> data, View emptyOrErrorView) {
        // Passes null as the base's third argument and forwards the empty-or-error view as is.
        super(context, data, null, emptyOrErrorView);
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
        // Safe to cast only because createItemView is the sole source of item views and returns
        // ProductDisplayView.
        ProductDisplayView displayView = (ProductDisplayView) itemViewHolder.getItemView();

        List<String> desc = new ArrayList<>();
        // Both tag checks compare against 2000. A product that satisfies both gets the reservation
        // label first, then the second-hand label.
        if (itemData.getReservationType() == 2000) {
            desc.add(getString(R.string.reservation));
        }
        if (itemData.getUsedType() == 2000) {
            desc.add(getString(R.string.second_hand));
        }

        List<String> featuredDesc = itemData.getProps();
        // Builds "<br/>p1<br/>p2..." from the props. Stripping the first five characters then
        // leaves "p1<br/>p2", so separators appear only between entries.
        StringBuilder htmlStr = new StringBuilder();
        if (!ABTextUtil.isEmpty(featuredDesc)) {
            for (String str : featuredDesc) {
                htmlStr.append("<br/>").append(str);
            }
        }
        String featuredDescStr = htmlStr.toString();
        // Guards substring(5) against the empty string produced when there are no props.
        if (featuredDescStr.length() > 0) {
            featuredDescStr = featuredDescStr.substring(5);
        }
        ProductDisplayInfo productCardData = new ProductDisplayInfo(itemData.getImageUrl(), itemData.getName(), featuredDescStr, desc, String.valueOf(itemData.getPrice()), itemData.getUrl());
        displayView.setData(productCardData);
    }
}
