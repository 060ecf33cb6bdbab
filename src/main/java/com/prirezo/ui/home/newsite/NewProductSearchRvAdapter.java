/*
 * RecyclerView adapter that shows each search result in a ProductDisplayView and passes the header
 * and load-more views straight to the shared base adapter. createItemView builds a full-width
 * ProductDisplayView for every row. bindItem turns a result into a ProductDisplayInfo with its
 * image, title, options, price and link.
 */
package com.prirezo.ui.home.newsite;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.ProductDisplayView;

import java.util.ArrayList;
import java.util.List;

import app.cart.ProductDisplayInfo;

import valrovik.com.provider.model.NewSearchVO;

public class NewProductSearchRvAdapter extends CommonRvAdapter<NewSearchVO> {
    public NewProductSearchRvAdapter(Context context, @NonNull List<NewSearchVO> data, View headerView, View loadMoreView) {
        super(context, data, headerView, loadMoreView);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, NewSearchVO itemValue) {
        // The cast holds because createItemView creates only ProductDisplayView rows.
        ProductDisplayView productDisplayView = (ProductDisplayView) holder.getItemView();
        List<String> options = new ArrayList<>();
        // The reservation option is added only when the item's reservation type equals the
        // localized reservation text, so the match depends on the app's current string resources.
        if (TextUtils.equals(context.getString(R.string.reservation), itemValue.getReservationType())) {
            options.add(context.getString(R.string.reservation));
        }
        // With no price object the price is an empty string. Otherwise the Japanese price is
        // turned into text as is.
        String normalPrice = itemValue.getPriceObject() != null ? String.valueOf(itemValue.getPriceObject().getJapanPrice()) : "";
        ProductDisplayInfo data = new ProductDisplayInfo(itemValue.getImgUrl(), itemValue.getTitle(), null, options, normalPrice, itemValue.getHrefUrl());
        productDisplayView.setData(data);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        ProductDisplayView productDisplayView = new ProductDisplayView(context);
        productDisplayView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return productDisplayView;
    }
}
