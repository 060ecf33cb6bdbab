/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which the registry does not serve:
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view and, optionally, a header and a footer child. Pulling the content down
 * past the header height starts a refresh, pulling it up at its end (or scrolling a RecyclerView, the
 * content or the list inside it, to its end) loads more; the listeners are called and the state stays
 * Refreshing/Loading until the matching finish call.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean loadMoreSetByCaller = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollDrag = true;
    private boolean noMoreData = false;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    /** The content, or the list inside it that scrolls (a content that wraps its list). */
    private View scrolling;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int spinner;
    private boolean kernelsInitialized;

    private final RefreshKernel kernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(@NonNull RefreshState newState) {
            notifyStateChanged(newState);
            return this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The AttributeSet goes only to ViewGroup, so XML settings such as enabling refresh or
        // load more have no effect in this stub, while the library reads its attributes here.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        setClipToPadding(false);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    // ---- children -------------------------------------------------------------------------

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader && header == null) {
            header = (RefreshHeader) child;
        } else if (child instanceof RefreshFooter && footer == null) {
            footer = (RefreshFooter) child;
        } else if (content == null) {
            content = child;
            scrolling = findList(child);
            if (scrolling instanceof RecyclerView) {
                ((RecyclerView) scrolling).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            maybeAutoLoadMore();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) content = scrolling = null;
        if (header != null && child == header.getView()) header = null;
        if (footer != null && child == footer.getView()) footer = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = child.getLayoutParams();
            int hSpec = isContent(child) ? getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height)
                    : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
            if (!isContent(child) && lp.height >= 0) hSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width), hSpec);
            width = Math.max(width, child.getMeasuredWidth());
            if (isContent(child)) height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (footer != null && child == footer.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                child.layout(left, top, left + w, top + h);
            }
        }
        if (!kernelsInitialized) {
            kernelsInitialized = true;
            // The maximum drag height is fixed at twice the header or footer height here, while
            // the library passes the height times its configurable max drag rate.
            if (header != null) header.onInitialized(kernel, headerHeight(), headerHeight() * 2);
            if (footer != null) footer.onInitialized(kernel, footerHeight(), footerHeight() * 2);
        }
        applySpinner();
    }

    private boolean isContent(View child) {
        return !(header != null && child == header.getView()) && !(footer != null && child == footer.getView());
    }

    private int headerHeight() {
        // With no header child, the pull threshold falls back to the 60dp trigger distance and
        // nothing is drawn above the content, while the library adds a default header in that
        // case.
        return header != null && header.getView().getMeasuredHeight() > 0 ? header.getView().getMeasuredHeight() : triggerDistance;
    }

    private int footerHeight() {
        return footer != null && footer.getView().getMeasuredHeight() > 0 ? footer.getView().getMeasuredHeight() : triggerDistance;
    }

    // ---- touch ----------------------------------------------------------------------------

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Drags are caught only by intercepting touch events; the library also takes part in
        // nested scrolling, which this stub does not.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state == RefreshState.None && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && enableRefresh && !canContentScroll(-1)) {
                        dragging = true;
                    } else if (dy < 0 && isLoadMoreAllowed() && !canContentScroll(1)) {
                        dragging = true;
                    }
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Each move adds half the finger travel to the spinner with no limit, while the
                // library damps the pull more as it grows and caps it at its max drag height.
                spinner += (int) ((ev.getY() - lastY) / 2);
                lastY = ev.getY();
                if (!enableRefresh && spinner > 0) spinner = 0;
                if (!isLoadMoreAllowed() && spinner < 0) spinner = 0;
                // While dragging, only PullDownToRefresh, PullUpToLoad and None are set, and
                // release goes straight to Refreshing or Loading. The library also passes through
                // ReleaseToRefresh or ReleaseToLoad past the trigger height and RefreshReleased or
                // LoadReleased on release, so a header that waits for those states never sees them
                // here.
                notifyStateChanged(spinner > 0 ? RefreshState.PullDownToRefresh : spinner < 0 ? RefreshState.PullUpToLoad : RefreshState.None);
                notifyMoving(true);
                applySpinner();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (spinner >= headerHeight()) {
                    if (header != null) header.onReleased(this, headerHeight(), headerHeight() * 2);
                    if (multiPurposeListener != null) multiPurposeListener.onHeaderReleased(header, headerHeight(), headerHeight() * 2);
                    startRefresh(true);
                } else if (-spinner >= footerHeight()) {
                    if (footer != null) footer.onReleased(this, footerHeight(), footerHeight() * 2);
                    if (multiPurposeListener != null) multiPurposeListener.onFooterReleased(footer, footerHeight(), footerHeight() * 2);
                    startLoadMore();
                } else {
                    resetSpinner();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canContentScroll(int direction) {
        return scrolling != null && scrolling.canScrollVertically(direction);
    }

    private static View findList(View view) {
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View list = findList(((ViewGroup) view).getChildAt(i));
                if (list instanceof RecyclerView) return list;
            }
        }
        return view;
    }

    private boolean isLoadMoreAllowed() {
        return enableLoadMore && !noMoreData;
    }

    private void applySpinner() {
        // Positions are applied at once by translation, while the library animates the content,
        // header and footer between spinner positions.
        if (content != null) content.setTranslationY(spinner);
        if (header != null) header.getView().setTranslationY(Math.max(spinner, 0));
        if (footer != null) footer.getView().setTranslationY(Math.min(spinner, 0));
    }

    private void notifyMoving(boolean isDragging) {
        if (spinner >= 0 && header != null) {
            int h = headerHeight();
            header.onMoving(isDragging, spinner / (float) h, spinner, h, h * 2);
            if (multiPurposeListener != null) multiPurposeListener.onHeaderMoving(header, isDragging, spinner / (float) h, spinner, h, h * 2);
        }
        if (spinner <= 0 && footer != null) {
            int h = footerHeight();
            footer.onMoving(isDragging, -spinner / (float) h, -spinner, h, h * 2);
            if (multiPurposeListener != null) multiPurposeListener.onFooterMoving(footer, isDragging, -spinner / (float) h, -spinner, h, h * 2);
        }
    }

    private void resetSpinner() {
        spinner = 0;
        notifyMoving(false);
        applySpinner();
        notifyStateChanged(RefreshState.None);
    }

    private void notifyStateChanged(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, oldState, newState);
        if (footer != null) footer.onStateChanged(this, oldState, newState);
        if (multiPurposeListener != null) multiPurposeListener.onStateChanged(this, oldState, newState);
    }

    // ---- refresh --------------------------------------------------------------------------

    private void startRefresh(boolean notifyListener) {
        spinner = headerHeight();
        applySpinner();
        notifyStateChanged(RefreshState.Refreshing);
        if (header != null) header.onStartAnimator(this, headerHeight(), headerHeight() * 2);
        if (multiPurposeListener != null) multiPurposeListener.onHeaderStartAnimator(header, headerHeight(), headerHeight() * 2);
        if (notifyListener) {
            if (refreshListener != null) refreshListener.onRefresh(this);
            if (multiPurposeListener != null && multiPurposeListener != refreshListener) multiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        spinner = -footerHeight();
        applySpinner();
        notifyStateChanged(RefreshState.Loading);
        if (footer != null) footer.onStartAnimator(this, footerHeight(), footerHeight() * 2);
        if (multiPurposeListener != null) multiPurposeListener.onFooterStartAnimator(footer, footerHeight(), footerHeight() * 2);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiPurposeListener != null && multiPurposeListener != loadMoreListener) multiPurposeListener.onLoadMore(this);
    }

    private void maybeAutoLoadMore() {
        if (enableAutoLoadMore && state == RefreshState.None && isLoadMoreAllowed()) {
            startLoadMore();
        }
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (state != RefreshState.None || !enableRefresh) return false;
        postDelayed(() -> {
            if (state == RefreshState.None) startRefresh(true);
        }, delayed);
        return true;
    }

    @Override
    public boolean autoRefreshAnimationOnly() {
        if (state != RefreshState.None || !enableRefresh) return false;
        startRefresh(false);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !isLoadMoreAllowed()) return false;
        startLoadMore();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true, false);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, false);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, false);
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(0, true, true);
    }

    private RefreshLayout finishRefresh(int delayed, boolean success, boolean setNoMoreData) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) return;
            notifyStateChanged(RefreshState.RefreshFinish);
            int duration = header != null ? header.onFinish(this, success) : 0;
            if (multiPurposeListener != null) multiPurposeListener.onHeaderFinish(header, success);
            postDelayed(() -> {
                if (state == RefreshState.RefreshFinish) resetSpinner();
            }, Math.max(duration, 0));
            if (setNoMoreData) setNoMoreData(true);
        }, Math.max(delayed, 0));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            if (noMoreData) setNoMoreData(true);
            if (state != RefreshState.Loading) return;
            notifyStateChanged(RefreshState.LoadFinish);
            int duration = footer != null ? footer.onFinish(this, success) : 0;
            if (multiPurposeListener != null) multiPurposeListener.onFooterFinish(footer, success);
            postDelayed(() -> {
                if (state == RefreshState.LoadFinish) resetSpinner();
            }, Math.max(duration, 0));
        }, Math.max(delayed, 0));
        return this;
    }

    // ---- settings -------------------------------------------------------------------------

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetByCaller) enableLoadMore = listener != null;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetByCaller = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        // The flag is only stored here and nothing reads it, while in the library it lets the
        // content be dragged past its ends.
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }
}
