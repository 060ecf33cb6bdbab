/*
 * Shows each picture address as a banner page, loading it with Glide after
 * ImageUrlUtil.buildImageUrl adds the fixed "!w720" argument; a null list becomes an empty banner.
 */
package com.prirezo.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirezo.util.ImageUrlUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages of product pictures given by their addresses.
 */
public class ImageBannerAdapter extends BannerImageAdapter<String> {

    public ImageBannerAdapter(List<String> imageUrls) {
        super(imageUrls == null ? new ArrayList<>() : imageUrls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        // FIT_CENTER shows the whole picture inside the page.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(holder.itemView).load(ImageUrlUtil.buildImageUrl(url, "!w720")).into(holder.imageView);
    }
}
