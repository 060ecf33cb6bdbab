package app.parcelize

/**
 * [android.os.Parcelable]の実装を生成する対象のクラスを示すアノテーション。
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
