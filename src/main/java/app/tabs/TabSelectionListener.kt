/*
 * Receives the index of a tab and whether it is selected.
 */
package app.tabs

interface TabSelectionListener {
    fun setTabSelected(index: Int, selected: Boolean)
}
