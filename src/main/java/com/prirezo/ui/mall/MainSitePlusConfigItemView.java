/*
 * Shows one category title above a wrapping row of chip-style source-site labels that the user can
 * toggle. Every constructor calls initViews, which inflates the layout and installs a
 * ChipsLayoutManager, a spacing decoration and an empty SiteAdapter. bind() then sets the title
 * and passes the category's site list and a caller-supplied selection listener to the adapter. The
 * adapter stores each site as the tag of its row view. A click reads that tag back and asks the
 * listener to flip the selection, while each bind asks the listener for the selected state and
 * text colour.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.BuyPlusClass;
import valrovik.com.provider.model.BuyPlusSiteVO;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;
import net.lib.aki.chipslayuoutmanager.SpacingItemDecoration;

public class MainSitePlusConfigItemView extends FrameLayout {
    private TextView title;
    private RecyclerView siteList;

    /**
     * Holds the sites of one category; all selection state is read from and written to the
     * listener, never kept in the adapter.
     */
    static class SiteAdapter extends CommonRvAdapter<BuyPlusSiteVO> {
        private SiteConfigActivity.SiteSelectionListener<BuyPlusSiteVO> listener;
        SiteAdapter(Context context) {
            super(context, new ArrayList<>());
        }

        /**
         * The item comes from the tag set in bindItem, and the request is the opposite of the
         * view's current selected flag; with no listener a click does nothing.
         */
        private void onItemClicked(View view) {
            if (null != listener) {
                listener.setSelected(!view.isSelected(), (BuyPlusSiteVO)view.getTag());
            }

        }

        @Override
        protected void bindItem(CommonRvViewHolder holder, BuyPlusSiteVO item) {
            holder.setText(R.id.txt_label, item.getSourceSiteName());
            holder.itemView.setTag(item);

            // Selected state and colour are only applied when a listener exists, so before setData
            // runs rows show just the label.
            if (null != listener) {
                holder.itemView.setSelected(listener.isSelected(item));
                TextView textView = holder.findView(R.id.txt_label);
                // For example, a site the listener reports as selected gets white text, and any
                // other gets black.
                textView.setTextColor(listener.isSelected(item) ? Color.WHITE : Color.BLACK);
            }
            // The handler is reassigned on every bind, so a recycled view always acts on the item
            // it currently shows.
            holder.getItemView().setOnClickListener(this::onItemClicked);

        }

        /**
         * Replaces the whole list and the listener, then redraws every row; list must be non-null
         * because addAll is called on it.
         */
        void setData(List<BuyPlusSiteVO> list, SiteConfigActivity.SiteSelectionListener<BuyPlusSiteVO> listener) {
            items.clear();
            items.addAll(list);
            this.listener = listener;
            notifyDataSetChanged();
        }

        @Override
        protected View createItemView(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return LayoutInflater.from(context).inflate(R.layout.item_maini_site_config_select, parent, false);
        }
    }

    public MainSitePlusConfigItemView(@NonNull Context context) {
        super(context);
        initViews();
    }

    /**
     * Shared by all four constructors so the layout, layout manager and adapter exist before bind
     * can be called.
     */
    private void initViews() {
        View.inflate(getContext(), R.layout.item_main_site_config, this);
        title = findViewById(R.id.item_title);
        siteList = findViewById(R.id.normal_list);
        final SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(30, 30);
        siteList.setLayoutManager(
                ChipsLayoutManager.newBuilder(getContext())
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .build()
        );
        siteList.addItemDecoration(spacingItemDecoration);
        siteList.setAdapter(new SiteAdapter(getContext()));
    }

    public void bind(BuyPlusClass buyPlusClass, SiteConfigActivity.SiteSelectionListener<BuyPlusSiteVO> listener) {
        title.setText(buyPlusClass.getCategoryName());
        // The cast holds because initViews installs a SiteAdapter.
        SiteAdapter adapter = (SiteAdapter)siteList.getAdapter();
        if (adapter != null) {
            adapter.setData(buyPlusClass.getDgPlusSourceSiteVOS(), listener);
        }

    }

    public MainSitePlusConfigItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MainSitePlusConfigItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MainSitePlusConfigItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }
}
