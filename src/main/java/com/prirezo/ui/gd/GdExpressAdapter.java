/*
 * Shows logistics types as check boxes and keeps the selection as two lists, one of ids and one of
 * names. A click reads the check box's new state, adds or removes the type in both lists, tells
 * the listener, and rebinds every row so the text colour follows. setSelectedIds replaces the
 * selection and rebuilds the names from the current items.
 */
package com.prirezo.ui.gd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.GdLogisticsType;

/**
 * 运输方式适配器
 */
public class GdExpressAdapter extends CommonRvAdapter<GdLogisticsType> {

    public interface OnSelectionChangedListener {

        void onSelectionChanged();
    }

    /**
     * Both lists hold no duplicates, because entries are added only when they are absent.
     */
    private final List<Integer> selectedIds = new ArrayList<>();
    private final List<String> selectedNames;
    private final OnSelectionChangedListener listener;

    GdExpressAdapter(Context context, @NonNull List<GdLogisticsType> logisticsTypes, OnSelectionChangedListener listener) {
        super(context, logisticsTypes);
        this.listener = listener;
        selectedNames = new ArrayList<>();
    }

    /**
     * Rows without a tag are ignored; bindItem always sets one. The state is read after the
     * CheckBox has toggled itself, so it is the new value.
     */
    private void onTypeClicked(GdLogisticsType logisticsType, View buttonView) {
        if (null == buttonView.getTag() || null == items) {
            return;
        }
        boolean checked = ((CheckBox) buttonView).isChecked();
        if (checked) {
            if (!selectedIds.contains(logisticsType.getId())) {
                selectedIds.add(logisticsType.getId());
            }
            if (!selectedNames.contains(logisticsType.getName())) {
                selectedNames.add(logisticsType.getName());
            }
        } else {
            // Integer.valueOf makes this remove the matching id value rather than treating the id
            // as an index.
            selectedIds.remove(Integer.valueOf(logisticsType.getId()));
            selectedNames.remove(logisticsType.getName());
        }

        if (null != listener) {
            listener.onSelectionChanged();
        }
        // Every row is rebound because the text colour depends on the selection.
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, GdLogisticsType gdLogisticsType) {
        getDataPosition(holder);
        ((CheckBox) holder.getItemView()).setText(gdLogisticsType.getName());
        ((CheckBox) holder.getItemView()).setTextColor(context.getResources()
                .getColor(selectedIds.contains(gdLogisticsType.getId())
                        ? R.color.white : R.color._333333));
        holder.getItemView().setTag(gdLogisticsType);
        ((CheckBox) holder.getItemView()).setChecked(selectedIds.contains(gdLogisticsType.getId()));
        holder.getItemView().setOnClickListener(v -> onTypeClicked(gdLogisticsType, v));
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_gd_express_type, parent, false);
    }

    /**
     * Returns the live list, not a copy.
     */
    List<Integer> getSelectedIds() {
        return selectedIds;
    }

    List<String> getSelectedNames() {
        return selectedNames;
    }

    /**
     * Names are added only for ids found in the current items. For example, ids [1, 7] with only
     * type 1 present keep both ids but yield one name.
     */
    void setSelectedIds(List<Integer> selectedIds) {
        this.selectedIds.clear();
        selectedNames.clear();
        this.selectedIds.addAll(selectedIds);
        for (GdLogisticsType logisticsType : items) {
            if (selectedIds.contains(logisticsType.getId())) {
                selectedNames.add(logisticsType.getName());
            }
        }
        notifyDataSetChanged();
    }
}
