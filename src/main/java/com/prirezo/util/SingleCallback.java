/*
 * Declares a generic callback type whose call method takes one value.
 */
package com.prirezo.util;

public interface SingleCallback<T> {
    void call(T t);
}
