/*
 * Holds an error's title, message, continue label and close label, read from JSON.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field defaults to an empty string rather than null when its key is missing.
 */
data class ErrorData(
    @SerializedName("title") @Expose val title: String = "",
    @SerializedName("message") @Expose val message: String = "",
    @SerializedName("continue_title") @Expose val continueTitle: String = "",
    @SerializedName("close_title") @Expose val closeTitle: String = ""
) : Serializable
