/*
 * `ArrayAdapter` that keeps its own copy of the item texts, updated in the constructor, `addAll`
 * and `clear`, and uses that copy to fill drop-down rows. Position 0 gets a different drop-down
 * layout from the other positions. Other base mutators such as `add`, `insert` or `remove` are not
 * overridden, so they change only the base list.
 */
package com.prirezo.ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirezo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SpinnerStringAdapter extends ArrayAdapter {
    public SpinnerStringAdapter(@NonNull Context context, int resource, @NonNull List objects) {
        super(context, resource, objects);
        // Copies the initial items; with a raw `List`, entries are expected to be Strings when
        // they are later read as text.
        itemTexts.clear();
        itemTexts.addAll(objects);
    }
    /**
     * Field initializers run after `super(...)` returns, so `getContext()` already has a value
     * here.
     */
    LayoutInflater inflater = LayoutInflater.from(getContext());
    private final List<String> itemTexts = new ArrayList<>();

    private String selectedValue;

    public void setSelectedValue(String selectedValue) {

        this.selectedValue = selectedValue;
    }

    @Override
    public void addAll(@NonNull Collection collection) {
        super.addAll(collection);
        itemTexts.addAll(collection);
    }

    @Override
    public void clear() {
        super.clear();
        itemTexts.clear();
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Position 0 uses the box-style layout and other rows use the drop style; a new view is
        // inflated every time instead of reusing `convertView`.
        if (position == 0) {
            convertView = inflater.inflate(R.layout.item_spinner_box_style, parent, false);
            TextView textView = (TextView)convertView;
            textView.setText(itemTexts.get(position));
        } else {
            convertView = inflater.inflate(R.layout.item_drop_spinner_box_style, parent, false);
            TextView textView = (TextView)convertView;
            textView.setText(itemTexts.get(position));
        }
        return convertView;
    }
}
