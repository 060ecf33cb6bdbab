package com.prirezo.ui.tenso

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps a receiver as a no-argument function that casts it to ApplyForTensoServiceActivity and
 * calls its initAsiaView.
 */
internal class `ApplyForTensoServiceActivity$q`(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ApplyForTensoServiceActivity::class.java, "initAsiaView", "initAsiaView()V", 0),
    () -> Any? {

    override fun invoke() {
        (this.receiver as ApplyForTensoServiceActivity).initAsiaView()
    }
}
