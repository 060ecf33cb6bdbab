/*
 * Builds sample objects from bundled JSON assets: create maps the requested class to an asset
 * path, and createObj reads that asset and parses it with Gson.
 */
package com.prirezo.util

import android.content.Context
import com.google.gson.Gson
import com.wangjie.androidbucket.log.Logger
import com.wangjie.androidbucket.utils.ABIOUtil
import valrovik.com.provider.http.response.ContentDTO
import valrovik.com.provider.http.response.PayCarriageResponse
import valrovik.com.provider.model.ConsigneeAddress

const val CREATE_OBJ = "create obj"

/** 创建数据，用于某处mock内容 */
fun <T> create(clazz: Class<T>, context: Context): T? {
  // The cast to Class<*> lets the when compare against unrelated class literals; any other class
  // returns null without reading assets.
  return when (clazz as Class<*>) {
    ContentDTO::class.java -> createObj(context,
        "mock/contentdto.json",
        clazz)
    PayCarriageResponse::class.java -> createObj(context,
        "mock/paycarriageresponse.json",
        clazz)
    ConsigneeAddress::class.java -> createObj(context,
        "mock/consigneeaddress.json",
        clazz)
    else -> null
  }
}

private fun <T> createObj(context: Context,
    fileName: String,
    clazz: Class<T>): T? {
  var contentObject: T? = null
  try {
    val jsonStr = ABIOUtil.readFileFromAssets(context, fileName)
    val gson = Gson()
    contentObject = gson.fromJson(jsonStr, clazz)
  } catch (parseException: Exception) {
    Logger.e(CREATE_OBJ, parseException)
  }

  return contentObject
}
