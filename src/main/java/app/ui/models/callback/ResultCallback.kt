/*
 * It delivers nullable, untyped data on success or a throwable on failure.
 */
package app.ui.models.callback

interface ResultCallback {
  fun onSuccess(data: Any?)
  fun onFailure(throwable: Throwable)
}
