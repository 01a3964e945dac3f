/*
 * Response for the dashboard page, serialized by Gson, with status, message and the payload under
 * data. It repeats the request's paging keys so they can be sent back for the next page.
 */
package com.zomato.library.edition.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * date_identifier is read into dateID here, while the request names the same key dateIdentifier.
 */
data class EditionDashboardResponse(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("more_available")
    val isMoreAvailable: Boolean?,
    @Expose
    @SerializedName("start_sequence")
    val startSequence: Int?,
    @Expose
    @SerializedName("start_date")
    val startDate: String?,
    @Expose
    @SerializedName("start_file")
    val startFile: String?,
    @Expose
    @SerializedName("transaction_type")
    val transactionType: String?,
    @Expose
    @SerializedName("date_identifier")
    val dateID: String?,
    @Expose
    @SerializedName("data")
    val responseData: EditionDashboardData?
) : Serializable
