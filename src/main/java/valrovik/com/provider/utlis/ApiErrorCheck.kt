/*
 * Decides whether a decoded network response should be accepted, and triggers side effects along
 * the way. checkCommResponse branches on the response's runtime type. On a login-permission error
 * it marks the user as logged out, posts RxLoginEvent on RxBus and returns false. On a successful
 * HttpBaseResponse it posts RxLoginSureEvent or stores the JPY rate, depending on the type, and
 * then clears RestrainController cache entries through checkActive. Maintain or confirm actions
 * also return false, while null, unknown types and other failures pass as true.
 */
package valrovik.com.provider.utlis

import android.text.TextUtils
import com.valrovik.extension.rxbus.RxBus
import com.wangjie.androidbucket.log.Logger
import valrovik.com.provider.dal.preferences.AppPreference
import valrovik.com.provider.dal.preferences.UserPreference
import valrovik.com.provider.http.response.CoinTransferResponse
import valrovik.com.provider.http.response.CommunityPublishReturnVO
import valrovik.com.provider.http.response.HeadVOResponse
import valrovik.com.provider.http.response.HttpBaseResponse
import valrovik.com.provider.http.response.PayResultResponse
import valrovik.com.provider.http.response.RateResponse
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.http.response.UpdateUserDetailResponse
import valrovik.com.provider.http.response.UploadAvatarResponse
import valrovik.com.provider.model.NewSiteCrawlerResponse
import valrovik.com.provider.rxevent.RxLoginEvent
import valrovik.com.provider.rxevent.RxLoginSureEvent
import valrovik.com.provider.service.RestrainController

class ApiErrorCheck {
    companion object {
        private val TAG = "ApiCheck"

        /**
         * Maps each response type that has a cache effect to the RestrainController key it clears,
         * either "balance" or "head"; every other type clears nothing.
         */
        private fun checkActive(response:Any) {
            when(response) {
                is CoinTransferResponse->RestrainController.getInstance().clearCache("balance")
                is CommunityPublishReturnVO->RestrainController.getInstance().clearCache("balance")
                is PayResultResponse->RestrainController.getInstance().clearCache("balance")
                is UploadAvatarResponse->RestrainController.getInstance().clearCache("head")
                is UpdateUserDetailResponse->RestrainController.getInstance().clearCache("head")
                else->return
            }
        }

        @JvmStatic
        fun checkCommResponse(response:Any?):Boolean {
            // NewSiteCrawlerResponse is tested only on its message; when that is not the
            // permission error, checking continues with the type branches below.
            if (response is NewSiteCrawlerResponse) {
                if (TextUtils.equals("NO_LOGIN_PERMISSIONS",response.message)) {
                    Logger.e(TAG, "-------------------------------------------------NO LOGIN PERMISSION-----------------------------------------------------")
                    UserPreference.setIsLogin(false)
                    RxBus.getInstance().post(RxLoginEvent())
                    return false
                }
            }
            if (response is HttpBaseResponse) {
                // checkActive is reached only from this success path, so a failed response never
                // clears a cache entry.
                if (response.isSuccess) {
                    if (response is HeadVOResponse) RxBus.getInstance().post(RxLoginSureEvent(response))
                    if (response is RateResponse) AppPreference.setJPYRate(response.getJpyRate())
                    checkActive(response)
                    return true
                } else {
                    // Either of the two login error texts leads to logout, matched exactly against
                    // the error field.
                    if (TextUtils.equals("NO_LOGIN_PERMISSIONS",response.error) || TextUtils.equals("您尚未登录",response.error)) {
                        Logger.e(TAG, "-------------------------------------------------NO LOGIN PERMISSION-----------------------------------------------------")
                        UserPreference.setIsLogin(false)
                        RxBus.getInstance().post(RxLoginEvent())
                        return false
                    }
                    // Only a maintain action, compared case-insensitively, rejects a failed
                    // response; any other failure returns true from this method.
                    if (!TextUtils.isEmpty(response.action) && response.action!!.equals("maintain",true)) {
                        return false
                    }
                    return true
                }
            } else if (response is RestfulResponse<*>){
                // RestfulResponse carries the login error in message rather than error, and it is
                // also rejected for a confirm action, unlike HttpBaseResponse.
                if (TextUtils.equals("NO_LOGIN_PERMISSIONS",response.message) || TextUtils.equals("您尚未登录",response.message)) {
                    Logger.e(TAG, "-------------------------------------------------NO LOGIN PERMISSION-----------------------------------------------------")
                    UserPreference.setIsLogin(false)
                    RxBus.getInstance().post(RxLoginEvent())
                    return false
                }
                if (!TextUtils.isEmpty(response.action) && (response.action!!.equals("confirm",true) || response.action!!.equals("maintain",true))) {
                    return false
                }
                return true
            } else {
                // Null and every type not handled above are accepted.
                return true
            }
        }
    }
}
