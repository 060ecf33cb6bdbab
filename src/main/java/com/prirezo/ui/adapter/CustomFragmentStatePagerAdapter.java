/*
 * Pager adapter that builds each page lazily from a list of fragment classes and keeps the created
 * instances in a position-keyed cache. getItem fills the cache, refreshFragments walks it to call
 * onRefresh2 on pages that implement GdRefreshListener, and replaceTitle edits the title list and
 * redraws the tabs.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prirezo.ui.base.BaseFragment;
import com.prirezo.ui.gd.GdRefreshListener;

import java.util.List;

public class CustomFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private final static String TAG = "CustomFragmentStateAdapter";

    private final List<String> titles;
    private final List<Class<? extends Fragment>> fragmentClasses;
    private final FragmentManager fragmentManager;
    private final Context context;
    private final SparseArray<BaseFragment> fragmentCache;

    public CustomFragmentStatePagerAdapter(Context context, FragmentManager fm, List<Class<? extends Fragment>> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        this.fragmentManager = fm;
        this.fragmentClasses = fragments;
        this.titles = titles;
        fragmentCache = new SparseArray<>(fragments.size());
    }

    public void replaceTitle(String oldTitle, String newTitle) {
        int index = titles.indexOf(oldTitle);
        if (-1 != index) {
            // The titles list must support set; only the first matching title is replaced, and
            // notifyDataSetChanged runs even when nothing matched.
            titles.set(index, newTitle);
        }
        notifyDataSetChanged();
    }

    public void refreshFragments() {
        // Only pages that getItem has created are in the cache, so pages never requested are not
        // refreshed.
        for (int i = 0; i < fragmentCache.size(); i++) {
            Fragment fragment = fragmentCache.valueAt(i);
            if (fragment instanceof GdRefreshListener) {
                ((GdRefreshListener) fragment).onRefresh2();
            }
        }
    }


    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = fragmentCache.get(position);
        if (baseFragment == null) {
            // Fragment.instantiate needs a public no-argument constructor, and the cast requires
            // every listed class to extend BaseFragment.
            baseFragment = (BaseFragment) Fragment.instantiate(context, fragmentClasses.get(position).getName());
            fragmentCache.put(position, baseFragment);
        }
        return baseFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles.size() > position) {
            return titles.get(position);
        } else {
            return "";
        }
    }
}
