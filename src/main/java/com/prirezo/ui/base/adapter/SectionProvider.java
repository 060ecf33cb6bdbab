package com.prirezo.ui.base.adapter;

import android.view.View;

/**
 * Items whose names are equal share a single header row. createHeaderView gets no parent view.
 */
public interface SectionProvider<T> {
    /**
     * 将Item区分成"标题-条目"，在两者间插入分隔符号，应该自己本身具有替换。
     *
     * @param t 是实体对象
     * @return RecyclerView Item View的分隔符号，应该有提供，否则应该抛出空指针异常的提示。
     */
    String getSectionName(T t);

    /**
     * @return 返回需要显示在RecyclerView分隔处的View，通常是TextView
     */
    View createHeaderView();
}
