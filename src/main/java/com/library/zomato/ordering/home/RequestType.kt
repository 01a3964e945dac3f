/*
 * Kinds of list request: normal, pull-to-refresh, load-more and filter-driven.
 */
package com.library.zomato.ordering.home

enum class RequestType {
    NORMAL,
    PULL_TO_REFRESH,
    LOAD_MORE,
    FILTERS
}
