package com.prirezo.ui.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.wangjie.androidbucket.log.Logger
import kotlinx.coroutines.launch
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.response.RestfulResponse

/**
 * Loads the campaign message that a paid trade earns (GET api/sys/message/activity) for the pay
 * result screens. A failed request posts nothing, so the screen keeps the message hidden.
 */
class OrderPaySuccessViewModel : ViewModel() {

    private val activityMessage = MutableLiveData<RestfulResponse<String>>()

    fun getActivityMessage(): LiveData<RestfulResponse<String>> = activityMessage

    fun getMessageResult(): LiveData<RestfulResponse<String>> = activityMessage

    fun loadActivityMessage(tradeNo: String?) {
        viewModelScope.launch {
            try {
                @Suppress("UNCHECKED_CAST")
                val response = RetrofitWrapper.getDefaultNewApi().activityMessage(tradeNo) as RestfulResponse<String>?
                response?.let { activityMessage.value = it }
            } catch (e: Exception) {
                Logger.e(TAG, e)
            }
        }
    }

    fun loadMessage(tradeNo: String?) {
        loadActivityMessage(tradeNo)
    }

    companion object {
        private const val TAG = "OrderPaySuccessViewModel"
    }
}
