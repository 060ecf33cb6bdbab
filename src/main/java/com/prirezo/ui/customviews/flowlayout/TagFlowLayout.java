/*
 * setAdapter registers the layout as the adapter's change listener and builds one child per item.
 * Every adapter change clears the selection and rebuilds the children. Taps go through toggle,
 * which applies the count limits to the selected set, repaints the children's selected state in
 * refreshSelection and reports a copy of the set.
 */
package com.prirezo.ui.customviews.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A flow of selectable tags from a {@link TagAdapter}. A tap reports the tag to the click
 * listener and toggles its selection: with a maximum of one selected tag, tapping another tag
 * moves the selection to it; with a larger maximum, tags beyond it are not selected; a selected
 * tag is not deselected when that would leave fewer than the minimum. Selected tags are shown
 * through the views' selected state, and each change is reported to the select listener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    /**
     * Any negative value means no limit; 0 lets no tag be selected by tapping.
     */
    private int maxSelectCount = -1;
    private int minSelectCount = 0;
    /**
     * Holds adapter positions in selection order; getSelectedList and the select listener receive
     * copies.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (this.adapter != null) {
            // Unhooking the previous adapter keeps its later changes from rebuilding this layout.
            this.adapter.setOnDataChangedListener(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        selected.clear();
        buildTags();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    /** -1 means no limit. */
    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
        // A selection larger than the new limit is cleared entirely, not trimmed, and the select
        // listener is not told.
        if (count >= 0 && selected.size() > count) {
            selected.clear();
            refreshSelection();
        }
    }

    public void setMinSelectCount(int count) {
        // Negative values become 0; the current selection is not checked against the new minimum.
        this.minSelectCount = Math.max(0, count);
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    /** Deselects every tag. */
    public void reset() {
        selected.clear();
        refreshSelection();
    }

    public void clearSelection() {
        reset();
    }

    @Override
    public void onChanged() {
        // Tapped selections are lost on every data change; only the adapter's pre-checked
        // positions come back.
        selected.clear();
        buildTags();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void buildTags() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagAdapter rawAdapter = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = rawAdapter.getView(this, i, rawAdapter.getItem(i));
            if (tag == null) {
                continue;
            }
            // addView fails for a view that still has a parent, so a view that getView returns
            // again is first detached from its old parent.
            if (tag.getParent() instanceof ViewGroup) {
                ((ViewGroup) tag.getParent()).removeView(tag);
            }
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            // The params are converted to MarginLayoutParams so the casts in FlowLayout hold.
            addView(tag, lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            final int position = i;
            tag.setOnClickListener(v -> onTagTapped(v, position));
            if (adapter.getPreCheckedList().contains(i)) {
                selected.add(i);
            }
        }
        refreshSelection();
    }

    private void onTagTapped(View view, int position) {
        // toggle runs first, so the click listener already sees the updated selection.
        toggle(position);
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    private void toggle(int position) {
        // Examples: with min 1 and only {2} selected, tapping 2 changes nothing. With max 1 and
        // {2} selected, tapping 4 gives {4}. With max 3 and three tags selected, a fourth tap is
        // ignored and no listener hears of it.
        if (selected.contains(position)) {
            if (selected.size() <= minSelectCount) {
                return;
            }
            selected.remove(position);
        } else if (maxSelectCount == 1) {
            selected.clear();
            selected.add(position);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
        } else {
            return;
        }
        refreshSelection();
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    /**
     * Marks child i as selected exactly when i is in the set. reset and buildTags repaint through
     * this without calling the select listener.
     */
    private void refreshSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
    }
}
