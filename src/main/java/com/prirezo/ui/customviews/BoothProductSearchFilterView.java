/*
 * A filter panel that first shows only a centred hint and hides the inherited search, cancel and
 * reset buttons. bindTags then replaces that hint with one tag row per TagBoxVO. Each row's tags
 * come from the box's CheckBoxVO texts, and checked boxes start selected. Clicking a tag stores
 * that check box's URL in filterString and calls the inherited listener, which can read the URL
 * back through getFilterString.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;
import com.wangjie.androidbucket.utils.SetUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import valrovik.com.provider.model.CheckBoxVO;
import valrovik.com.provider.model.TagBoxVO;

public class BoothProductSearchFilterView extends ProductSearchFilterView {

    private static final String TAG = "BoothProductSearchFilterView";
    /**
     * Holds the URL of the most recently clicked tag. It is null until a tag is clicked and is
     * kept when bindTags rebuilds the rows.
     */
    private String filterString;

    List<TagAdapter<String>> tagAdapters;
    private TagFlowLayout tagFlowLayout;
    private static final int NORMAL_DIVIDER_TYPE = 1;

    public BoothProductSearchFilterView(Context context) {
        super(context);
    }

    public BoothProductSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoothProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BoothProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void setupContent() {
        searchButton.setVisibility(GONE);
        cancelButton.setVisibility(GONE);
        resetButton.setVisibility(GONE);

        // The hint fills contentLayout, so Gravity.CENTER places the text in the middle of the
        // panel.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        TextView textView = new TextView(getContext());
        textView.setText(getContext().getString(R.string.please_search_before_using_filters));
        textView.setGravity(Gravity.CENTER);
        contentLayout.addView(textView, params);
    }

    @Override
    public String getFilterString() {
        return filterString;
    }

    public void bindTags(final List<TagBoxVO> filterTagBoxVOs) {
        // Clearing first removes the hint from setupContent or the rows of an earlier call, so an
        // empty or missing list leaves the panel blank.
        contentLayout.removeAllViews();
        if(SetUtil.isEmpty(filterTagBoxVOs)) {
            return;
        }
        Set<Integer> selectedList = null;

        //bind title and tag
        tagAdapters = new ArrayList<>();
        for (final TagBoxVO tagBox : filterTagBoxVOs) {
            List<String> values = new ArrayList<>();
            selectedList = new HashSet<>();
            for (final CheckBoxVO checkBox : tagBox.getCheckBoxVOList()){
                if(checkBox.getChecked()){
                    // The set holds positions in the box's list, the same order values is built
                    // in, so they match TagAdapter positions. indexOf gives the position of the
                    // first equal entry.
                    selectedList.add(tagBox.getCheckBoxVOList().indexOf(checkBox));
                }
                values.add(checkBox.getText());
            }

            TagAdapter<String> tagAdapter = new TagAdapter<String>(values) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    return createTagView(o);
                }
            };
            tagAdapter.setSelectedList(selectedList);
            final ProductSearchFilterItemView productSearchFilterItemView = new ProductSearchFilterItemView(getContext());
            tagAdapters.add(tagAdapter);
            // The last box gets -1 as its divider type and every other box gets
            // NORMAL_DIVIDER_TYPE. With three boxes, indices 0 and 1 get 1 and index 2 gets -1.
            productSearchFilterItemView.bindTagClick(tagBox.getTitle(),tagAdapter,filterTagBoxVOs.indexOf(tagBox)==filterTagBoxVOs.size()-1? -1:NORMAL_DIVIDER_TYPE,new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // position indexes the same list that built values, so it picks the clicked
                    // check box's URL.
                    filterString = tagBox.getCheckBoxVOList().get(position).getUrl();
                    if(listener != null) {
                        listener.onCancelOrSearch(false);
                        return true;
                    }
                    return false;
                }
            });
            // Overwritten on each pass, so after the loop it holds the last row's layout.
            tagFlowLayout = productSearchFilterItemView.getTagFlowLayout();
            contentLayout.addView(productSearchFilterItemView);
            contentLayout.addView(getGapView());
        }
    }
}
