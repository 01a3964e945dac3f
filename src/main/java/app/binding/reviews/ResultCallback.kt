/*
 * Callback contract reporting either a result, which may be null, or a failure.
 */
package app.binding.reviews

interface ResultCallback<Result> {
    fun onSuccess(t: Result?)
    fun onFailure(t: Throwable?)
}
