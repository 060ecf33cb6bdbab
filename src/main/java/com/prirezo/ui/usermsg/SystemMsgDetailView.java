/*
 * Callbacks for showing one loaded system message or an error text.
 */
package com.prirezo.ui.usermsg;

import com.prirezo.ui.base.BaseView;

import valrovik.com.provider.model.SystemMsg;

public interface SystemMsgDetailView extends BaseView {
    void showSystemMsg(SystemMsg systemMsg);

    void showError(String errorMsg);
}
