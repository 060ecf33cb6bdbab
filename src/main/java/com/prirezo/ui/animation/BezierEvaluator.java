/*
 * Computes each point on a quadratic Bezier curve from the animation start to its end, bent toward
 * one fixed control point.
 */
package com.prirezo.ui.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Quadratic Bezier curve through the given control point.
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {
    private PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF result = new PointF();
        // At t = 0.5 the weights are 0.25, 0.5 and 0.25, so start x 0, control x 100 and end x 100
        // give 75.
        result.x = (1 - t) * (1 - t) * (startValue.x) + 2 * t * (1 - t) * (controlPoint.x)
                + t * t * (endValue.x);
        result.y = (1 - t) * (1 - t) * startValue.y + 2 * t * (1 - t) * (controlPoint.y)
                + t * t * (endValue.y);
        return result;
    }
}
