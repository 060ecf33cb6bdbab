package com.prirezo.ui.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用adapter，顶部layout和底部layout只能添加一个
 */
public abstract class SectionNewAdapter<T, V> extends CommonRvAdapter<T> {
    /**
     * The item and section view types are picked only when the parent reports its plain data type;
     * header and footer types pass through unchanged.
     */
    public static final int VIEW_TYPE_ITEM = 0x8761;
    public static final int VIEW_TYPE_SECTION = 0x8762;
    /**
     * 分割section的标识
     */
    private final @NonNull
    SectionHeaderProvider<T, V> sectionProvider;

    /**
     * section标识对应其索引
     */
    private final LinkedHashMap<String, Integer> sectionIndices;
    /**
     * Map 索引对应其section标识
     */
    private final LinkedHashMap<Integer, V> sectionHeaders;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // Only a full notifyDataSetChanged reaches onChanged; range notifications such as
            // notifyItemInserted leave the section positions as they were.
            rebuildSections();
        }
    };

    public SectionNewAdapter(Context context, List<T> items, @NonNull SectionHeaderProvider<T, V> provider) {
        this(context, items, provider, null, null);
    }

    public SectionNewAdapter(Context context, List<T> items, @NonNull SectionHeaderProvider<T, V> provider, View headerView, View footerView) {
        super(context, items, headerView, footerView);
        sectionProvider = provider;
        sectionIndices = new LinkedHashMap<>();
        sectionHeaders = new LinkedHashMap<>();
        // Built here because the observer only catches later full refreshes, and the first item
        // count must already include the section rows.
        rebuildSections();
        registerAdapterDataObserver(dataObserver);
    }

    /**
     * 注意处理index，这个方法返回的index已经是数据真实的位置了，即经过处理的header、footer和sections的
     * 子类绑定数据的时候，需要把这个方法的返回值传入，否则就跟给data.get(0)传入position=0的效果一样
     */
    @Override
    public int getDataPosition(CommonRvViewHolder holder) {
        // Subtracts the header and every section row before this position. Example: with a header
        // and section rows at 1 and 4, position 5 maps to item 5 - 3 = 2.
        final int superPosition = super.getDataPosition(holder);
        int realSectionAmount = headerView == null ? 0 : 1;

        for (Map.Entry<String, Integer> e : sectionIndices.entrySet()) {
            if (e.getValue() < superPosition) {
                realSectionAmount++;
            }
        }

        return superPosition - realSectionAmount;
    }

    public LinkedHashMap<String, Integer> getSectionIndices() {
        return sectionIndices;
    }

    public LinkedHashMap<Integer, V> getSectionHeaders() {
        return sectionHeaders;
    }

    @Override
    public int getItemCount() {
        // One extra row for each distinct section key.
        return super.getItemCount() + sectionIndices.size();
    }

    @Override
    public int getItemViewType(int position) {
        int parentViewType = super.getItemViewType(position);
        // 父类返回的普通数据类型，再区分section和item
        if (parentViewType == TYPE_ITEM) {
            // containsValue scans every section entry, so this lookup grows with the number of
            // sections.
            return sectionIndices.containsValue(position) ? VIEW_TYPE_SECTION : VIEW_TYPE_ITEM;
        }

        return parentViewType;
    }

    @Override
    public void onBindViewHolder(CommonRvViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_ITEM) {
            // Section and header rows take up adapter positions, so the raw position cannot index
            // items.
            T item = items.get(getDataPosition(holder));
            if (item == null) {
                return;
            }
            // R.id.ITEM_DATA 把item data设置到view里持有
            holder.getItemView().setTag(R.id.ITEM_DATA, item);
            bindItem(holder, item);
        } else if (type == VIEW_TYPE_SECTION) {
            // sectionHeaders is keyed by adapter position, the same value stored in
            // sectionIndices.
            bindSectionHeader(holder, sectionHeaders.get(position));
        }
    }

    protected void bindSectionHeader(CommonRvViewHolder holder, V value) {
        // do nothing
    }

    @Override
    protected abstract View createItemView(ViewGroup parent);

    @Override
    public CommonRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_SECTION) {
            return new CommonRvViewHolder(context, sectionProvider.createSectionView(parent));
        } else if (viewType == VIEW_TYPE_ITEM) {
            final View itemView = createItemView(parent);
            if (itemView != null) {
                // Only item rows get the click listeners; section rows are created without them.
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }
            return new CommonRvViewHolder(context, itemView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Pairs with the registration in the constructor.
        unregisterAdapterDataObserver(dataObserver);
    }

    @Override
    protected abstract void bindItem(CommonRvViewHolder holder, T item);

    /**
     * 数据变化后，重新刷新section数据，上次的标识符丢弃
     */
    private void rebuildSections() {
        final int dataSize = items.size();
        int sectionOffset = headerView == null ? 0 : 1;
        sectionIndices.clear();
        sectionHeaders.clear();

        for (int i = 0; i < dataSize; i++) {
            // The value must not be null, since its toString is the grouping key. Equal strings
            // share one section and only the first occurrence gets a header, even when matching
            // items are not adjacent. Example without a header: keys A, A, B put section A at 0,
            // the items at 1 and 2, and section B at 2 + 1 = 3.
            V value = sectionProvider.getSectionValue(items.get(i));
            String key = value.toString();
            if (!sectionIndices.containsKey(key)) {
                // 命中一次section，就会让后续i对应的数据向后移，所以要让i加上偏移量
                sectionIndices.put(key, i + sectionOffset);
                sectionHeaders.put(i + sectionOffset, value);
                sectionOffset++;
            }
        }
    }
}
