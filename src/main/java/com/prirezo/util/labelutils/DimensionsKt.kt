/*
 * Dimension constants in pixels, converted once from fixed dp values with the application context
 * for the label helpers.
 */
package com.prirezo.util.labelutils

import com.prirezo.application.ValrovikApplication
import com.prirezo.util.MasaTextUtil

/**
 * Kotlin initializes all these properties on the first access to any of them, reading the
 * application instance at that moment.
 */
internal val dp5: Int = MasaTextUtil.dpToPx(ValrovikApplication.getInstance(), 5)

internal val dp8: Int = MasaTextUtil.dpToPx(ValrovikApplication.getInstance(), 8)

internal val dp4: Int = MasaTextUtil.dpToPx(ValrovikApplication.getInstance(), 4)

internal val dp32: Int = MasaTextUtil.dpToPx(ValrovikApplication.getInstance(), 32)

internal val dp17: Int = MasaTextUtil.dpToPx(ValrovikApplication.getInstance(), 17)
