/*
 * Presenter for the mall screen, bound to a MallView through BasePresenter.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BasePresenter;

public class MallPresenter extends BasePresenter<MallView> {
}
