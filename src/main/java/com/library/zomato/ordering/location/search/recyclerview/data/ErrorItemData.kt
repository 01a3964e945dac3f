/*
 * Search-list row typed NO_RESULT_MSG, carrying a query string and a flag for showing the error
 * state.
 */
package com.library.zomato.ordering.location.search.recyclerview.data

open class ErrorItemData : LocationSearchRvData {


    var query: String = ""
    var showErrorState: Boolean = false

    override fun getType(): Int = LocationSearchRvData.NO_RESULT_MSG

    override fun equals(v: Any?): Boolean {
        if (this === v) return true
        // Checks for ErrorItemData exactly, so a subclass instance equals only itself; plain
        // instances match when query and showErrorState both match.
        if (v == null || v.javaClass != ErrorItemData::class.java) return false
        v as ErrorItemData

        if (query != v.query) {
            return false
        }
        if (showErrorState != v.showErrorState) {
            return false
        }

        return true
    }
}
