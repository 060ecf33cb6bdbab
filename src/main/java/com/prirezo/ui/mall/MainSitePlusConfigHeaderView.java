/*
 * Shows a user's chosen sites as a horizontal row of chips whose first PINNED_COUNT entries are
 * fixed. bindSites stores the list and gives the same object to SiteConfigAdapter. The adapter
 * greys out the pinned chips, hides their cancel buttons and reports cancel taps on the other
 * chips to the selection listener. The touch callback edits that same list in place, and dragging
 * starts only from the long-press listener, which skips pinned chips.
 */
package com.prirezo.ui.mall;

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
import com.prirezo.ui.buyplus.SiteConfigActivity;
import com.prirezo.ui.community.DefaultItemTouchHelpCallback;
import com.prirezo.ui.community.DefaultItemTouchHelper;
import com.prirezo.ui.community.OnRecyclerItemClickListener;

import java.util.Collections;
import java.util.List;

import valrovik.com.provider.model.BuyPlusSiteVO;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class MainSitePlusConfigHeaderView extends FrameLayout {
    private TextView titleView;
    private TextView subTitleView;
    private RecyclerView recyclerView;
    private SiteConfigAdapter siteAdapter;
    /**
     * The same list object the adapter displays, since updateSites assigns it directly; moves and
     * swipes change it in place, so the caller's list changes too.
     */
    private List<BuyPlusSiteVO> sites;
    // The first sites are fixed and can be neither moved nor removed
    private static final int PINNED_COUNT = 3;
    /**
     * Both callbacks do nothing when sites is null, and onMove then returns false.
     */
    private final DefaultItemTouchHelpCallback.ItemMoveListener touchCallback = new DefaultItemTouchHelpCallback.ItemMoveListener() {

        @Override
        public void onItemSwiped(int position) {
            if (null != sites) {
                // Removes by position without a pinned check; initViews turns swipe off.
                sites.remove(position);
                siteAdapter.notifyItemRemoved(position);
            }
        }

        @Override
        public boolean onMove(int from, int to) {
            if (null != sites) {
                // Moves happen only when both ends lie past the pinned chips. Example: from 5 to 3
                // rotates subList(3, 6) by 1, so the item at 5 lands at 3 and items 3 and 4 shift
                // to 4 and 5. From 3 to 5, a rotation by -1 does the reverse. A move touching a
                // pinned slot changes nothing but still returns true.
                if (from > PINNED_COUNT - 1 && to > PINNED_COUNT - 1) {
                    Collections.rotate(sites.subList(Math.min(from, to), from > to ? from + 1 : to + 1), from > to ? 1 : -1);
                    siteAdapter.notifyItemMoved(from, to);
                }
                return true;
            }
            return false;
        }
    };

    public MainSitePlusConfigHeaderView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public MainSitePlusConfigHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MainSitePlusConfigHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MainSitePlusConfigHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.item_main_site_config, this);
        titleView = findViewById(R.id.item_title);
        subTitleView = findViewById(R.id.sub_title);
        subTitleView.setVisibility(VISIBLE);
        recyclerView = findViewById(R.id.normal_list);
        SpacingItemDecoration decoration = new SpacingItemDecoration(30, 30);
        recyclerView.setLayoutManager(ChipsLayoutManager.newBuilder(getContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build());
        recyclerView.addItemDecoration(decoration);
        siteAdapter = new SiteConfigAdapter(getContext());
        recyclerView.setAdapter(siteAdapter);
        DefaultItemTouchHelper itemTouchHelper = new DefaultItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        //拖动关闭
        itemTouchHelper.setLongPressDragEnabled(false);
        // Swipe removal is turned off as well, so onItemSwiped is not triggered by gestures.
        itemTouchHelper.setSwipeEnabled(false);
        // A tap does nothing. A long press starts a drag only for rows at or after PINNED_COUNT,
        // and it is the only way a drag begins.
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (vh.getLayoutPosition() >= PINNED_COUNT) {
                    itemTouchHelper.startDrag(vh);
                }
            }
        });
    }

    /**
     * Shares the caller's list with the adapter and replaces the listener on every call; with no
     * adapter set, only the list and the title change.
     */
    public void bindSites(List<BuyPlusSiteVO> sites, SiteConfigActivity.SiteSelectionListener<BuyPlusSiteVO> listener) {
        this.sites = sites;
        titleView.setText(getContext().getString(R.string.exist_normal_sites));
        SiteConfigAdapter adapter = (SiteConfigAdapter) this.recyclerView.getAdapter();
        if (null != adapter) {
            adapter.updateSites(sites, listener);
        }
    }


    /**
     * Renders each site as a chip and sends cancel taps to the listener set by updateSites.
     */
    static class SiteConfigAdapter extends CommonRvAdapter<BuyPlusSiteVO> {

        private SiteConfigActivity.SiteSelectionListener<BuyPlusSiteVO> selectListener;

        SiteConfigAdapter(Context context) {
            // Starts with no items until updateSites supplies the list.
            super(context, null);
        }

        private void onCancelClick(View v) {
            if (null != selectListener) {
                selectListener.onDeselected((BuyPlusSiteVO) v.getTag());
            }
        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, BuyPlusSiteVO item) {
            // Rows before PINNED_COUNT are disabled, unselected, greyed and have no cancel button.
            // Example: with PINNED_COUNT = 3, rows 0 to 2 are fixed and row 3 is the first that
            // can be edited.
            int position = getDataPosition(holder);
            int textColorRes = position >= PINNED_COUNT ? R.color.white : R.color._cecdcd;
            holder.getItemView().setEnabled(position >= PINNED_COUNT);
            holder.setText(R.id.txt_label, item.getSourceSiteName());
            holder.itemView.setTag(item);
            holder.itemView.setSelected(position >= PINNED_COUNT);
            ((TextView) holder.findView(R.id.txt_label)).setTextColor(context.getResources().getColor(textColorRes));
            holder.findView(R.id.cancel).setVisibility(position < PINNED_COUNT ? View.GONE : View.VISIBLE);
            // The cancel button carries its item as a tag, so onCancelClick can pass the site to
            // the listener without looking up its position.
            holder.findView(R.id.cancel).setTag(item);
            holder.findView(R.id.cancel).setOnClickListener(view -> SiteConfigAdapter.this.onCancelClick(view));
        }

        public void updateSites(List<BuyPlusSiteVO> newList, SiteConfigActivity.SiteSelectionListener<BuyPlusSiteVO> listener) {
            // Takes the list by reference and redraws every row, because pinned styling depends on
            // position.
            this.items = newList;
            this.selectListener = listener;
            this.notifyDataSetChanged();
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            return LayoutInflater.from(context).inflate(R.layout.item_maini_site_config_select, parent, false);
        }
    }
}
