package app.home.adapter

interface HomeActionListener {
    /**
     * Returns true when the URL was handled.
     */
    fun handleUrl(url: String): Boolean
    fun onPageAction(actionType: String, action: String)
    fun onRefresh()
}
