/*
 * Stand-in for the skeleton placeholder library (com.ethanhua.skeleton, not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/** Puts the placeholder layout in the place of the view in its parent, and the view back on hide. */
public class ViewSkeletonScreen implements SkeletonScreen {
    private final View actualView;
    private final int layoutRes;
    private final boolean shimmer;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layoutRes = builder.layoutRes;
        shimmer = builder.shimmer;
    }

    public boolean isShimmer() {
        return shimmer;
    }

    @Override
    public void show() {
        ViewGroup parent = actualView.getParent() instanceof ViewGroup ? (ViewGroup) actualView.getParent() : null;
        if (parent == null || skeletonView != null || layoutRes == 0) {
            return;
        }
        int index = parent.indexOfChild(actualView);
        // The layout goes in exactly as inflated, with no shimmer animation whatever shimmer is
        // set to. The library, by contrast, animates the placeholder when shimmer is on.
        skeletonView = LayoutInflater.from(actualView.getContext()).inflate(layoutRes, parent, false);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        skeletonView.setId(actualView.getId());
        parent.removeViewAt(index);
        parent.addView(skeletonView, index, params);
    }

    @Override
    public void hide() {
        if (skeletonView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(actualView, index, params);
        }
        skeletonView = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;

        Builder(View view) {
            this.view = view;
        }

        public Builder load(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
