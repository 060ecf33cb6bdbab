/*
 * Counts how many values a Compose PreviewParameterProvider yields; count just delegates to
 * countValues, so both give the same result.
 */
package preview.params

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.io.IOException

object PreviewCounter {
    /**
     * Walks the provider's whole values sequence, so an endless sequence never returns.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun countValues(
        provider: PreviewParameterProvider<*>,
    ): Int = provider.values.count()

    @JvmStatic
    @Throws(IOException::class)
    fun count(
        provider: PreviewParameterProvider<*>,
    ): Int = countValues(provider)
}
