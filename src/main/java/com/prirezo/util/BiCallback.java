/*
 * Callback that takes two values of independent types and returns nothing.
 */
package com.prirezo.util;

public interface BiCallback<T, R> {
    void call(T t, R r);
}
