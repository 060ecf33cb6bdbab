/*
 * Shows SearchProduct results as full-width ProductDisplayView cards. Unlike the HomePageProduct
 * adapters, it uses the two-argument base constructor and takes the description directly from
 * getMainDesc with no HTML joining. Its only tag comes from the reservation string.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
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

import valrovik.com.provider.model.SearchProduct;

public class HorinTabDisplayRvAdapter extends CommonRvAdapter<SearchProduct> {

    private static final String TAG = "HorinTabDisplayRvAdapter";

    public HorinTabDisplayRvAdapter(Context context, @NonNull List<SearchProduct> data) {
        super(context, data);
    }

    @Override
    protected void bindItem(CommonRvViewHolder itemViewHolder, SearchProduct itemData) {
        ProductDisplayView displayView = (ProductDisplayView) itemViewHolder.getItemView();

        List<String> desc = new ArrayList<>();
        // Adds the tag only when the reservation text equals the localized reservation label
        // exactly. getReservation must not return null, since equals is called on it.
        if (itemData.getReservation().equals(context.getString(R.string.reservation))) {
            desc.add(context.getString(R.string.reservation));
        }

        // getEscapeUrl supplies the card's link, and the price is passed as its String.valueOf
        // text.
        ProductDisplayInfo productCardData = new ProductDisplayInfo(itemData.getDisplayImgUrl(), itemData.getTitle(), itemData.getMainDesc(), desc, String.valueOf(itemData.getPrice()), itemData.getEscapeUrl());
        displayView.setData(productCardData);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Sized to the full width of the list and the height of its content.
        ProductDisplayView view = new ProductDisplayView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        return view;
    }
}
