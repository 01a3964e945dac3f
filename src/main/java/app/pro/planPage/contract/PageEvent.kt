/*
 * Closed set of page events: the first load and loading more.
 */
package app.pro.planPage.contract

sealed class PageEvent {
    object Initial : PageEvent()
    object LoadMore : PageEvent()
}
