/*
 * Subclasses the subsampling image view only to turn taps on it into clicks on its parent.
 */
package com.prirezo.ui.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class MScalView extends SubsamplingScaleImageView {

  public MScalView(Context context, AttributeSet attr) {
    super(context, attr);
  }

  public MScalView(Context context) {
    super(context);
  }

  /**
   * Consumes ACTION_DOWN so the gesture's later events reach this view, and on ACTION_UP clicks
   * the parent, which must be a ViewGroup; other actions return false. super.onTouchEvent is never
   * called, so the base view's own touch handling never runs.
   */
  @Override
  public boolean onTouchEvent(@NonNull MotionEvent event) {
    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        return true;
      case MotionEvent.ACTION_MOVE:
        float moveX = event.getRawX();
        float moveY = event.getRawY();
        break;
      case MotionEvent.ACTION_UP:
        float upX = event.getRawX();
        float upY = event.getRawY();
        ((ViewGroup) getParent()).performClick();
        return true;
    }
    return false;
  }
}
