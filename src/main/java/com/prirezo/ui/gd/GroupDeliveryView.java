/*
 * Declares no methods beyond those inherited from BaseView.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BaseView;

public interface GroupDeliveryView extends BaseView {
}
