/*
 * Declares one top-level integer constant, 3, for other code to read.
 */
package com.prirezo.ui.order.views

const val defDisplayMaxProductNum = 3
