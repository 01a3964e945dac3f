/*
 * Callback for an item that changed, with no selection state.
 */
package search.filter.contract

interface SelectionListener<T> {
    fun onFilterItemChanged(item: T)
}
