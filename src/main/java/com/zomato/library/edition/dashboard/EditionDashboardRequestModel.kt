/*
 * Request body for the dashboard page, serialized by Gson, with each property mapped to a
 * snake_case JSON key. Every field defaults to null, so callers set only what they need.
 */
package com.zomato.library.edition.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditionDashboardRequestModel(
    @Expose
    @SerializedName("num_of_transactions")
    val numberOfTransactions: Int? = null,
    @Expose
    @SerializedName("date_identifier")
    val dateIdentifier: String? = null,
    @Expose
    @SerializedName("more_available")
    val isMoreAvailable: Boolean? = null,
    @Expose
    @SerializedName("start_sequence")
    val startSequence: Int? = null,
    @Expose
    @SerializedName("start_date")
    val startDate: String? = null,
    @Expose
    @SerializedName("start_file")
    val startFile: String? = null,
    @Expose
    @SerializedName("transaction_type")
    val transactionType: String? = null
) : Serializable
