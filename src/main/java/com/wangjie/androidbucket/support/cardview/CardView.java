/*
 * Rounded, shadowed card container that is the AndroidX CardView under this package. Each
 * constructor forwards unchanged, so it inflates from XML like its base.
 */
package com.wangjie.androidbucket.support.cardview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 卡片容器 (圆角, 阴影), 即 AndroidX 的 CardView.
 */
public class CardView extends androidx.cardview.widget.CardView {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
