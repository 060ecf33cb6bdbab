/*
 * Declares a callback type whose call method takes no arguments.
 */
package com.prirezo.util;

public interface NoArgCallback {
    void call();
}
