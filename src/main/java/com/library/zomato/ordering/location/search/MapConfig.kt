/*
 * Starting point of the search map: an optional UserAddress, a ZomatoLocation, and flags to add or
 * fetch an address.
 */
package com.library.zomato.ordering.location.search

import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation
import java.io.Serializable

open class MapConfig(
    var userAddress: UserAddress? = null,
    val zomatoLocation: ZomatoLocation? = null,
    val addAddress: Boolean = false,
    val fetchAddress: Boolean = false
) : Serializable
