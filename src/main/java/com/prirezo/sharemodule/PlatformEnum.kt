package com.prirezo.sharemodule

/**
 * The platforms a page can be shared to.
 */
enum class PlatformEnum {
    WX, WXCIRCLE, WB, QQ, QZONE, FACEBOOK, LINE, TWITTER, INSTAGRAM, WATHSAPP
}
