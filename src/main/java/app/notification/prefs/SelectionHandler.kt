/*
 * Receives toggle changes, either for one toggle by id or for all at once.
 */
package app.notification.prefs

interface SelectionHandler {

    fun setToggleSelected(id: String?, selected: Boolean)

    fun setAllSelected(selected: Boolean)
}
