/*
 * Single-method contract: callers invoke execute to run the implementer's work.
 */
package com.prirezo.util.countdown

interface CountDownTask {
  fun execute()
}
