/*
 * Single-method contract for an object that can be asked to retry.
 */
package app.databinding2

interface Retryable {
    fun onRetry()
}
