/*
 * Bundles the inputs for cancelling a booking, with reasons given as ids and free text.
 */
package com.zomato.android.book.models

data class CancelBookingRequest(
        var reasonIds: String? = "",
        var reasonText: String? = "",
        var resId: String? = "",
        var orderId: String? = "",
        var isMedioSupport: Boolean = false,
        var userId: String = ""
)
