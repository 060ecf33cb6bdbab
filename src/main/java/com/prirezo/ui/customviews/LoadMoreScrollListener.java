package com.prirezo.ui.customviews;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Pauses image loading while a list is being flung and resumes it once the list comes to rest,
 * so scrolling stays smooth and the images of the rows in view load afterwards.
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (recyclerView.getContext() == null) {
            return;
        }
        try {
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                Glide.with(recyclerView).pauseRequests();
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(recyclerView).resumeRequests();
            }
        } catch (IllegalArgumentException e) {
            // The list's activity is already destroyed.
        }
    }
}
