/*
 * List screen view contract, adding nothing beyond BaseView.
 */
package com.prirezo.ui.tenso;

import com.prirezo.ui.base.BaseView;

public interface TensoListView extends BaseView {
}
