/*
 * Pager adapter over a ready-made list of fragments with a parallel list of tab titles; the page
 * count follows the fragment list only.
 */
package com.prirezo.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private final static String TAG = "CustomFragmentPagerAdapter";

    private final List<String> titles;
    private final List<? extends Fragment> fragments;

    public CustomFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Past the end of the list this returns null rather than throwing.
        if (fragments.size() > position) {
            return fragments.get(position);
        } else {
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than fragments; missing ones read as an empty string.
        if (titles.size() > position) {
            return titles.get(position);
        } else {
            return "";
        }
    }
}
