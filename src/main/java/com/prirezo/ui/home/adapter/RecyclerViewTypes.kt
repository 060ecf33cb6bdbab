package com.prirezo.ui.home.adapter

/**
 * 空白item类型
 */
const val RV_NONE = 0
/**
 * date range input
 */
const val RV_DATE_RANGE_INPUT = 1
/**
 * input
 */
const val RV_INPUT = 2
/**
 * range input
 */
const val RV_RANGE_INPUT = 3
/**
 * selection
 */
const val RV_SELECTION = 4
