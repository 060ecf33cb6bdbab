/*
 * Stores one on/off recommendation flag under key recommend in the MMKV store named by TAG.
 * Reading returns true until a value has been written.
 */
package com.prirezo.util

import android.content.Context
import com.wangjie.androidbucket.utils.MMKVManager

class RecommendUtil {

  companion object {
    const val TAG = "RecommendUtil"
    const val recommend = "recommend"

    @JvmStatic
    fun getRecommendSwitch(context: Context): Boolean {
      return MMKVManager.getInstance(context)
        .mmkv(TAG).getBoolean(recommend, true)
    }

    @JvmStatic
    fun setRecommendSwitch(context: Context, needRecommend: Boolean) {
      MMKVManager.getInstance(context)
        .mmkv(TAG).putBoolean(recommend, needRecommend)
    }
  }

}
