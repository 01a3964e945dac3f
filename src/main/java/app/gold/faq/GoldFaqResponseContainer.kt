/*
 * Gson wrapper that reads the FAQ payload from the response key.
 */
package app.gold.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldFaqResponseContainer(
    @SerializedName("response") @Expose val response: GoldFaqResponse?
)
