/*
 * Shows each logistics template as a fixed-size image cell, with the placeholder picture and the
 * template id as its content description. The cell size is worked out once in the constructor from
 * the dp height, so all cells share it. setTemplates and updateData swap in a copy of the given
 * list and rebind everything. The click listener is read at bind time, so set it before the list
 * is shown or rebind afterwards.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.wangjie.androidbucket.utils.DisPlayUtils;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.LogisticsTemplate;

/**
 * A row of delivery-way marks, one per logistics template, each the given height in dp. The
 * template carries only its id, so each mark is the placeholder image labelled with that id. A tap
 * hands the template to the listener.
 */
public class MallExpressImageAdapter extends CommonRvAdapter<LogisticsTemplate> {
    /**
     * Cell height in pixels. The width is twice this, so a cell 40 px tall is 80 px wide.
     */
    private final int heightPx;
    private final GlideRequests glideRequests;
    private OnTemplateClickListener templateClickListener;

    public MallExpressImageAdapter(Context context, @NonNull List<LogisticsTemplate> items, float heightDp, GlideRequests glideRequests) {
        super(context, items);
        this.heightPx = DisPlayUtils.dip2px(heightDp);
        this.glideRequests = glideRequests;
    }

    public void setOnTemplateClickListener(OnTemplateClickListener listener) {
        this.templateClickListener = listener;
    }

    public void setTemplates(List<LogisticsTemplate> templates) {
        updateData(templates);
    }

    public void updateData(List<LogisticsTemplate> templates) {
        // A copy is stored, so later edits to the caller's list don't reach the adapter without
        // another call.
        replaceItemList(new ArrayList<>(templates));
        notifyDataSetChanged();
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        ImageView imageView = new ImageView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(heightPx * 2, heightPx);
        params.rightMargin = DisPlayUtils.dip2px(4);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, LogisticsTemplate template) {
        ImageView imageView = (ImageView) holder.getItemView();
        if (template == null) {
            return;
        }
        // Cancels any Glide load still aimed at this recycled view before the placeholder is set.
        glideRequests.clear(imageView);
        imageView.setImageResource(R.drawable.place_holder);
        imageView.setContentDescription(template.getLogisticsTemplateId());
        // With no listener, null clears the tap handler of a recycled cell.
        imageView.setOnClickListener(templateClickListener == null ? null
                : v -> templateClickListener.onTemplateClick(template));
    }

    public interface OnTemplateClickListener {
        void onTemplateClick(LogisticsTemplate template);
    }
}
