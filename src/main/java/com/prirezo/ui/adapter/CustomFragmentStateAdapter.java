/*
 * Pages through fragments created from a list of classes, with one page per class and a title from
 * a parallel list. getItem creates each page's fragment once and keeps it in a position-keyed
 * cache, and later calls return the cached one. refreshFragments uses that cache to tell the
 * cached fragments that support refresh that their data changed.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.gd.GdRefreshCallback;

import java.util.List;

public class CustomFragmentStateAdapter extends FragmentStatePagerAdapter {

    private static final String TAG = "CustomFragmentStateAdapter";
    private List<Class<? extends Fragment>> fragmentClasses;
    private List<String> titles;
    private FragmentManager fragmentManager;
    /**
     * Holds every fragment that getItem has created, by position; entries are never removed.
     */
    private SparseArray<BaseFragment> fragmentCache;
    private Context context;

    public CustomFragmentStateAdapter(Context context, FragmentManager fragmentManager, List<Class<? extends Fragment>> fragmentClasses, List<String> titles) {
        super(fragmentManager);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.fragmentClasses = fragmentClasses;
        this.titles = titles;
        fragmentCache = new SparseArray<>(fragmentClasses.size());
    }

    /**
     * Only the first matching title is replaced, yet the adapter is notified even when none match.
     */
    public void replaceTitle(String old, String replace) {
        int pos = titles.indexOf(old);
        if (-1 != pos) {
            titles.set(pos, replace);
        }
        notifyDataSetChanged();
    }

    public void refreshFragments() {
        // Only fragments already in the cache are reached, so pages that were never requested get
        // no callback.
        for (int i = 0; i < fragmentCache.size(); i++) {
            Fragment fragment = fragmentCache.valueAt(i);
            if (fragment instanceof GdRefreshCallback) {
                ((GdRefreshCallback) fragment).onDataChanged();
            }
        }
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = fragmentCache.get(position);

        if (fragment == null) {
            // Fragment.instantiate builds the fragment by class name, and the next line casts it
            // to BaseFragment, so every listed class must extend BaseFragment.
            fragment = Fragment.instantiate(context, fragmentClasses.get(position).getName());
            fragmentCache.put(position, (BaseFragment)fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles list shorter than the class list yields an empty title for the extra pages.
        if (titles.size() > position) {
            return titles.get(position);
        }
        return "";
    }
}
