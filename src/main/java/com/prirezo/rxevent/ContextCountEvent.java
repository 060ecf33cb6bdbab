/*
 * Pairs an Android Context with an int count, both required by the only constructor and
 * replaceable through setters.
 */
package com.prirezo.rxevent;

import android.content.Context;

import java.io.Serializable;

public class ContextCountEvent implements Serializable {

    /**
     * Stored exactly as passed in, with no conversion.
     */
    private Context context;
    private int count;

    public Context getContext() {
        return context;
    }

    public int getCount() {
        return count;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ContextCountEvent(Context context, int count) {
        this.context = context;
        this.count = count;
    }
}
