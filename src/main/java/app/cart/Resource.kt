/*
 * Holds a value of type T in one of four states: loading, initialize, success or error, where only
 * error sets message, code and action.
 */
package app.cart

sealed class Resource<T>(val data: T? = null, val message: String? = null, val code: Int? = null, val action: String? = null ) {

    class Loading<T>(data: T? = null) : Resource<T>(data)
    /**
     * Passes nothing up, so data, message, code and action all stay null.
     */
    class Initialize<T>() : Resource<T>()
    class Success<T>(data: T?) : Resource<T>(data)

    class Error<T>(message: String? = null, data: T? = null, code : Int? = null,action: String? = null) : Resource<T>(data, message, code, action)

}
