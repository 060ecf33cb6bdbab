package com.prirezo.ui.tenso

import com.prirezo.ui.base.BaseViewer
import valrovik.com.provider.http.response.MultiPagerModel
import valrovik.com.provider.model.TensoPackageNewVO

/**
 * View side of one tab of the package list.
 */
interface PackagesListViewer : BaseViewer {
    /**
     * The list should show this package number; an empty one reloads the whole list.
     */
    fun onPackageNoSelected(packageNo: String)

    /**
     * True when the list reads the old tenso packages (api/tenso/complete/page/old).
     */
    fun getIsOld(): Boolean

    /**
     * Runs after every list request, succeeded or not.
     */
    fun loadCompleted()

    fun loadListSucceed(tensoPackageListResponse: MultiPagerModel<TensoPackageNewVO>, isReload: Boolean)

    /**
     * A fresh copy of one package, to replace the row with the same package number.
     */
    fun updateItem(data: TensoPackageNewVO)

    fun onDeleteSuccess()
}
