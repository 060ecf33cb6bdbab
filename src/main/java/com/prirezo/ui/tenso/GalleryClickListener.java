/*
 * Opens PhotoActivity when a gallery thumbnail is tapped, passing the adapter's full URL list and
 * the holder's data position so the viewer starts at that photo. The position is read at click
 * time, not captured at bind time.
 */
package com.prirezo.ui.tenso;

import android.view.View;

import com.prirezo.ui.base.adapter.CommonRvViewHolder;

class GalleryClickListener implements View.OnClickListener {

    final GalleryAdapter galleryAdapter;

    final CommonRvViewHolder holder;

    GalleryClickListener(GalleryAdapter galleryAdapter, CommonRvViewHolder holder) {
        this.galleryAdapter = galleryAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        galleryAdapter.inspectionAdapter.activity.startActivity(PhotoActivity.newIntent(galleryAdapter.inspectionAdapter.activity.getContext(), galleryAdapter.imageUrls, galleryAdapter.getDataPosition(holder)));
    }
}
