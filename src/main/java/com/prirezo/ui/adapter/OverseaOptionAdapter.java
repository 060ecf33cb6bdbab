/*
 * Builds each column in code as a vertical LinearLayout holding two entry slots, each an icon over
 * a title, made once per holder. Binding fills the slots with the OptionItem's first and second
 * icon and title resource ids, and a title id of 0 hides a slot. Columns split the parent's width
 * evenly. The view of the first column's first entry is kept for getFirstItemView until reset
 * clears it.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.ui.home.OverseaMallFragment;

import java.util.List;

import valrovik.com.provider.http.cookie.GlideRequests;

/**
 * The entry columns of the overseas home page: each column shows its first entry (icon above
 * title) and, when it has one, a second entry below. A tap on an entry passes the entry's view,
 * tagged with the entry's title string id, to the click listener.
 */
public class OverseaOptionAdapter extends RecyclerView.Adapter<OverseaOptionAdapter.ColumnHolder> {

    private final Context context;
    private final List<OverseaMallFragment.OptionItem> items;
    private final GlideRequests glideRequests;
    private final View.OnClickListener clickListener;
    /**
     * Set only when position 0 binds. After reset it stays null until position 0 binds again.
     */
    private View firstItemView;

    public OverseaOptionAdapter(Context context, List<OverseaMallFragment.OptionItem> items,
                                GlideRequests glideRequests, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.glideRequests = glideRequests;
        this.clickListener = clickListener;
    }

    /** Forgets the views of the previous entries before the entries are replaced. */
    public void reset() {
        firstItemView = null;
        notifyDataSetChanged();
    }

    /** The view of the first entry of the first column, once it is shown; null before. */
    public View getFirstItemView() {
        return firstItemView;
    }

    @NonNull
    @Override
    public ColumnHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        // A parent 1080 px wide with 5 columns gives 216 px per column. A parent not yet laid out
        // (width 0) makes columns wrap their content, and Math.max keeps the divisor at least 1
        // when there are no items.
        int width = parent.getWidth() > 0 ? parent.getWidth() / Math.max(1, getItemCount()) : ViewGroup.LayoutParams.WRAP_CONTENT;
        column.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Both entries are added to the column in this order, so first sits above second.
        return new ColumnHolder(column, createEntry(column), createEntry(column));
    }

    private LinearLayout createEntry(LinearLayout column) {
        // The 6 dp padding and 36 dp icon are turned into pixels by density. At density 3 they
        // become 18 px and 108 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout entry = new LinearLayout(context);
        entry.setOrientation(LinearLayout.VERTICAL);
        entry.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = Math.round(6 * density);
        entry.setPadding(padding, padding, padding, padding);
        ImageView icon = new ImageView(context);
        int size = Math.round(36 * density);
        // The icon is child 0 and the title child 1. bindEntry reads them by these indexes, so
        // this addView order must be kept.
        entry.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        entry.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return entry;
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnHolder holder, int position) {
        OverseaMallFragment.OptionItem item = items.get(position);
        bindEntry(holder.first, item.getFirstIcon(), item.getFirstTitle());
        bindEntry(holder.second, item.getSecondIcon(), item.getSecondTitle());
        // The stored view is the holder's slot itself. If that holder is later recycled for
        // another position, firstItemView still points to it.
        if (position == 0) {
            firstItemView = holder.first;
        }
    }

    private void bindEntry(LinearLayout entry, int iconRes, int titleRes) {
        // A title id of 0 means the slot has no entry. It is hidden and its listener cleared, so a
        // recycled hidden slot cannot report an earlier title.
        if (titleRes == 0) {
            entry.setVisibility(View.GONE);
            entry.setOnClickListener(null);
            return;
        }
        entry.setVisibility(View.VISIBLE);
        ImageView icon = (ImageView) entry.getChildAt(0);
        TextView title = (TextView) entry.getChildAt(1);
        // An icon id of 0 clears the image, so a recycled slot does not keep the previous entry's
        // icon.
        if (iconRes != 0) {
            glideRequests.load(iconRes).into(icon);
        } else {
            icon.setImageDrawable(null);
        }
        title.setText(titleRes);
        // The tag is the Integer string resource id. The single shared listener tells entries
        // apart by it.
        entry.setTag(titleRes);
        entry.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ColumnHolder extends RecyclerView.ViewHolder {
        final LinearLayout first;
        final LinearLayout second;

        ColumnHolder(@NonNull View itemView, LinearLayout first, LinearLayout second) {
            super(itemView);
            this.first = first;
            this.second = second;
        }
    }
}
