/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeSelected(Date date, View view);

    void onCancel();
}
