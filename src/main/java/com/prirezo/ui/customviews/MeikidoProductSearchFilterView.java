/*
 * Builds a product search filter with labelled text inputs and rows of selectable tags, then turns
 * what the user entered into a query fragment of "&key=value" pairs. buildFilterInputs, run from
 * setupContent, creates one input per entry of a string array and keeps filterValues updated as
 * text changes. setFilterGroups creates one tag row per group, and each row keeps its own list of
 * selected positions in selectedIndexes, in the same order as filterGroups. getFilterString reads
 * filterValues and selectedIndexes, so both builders must run before it.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirezo.R;
import com.prirezo.ui.customviews.flowlayout.FlowLayout;
import com.prirezo.ui.customviews.flowlayout.TagAdapter;
import com.prirezo.ui.customviews.flowlayout.TagFlowLayout;
import com.wangjie.androidbucket.log.Logger;
import com.wangjie.androidbucket.utils.ABTextUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeikidoProductSearchFilterView extends ProductSearchFilterView {
    private static final String LOG_TAG = "MeikidoProductSearchFilterView";
    private static final int DEFAULT_ROW_COUNT = 1;
    /**
     * Each group is a list of maps; "text" is shown as a tag, and "name" and "value" become the
     * query pair when that tag is selected.
     */
    List<List> filterGroups;
    /**
     * Holds one list per group, in the order of filterGroups, with the positions currently
     * selected in that group's tag row.
     */
    List<List<Integer>> selectedIndexes;
    List<TagAdapter<String>> tagAdapters;
    /**
     * Maps each key from meikido_search_exitText_value to the current text of the input at the
     * same array position.
     */
    Map<String, String> filterValues;
    private TagFlowLayout lastTagLayout;

    @Override
    public String getFilterString() {
        // Every input key is written, even when empty. For example, keys {a, b} with "x y" typed
        // into a give "&a=x+y&b=".
        StringBuilder params = new StringBuilder();
        String[] arr = getContext().getResources().getStringArray(R.array.meikido_search_exitText_value);
        int counter = 0;
        for (String key : arr) {
            params.append("&");
            params.append(key);
            params.append("=");
            try {
                // filterValues is null until buildFilterInputs has run, so calling this first
                // throws a NullPointerException.
                params.append(TextUtils.isEmpty(filterValues.get(key)) ? "" : URLEncoder.encode(filterValues.get(key), "UTF-8"));
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                Logger.e(LOG_TAG, "参数格式错误!", unsupportedEncodingException);
            }
        }

        // counter counts the selected tags written, and the default pair below relies on it.
        if (!ABTextUtil.isEmpty(selectedIndexes)) {
            for (int index = 0; index < selectedIndexes.size(); index++) {
                for (int optionIndex = 0; optionIndex < selectedIndexes.get(index).size(); optionIndex++) {
                    counter++;
                    params.append("&");
                    try {
                        // The inner index is the tag's position in its row, which equals the map's
                        // position in its group because tags were built in group order. The name
                        // is URL-encoded, but the value is appended as it stands.
                        params.append(URLEncoder.encode((String) ((Map) filterGroups.get(index).get(selectedIndexes.get(index).get(optionIndex))).get("name"), "UTF-8"));
                        params.append("=");
                        params.append((String) ((Map) filterGroups.get(index).get(selectedIndexes.get(index).get(optionIndex))).get("value"));

                    } catch (UnsupportedEncodingException unsupportedEncodingException) {
                        Logger.e(LOG_TAG, "参数格式错误!", unsupportedEncodingException);
                    } catch (NullPointerException e) {
                        Logger.e(LOG_TAG, e);
                    }
                }
            }
        }

        // When no tag is selected, or no groups were set, the fixed pair bunrui[0000]=0000 is
        // sent. Its key is encoded as "bunrui%5B0000%5D".
        if (counter == 0) {
            params.append("&");
            try {
                params.append(URLEncoder.encode("bunrui[0000]", "UTF-8"));
                params.append("=");
                params.append("0000");
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                Logger.e(LOG_TAG, "参数格式错误!", unsupportedEncodingException);
            }
        }

        return params.toString();
    }

    /**
     * Returns the live field, so later selection changes show through the returned list.
     */
    public List<List<Integer>> gettSelectedList() {
        return selectedIndexes;
    }

    @Override
    public void onReset() {
        // Only asks each adapter to refresh its views; filterValues and selectedIndexes are not
        // changed here. tagAdapters is null until setFilterGroups has run.
        for (TagAdapter<String> tagAdapter : tagAdapters) {
            tagAdapter.notifyDataChanged();
        }
    }

    @Override
    public void setupContent() {
        buildFilterInputs();
    }

    public void buildFilterInputs() {
        // On a rebuild the existing map is cleared, so values typed into earlier inputs are
        // dropped.
        if (filterValues == null) {
            filterValues = new HashMap<>();
        } else {
            filterValues.clear();
        }
        final String[] valueKeys = getContext().getResources().getStringArray(R.array.meikido_search_exitText_value);
        String[] exitTextHints = getContext().getResources().getStringArray(R.array.meikido_search_exitText);
        // The row count comes from the hint array, and valueKeys is read at the same index, so the
        // key array needs at least as many entries.
        for (int index = 0; index < exitTextHints.length; index++) {
            LinearLayout inputItem = new LinearLayout(getContext());
            inputItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            inputItem.setOrientation(LinearLayout.HORIZONTAL);
            TextView label = new TextView(getContext());
            label.setText(exitTextHints[index]);
            ClearEditText editText = new ClearEditText(getContext());
            // The view id is the row index, and the watcher uses it to find its key. Changing the
            // id would store the text under another key.
            editText.setId(index);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit overwrites the entry. Clearing the field stores "", which
                    // getFilterString writes as an empty value.
                    filterValues.put(valueKeys[editText.getId()], s.toString());
                }
            });
            label.setGravity(Gravity.CENTER);
            editText.setTextSize(12f);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2.8f);
            LinearLayout.LayoutParams llp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            inputItem.addView(label, llp);
            inputItem.addView(editText, llp2);
            contentLayout.addView(inputItem);
        }
    }


    /**
     * Adds one tag row per group; each group is a list of maps whose "text" entry is shown as the tag.
     *
     * @param filterGroups the filter groups
     */
    public void setFilterGroups(List filterGroups) {
        // tagAdapters is reset before the empty check. A null or empty argument therefore leaves
        // no adapters but keeps the previous filterGroups and selectedIndexes.
        this.tagAdapters = new ArrayList<>();
        if (filterGroups == null || filterGroups.size() == 0) {
            return;
        }
        this.filterGroups = filterGroups;
        selectedIndexes = new ArrayList<>();

        for (List tagGroup : this.filterGroups) {
            List<String> tags = new ArrayList<>();
            List<Integer> currentTagGroupSelect = new ArrayList<>();
            // Tag order follows map order, which lets a selected position index straight back into
            // the group.
            for (Map tagMap : (List<Map>) tagGroup) {
                tags.add((String) tagMap.get("text"));
            }
            TagAdapter<String> tagAdapter = new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String data) {
                    return createTagView(data);
                }
            };
            ProductSearchFilterItemView tagItem = new ProductSearchFilterItemView(getContext());
            tagAdapters.add(tagAdapter);
            // Only the group at index 0 gets the heading. The callback replaces the contents of
            // currentTagGroupSelect in place, so the same list stored in selectedIndexes sees each
            // change.
            tagItem.bindSingleSelect(this.filterGroups.indexOf(tagGroup) == 0 ? "筛选(可多选)" : "", tagAdapter, -1, indexes -> {
                currentTagGroupSelect.clear();
                currentTagGroupSelect.addAll(indexes);
            });
            selectedIndexes.add(currentTagGroupSelect);
            lastTagLayout = tagItem.getTagFlowLayout();
            contentLayout.addView(tagItem);
            // A gap view follows every tag row, including the last.
            contentLayout.addView(getGapView());
        }
        onReset();
    }

    public MeikidoProductSearchFilterView(Context context) {
        super(context);
    }

    public MeikidoProductSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeikidoProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MeikidoProductSearchFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
