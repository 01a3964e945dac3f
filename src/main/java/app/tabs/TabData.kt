/*
 * Holds one tab's display values; activeColor and inactiveColor are plain constructor parameters,
 * not properties. TabDataFactory returns a tab by index, or null.
 */
package app.tabs

class TabData(
    val tabId: String,

    val trackId: String,

    val index: Int,

    val title: String,

    val activeIcon: String,

    val inactiveIcon: String,

    val contentDescription: String,

    activeColor: Int,

    inactiveColor: Int,

    val badgeText: String?) {

    interface TabDataFactory {
        fun getTab(index: Int): TabData?
    }
}
