package com.prirezo.ui.tenso

/**
 * 搜索关键词key
 */
private const val SEARCH_KEY = "search"
