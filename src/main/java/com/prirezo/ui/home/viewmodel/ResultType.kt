package com.prirezo.ui.home.viewmodel

/** The site list screen's name for the kind of failure it shows. */
typealias ResultType = ErrorType
