/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int index, String item);

    void onCancel();
}
