/*
 * Builds runnables that move a ViewPager or RecyclerView banner on by one page or item, wrapping
 * from the last back to the first. The three pager factories each return a new PagerTask and the
 * two list factories each a new ListTask. Once running, each task queues itself again on its own
 * view through repost, which skips that step once the view has left its window, so the loop ends
 * with the screen.
 */
package com.prirezo.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import java.lang.ref.WeakReference;

import valrovik.com.provider.constants.Constants;

/**
 * Tasks that turn an endless banner to its next page and post themselves again after
 * {@link Constants#BANNER_DURING}. A pager moves to the next page and its dots follow (the dot is
 * the page number modulo the dot count); a list scrolls to its next item. The views are held
 * weakly, so a queued task neither keeps a closed screen alive nor runs once the view is gone.
 */
public final class UnLimitScrollUtil {

    private UnLimitScrollUtil() {
    }

    /**
     * Each call gives a new task instance, and repost only clears pending copies of that same
     * instance.
     */
    public static Runnable createAutoScrollRunnable(WeakReference<? extends ViewPager> pager,
                                                    WeakReference<PageIndicatorView> indicator) {
        return new PagerTask(pager, indicator);
    }

    public static Runnable createAutoScrollTask(WeakReference<? extends ViewPager> pager,
                                                WeakReference<PageIndicatorView> indicator) {
        return new PagerTask(pager, indicator);
    }

    public static Runnable createBannerLoop(WeakReference<? extends ViewPager> pager,
                                            WeakReference<PageIndicatorView> indicator) {
        return new PagerTask(pager, indicator);
    }

    public static Runnable createAutoScrollRunnable(WeakReference<? extends RecyclerView> list) {
        return new ListTask(list);
    }

    public static Runnable createRecyclerLoop(WeakReference<? extends RecyclerView> list) {
        return new ListTask(list);
    }

    private static final class PagerTask implements Runnable {
        private final WeakReference<? extends ViewPager> pagerRef;
        private final WeakReference<PageIndicatorView> indicatorRef;

        PagerTask(WeakReference<? extends ViewPager> pagerRef, WeakReference<PageIndicatorView> indicatorRef) {
            this.pagerRef = pagerRef;
            this.indicatorRef = indicatorRef;
        }

        @Override
        public void run() {
            // A null reference or a pager that has been collected returns before repost, so the
            // task is not queued again and the loop ends.
            ViewPager pager = pagerRef == null ? null : pagerRef.get();
            if (pager == null) {
                return;
            }
            PagerAdapter adapter = pager.getAdapter();
            // With no adapter or a single page nothing moves, but the task still reposts below, so
            // the banner starts turning once the adapter holds two or more pages.
            if (adapter != null && adapter.getCount() > 1) {
                int next = pager.getCurrentItem() + 1;
                // Wrap: with 3 pages and page 2 showing, next is 3, which resets to 0.
                if (next >= adapter.getCount()) {
                    next = 0;
                }
                pager.setCurrentItem(next, true);
                PageIndicatorView indicator = indicatorRef == null ? null : indicatorRef.get();
                if (indicator != null && indicator.getCount() > 0) {
                    // With 3 dots, page 4 selects dot 1; an indicator with zero dots is left as it
                    // is.
                    indicator.setSelection(next % indicator.getCount());
                }
            }
            repost(pager, this);
        }
    }

    private static final class ListTask implements Runnable {
        private final WeakReference<? extends RecyclerView> listRef;

        ListTask(WeakReference<? extends RecyclerView> listRef) {
            this.listRef = listRef;
        }

        @Override
        public void run() {
            RecyclerView list = listRef == null ? null : listRef.get();
            if (list == null) {
                return;
            }
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            RecyclerView.LayoutManager manager = list.getLayoutManager();
            if (adapter != null && adapter.getItemCount() > 1) {
                // Stays NO_POSITION (-1) when no position is found, which makes next 0 below, so
                // the list restarts at its first item.
                int current = RecyclerView.NO_POSITION;
                if (manager instanceof LinearLayoutManager) {
                    // The first fully visible item is preferred; when none is fully shown, for
                    // example items wider than the list, the first partly visible one is used.
                    current = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        current = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    }
                } else if (list.getChildCount() > 0) {
                    current = list.getChildAdapterPosition(list.getChildAt(0));
                }
                int next = current + 1;
                // With 5 items and item 4 first, next is 5 and resets to 0.
                if (next >= adapter.getItemCount() || next < 0) {
                    next = 0;
                }
                list.smoothScrollToPosition(next);
            }
            repost(list, this);
        }
    }

    /**
     * A detached view gets no repost, so the loop stops. Removing before posting keeps at most one
     * pending copy of this task on the view, even when run was also called directly while queued.
     */
    private static void repost(View view, Runnable task) {
        if (view.isAttachedToWindow()) {
            view.removeCallbacks(task);
            view.postDelayed(task, Constants.BANNER_DURING);
        }
    }
}
