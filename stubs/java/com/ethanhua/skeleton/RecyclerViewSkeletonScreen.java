/*
 * Stand-in for the skeleton placeholder library (com.ethanhua.skeleton, not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Shows a number of placeholder items in the list, and its real adapter again on hide. */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    private static final int DEFAULT_COUNT = 10;

    private final RecyclerView recyclerView;
    private RecyclerView.Adapter<?> actualAdapter;
    private final int itemLayout;
    private final boolean shimmer;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.actualAdapter;
        itemLayout = builder.itemLayout;
        shimmer = builder.shimmer;
    }

    public boolean isShimmer() {
        return shimmer;
    }

    @Override
    public void show() {
        if (actualAdapter == null) {
            actualAdapter = recyclerView.getAdapter();
        }
        if (itemLayout != 0) {
            recyclerView.setAdapter(new PlaceholderAdapter(itemLayout));
        }
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    /**
     * Placeholder rows are inflated as plain views with no shimmer animation, whatever the shimmer
     * flag says. The library, by contrast, animates them when shimmer is on.
     */
    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layout;

        PlaceholderAdapter(int layout) {
            this.layout = layout;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return DEFAULT_COUNT;
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> actualAdapter;
        private int itemLayout;
        private boolean shimmer = true;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        public Builder load(@LayoutRes int itemLayout) {
            this.itemLayout = itemLayout;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
