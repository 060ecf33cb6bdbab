/*
 * Reserves space for a divider between RecyclerView items and paints it. getItemOffsets adds room
 * after each item except the last, and onDraw paints the drawable into that same room. Both
 * therefore need the same last-item test and the same size() for the line to fall inside the gap.
 * The constructor folds the orientation to one of the two RecyclerView constants.
 */
package com.prirezo.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider after every item except the last: a horizontal line under each row for a
 * vertical list (orientation 1), a vertical line after each column for a horizontal one (0).
 * Without a drawable the divider is a one-pixel light grey line.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;
    private final Drawable divider;
    private final Rect bounds = new Rect();

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, null);
    }

    public DividerItemDecoration(Context context, int orientation, Drawable divider) {
        // Any value other than HORIZONTAL, including an invalid one, becomes VERTICAL.
        this.orientation = orientation == HORIZONTAL ? HORIZONTAL : VERTICAL;
        this.divider = divider != null ? divider : new ColorDrawable(Color.parseColor("#E1E1E1"));
    }

    /**
     * The divider's thickness is its intrinsic height for vertical lists and its intrinsic width
     * for horizontal ones. A ColorDrawable reports -1 for both, so the default grey line falls
     * back to 1px.
     */
    private int size() {
        int size = orientation == VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // An item with no adapter position and the last item get no offset. With 5 items,
        // positions 0 to 3 get a gap and position 4 does not.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.setEmpty();
            return;
        }
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        // Only attached children are visited, so dividers are painted only for rows currently laid
        // out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                // Adding the child's translation makes the line follow a row while it animates.
                // The line fills the last size() pixels of the decorated bounds, which is exactly
                // the offset reserved in getItemOffsets.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(parent.getPaddingLeft(), bottom - size(), parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - size(), parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
