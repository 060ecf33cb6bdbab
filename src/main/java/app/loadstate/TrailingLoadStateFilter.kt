/*
 * Filters load states, and accepts each one because acceptsLoadState always returns true.
 */
package app.loadstate

import com.chad.library.adapter.base.loadState.LoadState

object TrailingLoadStateFilter {
    @JvmStatic
    fun acceptsLoadState(loadState: LoadState): Boolean {
        return true
    }
}
