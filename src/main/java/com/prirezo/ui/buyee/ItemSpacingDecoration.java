/*
 * Gives every item of a list 6dp of empty space below it, converted to pixels through
 * DisPlayUtils.dip2px, while super leaves the top, left and right offsets at zero.
 */
package com.prirezo.ui.buyee;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wangjie.androidbucket.utils.DisPlayUtils;

class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    final CollectPagerAdapter pagerAdapter;
    ItemSpacingDecoration(CollectPagerAdapter adapter) {
        pagerAdapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = DisPlayUtils.dip2px(6);
    }
}
