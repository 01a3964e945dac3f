/*
 * Holds one search outcome: success flag, query, suggestion count, message and error code.
 */
package app.location.search.presenter

class LocationSearchResult(val success: Boolean, val query: String, val count: Int, val message: String?, val errorCode: String?)
