/*
 * Declares a pair of argument-free calls that start and stop something.
 */
package com.prirezo.ui.me.customerservice;

interface CsLifecycle {
    void start();

    void stop();
}
