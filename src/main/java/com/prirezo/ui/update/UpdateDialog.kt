/*
 * Builds update-prompt dialogs from a VersionModelResponse by configuring this MaterialDialog and
 * returning the same instance, so callers still have to show it. The forced variant keeps outside
 * touches from cancelling and quits the app on its negative button, while the normal variant can
 * be dismissed. getNormalDialogCouldDisAlert reuses the normal setup and then replaces its
 * negative button. The positive button in every variant first calls checkIfCannotUpdateBySelf and
 * opens UpdateSceneActivity only when that returns false.
 */
package com.prirezo.ui.update

import android.content.Context
import android.text.util.Linkify
import android.view.Gravity
import com.prirezo.R
import com.prirezo.util.checkIfCannotUpdateBySelf
import com.prirezo.util.GooglePlayUtil
import com.prirezo.util.VersionChecker
import com.wangjie.androidbucket.customviews.MaterialDialog
import com.wangjie.androidbucket.log.Logger
import valrovik.com.provider.ActivityInstanceManager
import valrovik.com.provider.dal.preferences.AppPreference
import valrovik.com.provider.http.response.VersionModelResponse

/**
 * 点开链接的地方：UpdateSceneActivity
 */
class UpdateDialog(val context: Context) : MaterialDialog(context) {

    fun getForceDialog(updateModel: VersionModelResponse): UpdateDialog {
        setTitle(R.string.new_version_available)
        setHtmlMessage(GooglePlayUtil.replaceUpdateInfo(updateModel.info))
        setPositiveButton(R.string.upgradle) { _ ->
            if (checkIfCannotUpdateBySelf(context)) return@setPositiveButton
            context.startActivity(
                UpdateSceneActivity.newIntent(
                    context = this@UpdateDialog.context,
                    response = updateModel,
                    isForce = true
                )
            )

        }
        // The negative button finishes every activity that ActivityInstanceManager tracks.
        setNegativeButton(
            R.string.quit
        ) { _ -> //退出，关闭app
            ActivityInstanceManager.getInstance().finishAll()
        }
        setCanceledOnTouchOutside(false)
        setTextIsSelectable(true)
        // Web URLs in the release notes become tappable links.
        setAutoLinkMask(Linkify.WEB_URLS)
        setMessageGravity(Gravity.START)
        return this
    }


    /**
     * normol dialog 可以 dismiss
     */
    fun getNormalDialog(updateModel: VersionModelResponse): UpdateDialog {

        setTitle(
            context.getString(R.string.new_version_ready)
        )
        setHtmlMessage(
            "${context.getString(R.string.version_name)}${updateModel.versionName}\n" +
                    "${context.getString(R.string.update_description)}" +
                    GooglePlayUtil.replaceUpdateInfo(updateModel.info)
        )

        setPositiveButton(
            context.getString(R.string.update)
        ) { _ ->
            if (checkIfCannotUpdateBySelf(context)) {
                return@setPositiveButton
            }
            // Launch failures here are only logged, whereas the forced dialog lets them propagate.
            try {
                //去升级
                AppPreference.setNotifyStamp("")
                context.startActivity(
                    UpdateSceneActivity.newIntent(this@UpdateDialog.context, updateModel, false)
                )

            } catch (e: Exception) {
                Logger.e("update failed", e.message)
            }
        }

        // No listener is passed here; getNormalDialogCouldDisAlert replaces this button with one
        // that records an ignored version.
        setNegativeButton(context.getString(R.string.quit), null)
        setCanceledOnTouchOutside(true)
        setTextIsSelectable(true)
        setAutoLinkMask(Linkify.WEB_URLS)
        setMessageGravity(Gravity.START)

        return this
    }

    fun getNormalDialogCouldDisAlert(updateModel: VersionModelResponse): UpdateDialog {
        return apply {
            // The ignored code is alphaVersionCode, not versionName.
            getNormalDialog(updateModel)
                .setNegativeButton(context.getString(R.string.no_longer_remind)) {
                    VersionChecker.getInstance()
                        .setIgnoreVersionCode(updateModel.alphaVersionCode)
                }
        }
    }

    /**
     * The text is passed straight to setMessage, and no HTML conversion happens in this method.
     */
    private fun setHtmlMessage(
        message: String
    ): MaterialDialog {
        return super.setMessage(message)
    }

}
