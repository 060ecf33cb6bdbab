package com.prirezo.util.httperror

/** The message to show for this request failure; see ResponseHandlers.getNetworkErrorMessage. */
val Throwable?.networkErrorMessage: String
    get() = ResponseHandlers.getNetworkErrorMessage(this)
