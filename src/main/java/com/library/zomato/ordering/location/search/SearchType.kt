/*
 * Search kinds. locationSearchType gives a lowercase string for three of them and null for DEFAULT
 * and INVALID.
 */
package com.library.zomato.ordering.location.search

enum class SearchType {
    DEFAULT,
    CITY,
    PRECIZE,
    GOOGLE_PLACE,
    INVALID;

    val locationSearchType: String?
        get() = when (this) {
            CITY -> "city"
            PRECIZE -> "precise"
            GOOGLE_PLACE -> "google_place"
            else -> null
        }
}
