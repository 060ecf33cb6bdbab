package parcel

/**
 * Annotation for a type that should be written to the Parcel as a raw value.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class RawValue
