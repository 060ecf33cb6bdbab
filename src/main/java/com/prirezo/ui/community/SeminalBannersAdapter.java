/*
 * Shows banners in a list, each a SeminarsSignalResponse image sized to a fixed width at a 2:1
 * ratio, and opens its redirect URL in WebCommonActivity on tap. The caller supplies the Glide
 * requests, so image loads follow whatever lifecycle the caller chose.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;
import com.prirezo.ui.webview.WebCommonActivity;
import com.prirezo.util.ImageUtil;
import com.wangjie.androidbucket.utils.Adaptation;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;
import valrovik.com.provider.http.response.SeminarsSignalResponse;

public class SeminalBannersAdapter extends CommonRvAdapter<SeminarsSignalResponse>{

    private final String logTag = getClass().getName();
    private int itemWidth = 0;
    private int itemHeight = 0;
    private final GlideRequests glide;


    public SeminalBannersAdapter(Context context, @NonNull List<SeminarsSignalResponse> itemList, GlideRequests glide) {
        super(context, itemList);
        // Width is 42.66% of screen width and height is half of it, e.g. about 460 by 230 pixels
        // on a 1080-pixel-wide screen.
        itemWidth = Adaptation.getInstance().getWidthPercent(42.66f);
        itemHeight = itemWidth/2;
        this.glide = glide;
    }

    private void onBannerClick(View v){
        // The tag is the item set in bindItem; a view without one ignores the tap.
        SeminarsSignalResponse response = (SeminarsSignalResponse)v.getTag();
        if (response != null) {
            context.startActivity(WebCommonActivity.newIntent(context ,response.getRedirectUrl()));
        }
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, SeminarsSignalResponse item) {
        // The override matches the cell size set in createItemView, and dontTransform keeps Glide
        // from applying the ImageView's scale-type transformation.
        ImageUtil.loadImageOrDefault(glide, item.getImageUrl()).override(itemWidth, itemHeight).dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.place_holder)
                .into((ImageView) holder.findView(R.id.content_seminal));
        holder.getItemView().setTag(item);
        holder.getItemView().setOnClickListener(v -> onBannerClick(v));
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_seminals, parent, false);
        View banner = view.findViewById(R.id.content_seminal);
        // The computed width and height are handed to Adaptation for both the root view and the
        // banner image, so both are sized from the same numbers as the Glide override.
        Adaptation.getInstance().setSideLength(view, itemWidth, 4690, false);
        Adaptation.getInstance().setSideLength(view, itemHeight, -4689, false);
        Adaptation.getInstance().setSideLength(banner, itemWidth, 4690, false);
        Adaptation.getInstance().setSideLength(banner, itemHeight, -4689, false);
        return view;
    }
}
