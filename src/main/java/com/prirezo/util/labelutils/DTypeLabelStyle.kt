/*
 * bgColor equals the base default, so only textColorId actually changes.
 */
package com.prirezo.util.labelutils

import com.prirezo.R

class DTypeLabelStyle: BaseLabelStyle() {
  init {
    bgColor = R.color._f0f0f0
    textColorId = R.color._666666
  }
}
