/*
 * Stand-in for XPopup / XPopupExt (com.lxj.xpopup, com.lxj.xpopupext; not served by the registry):
 * only the members this project calls, written from its callers; not the library's code.
 */
package com.lxj.xpopup.enums;

/** Where an attached popup sits relative to the view it is attached to. */
public enum PopupPosition {
    Top, Bottom
}
