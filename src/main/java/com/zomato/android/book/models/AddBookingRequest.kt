/*
 * Carries the inputs for adding a booking as mutable properties, each with a default, so a caller
 * can set only what it has.
 */
package com.zomato.android.book.models

/**
 * Strings default to empty and numeric flags to 0, but sourceId defaults to -1; the birthday,
 * anniversary and first-time flags are Ints, not Booleans.
 */
open class AddBookingRequest(
        var resId: String? = "",
        var isMedioSupport: Boolean = false,
        var partySize: String? = "",
        var time: String? = "",
        var date: String? = "",
        var notes: String? = "",
        var isBirthday: Int = 0,
        var isAnniversary: Int = 0,
        var firstName: String? = "",
        var lastName: String? = "",
        var isoCode: String? = "",
        var countryId: Int = 0,
        var isFirstTime: Int = 0,
        var sessionId: String? = "",
        var reqParams: String? = "",
        var email: String = "",
        var phoneNumber: String? = "",
        var dealKey: String? = "",
        var mappingKey: String? = "",
        var mappingValue: String? = "",
        var sourceId: Int = -1,
        var selectedPrefs: List<String> = emptyList(),
        var userId: String = "",
        var previousSearchId: String? = ""
)
