/*
 * Lets a tracker be told when an activity appears and when it goes away.
 */
package com.prirezo.ui.community;

public interface ActivityBinding {

    void attach(Object activity);
    void detach(Object activity);
}
