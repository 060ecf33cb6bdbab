/*
 * Shows saved CollectionItem entries with an image, a price line, a name and one source-site
 * label. Taps on the collect icon are forwarded to an optional OnCollectClickListener set through
 * setListener. While no listener is set, those taps do nothing.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.util.LabelTvUtils;

import java.util.List;

import valrovik.com.provider.model.CollectionItem;

public class CollectionsAdapter extends CommonRvAdapter<CollectionItem> {
    private CollectionsAdapter.OnCollectClickListener listener;

    public CollectionsAdapter(Context context, @NonNull List<CollectionItem> items,View emptyView) {
        super(context, items, null, emptyView);
    }


    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.view_display_intro_collect, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, CollectionItem item) {
        String imageUrl = item.getDisplayImageUrl();
        ImageView image = (ImageView) holder.findView(R.id.view_display_intro_collect_iv);
        AppGlide.createGlide(context, imageUrl).dontAnimate().placeholder(R.drawable.place_holder).into(image);

        String price = item.getPrice();
        String priceRmb = item.getRmbPrice();
        // The price text is chosen in three ways. With no price but an RMB price, it shows the RMB
        // amount plus the unit. With neither, it shows no_price. With a price, it formats both
        // values into jpy_about_how_much_rmb, so "1000" and "50" become format(template, "1000",
        // "50") even when the RMB value is empty.
        if (TextUtils.isEmpty(price)) {
            if (!TextUtils.isEmpty(priceRmb)) {
                holder.setText(R.id.view_display_intro_collect_price_tv, priceRmb + getStringRes(R.string.unit_rmb));
            } else {
                holder.setText(R.id.view_display_intro_collect_price_tv, getStringRes(R.string.no_price));
            }
        } else {
            holder.setText(R.id.view_display_intro_collect_price_tv, String.format(getStringRes(R.string.jpy_about_how_much_rmb), price, priceRmb));
        }

        holder.setText(R.id.view_display_intro_collect_name_tv, item.getName());
        LinearLayout labelLL = ((LinearLayout) holder.findView(R.id.view_display_intro_collect_labels_ll));
        // The labels are cleared first so that repeated binds of a recycled row do not pile up
        // source labels.
        labelLL.removeAllViews();
        final String sourceSiteName = item.getSourceSiteName();
        labelLL.addView(LabelTvUtils.getLabelTv(context, sourceSiteName));


        // The lambda captures the item for this bind, so the listener receives the entry currently
        // shown in that row.
        holder.setOnClickListener(R.id.view_display_intro_collect_collect_iv, v -> onCollectClick(item, v));
    }

    private void onCollectClick(CollectionItem item, View view) {
        if (this.listener != null) {
            this.listener.onCollect(item);
        }
    }

    public void setListener(CollectionsAdapter.OnCollectClickListener listener) {
        this.listener = listener;
    }

    public interface OnCollectClickListener {
        void onCollect(CollectionItem collectionItem);
    }
}
