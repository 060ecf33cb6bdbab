/*
 * Builds a search filter panel with two tag groups: a sort group that allows one pick, and a
 * condition group with no cap on picks. Each group reports its picked positions through a
 * callback, which stores them as indexes into its label array. getFilterString turns those indexes
 * into query parameters using matching value arrays. setupContent must run first, because it
 * creates the lists, adapters and layouts that the callbacks, getFilterString and onReset all use.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prirezo.R;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AnimateProductSearchFilterView extends ProductSearchFilterView {

    private static final String TAG = "AnimatepRODUCTserachFilterView";
    /**
     * Passed as the selection limit for the sort group, so at most one sort option counts at a
     * time.
     */
    private static final int MAX_SELECT = 1;

    private TagFlowLayout sortFlowLayout;
    private TagFlowLayout conditionFlowLayout;
    private TagAdapter<String> sortAdapter;
    private TagAdapter<String> conditionAdapter;
    /**
     * Indexes into the string arrays. Created in setupContent, which must run before any selection
     * callback or getFilterString.
     */
    private List<Integer> selectedSortIndexes;
    private List<Integer> selectedConditionIndexes;

    public AnimateProductSearchFilterView(Context context) {
        super(context);
    }

    public AnimateProductSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimateProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AnimateProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Clears and refills the list rather than replacing it, so the list mirrors the latest
     * selection reported. The set's iteration order becomes the order of the sort parameters in
     * getFilterString.
     */
    private void updateSortSelection(Set<Integer> selectPosSet) {
        selectedSortIndexes.clear();
        selectedSortIndexes.addAll(selectPosSet);
    }

    private void updateConditionSelection(Set<Integer> selectPosSet) {
        selectedConditionIndexes.clear();
        selectedConditionIndexes.addAll(selectPosSet);
    }

    @Override
    public void setupContent() {
        selectedSortIndexes = new ArrayList<>();
        selectedConditionIndexes = new ArrayList<>();

        // Tag positions are later used as indexes into animate_search_sort_value, so that array
        // must have the same length and order as these labels.
        sortAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.animate_search_sort)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return AnimateProductSearchFilterView.this.createTagView(s);
            }
        };
        ProductSearchFilterItemView itemSort = new ProductSearchFilterItemView(getContext());
        itemSort.bindSingleSelect(getContext().getString(R.string.sort), sortAdapter, MAX_SELECT, this::updateSortSelection);
        sortFlowLayout = itemSort.getTagFlowLayout();
        // Each filter group is added to the content layout and followed by a gap view.
        contentLayout.addView(itemSort);
        contentLayout.addView(getGapView());

        conditionAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.animate_condition)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return AnimateProductSearchFilterView.this.createTagView(s);
            }
        };
        ProductSearchFilterItemView itemCondition = new ProductSearchFilterItemView(getContext());
        // -1: no limit on the number of selected conditions
        itemCondition.bindSingleSelect(getContext().getString(R.string.filterMultiSelectable), conditionAdapter, -1, this::updateConditionSelection);
        conditionFlowLayout = itemCondition.getTagFlowLayout();
        contentLayout.addView(itemCondition);
        contentLayout.addView(getGapView());
        // Runs last because it needs both flow layouts and adapters assigned above. It leaves the
        // panel in its default state, with no condition picked and the first sort option selected.
        onReset();

    }

    @Override
    public String getFilterString() {
        StringBuilder stringBuilder = new StringBuilder();
        // With sort index 0 and condition indexes 1 and 2, the result is "&ss=" plus value 0, then
        // "&nd[]=" plus value 1 and "&nd[]=" plus value 2. With nothing picked, the result is an
        // empty string.
        if (!ABTextUtil.isEmpty(selectedSortIndexes)) {
            String[] searchValueSort = getContext().getResources().getStringArray(R.array.animate_search_sort_value);
            for (int i : selectedSortIndexes) {
                stringBuilder.append("&ss=").append(searchValueSort[i]);
            }
        }
        if (!ABTextUtil.isEmpty(selectedConditionIndexes)) {
            String[] searchValueCondition = getContext().getResources().getStringArray(R.array.animate_condition_value);
            for (int i : selectedConditionIndexes) {
                stringBuilder.append("&nd[]=").append(searchValueCondition[i]);
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void onReset() {
        conditionFlowLayout.reset();
        conditionAdapter.notifyDataChanged();
        sortFlowLayout.reset();
        // Called after reset so that the first sort option is the default selection.
        // notifyDataChanged then redraws the tags.
        sortAdapter.setSelected(0);
        sortAdapter.notifyDataChanged();
    }
}
