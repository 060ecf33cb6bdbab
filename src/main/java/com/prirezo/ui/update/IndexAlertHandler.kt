/*
 * Filters a fetched IndexAlert so an RxNotifyEvent is posted only for a successful alert whose
 * modifyTime is new.
 */
package com.prirezo.ui.update

import android.text.TextUtils
import com.valrovik.extension.rxbus.RxBus
import valrovik.com.provider.dal.preferences.AppPreference
import valrovik.com.provider.http.response.IndexAlert
import valrovik.com.provider.rxevent.RxNotifyEvent

/**
 * 处理首页提醒数据，有新的提醒时通过RxBus发送事件
 */
object IndexAlertHandler {
    fun handleIndexAlert(alert: IndexAlert) {
        // Alerts with an empty modifyTime are dropped. Alerts whose modifyTime equals the stored
        // notify stamp are also dropped, so an alert that was already seen is not posted again.
        if (alert.isSuccess && !TextUtils.isEmpty(alert.modifyTime) && !TextUtils.equals(AppPreference.getNotifyStamp(), alert.modifyTime)) {
            RxBus.getInstance().post(RxNotifyEvent(alert))
        }
    }
}
