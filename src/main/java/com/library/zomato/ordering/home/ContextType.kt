/*
 * Four context kinds; ordinal() and values() follow the declaration order below.
 */
package com.library.zomato.ordering.home

enum class ContextType {
    DELIVERY,
    TAKEAWAY,
    DINEOUT,
    GOLD
}
