/*
 * Saves a list of category names for each site-kind number as a JSON array string in one key-value
 * section, and reads it back as a list. setSiteKinds and getSiteKindCategories share the
 * companion's mmkv handle and Gson instance.
 */
package com.prirezo.ui.home.search

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.wangjie.androidbucket.utils.MMKVManager
import kotlin.jvm.JvmStatic

class SearchKindsManager {

    companion object {
        const val MMKV_TITLE = "SearchKindsManager"

        @JvmStatic
        val instance: SearchKindsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SearchKindsManager() }

        val mmkv = MMKVManager.getInstance(ValrovikApplication.getInstance())

        val gson = Gson()

        @JvmStatic
        fun setSiteKinds(siteKind: Int, categories: List<String>?) {
            // The key is the decimal site kind, so kind 3 is stored under "3". Null categories are
            // stored as "[]", so reading them back gives an empty list.
            mmkv.mmkv(MMKV_TITLE).putString(siteKind.toString(), gson.toJson(categories ?: ArrayList<String>()))
        }

        @JvmStatic
        fun getSiteKindCategories(siteKind: Int): List<String> {
            val kindsString = mmkv.mmkv(MMKV_TITLE).getString(siteKind.toString(), "")
            val categoriesList = arrayListOf<String>()
            // A kind that was never saved reads back as "", so an empty list is returned without
            // parsing.
            if (kindsString.isNullOrEmpty()) {
                return categoriesList
            }
            // The stored text must be a JSON array; anything else makes asJsonArray throw.
            val categoriesArray = JsonParser.parseString(kindsString).asJsonArray
            categoriesArray.forEach {
                val category = gson.fromJson(it, String::class.java)
                // The "all" entry is not a real category and is left out
                if (!TextUtils.equals(ValrovikApplication.getInstance().getString(R.string.all), category)) {
                    categoriesList.add(category)
                }
            }
            return categoriesList
        }
    }
}
