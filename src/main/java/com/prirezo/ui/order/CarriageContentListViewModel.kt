/*
 * Fetches and edits product content over a flow-based HTTP API and exposes the results as LiveData
 * for a UI to observe. Each method builds a fresh RetrofitWrapper with a converter for its
 * response type and launches in viewModelScope, so the request is cancelled when the ViewModel is
 * cleared. Errors thrown by the flow are caught and shown as a toast. Successful results go to the
 * matching LiveData, and only the edit call drives the loading-dialog flag.
 */
package com.prirezo.ui.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirezo.util.httperror.ResponseHandlers
import com.wangjie.androidbucket.utils.MasaToastUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.CommonListConverterFactory
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.CarriageContentResponse
import valrovik.com.provider.http.response.CommonListResponse
import valrovik.com.provider.http.response.ContentDTO
import valrovik.com.provider.http.response.RestfulResponse

class CarriageContentListViewModel : ViewModel() {
    /**
     * Receives the data of each successful getCarriageContentList response as it is, so observers
     * may see null.
     */
    var carriageContentListLiveData = MutableLiveData<List<CarriageContentResponse?>?>()
    var contentListLiveData = MutableLiveData<MutableList<ContentDTO?>?>()
    /**
     * Only ever set to true, after a successful edit; a failed edit shows a toast instead of
     * posting false.
     */
    var editContentLiveData = MutableLiveData<Boolean>()
    /**
     * True while an edit request is in flight; editProductContent resets it on both the catch and
     * the collect path, so the dialog is closed whether the call fails or returns.
     */
    val showLoadingDialog = MutableLiveData<Boolean>()
    fun editProductContent(contentId: String?, productId: String?) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // Null ids are sent as empty strings, so both keys are always present in the params map.
        params["contentId"] = contentId ?: ""
        params["productId"] = productId ?: ""
        showLoadingDialog.value = true
        viewModelScope.launch {
            RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(Any::class.java))
                .flowType()
                .build()
                .flowApi
                .editProductContent(params)
                .catch {
                    showLoadingDialog.value = false
                    MasaToastUtil.showToast(
                        ResponseHandlers.getNetworkErrorMessage(
                            it
                        )
                    )
                }
                .collect { response: RestfulResponse<Any?>? ->
                    showLoadingDialog.value = false
                    // A null response, or one whose isSuccess is false, falls through to the
                    // toast, which shows the server message, or null when the response itself is
                    // null.
                    if (response != null && response.isSuccess) {
                        editContentLiveData.postValue(true)
                    } else {
                        MasaToastUtil.showToast(response?.message)
                    }
                }
        }
    }

    fun getCarriageContentList(ids: List<String?>?) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // A null list is sent as an empty list, so the ids key is never missing.
        params["ids"] = ids ?: ArrayList<String?>()
        viewModelScope.launch {
            RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(CarriageContentResponse::class.java))
                .flowType()
                .build()
                .flowApi
                .getCarriageContentList(params)
                .catch {
                    MasaToastUtil.showToast(
                        ResponseHandlers.getNetworkErrorMessage(
                            it
                        )
                    )
                }
                .collect {
                    if (it != null && it.isSuccess) {
                        carriageContentListLiveData.postValue(it.data)
                    } else {
                        MasaToastUtil.showToast(it?.message)
                    }
                }
        }
    }

    /**
     * Unlike the other two calls, an unsuccessful response here is dropped with no toast and no
     * LiveData update; only thrown errors are reported.
     */
    fun getContentList() {
        viewModelScope.launch {
            RetrofitWrapper.Builder()
                .convertFactory(CommonListConverterFactory.create(ContentDTO::class.java))
                .flowType()
                .build()
                .flowApi
                .getContentList()
                .catch {
                    MasaToastUtil.showToast(
                        ResponseHandlers.getNetworkErrorMessage(
                            it
                        )
                    )
                }
                .collect { response: CommonListResponse<ContentDTO?>? ->
                    if (response != null && response.isSuccess) {
                        contentListLiveData.postValue(response.resultList)
                    }
                }
        }
    }

}
