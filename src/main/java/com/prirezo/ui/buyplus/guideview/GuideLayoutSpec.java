/*
 * Contract for one guide view: createView supplies the view, and the margin and gravity getters
 * feed the MaskView layout params that GuideViewHelper builds around it.
 */
package com.prirezo.ui.buyplus.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface GuideLayoutSpec {

    int ALIGN_CENTER = 16;
    int ALIGN_TOP = 48;
    int ALIGN_BOTTOM = 32;
    int ONE = 1;
    int THREE = 3;
    int FOUR = 4;
    int TWO = 2;
    int FIVE = 5;
    int ZERO = 0;
    int UNIT = ONE;

    View createView(LayoutInflater inflater);

    int getLeftMargin();

    int getTopMargin();

    int getRightMargin();

    int getGravity();

}
