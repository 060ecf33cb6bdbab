/*
 * File-private string keys for a type tag and two shipping states.
 */
package com.prirezo.ui.order

private const val TYPE_TAG = "TYPE_TAG"

private const val WAIT_SHIPE = "WAIT_SHIPE"

private const val SHIPPED = "SHIPPED"
