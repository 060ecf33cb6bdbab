package parcel

/**
 * Specifies that this property should be excluded from parcel serialization.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class IgnoredOnParcel
