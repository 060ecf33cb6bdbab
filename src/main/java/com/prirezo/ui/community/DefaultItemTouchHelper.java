/*
 * Wraps YolandaItemTouchHelper around a DefaultItemTouchHelpCallback built from the given
 * listener, and forwards the drag and swipe switches to that callback.
 */
package com.prirezo.ui.community;

public class DefaultItemTouchHelper extends YolandaItemTouchHelper {
    private final DefaultItemTouchHelpCallback callback;

    public DefaultItemTouchHelper(DefaultItemTouchHelpCallback.ItemMoveListener listener) {
        super(new DefaultItemTouchHelpCallback(listener));
        // Gets back the callback built in the super call, since Java doesn't allow storing it
        // before super().
        callback = (DefaultItemTouchHelpCallback) getCallback();
    }

    public void setLongPressDragEnabled(boolean enable) {
        callback.setLongPressDragEnabled(enable);
    }

    public void setSwipeEnabled(boolean enable) {
        callback.setSwipeEnabled(enable);
    }
}
