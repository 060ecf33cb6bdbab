/*
 * Inserts a title row before the first item of each section, where sectionProvider gives each
 * item's title. buildSectionIndex records each title row's adapter position in both directions.
 * getItemCount, getItemViewType and getDataPosition use those maps to tell title rows from item
 * rows and to map rows back to list indexes. The index is built in the constructor and rebuilt by
 * an observer on whole-list changes.
 */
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

public abstract class SectionCommonRvAdapter<T> extends CommonRvAdapter<T> {

  /**
   * Maps each title to the adapter position of its title row, in the order the titles first
   * appear.
   */
  private final LinkedHashMap<String, Integer> sectionIndexes;

  /**
   * The same pairs, keyed by adapter position; used to look up a title row's text when binding.
   */
  private final LinkedHashMap<Integer, String> sectionTitles;

  /**
   * The section view types sit beside the base types and must not clash with them.
   */
  public static final int TYPE_SECTION = 34658;

  public static final int TYPE_SECTION_ITEM = 34657;

  private final SectionTitleProvider<T> sectionProvider;

  /**
   * Only whole-list notifications (notifyDataSetChanged) reach onChanged here; range
   * notifications, such as those from addItem or removeItem, do not rebuild the index.
   */
  private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      super.onChanged();
      buildSectionIndex();
    }
  };

  public SectionCommonRvAdapter(Context context, List<T> items, @NonNull SectionTitleProvider<T> sectionProvider, View headerView, View footerView) {
    super(context, items, headerView, footerView);
    this.sectionProvider = sectionProvider;
    this.sectionIndexes = new LinkedHashMap<>();
    this.sectionTitles = new LinkedHashMap<>();
    buildSectionIndex();
    registerAdapterDataObserver(observer);
  }

  public SectionCommonRvAdapter(Context context, List<T> items, @NonNull SectionTitleProvider<T> sectionProvider) {
    this(context, items,sectionProvider, null, null);
  }

  private void buildSectionIndex() {
    int size = items.size();
    // sectionCount starts at the header count and grows by one per title, so each title row lands
    // at the item index plus the rows already inserted above it. With a header and titles A, A, B,
    // the title rows go to 1 and 4, giving header 0, A 1, items 2 and 3, B 4, item 5.
    int sectionCount = headerView == null ? 0 : 1;
    sectionIndexes.clear();
    sectionTitles.clear();
    for (int i = 0; i < size; i++) {
      T summary = items.get(i);
      String title = sectionProvider.getTitle(summary);
      // A title seen earlier gets no new row, so items must be grouped by title for the sections
      // to be contiguous.
      if (!sectionIndexes.containsKey(title)) {
        sectionIndexes.put(title, i + sectionCount);
        sectionTitles.put(i + sectionCount, title);
        sectionCount++;
      }
    }
  }

  public int toAdapterPosition(int logicalIndex) {
    int correction = 0;
    int headerCount = headerView == null ? 0 : 1;
    correction = headerCount;
    // Walks the title rows in insertion order and adds one for each row that falls at or before
    // the item. In the example above, index 2 starts at 1, passes A (1-1=0≤2) and B (4-2=2≤2), and
    // returns 5.
    for (Map.Entry<String, Integer> entry : sectionIndexes.entrySet()) {
      if (entry.getValue() - correction <= logicalIndex) {
        correction++;
      }
    }
    return logicalIndex + correction;
  }

  public int toAdapterPositionOf(T item) {
    int itemIndex = items.indexOf(item);
    return toAdapterPosition(itemIndex);
  }

  public LinkedHashMap<String, Integer> getSectionIndexes() {
    return sectionIndexes;
  }

  public LinkedHashMap<Integer, String> getSectionTitles() {
    return sectionTitles;
  }

  @Override
  public int getItemCount() {
    // Adds one row per distinct title.
    return super.getItemCount() + sectionIndexes.size();
  }

  @Override
  public int getItemViewType(int position) {
    int type = super.getItemViewType(position);
    if (TYPE_ITEM == type) {
      // containsValue scans every section on each call.
      return sectionIndexes.containsValue(position) ? TYPE_SECTION : TYPE_SECTION_ITEM;
    }
    return type;
  }

  @Override
  protected abstract View createItemView(ViewGroup parent);

  @Override
  protected abstract void bindItem(CommonRvViewHolder holder, T bean);

  @Override
  public int getDataPosition(CommonRvViewHolder holder) {
    int dataPosition = super.getDataPosition(holder);
    int correction = 0;
    int headerCount = headerView == null ? 0 : 1;
    correction = headerCount;
    // Subtracts the title rows above this row from its data position. Without a header, titles A,
    // A, B put the title rows at 0 and 3, so the row at 4 gives 4 minus 2 titles, which is index
    // 2.
    for (Map.Entry<String, Integer> entry : sectionIndexes.entrySet()) {
      if (entry.getValue() < dataPosition) {
        correction++;
      }
    }
    return dataPosition - correction;
  }

  /**
   * Override this to fill a title row; the default leaves the row as supplied.
   */
  protected void bindSectionHeader(CommonRvViewHolder holder, String title) {

  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    // Pairs with the registration in the constructor.
    unregisterAdapterDataObserver(observer);
  }

  @Override
  public void onBindViewHolder(CommonRvViewHolder holder, int position) {
    int itemViewType = getItemViewType(position);
    // This replaces the base binding entirely, so the base class's empty-list and out-of-range
    // checks do not run here.
    if (itemViewType == TYPE_SECTION_ITEM) {
      int dataPosition = getDataPosition(holder);
      T bean = items.get(dataPosition);
      if (bean == null) {
        return;
      }
      holder.getItemView().setTag(R.id.ITEM_DATA, bean);
      bindItem(holder, bean);
    } else if (itemViewType == TYPE_SECTION) {
      // Title rows are looked up by their adapter position.
      bindSectionHeader(holder, sectionTitles.get(position));
    }
  }

  @NonNull
  @Override
  public CommonRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == TYPE_SECTION) {
      // Title rows use whatever view sectionProvider.getTitleView returns, without the parent and
      // without click listeners.
      return new CommonRvViewHolder(context, sectionProvider.getTitleView());
    } else if (viewType == TYPE_SECTION_ITEM) {
      View view = createItemView(parent);
      if (null != view) {
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
      }
      return new CommonRvViewHolder(context, view);
    } else {
      return super.onCreateViewHolder(parent, viewType);
    }
  }
}
