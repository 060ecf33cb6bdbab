/*
 * Shows a bottom sheet whose rows come from a list of titles, with a matching list of click
 * listeners held beside it. setItems replaces both lists and redraws. A row tap goes through
 * onItemClick, which closes the sheet and then runs the listener at the row's current position.
 */
package com.prirezo.ui.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prirezo.R;
import com.prirezo.databinding.DialogBottomListBinding;
import com.prirezo.databinding.ItemBottomListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing actions, with a cancel button below them. The item at an index runs the
 * listener at the same index, then the sheet closes.
 */
public class BottomListDialog extends BottomSheetDialog {
    private final List<String> items = new ArrayList<>();
    private final List<View.OnClickListener> listeners = new ArrayList<>();
    private final ItemAdapter adapter = new ItemAdapter();

    public BottomListDialog(@NonNull Context context) {
        super(context);
        DialogBottomListBinding binding = DialogBottomListBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(adapter);
        binding.bottomButton.setText(R.string.cancel);
        binding.bottomButton.setOnClickListener(v -> dismiss());
    }

    /**
     * Copies both lists, so later changes to the caller's lists don't show here, and a null list
     * counts as empty. The two lists may differ in length: a row with no listener at its index, or
     * with a null listener, only closes the sheet.
     */
    public void setItems(List<String> items, List<View.OnClickListener> listeners) {
        this.items.clear();
        this.listeners.clear();
        if (items != null) this.items.addAll(items);
        if (listeners != null) this.listeners.addAll(listeners);
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(int position, View view) {
        dismiss();
        // Guards against getAdapterPosition returning NO_POSITION (-1) for a row no longer in the
        // adapter, and against indexes past the listener list. For example, 3 titles with 2
        // listeners make the third row close the sheet without any callback.
        if (position >= 0 && position < listeners.size() && listeners.get(position) != null) {
            listeners.get(position).onClick(view);
        }
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(ItemBottomListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.binding.titleTv.setText(items.get(position));
            // Hides the divider under the last row only: with 3 items, rows 0 and 1 show it and
            // row 2 does not.
            holder.binding.viewLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            // Reads the position at click time, because a holder is reused across binds and its
            // bind-time position can be stale.
            holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition(), v));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final ItemBottomListBinding binding;

        ItemHolder(ItemBottomListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
