/*
 * Declares two string keys that are private, so only this file can see them.
 */
package com.prirezo.ui.tenso

private const val PARAM_ONE_KEY = "param1"
private const val PARAM_TWO_KEY = "param2"
