/*
 * Adds a toggled flag, which the checkbox rows report.
 */
package search.filter.contract

interface ToggleListener<T> : SelectionListener<T> {
    fun onItemToggled(selected: Boolean, item: T)
}
