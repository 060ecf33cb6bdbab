package parcel

import kotlinx.android.parcel.Parceler

/**
 * Annotation indicating a [Parceler] should be used for writing the annotated type.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class WriteWith<P : Parceler<*>>
