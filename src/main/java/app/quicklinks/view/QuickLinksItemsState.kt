/*
 * A single query whether any items exist, shared by the view contract and the view-model contract.
 */
package app.quicklinks.view

interface QuickLinksItemsState {
    fun hasAnyItems(): Boolean
}
