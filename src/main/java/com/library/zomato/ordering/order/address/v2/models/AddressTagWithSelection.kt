/*
 * Pairs an AddressTag with shared selection and enabled LiveData; viewType defaults to 4, the same
 * value AddressTag passes.
 */
package com.library.zomato.ordering.order.address.v2.models

import androidx.lifecycle.LiveData
import com.library.zomato.ordering.order.address.v2.rv.LocationData

open class AddressTagWithSelection(
    val addressTag: AddressTag,
    val selectedAddressTag: LiveData<AddressTag>,
    val enabled: LiveData<Boolean>,
    viewType: Int = 4
) : LocationData(viewType)
