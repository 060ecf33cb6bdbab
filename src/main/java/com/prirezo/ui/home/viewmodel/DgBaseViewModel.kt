/*
 * Base ViewModel that sends error messages and loading flags to the UI through two channels, each
 * exposed as a flow. launchAsync runs a suspend call on the IO dispatcher and passes its result or
 * exception to callbacks. mapResponse unwraps RestfulResponse flows, emitting only successful data
 * and turning null, empty or failed responses into error messages. onCleared closes both channels,
 * so later sends throw.
 */
package com.prirezo.ui.home.viewmodel

import androidx.lifecycle.ViewModel
import com.prirezo.R
import com.prirezo.application.ValrovikApplication
import com.prirezo.util.httperror.HttpErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import valrovik.com.provider.http.response.RestfulResponse

abstract class DgBaseViewModel : ViewModel() {
    /**
     * Rendezvous channel: send suspends until the UI collects, and each message reaches only one
     * collector.
     */
    protected val _announce = Channel<String>()
    val errorAnnounce: Flow<String> = _announce.receiveAsFlow()

    protected val _showLoading = Channel<Boolean>()
    val showLoadingFlow: Flow<Boolean> = _showLoading.receiveAsFlow()

    protected fun <T>CoroutineScope.launchAsync(
        before: () -> Unit,
        async: suspend () -> T?,
        success: suspend (value: T?) -> Unit,
        throwableError: suspend (Throwable) -> Unit
    ) {
        // Runs at once on the caller's thread, before the coroutine starts.
        before()
        launch {
            val flow = flow {
                // Only async moves to IO; success still runs in the scope's own context.
                emit(async())
            }
                .flowOn(Dispatchers.IO)
                .catch {
                    // After an exception, success is never called.
                    throwableError(it)
                }
            flow.collectLatest(success)
        }
    }

    suspend fun postLoading(isLoading: Boolean) {
        _showLoading.send(isLoading)
    }

    /**
     * Builds a cold flow; nothing happens until it is collected.
     */
    suspend fun <T>Flow<RestfulResponse<T>?>.mapResponse(): Flow<T?> {
        return flow {
            catch {
                //发生异常弹出报错
                showError(HttpErrorHandler.returnErrorMessage(it))
            }.collect(ResponseEmitter(this@DgBaseViewModel, this))
        }
    }

    private class ResponseEmitter<T>(
        private val model: DgBaseViewModel,
        private val collector: FlowCollector<T?>
    ) : FlowCollector<RestfulResponse<T>?> {
        override suspend fun emit(value: RestfulResponse<T>?) {
            emitResponse(value)
        }

        suspend fun emitResponse(response: RestfulResponse<T>?) {
            //接口数据为空，弹出报错
            if (response == null || (response.isSuccess && response.data == null))
                model.showCommonError()
            else {
                //接口业务不成功，还是弹出报错
                if (response.isSuccess) collector.emit(response.data)
                else response.message?.let { model.showError(it) }
            }
        }
    }

    suspend fun showCommonError() {
        showError(ValrovikApplication.getInstance().getString(R.string.common_error))
    }

    suspend fun showError(message: String) {
        _announce.send(message)
    }

    override fun onCleared() {
        // Closing ends the UI's collection of both flows.
        _announce.close()
        _showLoading.close()
        super.onCleared()
    }
}
