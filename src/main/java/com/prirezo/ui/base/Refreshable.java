/*
 * Declares one refresh call that implementers run on demand.
 */
package com.prirezo.ui.base;

public interface Refreshable {
    void refresh();
}
