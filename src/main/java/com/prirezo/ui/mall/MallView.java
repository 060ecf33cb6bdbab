/*
 * View contract for the mall screen, with nothing beyond BaseView.
 */
package com.prirezo.ui.mall;

import com.prirezo.ui.base.BaseView;

public interface MallView extends BaseView {
}
