/*
 * Each row reuses system_msg_list_item. The friend's name goes in the title, the date text is
 * cleared, both unread markers are hidden, and the friend's avatar loads with a placeholder. A
 * null friend gives an empty title and a null image source. The long-press handler keeps the data
 * position taken when the row was bound.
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

import valrovik.com.provider.http.cookie.GlideApp;
import valrovik.com.provider.model.PrivateMsgListItem;

/**
 * The private-message conversations, one row per friend (avatar and name), between the message
 * centre's header rows and the load-more footer. A long press reports the conversation with its
 * data position.
 */
public class PrivateMsgListRvAdapter extends CommonRvAdapter<PrivateMsgListItem> {
    /**
     * Read when the press happens, so a listener set after rows are bound still receives presses.
     */
    private OnItemLongClickListener longClickListener;

    public PrivateMsgListRvAdapter(Context context, @NonNull List<PrivateMsgListItem> items, View headerView, View footerView) {
        super(context, items, headerView, footerView);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.system_msg_list_item, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, PrivateMsgListItem item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.system_msg_list_item_title_tv, item.getFriend() == null ? "" : item.getFriend().getName());
        // The shared layout's date and unread views have no data here, so each bind blanks them.
        holder.setText(R.id.system_msg_list_item_date_tv, "");
        holder.setVisibility(R.id.view_news_msg_unread_tips_view, View.GONE);
        holder.setVisibility(R.id.view_news_item_unread_tips_view, View.GONE);
        GlideApp.with(context).load(item.getFriend() == null ? null : item.getFriend().getmAvatar())
                .placeholder(R.drawable.place_holder)
                .into(holder.<android.widget.ImageView>findView(R.id.head_sys));
        // Captured when the row binds, not when it is pressed.
        int position = getDataPosition(holder);
        holder.getItemView().setOnLongClickListener(v -> {
            // With no listener the press is returned unconsumed.
            if (longClickListener == null) {
                return false;
            }
            longClickListener.onItemLongClick(item, position);
            return true;
        });
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(PrivateMsgListItem item, int position);
    }
}
