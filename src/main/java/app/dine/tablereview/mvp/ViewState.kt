/*
 * Sealed view state for the table-review page; Idle is its only state.
 */
package app.dine.tablereview.mvp

sealed class ViewState {
    object Idle : ViewState()
}
