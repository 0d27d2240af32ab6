/*
 * Carries the outcome of an HTTP call, either a Success with data or an Error with its exception.
 */
package top.quatevik.notificationfilter.http.response

sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    /**
     * when needs no else branch because the sealed class has only these two subclasses.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
