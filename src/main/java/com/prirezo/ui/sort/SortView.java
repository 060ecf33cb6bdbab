/*
 * Screen contract for SortFragment; it adds no methods to BaseView.
 */
package com.prirezo.ui.sort;

import com.prirezo.ui.base.BaseView;

public interface SortView extends BaseView {
}
