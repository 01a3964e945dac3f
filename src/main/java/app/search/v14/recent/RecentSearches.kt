/*
 * Holds one recent-search row with its title, deeplink, city, user, timestamp and tracking fields.
 */
package app.search.v14.recent

data class RecentSearches(
    var TITLE: String,
    var DEEPLINK: String,
    var CITYID: Int = 0,
    var USERID: Int = 0,
    var TIMESTAMP: Long = 0,
    var PREFIX_ICON_CODE: String,
    var TRACKING_TABLE_NAME: String,
    var TRACKING_PAYLOAD: String,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; two rows that differ
     * only in recordId compare equal.
     */
    var recordId: Int? = null
}
