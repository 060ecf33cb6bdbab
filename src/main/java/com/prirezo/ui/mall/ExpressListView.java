/*
 * A linear layout that only inflates a fixed layout into itself; the one-argument constructor
 * delegates to the attribute constructor, which inflates after superclass setup.
 */
package com.prirezo.ui.mall;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.prirezo.R;

class ExpressListView extends LinearLayout {

    public ExpressListView(Context context) {
        this(context, null);
    }

    private void initView() {
        inflate(getContext(), R.layout.view_express_list, this);
    }

    public ExpressListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

}
