/*
 * Builds a search filter panel with two single-choice tag groups, sort and bonus, on top of
 * ProductSearchFilterView. setupContent hides the inherited search, cancel and reset buttons, adds
 * both groups to contentLayout and resets them. A tag tap turns the chosen position into a query
 * fragment, stores it in filterString and notifies the listener at once. getFilterString hands
 * that fragment out once and then clears it. onReset uses the flow layouts and adapters created in
 * setupContent, so it cannot run before setupContent.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.prirezo.R;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HorinProductSearchFilterView extends ProductSearchFilterView {
    private static final String TAG = "HorinProductSearchFilterView";
    /**
     * Passed to both groups, so each group allows one chosen tag at a time.
     */
    private static final int MAX_SELECTION = 1;
    private TagFlowLayout sortFlowLayout;
    private TagFlowLayout tokutenFlowLayout;
    private TagAdapter<String> sortAdapter;
    private TagAdapter<String> tokutenAdapter;
    /**
     * Filled by the selection callbacks given to bindSingleSelect. Each list holds its group's
     * chosen positions and is replaced wholesale on every change.
     */
    private List<Integer> selectedSortIds;
    private List<Integer> selectedTokutenIds;
    /**
     * Holds the pending query fragment from the last tag tap. It is empty after a reset or after
     * getFilterString has returned it.
     */
    String filterString;

    public HorinProductSearchFilterView(Context context) {
        super(context);
    }

    public HorinProductSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorinProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HorinProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void updateSortSelection(Set<Integer> selectedIds) {
        selectedSortIds.clear();
        selectedSortIds.addAll(selectedIds);
    }

    private void updateTokutenSelection(Set<Integer> selectedIds) {
        selectedTokutenIds.clear();
        selectedTokutenIds.addAll(selectedIds);
    }

    @Override
    public void setupContent() {
        searchButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        resetButton.setVisibility(View.GONE);
        selectedSortIds = new ArrayList<>();
        selectedTokutenIds = new ArrayList<>();
        // Tag labels come from horin_sort, while the click handler reads horin_sort_value at the
        // same position. The two arrays must stay aligned, with the value array at least as long
        // as the label array.
        sortAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.horin_sort)) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                return createTagView(o);
            }
        };

        ProductSearchFilterItemView productSearchFilterItemView = new ProductSearchFilterItemView(getContext());
        productSearchFilterItemView.bindSingleSelect(getContext().getString(R.string.sort), sortAdapter, MAX_SELECTION, this::updateSortSelection);
        sortFlowLayout = productSearchFilterItemView.getTagFlowLayout();
        
        sortFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String[] itemValues = getContext().getResources().getStringArray(R.array.horin_sort_value);
                // For example, tapping the second sort tag yields "i_command=CHANGE_SORT&i_sort="
                // followed by the second entry of horin_sort_value.
                StringBuffer sb = new StringBuffer("i_command=CHANGE_SORT&i_sort=");
                sb.append(itemValues[position]);
                filterString = sb.toString();
                // The click counts as handled only when a listener exists. With no listener, false
                // is returned, but filterString still keeps the fragment.
                if (listener != null) {
                    listener.onCancelOrSearch(false);
                    return true;
                }
                return false;
            }
        });
        contentLayout.addView(productSearchFilterItemView);
        contentLayout.addView(getGapView());

        tokutenAdapter = new TagAdapter<String>(getContext().getResources().getStringArray(R.array.horin_tokuten)) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                return createTagView(o);
            }
        };
        productSearchFilterItemView = new ProductSearchFilterItemView(getContext());
        productSearchFilterItemView.bindSingleSelect(getContext().getString(R.string.bonus), tokutenAdapter, MAX_SELECTION, this::updateTokutenSelection);

        tokutenFlowLayout = productSearchFilterItemView.getTagFlowLayout();
        tokutenFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String[] itemValues = getContext().getResources().getStringArray(R.array.horin_tokuten_value);
                // Bonus taps build an ADD_FILTER fragment with i_tokuten, taking the value at the
                // same position from horin_tokuten_value.
                StringBuffer sb = new StringBuffer("i_command=ADD_FILTER&i_tokuten=");
                sb.append(itemValues[position]);
                filterString = sb.toString();
                if (listener != null) {
                    listener.onCancelOrSearch(false);
                    return true;
                }
                return false;
            }
        });
        contentLayout.addView(productSearchFilterItemView);
        onReset();
    }

    @Override
    public String getFilterString() {
        // This is a one-shot read: a second call with no new tap in between returns the empty
        // string.
        String ret = filterString;
        filterString = "";
        return ret;
    }

    @Override
    public void onReset() {
        sortFlowLayout.clearSelection();
        // Each group is cleared, given position 0 as its selection, and then notified of the data
        // change so its tags redraw.
        sortAdapter.setSelectedList(0);
        sortAdapter.notifyDataChanged();

        tokutenFlowLayout.clearSelection();
        tokutenAdapter.setSelectedList(0);
        tokutenAdapter.notifyDataChanged();
        filterString = "";
    }

}
