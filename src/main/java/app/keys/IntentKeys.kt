/*
 * Shared string key constants; INTENT_SHARE and INTENT_INDEX hold the same text as SHARE and INDEX
 * in PageKeys.
 */
package app.keys

const val INTENT_TAGS = "tags"
const val INTENT_NOTE = "note"
const val INTENT_LABELS = "labels"
const val INTENT_REPUBLISH = "re_publish"
const val INTENT_SHARE = "share"
const val INTENT_INDEX = "index"
const val INTENT_OVERSEA_GUIDE_CLASS = "guide_class"
