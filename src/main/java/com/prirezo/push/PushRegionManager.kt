/*
 * Keeps the device subscribed to one push region tag at a time and stores that tag in an MMKV
 * store. setPushRegion builds a tag from the repository's region ID and passes it to
 * setCurrentRegionId. That method unbinds the stored old tag if it differs, binds the new one,
 * then saves it. removePushRegion passes an empty tag, so only the unbind and the clearing happen.
 */
package com.prirezo.push

import android.text.TextUtils
import com.prirezo.application.ValrovikApplication
import com.wangjie.androidbucket.utils.MMKVManager
import kotlin.jvm.JvmStatic
import valrovik.com.provider.repository.CountryDataRepository

class PushRegionManager {

    companion object {

        const val TAG = "PushRegionManager"

        private val mmkv = MMKVManager
            .getInstance(ValrovikApplication.getInstance())
            .mmkv(
                TAG
            )

        private const val chinaRegionTag = "china"
        private const val asiaRegionTag = "asia"
        private const val otherRegionTag = "other"

        private fun getCurrentPushRegionTag(): String? {
            // 没有区域标识时默认为空字符串
            return mmkv.getString(CURRENTREGION, "")
        }

        /**
         * 删除区域推送
         */
        @JvmStatic
        fun removePushRegion() {
            val currentPushRegionTag = getCurrentPushRegionTag()
            // Does nothing when no tag is stored, so no empty tag is written over an empty store.
            if (!currentPushRegionTag.isNullOrEmpty()) setCurrentRegionId("")
        }

        private const val CURRENTREGION = "currentRegion"

        private fun setCurrentRegionId(tag: String?) {
            // This must be read before the write at the end replaces the stored value.
            val oldTag = getCurrentPushRegionTag()

            // Setting the same tag again skips the unbind, so an existing subscription is never
            // dropped and then rebound.
            if (!oldTag.isNullOrEmpty() && !TextUtils.equals(oldTag, tag)) {
                // 退订旧的区域标签
                PushManager.getInstance(ValrovikApplication.getInstance()).peekInstance()
                    .unbindTags({ _, _ -> }, oldTag)
            }
            if (!TextUtils.isEmpty(tag)) {
                // 订阅新的区域标签
                PushManager.getInstance(ValrovikApplication.getInstance()).peekInstance()
                    .bindTags(
                        { _, _ -> },
                        tag
                    )
            }
            // This is written even when the tag is empty, which is how removal clears the stored
            // region.
            mmkv.putString(CURRENTREGION, tag)
        }

        /**
         * 设置推送区域
         */
        @JvmStatic
        fun setPushRegion() {
            // 获取地区 ID
            val currentRegionId = CountryDataRepository.getRegionId()
            // A region ID of 5 gives the tag "regionId_5".
            setCurrentRegionId("regionId_$currentRegionId")
        }
    }
}
