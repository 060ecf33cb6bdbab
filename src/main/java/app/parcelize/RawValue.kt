package app.parcelize

/**
 * 型参照に付けるアノテーション。
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class RawValue
