/*
 * Shows a note's community tags as chips, at most five per row with 15 dp gaps, in a RecyclerView
 * hosted inside this FrameLayout. setLabels creates the adapter on its first call and replaces the
 * adapter's items on later calls. Each chip displays the formatted tag name and opens a community
 * search filtered by that tag when tapped. clearLabels empties the adapter's items and removes the
 * list from this layout.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.List;

import valrovik.com.provider.http.response.CommunityTag;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class NoteLabelView extends FrameLayout {

    private RecyclerView labelList;

    public NoteLabelView(@NonNull Context context) {
        super(context);
        this.initView();
    }

    /**
     * The RecyclerView is created in code and is the only child added here; nested scrolling is
     * turned off so the list does not act as a nested-scrolling child of an enclosing scroll
     * container.
     */
    private void initView() {
        labelList = new RecyclerView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(labelList, layoutParams);
        // The same pixel value is used for horizontal and vertical spacing between chips.
        int space = DisPlayUtils.dip2px(15f);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(space, space);
        labelList.setLayoutManager(ChipsLayoutManager.newBuilder(getContext()).setOrientation(ChipsLayoutManager.HORIZONTAL).setMaxViewsInRow(5).build());
        labelList.addItemDecoration(itemDecoration);
        labelList.setNestedScrollingEnabled(false);
    }

    /**
     * Returns early if setLabels has never run. removeAllViews detaches labelList itself, so a
     * later setLabels updates an adapter whose list is no longer in this layout.
     */
    public void clearLabels() {
        LabelAdapter adapter = (LabelAdapter) labelList.getAdapter();
        if (adapter == null) return;
        if (adapter.getItems() != null) {
            adapter.getItems().clear();
        }
        this.removeAllViews();
    }

    /**
     * On the first call the list goes to the adapter as given; afterwards the adapter's items are
     * replaced and a full data-set refresh redraws every chip.
     */
    public void setLabels(List<CommunityTag> labels) {
        LabelAdapter adapter = (LabelAdapter) labelList.getAdapter();
        if (adapter == null) {
            adapter = new LabelAdapter(getContext(), labels);
            labelList.setAdapter(adapter);
        } else {
            adapter.replaceItemList(labels);
            adapter.notifyDataSetChanged();
        }
    }

    public NoteLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public NoteLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoteLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView();
    }

    /**
     * Binds each tag to an inflated TextView and uses the adapter's inherited context to start the
     * search activity.
     */
    static class LabelAdapter extends CommonRvAdapter<CommunityTag> {
        LabelAdapter(Context context, @NonNull List<CommunityTag> itemList) {
            super(context, itemList);
        }

        /**
         * The item is read from the view's tag at click time, so a recycled view always opens the
         * tag it currently shows.
         */
        private void openSearch(View view) {
            CommunityTag tag = (CommunityTag) view.getTag();
            if (tag == null) return;
            context.startActivity(CommunitySearchActivity.newIntent(context, true, null, tag));
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, CommunityTag item) {
            ((TextView) holder.itemView).setText(String.format(context.getString(R.string.label_value), item.getName()));
            // The tag must be set on each bind because the same item view is reused for different
            // tags.
            holder.itemView.setTag(item);
            holder.itemView.setOnClickListener(view -> openSearch(view));
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.view_community_detail_label_item, parent, false);
        }
    }
}
