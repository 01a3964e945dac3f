/*
 * Gson-mapped action payload that carries an event id, a city, postback params and a payment-SDK
 * flag, and can be passed wherever an ActionData is expected.
 */
package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

/**
 * Every field is mutable and nullable with a null default, so absent JSON keys stay null.
 */
data class GalvotroCartActionData(
        @Expose @SerializedName("event_id") var eventId: Int? = null,
        @Expose @SerializedName("city_id") var cityId: Int? = null,
        @Expose @SerializedName("city_name") var cityName: String? = null,
        @Expose @SerializedName("postback_params") var postbackParams: String? = null,
        @Expose @SerializedName("use_payment_sdk") var shouldUsePaymentSDK: Int? = null
) : ActionData
