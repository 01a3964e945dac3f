/*
 * Immutable value holding a menu item's fbSlug, quantity, price and a type that defaults to empty.
 */
package com.library.zomato.ordering.analytics

data class MenuItemTrackData(val fbSlug: String, val quantity: Int, val price: Double, val type: String? = "")
