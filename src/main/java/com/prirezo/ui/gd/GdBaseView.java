/*
 * Shared view contract for group-delivery screens, with no methods of its own.
 */
package com.prirezo.ui.gd;

import com.prirezo.ui.base.BaseView;

public interface GdBaseView extends BaseView {

}
