/*
 * Shows freight options as buttons and keeps at most one of them selected, remembered both by
 * object identity and by the freight template id as a string. After a click, only the old and new
 * rows are rebound, and an optional listener gets the index of the new selection. updateList keeps
 * the selection across a new list by matching the template id, and falls back to the first item.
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

import valrovik.com.provider.http.response.LogisticsTypeNew;

public class ExpressAdapterNew extends CommonRvAdapter<LogisticsTypeNew> {
    private LogisticsTypeNew selectedType = null;
    private String selectedId;

    /**
     * Optional; when set, it gets the list index of each item chosen by a click.
     */
    private ExpressAdapterNew.OnExpressSelectedListener listener;

    public ExpressAdapterNew(Context context, @NonNull List<LogisticsTypeNew> items) {
        super(context, items);
        selectedType = initCheckItem(items);
        // selectedId is null while the constructor runs, so the first item is selected, or null
        // for an empty list.
        selectedId = selectedType == null ? null : String.valueOf(selectedType.getFreightTemplateId());

    }

    private LogisticsTypeNew initCheckItem(List<LogisticsTypeNew> items) {
        if (items == null || items.size() == 0) {
            return null;
        } else {
            if (TextUtils.isEmpty(selectedId)) {
                return items.get(0);
            } else {
                for (LogisticsTypeNew item : items) {
                    // Ids are compared as text, so a template id of 12 matches a selectedId of
                    // "12".
                    if (TextUtils.equals(selectedId, String.valueOf(item.getFreightTemplateId()))) {
                        return item;
                    }
                }
                return items.get(0);
            }
        }
    }

    private void onItemClick(View v) {
        LogisticsTypeNew logisticsType = (LogisticsTypeNew) v.getTag();
        if (logisticsType == null || items == null) {
            return;
        }
        // The previous selection is kept so its row can be redrawn without the highlight.
        LogisticsTypeNew old = selectedType;
        selectedType = logisticsType;
        selectedId = String.valueOf(selectedType.getFreightTemplateId());
        refreshItem(old);
        refreshItem(selectedType);
        if (listener != null) {
            // Finds the position by identity; for example, clicking the third item reports 2. If
            // no item is found, nothing is reported.
            int i = 0;
            for (LogisticsTypeNew item : items) {
                if (selectedType == item) {
                    listener.onSelected(i);
                    break;
                }
                i++;
            }
        }
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, LogisticsTypeNew item) {
        // Styling and the click handler go on the inner button found by id, not on the whole row
        // view.
        AppCompatButton button = holder.findView(R.id.express_type_button);
        button.setText(item.getLogisticsTemplateName());
        button.setTextColor(context.getResources().
                getColor(selectedType == item ? R.color._ff6868 : R.color._333333));
        // The tag carries the item to onItemClick.
        button.setTag(item);
        button.setSelected(selectedType == item);
        button.setOnClickListener(this::onItemClick);
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_express_type, parent, false);
    }

    public Object getSelectedType() {
        // Syncs selectedId with selectedType each time the selection is read.
        selectedId = selectedType == null ? null : String.valueOf(selectedType.getFreightTemplateId());
        return selectedType;
    }

    /**
     * A null or empty list is ignored, and the current items and selection are kept.
     */
    public void updateList(List<LogisticsTypeNew> list) {
        if (list != null && list.size() != 0) {
            selectedType = initCheckItem(list);
            selectedId = selectedType == null ? null : String.valueOf(selectedType.getFreightTemplateId());
            items = list;
            notifyDataSetChanged();
        }
    }

    public void setOnExpressSelectedListener(ExpressAdapterNew.OnExpressSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private, so only code in this package can provide a listener.
     */
    interface OnExpressSelectedListener {
        void onSelected(int position);
    }
}
