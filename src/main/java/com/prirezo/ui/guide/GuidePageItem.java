/*
 * Describes one guide overlay page: a layout to inflate plus gravity and margins that a guide view
 * reads through GuideLayoutSpec. The inflated page's next button forwards clicks to an optional
 * listener.
 */
package com.prirezo.ui.guide;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.prirezo.R;
import com.prirezo.ui.buyplus.guideview.GuideLayoutSpec;

public class GuidePageItem implements GuideLayoutSpec {
    private int gravity;
    private int offsetX;
    private int offsetY;
    private int alignment;
    @LayoutRes
    private int layoutRes;

    private GuideNextListener listener;

    public GuidePageItem(@LayoutRes int layoutId, int marginLeft, int marginTop,
                         int gravity, int alignment, GuideNextListener listener) {
        layoutRes = layoutId;
        offsetX = marginLeft;
        offsetY = marginTop;
        this.gravity = gravity;
        this.alignment = alignment;
        this.listener = listener;
    }

    private void onNextClicked(View v) {
        // A null listener makes the next button do nothing.
        if (listener != null) {
            listener.onNext();
        }
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public int getLeftMargin() {
        return offsetX;
    }

    @Override
    public int getTopMargin() {
        return offsetY;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes are not turned into layout params.
        View view = inflater.inflate(layoutRes, null);
        // The layout must contain btn_next, or findViewById returns null and this call throws.
        view.findViewById(R.id.btn_next).setOnClickListener(this::onNextClicked);
        return view;
    }

    @Override
    public int getRightMargin() {
        // The constructor's alignment value is returned here as the right margin.
        return alignment;
    }

    public interface GuideNextListener {
        void onNext();
    }
}
