/*
 * Package names, activity class names and URL templates used to target specific apps when sharing.
 */
package com.telvitra.sharemodule

const val TENCENT_APP_NAME = "com.tencent.mobileqq"

const val TENCENT_JUMP_ACTIVITY = "com.tencent.mobileqq.activity.JumpActivity"

const val TIM_APP_NAME = "com.tencent.tim"

const val QQ_LITE_APP_NAME = "com.tencent.qqlite"

const val WX_APP_NAME = "YOUR_WECHAT_APP_ID"

const val LINE_APP_NAME = "jp.naver.line.android"

const val LINE_ACTIVITY = "jp.naver.line.android.activity.selectchat.SelectChatActivity"

const val LINE_SCHEME_TEXT = "line://msg/text/"

const val TWITTER_PACKAGE_NAME = "com.twitter.android"

const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"

/**
 * Two %s slots, filled in order by String.format with the encoded title and the encoded target
 * URL.
 */
const val TWITTER_WEB_TWEET = "https://twitter.com/intent/tweet?text=%s&url=%s"

const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
