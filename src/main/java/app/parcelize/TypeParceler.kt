package app.parcelize

import kotlinx.android.parcel.Parceler

/**
 * 型Tに使うParceler Pを指定するアノテーション。複数指定できる。
 */
@Repeatable
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class TypeParceler<T, P : Parceler<in T>>()
