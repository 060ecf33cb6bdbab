/*
 * Shows a list of plain strings with the country-item layout. Only the name is used, and the
 * number and catalog views are hidden on every bind.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.List;

public class CommonTextRvAdapter extends CommonRvAdapter<String> {

    public CommonTextRvAdapter(Context context, @NonNull List<String> items) {
        super(context, items);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.coogame_country_item, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, String item) {
        holder.setText(R.id.country_name, item);
        holder.setVisibility(R.id.country_number, View.GONE);
        holder.setVisibility(R.id.country_catalog, View.GONE);
    }
}
