/*
 * Declares a source-retained, documented marker annotation for fields, which the compiler
 * discards.
 */
package app.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
annotation class VolatileField
