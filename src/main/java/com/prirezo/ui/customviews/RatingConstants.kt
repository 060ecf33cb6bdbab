/*
 * Holds file-private constants: codes 0 to 3, then defaults of rating 0, five stars and zero
 * spacing.
 */
package com.prirezo.ui.customviews

private const val NONE = 0
private const val HALF_LOW = 1
private const val HALF = 2
private const val HALF_OVER = 3
private const val DEFAULT_RATING = 0.0f
private const val DEFAULT_NUM_STARS = 5
private const val DEFAULT_SPACE_BETWEEN = 0.0f
