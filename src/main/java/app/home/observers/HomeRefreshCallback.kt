/*
 * Declares a single no-argument refresh operation for implementers to provide.
 */
package app.home.observers

interface HomeRefreshCallback {
    fun refresh()
}
