/*
 * Collects the parameters of an availability check; only the call type is in the constructor, so
 * the data class's equals, hashCode and copy cover just that, and the other fields are set
 * afterwards.
 */
package com.zomato.android.book.models

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment

data class CheckAvailabilityRequest(var checkAvailabilityCallType: CheckAvailabilityFragment.CheckAvailabilityCallType) {

    var resId: String? = ""
    var partySize: String? = ""
    var time: String? = ""
    var date: String? = ""
    var slotSessionId: String? = ""
    var mappingKey: String? = ""
    var mappingValue: String? = ""
    var reqParams: String? = ""
    var orderId: String? = ""
        set(orderId) {
            field = orderId
        }
    var previousSearchId: String? = ""
}
