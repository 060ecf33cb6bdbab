/*
 * Switches the fragment shown in one container among a fixed list of tab classes by index. A
 * per-index slot list caches each tab's fragment once it is made. selectTab hides the current
 * fragment, then shows the cached one, one the manager still holds under the tab's tag, or a newly
 * instantiated one, and commits all of it in one immediate transaction. The current index starts
 * at -1 and the constructor selects the initial tab at once, so an invalid initial index leaves no
 * tab shown.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prirezo.ui.home.HomeBaseTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one of several tab fragments in a container: a tab's fragment is created the first time
 * it is selected (with the given arguments) and then kept, hidden while another tab shows.
 */
public class TabSwitcher<T extends HomeBaseTabFragment> {

    private final Context context;
    private final FragmentManager manager;
    private final List<Class<?>> tabClasses;
    @IdRes
    private final int containerId;
    private final Bundle arguments;
    private final List<T> fragments = new ArrayList<>();
    private int currentIndex = -1;

    public TabSwitcher(Context context, FragmentManager manager, List<Class<?>> tabClasses,
                       @IdRes int containerId, @Nullable Bundle arguments, int initialIndex) {
        this.context = context;
        this.manager = manager;
        this.tabClasses = tabClasses == null ? new ArrayList<>() : tabClasses;
        this.containerId = containerId;
        this.arguments = arguments;
        for (int i = 0; i < this.tabClasses.size(); i++) {
            // One null slot per tab class keeps fragments.set(index, ...) in selectTab within
            // range.
            fragments.add(null);
        }
        selectTab(initialIndex);
    }

    /** The fragment of the selected tab, or null when no tab could be shown. */
    @Nullable
    public T getCurrent() {
        return currentIndex >= 0 && currentIndex < fragments.size() ? fragments.get(currentIndex) : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @SuppressWarnings("unchecked")
    public void selectTab(int index) {
        // An out-of-range index, the tab already shown, or a manager whose state is saved all
        // return without changes; in the last case nothing is committed and the current index
        // stays.
        if (index < 0 || index >= tabClasses.size() || index == currentIndex || manager.isStateSaved()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        T current = getCurrent();
        if (current != null) {
            transaction.hide(current);
        }
        // The tag is per index, so after the manager restores its fragments the lookup below finds
        // the old tab instead of adding a second copy.
        String tag = "tab_switcher_" + index;
        T target = fragments.get(index);
        if (target == null) {
            target = (T) manager.findFragmentByTag(tag);
        }
        if (target == null) {
            // The fragment is made through the manager's FragmentFactory from the class name, and
            // each tab gets its own copy of the shared arguments Bundle.
            Fragment created = manager.getFragmentFactory().instantiate(context.getClassLoader(), tabClasses.get(index).getName());
            if (arguments != null) {
                created.setArguments(new Bundle(arguments));
            }
            target = (T) created;
            transaction.add(containerId, target, tag);
        } else {
            transaction.show(target);
        }
        fragments.set(index, target);
        // The index moves before the hints and the commit, so getCurrent() already returns the new
        // tab.
        currentIndex = index;
        // the tabs' lazy loads (BaseFragment.onFirstVisible) follow the visible hint
        if (current != null) {
            current.setUserVisibleHint(false);
        }
        target.setUserVisibleHint(true);
        // Commits synchronously, even after a state save, so the hide, show or add takes effect
        // before selectTab returns.
        transaction.commitNowAllowingStateLoss();
    }
}
