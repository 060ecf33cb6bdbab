/*
 * A FlexboxLayoutManager whose generateLayoutParams turns any incoming params into Flexbox
 * LayoutParams, keeping the RecyclerView or margin data the source type carries.
 */
package com.prirezo.ui.customviews;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public class CustomFlexboxLayoutManager extends FlexboxLayoutManager {

    public CustomFlexboxLayoutManager(Context context) {
        super(context);
    }


    public CustomFlexboxLayoutManager(Context context, int flexDirection) {
        super(context, flexDirection);
    }

    public CustomFlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // The most specific type is tested first, because RecyclerView.LayoutParams is itself a
        // MarginLayoutParams subclass and would otherwise match the second branch.
        if (lp instanceof RecyclerView.LayoutParams) {
            return new FlexboxLayoutManager.LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new LayoutParams(lp);
        }
    }
}
