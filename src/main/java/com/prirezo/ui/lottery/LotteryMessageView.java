/*
 * Callbacks for showing a success or an error message text.
 */
package com.prirezo.ui.lottery;

import com.prirezo.ui.base.BaseView;

public interface LotteryMessageView extends BaseView {
    void showSuccessMessage(String messageContent);

    void showErrorMessage(String messageContent);
}
