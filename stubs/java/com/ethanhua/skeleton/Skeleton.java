/*
 * Stand-in for the skeleton placeholder library (com.ethanhua.skeleton, not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.ethanhua.skeleton;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {
    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }

    public static RecyclerViewSkeletonScreen.Builder bind(RecyclerView recyclerView) {
        return new RecyclerViewSkeletonScreen.Builder(recyclerView);
    }
}
