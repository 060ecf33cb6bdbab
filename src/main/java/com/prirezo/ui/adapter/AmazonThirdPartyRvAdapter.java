/*
 * Shows AmazonThridPartyProductInfo entries as full-width AmazonThirdPartyProductItemView rows,
 * handing one shared BuyListener to each row when it is bound.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.customviews.AmazonThirdPartyProductItemView;

import java.util.List;

import valrovik.com.provider.model.AmazonThridPartyProductInfo;

public class AmazonThirdPartyRvAdapter extends CommonRvAdapter<AmazonThridPartyProductInfo> {

    /**
     * Fixed for the adapter's lifetime and passed to a row at bind time, not at creation, so
     * recycled rows keep receiving it.
     */
    private final AmazonThirdPartyProductItemView.BuyListener listener;

    public AmazonThirdPartyRvAdapter(Context context, @NonNull List<AmazonThridPartyProductInfo> data, AmazonThirdPartyProductItemView.BuyListener listener, View emptyOrErrorView) {
        // Passes null as the base's third argument and forwards the empty-or-error view unchanged.
        super(context, data, null, emptyOrErrorView);
        this.listener = listener;
    }

    @Override
    protected void bindItem(CommonRvViewHolder itemViewHolder, AmazonThridPartyProductInfo itemData) {
        ((AmazonThirdPartyProductItemView)itemViewHolder.getItemView()).bind(itemData, listener);
    }


    @Override
    protected View createItemView(ViewGroup parent) {
        View view = new AmazonThirdPartyProductItemView(context);
        // Uses RecyclerView.LayoutParams because each row view is a direct child of the
        // RecyclerView.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
