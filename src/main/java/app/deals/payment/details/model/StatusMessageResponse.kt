/*
 * Status flag and message parsed from a response. Either may be missing from the JSON and then
 * stays null.
 */
package app.deals.payment.details.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusMessageResponse(
  @SerializedName("status") @Expose val status: Boolean? = null,
  @SerializedName("message") @Expose val message: String? = null
)
