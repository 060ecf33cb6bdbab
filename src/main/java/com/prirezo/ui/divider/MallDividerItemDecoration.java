/*
 * Adds a 10dp top gap to every item of its list except the first, with nothing at the bottom or
 * sides.
 */
package com.prirezo.ui.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 10dp gap between the shops of the overseas cart list.
 */
public class MallDividerItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION is -1, so an item with no adapter position gets no gap, just like the first.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position > 0 ? CommunityIndexItemDecoration.dp(10) : 0, 0, 0);
    }
}
