/*
 * Delivers a typed result on success, or a nullable throwable on failure.
 */
package app.callback3

interface Callback<T> {
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable?)
}
