package modules.order.sdk.app.search

/**
 * A page that handles taps on its host's search bar; the host passes the title and subtitle of
 * the location header shown with it.
 */
interface SearchBarHost {
    fun onSearchBarTapped(title: String?, subtitle: String?)
}
