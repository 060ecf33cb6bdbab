/*
 * Keeps a filter list of mall types for one category, with a synthetic "all" entry always at the
 * front and selected first. A click stores the tapped type as the selection, reports the category
 * key, value text and id to the listener, and rebinds all rows so the highlight moves. Selection
 * is matched by the value text, not by object identity. The list shows at most six rows unless it
 * has been expanded.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.application.ValrovikApplication;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.List;

import valrovik.com.provider.http.response.MallType;

public class MallTypeAdapter extends CommonRvAdapter<MallType> {

    /**
     * Starts as the inserted "all" entry; any row whose value text equals this one's is drawn as
     * selected.
     */
    private MallType selectedType;
    private final MallFilterListener listener;
    private final String categoryKey;

    private boolean expanded = false;


    /**
     * The given list gets an "all" entry inserted at index 0 before use, so callers must pass a
     * mutable list.
     */
    MallTypeAdapter(Context context, @NonNull List<MallType> list, String categoryKey, MallFilterListener listener) {
        super(context, list);
        this.categoryKey = categoryKey;
        this.listener = listener;
        MallType mallType = new MallType();
        mallType.setPropertyValue(context.getResources().getString(R.string.all));
        list.add(0,mallType);
        selectedType = mallType;
    }

    /**
     * Falls back to a fresh "all" entry when the list is empty; otherwise reuses whatever sits at
     * index 0.
     */
    private MallType getDefaultType() {
        if (items == null || items.size() == 0) {
            MallType mallType = new MallType();
            mallType.setPropertyValue(context.getResources().getString(R.string.all));
            return mallType;
        }
        return items.get(0);
    }

    /**
     * The clicked row's item comes from the view tag set in bindItem. With no listener, taps are
     * ignored and the selection does not move. Tapping the row that is already selected changes
     * nothing.
     */
    private void onTypeClicked(View v) {
        MallType newItem = (MallType) v.getTag();
        if (newItem == null || listener == null) return;
        if (TextUtils.equals(newItem.getPropertyValue(),selectedType.getPropertyValue())) return;
        selectedType = newItem;
        listener.onFilterChanged(categoryKey,newItem.getPropertyValue(),newItem.getId());
        notifyDataSetChanged();
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        // Inflates with the application context instead of the parent's.
        return LayoutInflater.from(ValrovikApplication.getInstance()).inflate(R.layout.item_type_drawer, parent, false);
    }




    @Override
    protected void bindItem(CommonRvViewHolder holder, MallType item) {
        if (item == null) return;
        ((CheckBox) holder.getItemView()).setText(item.getPropertyValue());
        // Text equality means two types with the same value text would both show as selected.
        if (TextUtils.equals(item.getPropertyValue(), selectedType.getPropertyValue())) {
            holder.getItemView().setSelected(true);
            ((CheckBox) holder.getItemView()).setTextColor(context.getResources().getColor(R.color._ff6868));
        } else {
            holder.getItemView().setSelected(false);
            ((CheckBox) holder.getItemView()).setTextColor(Color.BLACK);
        }
        // Tag and listener are reset on every bind because recycled views may carry another item.
        holder.getItemView().setTag(item);
        holder.getItemView().setOnClickListener(this::onTypeClicked);
    }

    public boolean toggleExpanded() {
        expanded = !expanded;
        notifyDataSetChanged();
        return expanded;
    }

    /**
     * Resets the selection to the first entry without calling the listener, then collapses.
     */
    public void collapse() {
        if (items == null || items.size() == 0) return;
        selectedType = getDefaultType();
        expanded = false;
        notifyDataSetChanged();
    }

    /**
     * The default is read before the list is cleared, so the existing "all" entry is reused at
     * index 0. A null list leaves only that entry. Nothing happens when items is null.
     */
    public void setTypes(List<MallType> list) {
        MallType defaultType = getDefaultType();
        if (items != null) {
            items.clear();
            if(list!=null){
                items.addAll(list);
            }
            items.add(0,defaultType);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Collapsed lists cap at six rows, "all" included: with ten entries, six show until
        // toggleExpanded sets expanded.
        return items == null ? 0 : (expanded || (items.size() <= 6) ? items.size() : 6);
    }
}
