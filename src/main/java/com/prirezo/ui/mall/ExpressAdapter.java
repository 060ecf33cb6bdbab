/*
 * Shows logistics types as buttons and keeps at most one of them selected, drawn with red text and
 * the selected state. The selection is held twice: as the object selectedType, which bindItem
 * compares by identity, and as selectedId. When updateList gives a new list, initCheckItem uses
 * selectedId to find the same type again. If no id is recorded, or none of the new items matches
 * it, the first item is chosen.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.List;

import valrovik.com.provider.http.response.LogisticsType;

@Deprecated
public class ExpressAdapter extends CommonRvAdapter<LogisticsType> {
    /**
     * Compared by reference in bindItem, so it must be an element of the current items list.
     */
    private LogisticsType selectedType = null;
    /**
     * Id of the selected type, used to find it again in a replacement list.
     */
    private String selectedId;
    public ExpressAdapter(Context context, @NonNull List<LogisticsType> items) {
        super(context, items);
        // selectedId is still null at this point, so the first item is chosen, or null for an
        // empty list.
        selectedType = initCheckItem(items);
        selectedId = selectedType == null ? null : selectedType.getId();
    }

    /**
     * Returns null only for a null or empty list; otherwise the item whose id matches selectedId,
     * or the first item if none does.
     */
    private LogisticsType initCheckItem(List<LogisticsType> items) {
        if(items == null || items.size()==0) {
            return null;
        }else {
            if(TextUtils.isEmpty(selectedId)) {
                return items.get(0);
            }else {
                for (LogisticsType item:items){
                    if (TextUtils.equals(selectedId, item.getId())){
                        return item;
                    }
                }
                return items.get(0);
            }
        }
    }

    private void onItemClick(View v) {
        LogisticsType logisticsType = (LogisticsType) v.getTag();
        // Ignores clicks on views with no item tag.
        if(logisticsType == null || items == null) {
            return;
        }
        // selectedId is recorded here so that updateList keeps this type selected.
        selectedType = logisticsType;
        selectedId = logisticsType.getId();
        // Rebinds every row so both the old and the new selection are redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, LogisticsType item) {
        getDataPosition(holder);
        ((AppCompatButton)holder.getItemView()).setText(item.getName());
        ((AppCompatButton)holder.getItemView()).setTextColor(context.getResources().
                getColor(selectedType == item ? R.color._ff6868:R.color._333333));
        // The tag carries the item to onItemClick.
        holder.getItemView().setTag(item);
        holder.getItemView().setSelected(selectedType == item);
        holder.getItemView().setOnClickListener(this::onItemClick);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_express_type,parent,false);
    }

    public Object getSelectedType() {
        return selectedType;
    }

    /**
     * A null or empty list is ignored, and the current items and selection are kept.
     */
    public void updateList(List<LogisticsType> list) {
        if(list != null && list.size() != 0) {
            selectedType = initCheckItem(list);
            selectedId = selectedType == null ? null : selectedType.getId();
            items = list;
            notifyDataSetChanged();
        }
    }
}
