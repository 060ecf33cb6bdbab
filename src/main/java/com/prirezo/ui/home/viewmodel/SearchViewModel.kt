/*
 * Fetches a hot-word list and resolves a link into a BuyPlusUrl through network flows, publishing
 * results to LiveData for the UI to observe. Each request builds its own RetrofitWrapper inside
 * viewModelScope, so its collection is cancelled when the view model is cleared. Network errors
 * are caught on the flow and shown as a toast. loadBuyPlusUrl also sets showLoadingDialog around
 * its request.
 */
package com.prirezo.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prirezo.R
import com.prirezo.util.httperror.ResponseHandlers
import com.prirezo.util.upload.ColorResolver
import com.wangjie.androidbucket.utils.MasaToastUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import valrovik.com.provider.constants.Constants
import valrovik.com.provider.http.RetrofitWrapper
import valrovik.com.provider.http.converter.RestfulConverterFactory
import valrovik.com.provider.http.response.RestfulResponse
import valrovik.com.provider.model.BuyPlusUrl

class SearchViewModel : ViewModel() {

    var hotWordListLiveData: MutableLiveData<List<String?>> = MutableLiveData()
    var loadUrlLiveData: MutableLiveData<BuyPlusUrl> = MutableLiveData()

    val showLoadingDialog: MutableLiveData<Boolean> = MutableLiveData()
    val showDialog: MutableLiveData<String> = MutableLiveData()

    fun getHotWordList() {
        viewModelScope.launch {
            val wrapper = RetrofitWrapper.Builder()
                .convertFactory(RestfulConverterFactory.create(String::class.java)).flowType().build()

            wrapper.flowApi.getHotWordList()
                .catch { e ->
                    MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(e))
                }
                .collect { res: RestfulResponse<List<String?>?>? ->
                    if (res?.isSuccess == true && res.data != null) {
                        // Only a successful response with non-null data is posted; a failed
                        // response with a body changes nothing and shows no message.
                        hotWordListLiveData.postValue(res.data)
                    }
                }
        }
    }

    fun loadBuyPlusUrl(url: String?) {
        // This uses setValue, so the method must be called on the main thread.
        showLoadingDialog.value = true
        viewModelScope.launch {
            val wrapper = RetrofitWrapper.Builder()
                .baseUrl(Constants.CRAWLER_URL).flowType().build()
            wrapper.flowApi.loadBuyPlusUrl(url)
                .catch { e ->
                    MasaToastUtil.showToast(ResponseHandlers.getNetworkErrorMessage(e))
                    // Clearing the flag here keeps the loading dialog from staying open after a
                    // failed request.
                    showLoadingDialog.value = false
                }
                .collect { plusUrl ->
                    showLoadingDialog.value = false
                    if (plusUrl != null) {
                        loadUrlLiveData.postValue(plusUrl)
                    } else {
                        // A null result counts as a failed recognition and shows a message instead
                        // of posting to loadUrlLiveData.
                        showDialog.value = ColorResolver.getString(R.string.recognize_failed)
                    }
                }
        }
    }

}
