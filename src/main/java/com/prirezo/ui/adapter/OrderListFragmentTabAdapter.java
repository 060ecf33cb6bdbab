package com.prirezo.ui.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The order list's pages, one fragment per class, made once and kept by position. After the
 * activity is recreated, restoreFragments puts the fragments the manager brought back in their
 * places, so getFragment returns the fragment that is on screen.
 */
public class OrderListFragmentTabAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Class<? extends Fragment>> fragmentClasses;
    private final SparseArray<Fragment> fragments;

    public OrderListFragmentTabAdapter(Context context, FragmentManager fm, List<Class<? extends Fragment>> fragmentClasses) {
        // BaseFragment starts a page's first load from setUserVisibleHint, which this behaviour calls.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.context = context;
        this.fragmentClasses = fragmentClasses;
        this.fragments = new SparseArray<>(fragmentClasses.size());
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public Fragment getFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = Fragment.instantiate(context, fragmentClasses.get(position).getName());
            fragments.put(position, fragment);
        }
        return fragment;
    }

    /** Keeps each restored fragment at the position of its class. */
    public void restoreFragments(List<Fragment> restored) {
        if (restored == null) return;
        for (Fragment fragment : restored) {
            int position = fragmentClasses.indexOf(fragment.getClass());
            if (position >= 0) {
                fragments.put(position, fragment);
            }
        }
    }
}
