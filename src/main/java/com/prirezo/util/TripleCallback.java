package com.prirezo.util;

//callback with 3 arguments
public interface TripleCallback<T,R,V> {
    /**
     * Invoked with three values whose types follow T, R and V in order.
     */
    void call(T t,R r,V v);
}
