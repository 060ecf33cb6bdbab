package com.prirezo.ui.base;

/**
 * View side of the MVP screens written in Kotlin; the screen-specific viewer interfaces extend
 * it, and BasePresenter works with it as with any BaseView.
 */
public interface BaseViewer extends BaseView {
}
