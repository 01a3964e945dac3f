/*
 * Names the three ways a filter sheet can end: Apply, ClearAll or Closed.
 */
package com.library.zomato.ordering.searchv14.tracking

class FilterV14Tracker {
    enum class FilterAction {
        Apply,
        ClearAll,
        Closed
    }
}
