package com.prirezo.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.model.SystemMsgListItem;
import valrovik.com.provider.utlis.ABTimeUtil;

/**
 * A message counts as unread while getReadTime() is null. The title style and both unread markers
 * follow that state.
 */
public class SystemMsgListRvAdapter extends CommonRvAdapter<SystemMsgListItem> {

    /**
     * 50dp converted once to pixels for this device.
     */
    private final int iconSize;
    private Drawable placeholderIcon;
    private Drawable cachedSystemIcon;

    public SystemMsgListRvAdapter(Context context, @NonNull List<SystemMsgListItem> items, View footerView) {
        super(context, items, null, footerView);
        this.iconSize = DisPlayUtils.dip2px(50.0F);
    }

    /**
     * Loaded lazily once and shared by every row, whatever the type.
     */
    private Drawable getSystemIcon(final Long type) {
        if (cachedSystemIcon == null) {
            cachedSystemIcon = context.getResources().getDrawable(R.drawable.icon_masa_system_noti);
        }
        return cachedSystemIcon;
    }


    /**
     * Only type 1000 maps to the system label; anything else maps to unknown. type must not be
     * null, because equals() is called on it.
     */
    private String getTypeName(final Long type) {
        return type.equals(1000L) ? getStringRes(R.string.system) : context.getString(R.string.unknown);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, SystemMsgListItem item) {
        TextView systemMsgItemTitleTv = holder.findView(R.id.system_msg_list_item_title_tv);
        // Both branches always set color and typeface, because rows are recycled between read and
        // unread messages.
        systemMsgItemTitleTv.setTextColor(item.getReadTime() == null ? 0xFF000000 : 0xFF888888);
        systemMsgItemTitleTv.setTypeface(item.getReadTime() == null ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.create("sans-serif", Typeface.NORMAL));
        holder.setVisibility(R.id.view_news_msg_unread_tips_view, item.getReadTime() == null ?  View.VISIBLE : View.GONE);

        systemMsgItemTitleTv.setText(item.getInfo().getTitle());
        holder.findView(R.id.head_sys).setBackgroundDrawable(getSystemIcon(item.getInfo().getType()));
        holder.setVisibility(R.id.view_news_item_unread_tips_view, item.getReadTime() == null ? View.VISIBLE : View.GONE);
        Long timeStamp = item.getInfo().getSendTime();
        // A null send time leaves the date view untouched.
        if (timeStamp != null) {
            holder.setText(R.id.system_msg_list_item_date_tv,
                    ABTimeUtil.millisToSimpleStringDate(timeStamp));
        }
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.system_msg_list_item, null);
    }

    public interface ItemClickListener {
        void onItemClick(SystemMsgListItem data);
    }

}
