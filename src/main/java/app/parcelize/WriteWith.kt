package app.parcelize

import kotlinx.android.parcel.Parceler

/**
 * この型の値の書き込みに使うParceler Pを指定するアノテーション。
 */
@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class WriteWith<P : Parceler<*>>
