/*
 * Wraps a receiver as a no-argument function that casts it to ApplyForTensoServiceActivity and
 * calls its initChinaView.
 */
package com.prirezo.ui.tenso

import kotlin.jvm.internal.FunctionReferenceImpl

internal class `ApplyForTensoServiceActivity$o`(receiver: Any?) :
    FunctionReferenceImpl(0, receiver, ApplyForTensoServiceActivity::class.java, "initChinaView", "initChinaView()V", 0),
    () -> Any? {

    override fun invoke() {
        (this.receiver as ApplyForTensoServiceActivity).initChinaView()
    }
}
