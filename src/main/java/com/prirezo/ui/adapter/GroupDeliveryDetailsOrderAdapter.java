/*
 * Section-grouped recycler adapter for HttpBaseResponse items that hands the list and the
 * SectionTitleProvider to SectionCommonRvAdapter; its row binding does nothing and createItemView
 * returns null.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.SectionCommonRvAdapter;
import com.prirezo.ui.base.adapter.SectionTitleProvider;

import java.util.List;

import valrovik.com.provider.http.response.HttpBaseResponse;

public class GroupDeliveryDetailsOrderAdapter extends SectionCommonRvAdapter<HttpBaseResponse> {
    /**
     * The title provider must not be null; the item list is passed on as given.
     */
    public GroupDeliveryDetailsOrderAdapter(Context context, List<HttpBaseResponse> items, @NonNull SectionTitleProvider<HttpBaseResponse> sectionTitleProvider) {
        super(context, items, sectionTitleProvider);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, HttpBaseResponse httpBaseResponse) {

    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return null;
    }
}
