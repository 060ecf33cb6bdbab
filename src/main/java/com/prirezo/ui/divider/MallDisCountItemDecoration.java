package com.prirezo.ui.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of the given number of dp above every discount item but the first.
 */
public class MallDisCountItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public MallDisCountItemDecoration(int spacingDp) {
        this.spacing = CommunityIndexItemDecoration.dp(spacingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position > 0 ? spacing : 0, 0, 0);
    }
}
