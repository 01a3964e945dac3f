package app.tabs.ui

/**
 * One tab of a tabbed pager as its adapter builds it per position: ids, title, icon and shelf urls and the
 * text colours of the active and inactive states.
 */
class TabData(
    val tabId: String,
    val trackId: String,
    val index: Int,
    val title: String,
    val iconActiveUrl: String,
    val iconInActiveUrl: String,
    val description: String?,
    val textActiveColor: Int,
    val textInactiveColor: Int,
    val shelfUrl: String?) {

    /** Gives the tab of a position (the pager adapters implement it). */
    interface TabDataFactory {
        fun getTab(index: Int): TabData?
    }
}
