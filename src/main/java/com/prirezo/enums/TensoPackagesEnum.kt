/*
 * Maps package states to a localized label, a position index and a numeric status code, and finds
 * states by index or by status. Lookups scan the constants in declaration order and return the
 * first match, throwing TensoPackagesIndexNotFoundException when none matches.
 */
package com.prirezo.enums

import android.content.Context
import com.prirezo.R
import kotlin.jvm.JvmStatic

enum class TensoPackagesEnum
/**
 * Each constant's index equals its declaration position, and status codes rise with each later
 * state.
 */
private constructor(val nameStrId: Int, val index: Int, val status: Int) {
    all(R.string.all, 0, 0),
    waitForPreDepository(R.string.tenso_pack_wait_pre_depository, 1, 1000),
    arritedWaitForDepository(R.string.tenso_pack_arrited_wait_depository, 2, 1500),
    waitForDepository(R.string.tenso_pack_wait_depository, 3, 2000),
    waitForDeal(R.string.tenso_pack_wait_deal, 4, 3000),
    succeed(R.string.tenso_pack_succeed, 5, 4000),
    destoryed(R.string.destoryed, 6, 5000);

    fun getStatusNameStr(context: Context): String {
        return context.getString(nameStrId)
    }

    class TensoPackagesIndexNotFoundException(message: String?) : Exception(message)

    companion object {
        @JvmStatic
        @Throws(TensoPackagesIndexNotFoundException::class)
        fun getEnumByIndex(index: Int, context: Context): TensoPackagesEnum {
            // Linear scan: index 3 returns waitForDepository, while index 7 matches nothing and
            // throws.
            for (i in values().indices) {
                if (index == values()[i].index) {
                    return values()[i]
                }
            }
            throw TensoPackagesIndexNotFoundException("Not such a TensoPackage index!")
        }

        @JvmStatic
        fun getEnumByStatus(status: Int, context: Context): TensoPackagesEnum {
            for (i in values().indices) {
                if (status == values()[i].status) {
                    return values()[i]
                }
            }
            throw TensoPackagesIndexNotFoundException("Not such a TensoPackage Status!")
        }

        @JvmStatic
        @Throws(TensoPackagesIndexNotFoundException::class)
        fun getStrByIndex(index: Int, context: Context): String {
            for (i in values().indices) {
                if (index == values()[i].index) {
                    return context.getString(values()[i].nameStrId)
                }
            }
            throw TensoPackagesIndexNotFoundException("Not such a TensoPackageType Index!")
        }
    }
}
