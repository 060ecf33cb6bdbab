/*
 * Base RecyclerView adapter that shows a list of items with an optional header row at position 0
 * and an optional footer row at the last position; subclasses build and bind the item rows through
 * createItemView and bindItem. An adapter position equals the data position plus getHeaderCount,
 * and every notify call is shifted by that count. When an item is bound it is stored in the row's
 * ITEM_DATA tag, and the adapter itself is the row's click and long-click listener, so taps hand
 * that item to the registered listeners. Lists are swapped either with a full notifyDataSetChanged
 * or, when diffListener is set, with a DiffUtil pass.
 */
package com.prirezo.ui.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 一个超级精简版的RecyclerView.Adapter
 * </pre>
 */

public abstract class CommonRvAdapter<T> extends RecyclerView.Adapter<CommonRvViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    protected final String tag = getClass().getName();
    protected Context context;
    protected List<T> items = new ArrayList<>();
    protected OnItemClickListener<T> itemClickListener;
    protected OnItemLongClickListener<T> itemLongClickListener;
    protected View headerView;
    protected View footerView;
    protected OnItemDiffListener<T> diffListener;

    /**
     * View types for the header, footer and plain item rows; subclass view types must not equal
     * these values.
     */
    public static final int TYPE_HEADER = 34659;
    public static final int TYPE_FOOTER = 34660;
    public static final int TYPE_ITEM = 34661;

    public CommonRvAdapter(Context context, @NonNull List<T> items) {
        this(context, items,null, null);
        onInit();
    }

    /**
     * The given list is kept by reference, not copied, so the add, remove and refresh methods
     * below also change the caller's list.
     */
    public CommonRvAdapter(Context context, @NonNull List<T> items, View headerView, View footerView) {
        this.context = context;
        this.items = items;
        this.headerView = headerView;
        this.footerView = footerView;
        onInit();
    }

    /**
     * Builds a modified copy so that setItems3 can compare the old and new lists; a position
     * outside the list throws.
     */
    public void replaceItem(int position, T item) {
        List<T> items = new ArrayList<>();
        items.addAll(this.items);
        items.set(position, item);
        setItems3(items);
    }

    public void addItem(T item) {
        // The position is taken before adding, so it is the new row's adapter position: with a
        // header and three items, the new row lands at 4 and the footer moves to 5.
        int position = items.size() + getHeaderCount();
        items.add(item);
        notifyItemRangeInserted(position, 1);
    }

    public void addItems(List<T> items) {
        int position = this.items.size() + getHeaderCount();
        this.items.addAll(items);
        notifyItemRangeInserted(position, items.size());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the header and footer still show.
        return (null == items ? 0 : items.size()) + getExtraCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The header check comes first, so when only a header and a footer exist they take
        // positions 0 and 1.
        if (headerView != null && position == 0) {
            return TYPE_HEADER;
        }

        if (footerView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }

        return TYPE_ITEM;
    }

    /**
     * Runs the diff synchronously on the calling thread against the current items, then copies the
     * new list in. Because items is cleared before the copy, newDataList must not be the same list
     * object as items.
     */
    public void updateItems(List<T> newDataList) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(items, newDataList));
        result.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                // DiffUtil reports positions within the data list, so each one is shifted past the
                // header.
                notifyItemRangeInserted(position + getHeaderCount(), count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + getHeaderCount(), count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + getHeaderCount(), toPosition + getHeaderCount());
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(position + getHeaderCount(), count, payload);
            }
        });
        items.clear();
        items.addAll(newDataList);
    }

    public List<T> getItems() {
        return items;
    }

    private class DiffCallback extends DiffUtil.Callback {
        List<T> oldItems;
        List<T> newItems;

        public DiffCallback(List<T> oldItems, List<T> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Without a diffListener, identity falls back to equal hash codes; list elements must
            // not be null here.
            return null == diffListener ? oldItems.get(oldItemPosition).hashCode() == newItems.get(newItemPosition).hashCode() : diffListener.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Whether two rows have the same content is decided by equals, so an item whose equals
            // ignores a changed field is not redrawn.
            return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // A null payload, which is what you get when no diffListener is set, makes
            // RecyclerView rebind the whole row.
            return null == diffListener ? null : diffListener.getChangePayload(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

    }

    protected int getExtraCount() {
        int count = 0;
        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }
        return count;
    }

    protected int getHeaderCount() {
        return (headerView != null ? 1 : 0);
    }

    /**
     * Returns a negative value when the holder has no adapter position, since NO_POSITION is -1.
     */
    public int getDataPosition(CommonRvViewHolder holder) {
        return holder.getAdapterPosition() - getHeaderCount();
    }


    public String getStringRes(@StringRes int resRes) {
        // Returns an empty string when no context was supplied.
        return context != null ? context.getString(resRes) : "";
    }

    /** The names the Kotlin adapters read these under: mContext, mDatas, getString, getPosition. */
    protected Context getMContext() {
        return context;
    }

    protected List<T> getMDatas() {
        return items;
    }

    public String getString(@StringRes int resRes) {
        return getStringRes(resRes);
    }

    public int getPosition(CommonRvViewHolder holder) {
        return getDataPosition(holder);
    }

    /** Refills the rows with the given list (null leaves none) and redraws them. */
    public void refreshItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void refreshItem(T favorite) {
        // Matches with equals and uses only the first match; an item that is not in the list
        // triggers no update.
        int position = items.indexOf(favorite);
        if (-1 != position) {
            notifyItemChanged(position + getHeaderCount());
        }
    }

    /**
     * item点击事件
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        if (null != itemClickListener) {
            // The item comes from the tag set in onBindViewHolder; a row whose bind was skipped
            // keeps whatever tag it had before.
            itemClickListener.onItemClick((T) view.getTag(R.id.ITEM_DATA));
        }
    }

    /**
     * item长点击事件
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean onLongClick(View view) {
        // Returns true only when a listener handled the press; otherwise the long press is left
        // unconsumed.
        if (null != itemLongClickListener) {
            itemLongClickListener.onItemLongClick((T) view.getTag(R.id.ITEM_DATA));
            return true;
        }
        return false;
    }

    /**
     * Hook for subclasses. It is called from the constructor, before the subclass's own fields are
     * assigned.
     */
    public void onInit() {

    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        itemLongClickListener = listener;
    }

    /**
     * 绑定item位置
     */
    @Override
    public void onBindViewHolder(CommonRvViewHolder holder, int position) {
        // Header and footer rows are supplied ready-made and are never bound here.
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_FOOTER || itemViewType == TYPE_HEADER) {
            return;
        }
        if (items.size() == 0) {
            return;
        }
        // The data index comes from the holder, not from the position argument. An index past the
        // end of the list calls bindItem with null, so subclasses must accept a null bean.
        int dataPosition = getDataPosition(holder);
        if (dataPosition >= items.size()) {
            bindItem(holder, null);
            return;
        }
        T bean = items.get(dataPosition);
        // A null element is skipped entirely, which leaves the row's tag and content as they were.
        if (bean == null) {
            return;
        }
        holder.getItemView().setTag(R.id.ITEM_DATA, bean);
        bindItem(holder, bean);
    }

    /**
     * 必须返回需要填充的itemview
     *
     * @param parent 父布局
     * @return view
     */
    @NonNull
    @Override
    public CommonRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Header and footer rows reuse the single views passed to the constructor and get no click
        // listeners.
        if (headerView != null && viewType == TYPE_HEADER) {
            view = headerView;
        } else if (footerView != null && viewType == TYPE_FOOTER) {
            view = footerView;
        } else {
            view = createItemView(parent);
            // Item rows route their clicks to onClick and onLongClick.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }
        return new CommonRvViewHolder(context, view);
    }

    /**
     * 子类可继承的方法——创建item
     */
    protected abstract View createItemView(ViewGroup parent);

    /**
     * 子类可继承的方法——绑定item事件
     */
    protected abstract void bindItem(CommonRvViewHolder holder, T bean);

    /**
     * Takes the diff path when a diffListener is set; otherwise it clears and refills items and
     * redraws everything. The argument must be a different list object from items.
     */
    public void setItems3(List<T> items) {
        if (null != diffListener) {
            updateItems(items);
        } else {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
    public void removeItem(T item) {
        // Removes the first element equal to item and notifies its shifted position; nothing
        // happens when the item is absent.
        if (null!=items&&items.contains(item)){
            int index=items.indexOf(item);
            if (-1!=index){
                items.remove(item);
                notifyItemRemoved(index + getHeaderCount());
            }
        }
    }

    public void removeItemAt(int position) {
        // position is a data index; -1 is ignored, and any other out-of-range value throws.
        if (-1!=position) {
            items.remove(items.get(position));
            notifyItemRemoved(position + getHeaderCount());
        }
    }

    public void removeItems(List<T> favorites) {
        List<T> tempData = new ArrayList<>();
        tempData.addAll(items);
        // Removes only when every given item is present; otherwise the list is left untouched.
        if (tempData.containsAll(favorites)) {
            tempData.removeAll(favorites);
            setItems3(tempData);
        }
    }

    public void replaceItemList(List<T> items) {
        // Swaps the backing list without notifying, so the caller must trigger a redraw
        // afterwards.
        this.items=items;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T o);
    }

    public interface OnItemLongClickListener<T> {
        void onItemLongClick(T o);
    }

    /**
     * Supplies row identity and change payloads for the DiffUtil path; the payload it returns is
     * handed to RecyclerView with the change notification.
     */
    public interface OnItemDiffListener<T> {
        boolean areItemsTheSame(T oldItem, T newItem);

        /**
         * 不要在此方法里做耗时操作，此方法在主线程执行
         */
        Object getChangePayload(T oldItem, T newItem);
    }

}
