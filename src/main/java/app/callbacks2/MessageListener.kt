/*
 * Receives an error message to display, which may be null.
 */
package app.callbacks2

interface MessageListener {
    fun showError(message: String?)
}
