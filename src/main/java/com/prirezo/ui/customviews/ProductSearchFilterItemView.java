/*
 * Inflates a filter section made of a title and a TagFlowLayout and lets the caller wire it for
 * either tag selection or plain tag clicks. Both bind methods hide the title when it is empty,
 * attach the adapter and listener, set the selection cap and then ask the adapter to refresh.
 * getTagFlowLayout exposes the layout for further setup by the caller.
 */
package com.prirezo.ui.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;

/**
 * 商品搜索页Filter item
 */
public class ProductSearchFilterItemView extends LinearLayout {

    private TextView titleText;
    private TagFlowLayout tagLayout;

    public ProductSearchFilterItemView(Context context) {
        super(context);
        initViews();
    }

    public ProductSearchFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ProductSearchFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public ProductSearchFilterItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_product_search_filter_item, this);
        titleText = findViewById(R.id.view_product_search_filter_item_title_tv);
        tagLayout = findViewById(R.id.view_product_search_filter_item_tagflowlayout);
    }

    public void bindSingleSelect(String title, TagAdapter<String> adapter, int maxSelectCount, TagFlowLayout.OnSelectListener listener) {
        // An empty title hides the text view; a non-empty one only sets text and leaves visibility
        // as it is, so a title hidden by an earlier empty bind stays hidden.
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(GONE);
        } else {
            titleText.setText(title);
        }
        // The adapter is set before the listener and the cap, and notifyDataChanged runs last,
        // once all three are in place.
        tagLayout.setAdapter(adapter);
        tagLayout.setOnSelectListener(listener);
        tagLayout.setMaxSelectCount(maxSelectCount);
        adapter.notifyDataChanged();
    }

    public void bindTagClick(String title, TagAdapter<String> adapter, int maxSelectCount, TagFlowLayout.OnTagClickListener listener) {
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(GONE);
        } else {
            titleText.setText(title);
        }
        tagLayout.setAdapter(adapter);
        // Same order as bindSingleSelect, but a click listener takes the place of the select
        // listener; maxSelectCount is still passed to the layout.
        tagLayout.setOnTagClickListener(listener);
        tagLayout.setMaxSelectCount(maxSelectCount);
        adapter.notifyDataChanged();
    }

    public TagFlowLayout getTagFlowLayout() {
        return tagLayout;
    }
}
