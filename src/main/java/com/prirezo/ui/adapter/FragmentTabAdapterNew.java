/*
 * Pager adapter for tab pages chosen through a RadioGroup, where the pager position equals the
 * child index of the matching radio button. Pages are built lazily from fragment classes and
 * cached by position in getItem, and the two lookup methods convert between positions and child
 * view ids.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirezo.ui.base.BaseFragment;

import java.util.List;

public class FragmentTabAdapterNew extends FragmentPagerAdapter {

    private final List<Class<? extends Fragment>> fragmentClasses;

    private final FragmentManager fragmentManager;

    private final Context context;

    private final RadioGroup radioGroup;

    private final SparseArray<BaseFragment> fragmentCache;

    public FragmentTabAdapterNew(Context context, FragmentManager fm, List<Class<? extends Fragment>> fragments,
                                 RadioGroup radioGroup) {
        super(fm);
        this.context = context;
        this.fragmentManager = fm;
        this.fragmentClasses = fragments;
        this.radioGroup = radioGroup;
        fragmentCache = new SparseArray<>(fragments.size());
    }

    /**
     * index must be below the group's child count, or getChildAt returns null.
     */
    public int getTabIdAt(int index) {
        return radioGroup.getChildAt(index).getId();
    }

    public int getPositionForId(int rId) {
        // An id not found in the group yields 0, the same as the first child; example: children
        // with ids a, b, c and rId b give 1.
        int idx = 0;
        for (int j = 0; j < radioGroup.getChildCount(); j++) {
            View children = radioGroup.getChildAt(j);
            if (children.getId() == rId) {
                idx = j;
                break;
            }
        }
        return idx;
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = fragmentCache.get(position);
        if (baseFragment == null) {
            // Fragment.instantiate needs a public no-argument constructor, and each class must
            // extend BaseFragment for the cast.
            baseFragment = (BaseFragment) Fragment.instantiate(context, fragmentClasses.get(position).getName());
            fragmentCache.put(position, baseFragment);
        }
        return baseFragment;
    }

}
