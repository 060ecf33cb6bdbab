package com.prirezo.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.base.adapter.ItemViewFactory;
import com.prirezo.ui.base.adapter.MultiItemCommonRvAdapter;

import java.util.List;

import valrovik.com.provider.model.PrivateMsgItem;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * The messages of one conversation. The factory gives received messages view type 0 (the "from"
 * layout) and sent ones another type (the "to" layout); a long press on a message is reported to
 * the listener.
 */
public class PrivateMsgRvAdapter extends MultiItemCommonRvAdapter<PrivateMsgItem> {
    private OnItemLongClickListener longClickListener;

    public PrivateMsgRvAdapter(Context context, @NonNull List<PrivateMsgItem> items, ItemViewFactory<PrivateMsgItem> factory) {
        super(context, items, factory);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, PrivateMsgItem item) {
        if (item == null) {
            return;
        }
        String date = item.getSendTime() == null ? "" : ABTimeUtil.millisToStringDate(item.getSendTime());
        if (item.isReceive()) {
            holder.setText(R.id.from_tv_content, item.getContent());
            holder.setText(R.id.from_tv_date, date);
        } else {
            holder.setText(R.id.to_tv_content, item.getContent());
            holder.setText(R.id.to_tv_date, date);
        }
        holder.getItemView().setOnLongClickListener(v -> longClickListener != null && longClickListener.onItemLongClick(item));
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(PrivateMsgItem item);
    }
}
