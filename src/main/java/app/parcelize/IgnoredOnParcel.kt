package app.parcelize

/**
 * Parcelに含めないプロパティを示すアノテーション。
 */
@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class IgnoredOnParcel
