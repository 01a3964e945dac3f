/*
 * One cancellation reason mapped from JSON: a display title and a numeric code, defaulting to null
 * and -1 when built from Kotlin.
 */
package com.application.zomato.deals.dealsListing.data

import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DealCancellationReasonData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("code")
    val code: Int? = -1
): Serializable
