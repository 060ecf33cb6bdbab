package com.prirezo.ui.tenso

import com.prirezo.ui.base.BaseView

/**
 * 申请检品
 */
interface InspectionApplyViewer : BaseView {

    /**
     * 更新用户货币
     */
    fun setPoints(points: Int)

    /**
     * 申请检品成功
     */
    fun onInspectionApplySucceed()
}
