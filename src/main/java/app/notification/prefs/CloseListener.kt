/*
 * Single-method callback contract that is invoked when closing is requested.
 */
package app.notification.prefs

interface CloseListener {

    fun onCloseRequested()
}
