/*
 * Adapter for community notes that keeps its own list of HttpBaseResponse items instead of the
 * list held by CommunityNotesAdapter. Each entry is either a CommunityCollectVO, which is
 * unwrapped to its note, or a CommunityInfo. updateItems appends or replaces entries and reports
 * each change with adapter positions shifted by getHeaderCount. Counting and binding both read
 * this own list, and the parent supplies header and footer handling, getExtraCount and
 * getDataPosition.
 */
package com.prirezo.ui.user;

import android.content.Context;
import android.view.View;

import com.prirezo.R;
import com.prirezo.ui.adapter.CommunityNotesAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.response.CommunityCollectVO;
import valrovik.com.provider.http.response.CommunityInfo;
import valrovik.com.provider.http.response.HttpBaseResponse;

public class CommunityUserAdapter extends CommunityNotesAdapter {

    /**
     * Backs the item count and binding. The parent's list is cleared on replace but never filled
     * by this class.
     */
    private final List<HttpBaseResponse> items = new ArrayList<>();

    CommunityUserAdapter(Context context) {
        // The parent gets an empty list and no header view; this class fills only its own items.
        super(context, new ArrayList<>(), null);
    }

    CommunityUserAdapter(Context context, View headerView) {
        super(context, new ArrayList<>(), headerView);
    }

    /**
     * With insert true the new entries are appended; for example, with one header, 3 existing and
     * 2 new, the call is notifyItemRangeInserted(4, 2). With insert false the old range is removed
     * and the whole new list is inserted just after the header. A null list changes nothing.
     */
    void updateItems(List<HttpBaseResponse> infoList, boolean insert) {
        if (infoList == null) return;
        if (insert) {
            int oldSize = items.size();
            items.addAll(infoList);
            notifyItemRangeInserted(oldSize + getHeaderCount(), infoList.size());
        } else {
            int originSize = items.size();
            // The parent's items list is emptied on every replace, even when items was already
            // empty.
            super.items.clear();
            // A removal is reported only when there were rows to remove, so no zero-length range
            // is sent.
            if (originSize != 0) {
                items.clear();
                notifyItemRangeRemoved(getHeaderCount(), originSize);
            }
            items.addAll(infoList);
            notifyItemRangeInserted(getHeaderCount(), items.size());
        }
    }

    /**
     * Returns the live list as a raw type. Changes made through it send no adapter notifications.
     */
    public List getItems() {
        return items;
    }

    public boolean isItemsEmpty() {
        return ABTextUtil.isEmpty(items);
    }

    public void removeItem(HttpBaseResponse item) {
        if (items != null && items.contains(item)) {
            // The adapter position is the data index plus the header count; index 2 with one
            // header gives position 3. Only the first equal entry is removed.
            int itemPosition = items.indexOf(item) + getHeaderCount();
            if (itemPosition != -1) {
                items.remove(item);
                notifyItemRemoved(itemPosition);
            }
        }
    }

    @Override
    public int getItemCount() {
        // getExtraCount adds the parent's extra rows, such as a header or footer, to the data
        // size.
        return (items == null ? 0 : items.size()) + getExtraCount();
    }

    @Override
    public long getItemId(int position) {
        // Using the position as the id means ids shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(CommonRvViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_FOOTER || itemViewType == TYPE_HEADER) {
            // Header and footer rows carry no data, so they are left as they are.
            return;
        }
        if (items == null) return;
        // getDataPosition maps the holder to an index in items, taking the header offset out of
        // account.
        HttpBaseResponse item = items.get(getDataPosition(holder));
        if (item == null) return;
        // A CommunityCollectVO is unwrapped to its note. Any other non-null entry is cast to
        // CommunityInfo and throws ClassCastException if it is not one. The tag and bindItem
        // receive the same object.
        holder.getItemView().setTag(R.id.ITEM_DATA, item instanceof CommunityCollectVO ? ((CommunityCollectVO) item).getNote() : (CommunityInfo) item);
        bindItem(holder, item instanceof CommunityCollectVO ? ((CommunityCollectVO) item).getNote() : (CommunityInfo) item);
    }
}
