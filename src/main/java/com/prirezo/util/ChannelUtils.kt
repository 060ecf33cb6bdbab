/*
 * Works out which store channel the app was shipped through, using the Umeng channel metadata, and
 * derives per-store and audit flags from it. Each flag is computed once, on first read, and kept
 * for the life of the process. Audit and hide-dialog answers come from matching the channel name
 * against the list that VersionChecker returns. While that list is null, every lookup gives false,
 * and a lazy flag first read then stays false. A helper also opens the app's page on Google Play.
 */
@file:JvmName("ChannelUtils")

package com.prirezo.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.prirezo.application.ValrovikApplication
import com.umeng.commonsdk.utils.UMUtils

const val huaweiConstants = "huawei"
const val vivoConstants = "vivo"
const val valrovikConstants = "valrovik"
const val xiaomiConstants = "xiaomi"
const val oppoConstants = "oppo"
const val tencentConstants = "tencent"

// 判断当前应用是否是华为商店渠道
val huaweiChannelOnHuaweiPhone: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    TextUtils.equals(getApplicationChannelName(), huaweiConstants)
}

// 判断当前应用是否是vivo商店渠道
val vivoChannel: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    TextUtils.equals(getApplicationChannelName(), vivoConstants)
}

// 判断当前应用是否是小米商店渠道
val xiaomiChannel: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    TextUtils.equals(getApplicationChannelName(), xiaomiConstants)
}

// 判断当前应用是否是masadora商店渠道
val valrovikChannel: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    TextUtils.equals(getApplicationChannelName(), valrovikConstants)
}

// 判断华为审核商店渠道当前是否处于审核状态
val huaweiInAudit: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // The && short-circuits, so the audit list is only consulted when the channel is huawei; on
    // any other channel this is false without a lookup.
    huaweiChannelOnHuaweiPhone && checkIsAudit(huaweiConstants)
}

// 判断vivo审核商店渠道当前是否处于审核状态
val vivoInAudit: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    vivoChannel && checkIsAudit(vivoConstants)
}

// 判断小米审核商店渠道当前是否处于审核状态
val xiaomiInAudit: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    xiaomiChannel && checkIsAudit(xiaomiConstants)
}

// 是否需要隐藏下载信息
val isCouldNotShowDownLoadInfo: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Unlike the per-store flags, this uses the current channel name directly, so any channel
    // whose entry is marked audit, valrovik included, hides download info.
    checkIsAudit(getApplicationChannelName())
}

// 是否需要隐藏抽奖（华为商店专属）
val isCouldNotShowLottery: Boolean by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    huaweiInAudit
}

// 目前所有渠道都可以自行升级
fun checkIfCannotUpdateBySelf(context: Context?): Boolean {
    return false
}


/**
 * Scans the entries in order and returns the audit flag of the first one whose channel equals the
 * name. Later duplicates are ignored, and no match gives false.
 */
fun checkIsAudit(channelName: String?): Boolean {
    if (TextUtils.isEmpty(channelName)) {
        return false
    }
    VersionChecker.getInstance().getVersionChannelInfos()?.let { list ->
        for (info in list) {
            if (channelName == info.channel) {
                return info.audit
            }
        }
    }
    return false
}

/**
 * Same first-match lookup as checkIsAudit, but reads isHideDialog from the matching entry.
 */
fun checkIsHideUpdateDialog(channelName: String?): Boolean {
    if (TextUtils.isEmpty(channelName)) {
        return false
    }
    VersionChecker.getInstance().getVersionChannelInfos()?.let { list ->
        for (info in list) {
            if (channelName == info.channel) {
                return info.isHideDialog
            }
        }
    }
    return false
}

fun isCouldNotShowUpdateDialog(): Boolean {
    return checkIsHideUpdateDialog(getApplicationChannelName())
}

/**
 * Joined with no separator, so brand "HUAWEI" and manufacturer "HUAWEI" give "HUAWEIHUAWEI".
 */
fun getMobileMANUFACTURER(): String {
    val manufacturer = Build.MANUFACTURER
    val brand = Build.BRAND
    return brand + manufacturer
}

fun getApplicationChannelName(): String? {
    return try {
        // 读取友盟渠道名，为空时默认为masadora渠道
        val channelByXML = UMUtils.getChannelByXML(ValrovikApplication.getInstance())
        // A null or empty channel from the Umeng XML counts as the valrovik channel.
        if (channelByXML == null || channelByXML.isEmpty()) {
            valrovikConstants
        } else channelByXML
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

// 去谷歌商店去去app详情
fun goToGooglePlayMasaDetail(context: Context?): Boolean {
    context?.apply {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            setPackage("com.android.vending")
            // NEW_TASK is needed so the activity can be started from a non-Activity context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The Play Store app is tried first. If it is missing, the same https URL is offered to
        // any other handler, such as a browser.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (webIntent.resolveActivity(packageManager) != null) {
                startActivity(webIntent)
            } else {
                // False only when neither the store app nor any other handler can open the page.
                return false
            }
        }
    }
    return true
}
