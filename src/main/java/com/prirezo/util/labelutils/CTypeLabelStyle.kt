/*
 * Overrides only the two colours. All sizes come from BaseLabelStyle.
 */
package com.prirezo.util.labelutils

import com.prirezo.R

class CTypeLabelStyle: BaseLabelStyle() {
  init {
    bgColor = R.color._ffecec
    textColorId = R.color._ff6868
  }
}
