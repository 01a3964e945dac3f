/*
 * Lists the five kinds of home page, from delivery to grocery.
 */
package com.library.zomato.ordering.home

enum class PageType {
    DELIVERY_HOME,
    TAKEAWAY_HOME,
    DINEOUT_HOME,
    GOLD_HOME,
    PAGE_GROCERY
}
