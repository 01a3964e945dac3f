/*
 * Common type for location-search list rows; each row's getType returns one of these view-type
 * codes.
 */
package com.library.zomato.ordering.location.search.recyclerview.data

import app.recyclerview.core.TypedItem

interface LocationSearchRvData : TypedItem {

    companion object {
        val SECTION_HEADER = 0
        val LOCATION_ITEM = 1
        val CURRENT_LOCATION = 2
        val NO_RESULT_MSG = 3
        val ADD_ADDRESS = 4
        val LOADER = 5
    }
}
