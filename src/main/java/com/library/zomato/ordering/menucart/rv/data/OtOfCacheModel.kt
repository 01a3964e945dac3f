/*
 * Mutable item name, amount and applied flag, all starting as null.
 */
package com.library.zomato.ordering.menucart.rv.data

class OtOfCacheModel() {
    var itemName: String? = null
    var otOfAmount: Double? = null
    var isOtOfApplied: Boolean? = null
}
