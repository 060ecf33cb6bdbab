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
     * setElse covers every region outside China that has no callback of its own; setOther is the
     * callback for the regions outside China, Asia and GAT only.
     */
    class Builder {
        private var china: (() -> Unit)? = null
        private var asia: (() -> Unit)? = null
        private var gat: (() -> Unit)? = null
        private var other: (() -> Unit)? = null
        private var otherwise: (() -> Unit)? = null

        fun setChina(func: () -> Unit): Builder {
            china = func
            return this
        }

        fun setAsia(func: () -> Unit): Builder {
            asia = func
            return this
        }

        fun setGAT(func: () -> Unit): Builder {
            gat = func
            return this
        }

        fun setOther(func: () -> Unit): Builder {
            other = func
            return this
        }

        fun setElse(func: () -> Unit): Builder {
            otherwise = func
            return this
        }

        fun build(): AreaFunctions = AreaFunctions(china, asia ?: otherwise, gat ?: otherwise, other ?: otherwise)
    }
}
