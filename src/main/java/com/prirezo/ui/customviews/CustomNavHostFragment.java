/*
 * Hosts the main tabs with a navigator that keeps its own back stack. That stack is a deque of
 * destination ids, stored as fragment tags. Navigating pushes a tag and hides or shows fragments
 * found by tag. The deque is written into the navigator's saved state and read back after
 * recreation. Navigating and popping both do nothing once the fragment manager has saved its
 * state.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Navigation host of the main tabs. Its fragment navigator keeps every tab fragment alive:
 * navigating hides the current fragment and shows the target (adding it the first time) instead
 * of replacing it, so each tab keeps its state and gets onHiddenChanged calls. The navigator is
 * registered under the name "fragment", so the graph's fragment destinations use it.
 */
public class CustomNavHostFragment extends NavHostFragment {

    @SuppressWarnings("deprecation")
    @NonNull
    @Override
    protected Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        // The host's own view id serves as the container for child fragments; when the host has no
        // id, the navigation library's default container id is used.
        int containerId = getId();
        if (containerId == 0 || containerId == View.NO_ID) {
            containerId = androidx.navigation.fragment.R.id.nav_host_fragment_container;
        }
        return new KeepStateNavigator(requireContext(), getChildFragmentManager(), containerId);
    }

    @Navigator.Name("fragment")
    public static class KeepStateNavigator extends FragmentNavigator {
        /**
         * Bundle key under which the tag deque is saved and restored.
         */
        private static final String KEY_TAGS = "keep_state_navigator:tags";

        private final Context context;
        private final FragmentManager manager;
        private final int containerId;
        /**
         * Back stack of destination tags, oldest first; one tag may appear more than once, for
         * example A, B, A after navigating back to A.
         */
        private final ArrayDeque<String> tags = new ArrayDeque<>();

        public KeepStateNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
            super(context, manager, containerId);
            this.context = context;
            this.manager = manager;
            this.containerId = containerId;
        }

        @Nullable
        @Override
        public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                       @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
            // Returning null reports that no navigation happened, since committing a transaction
            // after state is saved would throw.
            if (manager.isStateSaved()) {
                return null;
            }
            String tag = String.valueOf(destination.getId());
            boolean singleTop = navOptions != null && navOptions.shouldLaunchSingleTop();
            // A single-top navigation to the destination already on top changes nothing and pushes
            // no tag.
            if (singleTop && tag.equals(tags.peekLast())) {
                return null;
            }
            FragmentTransaction transaction = manager.beginTransaction();
            if (navOptions != null) {
                // NavOptions reports an unset animation as a negative value; clamping to 0 means
                // no animation for that slot.
                transaction.setCustomAnimations(
                        Math.max(navOptions.getEnterAnim(), 0),
                        Math.max(navOptions.getExitAnim(), 0),
                        Math.max(navOptions.getPopEnterAnim(), 0),
                        Math.max(navOptions.getPopExitAnim(), 0));
            }
            Fragment current = manager.getPrimaryNavigationFragment();
            if (current != null && !tag.equals(current.getTag())) {
                transaction.hide(current);
            }
            // An existing fragment is only shown again, so this call's arguments reach only a
            // fragment created here.
            Fragment target = manager.findFragmentByTag(tag);
            if (target == null) {
                target = manager.getFragmentFactory().instantiate(context.getClassLoader(), destination.getClassName());
                target.setArguments(args);
                transaction.add(containerId, target, tag);
            } else {
                transaction.show(target);
            }
            transaction.setPrimaryNavigationFragment(target);
            transaction.setReorderingAllowed(true);
            transaction.commit();
            // The tag is pushed even when the fragment already existed, so popping returns to tabs
            // in the order they were visited.
            tags.addLast(tag);
            return destination;
        }

        @Override
        public boolean popBackStack() {
            if (tags.isEmpty() || manager.isStateSaved()) {
                return false;
            }
            // Example: popping tags A, B leaves A; B is hidden, A is shown and becomes primary,
            // and B stays in the manager for the next visit.
            String top = tags.removeLast();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment topFragment = manager.findFragmentByTag(top);
            String previous = tags.peekLast();
            Fragment previousFragment = previous == null ? null : manager.findFragmentByTag(previous);
            // When the previous entry has the same tag, the popped fragment is also the one to
            // show, so it is not hidden.
            if (topFragment != null && !top.equals(previous)) {
                transaction.hide(topFragment);
            }
            if (previousFragment != null) {
                transaction.show(previousFragment);
                transaction.setPrimaryNavigationFragment(previousFragment);
            }
            transaction.setReorderingAllowed(true);
            transaction.commit();
            return true;
        }

        @Nullable
        @Override
        public Bundle onSaveState() {
            Bundle state = super.onSaveState();
            if (state == null) {
                state = new Bundle();
            }
            // Copied into a list because a Bundle stores string lists, not deques.
            state.putStringArrayList(KEY_TAGS, new ArrayList<>(tags));
            return state;
        }

        @Override
        public void onRestoreState(@Nullable Bundle savedState) {
            super.onRestoreState(savedState);
            if (savedState != null) {
                ArrayList<String> saved = savedState.getStringArrayList(KEY_TAGS);
                // The deque is replaced only when saved tags exist; otherwise it keeps its current
                // entries.
                if (saved != null) {
                    tags.clear();
                    tags.addAll(saved);
                }
            }
        }
    }
}
