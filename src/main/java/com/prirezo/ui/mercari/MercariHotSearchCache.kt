/*
 * Caches a list of hot-search titles, with the time they were saved, in the MMKV store named by
 * KEY_MMKV, so callers check haveCache, then read with getHotSearch or refresh with saveHotSearch.
 */
package com.prirezo.ui.mercari

import android.content.Context
import com.wangjie.androidbucket.utils.MMKVManager

class MercariHotSearchCache {


    fun getHotSearch(context: Context): List<String>? {
        return MMKVManager.getInstance(context)
            .mmkv(KEY_MMKV)
            .getStringSet(KEY_LISTS, emptySet())?.toMutableList()
    }

    /**
     * False when nothing was ever saved, because the stored time then defaults to 0 and the gap
     * far exceeds cacheTime.
     */
    fun haveCache(context: Context): Boolean {
        return System.currentTimeMillis() - MMKVManager.getInstance(context).mmkv(KEY_MMKV)
            .getLong(KEY_TIME, 0) < cacheTime
    }

    fun saveHotSearch(context: Context, titles: List<String>) {
        val mmkv = MMKVManager.getInstance(context)
            .mmkv(KEY_MMKV)
        // Stored as a set, so duplicate titles are dropped.
        mmkv.putStringSet(KEY_LISTS, titles.toSet())
        mmkv.putLong(KEY_TIME, System.currentTimeMillis())
    }

    companion object {
        @JvmStatic
        fun getInstance(): MercariHotSearchCache {
            return MercariHotSearchCache()
        }


        const val KEY_LISTS = "hot_titles"
        const val KEY_TIME = "load_time"
        const val KEY_MMKV = "mercari_hot_search"

        // one day in milliseconds
        const val cacheTime = 24 * 60 * 60 * 1000

    }
}
