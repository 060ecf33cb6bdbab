/*
 * Callbacks the main presenter uses: unread-marker visibility and gray-scale confirmation.
 */
package com.prirezo.ui.main;

import com.prirezo.ui.base.BaseView;

public interface MainView extends BaseView {
    void setUnreadVisible(boolean visible);
    void onGrayScaleVerified();
}
