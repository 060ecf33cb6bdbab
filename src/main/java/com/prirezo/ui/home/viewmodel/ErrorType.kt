package com.prirezo.ui.home.viewmodel

/** Kind of failure a site list request ends in: the server's result, maintenance, or the network. */
enum class ErrorType {
    RESULT_ERROR,
    MAINTAIN,
    NETWORK_ERROR
}
