/*
 * Gson body for a poll request, sending the retry count as retry_count.
 */
package com.zomato.library.edition.form.basic.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditionFormBasicPollingRequest(@SerializedName("retry_count") @Expose val retryCount: Int) : Serializable
