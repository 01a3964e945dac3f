/*
 * A tag with an attached text field, which passes viewType 5 to its parent.
 */
package com.library.zomato.ordering.order.address.v2.models

import androidx.lifecycle.LiveData

class AddressTagWithText(
    addressTag: AddressTag,
    selectedAddressTag: LiveData<AddressTag>,
    enabled: LiveData<Boolean>,
    val addressField: AddressField
) : AddressTagWithSelection(addressTag, selectedAddressTag, enabled, 5) {
    /**
     * Mutable flag, false at creation.
     */
    var showEditText: Boolean = false
}
