/*
 * Manages which order-status shortcut icons the "me" page shows, and in what order, for each user
 * and region. A fixed icon catalog is filtered against a list of ids that is stored as JSON in
 * MMKV, under a per-user store and a region-specific key, and sorted by each id's position in that
 * list. switchTheCurListByRegion points the shared inUserList at the Chinese or overseas defaults
 * before each read; getIconList loads the list, and setChanged writes it and raises a flag that
 * getIconList clears. A separate store keeps the last oversea flag so that listeners can poll a
 * one-shot change signal.
 */
package com.prirezo.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirezo.R
import com.wangjie.androidbucket.utils.MMKVManager
import com.wangjie.androidbucket.utils.SetUtil
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.repository.AreaFunctions
import valrovik.com.provider.repository.CountryDataRepository
import java.util.Collections

class MeOrderManager {

    companion object {
        /**
         * The key is built on each access from the current user id.
         * The id sits inside literal braces, e.g. "me_order_manager_{42}".
         */
        private val ME_ORDER_MANAGER get() = "me_order_manager_{${UserPreference.getUserId()}}"

        /**
         * Maps an icon id to a page index read through getPageIndex. Most ids map to themselves,
         * but 12 through 15 each shift up by one, 16 maps to 12, and 45 and 46 swap; for example,
         * getPageIndex(12) returns 13.
         */
        private val indexPositionMap = hashMapOf(
            10 to 10,
            11 to 11,
            12 to 13,
            13 to 14,
            14 to 15,
            15 to 16,
            16 to 12,
            20 to 20,
            21 to 21,
            30 to 30,
            31 to 31,
            32 to 32,
            33 to 33,
            34 to 34,
            35 to 35,
            36 to 36,
            40 to 40,
            41 to 41,
            42 to 42,
            43 to 43,
            44 to 44,
            46 to 45,
            45 to 46,
            50 to 50,
            51 to 51,
            52 to 52,
            53 to 53,
            54 to 54,
            55 to 55,
            60 to 60,
            61 to 61,
            62 to 62,
            63 to 63,
            64 to 64
        )

        /**
         * Maps an icon id to a numeric code for getPageAnalytic; ids absent here, such as 10 or
         * 13, yield -1.
         */
        private val analyticMap = hashMapOf(
            11 to 1,
            12 to 2,
            14 to 3,
            15 to 4,
            20 to 5,
            21 to 6,
            31 to 10,
            32 to 11,
            33 to 8,
            34 to 9,
            35 to 12,
            41 to 13,
            42 to 14,
            43 to 15,
            44 to 16,
            46 to 22,
            51 to 18,
            52 to 19,
            53 to 20,
            54 to 17,
            60 to 21
        )

        /**
         * Catalog of every selectable icon; its own order does not matter for display, because
         * getIconList re-sorts the matches by their position in inUserList.
         */
        private val iconList: List<MeOrderIconIndexDTO> = mutableListOf(
            // 代采
            MeOrderIconIndexDTO(11, R.drawable.icon_me_order_oversea_wait_pay, R.string.wait_pay),
            MeOrderIconIndexDTO(12, R.drawable.icon_me_order_oversea_wait_pay_carriage, R.string.wait_pay_carriage),
            MeOrderIconIndexDTO(14, R.drawable.icon_me_order_oversea_wait_refund, R.string.wait_pay_back),
            MeOrderIconIndexDTO(15, R.drawable.icon_me_order_oversea_wait_confrim_quality, R.string.confirm_quality),
            MeOrderIconIndexDTO(21, R.drawable.icon_me_order_buy_plus_go_balance, R.string.buy_plus_balance),
            MeOrderIconIndexDTO(20, R.drawable.icon_me_order_buy_plus_in_review, R.string.buy_plus_verify),
            // 自配
            MeOrderIconIndexDTO(33, R.drawable.icon_me_order_self_wait_send, R.string.wait_send_product),
            MeOrderIconIndexDTO(34, R.drawable.icon_me_order_self_wait_receipt, R.string.wait_receive_product),
            MeOrderIconIndexDTO(31, R.drawable.icon_me_order_self_wait_pay, R.string.wait_pay),
            MeOrderIconIndexDTO(32, R.drawable.icon_me_order_self_wait_pay_second, R.string.wait_re_pay),
            MeOrderIconIndexDTO(35, R.drawable.icon_me_order_self_refund_and_after_sale, R.string.wait_refund_product),
            // 同屏
            MeOrderIconIndexDTO(44, R.drawable.icon_me_order_tp_wait_receipt, R.string.wait_receive_product),
            MeOrderIconIndexDTO(43, R.drawable.icon_me_order_tp_wait_send, R.string.wait_send_product),
            MeOrderIconIndexDTO(41, R.drawable.icon_me_order_tp_wait_pay, R.string.wait_pay),
            MeOrderIconIndexDTO(42, R.drawable.icon_me_order_tp_wait_pay_second, R.string.wait_re_pay),
            MeOrderIconIndexDTO(46, R.drawable.icon_me_order_tp_refund_and_after_sale, R.string.wait_refund_product),
            // 抽选
            MeOrderIconIndexDTO(52, R.drawable.icon_me_order_lottery_wait_pay, R.string.wait_pay),
            MeOrderIconIndexDTO(51, R.drawable.icon_me_order_lpttery_wait_balance, R.string.wait_settle_accounts),
            MeOrderIconIndexDTO(53, R.drawable.icon_me_order_lottry_wait_send, R.string.wait_send_product),
            MeOrderIconIndexDTO(54, R.drawable.icon_me_order_lottery_wait_receipt, R.string.wait_receive_product),
            // 数字
            MeOrderIconIndexDTO(60, R.drawable.icon_me_order_digital_product_all, R.string.digital_product)
        )

        /**
         * Default selection for the overseas branch; this list also serves as the live inUserList
         * when that branch is active, so loads and saves overwrite it in memory.
         */
        private val inOverSeaUserList =
            mutableListOf(11, 12, 14, 21, 33, 34, 44, 54)

        private val inChineseUserList =
            mutableListOf(31, 32, 33, 34, 21, 11, 12, 14)

        /**
         * Aliases one of the two default lists rather than copying it, so clear and addAll in
         * getIconList and setChanged change that region's defaults for the rest of the process.
         */
        private var inUserList = inOverSeaUserList

        const val InDEX_MANAGER = "index_manager"

        private const val CHINA_SELECTED_KEY = "selectedList"

        private const val ELSE_SELECTED_KEY = "else_key"

        /**
         * All mutable state sits in the companion object, so every MeOrderManager shares it,
         * whether obtained through this lazily built singleton or not.
         */
        @JvmStatic
        val instance: MeOrderManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy MeOrderManager()
        }

