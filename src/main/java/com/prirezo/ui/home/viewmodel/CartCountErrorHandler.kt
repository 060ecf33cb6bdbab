/*
 * Turns the throwable from a failed cart-count request into a network error message and shows it
 * as a toast.
 */
package com.prirezo.ui.home.viewmodel

import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil

/** 购物车数量请求出错时提示错误信息。 */
internal class CartCountErrorHandler {
    fun handle(error: Throwable) {
        MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(error))
    }
}
