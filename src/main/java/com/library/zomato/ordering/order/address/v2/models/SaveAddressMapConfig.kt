/*
 * Extends MapConfig by passing the address, location, editable flag and draggable flag through
 * unchanged, and adds a read-only mapMovedByUser flag; every argument is optional and the flags
 * default to false.
 */
package com.library.zomato.ordering.order.address.v2.models

import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.MapConfig

class SaveAddressMapConfig(address: UserAddress? = null,
                           location: ZomatoLocation? = null,
                           isEditable: Boolean = false,
                           isDraggable: Boolean = false,
                           val mapMovedByUser: Boolean = false):
        MapConfig(address, location, isEditable, isDraggable)
