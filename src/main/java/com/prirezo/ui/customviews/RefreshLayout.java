/*
 * Swipe-to-refresh layout with a four-colour spinner. finishRefresh either ends a refresh, keeping
 * the spinner up for at least a second, or starts the next one. A next refresh asked for before
 * the first measure waits for it.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshLayout extends SwipeRefreshLayout {

    private static final String TAG = "RefreshLayout";

    private static final int MIN_REFRESH_INTERVAL_MS = 1000;
    private OnRefreshListener refreshListener;
    /**
     * Start time of the last refresh this class started itself; it is -1 until then, so the first
     * stop is immediate. Refreshes started by a user swipe do not update it.
     */
    private long lastRefreshTime = -1;
    private boolean hasMeasured;
    private boolean pendingRefresh;

    public RefreshLayout(Context context) {
        super(context);
        initColors();
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    private void initColors() {
        setColorSchemeResources(
                android.R.color.holo_orange_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_red_dark,
                android.R.color.holo_blue_dark);
    }

    private void stopRefreshing() {
        setRefreshing(false);
    }

    public void finishRefresh(boolean hasMoreItems) {
        pendingRefresh = false;
        if (!hasMoreItems) {
            long now = System.currentTimeMillis();
            long delta = now - lastRefreshTime;
            if (delta < MIN_REFRESH_INTERVAL_MS) { // keep the indicator shown for at least the minimum interval
                // The delay is what is left of the second: a refresh started at 5000 ms and
                // finished at 5400 ms stops the spinner 600 ms later.
                postDelayed(this::stopRefreshing, MIN_REFRESH_INTERVAL_MS - now + lastRefreshTime);
            } else {
                setRefreshing(false);
            }
        } else if (!hasMeasured) { // onMeasure should be called first
            pendingRefresh = true;
        } else if (refreshListener != null) {
            setRefreshing(true);
            lastRefreshTime = System.currentTimeMillis();
            refreshListener.onRefresh();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs once; a refresh asked for before the first measure starts here.
        if (!hasMeasured) {
            hasMeasured = true;
            if (pendingRefresh && refreshListener != null) {
                setRefreshing(true);
                lastRefreshTime = System.currentTimeMillis();
                refreshListener.onRefresh();
            }
        }
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        // Kept so finishRefresh and onMeasure can call the listener directly.
        super.setOnRefreshListener(listener);
        refreshListener = listener;
    }
}
