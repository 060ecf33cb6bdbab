/*
 * Called when list scrolling comes to rest at its start or end; a short list may get both.
 */
package com.wangjie.androidbucket.support.recyclerview.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表停止滚动时位于顶部/底部的回调.
 */
public interface OnRecyclerViewScrollLocationListener {

    void onTopWhenScrollIdle(RecyclerView recyclerView);

    void onBottomWhenScrollIdle(RecyclerView recyclerView);
}
