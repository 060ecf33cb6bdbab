/*
 * Each position binds one string from the private list to its inflated text view, and the item
 * count is the list's size.
 */
package com.prirezo.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a product's characteristics as a wrap of text chips, one item_mercari_characteristic
 * text view each.
 */
public class MercariCharacteristicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's only data, indexed directly by row position. Rows show whatever strings it
     * holds.
     */
    private final List<String> characteristics = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast needs the layout's root to be a TextView. onBindViewHolder casts itemView the
        // same way.
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mercari_characteristic, parent, false);
        // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract. It
        // needs no fields, since itemView is the text view itself.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(characteristics.get(position));
    }

    @Override
    public int getItemCount() {
        return characteristics.size();
    }
}
