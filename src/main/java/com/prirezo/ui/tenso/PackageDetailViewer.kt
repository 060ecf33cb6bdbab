/*
 * Callbacks a package detail screen receives: package info loaded or failed, and success of an
 * entry deletion, inspection cancel or unbox cancel.
 */
package com.prirezo.ui.tenso

import com.prirezo.ui.base.BaseView
import valrovik.com.provider.model.TensoPackageNewVO

interface PackageDetailViewer : BaseView {
    fun onPackageInfoSuccess(packageInfo: TensoPackageNewVO)
    fun onPackageInfoFailed(msg: String)
    fun onDeleteEntrySuccess()
    fun onCancelInspectionSuccess()
    fun onCancelUnboxSuccess()
}
