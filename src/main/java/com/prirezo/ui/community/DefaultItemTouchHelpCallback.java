/*
 * An ItemTouchHelper.Callback that chooses drag and swipe directions from the RecyclerView's
 * layout manager. It enlarges and fades an item when it is picked up and restores it on release,
 * and it forwards moves and swipes to an ItemMoveListener. Long-press drag and swipe both stay off
 * until turned on through the setters. Item order and removal are left to the listener.
 */
package com.prirezo.ui.community;

import android.graphics.Canvas;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import net.lib.aki.chipslayuoutmanager.ChipsLayoutManager;

public class DefaultItemTouchHelpCallback extends ItemTouchHelper.Callback {
    /**
     * Moves and swipes are ignored while this is null.
     */
    private ItemMoveListener listener;
    private boolean longPressDragEnabled = false;
    private boolean swipeEnabled = false;

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public void setListener(ItemMoveListener listener) {
        this.listener = listener;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public DefaultItemTouchHelpCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    /**
     * 交互结束后恢复item的缩放和透明度
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        AnimationSet animationSet = new AnimationSet(true);
        // The reverse of the pick-up animation: scale from 1.2 back to 1.0 around the centre and
        // fade from the current alpha to 1, over 100 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(new AlphaAnimation(viewHolder.itemView.getAlpha(), 1f));
        animationSet.setDuration(100);
        // fillAfter keeps the end state after the animation ends.
        animationSet.setFillAfter(true);
        viewHolder.itemView.startAnimation(animationSet);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grid, chips and flexbox layouts can drag in all four directions, and swipe stays 0 for
        // them.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof ChipsLayoutManager || layoutManager instanceof FlexboxLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            //水平方向的LinearLayoutManager
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            //垂直方向的LinearLayoutManager
            else if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        // Any other layout manager gets 0, meaning no drag and no swipe.
        return 0;
    }

    /**
     * item是否可以被滑动(侧滑删除)
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * 是否支持长按拖动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * 当item被移动时回调
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (listener != null) {
            // The listener's answer goes back to ItemTouchHelper, which treats true as a completed
            // move between the two adapter positions.
            return listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return false;
    }

    /**
     * 当item被拖动时回调
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle means the item was released, and clearView handles that case.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            AnimationSet animationSet = new AnimationSet(true);
            // Grows the picked-up item to 1.2 times its size around its centre and fades it to 0.7
            // alpha over 100 ms, kept after the animation ends.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animationSet.addAnimation(scaleAnimation);
            animationSet.addAnimation(new AlphaAnimation(viewHolder.itemView.getAlpha(), 0.7f));
            animationSet.setFillAfter(true);
            animationSet.setDuration(100);
            viewHolder.itemView.startAnimation(animationSet);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 当item被侧滑删除时回调
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            // Only the position is passed, so removing the item from the data and notifying the
            // adapter is up to the listener.
            listener.onItemSwiped(viewHolder.getAdapterPosition());
        }
    }

    /**
     * 自定义Item移动的回调
     */
    public interface ItemMoveListener {
        /**
         * 当item开始移动时回调
         */
        boolean onMove(int srcPosition, int targetPosition);

        /**
         * Receives the adapter position of the item swiped away.
         */
        void onItemSwiped(int position);
    }
}
