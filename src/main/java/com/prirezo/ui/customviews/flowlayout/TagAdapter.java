/*
 * Holds the items and a set of positions that start selected. setSelectedList replaces that set
 * and calls notifyDataChanged, which reaches the single listener a TagFlowLayout installs in
 * setAdapter. The layout then clears its selection, rebuilds every tag and selects the positions
 * in the set.
 */
package com.prirezo.ui.customviews.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a {@link TagFlowLayout} and the positions that start selected.
 * notifyDataChanged rebuilds the layout's tags and applies those positions again.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> data;
    /**
     * A set, so duplicate positions collapse; calling setSelectedList with no positions empties
     * it.
     */
    private final Set<Integer> preCheckedList = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> data) {
        // A given list is kept as it is, not copied, so changes made through it or through getData
        // appear only after notifyDataChanged.
        this.data = data == null ? new ArrayList<>() : data;
    }

    @SafeVarargs
    public TagAdapter(T... data) {
        // The varargs are copied into a new ArrayList, so this data can still grow later.
        this(new ArrayList<>(Arrays.asList(data)));
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData() {
        return data;
    }

    public void setSelectedList(int... positions) {
        preCheckedList.clear();
        for (int position : positions) {
            preCheckedList.add(position);
        }
        notifyDataChanged();
    }

    public void setSelectedList(Collection<Integer> positions) {
        preCheckedList.clear();
        if (positions != null) {
            preCheckedList.addAll(positions);
        }
        notifyDataChanged();
    }

    /** Makes the given position the only one that starts selected. */
    public void setSelected(int position) {
        setSelectedList(position);
    }

    public void setSelectedPosition(int position) {
        setSelectedList(position);
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public void notifyDataChanged() {
        // Until the adapter is given to a layout there is no listener, and the call does nothing.
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }
}
