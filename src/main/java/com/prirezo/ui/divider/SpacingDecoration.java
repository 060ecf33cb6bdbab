/*
 * Turns one horizontal and one vertical spacing into per-item offsets, based on the layout
 * manager. Grid and staggered grid managers supply the span count and the item's column. A
 * horizontal LinearLayoutManager takes its own branch, and any other manager is treated as a
 * single column. Left and right offsets are split so that every column loses the same total width.
 */
package com.prirezo.ui.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between list or grid items: the horizontal spacing between columns and the vertical
 * spacing between rows; with includeEdge the same gaps also run along the outer edges.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final boolean includeEdge;

    public SpacingDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position gets no offsets from this decoration.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spanCount = 1;
        int column = 0;
        boolean horizontalList = false;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            spanCount = grid.getSpanCount();
            // The span index takes span sizes into account. An item spanning several columns uses
            // its first column.
            column = grid.getSpanSizeLookup().getSpanIndex(position, spanCount);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) manager).getSpanCount();
            // In a staggered grid the span is decided during layout, so the index is read from the
            // view's LayoutParams rather than derived from the position.
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (manager instanceof LinearLayoutManager) {
            horizontalList = ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        }
        if (horizontalList) {
            // Each item gets spacing on its right. With includeEdge, the first item also gets
            // spacing on its left and every item gets vertical spacing above and below. Without
            // includeEdge, the last item's right gap is dropped.
            boolean last = position == state.getItemCount() - 1;
            outRect.left = includeEdge && position == 0 ? horizontalSpacing : 0;
            outRect.right = last && !includeEdge ? 0 : horizontalSpacing;
            if (includeEdge) {
                outRect.top = verticalSpacing;
                outRect.bottom = verticalSpacing;
            }
            return;
        }
        if (includeEdge) {
            // Example with spacing 30 and 3 columns: column 0 gets left 30 and right 10, column 1
            // gets 20 and 20, column 2 gets 10 and 30. The gaps between columns are 10+20=30 and
            // 20+10=30, and each column loses 40.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // Only the first spanCount positions get a top edge, so the first row is taken to be
            // those positions.
            if (position < spanCount) {
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing;
        } else {
            // Example with spacing 30 and 3 columns: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, column 2 gets 20 and 0. The inner gaps are both 30 and the outer
            // edges are 0.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            // Rows after the first get the spacing on top, so no gap appears above the first row
            // or below the last.
            if (position >= spanCount) {
                outRect.top = verticalSpacing;
            }
        }
    }
}
