/*
 * Binds GroupedCountry rows to list item views and maps group initials to row positions for the
 * SideBar. The list passed to the constructor or to setItems is kept by reference, not copied, so
 * the activity's own list is what gets shown. Each row shows a name and code, and only the first
 * row of a group also shows the group header.
 */
package com.prirezo.util.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.prirezo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryAdapter extends BaseAdapter implements
        SectionIndexer {

    LayoutInflater inflater; // 解析布局文件
    private final Context context;
    /**
     * A null list is replaced by an empty one so that getCount and getView never see null.
     */
    private List<GroupedCountry> items;  // 集合

    public CountryAdapter(final Context context, List<GroupedCountry> items) {
        this.context = context;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }


    public void setItems(List<GroupedCountry> newList) {
        if (newList == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = newList;
        }
        this.notifyDataSetChanged();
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


    /**
     * Scans the rows in order for the first whose uppercased group starts with the given
     * character, returning -1 when none does. A section value of 42 returns row 0 at once.
     * Example: groups A, A, B with section 'B' give 2.
     */
    @Override
    public int getPositionForSection(int section) {
        if (section == 42) return 0;

        for (int i = 0; i < getCount(); i++) {
            String sortStr = items.get(i).group.toUpperCase(Locale.CHINESE);
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the group's first character as it stands; getPositionForSection uppercases the
        // group before comparing.
        return items.get(position).group.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        GroupedCountry country = items.get(position);
        // Inflates the row and caches its three text views only for new rows; recycled rows reuse
        // the holder stored in their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.coogame_country_item, null);
            holder.catalogView = convertView
                    .findViewById(R.id.country_catalog);
            holder.nameView = convertView
                    .findViewById(R.id.country_name);
            holder.numberView = convertView.findViewById(R.id.country_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 当前分类的第一个元素显示它的分类
        int section = getSectionForPosition(position);
        // Example: with groups A, A, B, position 1 has section 'A', whose first row is 0, so its
        // header is hidden. Position 2 starts group B and shows its header.
        if (position == getPositionForSection(section))
        {
            holder.catalogView.setVisibility(View.VISIBLE);
            holder.catalogView.setText(country.group);
        }
        else
        {
            holder.catalogView.setVisibility(View.GONE);
        }

        holder.nameView.setText(items.get(position).name);
        holder.numberView.setText(items.get(position).code);

        return convertView;
    }

    public static class ViewHolder {
        public TextView catalogView;
        public TextView nameView;
        public TextView numberView;
    }
}
