/*
 * Presenter for GroupDeliveryView that adds nothing to BasePresenter.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BasePresenter;

public class GroupDeliveryPlaceholderPresenter extends BasePresenter<GroupDeliveryView> {
}
