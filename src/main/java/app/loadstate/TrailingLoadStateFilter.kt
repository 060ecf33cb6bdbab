package app.loadstate

import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter

object TrailingLoadStateFilter {
    /**
     * Accepts every load state; the argument is never inspected.
     */
    @JvmStatic
    fun acceptsLoadState(loadState: TrailingLoadStateAdapter.a_2): Boolean {
        return true
    }
}