        /**
         * Set by putIndexPosition and consumed by isIndexChanged.
         */
        private var indexChanged = false

        /**
         * Raised by setChanged and reset by getIconList, so getChanged reports whether a save has
         * happened since the last load.
         */
        private var hasChanged = false

        @JvmStatic
        fun getPageAnalytic(index: Int) =
            analyticMap[index] ?: -1

        /**
         * The cast throws for an id that is not in indexPositionMap.
         */
        fun getPageIndex(index: Int): Int =
            indexPositionMap[index] as Int
    }

    fun putIndexPosition(context: Context, isOversea: Boolean) {
        val manager = MMKVManager.getInstance(context)
            .mmkv(InDEX_MANAGER)
        // The default is true, so on a first call with isOversea false the flag reports a change.
        indexChanged = manager.getBoolean("isOversea", true) != isOversea
        manager.putBoolean("isOversea", isOversea)
    }

    fun indexIsOversea(context: Context?): Boolean {
        // The stored value is read but not used; this always reports false
        MMKVManager.getInstance(context)
            .mmkv(InDEX_MANAGER)
            .getBoolean("isOversea", true)
        return false
    }

    /**
     *  在监听时使用，检测到变化后使用，用完销毁
     */
    fun isIndexChanged() =
        if (indexChanged) {
            // Resets the flag so that only the first poll after putIndexPosition sees true.
            indexChanged = false
            true
        } else false

    fun positionChanged() {
    }

    fun getIconList(context: Context): List<MeOrderIconIndexDTO> {
        iconList[0].textRes
        switchTheCurListByRegion()
        hasChanged = false
        // The store name embeds the user id, and getMMKVKey picks the key within it, so each user
        // and region keeps a separate selection.
        val mmkv = MMKVManager.getInstance(context).mmkv(ME_ORDER_MANAGER)
        val gson = Gson()
        // 从Mmkv中取出来找id
        val json = mmkv.getString(
            getMMKVKey(),
            gson.toJson(inUserList)
        )
        // The fallback JSON is the current region's defaults, so when nothing is stored the list
        // clears and then refills with the same ids.
        val type = object : TypeToken<MutableList<Int>>() {}.type
        inUserList.clear()
        inUserList.addAll(gson.fromJson(json, type))
        val selectedList = SetUtil.filterItems(iconList) {
            inUserList.contains(it.id)
        }
        // Orders the matches by their index in inUserList; for the overseas defaults, the result
        // is 11, 12, 14, 21, 33, 34, 44, 54, and 20 is left out because it is not listed.
        Collections.sort(selectedList, object : Comparator<MeOrderIconIndexDTO> {
            override fun compare(o1: MeOrderIconIndexDTO, o2: MeOrderIconIndexDTO): Int {
                return inUserList.indexOf(o1.id).compareTo(inUserList.indexOf(o2.id))
            }
        })

        return selectedList!!
    }

    /**
     * The same region branches decide this key in setChanged and getIconList, so a saved list is
     * read back from the key it was written under.
     */
    fun getMMKVKey(): String {
        var key = ""
        AreaFunctions.Builder()
            .setChina {
                key = CHINA_SELECTED_KEY
            }.setElse {
                key = ELSE_SELECTED_KEY
            }.build().invoke()
        return key
    }

    fun getNoneSelectedList(): List<MeOrderIconIndexDTO> {
        switchTheCurListByRegion()
        return SetUtil.filterItems(iconList) {
            // With the overseas defaults and the else branch active, the unselected ids are 15,
            // 20, 31, 32, 35, 41 to 43, 46, 51 to 53 and 60; checkIsNeedToShow removes the 40s,
            // 50s and 60, leaving 15, 20, 31, 32 and 35.
            !inUserList.contains(it.id) && isOtherRegionCouldShow(it)
        }
    }

    fun setChanged(
        context: Context,
        changedList: List<MeOrderIconIndexDTO>
    ) {
        // The order of changedList becomes the stored order, which getIconList later uses to sort
        // the icons.
        hasChanged = true
        val toList =
            SetUtil.outBoxList(changedList, MeOrderIconIndexDTO::id)
        MMKVManager.getInstance(context)
            .mmkv(ME_ORDER_MANAGER)
            .putString(
                getMMKVKey(),
                Gson().toJson(toList)
            )
        // Updates the in-memory list so that getNoneSelectedList reflects the new selection
        // without a reload.
        inUserList.clear()
        inUserList.addAll(toList!!)
    }

    fun getChanged(): Boolean {
        return hasChanged
    }

    private fun checkIsNeedToShow(dto: MeOrderIconIndexDTO): Boolean {
        // Returns false for any id from 40 to 46, 50 to 55 or 60 to 64, and true for every other
        // id.
        return !(dto.id in 40..46) && !(dto.id in 50..55) && !(dto.id in 60..64)
    }

    private fun isOtherRegionCouldShow(dto: MeOrderIconIndexDTO): Boolean {
        var visibleResult = true
        AreaFunctions.Builder()
            .setChina {
                visibleResult = true
            }
            .setElse {
                visibleResult = checkIsNeedToShow(dto)
            }
            .build()
            .invoke()
        return visibleResult
    }

    /**
     * Must run before any read of inUserList; getIconList and getNoneSelectedList call it first.
     */
    private fun switchTheCurListByRegion() {
        CountryDataRepository
            .invokeRegionFunction(
                AreaFunctions.Builder()
                    .setChina {
                        inUserList = inChineseUserList
                    }
                    .setElse {
                        inUserList = inOverSeaUserList
                    }
                    .build()
            )
    }

}
