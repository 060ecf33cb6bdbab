package com.prirezo.ui.point;

import com.prirezo.ui.base.BaseView;

/**
 * View type for PointPresenter that adds nothing to BaseView.
 */
public interface PointView extends BaseView {
}
