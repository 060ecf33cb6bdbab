package parcel

import kotlinx.android.parcel.Parceler

/**
 * Annotation indicating a [Parceler] should be used for writing a given type.
 *
 * The [TypeParceler] annotation is repeatable.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
annotation class TypeParceler<T, P : Parceler<in T>>
