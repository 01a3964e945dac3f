/*
 * Holds the follow-up page data found under "next_page_data" in RefundMembershipResponse: a
 * plain-string title and a list of feedback items, both null by default.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GoldCancellationFeedbackPageData(
        @SerializedName("page_title")
        @Expose
        val pageTitle: String? = null,

        @SerializedName("page_items")
        @Expose
        val sectionItems: List<SubmitGoldCancellationFeedbackItems>? = null
) : Serializable
