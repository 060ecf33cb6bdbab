package parcel

/**
 * Annotation that marks the annotated class for Parcelable generation.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Parcelize
