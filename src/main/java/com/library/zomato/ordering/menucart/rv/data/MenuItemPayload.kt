/*
 * Pairs a nullable item id with a quantity as one immutable value.
 */
package com.library.zomato.ordering.menucart.rv.data

class MenuItemPayload(val id: String?, val qty: Int)
