/*
 * Eases toward 1 by overshooting and settling in shrinking waves, a sine with period tension
 * inside a 2^(-10t) envelope.
 */
package com.prirezo.ui.animation;

import android.view.animation.Interpolator;

public class ElasticOutInterpolator implements Interpolator{

    private float tension = 0.4f;

    public ElasticOutInterpolator() {
    }

    /**
     *
     * @param tension 振荡周期，越小振荡越频繁
     */
    public ElasticOutInterpolator(float tension) {
        this.tension = tension;
    }
    @Override
    public float getInterpolation(float input) {
        // At input 0 the sine is -1, giving 0; at 1 the envelope is about 0.001.
        return (float) (Math.pow(2, -10 * input) *
                Math.sin((input - tension / 4) * Math.PI * 2 / tension) + 1);
    }
}
