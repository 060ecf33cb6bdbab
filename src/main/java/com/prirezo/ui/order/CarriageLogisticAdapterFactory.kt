/*
 * Callable singleton that returns a fresh CarriageLogisticAdapter every time it is invoked.
 */
package com.prirezo.ui.order

internal object CarriageLogisticAdapterFactory : () -> CarriageLogisticAdapter {
    override operator fun invoke(): CarriageLogisticAdapter {
        return CarriageLogisticAdapter()
    }
}
