package com.prirezo.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirezo.util.ImageUrlUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import app.route.UrlRouter;
import valrovik.com.provider.model.ImageUrlBanner;

/**
 * Banner pages of a site's product list: each page shows the banner's picture, and a tap opens
 * the banner's link in the app.
 */
public class ImageUrlBannerAdapter extends BannerImageAdapter<ImageUrlBanner> {

    public ImageUrlBannerAdapter(List<ImageUrlBanner> banners) {
        super(banners == null ? new ArrayList<>() : banners);
    }

    @Override
    public void onBindView(BannerImageHolder holder, ImageUrlBanner banner, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.itemView).load(ImageUrlUtil.buildImageUrl(banner.getImageUrl(), null)).into(holder.imageView);
        holder.itemView.setOnClickListener(v -> UrlRouter.getInstance().routeUrl(banner.getUrl()));
    }
}
