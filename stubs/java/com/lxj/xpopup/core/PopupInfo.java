/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

/** The options a Builder collects for one popup. */
public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean isClickThrough;
    public boolean isTouchThrough;
    public boolean autoDismiss = true;
    public boolean isDestroyOnDismiss;
    public int offsetY;
    public PopupPosition popupPosition;
}
