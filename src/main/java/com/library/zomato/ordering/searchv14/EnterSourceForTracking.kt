/*
 * Three fixed values: HOME, SEARCH and MAP.
 */
package com.library.zomato.ordering.searchv14

enum class EnterSourceForTracking{
    HOME,
    SEARCH,
    MAP
}
