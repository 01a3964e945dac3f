/*
 * Holds the payload of a signup action, which Gson reads from the keys country, button_text,
 * event_id, heading and subheading. Every field is nullable, so a missing key leaves that field
 * null.
 */
package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.android.helpers.Country
import com.zomato.ui.lib.data.action.ActionData

/**
 * Implements ActionData, so this payload can be passed wherever an ActionData is expected.
 */
data class GalvotroSignupActionData(
    @Expose
    @SerializedName("country")
    val country: Country? = null,
    @Expose
    @SerializedName("button_text")
    var ctaText: String? = null,
    @Expose
    @SerializedName("event_id")
    var eventId: Int? = null,
    @Expose
    @SerializedName("heading")
    var heading: String? = null,
    @Expose
    @SerializedName("subheading")
    var subheading: String? = null
) : ActionData
