/*
 * Two saved-location kinds; AddressResultModel stores one as oldState.
 */
package com.library.zomato.ordering.order.address.v2

enum class SavedLocationType {
    TYPE_ADDRESS, TYPE_LOCATION
}
