/*
 * Matches authority URIs: "directories" gives 1, "phone_lookup/" plus one segment gives 2,
 * anything else NO_MATCH.
 */
package app.res.strings

import android.content.UriMatcher

class CallerIdUriMatcher(authority: String) : UriMatcher(UriMatcher.NO_MATCH) {
    init {
        addURI(authority, "directories", 1)
        addURI(authority, "phone_lookup/*", 2)
    }

    companion object
}
