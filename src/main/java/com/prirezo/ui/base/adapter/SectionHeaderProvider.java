package com.prirezo.ui.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * getSectionValue must not return null; SectionNewAdapter groups items by its toString.
 */
public interface SectionHeaderProvider<T,V> {
    View createSectionView(ViewGroup parent);

    V getSectionValue(T data);
}
