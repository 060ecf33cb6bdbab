package com.prirezo.ui.base.adapter;

import android.view.View;

/**
 * Maps each item to a title string and supplies the view that shows it.
 */
public interface SectionTitleProvider<T> {
    /**
     * 计算分割数据
     */
    String getTitle(T data);

    /**
     * 返回分割数据显示的view
     */
    View getTitleView();
}
