/*
 * String key constants; SHARE and INDEX equal INTENT_SHARE and INTENT_INDEX, so either name
 * matches the other.
 */
package app.keys

const val PUBLISH = "publish"
const val SHARE = "share"
const val PAGE = "page"
const val INDEX = "index"
