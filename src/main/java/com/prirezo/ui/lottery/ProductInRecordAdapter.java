/*
 * Shows the products won in one lucky-draw record, each with its level and count, and opens a
 * full-screen photo viewer when a product is tapped. bindItem fills each row, and the click
 * handler rebuilds the list of every preview URL so the viewer can page through all products
 * starting at the tapped one.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.tenso.PhotoActivity;
import com.prirezo.util.ImageUrlUtil;
import com.prirezo.util.MasaTextUtil;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.LuckyDrawRecordResponse;

public class ProductInRecordAdapter extends CommonRvAdapter<LuckyDrawRecordResponse.ContentBean.BlindBoxRecordProductsBean> {

    /**
     * Fixed view type returned for every position, so all rows share one layout and one recycled
     * view pool.
     */
    private final int viewType = 34662;
    GlideRequests glideRequests;

    public ProductInRecordAdapter(Context context, @NonNull List<LuckyDrawRecordResponse.ContentBean.BlindBoxRecordProductsBean> items,
            GlideRequests glideRequests) {
        super(context, items);
        this.glideRequests = glideRequests;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, LuckyDrawRecordResponse.ContentBean.BlindBoxRecordProductsBean item) {
        TextView levelTip = holder.itemView.findViewById(R.id.product_level_tips);
        ImageView ivThumb = holder.itemView.findViewById(R.id.product_preview);
        // The level unit and the item count fill the two placeholders of the localized record
        // format string.
        levelTip.setText(String.format(context.getString(R.string.lucky_draw_record_product_level_with_counts),
                MasaTextUtil.getLotteryUnit(item.getLevel()), item.getCount()));
        // The thumbnail loads the style-suffixed preview URL with Glide's default caching.
        glideRequests
                .load(ImageUrlUtil.appendImageStyle(item.getPreviewImageUrl(), "!mw400"))
                .into(ivThumb);
        // The listener is set again on each bind and reads the holder's position only at click
        // time, so it follows rows that have moved.
        holder.itemView.setOnClickListener(view ->
                openPhotoPreview(holder, view));
    }

    private void openPhotoPreview(CommonRvViewHolder holder, View view) {
        // 打开图片预览界面
        ArrayList<String> photos = new ArrayList<>();
        // URLs are taken from the whole items list in order, so an item's list index matches its
        // page in the viewer.
        for (LuckyDrawRecordResponse.ContentBean.BlindBoxRecordProductsBean product : items
        ) {
            photos.add(product.getPreviewImageUrl());
        }
        // The adapter position at click time becomes the viewer's start page.
        int position = holder.getAdapterPosition();
        context.startActivity(PhotoActivity.newIntent(context, photos, position, true));
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_product_in_record, parent, false);
    }
}
