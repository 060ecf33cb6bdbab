/*
 * Wraps a horizontal RecyclerView with a PagerSnapHelper so that it behaves as a banner that shows
 * one page at a time. The adapter is set first. create then loads the data, picks the start
 * position and turns on auto play when there is more than one item. A single nextPage runnable,
 * posted on this view, moves one position forward and then reposts itself. scheduleNext is the
 * only place that posts it. Dragging and detaching cancel it, and it is posted again when
 * scrolling becomes idle or the view is attached. The page size is forced onto each child as it
 * attaches.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A horizontal banner: one page at a time, snapping to pages, turning to the next page every few
 * seconds while it is on screen. With a looping adapter it starts in the middle of its long
 * virtual list, so it can be swiped both ways without end. A tap on a page reports the page's
 * data index.
 */
public class BannerViewPager extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Delay between automatic page turns, and also the wait after a swipe settles before the next
     * turn.
     */
    private static final long INTERVAL_MS = 3000L;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private BaseBannerAdapter<?> adapter;
    private OnBannerItemClickListener itemClickListener;
    /**
     * Applied to every page view as it attaches; both start as MATCH_PARENT, so each page fills
     * the banner until setPageSize is called.
     */
    private int pageWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int pageHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Set only by create, true when the data has more than one item; scheduleNext posts nothing
     * while it is false.
     */
    private boolean autoPlay;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                // When idle, the snap helper leaves one page fully in view, but during a scroll
                // none may be, so the first partly visible page is used instead.
                int current = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (current == RecyclerView.NO_POSITION) {
                    current = layoutManager.findFirstVisibleItemPosition();
                }
                // At the last position no scroll happens, so a non-looping banner stops on its
                // last page, while the runnable still reposts itself below and keeps checking.
                if (current != RecyclerView.NO_POSITION && current + 1 < adapter.getItemCount()) {
                    recyclerView.smoothScrollToPosition(current + 1);
                }
            }
            scheduleNext();
        }
    };

    public BannerViewPager(@NonNull Context context) {
        this(context, null);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // Compares first, so a page that already has the size is not given its layout
                // params again, which would request another layout.
                if (lp != null && (lp.width != pageWidth || lp.height != pageHeight)) {
                    lp.width = pageWidth;
                    lp.height = pageHeight;
                    view.setLayoutParams(lp);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                // A drag cancels the pending turn so the banner does not move under the finger;
                // once the scroll, including the snap, comes to rest, the countdown restarts from
                // the full interval.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    removeCallbacks(nextPage);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scheduleNext();
                }
            }
        });
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Size of each page in pixels. */
    public void setPageSize(int width, int height) {
        // Only affects pages that attach afterwards; pages already attached keep their size until
        // they are attached again.
        this.pageWidth = width;
        this.pageHeight = height;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
        if (adapter != null) {
            adapter.setItemClickListener(listener);
        }
    }

    public void setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        // Hands over any listener set earlier, so the two setters may be called in either order.
        adapter.setItemClickListener(itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    /** Shows the pages for the given data and starts turning them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void create(List<?> data) {
        if (adapter == null) {
            return;
        }
        ((BaseBannerAdapter) adapter).setData(data);
        adapter.notifyDataSetChanged();
        int size = adapter.getDataSize();
        if (adapter.isLoop() && size > 1) {
            int middle = BaseBannerAdapter.MAX_LOOP_COUNT / 2;
            // Starts on a multiple of the data size near the middle of the virtual list, leaving
            // about as much room to scroll back as forward; for example, a middle of 10 with 3
            // items gives 10 - 10 % 3 = 9.
            layoutManager.scrollToPosition(middle - middle % size);
        } else {
            layoutManager.scrollToPosition(0);
        }
        autoPlay = size > 1;
        scheduleNext();
    }

    private void scheduleNext() {
        // Removing first keeps at most one turn pending, however often this is called.
        removeCallbacks(nextPage);
        // Nothing is posted while detached; onAttachedToWindow calls this again.
        if (autoPlay && isAttachedToWindow()) {
            postDelayed(nextPage, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending turn so the runnable stops reposting itself while the view is
        // detached.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
