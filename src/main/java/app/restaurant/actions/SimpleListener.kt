/*
 * Single-method callback for a header action, which takes no arguments.
 */
package app.restaurant.actions

interface SimpleListener {
    fun onHeaderAction()
}
