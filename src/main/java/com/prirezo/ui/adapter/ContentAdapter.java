/*
 * List adapter that renders ContentDTO names, with the first row acting as a bold heading that
 * cannot be clicked. getView reuses rows through a ContentViewHolder stored as the view tag,
 * resets the style on every call, then applies heading, selection and highlight colors.
 * setSelectedItem and setHighlightedName only store values, so the list must be redrawn before
 * they show.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirezo.R;

import java.util.List;

import androidx.annotation.NonNull;

import valrovik.com.provider.http.response.ContentDTO;

public class ContentAdapter extends BaseAdapter {

    List<ContentDTO> items;
    Context context;
    String highlightedName = "";

    ContentDTO selectedItem;

    public ContentAdapter(@NonNull Context context, @NonNull List<ContentDTO> items) {
        this.context = context;
        this.items = items;
    }

    public void setSelectedItem(@NonNull ContentDTO selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void setHighlightedName(String highlightedName) {
        this.highlightedName = highlightedName;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.custom_content_list_item, null);
            // the holder attaches itself to the view as its tag
            new ContentViewHolder(convertView);
        }
        // A recycled view carries the holder that was set as its tag when it was first inflated.
        ContentViewHolder viewHolder = (ContentViewHolder) convertView.getTag();

        viewHolder.selectionTv.setText(items.get(position).getName());
        // Typeface and color are reset on each call because a recycled view may still carry
        // heading or highlight styling.
        viewHolder.selectionTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        viewHolder.selectionTv.setTextColor(context.getResources().getColor(R.color._666666));


        if (position == 0) {
            viewHolder.selectionTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Compares by reference, so the selection color applies only when selectedItem is the
            // same object as the first item.
            if (selectedItem != null && selectedItem == items.get(position)) {
                viewHolder.selectionTv.setTextColor(context.getResources().getColor(R.color._f59b00));
            }
        }
        // Checked last, so a name matching highlightedName gets this color over the heading and
        // default colors; TextUtils.equals also matches two null values.
        if (TextUtils.equals(items.get(position).getName(), highlightedName)) {
            viewHolder.selectionTv.setTextColor(context.getResources().getColor(R.color._ff6868));
        }

        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is the heading row and cannot be clicked.
        if (position == 0) {
            return false;
        } else {
            return true;
        }

    }

    class ContentViewHolder {
        @BindView(R.id.content_tv)
        TextView selectionTv;

        ContentViewHolder(View view) {
            ButterKnife.bind(this, view);
            view.setTag(this);
        }
    }
}
