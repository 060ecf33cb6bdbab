/*
 * Keeps one in-memory list of GrayVOS entries per app instance and reads it lazily from an MMKV
 * store keyed by the current user id. resetServeList replaces it only when the ordered serve codes
 * differ, then writes the JSON back and refreshes the site list. The canUse checks read serve
 * codes from that list. isNotFirst keeps separate seen flags in another store.
 */
package com.prirezo.util

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.prirezo.application.ValrovikApplication
import com.prirezo.site.SiteConfigHelper
import com.wangjie.androidbucket.utils.MMKVManager
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.model.GrayVOS

class GrayManager {
    companion object{
        private const val GRAY_CHECK_INFO = "gray_check_info"

        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            GrayManager()
        }
    }

    /**
     * Loaded once on first access, using the user id current at that moment; later calls reuse
     * this same mutable list.
     */
    private val grayInfoList by lazy {
        getMMKVUserGrayInfo()
    }

    fun init(){}

    // Returns whether this user already saw the given serve, and marks it as seen otherwise
    fun isNotFirst(context: Context, userId: Long, serveCode: String?): Boolean {
        // Returns true without reading or writing any flag when there is no user or no gray entry.
        if (userId == -1L || grayInfoList.isEmpty()){
            return true
        }
        // The flag key joins user id and serve code, so user 42 with code "X" uses "42X"; a null
        // code becomes "42null".
        MMKVManager.getInstance(context).mmkv("checkGray").apply {
            val alreadySeen = getBoolean("${userId}${serveCode}", false)

            if (!alreadySeen) {
                putBoolean("${userId}${serveCode}", true)
            }
            return alreadySeen
        }
    }

    fun grayInfoList(): List<GrayVOS>{
        return grayInfoList
    }

    fun resetServeList(newLists: List<GrayVOS>?){
        // A null argument is treated as an empty code list, and entries without a serveCode are
        // left out of the comparison.
        val newServeCodeList = newLists?.mapNotNull { it.serveCode }?.toList() ?: arrayListOf()
        if (isSameList(newServeCodeList)){
            return
        }
        grayInfoList.clear()
        newLists?.let { grayInfoList.addAll(it) }
        setMMKVUserGrayInfo()
        // The site list is refreshed only after the new list is saved.
        SiteConfigHelper.SiteListHolder.refresh()
    }

    private fun getMMKVUserGrayInfo(): MutableList<GrayVOS>{
        val ret= arrayListOf<GrayVOS>()
        // A missing entry falls back to "[]", which parses to an empty list.
        val savedJson = MMKVManager.getInstance(ValrovikApplication.getInstance()).mmkv(GRAY_CHECK_INFO).getString(UserPreference.getUserId().toString(), "[]")
        val savedList: ArrayList<GrayVOS> = GsonUtils.fromJson(savedJson, object : TypeToken<List<GrayVOS>>() {}.type)
        ret.addAll(savedList)
        return ret
    }

    /**
     * Compares in order, so the same codes in a different order count as a change.
     */
    private fun isSameList(newLists: List<String>): Boolean{
        if (newLists.size != serveCodeList().size){
            return false
        }
        for (i in newLists.indices){
            if (!TextUtils.equals(newLists[i], serveCodeList()[i])){
                return false
            }
        }
        return true
    }

    private fun serveCodeList(): List<String>{
        return grayInfoList.mapNotNull { it.serveCode }.toList()
    }

    private fun setMMKVUserGrayInfo(){
        MMKVManager.getInstance(ValrovikApplication.getInstance()).mmkv(GRAY_CHECK_INFO).putString(UserPreference.getUserId().toString(), GsonUtils.toJson(grayInfoList))
    }

    fun canUseYahoo(): Boolean{
        // Needs an exact code match in the current list.
        return serveCodeList().contains("YAHOO_SERVE")
    }

    fun canUseMercari(): Boolean{
        return serveCodeList().contains("MERCARI_SERVE")
    }
}
