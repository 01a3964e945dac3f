package app.home.adapter

interface HomeActionListener {
    /**
     * Returns true when the URL was handled.
     */
    fun handleUrl(url: String): Boolean
    fun onPageAction(actionType: String, action: String)
    fun onRefresh()

    /** Whether the page of this type shows the gold toggle (the home list then follows gold mode). */
    fun isGoldToggleVisible(pageType: String): Boolean = false

    /** Told after the gold mode preference changed, with the list's search id and page type. */
    fun onGoldModeChanged(searchId: String?, pageType: String) {}

    /** Told when a pull-to-refresh of the home list has finished. */
    fun onRefreshCompleted() {}
}
