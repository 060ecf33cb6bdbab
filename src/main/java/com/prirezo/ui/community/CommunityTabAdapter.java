/*
 * Drives a row of CommunityTag tabs with exactly one selected tag, which is compared by reference.
 * Tapping another tab reports onTabSelected and moves the highlight. Tapping the selected tab
 * again within 500 ms of the previous tap reports onTabReselected. updateTags swaps in a new list
 * and keeps the selection by name where it can.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.List;

import valrovik.com.provider.http.response.CommunityTag;

public class CommunityTabAdapter extends CommonRvAdapter<CommunityTag> {
    private final TabSelectListener listener;
    private CommunityTag selectedTag = null;
    private boolean selectable = true;
    /**
     * This is the time of the last tap on any tab, used to spot a quick second tap on the selected
     * tab.
     */
    private long lastClickTime;

    public CommunityTabAdapter(Context context, @NonNull List<CommunityTag> items, TabSelectListener listener) {
        super(context, items);
        // The first item starts selected, so the list must be non-empty or List.get(0) throws.
        selectedTag = items.get(0);
        this.listener = listener;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_communtiy_tag, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, CommunityTag item) {
        // Reference equality, so a tag object equal in content but distinct is drawn as
        // unselected.
        holder.getItemView().setSelected(selectedTag == item);
        holder.getItemView().setTag(item);
        // The bound position is stored under the community_pos key so the click handler can report
        // it.
        holder.getItemView().setTag(R.id.community_pos, getDataPosition(holder));
        ((TextView) holder.getItemView()).setText(item.getName());
        ((TextView) holder.getItemView()).setTextColor(context.getResources().getColor(selectedTag == item ? R.color._ff5024 : R.color._a4a4a6));
        // After setSelectable(false) and a redraw, tabs have no click listener at all.
        holder.getItemView().setOnClickListener(selectable ? this::onTabClicked : null);
    }

    private void onTabClicked(View v) {
        CommunityTag tag = (CommunityTag) v.getTag();
        int pos = (int) v.getTag(R.id.community_pos);
        if (tag != null) {
            if (selectedTag == tag) {
                // For example, a tap at 1000 and another on the same tab at 1400 are 400 ms apart,
                // which is within 500, so the tab is reselected.
                if (System.currentTimeMillis() - lastClickTime <= 500) {
                    if (listener != null) {
                        listener.onTabReselected();
                    }
                }
                lastClickTime = System.currentTimeMillis();
                return;
            }
            // The time is recorded on a switch too, so a second tap within 500 ms of switching
            // counts as a reselect.
            lastClickTime = System.currentTimeMillis();

            if (listener != null) {
                listener.onTabSelected(tag, pos);
            }

            // The listener runs before this assignment, so getSelectedTag inside onTabSelected
            // still returns the previous tab.
            selectedTag = tag;
            notifyDataSetChanged();
        }
    }

    void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    public CommunityTag getSelectedTag() {
        return selectedTag;
    }

    boolean updateTags(List<CommunityTag> tags, boolean notifyIfNotExist) {
        if (ABTextUtil.isEmpty(tags)) {
            return false;
        }

        boolean contains = false;
        for (CommunityTag tag : tags) {
            // With notifyIfNotExist false, the first tag always matches. For example, selected "A"
            // with [B, A'] and true picks A' and returns true, while [B, C] with true falls back
            // to B and returns false.
            if (TextUtils.equals(tag.getName(), selectedTag.getName()) || !notifyIfNotExist) {
                selectedTag = tag;
                contains = true;
                break;
            }
        }

        if (!contains) {
            selectedTag = tags.get(0);
        }

        this.items = tags;
        notifyDataSetChanged();

        return contains;
    }

    public int getSelectedIndex() {
        if (selectedTag == null || items == null) {
            return -1;
        }

        // Returns -1 when nothing is selected or there is no list.
        return items.indexOf(selectedTag);
    }

    interface TabSelectListener {
        void onTabSelected(CommunityTag target, int pos);
        void onTabReselected();
    }
}
