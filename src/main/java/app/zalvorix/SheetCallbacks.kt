/*
 * A pair of no-argument callbacks for when a sheet is shown or hidden.
 */
package app.zalvorix

interface SheetCallbacks {
    fun onSheetShown()
    fun onSheetHidden()
}
