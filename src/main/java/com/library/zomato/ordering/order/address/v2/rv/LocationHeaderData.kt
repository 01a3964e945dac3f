/*
 * Header row item whose type is always ITEM_HEADER and which holds no other data.
 */
package com.library.zomato.ordering.order.address.v2.rv

class LocationHeaderData : LocationData(ITEM_HEADER)
