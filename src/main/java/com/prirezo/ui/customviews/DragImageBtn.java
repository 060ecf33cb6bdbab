package com.prirezo.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The icon of a draggable button. It ignores touches, which go to the draggable parent, except
 * the ones the parent hands it on purpose while dispatching is switched on (a tap).
 */
public class DragImageBtn extends AppCompatImageView {

    private boolean dispatch;

    public DragImageBtn(Context context) {
        super(context);
    }

    public DragImageBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragImageBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDispatch(boolean dispatch) {
        this.dispatch = dispatch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!dispatch) {
            return false;
        }
        // The parent hands over the tap as one event, so the click is performed at once.
        if (hasOnClickListeners()) {
            return performClick();
        }
        return super.dispatchTouchEvent(event);
    }
}
