/*
 * Search-list row for the current-location entry, holding a subtitle and a loading flag.
 */
package com.library.zomato.ordering.location.search.recyclerview.data

class CurrentLocationItemData : LocationSearchRvData{

    var subtitle: String? = null
    var loading: Boolean = false

    override fun getType(): Int = LocationSearchRvData.CURRENT_LOCATION

    /**
     * Ignores subtitle and loading, so any two instances of this class are equal.
     */
    override fun equals(v: Any?): Boolean {
        if (this === v) return true
        if (v == null || v.javaClass != javaClass) return false
        return true
    }
}
