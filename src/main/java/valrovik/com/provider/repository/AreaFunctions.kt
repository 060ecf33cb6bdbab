package valrovik.com.provider.repository

/**
 * Callbacks chosen by the user's region: China, Asia, GAT, and everything else. invoke() runs the
 * one that matches the current region (see CountryDataRepository.invokeRegionFunction).
 */
class AreaFunctions private constructor(
    val chinaFunc: (() -> Unit)?,
    val asiaFunc: (() -> Unit)?,
    val gATFunc: (() -> Unit)?,
    val otherFunc: (() -> Unit)?
) {

    operator fun invoke() {
        CountryDataRepository.invokeRegionFunction(this)
    }

    /**
     * setElse covers every region that has no callback of its own.
     */
    class Builder {
        private var china: (() -> Unit)? = null
        private var asia: (() -> Unit)? = null
        private var other: (() -> Unit)? = null

        fun setChina(func: () -> Unit): Builder {
            china = func
            return this
        }

        fun setAsia(func: () -> Unit): Builder {
            asia = func
            return this
        }

        fun setElse(func: () -> Unit): Builder {
            other = func
            return this
        }

        fun build(): AreaFunctions = AreaFunctions(china, asia ?: other, other, other)
    }
}
