/*
 * Holds search tracking identifiers for a tab, sub-tab and screen.
 */
package com.library.zomato.ordering.searchv14.filterv14

data class SearchTrackingHelperData(
	val tabID: String? = null,
	val subTabID: String? = null,
	val screenName: String? = null,
) {
	/**
	 * Nulls print literally, e.g. tabID "3" with no sub-tab gives "3,null".
	 */
	val tabSubTabID: String get() = "$tabID,$subTabID"
}
