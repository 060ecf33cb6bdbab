/*
 * Backs the pop-up's RecyclerView with its own list of (name, id) pairs. submitList replaces the
 * whole content and redraws, and each row is a single-line TextView built in code. A click hands
 * the listener the adapter, the row view and the row's current position, leaving the lookup of the
 * pair to the listener, for example through getItems().
 */
package com.prirezo.ui.base.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Rows of the list pop-up: each row shows the first part (the name) of a (name, id) pair, 44dp
 * high, and a click reports the row's position.
 */
public class PopListAdapter extends RecyclerView.Adapter<PopListAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void onItemClick(PopListAdapter adapter, View view, int position);
    }

    private final List<Pair<String, String>> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void submitList(List<Pair<String, String>> list) {
        // Copies into the adapter's own list, so later changes to the passed list do not reach the
        // adapter; a null list clears all rows.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<Pair<String, String>> getItems() {
        // Returns the live internal list, not a copy; changing it without notifying leaves the
        // rows out of step.
        return items;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Row height is 44 dp converted to px by DensityUtils, with 12 dp side padding and 14 sp
        // dark grey text on white.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(44f)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dp(12f);
        textView.setPadding(padding, 0, padding, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundColor(Color.WHITE);
        // Single line keeps a long name from growing past the row's fixed height.
        textView.setSingleLine(true);
        return new ItemHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.textView.setText(items.get(position).getFirst());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when clicked, so it matches the row's place after any change;
            // NO_POSITION (a row being removed) is not reported.
            int adapterPosition = holder.getAdapterPosition();
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(PopListAdapter.this, v, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ItemHolder(@NonNull TextView itemView) {
            super(itemView);
            this.textView = itemView;
        }
    }
}
