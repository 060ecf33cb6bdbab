/*
 * Presenter bound to the shared group-delivery view, adding nothing to its base.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BasePresenter;

public class GdPresenter extends BasePresenter<GdBaseView> {
}
