/*
 * Adds a selected flag, which the radio rows report.
 */
package search.filter.contract

interface SelectionToggleListener<T> : SelectionListener<T> {
    fun onItemSelectionChanged(selected: Boolean, item: T)
}
