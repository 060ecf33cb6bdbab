/*
 * Builds the dialog content in code: a vertical stack with one check box per item and a text field
 * at the end. Each box writes its checked state straight back into its item. getSelectedIdList
 * then reads the items, not the boxes, so a list the caller passes in stays in step with what the
 * user ticks.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import valrovik.com.provider.model.MultiSelectBean;

/**
 * Content of the "apply on behalf" dialog: one check box per product (pre-checked as the items
 * say) and a field for the name of the person asking.
 */
public class RequestUserPickerView extends LinearLayout {

    private final List<MultiSelectBean> items;
    private final List<CheckBox> boxes = new ArrayList<>();
    private final EditText input;

    public RequestUserPickerView(Context context, List<MultiSelectBean> items) {
        super(context);
        setOrientation(VERTICAL);
        // A null list is replaced by an empty one, so the dialog shows only the text field.
        this.items = items == null ? new ArrayList<>() : items;
        // 12 dp converted to pixels; for example, density 3 gives 36 px on the sides and 18 px on
        // the top and bottom.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        for (MultiSelectBean item : this.items) {
            CheckBox box = new CheckBox(context);
            box.setText(item.getName());
            box.setChecked(item.isChecked());
            box.setTextColor(Color.parseColor("#333333"));
            // The selection lives in the item objects, not in the view.
            box.setOnCheckedChangeListener((button, checked) -> item.setChecked(checked));
            boxes.add(box);
            addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        input = new EditText(context);
        input.setSingleLine(true);
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The ids of the checked products. */
    public List<Long> getSelectedIdList() {
        List<Long> ids = new ArrayList<>();
        for (MultiSelectBean item : items) {
            if (item.isChecked()) {
                // IDs are returned in item order, and duplicate IDs are kept.
                ids.add(item.getId());
            }
        }
        return ids;
    }

    public String getInputText() {
        // Returns the text trimmed, or an empty string when there is no text.
        return input.getText() == null ? "" : input.getText().toString().trim();
    }

    public void setHint(CharSequence hint) {
        input.setHint(hint);
    }
}
