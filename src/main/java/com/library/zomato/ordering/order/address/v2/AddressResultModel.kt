/*
 * Holds the result of an address pick: an optional earlier state and id, the chosen address, and
 * its location.
 */
package com.library.zomato.ordering.order.address.v2

import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation
import location.mapper.LocationMapper
import java.io.Serializable

class AddressResultModel constructor(
    val oldState: SavedLocationType? = null,
    val oldId: Int? = null,
    val userAddress: UserAddress? = null,
    val zomatoLocation: ZomatoLocation? = userAddress?.let {
        LocationMapper.toZomatoLocation(it)
    }
) : Serializable
