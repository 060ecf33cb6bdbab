/*
 * Shorter name for CustomSparseArray's listener for empty and non-empty changes.
 */
package com.prirezo.util.countdown

typealias ArrayListener = CustomSparseArray.ArrayChangeListener
