/*
 * Fills a horizontal strip with an inspection's photos. Each row inflates the gallery item layout,
 * loads the image's preview URL through Glide into the row's ImageView, and attaches a
 * GalleryClickListener that opens the full-size viewer.
 */
package com.prirezo.ui.tenso;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrovik.extension.glide.AppGlide;
import com.prirezo.R;
import com.prirezo.ui.base.adapter.CommonRvAdapter;
import com.prirezo.ui.base.adapter.CommonRvViewHolder;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.Image;

class GalleryAdapter extends CommonRvAdapter<Image> {

    final InspectionAdapter inspectionAdapter;

    /**
     * Full image URLs handed to the viewer. InspectionAdapter builds this list from the same
     * images in the same order, so a row's data position indexes both lists.
     */
    final ArrayList<String> imageUrls;

    GalleryAdapter(InspectionAdapter inspectionAdapter, Context context, List<Image> list,
                   ArrayList<String> imageUrls) {
        super(context, list);
        this.inspectionAdapter = inspectionAdapter;
        this.imageUrls = imageUrls;
    }

    @Override
    protected View createItemView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.tenso_inspection_gallery, parent, false);
    }

    @Override
    protected void bindItem(CommonRvViewHolder holder, Image dataSource) {
        ImageView imageView = holder.findView(R.id.tenso_inspection_gallery_iv);
        imageView.setOnClickListener(new GalleryClickListener(this, holder));

        // The row shows only the preview URL; the full URLs in imageUrls are used only once the
        // viewer opens.
        AppGlide.createGlide(inspectionAdapter.activity.getContext(), dataSource.getPreviewImageUrl())
                .fitCenter()
                .dontAnimate()
                .placeholder(R.drawable.place_holder)
                .into(imageView);
    }

}
